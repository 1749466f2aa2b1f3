/*
 * Holds the playlist sheet's views: the ConstraintLayout root, the loop-mode button (a
 * LinearLayout) and its text, and the RecyclerView of tracks.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// View binding of the playlist sheet (dialog_playlist).
public final class DialogPlaylistBinding implements ViewBinding {
    /**
     * The root is a public field here as well as what getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout loopModeButton;
    public final RecyclerView recyclerView;
    public final TextView loopModeText;

    public DialogPlaylistBinding(ConstraintLayout rootView, LinearLayout loopModeButton, RecyclerView recyclerView,
                                 TextView loopModeText) {
        this.rootView = rootView;
        this.loopModeButton = loopModeButton;
        this.recyclerView = recyclerView;
        this.loopModeText = loopModeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
