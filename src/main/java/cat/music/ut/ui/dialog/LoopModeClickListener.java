package cat.music.ut.ui.dialog;

import android.view.View;

/** Click listener by kind; kind 1 (the only one the program makes) is the playlist sheet's loop-mode button. */
final class LoopModeClickListener implements View.OnClickListener {
    private final int kind;
    private final PlaylistDialog dialog;

    LoopModeClickListener(int kind, PlaylistDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaylistDialog.onLoopModeClick(this.dialog, view);
    }
}
