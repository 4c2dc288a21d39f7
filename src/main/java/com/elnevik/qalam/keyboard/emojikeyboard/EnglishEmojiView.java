/*
 * Builds the emoji panel for the English keyboard, in the same way as EmojiView, but with the
 * emoji_view_en layout and the English candidate view. Its switch buttons go back through the
 * service's English keyboard handler. Taps send emoji text and record it in the builder's recent
 * store. Long presses open a variant popup that saves the pick before sending it. The builder's
 * stores are shared by the adapter and the listeners, and the recent page is reloaded whenever
 * page 0 is selected.
 */
package com.elnevik.qalam.keyboard.emojikeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.QalamArabicInputMethodService;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiBackspaceClickListener;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiClickListener;
import com.elnevik.qalam.keyboard.emojikeyboard.listeners.OnEmojiLongClickListener;

public class EnglishEmojiView extends FrameLayout implements ViewPager.OnPageChangeListener {
    OnEmojiBackspaceClickListener onEmojiBackspaceClickListener;
    /**
     * Unselected and selected tab tint colors, filled from the theme in initialize.
     */
    private TypedValue typedValue = new TypedValue();
    private TypedValue typedValueActivated = new TypedValue();
    private QalamArabicInputMethodService emojiKeyboardService;
    private EmojiPagerAdapter emojiPagerAdapter;
    private EmojiVariantPopup variantPopup;

    // ----- Constructors -----

    public EnglishEmojiView(Context context) {
        // Only the bare frame is created: initialize never runs here, so no layout or listeners
        // are set up and the service field is null.
        super(context);
    }

    public EnglishEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requires the context to be the service object itself; a wrapped context makes this cast
        // throw ClassCastException.
        emojiKeyboardService = (QalamArabicInputMethodService) context;

