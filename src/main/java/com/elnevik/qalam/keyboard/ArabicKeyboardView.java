/*
 * Draws an Arabic soft keyboard on top of the platform KeyboardView and replaces its long-press
 * popups with its own sliding popup keyboards. On every frame onDraw walks all keys and uses each
 * key's first code to choose a background (pressed or not, normal or special) and then a label,
 * icon or small corner digit. onLongPress does one of three things: it turns the press into an
 * action, declines it so the base class handles it, or builds a popup keyboard above the key and
 * stores the highlighted popup key's index in step. onTouchEvent records where the touch started
 * in x1, y1 and initialY, then forwards later move and up events to popup through EventBus. The
 * handlers installed on popup compare the finger against those same fields to move step, and on
 * release they send the highlighted key's codes to the action listener.
 */
package com.elnevik.qalam.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevik.qalam.R;
import com.elnevik.qalam.popupkeyboard.ArabicKeyboardPopupView;
import com.elnevik.qalam.popupkeyboard.KeyboardPopupWindow;
import com.elnevik.qalam.popupkeyboard.PopupKeyboardPositionCalculator;
import com.elnevik.qalam.popupkeyboard.QalamPopupKeyboard;
import com.elnevik.qalam.utils.FirebaseAnalyticsLogger;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Key codes are read from key.codes[0] throughout, so every key this view draws or long-presses
 * must have at least one code.
 */
public class ArabicKeyboardView extends KeyboardView {

    /**
     * Sent to the action listener instead of a character when the key with code -3 is
     * long-pressed.
     */
    private static final int KEYCODE_OPTIONS = -100;
    static final int KEYCODE_SYMBOLS_CHANGE_MODE = -102;
    static final int KEYCODE_DEFAULT_CHANGE_MODE = -103;
    static final int KEYCODE_CHANGE_MODE = -2;
    static final int KEYCODE_SWITCH_TO_EMOJIS_KEYBOARD = -101;
    static final int KEYCODE_SWITCH_TO_English_KEYBOARD = -201;
    static final int KEYCODE_SPACE = 32;
    static final int KEYCODE_ENTER = 10;
    private static final int ANOTHER_DOT_CODE = -146;

    /**
     * Horizontal inset, in dp, between a key's cell and its drawn background.
     */
    private static final float DP = 1.4f;
    /**
     * These fields are static but are assigned in every constructor, so all instances share the
     * values converted by the most recently constructed view. handlingKeyStateChanges,
     * upperNumDrawer and the icon sizing all inset key rectangles by them.
     */
    private static float DEFAULT_KEY_LEFT_MARGIN, DEFAULT_KEY_RIGHT_MARGIN, DEFAULT_KEY_TOP_MARGIN, DEFAULT_KEY_BOTTOM_MARGIN;
    /**
     * Full device width in pixels, captured once. onLongPress uses it to decide whether a centred
     * popup would run past the right edge.
     */
    private final int screenWidth;


    private final Context context;
    /**
     * Ten digit glyphs drawn in the top-right corner of ten letter keys, indexed 0 to 9 by
     * upperNumDrawer.
     */
    private final String[] upperNumbers = {"١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩", "٠"};
    /**
     * Index of the highlighted key in the open popup keyboard. onLongPress sets its starting
     * value, the popup handlers move it, and on release the key at this index is sent.
     */
    int step = 0;
    /**
     * Number of keys laid out side by side in the popup. It sets the popup width, its centring and
     * the right limit for horizontal sliding.
     */
    int popupCharactersLength = 0;
    /**
     * Y of the ACTION_DOWN that started the gesture. The two-row popup uses it as the lower-row
     * line and as the base for its dismiss threshold.
     */
    float initialY = 0;
    // value to calculate position of popup
    int calculateWidthMargin = 0;
    // touch coordinates last used for tracking the finger
    private float x1, y1;
    /**
     * Most recently shown popup. It is dismissed before a new one opens, set to null when a key
     * has no popup, and used by onTouchEvent as the target for forwarded events.
     */
    KeyboardPopupWindow popup;
    /**
     * Compared with popupResId, where 0 means the key declares no popup layout. It is also passed
     * as the last QalamPopupKeyboard constructor argument.
     */
    private final static int zeroVal = 0;

    /**
     * A touch counts as a tap, and is not forwarded to the popup, if it lasts under this many
     * milliseconds and moves less than MAX_CLICK_DISTANCE pixels on each axis.
     */
    int MAX_CLICK_DURATION = 400;
    int MAX_CLICK_DISTANCE = 5;
    private long startClickTime;

