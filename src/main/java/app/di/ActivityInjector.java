/*
 * Declares one member-injection entry point, which fills MainActivity's injected fields.
 */
package app.di;

import com.valderix.threeinonetv.presentation.MainActivity;

/**
 * The activity's injector, implemented by the activity component (ViewModelComponent).
 */
public interface ActivityInjector {

    void injectMainActivity(MainActivity mainActivity);
}
