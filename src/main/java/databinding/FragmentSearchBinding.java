package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import me.jingbin.library.ByRecyclerView;

// View binding of the search tab's layout (fragment_search): a root, b clear icon, c result list,
// d search input, e "more" button, f search button.
public final class FragmentSearchBinding implements ViewBinding {
    public final LinearLayout a;
    public final ImageView b;
    public final ByRecyclerView c;
    public final EditText d;
    public final TextView e;
    public final TextView f;

    public FragmentSearchBinding(LinearLayout a, ImageView b, ByRecyclerView c, EditText d, TextView e, TextView f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public LinearLayout getRoot() {
        return a;
    }
}
