package app.scope;

import cat.music.ut.base.BaseActivity;

// The scope that belongs to one activity: it holds that BaseActivity.
public final class ActivityScopeProvider {
    public final BaseActivity<?> activity;

    public ActivityScopeProvider(BaseActivity<?> activity) {
        this.activity = activity;
    }
}
