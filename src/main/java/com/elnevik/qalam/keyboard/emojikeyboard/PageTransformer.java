/*
 * Shrinks and fades ViewPager pages as they slide: a page more than one page width from center is
 * hidden. Nearer pages scale and fade with their distance from center, down to fixed minimums.
 */
package com.elnevik.qalam.keyboard.emojikeyboard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.1f;
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 1) {
            // Example: at position 0.5 the scale is max(0.9, 0.5) = 0.9 and alpha is max(0.1, 0.5)
            // = 0.5; at 0.05 both are 0.95.
            page.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
        } else {
            page.setAlpha(0);
        }
    }
}
