/*
 * Runs one of PlayerDetailDialog's static UI updates, chosen by the kind set at construction, so
 * one class can be posted for each player event.
 */
package cat.music.ut.ui.dialog;

/** The player sheet's UI-thread work for a player event, by kind: 0 pause, 1 completion, 2 error, 3 start. */
final class PlayerDetailUiRunnable implements Runnable {
    private final PlayerDetailDialog dialog;
    private final int kind;

    PlayerDetailUiRunnable(PlayerDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                PlayerDetailDialog.showPaused(this.dialog);
                return;
            case 1:
                PlayerDetailDialog.showCompleted(this.dialog);
                return;
            case 2:
                PlayerDetailDialog.showError(this.dialog);
                return;
            // Kind 3 and any value outside 0 to 2 end here and show the started state.
            default:
                PlayerDetailDialog.showStarted(this.dialog);
        }
    }
}
