/*
 * Contract for a store of recently used emojis: read the collection, add an emoji, and persist the
 * store.
 */
package com.elnevik.qalam.keyboard.emojikeyboard;

import androidx.annotation.NonNull;

import com.elnevik.qalam.keyboard.emojikeyboard.emoji.Emoji;

import java.util.Collection;

public interface RecentEmoji {

    @NonNull
    Collection<Emoji> getRecentEmojis();

    void addEmoji(Emoji emoji);

    void persist();
}
