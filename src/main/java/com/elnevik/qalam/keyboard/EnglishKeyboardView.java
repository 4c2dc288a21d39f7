/*
 * Draws a custom English keyboard on top of the platform KeyboardView and adds long-press popups
 * with alternate keys. onDraw paints every key itself, choosing a background, a label, a corner
 * digit or a tinted icon from the key's first code, and records the shift key's rectangle while
 * doing so. onTouchEvent first lets KeyboardView handle the event, then sends short, nearly
 * stationary taps to a GestureDetector, whose double tap on that recorded rectangle calls the
 * service given to setService. onLongPress builds and places a popup window; later long moves and
 * releases are posted to it over EventBus, and its motion callback moves a highlighted index and
 * sends the chosen key to the action listener. The fields x1, step, calculateWidthMargin and
 * popupCharactersLength are shared by onTouchEvent and that callback, so the callback depends on
 * the values set by the most recent long press.
 */
package com.elnevik.qalam.keyboard;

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
import android.view.GestureDetector;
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
import com.elnevik.qalam.popupkeyboard.EnglishKeyboardPopupView;
import com.elnevik.qalam.popupkeyboard.KeyboardPopupWindow;
import com.elnevik.qalam.popupkeyboard.PopupKeyboardPositionCalculator;
import com.elnevik.qalam.popupkeyboard.QalamPopupKeyboard;
import com.elnevik.qalam.utils.FirebaseAnalyticsLogger;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * A KeyboardView whose onDraw does not call the superclass, so every key's background, text and
 * icon comes from the branches below.
 */
public class EnglishKeyboardView extends KeyboardView {

    /**
     * Package-visible key codes that onDraw compares with each key's first code to pick how that
     * key is painted.
     */
    static final int KEYCODE_SYMBOLS_CHANGE_MODE = -102;
    static final int KEYCODE_ARABIC_CHANGE_MODE = -301;
    static final int KEYCODE_SWITCH_TO_EMOJIS_KEYBOARD = -401;

    /**
     * Fed by onTouchEvent for quick, short taps and on every other path that reaches its end; only
     * a double tap on the shift key's rectangle has an effect.
     */
    private final GestureDetector gestureDetector;

    /**
     * Sent to the action listener in place of the key's own code when a key with code
     * Keyboard.KEYCODE_CANCEL is long-pressed.
     */
    private static final int KEYCODE_OPTIONS = -100;
    /**
     * A second code that onDraw paints the same way as the '.' key.
     */
    private static final int ANOTHER_DOT_CODE = -146;
     /**
      * The space character, code 32; a long press on this key opens the system input method
      * picker.
      */
     private static final int KEYCODE_SPACE = ' ';
    private static final int zeroVal = 0;

    private final Context context;
    /**
     * The most recent long-press window, or null when the last long-pressed key had nothing to
     * show; onLongPress dismisses it before building a new one.
     */
    private KeyboardPopupWindow popup;
    /**
     * Read once at construction; onLongPress compares the popup's right edge with it to decide
     * whether to right-align the popup.
     */
    private final int screenWidth;

    /**
     * Set only through setService; onDoubleTap calls it, so it has to be set before a double tap
     * lands on the shift key.
     */
    private QalamArabicInputMethodService qalamArabicInputMethodService;


