/*
 * Inflates every layout file found in the module's layout resource directory under the app theme,
 * so a layout that refers to an absent style, attribute or resource throws during the test. The
 * directory is listed on the file system relative to the working directory, each file name is
 * turned into a layout id, and each id is inflated against a throwaway parent.
 */
package com.valderix.threeinonetv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app theme and every layout of src/main/res/layout inflate, so a missing resource fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() {
        // Wrapped in the app theme so attributes the layouts take from the theme resolve as they
        // do in the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme__3IN1TV);
        // Cloned because LayoutInflater.from returns the context's shared inflater, and setFactory
        // can be called only once per inflater; the clone takes the factory without touching the
        // shared one.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // android:name of a FragmentContainerView needs a FragmentActivity: a plain container stands in
        inflater.setFactory((name, c, attrs) -> name.endsWith(".FragmentContainerView") ? new FrameLayout(c, attrs) : null);
        // list() returns null when the directory is not found, and the loop then throws, so the
        // test must run with the module directory as the working directory.
        for (String file : new File("src/main/res/layout").list()) {
            // For example, "main.xml" becomes "main"; replace drops every ".xml" in the name, not
            // just a trailing one.
            String name = file.replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            // getIdentifier returns 0 when no layout of that name was compiled in; the name is the
            // failure message.
            assertNotEquals(name, 0, id);
            // With attachToRoot false the parent only supplies layout params, and the inflated
            // root view itself is returned.
            assertNotNull(name, inflater.inflate(id, new FrameLayout(context), false));
        }
    }
}
