/*
 * Sends a click on one of the player sheet's buttons to the matching static handler of
 * PlayerDetailDialog, chosen by the kind fixed at construction.
 */
package cat.music.ut.ui.dialog;

import android.view.View;

/** Click listener of the player sheet's buttons, by kind: 0 play/pause, 1 previous, 2 next. */
final class PlayerDetailClickListener implements View.OnClickListener {
    private final PlayerDetailDialog dialog;
    private final int kind;

    PlayerDetailClickListener(PlayerDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerDetailDialog.onPlayPauseClick(this.dialog, view);
                return;
            case 1:
                PlayerDetailDialog.onPreviousClick(this.dialog, view);
                return;
            // Any kind other than 0 or 1 lands here, so an unexpected kind acts as next.
            default:
                PlayerDetailDialog.onNextClick(this.dialog, view);
        }
    }
}
