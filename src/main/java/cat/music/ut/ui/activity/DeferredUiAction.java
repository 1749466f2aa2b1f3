/*
 * Wraps a deferred UI step in a Runnable so callers such as MusicActivity can pass it to
 * runOnUiThread. The constructor used decides the kind, and run switches on it. Kind 0 calls back
 * into the activity with the stored flag. Kind 1 treats the target as a View and raises the input
 * method for it.
 */
package cat.music.ut.ui.activity;

import androidx.core.content.ContextCompat;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Kind 0 applies a play state to the activity; otherwise it shows the soft keyboard for a view.
 */
public final class DeferredUiAction implements Runnable {

  public final KeyEvent.Callback target;
  /**
   * For kind 0 this is the play state. The View constructor always sets it false, so kind 1 never
   * takes the insets-controller branch and always reaches showSoftInput.
   */
  public final boolean flag;
  public final int kind;

  public DeferredUiAction(boolean flag, MusicActivity target) {
    this.target = target;
    this.flag = flag;
    this.kind = 0;
  }

  public DeferredUiAction(View target) {
    this.target = target;
    this.flag = false;
    this.kind = 1;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        MusicActivity.applyPlayState(this.flag, (MusicActivity)this.target);
         break;
      default:
        View view = (View) this.target;
        if (this.flag) {
          WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
          if (controller != null) {
            controller.show(WindowInsetsCompat.Type.ime());
            return;
          }
        }
        // This is the path taken when flag is false or no insets controller exists. The value 1 is
        // the flags argument, matching InputMethodManager.SHOW_IMPLICIT.
        ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
         break;
    }
  }
}
