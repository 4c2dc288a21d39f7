/*
 * A grid of emoji cells sized from dimension resources, with as many columns as fit its width, and
 * bound to one emoji category through init.
 */
package com.elnevik.qalam.keyboard.emojikeyboard;

import android.content.Context;
import android.content.res.Resources;
import android.widget.GridView;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.emojikeyboard.emoji.EmojiCategory;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiClickListener;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiLongClickListener;

class EmojiGridView extends GridView {

    protected EmojiArrayAdapter emojiArrayAdapter;

    EmojiGridView(Context context) {
        super(context);
        Resources resources = getResources();

        int width = resources.getDimensionPixelSize(R.dimen.emoji_grid_view_column_width);
        int spacing = resources.getDimensionPixelSize(R.dimen.emoji_grid_view_spacing);

        // The same spacing is used between cells and as padding, so edge cells sit as far from the
        // border as from each other; with clipToPadding off, rows scroll through the padding area.
        setColumnWidth(width);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        setPadding(spacing, spacing, spacing, spacing);
        setNumColumns(AUTO_FIT);
        setClipToPadding(false);
        setVerticalScrollBarEnabled(false);
    }

    /**
     * Until this is called the grid has no adapter and shows nothing; it returns this so
     * construction and init can be chained, and each call replaces the adapter.
     */
    public EmojiGridView init(OnEmojiClickListener onEmojiClickListener, OnEmojiLongClickListener onEmojiLongClickListener, EmojiCategory category, VariantEmoji variantManager) {
        emojiArrayAdapter = new EmojiArrayAdapter(getContext(), category.getEmojis(), variantManager, onEmojiClickListener, onEmojiLongClickListener);
        setAdapter(emojiArrayAdapter);
        return this;
    }
}