    /**
     * The margins are converted with getDpValue, which reads this view's resources, so they can
     * only be computed after super has run.
     */
    public EnglishKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // These margins are static, so each construction overwrites the values used by every
        // instance.
        DEFAULT_KEY_LEFT_MARGIN = getDpValue(1.4f);
        DEFAULT_KEY_TOP_MARGIN = getDpValue(2.5f);
        DEFAULT_KEY_RIGHT_MARGIN = getDpValue(1.4f);
        DEFAULT_KEY_BOTTOM_MARGIN = getDpValue(2.5f);
        screenWidth = getScreenWidth();
        // The listener reads the caps-lock rectangle and the service field of this instance.
        this.gestureDetector = new GestureDetector(context, new GestureListener());

    }

    /**
     * Uses the system resources, so the result is the full display width in pixels and not the
     * width of this view or its window.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Insets between a key's cell and its drawn background, shared by the background,
     * pressed-state and icon size calculations in onDraw.
     */
    private static float DEFAULT_KEY_LEFT_MARGIN;
    private static float DEFAULT_KEY_TOP_MARGIN;
    private static float DEFAULT_KEY_RIGHT_MARGIN;
    private static float DEFAULT_KEY_BOTTOM_MARGIN;

    /**
     * A float divisor, so key.width / halfNumber keeps fractions: a width of 95 gives 47.5, not
     * 47.
     */
    private static float halfNumber = 2f;
    /**
     * The shift key's rectangle as recorded by the last onDraw that reached it; all four stay zero
     * until then, so before the first draw only a double tap at (0, 0) matches.
     */
    private int capsLockX = zeroVal;
    private int capsLockY = zeroVal;
    private int capsLockW = zeroVal;
    private int capsLockH = zeroVal;
    /**
     * Digits drawn in the corner of the top letter row, indexed 0 to 9 from Q to P, so Q shows "1"
     * and P shows "0".
     */
    private String[] upperNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    /**
     * Applies the tint to the wrapper returned by DrawableCompat.wrap and returns that wrapper.
     */
    public static Drawable setTint(Drawable d, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(d);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Receives the events that onTouchEvent forwards to gestureDetector.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();

            // Bounds are inclusive on all four sides: with the shift key at x=0, y=300, width 150,
            // height 120, a double tap at (150, 420) still matches.
            if (x >= capsLockX && y >= capsLockY && x <= capsLockX + capsLockW && y <= capsLockY + capsLockH) {
                Log.d("fdsfds", "Tapped at: (" + x + "," + y + ")");
                qalamArabicInputMethodService.changeEnglishQalamKeyboardToUpperLowerDoubleCaps(true);
            }
            return true;
        }

        /**
         * Returning true makes gestureDetector.onTouchEvent report every down event as handled.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

    /**
     * Counts Unicode code points, so a surrogate pair counts once: up to 8 gives one row, 9 to 16
     * give two, and 17 or more give three; for example, 10 characters give 2. The argument must
     * not be null.
     */
    private static int getPopupRowsCount(CharSequence popupCharacters) {
        int popupCharactersLength = Character.codePointCount(popupCharacters, 0, popupCharacters.length());
        if (popupCharactersLength <= 8) {
            return 1;
        } else if (popupCharactersLength <= 16) {
            return 2;
        } else return 3;
    }

    /**
     * Maps the row count from getPopupRowsCount to the matching popup XML layout; any count other
     * than 1 or 2 uses the three-row layout.
     */
    private static int getPopupLayout(CharSequence popupCharacters) {
        switch (getPopupRowsCount(popupCharacters)) {
            case 1:
                return R.xml.popup_one_row;
            case 2:
                return R.xml.popup_two_rows;
            default:
                return R.xml.popup_three_rows;
        }
    }

    /**
     * Builds fresh paints from theme attributes on every call, then paints each key in turn: first
     * the background through handlingKeyStateChanges, then the text or icon on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // From Android Q on, forced dark is turned off so the theme colours read below are drawn
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForceDarkAllowed(false);
        }
        // keyRoundedDrawable is the unpressed background for space, letter and ordinary keys;
        // keysDrawable is the background for any pressed key that goes through
        // handlingKeyStateChanges.
        Drawable keyRoundedDrawable = ContextCompat.getDrawable(this.context, R.drawable.keys_rounded_bg);
        Drawable keysDrawable = ContextCompat.getDrawable(this.context, R.drawable.keys_bg_selected);
        TextPaint spaceCursorPainter = new TextPaint();
        spaceCursorPainter.setAntiAlias(true);
        spaceCursorPainter.setTextAlign(Paint.Align.CENTER);
        spaceCursorPainter.setTypeface(Typeface.DEFAULT);
        spaceCursorPainter.setTextSize(getResources().getDimensionPixelSize(R.dimen.space_text_size));
        spaceCursorPainter.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardKeyTextColor)));

        // Added to a key's vertical centre to centre the text on it: with ascent -30 and descent 8
        // the offset is (38 / 2) - 8 = 11, so a key centred at y=60 gets its baseline at 71.
        float spaceCursorTextPainterBaseLine = ((spaceCursorPainter.descent() - spaceCursorPainter.ascent()) / 2) - spaceCursorPainter.descent();
        TextPaint customTextPainter = new TextPaint();
        customTextPainter.setTypeface(Typeface.DEFAULT);
        customTextPainter.setAntiAlias(true);
        customTextPainter.setTextAlign(Paint.Align.CENTER);
        customTextPainter.setTextSize(getResources().getDimensionPixelSize(R.dimen.custom_text_size));
        customTextPainter.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardKeyTextColor)));

        TextPaint symbolsSwitchPainter = new TextPaint();
        symbolsSwitchPainter.setTypeface(Typeface.DEFAULT);
        symbolsSwitchPainter.setAntiAlias(true);
        symbolsSwitchPainter.setTextAlign(Paint.Align.CENTER);
        symbolsSwitchPainter.setTextSize(getResources().getDimensionPixelSize(R.dimen.symbols_switch_painter_text_size));
        symbolsSwitchPainter.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardKeyTextColor)));
        // The same centring offset for the symbols-switch paint, whose text size is different.
        float symbolsSwitchPainterTextBaseLine = ((symbolsSwitchPainter.descent() - symbolsSwitchPainter.ascent()) / 2) - symbolsSwitchPainter.descent();
        float customTextPainterBaseLine = ((customTextPainter.descent() - customTextPainter.ascent()) / 2) - customTextPainter.descent();
        TextPaint upperNumberTextPainter = new TextPaint();
        upperNumberTextPainter.setAntiAlias(true);
        upperNumberTextPainter.setTextAlign(Paint.Align.CENTER);
        upperNumberTextPainter.setTypeface(Typeface.DEFAULT);
        upperNumberTextPainter.setTextSize(getResources().getDimensionPixelSize(R.dimen.upper_keys_nums_text_size));
        upperNumberTextPainter.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardUpperNumbersTextColor)));
        float upperNumberTextPainterBaseLine = ((upperNumberTextPainter.descent() - upperNumberTextPainter.ascent()) / 2) - upperNumberTextPainter.descent();

        // Only the first code of each key is checked, and the branches are tried in order, so a
        // key is painted by the first branch whose code matches.
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // The space key uses the rounded background, and its label must not be null because
            // only the final branch checks for null.
            if (key.codes[0] == KEYCODE_SPACE) {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + spaceCursorTextPainterBaseLine,
                        spaceCursorPainter);

            } else if (key.codes[0] == '.' || key.codes[0] == ANOTHER_DOT_CODE) {
                // Both dot codes get the special background and share the space key's paint and
                // baseline.
                handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keysDrawable, key);


                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + spaceCursorTextPainterBaseLine,
                        spaceCursorPainter);

            } else if (key.codes[0] == ',') {
                // The comma key gets the special background in both of its forms.
                Drawable drawable = getDrawable(R.drawable.special_key_bg);

                // A comma whose popup is the English emoji template is drawn with its emoji icon
                // plus a small label near its bottom edge; any other comma just shows its label
                // centred.
                if (key.popupResId == R.xml.keyboard_popup_emoji_template_en) {

                    // key.icon must be set for this key, or the tint and bounds calls below fail.
                    Drawable imgEmoji = key.icon;
                    setTint(imgEmoji, ContextCompat.getColor(context,
                            QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardBackEmotionsDrawableColor)));
                    handlingKeyStateChanges(canvas, drawable, keysDrawable, key);

                    TextPaint customTextPainterCommaSymbol =  new TextPaint();
                    customTextPainterCommaSymbol.setAntiAlias(true);
                    customTextPainterCommaSymbol.setTextAlign(Paint.Align.CENTER);
                    customTextPainterCommaSymbol.setTypeface(Typeface.DEFAULT);
                    customTextPainterCommaSymbol.setTextSize(getResources().getDimensionPixelSize(R.dimen.arabic_comma_text_size));
                    customTextPainterCommaSymbol.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardLowerArabicCommaTextColor)));


                    // The label's baseline is the key's bottom minus the bottom margin and 3.5
                    // more points, so it sits under the icon instead of at the centre.
                    canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height - DEFAULT_KEY_BOTTOM_MARGIN - getDpValue(3.5f)),
                            customTextPainterCommaSymbol);



                    // Reads emoji_top_margin as a raw float resource, resolving references,
                    // instead of as a dimension, so no density scaling is applied.
                    TypedValue typedValue = new TypedValue();
                    getResources().getValue(R.dimen.emoji_top_margin, typedValue, true);
                    float topMargin = typedValue.getFloat();
                    // The icon box is the key size minus both margins and emoji_icon_size points;
                    // the smaller of width and height is used so the icon stays square.
                    float drawableWidth = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(context.getResources().getInteger(R.integer.emoji_icon_size));
                    float drawableHeight = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(context.getResources().getInteger(R.integer.emoji_icon_size));
                    float widthAndHeight = Math.min(drawableWidth, drawableHeight);
                    // Centres the square horizontally on the key.
                    float drawXPosition = (key.x + (key.width / halfNumber)) - (widthAndHeight / halfNumber);
                    // Vertically the icon starts at the key's top, moved up by topMargin and down
                    // by half of drawableHeight, so it sits higher than the key's centre.
                    float drawYPosition = (key.y - topMargin) + (drawableHeight / halfNumber);
                    Paint paint = new Paint();
                    paint.setAntiAlias(false);
                    paint.setDither(true);
                    paint.setFilterBitmap(false);
                    imgEmoji.setBounds( (int) drawXPosition, (int) drawYPosition, (int) (drawXPosition + widthAndHeight), (int) (drawYPosition + widthAndHeight));

                    imgEmoji.draw(canvas);


                } else {
                    handlingKeyStateChanges(canvas, drawable, keysDrawable, key);

                    canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + spaceCursorTextPainterBaseLine,
                            spaceCursorPainter);

                }

            } else if (key.codes[0] == -361 || key.codes[0] == -2) {


                handlingKeyStateChanges(canvas, getDrawable(R.drawable.special_key_bg), keysDrawable, key);


                TextPaint grayButtonsTextPainter = new TextPaint();
                grayButtonsTextPainter.setAntiAlias(true);
                grayButtonsTextPainter.setTextAlign(Paint.Align.CENTER);
                grayButtonsTextPainter.setTypeface(Typeface.DEFAULT);
                grayButtonsTextPainter.setTextSize(getResources().getDimensionPixelSize(R.dimen.gray_buttons_text_size));

                grayButtonsTextPainter.setColor(ContextCompat.getColor(getContext(), QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardKeyTextColor)));
                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + spaceCursorTextPainterBaseLine,
                        grayButtonsTextPainter);


            } else if (key.codes[0] == 'Q' || key.codes[0] == 'q') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 0);
            } else if (key.codes[0] == 'W' || key.codes[0] == 'w') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 1);
            } else if (key.codes[0] == 'E' || key.codes[0] == 'e') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 2);
            } else if (key.codes[0] == 'R' || key.codes[0] == 'r') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 3);
            } else if (key.codes[0] == 'T' || key.codes[0] == 't') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 4);
            } else if (key.codes[0] == 'Y' || key.codes[0] == 'y') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 5);
            } else if (key.codes[0] == 'U' || key.codes[0] == 'u') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 6);
            } else if (key.codes[0] == 'I' || key.codes[0] == 'i') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 7);
            } else if (key.codes[0] == 'O' || key.codes[0] == 'o') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 8);
            } else if (key.codes[0] == 'P' || key.codes[0] == 'p') {

                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);
                upperNumDrawer(canvas, upperNumberTextPainter, upperNumberTextPainterBaseLine, key, 9);
            } else if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                capsLockH = key.height;
                capsLockW = key.width;
                capsLockX = key.x;
                capsLockY = key.y;

                Drawable drawable = getDrawable(R.drawable.special_key_bg);
                handlingKeyStateChanges(canvas, drawable, keysDrawable, key);

                // The shift icon is tinted with the same theme colour as the delete icon.
                Drawable imgSrc = key.icon;
                setTint(imgSrc, ContextCompat.getColor(context,
                        QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardBackSpaceDrawableColor)));
                // The icon box is the key minus its margins and 10 more points; the smaller side
                // is used and centred, so a box of 102 by 66 pixels gives a 66-pixel square at the
                // key's centre.
                float drawableWidth = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(10f);
                float drawableHeight = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(10f);
                float widthAndHeight = Math.min(drawableWidth, drawableHeight);
                float drawXPosition = (key.x + (key.width / halfNumber)) - (widthAndHeight / 2f);
                float drawYPosition = (key.y + (key.height / halfNumber)) - (widthAndHeight / 2f);
                Paint paint = new Paint();
                paint.setAntiAlias(false);
                paint.setDither(true);
                paint.setFilterBitmap(false);
                imgSrc.setBounds( (int) drawXPosition, (int) drawYPosition, (int) (drawXPosition + widthAndHeight), (int) (drawYPosition + widthAndHeight));

                imgSrc.draw(canvas);
            } else if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                Drawable drawable = getDrawable(R.drawable.special_key_bg);
                handlingKeyStateChanges(canvas, drawable, keysDrawable, key);

                Drawable imgSrc = key.icon;
                setTint(imgSrc, ContextCompat.getColor(context,
                        QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardBackSpaceDrawableColor)));
                float drawableWidth = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(10f);
                float drawableHeight = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(10f);
                float widthAndHeight = Math.min(drawableWidth, drawableHeight);
                float drawXPosition = (key.x + (key.width / halfNumber)) - (widthAndHeight / 2f);
                float drawYPosition = (key.y + (key.height / halfNumber)) - (widthAndHeight / 2f);
                Paint paint = new Paint();
                paint.setAntiAlias(false);
                paint.setDither(true);
                paint.setFilterBitmap(false);
                imgSrc.setBounds((int) drawXPosition, (int) drawYPosition, (int) (drawXPosition + widthAndHeight), (int) (drawYPosition + widthAndHeight));

                imgSrc.draw(canvas);
            } else if (key.codes[0] == KEYCODE_SYMBOLS_CHANGE_MODE || key.codes[0] == -1022) {

                Drawable drawable = getDrawable(R.drawable.special_key_bg);

                handlingKeyStateChanges(canvas, drawable, keysDrawable, key);


                canvas.drawText("=\\<", key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + symbolsSwitchPainterTextBaseLine,
                        symbolsSwitchPainter);

            } else if (key.codes[0] == 95 || key.codes[0] == 62 || key.codes[0] == 60 || key.codes[0] == 47) {

                Drawable drawable = getDrawable(R.drawable.special_key_bg);

                handlingKeyStateChanges(canvas, drawable, keysDrawable, key);

                canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                        customTextPainter);

            } else if (key.codes[0] == -106) {
                Drawable drawable = getDrawable(R.drawable.special_key_bg);
                handlingKeyStateChanges(canvas, drawable, keysDrawable, key);
                canvas.drawText("A", key.x + (key.width / halfNumber) - 30f, (key.y + key.height / halfNumber) + symbolsSwitchPainterTextBaseLine,
                        symbolsSwitchPainter);
                canvas.drawText("B", key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + symbolsSwitchPainterTextBaseLine,
                        symbolsSwitchPainter);
                canvas.drawText("C", key.x + (key.width / halfNumber) + 30f, (key.y + key.height / halfNumber) + symbolsSwitchPainterTextBaseLine,
                        symbolsSwitchPainter);


            } else if (key.codes[0] == KEYCODE_ARABIC_CHANGE_MODE
                    || key.codes[0] == KEYCODE_SWITCH_TO_EMOJIS_KEYBOARD) {
                Drawable drawable = getDrawable(R.drawable.special_key_bg);

                Drawable imgSrc = key.icon;
                setTint(imgSrc, ContextCompat.getColor(context,
                        QalamArabicInputMethodService.resolveThemeAttr(context, R.attr.keyboardBackEmotionsDrawableColor)));
                handlingKeyStateChanges(canvas, drawable, keysDrawable, key);

                float drawableWidth = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(5f);
                float drawableHeight = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(5f);
                float widthAndHeight = Math.min(drawableWidth, drawableHeight);
                float drawXPosition = (key.x + (key.width / halfNumber)) - (widthAndHeight / 2f);
                float drawYPosition = (key.y + (key.height / halfNumber)) - (widthAndHeight / 2f);
                Paint paint = new Paint();
                paint.setAntiAlias(false);
                paint.setDither(true);
                paint.setFilterBitmap(false);
                imgSrc.setBounds( (int) drawXPosition, (int) drawYPosition, (int) (drawXPosition + widthAndHeight), (int) (drawYPosition + widthAndHeight));

                imgSrc.draw(canvas);

            } else if (key.codes[0] == '\n') {


                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.enter_key_bg);

                if (drawable != null) {

                    // Uses the same inset rectangle as handlingKeyStateChanges.
                    drawable.setBounds((int) (key.x + DEFAULT_KEY_LEFT_MARGIN), (int) (key.y + DEFAULT_KEY_TOP_MARGIN), (int) (key.x + key.width - DEFAULT_KEY_RIGHT_MARGIN), (int) (key.y + key.height - DEFAULT_KEY_BOTTOM_MARGIN));
                }
                drawable.draw(canvas);

                Drawable imgSrc = key.icon;
                float drawableWidth = key.width - (DEFAULT_KEY_LEFT_MARGIN + DEFAULT_KEY_RIGHT_MARGIN) - getDpValue(10f);
                float drawableHeight = key.height - (DEFAULT_KEY_TOP_MARGIN + DEFAULT_KEY_BOTTOM_MARGIN) - getDpValue(10f);
                float widthAndHeight = Math.min(drawableWidth, drawableHeight);
                float drawXPosition = (key.x + (key.width / halfNumber)) - (widthAndHeight / 2f);
                float drawYPosition = (key.y + (key.height / halfNumber)) - (widthAndHeight / 2f);
                Paint paint = new Paint();
                paint.setAntiAlias(false);
                paint.setDither(true);
                paint.setFilterBitmap(false);
                imgSrc.setBounds( (int) drawXPosition, (int) drawYPosition, (int) (drawXPosition + widthAndHeight), (int) (drawYPosition + widthAndHeight));

                imgSrc.draw(canvas);

            } else {

                //normal key ground of the keyboard
                handlingKeyStateChanges(canvas, keyRoundedDrawable, keysDrawable, key);


                // Keys without a label, such as icon-only keys that reach this branch, get only
                // their background.
                if (key.label != null) {
                    canvas.drawText(key.label.toString(), key.x + (key.width / halfNumber), (key.y + key.height / halfNumber) + customTextPainterBaseLine,
                            customTextPainter);
                }

            }
        }
    }

    /**
     * Loads a drawable resource through ContextCompat using this view's context.
     */
    private Drawable getDrawable(int special_key_bg) {

        return ContextCompat.getDrawable(context, special_key_bg);
    }

    /**
     * Draws the pressed background when the key is pressed and the given one otherwise, in a
     * rectangle inset by the margins with fractions truncated: for x=0, width 100 and a margin of
     * 3.5, the sides land at 3 and 96.
     */
    private void handlingKeyStateChanges(Canvas canvas, Drawable drawable, Drawable selectedKey, Keyboard.Key key) {
        if (key.pressed) {
            selectedKey.setBounds((int) (key.x + DEFAULT_KEY_LEFT_MARGIN), (int) (key.y + DEFAULT_KEY_TOP_MARGIN), (int) (key.x + key.width - DEFAULT_KEY_RIGHT_MARGIN), (int) (key.y + key.height - DEFAULT_KEY_BOTTOM_MARGIN));
            selectedKey.draw(canvas);
        } else {
            drawable.setBounds((int) (key.x + DEFAULT_KEY_LEFT_MARGIN), (int) (key.y + DEFAULT_KEY_TOP_MARGIN), (int) (key.x + key.width - DEFAULT_KEY_RIGHT_MARGIN), (int) (key.y + key.height - DEFAULT_KEY_BOTTOM_MARGIN));
            drawable.draw(canvas);
        }
    }

    /**
     * Puts the digit near the key's top-right corner: x is the key's right edge minus the left
     * margin and 2.5 points, and the baseline is the key's top plus the bottom margin, 3.5 points
     * and the paint's centring offset.
     */
    private void upperNumDrawer(Canvas canvas, TextPaint textPainter, float textPainterBaseLine, Keyboard.Key key, int textToBeDrawIndex) {

        // Fixes the corner offsets at 2.5 and 3.5 points through space - .5 and space + 0.5.
        int space = 3;

        canvas.drawText(upperNumbers[textToBeDrawIndex], (key.x + (key.width) - DEFAULT_KEY_LEFT_MARGIN - getDpValue(space - .5f)), (key.y + (DEFAULT_KEY_BOTTOM_MARGIN) + getDpValue(space + 0.5f)) + textPainterBaseLine, textPainter);
    }

    /**
     * Despite the name, this converts typographic points (COMPLEX_UNIT_PT, 1/72 inch scaled by the
     * display's xdpi) to pixels, not density-independent pixels; at an xdpi of 420, 1.4 gives
     * about 8.2 pixels.
     */
    private float getDpValue(float value) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PT, value, getResources().getDisplayMetrics()
        );
    }

    /**
     * x1 and y1 hold the ACTION_DOWN position; the popup's motion callback also overwrites x1 each
     * time it moves the highlight, so afterwards x1 is the last x at which the highlight moved.
     */
    private float y1;
    private float x1;
    private long startClickTime;
    /**
     * A touch counts as a tap while it lasts under 400 ms and has moved less than 5 pixels in each
     * axis.
     */
    private int MAX_CLICK_DURATION = 400;
    private int MAX_CLICK_DISTANCE = 5;
    /**
     * Index in the popup keyboard's key list of the highlighted key; set by onLongPress, moved by
     * the popup's motion callback and committed on release.
     */
    private int step = 0;
    private int popupCharactersLength = 0;
    /**
     * Left edge, in this view's coordinates, of the popup shown by the last long press; the
     * callback uses it as the lower x bound when moving the highlight.
     */
    private int calculateWidthMargin = 0;

    private float initialY = 0;


    /**
     * super runs first so KeyboardView still handles presses, repeats and long presses, which can
     * call onLongPress and replace popup before the code below reads it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts the tap timer and remembers where the touch began.
                startClickTime = Calendar.getInstance().getTimeInMillis();
                x1 = event.getX();
                y1 = event.getY();
                initialY = event.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                float x2 = event.getX();
                float y2 = event.getY();
                float differenceX = x2 - x1;
                float differenceY = y2 - y1;
                // The differences are signed, so moving left or up by any distance still counts as
                // near; such a move within 400 ms goes only to the gesture detector and is not
                // forwarded to the popup.
                if ((clickDuration < MAX_CLICK_DURATION) && (differenceX < MAX_CLICK_DISTANCE) && (differenceY < MAX_CLICK_DISTANCE)) {
                    return gestureDetector.onTouchEvent(event);
                }
                // Registers the popup only for the length of one post, so it receives just this
                // event and nothing posted at other times.
                if (popup != null) {
                    EventBus.getDefault().register(popup);
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().unregister(popup);
                }

                break;
            case MotionEvent.ACTION_UP:
                long clickUPDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                float rX2 = event.getX();
                float ry2 = event.getY();
                float rDifferenceX = rX2 - x1;
                float rDifferenceY = ry2 - y1;
                // A quick, short release counts as a tap and is handled only by the gesture
                // detector; otherwise it is forwarded so the popup can commit its highlighted key.
                if ((clickUPDuration < MAX_CLICK_DURATION) && (rDifferenceX < MAX_CLICK_DISTANCE) && (rDifferenceY < MAX_CLICK_DISTANCE)) {
                    Log.d("clicked", "On Item Clicked:: ");
                    return gestureDetector.onTouchEvent(event);
                } else {
                    // Forward the event to the open popup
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
        // Every path that does not return early also feeds the event to the gesture detector.
        return gestureDetector.onTouchEvent(event);

    }

    /**
     * Handles a long press by firing an action for the cancel and space keys or by showing a popup
     * of alternate keys; it returns false only when the key has neither popup characters nor a
     * popup resource.
     */
    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        // Only one popup is open at a time; the previous one is closed before anything else is
        // done.
        if (popup != null) {
            popup.dismiss();
        }

        // The cancel key sends KEYCODE_OPTIONS with null codes to the listener instead of opening
        // a popup.
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else if (popupKey.codes[0] == KEYCODE_SPACE) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
            return true;
        }

        // Clearing popup stops onTouchEvent from forwarding further events to a window from an
        // earlier long press.
        if (popupKey.popupCharacters == null && popupKey.popupResId == 0) {
            popup = null;
            return false;
        }

        // The popup's width in keys; it starts as the code-point count and is replaced by the
        // template's key count for the two fixed templates.
        popupCharactersLength = popupKey.popupCharacters == null ? 0
                : Character.codePointCount(popupKey.popupCharacters, 0, popupKey.popupCharacters.length());
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because a root is passed, the inflated layout is attached to the new FrameLayout and
        // that FrameLayout is returned, so popupView is the wrapper around the layout.
        View popupView = inflater.inflate(R.layout.popup_layout_en, new FrameLayout(context));
        EnglishKeyboardPopupView keyboardView = popupView.findViewById(R.id.keyboardView);
        QalamKeyboard popupKeyboard;
        // Code 1604 uses the one-row couple-character template and code 44, the comma, uses the
        // emoji template; both ignore the key's own popup characters.
        if (popupKey.codes[0] == 1604) {
            popupKeyboard = new QalamPopupKeyboard
                    (context, R.xml.keyboard_popup_one_row_couple_char_template);
            popupCharactersLength = popupKeyboard.getKeys().size();

        } else if (popupKey.codes[0] == 44 ) {
            popupKeyboard = new QalamPopupKeyboard
                    (context, R.xml.keyboard_popup_emoji_template_en);
            popupCharactersLength = popupKeyboard.getKeys().size();
        } else {
            // Any other key builds its popup from its own characters, so popupCharacters must not
            // be null here; the layout row count comes from getPopupLayout, while the length
            // argument is a char count and not a code-point count.
            popupKeyboard = new QalamPopupKeyboard(context, getPopupLayout(popupKey.popupCharacters), popupKey.popupCharacters, popupKey.popupCharacters.length(), 0);
        }


        keyboardView.setKeyboard(popupKeyboard);
        // Keys picked in the popup reach the same listener as keys on this keyboard.
        keyboardView.setOnKeyboardActionListener(getOnKeyboardActionListener());
        keyboardView.setFocusable(true);

        // The view's position in its window lets the calculator return a y in window terms; only
        // its y is used below.
        int[] inWindowLocation = new int[2];
        getLocationInWindow(inWindowLocation);

        Point popupKeyboardPosition =
                PopupKeyboardPositionCalculator
                        .calculatePositionForPopupKeyboard(popupKey, this,
                                keyboardView, inWindowLocation);

        // One key width per alternate: a 90-pixel key with 5 alternates gives a 450-pixel popup,
        // with the height taken from its content.
        popup = new KeyboardPopupWindow(popupView,
                popupKey.width * popupCharactersLength,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.setBackgroundDrawable(getDrawable(R.drawable.popup_window_bg));


        // Elevation is given in pixels, so the shadow depth does not scale with density.
        popup.setElevation(20);

        popup.setContentView(popupView);
        // With clipping disabled, the window may be placed partly outside the screen.
        popup.setClippingEnabled(false);
        // Left edge of the popup when it is centered on the pressed key
        calculateWidthMargin = (int) (popupKey.x - (Math.floor(popupCharactersLength / 2.0) * popupKey.width));

        // For a key at x=400, width 90 and 5 alternates, the left edge is 400 - 2 * 90 = 220 and
        // the right edge 670, so on a 1080-pixel screen the popup is centred and step 2, the
        // middle key, starts highlighted.
        if (calculateWidthMargin > 0 && calculateWidthMargin + (popupKey.width * popupCharactersLength) < screenWidth) {

            // Placed one key height above the calculated popup position.
            popup.showAtLocation(this, Gravity.NO_GRAVITY, calculateWidthMargin, popupKeyboardPosition.y - popupKey.height);
            step = (int) Math.floor(popupCharactersLength / 2.0);

        } else if (calculateWidthMargin > 0 && calculateWidthMargin + (popupKey.width * popupCharactersLength) >= screenWidth) {
            Log.d("calculateWidthMargin", "done");
            popup.showAtLocation(this, Gravity.NO_GRAVITY, popupKey.x - (popupKey.width * (popupCharactersLength - 1)), popupKeyboardPosition.y - popupKey.height);
            step = popupCharactersLength - 1;
            calculateWidthMargin = popupKey.x - (popupKey.width * (popupCharactersLength - 1));
        } else {
            // When the centred left edge would be zero or negative, the popup starts at the
            // pressed key and its first key is highlighted.
            popup.showAtLocation(this, Gravity.NO_GRAVITY, popupKey.x, popupKeyboardPosition.y - popupKey.height);
            step = 0;
            calculateWidthMargin = popupKey.x;

        }


        // Asks for the window to stay able to interact with the input method.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);


        // The callback gets the events that onTouchEvent posts through EventBus; it reads the
        // shared fields step, x1 and calculateWidthMargin, so it always works with the latest long
        // press's values.
        popup.setIMotionEvent(mE -> {

            switch (mE.getAction()) {
                case MotionEvent.ACTION_UP:
                    Log.d("longo", popupKey.label.toString());
                    // Commits the highlighted key only if the popup is still showing, and then
                    // dismisses it either way.
                    if (popup.isShowing()) {
                        getOnKeyboardActionListener().onKey
                                (keyboardView.getKeyboard().getKeys().get(step).codes[0],
                                        keyboardView.getKeyboard().getKeys().get(step).codes);
                        // Records a keyboard_long_press analytics event with the value "TRUE" for
                        // each committed alternate.
                        FirebaseAnalyticsLogger.logEvent("keyboard_long_press",
                                FirebaseAnalytics.getInstance(context),
                                FirebaseAnalyticsLogger.
                                        getKeyboardLongPressEventBundle("TRUE"));
                    }
                    popup.dismiss();
                    break;
                case MotionEvent.ACTION_MOVE:

                    // The popup's highlight moves at most one key per event and only when the
                    // finger is more than a full key width away from x1.
                    float xmove = mE.getX();


                    if (xmove > x1) {
                    // For example, with width 90 and x1=400, moving to 495 highlights the next key
                    // and sets x1 to 495; the following step needs x above 585 and below the
                    // popup's right edge.
                    if (xmove > x1 + popupKey.width  && xmove < (calculateWidthMargin + (popupKey.width * popupCharactersLength))) {
                            Log.d("myMove", "done " +popup.getWidth());
                            keyboardView.invalidateKey(step + 1);
                            keyboardView.invalidateKey(step);
                            keyboardView.getKeyboard().getKeys().get(step + 1).pressed = true;
                            keyboardView.getKeyboard().getKeys().get(step).pressed = false;
                            x1 = xmove;
                            step++;

                        }
                        Log.d("stepo",""+step);


                    } else if (xmove < x1 - popupKey.width  && xmove > calculateWidthMargin) {

                            Log.d("myMove", "x : " + xmove + " x1 : " + x1 + " margin : " + calculateWidthMargin);
                            keyboardView.invalidateKey(step - 1);
                            keyboardView.invalidateKey(step);
                            keyboardView.getKeyboard().getKeys().get(step - 1).pressed = true;
                            keyboardView.getKeyboard().getKeys().get(step).pressed = false;
                            x1 = xmove;
                            step--;

                        }
                    // falls through
                default:
                    // Both ACTION_MOVE and unhandled actions end here, which only writes an empty
                    // log entry.
                    Log.e("", "");
            }

        });
          keyboardView.invalidate();


        // Marks the starting key chosen by the placement above, so the highlight is visible as
        // soon as the popup is drawn.
        keyboardView.getKeyboard().getKeys().get(step).pressed = true;
        return true;
    }

    /**
     * Stores the service that onDoubleTap calls to switch the letter case, with true passed for
     * the double-tap case.
     */
    public void setService(QalamArabicInputMethodService qalamArabicInputMethodService) {
        this.qalamArabicInputMethodService = qalamArabicInputMethodService;
    }
}
