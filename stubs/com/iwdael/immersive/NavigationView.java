// Stand-in: the immersive library's NavigationView (served nowhere): the view that stands for the navigation bar of its activity.
package com.iwdael.immersive;

import android.app.Activity;
import android.view.View;

public class NavigationView extends View {
    public NavigationView(Activity activity) {
        super(activity);
    }
}
