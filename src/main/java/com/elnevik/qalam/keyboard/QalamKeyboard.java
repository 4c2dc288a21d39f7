/*
 * Extends the platform Keyboard so that every key parsed from an XML layout becomes a QalamKey. As
 * each key is created, the enter, space and language-switch keys are remembered by their first key
 * code. setImeOptions then restyles the remembered enter key from an editor's IME options. It has
 * an effect only after a layout containing a key with code 10 has been parsed. QalamKey changes
 * hit testing for the cancel key only.
 */
package com.elnevik.qalam.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.res.ResourcesCompat;

import com.elnevik.qalam.R;

public class QalamKeyboard extends Keyboard {

    /**
     * Set while the layout is parsed; stays null when no key's first code is 10, which
     * setImeOptions checks before touching it.
     */
    private Key mEnterKey;
    private Key mSpaceKey;
    /**
     * Key representing the language switching key.
     */
    private Key mLanguageSwitchKey;

    public QalamKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    public QalamKeyboard(Context context, int layoutTemplateResId,
                            CharSequence characters, int columns, int horizontalPadding) {
        super(context, layoutTemplateResId, characters, columns, horizontalPadding);
    }

    @Override
    protected Key createKeyFromXml(
            Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        // Every XML key becomes a QalamKey so its isInside override applies. Only the first code
        // is compared, so a key whose code list starts with another value is not remembered even
        // if it contains 10.
        QalamKey key = new QalamKey(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            mEnterKey = key;
        } else if (key.codes[0] == ' ') {
            mSpaceKey = key;
        } else if (key.codes[0] == -101) {
            // custom language switch key code
            mLanguageSwitchKey = key;
        }
        return key;
    }

    /**
     * This looks at the ime options given by the current editor, to set the
     * appropriate icon and label on the keyboard's enter key (if it has one).
     */
    void setImeOptions(Resources res, int options) {
        if (mEnterKey == null) {
            return;
        }

        // Masking keeps the action bits and the no-enter-action flag, and with that flag set no
        // case matches. For example, IME_ACTION_SEARCH combined with IME_FLAG_NO_ENTER_ACTION
        // falls to default and shows the return icon.
        switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                mEnterKey.iconPreview = null;
                // Each case clears label so the key draws the icon; res.newTheme() supplies a
                // fresh theme against which the drawable is resolved.
                mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.outline_arrow_right_alt_white_24, res.newTheme());
                mEnterKey.label = null;
                break;
            case EditorInfo.IME_ACTION_NEXT:
                mEnterKey.iconPreview = null;
                mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.outline_keyboard_tab_white_24, res.newTheme());
                mEnterKey.label = null;
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.outline_search_white_24, res.newTheme());
                mEnterKey.label = null;
                break;
            case EditorInfo.IME_ACTION_SEND:
                mEnterKey.iconPreview = null;
                mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.baseline_send_white_24, res.newTheme());
                mEnterKey.label = null;
                break;
            case EditorInfo.IME_ACTION_DONE:
                mEnterKey.iconPreview = null;
                mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.outline_check_white_24, res.newTheme());
                mEnterKey.label = null;
                break;
            // Covers IME_ACTION_UNSPECIFIED, IME_ACTION_NONE, IME_ACTION_PREVIOUS and any value
            // carrying the no-enter-action flag, all of which get the return icon.
            default:
                mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.baseline_keyboard_return_white_24, res.newTheme());
                mEnterKey.label = null;
                break;
        }
    }



    /**
     * Key type created for every XML key of QalamKeyboard; it differs from Keyboard.Key only in
     * hit testing.
     */
    static class QalamKey extends Keyboard.Key {

        public QalamKey(
                Resources res, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        // Offset hit detection of the cancel key by 10 pixels on the Y axis
        @Override
        public boolean isInside(int touchX, int touchY) {
            // For the cancel key the touch is tested 10 px higher than where it landed, so a touch
            // up to 10 px below the key still counts. For a key spanning y 100 to 150, a touch at
            // 155 is tested at 145.
            int topEdge = codes[0] == KEYCODE_CANCEL ? -10 : 0;
            return super.isInside(touchX, touchY + topEdge);
        }
    }
}
