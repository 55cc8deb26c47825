package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;

import com.evnomex.model.GameConfig;
import com.evnomex.platform.GameServerConfig;
import com.evnomex.platform.platformLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start against the stand-ins (StartDriver): a volume key on the logo screen leaves the start
 * going; Cancel on the sign-in stand-in leaves the program on the sign-in screen with its message;
 * its retry and a sign-in then reach MainActivity's city screen, logged in with the access token the
 * token exchange returned as the password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class StartTest {
	@Test
	public void startReachesTheCityScreen() throws Exception {
		StartDriver driver = new StartDriver();
		driver.signIn = "Cancel";
		driver.open();
		try {
			driver.current().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
			Activity signIn = driver.runUntil(60, a -> ShadowAlertDialog.getLatestAlertDialog() != null
					&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
			assertTrue(signIn instanceof platformLogin);
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(signIn.getString(R.string.login_failed), shadowOf(alert).getMessage().toString());

			driver.signIn = "Sign in";
			alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			// the login's password is the access token the token exchange returned for this user
			assertEquals(GameServerConfig.platformCode, GameConfig.password);
			assertTrue(GameConfig.password.length() > 0);
		} finally {
			driver.close();
		}
	}
}
