/*
 * Builds the emoji keyboard panel: a themed ViewPager of emoji pages, with category tabs, a delete
 * button and keyboard-switch buttons that call back into the input method service. A tap sends the
 * emoji's text to the service and records it in the builder's recent store. A long press opens a
 * variant popup, which saves the chosen variant before sending it. One EmojiPopup.Builder supplies
 * the recent and variant stores to both the pager adapter and the listeners, so the recent page
 * reads what clicks write. That page is reloaded each time page 0 is selected.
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

public final class EmojiView extends FrameLayout implements ViewPager.OnPageChangeListener {
    OnEmojiBackspaceClickListener onEmojiBackspaceClickListener;
    /**
     * Theme colors for unselected and selected category tab icons, resolved in initialize and
     * combined into one ColorStateList.
     */
    private TypedValue typedValue = new TypedValue();
    private TypedValue typedValueActivated = new TypedValue();
    private QalamArabicInputMethodService emojiKeyboardService;
    private EmojiPagerAdapter emojiPagerAdapter;
    private EmojiVariantPopup variantPopup;

    // ----- Constructors -----

    public EmojiView(Context context) {
        // Creates only the bare frame: initialize is not called, so no layout, pager or listeners
        // exist and the service field stays null.
        super(context);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be the service instance itself, not a wrapper around it, or this cast
        // throws ClassCastException.
        emojiKeyboardService = (QalamArabicInputMethodService) context;

        // The recent and variant stores of this one builder are shared by the popup callback, the
        // click callback and the grid adapter.
        final EmojiPopup.Builder builder = new EmojiPopup.Builder(this);
        // The popup is stored in the field before initialize runs, so the long-press lambda can
        // reach it. On a pick, the popup callback saves the variant, swaps the tapped view's
        // emoji, and sends view.currentEmoji as read after that swap. It then adds that emoji to
        // recents and closes the popup.
        variantPopup = new EmojiVariantPopup(this, (view, emoji) -> {
            builder.variantEmoji.addVariant(emoji);
            view.updateEmoji(emoji);
            emojiKeyboardService.sendEmojiText(view.currentEmoji.getUnicode());

            builder.recentEmoji.addEmoji(view.currentEmoji);
            variantPopup.dismiss();
        });
        // A plain tap runs the service's vibration check, then sends the emoji text and adds it to
        // recents. A long press opens the variant popup on the tapped view.
        initialize(context, (view, emoji) -> {
            emojiKeyboardService.vibrationCheck();
            emojiKeyboardService.sendEmojiText(view.currentEmoji.getUnicode());
            builder.recentEmoji.addEmoji(view.currentEmoji);
        }, (view, emoji) -> {
            variantPopup.show(view, emoji);
        }, builder);
    }

    /**
     * Lets a caller supply its own click handlers and builder. No variant popup is created here,
     * so a long press does whatever the given listener does.
     */
    public EmojiView(Context context, OnEmojiClickListener emojiClickListener, OnEmojiLongClickListener emojiLongClickListener, EmojiPopup.Builder builder) {
        super(context);
        emojiKeyboardService = (QalamArabicInputMethodService) context;
        initialize(context, emojiClickListener, emojiLongClickListener, builder);
    }

    private void initialize(Context ctx, OnEmojiClickListener outEmojiClickListener, OnEmojiLongClickListener outEmojiLongClickListener, EmojiPopup.Builder builder) {
        // The theme name comes from the private "themes" preferences and defaults to light; only
        // "light" and "dark" are mapped to a themed context.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("themes", Context.MODE_PRIVATE);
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

        // ColorStateList uses the first state set that matches, so a selected tab gets the
        // selected tint and any other tab falls to the second entry; colors must stay in the same
        // order as states.
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
        int[] colors = new int[]{typedValueActivated.data, typedValue.data};
        ColorStateList tabsTintColors = new ColorStateList(states, colors);

        // Inflated with the themed context so the layout's theme attributes resolve against the
        // chosen keyboard theme, and attached directly to this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.emoji_view, this);
        // A builder color of 0 counts as unset and falls back to the emojiBackground attribute or
        // the default color, resolved against the unwrapped context.
        setBackgroundColor(builder.backgroundColor == 0 ? Utils.resolveColor(ctx, R.attr.emojiBackground, R.color.emoji_background) : builder.backgroundColor);

        TypedValue typedValueForDismissDrawable = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.emojiTabsTintColorSelected, typedValueForDismissDrawable, true);

        ViewPager pager = (ViewPager) view.findViewById(R.id.emojiViewPager);

        Button btnDefaultKeyBoard = (Button) view.findViewById(R.id.btnDefaultKeyboard);
        Button btnDefaultKeyBoard2 = (Button) view.findViewById(R.id.btnDefaultKeyboard2);
        Button btnSpace = (Button) view.findViewById(R.id.btnSpace);
        // The delete button and category tabs come from the service's candidate view, not from
        // this layout, so that view must already exist when this runs.
        ImageButton emojiDeleteButton = (ImageButton) emojiKeyboardService.getEmojiKeyboardCandidateView().findViewById(R.id.deleteButton);
        TabLayout tabLayout = emojiKeyboardService.getEmojiKeyboardCandidateView().findViewById(R.id.emojiCategorytab);

        emojiPagerAdapter = new EmojiPagerAdapter(outEmojiClickListener, outEmojiLongClickListener, builder.recentEmoji, builder.variantEmoji);

        pager.setAdapter(emojiPagerAdapter);
        pager.addOnPageChangeListener(this);
        // Creates one tab per adapter page; handleOnClicks runs after this so its icon loop finds
        // the tabs.
        tabLayout.setupWithViewPager(pager);

        // With no recent emojis the pager opens on page 1, the first category, instead of the
        // empty recent page 0; one saved emoji is enough to open on recents.
        if (emojiPagerAdapter.numberOfRecentEmojis() <= 0) {
            pager.setCurrentItem(1);
        } else {
            pager.setCurrentItem(0);
        }

        handleOnClicks(btnDefaultKeyBoard, btnDefaultKeyBoard2, btnSpace, emojiDeleteButton, tabLayout);
        tabLayout.setTabIconTint(tabsTintColors);
    }

    /**
     * Tab icons by page index, recent first. handleOnClicks gives entry i to tab i, so the adapter
     * may have at most these nine pages.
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
        // Both switch buttons return to the service's default keyboard view.
        btnDefaultKeyBoard.setOnClickListener(v -> emojiKeyboardService.switchToDefaultKeyboardView());

        btnDefaultKeyBoard2.setOnClickListener(v -> emojiKeyboardService.switchToDefaultKeyboardView());

        // Space and delete reach the service as a key down and up pair with meta state 0.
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
        // Page 0 holds recents; reloading it on selection shows emojis added while other pages
        // were visible.
        if (position == 0) {
            emojiPagerAdapter.invalidateRecentEmojis();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
