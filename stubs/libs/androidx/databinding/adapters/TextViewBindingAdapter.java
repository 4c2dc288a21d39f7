// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding adapters library, not served here).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** Binding adapter for android:text. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /**
     * Shows text in view (null shows nothing). Text equal to what the view shows is not set again,
     * so an edited view keeps its cursor and selection.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (!(text instanceof Spanned) && text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
