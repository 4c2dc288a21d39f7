/*
 * Loads each asset font once per path and reuses it from a static synchronized Hashtable.
 */
package com.elnevik.qalam.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

class FontCache {

    private static final Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface get(String name, Context context) {
        Typeface tf = fontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                // A failed load returns null and caches nothing, so the next call tries the asset
                // again.
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }
}
