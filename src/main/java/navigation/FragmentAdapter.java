/*
 * Serves ViewPager2 the given fragments: page n is fragments.get(n), and the page count is the
 * list size.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The main screen's pager adapter: one page per fragment, in list order. */
public final class FragmentAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    /**
     * The list is kept as given and getItemCount reads it on each call, so its size must not
     * change without the pager being told.
     */
    public FragmentAdapter(List<? extends Fragment> fragments, FragmentActivity activity) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
