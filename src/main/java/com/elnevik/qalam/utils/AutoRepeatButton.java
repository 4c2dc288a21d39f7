/*
 * Image button that clicks once on press and keeps clicking while held. After 500 ms the runnable
 * calls performClick and reposts itself every 100 ms until the finger lifts or the gesture is
 * cancelled.
 */
package com.elnevik.qalam.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

public class AutoRepeatButton extends AppCompatImageButton {


    private final long initialRepeatDelay = 500;
    private final Runnable repeatClickWhileButtonHeldRunnable = new Runnable() {
        @Override
        public void run() {
            performClick();
            postDelayed(repeatClickWhileButtonHeldRunnable, 100);
        }
    };

    public AutoRepeatButton(Context context) {
        super(context);
        commonConstructorCode();
    }

    public AutoRepeatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonConstructorCode();
    }

    public AutoRepeatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonConstructorCode();
    }

    private void commonConstructorCode() {
        // The listener returns true for every event, so the view's own click handling never sees
        // the touch and these performClick calls are the only clicks. Moving off the button does
        // not stop the repeat; only up or cancel does.
        setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Dropping any pending runnable first keeps a new press from starting a second
                    // repeat chain.
                    removeCallbacks(repeatClickWhileButtonHeldRunnable);
                    performClick();
                    postDelayed(repeatClickWhileButtonHeldRunnable, initialRepeatDelay);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    removeCallbacks(repeatClickWhileButtonHeldRunnable);
                    break;
            }
            return true;
        });
    }


}
