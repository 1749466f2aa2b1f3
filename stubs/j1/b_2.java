// Stand-in: DslTabLayout's ViewPager2Delegate under its shrunk name j1.b_2 (served nowhere): keeps tab and page in step.
package j1;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

/**
 * Unlike the library's delegate, this stub does not pass on page scroll offsets, so tabs change
 * only once a page is selected.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback implements DslTabLayout.OnTabSelectListener {
    private final ViewPager2 pager;
    private final DslTabLayout tabs;
    private final Boolean forceSmoothScroll;

    public b_2(ViewPager2 pager, DslTabLayout tabs, Boolean forceSmoothScroll) {
        this.pager = pager;
        this.tabs = tabs;
        this.forceSmoothScroll = forceSmoothScroll;
        pager.registerOnPageChangeCallback(this);
        tabs.setOnTabSelectListener(this);
    }

    @Override
    public void onPageSelected(int position) {
        tabs.setCurrentItem(position);
    }

    @Override
    public void onTabSelected(int index) {
        boolean smooth = forceSmoothScroll != null ? forceSmoothScroll : Math.abs(index - pager.getCurrentItem()) <= 1;
        pager.setCurrentItem(index, smooth);
    }
}
