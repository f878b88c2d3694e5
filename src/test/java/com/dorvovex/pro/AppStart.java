/*
 * Has no assertions of its own: it passes unless the launch or a lookup throws, for example when a
 * visible child of the button container is not a Button.
 */
package com.dorvovex.pro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.dorvovex.pro.ui.PlayActivity;

import in.co.quiz.telugu.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the backend stand-in, then the manifest's Application and the
 * launcher's PlayActivity under Robolectric; prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, before the activity is built, so the backend is up for the
        // whole launch.
        BackendServer.start();
    }

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so the activity starts with the intent
        // the manifest declares for launch.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PlayActivity activity = (PlayActivity) Robolectric.buildActivity(PlayActivity.class, launcher).setup().get();
        // Runs everything posted to the main looper, so work queued during startup has finished
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Application: " + context.getClass().getName());
        System.out.println("Home screen of " + activity.getTitle() + ":");
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.buttonContainer);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            // Only visible children are printed; buttons hidden with GONE or INVISIBLE are left
            // out.
            if (child.getVisibility() == View.VISIBLE) {
                System.out.println("  [" + ((Button) child).getText() + "]");
            }
        }
    }
}
