/*
 * Inflates the coupon layout and checks that its three child views exist before wrapping them with
 * the root; getRoot returns that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cat.music.ut.R;

// View binding of the coupon sheet and coupon screen layout (dialog_ad): coupon list, close and right buttons.
public final class AdDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvClose;
    public final TextView tvRight;

    public AdDialogBinding(LinearLayout rootView, RecyclerView recyclerView, TextView tvClose, TextView tvRight) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvClose = tvClose;
        this.tvRight = tvRight;
    }

    public static AdDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached; the cast
        // below needs that root to be a LinearLayout.
        View view = inflater.inflate(R.layout.dialog_ad, null, false);
        // id is set before each lookup, so when a view is missing it names the first absent one:
        // if coupon_list is found but tv_close is not, id holds R.id.tv_close when the throw is
        // reached.
        int id = R.id.coupon_list;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.tv_close;
            TextView tvClose = view.findViewById(id);
            if (tvClose != null) {
                id = R.id.tv_right;
                TextView tvRight = view.findViewById(id);
                if (tvRight != null) {
                    return new AdDialogBinding((LinearLayout) view, recyclerView, tvClose, tvRight);
                }
            }
        }
        // Reached only when a lookup returned null; the exception message is the resource name of
        // the missing view.
        throw new NullPointerException(view.getResources().getResourceName(id));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
