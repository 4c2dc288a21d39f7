/*
 * Feeds a grid of emoji cells, reusing EmojiImageView views and showing for each emoji the variant
 * picked by the variant manager when one is given. The click and long-click listeners are attached
 * once when a cell is inflated, and updateEmojis swaps the whole list.
 */
package com.elnevik.qalam.keyboard.emojikeyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.emojikeyboard.emoji.Emoji;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiClickListener;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiLongClickListener;

import java.util.Collection;

final class EmojiArrayAdapter extends ArrayAdapter<Emoji> {

    private final OnEmojiClickListener listener;
    private final OnEmojiLongClickListener longListener;
    private final VariantEmoji variantManager;

    EmojiArrayAdapter(Context context, Emoji[] emojis, VariantEmoji variantManager, OnEmojiClickListener listener, OnEmojiLongClickListener longListener) {
        // Resource id 0 is enough because getView inflates its own cell and never uses
        // ArrayAdapter's default row layout.
        super(context, 0, Utils.asListWithoutDuplicates(emojis));
        this.variantManager = variantManager;
        this.listener = listener;
        this.longListener = longListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EmojiImageView emojiImageView = (EmojiImageView) convertView;
        Context context = getContext();
        // Listeners are attached only to new cells; a recycled cell already carries them, so only
        // its emoji changes.
        if (emojiImageView == null) {
            emojiImageView = (EmojiImageView) LayoutInflater.from(context).inflate(
                    R.layout.emoji_adapter_item, parent, false);
            emojiImageView.setOnEmojiClickListener(listener);
            emojiImageView.setOnEmojiLongClickListener(longListener);

        }

        Emoji emoji = Utils.checkNotNull(getItem(position), "emoji == null");
        // Without a variant manager the base emoji is shown; the content description always uses
        // the base emoji's unicode, not the variant's.
        Emoji variant = variantManager == null ? emoji : variantManager.getVariant(emoji);

        emojiImageView.setContentDescription(emoji.getUnicode());
        emojiImageView.setEmoji(variant);
        return emojiImageView;
    }

    /**
     * Replaces the shown emojis with the given ones.
     *
     * @param data the new emojis
     */
    void updateEmojis(final Collection<Emoji> data) {
        // ArrayAdapter's clear and addAll notify only while notifyOnChange is on; the explicit
        // call refreshes the grid either way.
        clear();
        addAll(data);
        notifyDataSetChanged();
    }
}
