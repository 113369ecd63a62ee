/*
 * Hilt sets the activity and then calls build. Each build returns a new ViewModelComponent made
 * from the app and retained components given at construction, and the stored activity is not
 * passed on to it.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Builds the activity component (ViewModelComponent) under an activity's retained SubComponent.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final AppComponent appComponent;
    public final SubComponent subComponent;

    public Activity activity;

    public ActivityComponentBuilder(AppComponent appComponent, SubComponent subComponent) {
        this.appComponent = appComponent;
        this.subComponent = subComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new ViewModelComponent(this.appComponent, this.subComponent);
    }
}
