package Q0;

import android.view.View;

import cat.music.ut.ui.dialog.PlaylistDialog;

/** Click listener by kind; kind 1 (the only one the program makes) is the playlist sheet's loop-mode button. */
public final class a_2 implements View.OnClickListener {
    private final int kind;
    private final PlaylistDialog dialog;

    public a_2(int kind, PlaylistDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaylistDialog.i(this.dialog, view);
    }
}
