package databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// View binding of the player sheet (dialog_player_detail, 2131427377): a root, b next, c play/pause, d previous,
// e seek bar, f current time, g title, h total time.
public final class DialogPlayerDetailBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final SeekBar e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public DialogPlayerDetailBinding(ConstraintLayout a, ImageView b, ImageView c, ImageView d, SeekBar e, TextView f, TextView g, TextView h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
