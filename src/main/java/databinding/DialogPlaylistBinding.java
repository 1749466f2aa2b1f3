package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// View binding of the playlist sheet (dialog_playlist): a root, b loop-mode button, c playlist, d loop-mode text.
public final class DialogPlaylistBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final LinearLayout b;
    public final RecyclerView c;
    public final TextView d;

    public DialogPlaylistBinding(ConstraintLayout a, LinearLayout b, RecyclerView c, TextView d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
