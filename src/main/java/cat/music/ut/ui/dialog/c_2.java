package cat.music.ut.ui.dialog;

import android.view.View;

/** Click listener of the player sheet's buttons, by kind: 0 play/pause, 1 previous, 2 next. */
final class c_2 implements View.OnClickListener {
    private final PlayerDetailDialog dialog;
    private final int kind;

    c_2(PlayerDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerDetailDialog.o(this.dialog, view);
                return;
            case 1:
                PlayerDetailDialog.i(this.dialog, view);
                return;
            default:
                PlayerDetailDialog.l(this.dialog, view);
        }
    }
}
