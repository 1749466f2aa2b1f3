/*
 * Holds the views of one quality row in the download sheet: a LinearLayout root with one TextView
 * for the quality level and one for the size; getRoot returns the root.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// View binding of a quality row of the download sheet (item_audio, 2131427385).
public final class AudioItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView levelText;
    public final TextView sizeText;

    public AudioItemBinding(LinearLayout rootView, TextView levelText, TextView sizeText) {
        this.rootView = rootView;
        this.levelText = levelText;
        this.sizeText = sizeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
