/*
 * Builds the pages of a swipeable pager of correction cards, one per flagged token, each showing
 * the original word, a label for its error type and a list of suggestion buttons from
 * CorrectionsAdapter. When the user is logged in with an active subscription, every page is a card
 * and the add and ignore icons report the page position to the listeners given through the
 * setters. Otherwise the icons only show a toast, and one extra footer page follows the cards. The
 * footer offers a login button that opens LoginActivity, or, for a logged-in user whose
 * subscription has expired, hides that button and shows a subscribe message. Taps on a suggestion
 * go to the item-click listener with the suggestion's index within that card.
 */
package com.elnevik.qalam.keyboard.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyBoardApp.ui.login.LoginActivity;
import com.elnevik.qalam.models.FlaggedToken;
import com.elnevik.qalam.models.Suggestion;
import com.elnevik.qalam.utils.RecyclerItemClickListener;
import com.elnevik.qalam.utils.StringExtentionsKt;

import java.util.List;

public class CardsViewLegacyPagerAdapter extends PagerAdapter {

    private final LayoutInflater mInflater;
    private final Context context;
    /**
     * Held by reference: Term pages write padded suggestion text back into these tokens, and
     * getCount follows the list's current size.
     */
    private final List<FlaggedToken> results;
    private IOnItemClickListener iOnItemClickListener;
    /**
     * Together with isExpired this picks the mode for every page; both are fixed at construction,
     * so a change in login or subscription state needs a new adapter.
     */
    private final Boolean isLoggedIn;
    private final Boolean isExpired;
    /**
     * Add and ignore callbacks are called only from card pages built in full mode; set them before
     * such a page can be tapped.
     */
    private onAddClick onAddClick;
    private onIgnoreClick onIgnoreClick;


