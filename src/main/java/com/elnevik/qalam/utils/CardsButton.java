/*
 * Single-line suggestion button that holds one spell-check Results and hands out its flagged
 * tokens one at a time, from last to first. setButtonCorrections loads the results, points at the
 * final token and shows its first suggestion, tinted by token type. Each getCorrection returns
 * that suggestion with the token's offsets, steps the pointer back and shows the next token. The
 * visibility of the button, its parent and an overlay found in the parent follows how many tokens
 * remain.
 */
package com.elnevik.qalam.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.elnevik.qalam.R;
import com.elnevik.qalam.models.FlaggedToken;
import com.elnevik.qalam.models.Results;
import com.elnevik.qalam.models.Suggestion;

public class CardsButton extends AppCompatButton {

    /**
     * Field initializers run after the superclass constructor, so getContext() is usable here. The
     * typeface is null if the asset fails to load.
     */
    Typeface normalTypeface = FontCache.get("fonts/cairo_regular.ttf", getContext());
    private int span;

    private Results corrections;
    // Index of the flagged token currently shown; counts down as corrections are taken
    private int indexPointerSize = 0;


    public CardsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(normalTypeface);
        initializeViews();

    }

    public CardsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(normalTypeface);
        initializeViews();
    }

    public CardsButton(Context context) {
        super(context);
        setTypeface(normalTypeface);
        initializeViews();
    }


    public void initializeViews() {
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * A null argument hides the button and its parent. A non-null one replaces earlier results and
     * restarts from the last token. Each flagged token must carry at least one suggestion, since
     * only index 0 is read.
     */
    public void setButtonCorrections(Results corrections) {
        if (corrections != null) {
            this.corrections = corrections;
            // With three tokens this is 2. With an empty list it is -1: nothing is shown or
            // hidden, and getCorrection then returns null.
            indexPointerSize = corrections.getFlagged_tokens().size() - 1;

            if (corrections.getFlagged_tokens().size() > 0) {
                showCards(true, corrections.getFlagged_tokens().size());
                setText(corrections.getFlagged_tokens().get(indexPointerSize).getSuggestions().get(0).getText());
                // Only these four type strings set colours; any other type keeps the previous text
                // colour and tint.
                switch (corrections.getFlagged_tokens().get(indexPointerSize).getType()) {
                    case "Grammar":
                        setTextColor(getResources().getColor(R.color.emoji_white));
                        ViewCompat.setBackgroundTintList(this,
                                ContextCompat.getColorStateList(getContext(), R.color.grammar_color));
                        break;
                    case "Spell":
                        setTextColor(getResources().getColor(R.color.emoji_white));
                        ViewCompat.setBackgroundTintList(this,
                                ContextCompat.getColorStateList(getContext(), R.color.spell_color));
                        break;
                    case "Term":
                        setTextColor(getResources().getColor(R.color.emoji_white));
                        // The space is added to the model after setText, so the button shows the
                        // bare term while the text later returned by getCorrection ends with a
                        // space.
                        corrections.getFlagged_tokens().get(indexPointerSize).getSuggestions().get(0).setText(corrections.getFlagged_tokens().get(indexPointerSize).getSuggestions().get(0).getText() + " ");
                        ViewCompat.setBackgroundTintList(this,
                                ContextCompat.getColorStateList(getContext(), R.color.term_color));
                        break;
                    case "Phrasing":
                        setTextColor(getResources().getColor(R.color.emoji_black));
                        ViewCompat.setBackgroundTintList(this,
                                ContextCompat.getColorStateList(getContext(), R.color.phrasing_color));
                        break;
                }
            }
        } else {
            showCards(false, 0);
        }
    }

    /**
     * Returns null once the pointer is below zero. Otherwise it builds a CorrectionItem from the
     * current token's first suggestion and its start and end indices, then moves the pointer one
     * token back.
     */
    public CorrectionItem getCorrection() {
        CorrectionItem correction = null;
        if (indexPointerSize >= 0) {
            // Uses the pointer before the decrement. With three tokens the calls pass 2, 1 and 0,
            // so the overlay is visible only on the first take and invisible on the next two.
            showCards(true, indexPointerSize);
            correction = new CorrectionItem(corrections.getFlagged_tokens().get(indexPointerSize).getSuggestions().get(0).getText(), corrections.getFlagged_tokens().get(indexPointerSize).getStart_index(), corrections.getFlagged_tokens().get(indexPointerSize).getEnd_index());
            indexPointerSize--;
            if (indexPointerSize >= 0) {
                // The tint follows the token now pointed at, whose suggestion is shown next.
                switch (corrections.getFlagged_tokens().get(indexPointerSize).getType()) {
                    case "Grammar":
                        setTextColor(getResources().getColor(R.color.emoji_white));
                        ViewCompat.setBackgroundTintList(this,
                                ContextCompat.getColorStateList(getContext(), R.color.grammar_color));
                        break;
                    case "Spell":
                        setTextColor(getResources().getColor(R.color.emoji_white));
                        ViewCompat.setBackgroundTintList(this,
                                ContextCompat.getColorStateList(getContext(), R.color.spell_color));
                        break;
                    case "Term":
                        setTextColor(getResources().getColor(R.color.emoji_white));
                        ViewCompat.setBackgroundTintList(this,
                                ContextCompat.getColorStateList(getContext(), R.color.term_color));
                        break;
                    case "Phrasing":
                        setTextColor(getResources().getColor(R.color.emoji_black));
                        ViewCompat.setBackgroundTintList(this,
                                ContextCompat.getColorStateList(getContext(), R.color.phrasing_color));
                        break;
                }
                setText(corrections.getFlagged_tokens().get(indexPointerSize).getSuggestions().get(0).getText());
            } else {
                // The pointer is now -1, so this hides the button and its parent once the last
                // token has been taken.
                showCards(false, indexPointerSize + 1);
            }
        }
        return correction;

    }


    /**
     * Both locals are the direct parent, so the button must be attached and the overlayView must
     * be found inside that parent. A size above 1 shows the overlay and smaller sizes make it
     * invisible. Hiding sets the button and parent to GONE and leaves the overlay as it was.
     */
    private void showCards(boolean show, int size) {
        ViewGroup buttonContainerLayout = ((ViewGroup) getParent());
        ViewGroup keyboardContainerLayout = ((ViewGroup) getParent());
        View overlayView = keyboardContainerLayout.findViewById(R.id.overlayView);
        if (show) {
            if (size > 1) {
                setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.VISIBLE);
                buttonContainerLayout.setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.INVISIBLE);
                buttonContainerLayout.setVisibility(View.VISIBLE);
            }

        } else {
            setVisibility(View.GONE);
            buttonContainerLayout.setVisibility(View.GONE);
        }
    }


    public int getSpan() {
        return span;
    }

    /**
     * Carries one chosen suggestion and the start and end indices of the token it replaces;
     * toString yields the suggestion text.
     */
    public class CorrectionItem {

        private final int startIndex;
        private final int endIndex;
        private String name;

        public CorrectionItem(String name, int startIndex, int endIndex) {
            this.name = name;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        @Override
        public String toString() {
            return this.name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }
    }


}
