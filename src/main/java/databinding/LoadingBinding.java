/*
 * Inflates the loading dialog's layout, finds its message TextView and wraps both, so a dialog can
 * set its message through messageView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cat.music.ut.R;

// View binding of the loading dialog's layout (dialog_loading).
public final class LoadingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView messageView;

    public LoadingBinding(LinearLayout rootView, TextView messageView) {
        this.rootView = rootView;
        this.messageView = messageView;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_loading, null, false);
        TextView messageView = view.findViewById(R.id.message_view);
        // A layout without message_view fails here, at once, with that id's resource name, rather
        // than later as a null view.
        if (messageView == null) {
            throw new NullPointerException(view.getResources().getResourceName(R.id.message_view));
        }
        // The root is cast to LinearLayout, so the layout's top element must be one.
        return new LoadingBinding((LinearLayout) view, messageView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