    public CardsViewLegacyPagerAdapter(Context context, List<FlaggedToken> results, Boolean isLoggedIn, Boolean isExpired) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.results = results;
        this.isLoggedIn = isLoggedIn;
        this.isExpired = isExpired;
    }

    @Override
    public int getCount() {
        // A footer page is added unless the subscription is active; for example 3 results give 3
        // pages when logged in and unexpired, and 4 otherwise, with the footer at position 3.
        return (isLoggedIn && !isExpired) ? results.size() : results.size() + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own root view, because instantiateItem returns the view it
        // adds.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view that instantiateItem added to this container, so it can be
        // removed directly.
        container.removeView((ViewGroup)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Full mode: every position is a card, and the add and ignore icons report this page's
        // position.
        if (isLoggedIn && !isExpired) {
            View v = mInflater.inflate(R.layout.view_pager_item, container, false);
            RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
            TextView correctionTypeTv = v.findViewById(R.id.correctionTypeTV);
            TextView correctionText = v.findViewById(R.id.correctiontText);
            ImageView addToDic = v.findViewById(R.id.viewPagerAddToDic);
            ImageView ignoreDic = v.findViewById(R.id.viewPagerIgnoreDic);
            correctionText.setText(results.get(position).getOriginal_word());
            // The label comes from the token's type string; a type outside these four leaves the
            // label as the layout defines it.
            switch (results.get(position).getType()) {
                case "Spell":
                    correctionTypeTv.setText(context.getString(R.string.spell_error_text));
                    break;
                case "Grammar":
                    correctionTypeTv.setText(context.getString(R.string.grammar_error_text));
                    break;
                case "Term":
                    correctionTypeTv.setText(context.getString(R.string.term_error_text));
                    // Appends a space to the first suggestion's stored text. The suggestion list
                    // is shared with CorrectionsAdapter, so the button shows the padded text.
                    // Requires at least one suggestion; a page instantiated again adds none.
                    if (!String.valueOf(results.get(position).getSuggestions().get(0).getText()).endsWith(" ")) results.get(position).getSuggestions().get(0).setText(results.get(position).getSuggestions().get(0).getText() + " ");
                    break;
                case "Phrasing":
                    correctionTypeTv.setText(context.getString(R.string.phrasing_error_text));
                    break;
            }
            // The lambda captures the page position, so the listener receives the index of this
            // flagged token in results.
            addToDic.setOnClickListener(view -> {
                onAddClick.onAddClick(view, position);
            });
            ignoreDic.setOnClickListener(view -> {
                onIgnoreClick.onIgnoreClick(view, position);
            });
            // The suggestion list is passed by reference together with the type, which decides the
            // button tint in CorrectionsAdapter.
            CorrectionsAdapter adapter = new CorrectionsAdapter(context, results.get(position).getSuggestions(), results.get(position).getType());
            recyclerView.setAdapter(adapter);
            // The touch callback's position is the suggestion's row in this card and shadows the
            // page position, so the page index is not passed on.
            recyclerView.addOnItemTouchListener(
                    new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The listener field is read at tap time, so setting it after pages
                            // exist still takes effect.
                            if (iOnItemClickListener != null) {
                                iOnItemClickListener.onItemClick(view, position);
                            }
                        }
                        @Override
                        public void onItemLongClick(View view, int position) {
                        }
                    })
            );
            // The page is attached here and the same view is returned as its key, which
            // isViewFromObject and destroyItem rely on.
            container.addView(v);
            return v;
        } else {
            // Restricted mode: positions below results.size() are cards, and the single position
            // after them is the footer.
            if (position < results.size()) {
                View v = mInflater.inflate(R.layout.view_pager_item, container, false);
                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
                TextView correctionTypeTv = v.findViewById(R.id.correctionTypeTV);
                TextView correctionText = v.findViewById(R.id.correctiontText);
                ImageView addToDic = v.findViewById(R.id.viewPagerAddToDic);
                ImageView ignoreDic = v.findViewById(R.id.viewPagerIgnoreDic);
                // In this mode add and ignore only show a fixed toast; the add and ignore
                // listeners are not called.
                addToDic.setOnClickListener(view -> {
                    StringExtentionsKt.toast("الرجاء الاشتراك أولاً", context);
                });
                ignoreDic.setOnClickListener(view -> {
                    StringExtentionsKt.toast("الرجاء الاشتراك أولاً", context);
                });
                correctionText.setText(results.get(position).getOriginal_word());

                switch (results.get(position).getType()) {
                    case "Spell":
                        correctionTypeTv.setText(context.getString(R.string.spell_error_text));
                        break;
                    case "Grammar":
                        correctionTypeTv.setText(context.getString(R.string.grammar_error_text));
                        break;
                    case "Term":
                        correctionTypeTv.setText(context.getString(R.string.term_error_text));
                        // Same Term padding as in full mode; both branches change the shared
                        // Suggestion object.
                        if (!String.valueOf(results.get(position).getSuggestions().get(0).getText()).endsWith(" ")) results.get(position).getSuggestions().get(0).setText(results.get(position).getSuggestions().get(0).getText() + " ");
                        break;
                    case "Phrasing":
                        correctionTypeTv.setText(context.getString(R.string.phrasing_error_text));
                        break;
                }

                // Suggestion taps are still forwarded in this mode, unlike add and ignore.
                CorrectionsAdapter adapter = new CorrectionsAdapter(context, results.get(position).getSuggestions(), results.get(position).getType());
                recyclerView.setAdapter(adapter);
                recyclerView.addOnItemTouchListener(
                        new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (iOnItemClickListener != null) {
                                    iOnItemClickListener.onItemClick(view, position);
                                }
                            }
                            @Override
                            public void onItemLongClick(View view, int position) {
                            }
                        })
                );
                container.addView(v);
                return v;
            } else {
                // Footer page: with 3 results and isLoggedIn false, getCount is 4 and position 3
                // arrives here.
                View footer = mInflater.inflate(R.layout.cards_footer_layout, container, false);
                Button cardLoginBtn = footer.findViewById(R.id.cardLoginBtn);
                TextView textView = footer.findViewById(R.id.unRegisteredOrUnSubTxt);
                // A logged-in user with an expired subscription gets no login button and a fixed
                // subscribe message; a logged-out user keeps the layout's button and text.
                if (isLoggedIn && isExpired) {
                    cardLoginBtn.setVisibility(View.GONE);
                    textView.setText("قم بالاشتراك لتتمكن من ايجادها");
                }
                cardLoginBtn.setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent(context, LoginActivity.class);
                        // Starting an activity from the application context, outside any activity,
                        // needs FLAG_ACTIVITY_NEW_TASK; FLAG_ACTIVITY_CLEAR_TASK also clears that
                        // task so LoginActivity becomes its root.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.getApplicationContext().startActivity(intent);
                    } catch (Exception e) {
                        Log.e("" ,"f" +e.getMessage());
                    }
                });
                container.addView(footer);
                return footer;
            }
        }
    }

    /**
     * Can be set or replaced at any time; null stops suggestion taps from being forwarded.
     */
    public void setIOnItemClickListener(IOnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
    }

    public interface IOnItemClickListener {
        /**
         * position is the suggestion's index inside one card's list, not the page index.
         */
        void onItemClick(View view, int position);
    }

    public void setOnAddClickListener(onAddClick onAddClick) {
        this.onAddClick = onAddClick;
    }

    public interface onAddClick {
        /**
         * position is the page index, which equals the flagged token's index in results.
         */
        void onAddClick(View view, int position);
    }

    public void setOnIgnoreClickListener(onIgnoreClick onIgnoreClick) {
        this.onIgnoreClick = onIgnoreClick;
    }

    public interface onIgnoreClick {
        /**
         * position is the page index, which equals the flagged token's index in results.
         */
        void onIgnoreClick(View view, int position);
    }
}
