/*
 * Emoji grid whose contents come from a RecentEmoji store and can be reloaded on demand.
 */
package com.elnevik.qalam.keyboard.emojikeyboard;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.qalam.keyboard.emojikeyboard.emoji.Emoji;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiClickListener;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiLongClickListener;

import java.util.Collection;

@SuppressLint("ViewConstructor")
final class RecentEmojiGridView extends EmojiGridView {

    private RecentEmoji recentEmojis;

    RecentEmojiGridView(Context context) {
        super(context);
    }

    @NonNull
    public RecentEmojiGridView init(
            @Nullable OnEmojiClickListener onEmojiClickListener,
            @Nullable OnEmojiLongClickListener onEmojiLongClickListener,
            @NonNull RecentEmoji recentEmojis
    ) {
        this.recentEmojis = recentEmojis;
        final Collection<Emoji> recent = recentEmojis.getRecentEmojis();
        // The adapter gets an array copied from the store at this moment, so later additions show
        // only after invalidateEmojis; null is passed as the third adapter argument.
        emojiArrayAdapter = new EmojiArrayAdapter(getContext(), recent.toArray(new Emoji[0]), null, onEmojiClickListener, onEmojiLongClickListener);
        this.setAdapter(emojiArrayAdapter);

        return this;
    }

    /**
     * Reloads the store's current emojis into the existing adapter; init must have run first,
     * since it sets both the store and the adapter.
     */
    public void invalidateEmojis() {
        emojiArrayAdapter.updateEmojis(recentEmojis.getRecentEmojis());
    }
}
