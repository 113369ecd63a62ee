/*
 * Ties the activity's injection to the moment its context is available. A flag on the activity
 * makes sure repeated callbacks inject only once.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.ActivityInjector;

import com.valderix.threeinonetv.presentation.Hilt_MainActivity;
import com.valderix.threeinonetv.presentation.MainActivity;

/**
 * Runs the activity's injection once, when its context first becomes available (before onCreate).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {

    public final Hilt_MainActivity activity;

    public ContextAvailableListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            // generatedComponent must be an ActivityInjector here, or the cast throws
            // ClassCastException.
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            injector.injectMainActivity((MainActivity) activity);
        }
    }
}