    /**
     * Converts the dp margins to pixels for this display before any drawing. For example, at
     * density 2.0 the 1.4dp side margins become 2.8px and the 2.5dp vertical margins become 5px.
     */
    public ArabicKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DEFAULT_KEY_LEFT_MARGIN = getDpValue(DP);
        DEFAULT_KEY_TOP_MARGIN = getDpValue(2.5f);
        DEFAULT_KEY_RIGHT_MARGIN = getDpValue(DP);
        DEFAULT_KEY_BOTTOM_MARGIN = getDpValue(2.5f);
        screenWidth = getScreenWidth();
    }

    /**
     * Reads the whole display's width from the system resources, not this view's width.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // From API 29 on, this keeps the system's forced dark mode from recolouring the keys,
        // since key colours already come from theme attributes.
        if (Build.VERSION.SDK_INT >= 29) {
            setForceDarkAllowed(false);
        }

        // Both backgrounds are fetched fresh on every frame. The first is drawn behind keys that
        // are not pressed and the second behind pressed keys, through handlingKeyStateChanges.
        Drawable keyboardDrawable = ContextCompat.getDrawable(context, R.drawable.keys_rounded_bg);
        Drawable keyboardButtonDrawable = ContextCompat.getDrawable(context, R.drawable.keys_bg_selected);

        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT);

        // The smaller text size used for the space, dot and comma labels. Every text colour here
        // is resolved from the current theme, so switching theme recolours the keys on the next
        // draw.
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.space_text_size));
        paint.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardKeyTextColor)));

        // Offset from a key's vertical centre to the text baseline that centres the glyph box. For
        // example, with ascent -30 and descent 8 the box is 38 tall; 38/2 = 19, minus 8 gives 11,
        // so text drawn at centre + 11 spans from centre - 19 to centre + 19.
        float baseline = (paint.descent() - paint.ascent()) / 2;
        baseline = baseline - paint.descent();

        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.custom_text_size));
        textPaint.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardKeyTextColor)));

        TextPaint textPaint1 = new TextPaint();
        textPaint1.setTypeface(Typeface.DEFAULT);
        textPaint1.setAntiAlias(true);
        textPaint1.setTextAlign(Paint.Align.CENTER);
        textPaint1.setTextSize(getResources().getDimensionPixelSize(R.dimen.symbols_switch_painter_text_size));
        textPaint1.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardKeyTextColor)));
        // Same centring offset, for the paint used by the mode-switch keys.
        float baseline1 = (textPaint1.descent() - textPaint1.ascent()) / 2;
        baseline1 = baseline1 - textPaint1.descent();

        // Centring offset for the regular letter-key label paint, textPaint.
        float baseline2 = (textPaint.descent() - textPaint.ascent()) / 2;
        baseline2 = baseline2 - textPaint.descent();

        TextPaint textPaint2 = new TextPaint();
        textPaint2.setAntiAlias(true);
        textPaint2.setTextAlign(Paint.Align.CENTER);
        textPaint2.setTypeface(Typeface.DEFAULT);

        textPaint2.setTextSize(getResources().getDimensionPixelSize(R.dimen.upper_keys_nums_text_size));
        textPaint2.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardUpperNumbersTextColor)));

        // Offset for the small corner digits, which upperNumDrawer adds below the key's top inset.
        float baseline3 = (textPaint2.descent() - textPaint2.ascent()) / 2;
        baseline3 = baseline3 - textPaint2.descent();

        // Each branch below draws a background and then content for one kind of key, and ends with
        // continue. The first matching code therefore wins, and keys that match no branch fall
        // through to the generic drawing at the end of the loop.
        List<Keyboard.Key> keys = getKeyboard().getKeys();

        for (Keyboard.Key key : keys) {

            // The space key keeps the normal key background but uses the smaller paint for its
            // label.
            if (key.codes[0] == KEYCODE_SPACE) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        (key.y + key.height / 2f) + baseline,
                        paint);
                continue;
            }
            if (key.codes[0] == 46) {
                // Only the variant whose popup is the two-row template gets a small hint string in
                // the top-right corner, in the same spot as the corner digits. onLongPress gives
                // this variant its own two-row popup.
                if (key.popupResId == R.xml.keyboard_popup_two_rows_tashkeel_template) {
                    handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keyboardButtonDrawable, key);

                    canvas.drawText(key.label.toString(),
                            key.x + key.width / 2f,
                            (key.y + key.height / 2f) + baseline,
                            paint);
                    canvas.drawText(context.getString(R.string.upper_tashkeel),
                            key.x + key.width - DEFAULT_KEY_LEFT_MARGIN - getDpValue(2.5f),
                            key.y + DEFAULT_KEY_BOTTOM_MARGIN + getDpValue(3.5f) + baseline3,
                            textPaint2);
                } else {
                    handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keyboardButtonDrawable, key);

                    canvas.drawText(key.label.toString(),
                            key.x + key.width / 2f,
                            (key.y + key.height / 2f) + baseline,
                            paint);
                }
                continue;
            }
            // This key shows its label near the bottom of the key and a tinted icon above it. The
            // icon is shrunk by the emoji_icon_size dp value on each axis and then shifted up by
            // the emoji_top_margin dimension.
            if (key.codes[0] == 1644) {
                Drawable bg = getDrawable(R.drawable.special_key_bg);
                setTint(key.icon, ContextCompat.getColor(context, QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardBackEmotionsDrawableColor)));
                handlingKeyStateChanges(canvas, bg, keyboardButtonDrawable, key);

                TextPaint arabicCommaPaint = new TextPaint();
                arabicCommaPaint.setAntiAlias(true);
                arabicCommaPaint.setTextAlign(Paint.Align.CENTER);
                arabicCommaPaint.setTypeface(Typeface.DEFAULT);
                arabicCommaPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.arabic_comma_text_size));
                arabicCommaPaint.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardLowerArabicCommaTextColor)));

                // The label baseline sits 3.5dp above the bottom inset, which leaves the upper
                // part of the key for the icon.
                canvas.drawText(key.label.toString(), key.x + (key.width / 2f), key.y + key.height - DEFAULT_KEY_BOTTOM_MARGIN - getDpValue(3.5f), arabicCommaPaint);

                TypedValue typedValue = new TypedValue();
                // The top margin is read as a raw float resource value, so it is used in pixels
                // without any dp conversion.
                getResources().getValue(R.dimen.emoji_top_margin, typedValue, true);
                float topMargin = typedValue.getFloat();
                // set bounds
                final float widthReserved = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(context.getResources().getInteger(R.integer.emoji_icon_size));
                final float heightReserved = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(context.getResources().getInteger(R.integer.emoji_icon_size));

                // The smaller of the two spaces becomes the icon's side, so the icon stays square
                // and fits both ways.
                final float min = Math.min(widthReserved, heightReserved);

                float left = key.x + (key.width / 2f) - (min / 2f);
                // The top edge is the key top plus half the reserved height, minus the margin,
                // rather than a true vertical centre.
                float top = key.y - topMargin +  (heightReserved / 2f);
                key.icon.setBounds((int) left, (int) top, (int) (left + min), (int) (min + top));

                key.icon.draw(canvas);
                continue;
            }

            if (key.codes[0] == ANOTHER_DOT_CODE || key.codes[0] ==  44) {
                handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline,
                        paint);
                continue;
            }
            // Code -3 matches Keyboard.KEYCODE_CANCEL and -2 equals KEYCODE_CHANGE_MODE. Both are
            // drawn on the special background with their own gray_buttons_text_size paint, which
            // is built anew for each such key on each frame.
            if (key.codes[0] == -3 || key.codes[0] == -2) {
                handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keyboardButtonDrawable, key);

                TextPaint textPaint3 = new TextPaint();
                textPaint3.setAntiAlias(true);
                textPaint3.setTextAlign(Paint.Align.CENTER);
                textPaint3.setTypeface(Typeface.DEFAULT);
                textPaint3.setTextSize(getResources().getDimensionPixelSize(R.dimen.gray_buttons_text_size));
                textPaint3.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardKeyTextColor)));
                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        (key.y + key.height / 2f) + baseline,
                        textPaint3);
                continue;
            }

            // Ten keys, each with its own code, get the regular label plus a corner digit. The
            // last argument, 0 to 9, picks that key's digit from upperNumbers, so every key
            // matched here must keep a distinct index within that range.
            if (key.codes[0] == 1590) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 0);
                continue;
            }
            if (key.codes[0] == 1589) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 1);
                continue;
            }
            if (key.codes[0] == 1579) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 2);
                continue;
            }
            if (key.codes[0] == 1602) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 3);
                continue;
            }
            if (key.codes[0] == 1601) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 4);
                continue;
            }
            if (key.codes[0] == 1594) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 5);
                continue;
            }
            if (key.codes[0] == 1593) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 6);
                continue;
            }
            if (key.codes[0] == 1607) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 7);
                continue;
            }
            if (key.codes[0] == 1582) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 8);
                continue;
            }
            if (key.codes[0] == 1581) {
                handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                upperNumDrawer(canvas, textPaint2, baseline3, key, 9);
                continue;
            }

            // The backspace icon is tinted from the theme and drawn as a square centred in the
            // key. For example, a 100 by 120 px key at density 1 leaves 100 - 2.8 - 3 = 94.2
            // across and 120 - 5 - 3 = 112 down, so the icon is 94.2 px square, starting 47.1 px
            // left of the key's centre.
            if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keyboardButtonDrawable, key);


                setTint(key.icon, ContextCompat.getColor(context, QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardBackSpaceDrawableColor)));
                final float widthReserved = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(3f);
                final float heightReserved = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(3f);
                final float min = Math.min(widthReserved, heightReserved);
                float left = key.x + (key.width / 2f) - (min / 2f);
                float top = key.y + (key.height / 2f) - (min / 2f);

                key.icon.setBounds((int) left, (int) top, (int) (left + min), (int) (top + min));
                key.icon.draw(canvas);
                continue;
            }
            // Draws a fixed string instead of the key's label, using the mode-switch paint.
            if (key.codes[0] == KEYCODE_SYMBOLS_CHANGE_MODE) {
                handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keyboardButtonDrawable, key);

                canvas.drawText("=\\<",
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline1,
                        textPaint1);
                continue;
            }
            // These four codes keep their own labels but get the special background and the letter
            // paint.
            if (key.codes[0] == 95 || key.codes[0] == 62 || key.codes[0] == 60 || key.codes[0] == 47) {
                handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keyboardButtonDrawable, key);

                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
                continue;
            }
            // Draws three glyphs instead of the label. The -35 and +25 offsets are raw pixels, not
            // dp, so the spacing does not scale with screen density.
            if (key.codes[0] == KEYCODE_DEFAULT_CHANGE_MODE) {
                handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keyboardButtonDrawable, key);

                canvas.drawText("ج",
                        key.x + key.width / 2f - 35,
                        key.y + key.height / 2f + baseline1,
                        textPaint1);
                canvas.drawText("ب",
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline1,
                        textPaint1);
                canvas.drawText("أ",
                        key.x + key.width / 2f + 25,
                        key.y + key.height / 2f + baseline1,
                        textPaint1);
                continue;
            }

            // icon keys: language switch and emoji
            if (key.codes[0] == KEYCODE_SWITCH_TO_English_KEYBOARD || key.codes[0] == KEYCODE_SWITCH_TO_EMOJIS_KEYBOARD) {
                Drawable bg = getDrawable(R.drawable.special_key_bg);
                setTint(key.icon, ContextCompat.getColor(context, QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardBackEmotionsDrawableColor)));
                handlingKeyStateChanges(canvas, bg, keyboardButtonDrawable, key);

                // These icons are inset by a further 5dp on each axis and centred.
                final float widthReserved = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(5f);
                final float heightReserved = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(5f);
                final float min = Math.min(widthReserved, heightReserved);
                float left = key.x + (key.width / 2f) - (min / 2f);
                float top = key.y + (key.height / 2f) - (min / 2f);
                key.icon.setBounds((int) left, (int) top, (int) (left + min), (int) (min + top));
                key.icon.draw(canvas);
                continue;
            }

            // The enter key always draws its own background and never goes through
            // handlingKeyStateChanges, so pressing it does not change its look. Its icon is inset
            // by 10dp and centred.
            if (key.codes[0] == KEYCODE_ENTER) {
                Drawable bg = ContextCompat.getDrawable(context, R.drawable.enter_key_bg);

                if (bg != null)
                    bg.setBounds((int) (key.x + DEFAULT_KEY_LEFT_MARGIN), (int) (key.y + DEFAULT_KEY_TOP_MARGIN), (int) (key.x + key.width - DEFAULT_KEY_RIGHT_MARGIN), (int) (key.y + key.height - DEFAULT_KEY_BOTTOM_MARGIN));
                if (bg != null)
                    bg.draw(canvas);


                final float widthReserved = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(10f);
                final float heightReserved = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(10f);
                final float min = Math.min(widthReserved, heightReserved);

                float left = key.x + (key.width / 2f) - (min / 2f);
                float top = key.y + (key.height / 2f) - (min / 2f);

                key.icon.setBounds((int) left, (int) top, (int) (left + min), (int) (min + top));

                key.icon.draw(canvas);
                continue;
            }
            // Generic letter key. Icon-only keys with a null label get only their background.
            handlingKeyStateChanges(canvas, keyboardDrawable, keyboardButtonDrawable, key);
            if (key.label != null) {
                canvas.drawText(key.label.toString(),
                        key.x + key.width / 2f,
                        key.y + key.height / 2f + baseline2,
                        textPaint);
            }
        }
    }

    /**
     * Loads a new drawable from the view's context on every call, so bounds set on the result do
     * not affect other keys.
     */
    private Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * Draws the pressed background when the key is pressed and the normal one otherwise. Both are
     * inset by the static margins, which leaves visible gaps between neighbouring keys.
     */
    private void handlingKeyStateChanges(Canvas canvas, Drawable keyboardDrawable, Drawable keyboardButtonDrawable, Keyboard.Key key) {
        if (key.pressed) {
            keyboardButtonDrawable.setBounds((int) (key.x + DEFAULT_KEY_LEFT_MARGIN), (int) (key.y + DEFAULT_KEY_TOP_MARGIN), (int) (key.x + key.width - DEFAULT_KEY_RIGHT_MARGIN), (int) (key.y + key.height - DEFAULT_KEY_BOTTOM_MARGIN));
            keyboardButtonDrawable.draw(canvas);
        } else {
            keyboardDrawable.setBounds((int) (key.x + DEFAULT_KEY_LEFT_MARGIN), (int) (key.y + DEFAULT_KEY_TOP_MARGIN), (int) (key.x + key.width - DEFAULT_KEY_RIGHT_MARGIN), (int) (key.y + key.height - DEFAULT_KEY_BOTTOM_MARGIN));
            keyboardDrawable.draw(canvas);
        }
    }

    /**
     * Draws upperNumbers[index] right-aligned near the key's top-right corner, inset by the side
     * margin plus 2.5dp horizontally and by the vertical margin plus 3.5dp. Any index outside 0 to
     * 9 would throw.
     */
    private void upperNumDrawer(Canvas canvas, TextPaint textPaint2, float baseline3, Keyboard.Key key, int index) {
        canvas.drawText(upperNumbers[index], key.x + key.width - DEFAULT_KEY_LEFT_MARGIN - getDpValue(2.5f), key.y + DEFAULT_KEY_BOTTOM_MARGIN + getDpValue(3.5f) + baseline3, textPaint2);
    }

    /**
     * Returning true tells KeyboardView the long press was handled, so its own mini-keyboard is
     * not shown. Returning false lets the base class deal with the press.
     */
    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {

        // At most one popup is kept open, so any earlier one is closed first.
        if (popup != null)
            popup.dismiss();

        // Long-pressing this key sends the options code instead of opening a popup.
        if (popupKey.codes[0] == -3) {
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        }

        // Long-pressing space opens the system input method picker.
        if (popupKey.codes[0] == ' ') {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
            return true;
        }

        if (popupKey.codes[0] == 46) {
            if (popupKey.popupResId == R.xml.keyboard_popup_two_rows_tashkeel_template) {
                // The two-row popup has a fixed layout from its template. The window is six key
                // widths wide and two key heights tall, and clipping is off so it may extend past
                // the screen edges.
                View view = LayoutInflater.from(context).inflate(R.layout.popup_layout, new FrameLayout(context));
                final ArabicKeyboardPopupView keyboardPopupView = view.findViewById(R.id.keyboardView);
                keyboardPopupView.setKeyboard(new QalamPopupKeyboard(context, R.xml.keyboard_popup_two_rows_tashkeel_template));
                keyboardPopupView.setOnKeyboardActionListener(getOnKeyboardActionListener());
                keyboardPopupView.setFocusable(true);

                final int[] coordinates = new int[2];
                getLocationInWindow(coordinates);
                final Point point = PopupKeyboardPositionCalculator.calculatePositionForPopupKeyboard(popupKey, this, keyboardPopupView, coordinates);


                popup = new KeyboardPopupWindow(view, popupKey.width * 6, popupKey.height * 2);
                popup.setContentView(view);
                popup.setClippingEnabled(false);

                // The window's left edge is four key widths left of the pressed key. For example,
                // a key at x 600 and 90 px wide gives a margin of 240, so the popup spans 240 to
                // 780 and sits two key heights above the computed point.
                int margin = popupKey.x - (popupKey.width * (4));
                Log.d("calculateWidthMargin", margin + "");
                popup.showAtLocation(this, Gravity.NO_GRAVITY, margin, point.y - popupKey.height * 2);
                // The ±6 moves below treat the keys as rows of six, so starting at index 10
                // highlights the lower row, fifth column.
                step = 10;
                // These handlers work with x1, y1 and initialY from onTouchEvent's ACTION_DOWN,
                // and with step. Each key switch marks the new key as pressed and the old one as
                // not, and invalidates both so they redraw.
                popup.setIMotionEventTashkeel(event -> {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    float position = event.getX();
                                    if (position > x1) {
                                        // The highlight moves right only after the finger travels
                                        // more than a full key width past the last switch point
                                        // and stays left of the popup's right edge. For example,
                                        // with x1 100 and width 90, the finger must pass x 190;
                                        // then x1 becomes that x.
                                        if (position > x1 + popupKey.width &&
                                                (position) < margin + (popupKey.width * 6)) {
                                            Log.d("myMove", "done " + position);
                                            keyboardPopupView.invalidateKey(step + 1);
                                            keyboardPopupView.invalidateKey(step);
                                            keyboardPopupView.getKeyboard().getKeys().get(step + 1).pressed = true;
                                            keyboardPopupView.getKeyboard().getKeys().get(step).pressed = false;
                                            x1 = position;
                                            step++;
                                        }
                                    } else if (position < x1 - popupKey.width && position > margin) {
                                        Log.d("myMove", "x : " + position + " x1 : " + x1 + " margin : " + margin);
                                        keyboardPopupView.invalidateKey(step - 1);
                                        keyboardPopupView.invalidateKey(step);
                                        keyboardPopupView.getKeyboard().getKeys().get(step - 1).pressed = true;
                                        keyboardPopupView.getKeyboard().getKeys().get(step).pressed = false;
                                        x1 = position;
                                        step--;
                                    }

                                    // Moving more than one key height above y1 moves to the upper
                                    // row (step - 6). Moving more than two key heights above
                                    // initialY closes the popup, so the release then sends
                                    // nothing.
                                    if (event.getY() < y1) {
                                        float newPosition = event.getY();
                                        if (newPosition < (initialY - popupKey.height * 2)) {
                                            popup.dismiss();
                                        } else if (newPosition < (y1 - popupKey.height)) {
                                            Log.d("y1", "done " + y1);
                                            keyboardPopupView.invalidateKey(step - 6);
                                            keyboardPopupView.invalidateKey(step);
                                            keyboardPopupView.getKeyboard().getKeys().get(step - 6).pressed = true;
                                            keyboardPopupView.getKeyboard().getKeys().get(step).pressed = false;
                                            y1 = newPosition;
                                            step -= 6;
                                        }
                                    } else if (event.getY() >= (y1 - popupKey.height) && event.getY() < initialY) {
                                        Log.d("y1", "" + step);
                                        keyboardPopupView.invalidateKey(step);
                                        keyboardPopupView.invalidateKey(step + 6);
                                        keyboardPopupView.getKeyboard().getKeys().get(step).pressed = false;
                                        keyboardPopupView.getKeyboard().getKeys().get(step + 6).pressed = true;
                                        y1 = initialY;
                                        step += 6;
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                    Log.d("longo", popupKey.label.toString());

                                    // The highlighted key is sent only if the popup is still open,
                                    // and it is sent with its full codes array.
                                    if (popup.isShowing()) {
                                        getOnKeyboardActionListener().onKey(keyboardPopupView.getKeyboard().getKeys().get(step).codes[0], keyboardPopupView.getKeyboard().getKeys().get(step).codes);
                                        FirebaseAnalyticsLogger.logEvent("keyboard_long_press", FirebaseAnalytics.getInstance(context), FirebaseAnalyticsLogger.getKeyboardLongPressEventBundle("TRUE"));
                                    }
                                    popup.dismiss();
                                    break;
                                default:
                                    Log.e("", "");
                            }
                        }
                );
                keyboardPopupView.invalidate();
                keyboardPopupView.getKeyboard().getKeys().get(step).pressed = true;
                return true;
            }
        }
        // When the key declares neither popup characters nor a popup layout, popup is cleared so
        // later touch events are not forwarded, and the base class handles the press.
        if (popupKey.popupCharacters == null && popupKey.popupResId == zeroVal) {
            popup = null;
            return false;
        }


        // Counts code points rather than chars, so a character stored as a surrogate pair counts
        // as one key. The two template popups below replace this count with their own key counts.
        popupCharactersLength = popupKey.popupCharacters == null ? 0
                : Character.codePointCount(popupKey.popupCharacters, 0, popupKey.popupCharacters.length());
        View view = LayoutInflater.from(context).inflate(R.layout.popup_layout, new FrameLayout(context));
        final ArabicKeyboardPopupView keyboardPopupView = view.findViewById(R.id.keyboardView);
        QalamKeyboard keyBoard;
        if (popupKey.codes[0] == 1604) {
            keyBoard = new QalamPopupKeyboard(context, R.xml.keyboard_popup_one_row_couple_char_template);
            popupCharactersLength = keyBoard.getKeys().size();
        } else if (popupKey.codes[0] == 1644) {
            keyBoard = new QalamPopupKeyboard(context, R.xml.keyboard_popup_emoji_template);
            popupCharactersLength = keyBoard.getKeys().size();
        } else {
            // Other keys build a popup keyboard from their popup characters, using a one-, two- or
            // three-row layout chosen by getPopupLayout.
            keyBoard = new QalamPopupKeyboard(context, getPopupLayout(popupKey.popupCharacters), popupKey.popupCharacters, popupKey.popupCharacters.length(), zeroVal);
        }
        keyboardPopupView.setKeyboard(keyBoard);
        keyboardPopupView.setOnKeyboardActionListener(getOnKeyboardActionListener());
        keyboardPopupView.setFocusable(true);

        final int[] coordinates = new int[2];
        getLocationInWindow(coordinates);
        final Point point = PopupKeyboardPositionCalculator.calculatePositionForPopupKeyboard(popupKey, this, keyboardPopupView, coordinates);
        // The window is as wide as the popup's key count times the pressed key's width, and as
        // tall as its content.
        popup = new KeyboardPopupWindow(view, popupKey.width * popupCharactersLength, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(getDrawable(R.drawable.popup_window_bg));
        popup.setElevation(20.0F);
        popup.setContentView(view);
        popup.setClippingEnabled(false);
        // Tries to centre the popup on the pressed key. For example, a key at x 500, 90 px wide,
        // with 5 popup keys gives 500 - 90 × 2 = 320. If 320 + 450 = 770 is below the screen
        // width, the popup opens there with step 2 on the middle key.
        calculateWidthMargin = (int) (popupKey.x - (popupKey.width * Math.floor(((double) popupCharactersLength / 2))));
        if (calculateWidthMargin > 0 && (calculateWidthMargin + popupKey.width * (popupCharactersLength)) < screenWidth) {
            popup.showAtLocation(this, Gravity.NO_GRAVITY, calculateWidthMargin, point.y - popupKey.height);
            step = (int) Math.floor((double) popupCharactersLength / 2);

        } else if (calculateWidthMargin > 0 && (calculateWidthMargin + popupKey.width * (popupCharactersLength)) >= screenWidth) {
            Log.d("calculateWidthMargin", "done");
            popup.showAtLocation(this, Gravity.NO_GRAVITY, popupKey.x - (popupKey.width * (popupCharactersLength - 1)), point.y - popupKey.height);
            step = popupCharactersLength - 1;
            calculateWidthMargin = popupKey.x - (popupKey.width * (popupCharactersLength - 1));
        } else {

            popup.showAtLocation(this, Gravity.NO_GRAVITY, popupKey.x, point.y - popupKey.height);
            step = 0;
            calculateWidthMargin = popupKey.x;

        }
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Horizontal-only version of the sliding logic. The highlight moves one key at a time once
        // the finger passes a key width beyond the last switch point, and stays within
        // calculateWidthMargin and the popup's right edge.
        popup.setIMotionEvent(event -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            float position = event.getX();
                            if (position > x1) {
                                if (position > x1 + popupKey.width &&
                                        (position) < calculateWidthMargin + (popupKey.width * (popupCharactersLength))) {
                                    Log.d("myMove", "done " + popup.getWidth());
                                    keyboardPopupView.invalidateKey(step + 1);
                                    keyboardPopupView.invalidateKey(step);
                                    keyboardPopupView.getKeyboard().getKeys().get(step + 1).pressed = true;
                                    keyboardPopupView.getKeyboard().getKeys().get(step).pressed = false;
                                    x1 = position;
                                    step++;
                                }
                                Log.d("stepo", "" + step);
                            } else if (position < x1 - popupKey.width && position > calculateWidthMargin) {
                                Log.d("myMove", "x : " + position + " x1 : " + x1 + " margin : " + calculateWidthMargin);
                                keyboardPopupView.invalidateKey(step - 1);
                                keyboardPopupView.invalidateKey(step);
                                keyboardPopupView.getKeyboard().getKeys().get(step - 1).pressed = true;
                                keyboardPopupView.getKeyboard().getKeys().get(step).pressed = false;
                                x1 = position;
                                step--;
                            }
                            break;
                        // On release, the highlighted popup key's codes go to the same listener
                        // that handles normal keys, followed by the long-press analytics event.
                        case MotionEvent.ACTION_UP:
                            Log.d("longo", popupKey.label.toString());

                            if (popup.isShowing()) {
                                getOnKeyboardActionListener().onKey(keyboardPopupView.getKeyboard().getKeys().get(step).codes[0], keyboardPopupView.getKeyboard().getKeys().get(step).codes);
                                FirebaseAnalyticsLogger.logEvent("keyboard_long_press", FirebaseAnalytics.getInstance(context), FirebaseAnalyticsLogger.getKeyboardLongPressEventBundle("TRUE"));
                            }
                            popup.dismiss();
                            break;
                        default:
                            Log.e("", "");
                    }
                }
        );
        // invalidate only schedules a redraw, so the highlight set on the next line is already in
        // place when the popup is drawn.
        keyboardPopupView.invalidate();
        keyboardPopupView.getKeyboard().getKeys().get(step).pressed = true;
        return true;
    }


    /**
     * super.onTouchEvent runs first so KeyboardView still tracks presses and detects long presses.
     * The method then always consumes the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        super.onTouchEvent(event);
        switch (event.getAction()) {
            // Stores the gesture's starting point. The popup handlers later use it as the
            // reference for their first slide and for the two-row popup's vertical thresholds.
            case MotionEvent.ACTION_DOWN:
                startClickTime = Calendar.getInstance().getTimeInMillis();
                x1 = event.getX();
                y1 = event.getY();
                initialY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                float x_ = event.getX();
                float y_ = event.getY();
                float changeInPositionX = x_ - x1;
                float changeInPositionY = y_ - y1;
                // A short move with small positive displacement is treated as part of a tap and
                // not forwarded. For example, a down at x 100 followed 200 ms later by a move to x
                // 103 gives a change of 3, which is under 5, so the method returns at once.
                if (clickDuration < MAX_CLICK_DURATION && changeInPositionX < MAX_CLICK_DISTANCE && changeInPositionY < MAX_CLICK_DISTANCE) {
                    return true;
                } else {
                    if (popup != null) {
                        // Registering popup only around this single post delivers the event to its
                        // EventBus subscriber methods without leaving the popup subscribed
                        // afterwards.
                        EventBus.getDefault().register(popup);
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().unregister(popup);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                long clickDuration2 = Calendar.getInstance().getTimeInMillis() - startClickTime;
                float x_1 = event.getX();
                float y_1 = event.getY();
                float changeInPositionX2 = x_1 - x1;
                float changeInPositionY2 = y_1 - y1;
                // The same tap test as for moves. A quick, near-stationary release is not
                // forwarded, so an open popup is not told about it.
                if (clickDuration2 < MAX_CLICK_DURATION && changeInPositionX2 < MAX_CLICK_DISTANCE && changeInPositionY2 < MAX_CLICK_DISTANCE) {
                    Log.d("clicked", "On Item Clicked:: ");
                    return true;
                } else {
                    if (popup != null) {
                        EventBus.getDefault().register(popup);
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().unregister(popup);
                    }
                }
                break;
            default:
                Log.e("", "");
        }
        return true;
    }


    /**
     * Converts dp to pixels using this view's display metrics. For example, at density 2.0, 2.5dp
     * becomes 5px.
     */
    private float getDpValue(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Wraps the drawable with DrawableCompat, applies the tint to the wrapped drawable and returns
     * it.
     */
    public static Drawable setTint(Drawable drawable, int color) {
        Drawable newDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(newDrawable, color);
        return newDrawable;
    }

    /**
     * Chooses the number of popup rows from the code-point count: 8 or fewer gives 1, 9 to 16
     * gives 2, and more gives 3. For example, 10 popup characters need 2 rows.
     */
    private static int getPopupRowsCount(final CharSequence popupCharacters) {
        int length = Character.codePointCount(popupCharacters, 0, popupCharacters.length());
        if (length <= 8) {
            return 1;
        }
        if (length <= 16) {
            return 2;
        }
        return 3;
    }

    /**
     * Maps the row count to a popup layout resource. Any count above two uses the three-row
     * layout.
     */
    private static int getPopupLayout(final CharSequence popupCharacters) {
        final int rowsCount = getPopupRowsCount(popupCharacters);
        switch (rowsCount) {
            case 1:
                return R.xml.popup_one_row;
            case 2:
                return R.xml.popup_two_rows;
            case 3:
            default:
                return R.xml.popup_three_rows;
        }
    }

}
