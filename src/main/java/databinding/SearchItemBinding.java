/*
 * Holds the views of one search result row: a ConstraintLayout root, an ImageView for the cover,
 * and TextViews for the song, the artist and the download action; getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// View binding of a search result row (item_search, 2131427387).
public final class SearchItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView coverImage;
    public final TextView songText;
    public final TextView artistText;
    public final TextView downloadText;

    public SearchItemBinding(ConstraintLayout rootView, ImageView coverImage, TextView songText, TextView artistText,
                             TextView downloadText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.songText = songText;
        this.artistText = artistText;
        this.downloadText = downloadText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
