/*
 * Input method service whose keyboard is an EmojiKeyboardView inflated from a layout each time the
 * system asks for an input view.
 */
package com.elnevik.qalam.keyboard.emojikeyboard;

import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.emojikeyboard.view.EmojiKeyboardView;

public
class EmojiKeyboardService extends InputMethodService {

    private EmojiKeyboardView emojiKeyboardView;

    public EmojiKeyboardService() {
        // enableHardwareAcceleration exists only from API 17 (JELLY_BEAN_MR1), so the check keeps
        // older devices from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            enableHardwareAcceleration();
        }
    }

    @Override
    public View onCreateInputView() {
        emojiKeyboardView = (EmojiKeyboardView)getLayoutInflater().inflate(R.layout.emoji_keyboard_layout, null);
        // The inflated view stays in a field, but the system receives whatever its getView
        // returns.
        return emojiKeyboardView.getView();
    }

    @Override
    public void onStartInput(EditorInfo editorInfo, boolean restarting) {
        // Only passes the call to the framework; nothing is set up per field when input starts.
        super.onStartInput(editorInfo, restarting);
    }
}
