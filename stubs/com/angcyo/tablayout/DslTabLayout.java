// Stand-in: com.angcyo.tablayout.DslTabLayout (served nowhere): a tab strip whose tabs are its child views.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DslTabLayout extends LinearLayout {
    /** Told when the user taps a tab. */
    public interface OnTabSelectListener {
        void onTabSelected(int index);
    }

    private int currentIndex;
    private OnTabSelectListener listener;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == currentIndex);
        child.setOnClickListener(v -> {
            setCurrentItem(indexOfChild(v));
            if (listener != null) {
                listener.onTabSelected(currentIndex);
            }
        });
    }

    /** Selects the tab at index without telling the listener. */
    public void setCurrentItem(int index) {
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
