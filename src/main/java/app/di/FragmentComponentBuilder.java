/*
 * Hilt supplies the fragment and then calls build. Every build returns a new ComponentDelegate
 * that shares the activity's ViewModelComponent, and the stored fragment is not passed to it.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Builds a fragment's component (ComponentDelegate) under its activity's ViewModelComponent.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final ViewModelComponent activityComponent;

    public Fragment fragment;

    public FragmentComponentBuilder(ViewModelComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        return new ComponentDelegate(this.activityComponent);
    }
}
