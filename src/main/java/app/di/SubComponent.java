/*
 * Activity-retained component that sits between AppComponent and the activity components. It keeps
 * the parent for singleton lookups and owns one retained lifecycle. It builds activity components
 * that receive both itself and the parent.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SubComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, ActivityRetainedComponent {

    public final AppComponent parent;

    public final Provider provider;

    public final SubComponent self;

    public SubComponent(AppComponent appComponent) {
        this.self = this;
        this.parent = appComponent;
        // Nothing is created here; the lifecycle appears on the first getActivityRetainedLifecycle
        // call.
        this.provider = DoubleCheck.provider(new StateHolderProvider());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder that holds both the parent and this component.
        return new ActivityComponentBuilder(this.parent, this.self);
    }

    /**
     * The provider is double-checked, so every call returns the same lifecycle, the one Hilt
     * clears when the retained component goes.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.provider.get();
    }
}
