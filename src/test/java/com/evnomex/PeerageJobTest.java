package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evnomex.activity.PeerInfoActivity;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The peerage from the city screen's peer-up button: a new role holds the first title (公士) with
 * the second (上造) next; its upgrade (66, the next title's id) raises the rank, and the screen
 * then shows the second title held and the third next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class PeerageJobTest {
	@Test
	public void theRankIsRaised() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("peerup");
			Activity peer = driver.runUntil(30, a -> a instanceof PeerInfoActivity);
			TextView current = peer.findViewById(R.id.peerCurrent);
			assertEquals("公士", current.getText().toString());
			assertEquals("上造", ((TextView) peer.findViewById(R.id.peerNext)).getText().toString());

			peer.findViewById(R.id.peerUpgradeButton).performClick();
			driver.runUntil(30, a -> "上造".equals(current.getText().toString()));
			assertEquals("上造", current.getText().toString());
			assertEquals("簪袅", ((TextView) peer.findViewById(R.id.peerNext)).getText().toString());
			assertEquals(2, GameContext.getInstance().getUnitInfo().version);
		} finally {
			driver.close();
		}
	}
}
