/*
 * Starts the server with the data file named by the stub.data property, or the shared one,
 * launches the main activity, lets pending work settle so loaded results reach the screen, then
 * prints each visible text on its own line.
 */
package com.valderix.threeinonetv;

import com.valderix.threeinonetv.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the stand-in server from stubs/, then the app from its launcher
 * intent under Robolectric; prints what the screen shows. Not a test: surefire runs it only when
 * asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.startServer(System.getProperty("stub.data", "stubs/data.json"));
        MainActivity activity = AppHost.launch().get();
        AppHost.settle();
        System.out.println("=== The screen shows ===");
        for (String text : AppHost.visibleTexts(activity)) {
            System.out.println(text);
        }
    }
}