        // This builder's recent and variant stores are the ones the adapter displays and the
        // callbacks below update.
        final EmojiPopup.Builder builder = new EmojiPopup.Builder(this);
        // Assigned before initialize so the long-press lambda can use the field. The pick callback
        // stores the variant, swaps the tapped view's emoji, then sends view.currentEmoji as it
        // reads after the swap. It then records that emoji in recents and dismisses the popup.
        variantPopup = new EmojiVariantPopup(this, (view, emoji) -> {
            builder.variantEmoji.addVariant(emoji);
            view.updateEmoji(emoji);
            emojiKeyboardService.sendEmojiText(view.currentEmoji.getUnicode());

            builder.recentEmoji.addEmoji(view.currentEmoji);
            variantPopup.dismiss();
        });
        // A tap checks vibration, sends the emoji text and records it as recent; a long press
        // shows the variant popup anchored on the tapped view.
        initialize(context, (view, emoji) -> {
            emojiKeyboardService.vibrationCheck();
            emojiKeyboardService.sendEmojiText(view.currentEmoji.getUnicode());
            builder.recentEmoji.addEmoji(view.currentEmoji);
        }, (view, emoji) -> {
            variantPopup.show(view, emoji);
        }, builder);
    }

    /**
     * Caller-supplied handlers and builder; no variant popup is made, so long presses do only what
     * the given listener does.
     */
    public EnglishEmojiView(Context context, OnEmojiClickListener emojiClickListener, OnEmojiLongClickListener emojiLongClickListener, EmojiPopup.Builder builder) {
        super(context);
        emojiKeyboardService = (QalamArabicInputMethodService) context;
        initialize(context, emojiClickListener, emojiLongClickListener, builder);
    }

    private void initialize(Context ctx, OnEmojiClickListener outEmojiClickListener, OnEmojiLongClickListener outEmojiLongClickListener, EmojiPopup.Builder builder) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("themes", Context.MODE_PRIVATE);
        // Reads the theme from the private "themes" preferences with "light" as the default; just
        // the "light" and "dark" names get a themed context.
        String theme = sharedPreferences.getString("currentTheme", "light");
        Context context = null;
        switch (theme) {
            case "light":
                context = new ContextThemeWrapper(ctx, R.style.Theme_Keyboard_Light);
                break;
            case "dark":
                context = new ContextThemeWrapper(ctx, R.style.Theme_Keyboard_Dark);
                break;
        }

        context.getTheme().resolveAttribute(R.attr.emojiTabsTintColor, typedValue, true);

        context.getTheme().resolveAttribute(R.attr.emojiTabsTintColorSelected, typedValueActivated, true);

        // The first matching state set wins, so selected tabs take the selected tint and every
        // other tab takes the plain one; the two arrays pair by index.
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
        int[] colors = new int[]{typedValueActivated.data, typedValue.data};
        ColorStateList tabsTintColors = new ColorStateList(states, colors);

        // The themed context makes the English layout pick up the current keyboard theme; the
        // result is attached straight to this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.emoji_view_en, this);
        // A background color of 0 in the builder means none was given, so the theme attribute or
        // the default color resource is used, resolved from the original context.
        setBackgroundColor(builder.backgroundColor == 0 ? Utils.resolveColor(ctx, R.attr.emojiBackground, R.color.emoji_background) : builder.backgroundColor);

        TypedValue typedValueForDismissDrawable = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.emojiTabsTintColorSelected, typedValueForDismissDrawable, true);

        ViewPager pager = view.findViewById(R.id.emojiViewPager);

        Button btnDefaultKeyBoard = view.findViewById(R.id.btnDefaultKeyboard);
        Button btnDefaultKeyBoard2 = view.findViewById(R.id.btnDefaultKeyboard2);
        Button btnSpace = view.findViewById(R.id.btnSpace);
        // These two views are found in the service's English candidate view, which therefore has
        // to exist before this view is built.
        ImageButton emojiDeleteButton = emojiKeyboardService.getEnEmojiKeyboardCandidateView().findViewById(R.id.deleteButton);
        TabLayout tabLayout = emojiKeyboardService.getEnEmojiKeyboardCandidateView().findViewById(R.id.emojiCategorytab);

        emojiPagerAdapter = new EmojiPagerAdapter(outEmojiClickListener, outEmojiLongClickListener, builder.recentEmoji, builder.variantEmoji);

        pager.setAdapter(emojiPagerAdapter);
        pager.addOnPageChangeListener(this);
        // Tabs are created from the adapter's pages here, which is why icons are assigned
        // afterwards in handleOnClicks.
        tabLayout.setupWithViewPager(pager);

        // An empty recent list opens page 1 rather than recent page 0; a count of one or more
        // opens recents.
        if (emojiPagerAdapter.numberOfRecentEmojis() <= 0) {
            pager.setCurrentItem(1);
        } else {
            pager.setCurrentItem(0);
        }

        handleOnClicks(btnDefaultKeyBoard, btnDefaultKeyBoard2, btnSpace, emojiDeleteButton, tabLayout);
        tabLayout.setTabIconTint(tabsTintColors);
    }

    /**
     * Icon for each tab, indexed like the pager pages, with recents at 0; the pager must not have
     * more pages than these nine entries.
     */
    private int[] mTabIcons = {
            R.drawable.emoji_recent,
            R.drawable.emoji_google_category_smileysandpeople,
            R.drawable.emoji_google_category_animalsandnature,
            R.drawable.emoji_google_category_foodanddrink,
            R.drawable.emoji_google_category_activities,
            R.drawable.emoji_google_category_travelandplaces,
            R.drawable.emoji_google_category_objects,
            R.drawable.emoji_google_category_symbols,
            R.drawable.emoji_google_category_flags
    };

    private void handleOnClicks(Button btnDefaultKeyBoard, Button btnDefaultKeyBoard2, Button btnSpace, ImageButton emojiDeleteButton, TabLayout tabLayout) {
        // Both switch buttons hand control to the service's English keyboard change handler.
        btnDefaultKeyBoard.setOnClickListener(v -> emojiKeyboardService.handleEnglishChangeKeyboard());

        btnDefaultKeyBoard2.setOnClickListener(v -> emojiKeyboardService.handleEnglishChangeKeyboard());

        // Space and delete are each sent as a key down and up pair with meta state 0.
        btnSpace.setOnClickListener(v -> emojiKeyboardService.sendDownAndUpKeyEvent(KeyEvent.KEYCODE_SPACE, 0));

        emojiDeleteButton.setOnClickListener(v -> emojiKeyboardService.sendDownAndUpKeyEvent(KeyEvent.KEYCODE_DEL, 0));

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setIcon(mTabIcons[i]);
        }
    }

    public void setOnEmojiBackspaceClickListener(OnEmojiBackspaceClickListener onEmojiBackspaceClickListener) {
        this.onEmojiBackspaceClickListener = onEmojiBackspaceClickListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Recents sit on page 0 and are reloaded on selection so emojis picked on other pages
        // appear.
        if (position == 0) {
            emojiPagerAdapter.invalidateRecentEmojis();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
