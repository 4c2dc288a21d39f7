/*
 * Shows the suggestions of one flagged token as rows of CardsButton, each labelled with the
 * suggestion text and tinted by the token's type. The type is fixed per adapter, so all rows of
 * one card share a tint, and Phrasing also sets the text color from the emoji_black resource.
 */
package com.elnevik.qalam.keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.qalam.R;
import com.elnevik.qalam.models.Suggestion;
import com.elnevik.qalam.utils.CardsButton;

import java.util.List;

class CorrectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so text changed on a Suggestion, such as the Term padding done by the
     * pager, shows at the next bind.
     */
    private final List<Suggestion> items;
    private final LayoutInflater mInflater;
    private final String type;
    private final Context context;

    // data is passed into the constructor
    public CorrectionsAdapter(Context context, List<Suggestion> items, String type) {
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
        this.type = type;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.view_correction_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the suggestion text and the type's color to the button in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        // Text is set on every bind because a recycled holder still shows the previous row's text.
        myHolder.cardsButton.setText(items.get(position).getText());
        // All rows share one type, so a holder recycled within this adapter gets the same tint
        // again; a type outside these four cases keeps the tint the layout gives.
        switch (type) {
            case "Spell":
                ViewCompat.setBackgroundTintList(myHolder.cardsButton, ContextCompat.getColorStateList(context,
                        R.color.spell_color));
                break;
            case "Grammar":
                ViewCompat.setBackgroundTintList(myHolder.cardsButton, ContextCompat
                        .getColorStateList(context, R.color.grammar_color));
                break;
            case "Term":
                ViewCompat.setBackgroundTintList(myHolder.cardsButton, ContextCompat.getColorStateList(context,
                        R.color.term_color));
                break;
            case "Phrasing":
                ViewCompat.setBackgroundTintList(myHolder.cardsButton, ContextCompat.getColorStateList(context,
                        R.color.phrasing_color));
                // Only Phrasing overrides the text color; the other types keep the layout's text
                // color.
                myHolder.cardsButton.setTextColor(context.getResources().getColor(R.color.emoji_black));
                break;
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardsButton cardsButton;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout must hold a CardsButton with id btnCard; the cast in onBindViewHolder
            // works because onCreateViewHolder only creates this ViewHolder.
            cardsButton = itemView.findViewById(R.id.btnCard);
        }
    }
}
