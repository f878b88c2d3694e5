/*
 * Covers the home screen after launch: the registration service start, the visible buttons, Games
 * sign-in and request codes, settings, notification intents and the background. testMode is a
 * static flag, so it is turned off after each test.
 */
package com.dorvovex.pro.ui;

import static com.dorvovex.pro.ui.Screen.launch;
import static com.dorvovex.pro.ui.Screen.logged;
import static com.dorvovex.pro.ui.Screen.tap;
import static com.dorvovex.pro.ui.Screen.waitMillis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.dorvovex.pro.AchievementHelper;
import com.dorvovex.pro.Application;
import com.dorvovex.pro.ConfigValues;
import com.dorvovex.pro.gcm.GcmRegistrationService;

import in.co.quiz.telugu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void leaveTestMode() {
        ConfigValues.testMode = false;
    }

    @Test
    public void theStartShowsHomeWithoutTheActionBarAndStartsRegistration() {
        PlayActivity activity = launch();
        Application application = (Application) RuntimeEnvironment.getApplication();
        // App start must have queued GcmRegistrationService.
        Intent service = shadowOf(application).getNextStartedService();
        assertEquals(GcmRegistrationService.class.getName(), service.getComponent().getClassName());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.foreground) instanceof HomeFragment);
        assertFalse(activity.getActionBar().isShowing());
        // The Tracker must have logged the Play screen view.
        assertTrue(logged("Tracker", "&cd=Play"));
        assertEquals(View.GONE, activity.findViewById(R.id.gbjjButton).getVisibility());

        // A second launch made after the flag is set must show the aired-questions button, which
        // stays gone outside test mode.
        ConfigValues.testMode = true;
        assertEquals(View.VISIBLE, launch().findViewById(R.id.gbjjButton).getVisibility());
    }

    @Test
    public void leaderboardsAskForSignInFirstThenOpenWithTheirRequestCodes() {
        PlayActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        tap(activity, R.id.highScoresButton);
        AlertDialog submenu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The first tap only signs in: the client connects and no leaderboard opens.
        submenu.findViewById(R.id.richestButton).performClick();
        assertTrue(activity.getApiClient().isConnected());
        assertNull(shadow.getNextStartedActivityForResult());

        // Once signed in, the same tap opens the earnings leaderboard with request code 1.
        submenu.findViewById(R.id.richestButton).performClick();
        ShadowActivity.IntentForResult richest = shadow.getNextStartedActivityForResult();
        assertEquals(1, richest.requestCode);
        assertEquals("leaderboard_cumulative_earnings", richest.intent.getStringExtra("leaderboardId"));
        submenu.findViewById(R.id.fastestButton).performClick();
        assertEquals("leaderboard_fastest_1_crore_winner", shadow.getNextStartedActivityForResult().intent.getStringExtra("leaderboardId"));
        // Request codes are 1 for leaderboards, 2 for achievements and 3 for the time scores item;
        // the menu items reuse the same codes as the buttons.
        tap(activity, R.id.achievementsButton);
        assertEquals(2, shadow.getNextStartedActivityForResult().requestCode);
        shadow.clickMenuItem(R.id.timescores);
        assertEquals(3, shadow.getNextStartedActivityForResult().requestCode);
        shadow.clickMenuItem(R.id.highscores);
        assertEquals(1, shadow.getNextStartedActivityForResult().requestCode);
        shadow.clickMenuItem(R.id.achievements);
        assertEquals(2, shadow.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void settingsOpenFromHomeAndTheMenuAndSwitchOffScoreSubmission() {
        PlayActivity activity = launch();
        tap(activity, R.id.settingsButton);
        // Settings must open to the same activity from the home button and from the menu.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(settings.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        ListView list = screen.getListView();
        // The settings list holds exactly the two switches.
        assertEquals(2, list.getAdapter().getCount());
        // Tapping each switch once turns it off, since both read as true when unset.
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(1);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("submit_score", true));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("notifications", true));
        // With submission off, submitting scores only logs that it is skipped.
        AchievementHelper.submitScores(activity, null);
        assertTrue(logged("AchievementHelper", "Skipping score submission"));
    }

    @Test
    public void aNotificationIntentShowsItsMessageUntilOk() {
        // An intent marked fromNotification carries the title and message that the dialog must
        // show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("fromNotification", true)
                .putExtra("notificationTitle", "New questions")
                .putExtra("notificationMessage", "This week's episode is in.");
        Robolectric.buildActivity(PlayActivity.class, intent).setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("New questions", shadowOf(dialog).getTitle().toString());
        assertEquals("This week's episode is in.", shadowOf(dialog).getMessage().toString());
        assertTrue(logged("Tracker", "Notification"));
        // OK dismisses the dialog; waitMillis(0) runs the posted dismissal before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitMillis(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theBackgroundShowsAResourceAndRestartClearsIt() {
        PlayActivity activity = launch();
        View background = activity.findViewById(R.id.backgroundView);
        // Any drawable resource works here; the launcher icon is used.
        activity.setBackground(R.drawable.ic_launcher);
        assertTrue(background.getBackground() != null);

        // Restart must clear the background and put a PlayFragment in the foreground.
        shadowOf(activity).clickMenuItem(R.id.restart);
        waitMillis(0);
        assertNull(background.getBackground());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.foreground) instanceof PlayFragment);
    }
}
