/*
 * Runs the app by hand under Robolectric. It serves stubs/feed on port 8765, builds the splash
 * screen, and then keeps idling the main looper. Each time the current screen starts another, it
 * builds that screen from the started intent and prints its name.
 */
package com.draledor.starvijayliveserialsapp4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import feed.FeedServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, with the feed server from stubs/ running: creates
 * My_Application and the launcher activity, lets the app's clock run, and prints each screen the
 * app opens. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        // The server serves the stubs/feed directory on port 8765 for the length of the run.
        FeedServer server = new FeedServer(8765, new File("stubs/feed"));
        server.start();
        try {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getSimpleName());
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            // Each round sleeps 100 ms of real time so background work such as the feed request
            // can finish, then advances the app clock by one second. After 15 rounds with no new
            // screen the loop ends.
            for (int idle = 0; idle < 15; idle++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Intent next = shadowOf(screen).getNextStartedActivity();
                // Only explicit intents with a component name an activity class the run can build;
                // other intents are skipped.
                if (next != null && next.getComponent() != null) {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screen = Robolectric.buildActivity(type, next).setup().get();
                    System.out.println("Screen: " + screen.getClass().getSimpleName());
                    // Resetting the counter gives each new screen a full 15 rounds.
                    idle = 0;
                }
            }
        } finally {
            // The finally block stops the server even when building a screen throws, so the port
            // is released.
            server.stop();
        }
    }
}
