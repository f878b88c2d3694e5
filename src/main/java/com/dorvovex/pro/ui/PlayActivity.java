/*
 * Hosts the game's screens in R.id.foreground: a home fragment, a play fragment and a gbjj
 * fragment, swapped by fragment transactions. Home buttons and menu items start a new game, open
 * settings, or show Play Games leaderboards and achievements, asking the user to sign in first
 * when the games client is not connected. A launch from a GcmIntentService notification shows the
 * message's title and text in a dialog. The back button asks for confirmation before leaving a
 * visible play fragment; otherwise it pops the back stack or finishes.
 */
package com.dorvovex.pro.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.dorvovex.phasebeam.PhaseBeamWrapperView;
import com.dorvovex.pro.AnalyticsHelper;

import in.co.quiz.telugu.R;

public class PlayActivity extends BaseGameActivity implements ActivityCallbacks, HomeActionListener, BackgroundListener {

	private Handler handler;
	private PhaseBeamWrapperView backgroundView;

	private String gbjjFragmentTag = "gbjj";
	private String playFragmentTag = "play";

	@Override
	@TargetApi(16)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);
		handler = new Handler();
		backgroundView = findViewById(R.id.backgroundView);

		handleNotificationIntent(getIntent());

		// Home is added only on first creation; after recreation the fragment manager restores the
		// fragments that were showing.
		if (savedInstanceState == null) {
			showHomeFragment(this);
		}

		AnalyticsHelper.trackScreen(this, "Play");

	}

	/**
	 * Returns true only when a dialog was shown. A notification launch that lacks either the title
	 * or the message is still logged to analytics, but no dialog is shown.
	 */
	private boolean handleNotificationIntent(Intent intent) {

		if (intent != null) {
			final boolean fromNotification = intent.getBooleanExtra(getString(R.string.fromNotification), false);
			if (fromNotification) {

				AnalyticsHelper.logNotification(this);

				final String title = intent.getStringExtra(getString(R.string.notificationTitle));
				final String message = intent.getStringExtra(getString(R.string.notificationMessage));
				if (title != null && message != null) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);

					builder.setTitle(title);
					builder.setMessage(message);
					builder.setCancelable(false);

					builder.setPositiveButton("OK", new NotificationOkListener(this));
					builder.show();
					return true;
				}

			}
		}
		return false;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Reached when a notification intent with SINGLE_TOP finds this activity already on top,
		// so its message is shown without recreating the screen.
		handleNotificationIntent(intent);

	}

	private void showPlayFragment(PlayActivity playActivity, boolean newGame) {

		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment fragment = fragmentManager.findFragmentByTag(playFragmentTag);
		// With newGame true a fresh fragment is always made; every call in this class passes true.
		if (fragment == null || newGame) {
			fragment = PlayFragment.newInstance();
		}
		// Adding to the back stack lets onBackPressed pop back to the screen shown before.
		transaction.addToBackStack(playFragmentTag);
		transaction.replace(R.id.foreground, fragment, playFragmentTag);
		// commitAllowingStateLoss does not throw if the state has already been saved, but such a
		// transaction can be lost when the activity is restored.
		transaction.commitAllowingStateLoss();
	}

	private void showGbjjFragment(PlayActivity playActivity, boolean newGame) {

		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment fragment = fragmentManager.findFragmentByTag(gbjjFragmentTag);
		if (fragment == null || newGame) {
			fragment = GbjjFragment.newInstance();
		}
		transaction.addToBackStack(gbjjFragmentTag);
		transaction.replace(R.id.foreground, fragment, gbjjFragmentTag);
		transaction.commitAllowingStateLoss();
	}

	private void showHomeFragment(PlayActivity playActivity) {
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment fragment = fragmentManager.findFragmentByTag("homefragment");
		if (fragment == null) {
			fragment = HomeFragment.newInstance();
		}
		// Home is never put on the back stack, so an empty back stack means home is showing and
		// back finishes the activity.
		transaction.replace(R.id.foreground, fragment, "homefragment");
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void setBackground(int resId) {
		// The resource id is passed straight to the animated background view.
		backgroundView.setAnimatedBackground(resId);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.default_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;

		if (item.getItemId() == R.id.highscores) {
			launchLeaderboard(HighScoreCategory.RICHEST);
		} else if (item.getItemId() == R.id.achievements) {
			launchLeaderboard(HighScoreCategory.ACHIEVEMENTS);
		} else if (item.getItemId() == R.id.timescores) {
			launchLeaderboard(HighScoreCategory.FASTEST);
		} else if (item.getItemId() == R.id.restart) {
			// Restart replaces the play screen with a new game and resets the background by
			// passing 0.
			showPlayFragment(this, true);
			setBackground(0);
		} else if (item.getItemId() == R.id.settings) {
			openSettings(this);
			// Settings both opens SettingsActivity and returns whatever the superclass reports for
			// the item.
			result = super.onOptionsItemSelected(item);
		} else if (item.getItemId() == R.id.exit) {
			// Ends the whole process at once, not just this activity.
			System.exit(0);
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	private void openSettings(PlayActivity playActivity) {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Each category uses its own request code: 1, 2 or 3. When the games client is not connected,
	 * the user's sign-in begins and no screen opens.
	 */
	private void launchLeaderboard(HighScoreCategory category) {

		if (getApiClient().isConnected()) {
			Intent intent;
			if (category == HighScoreCategory.RICHEST) {
				intent = Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_cumulative_earnings));
				startActivityForResult(intent, 1);
			} else if (category == HighScoreCategory.ACHIEVEMENTS) {
				intent = Games.Achievements.getAchievementsIntent(getApiClient());
				startActivityForResult(intent, 2);
			} else if (category == HighScoreCategory.FASTEST) {
				intent = Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_fastest_1_crore_winner));
				startActivityForResult(intent, 3);
			}
		} else {
			beginUserInitiatedSignIn(); 
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
	}

	@Override
	public void onHomeAction(Button b, HomeFragment fragment) {
		// Buttons are told apart by id; an id not listed here does nothing.
		if (b.getId() == R.id.playButton) {
			showPlayFragment(this, true);
		} else if (b.getId() == R.id.richestButton) {
			launchLeaderboard(HighScoreCategory.RICHEST);
		} else if (b.getId() == R.id.fastestButton) {
			launchLeaderboard(HighScoreCategory.FASTEST);
		} else if (b.getId() == R.id.achievementsButton) {
			launchLeaderboard(HighScoreCategory.ACHIEVEMENTS);
		} else if (b.getId() == R.id.settingsButton) {
			openSettings(this);
		} else if (b.getId() == R.id.gbjjButton) {
			showGbjjFragment(this, true);
		}
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getFragmentManager().findFragmentByTag(playFragmentTag);
		// The confirmation is shown only while the play fragment is on screen; a play fragment
		// kept in the back stack but hidden does not trigger it.
		if (fragment != null && fragment.isVisible()) {
			// ask if the player wants to quit the running game
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setCancelable(false);
			dialog.setTitle("Confirm");
			dialog.setMessage("Are you sure you want to quit the game ?");
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new CancelDialogListener(this));
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Quit game", new PopBackStackListener(this));

			dialog.show();

		} else {
			// With no entries left, home is the current screen, so back closes the activity.
			if (getFragmentManager().getBackStackEntryCount() == 0) {
				finish();
			} else {
				getFragmentManager().popBackStack();
			}
		}
	}

}
