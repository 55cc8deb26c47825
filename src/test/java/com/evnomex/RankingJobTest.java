package com.evnomex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.activity.RankingActivity;
import com.evnomex.gameview.PlayerInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ranking job from the start (StartDriver): the city's ranking button opens the rankings on the players'
 * renown tab, which lists the world's players and the player, best first (14, renown); the rich tab ranks them
 * by wealth (14, super rich). A renown row opens the player's card, filled in by the player lookup (68).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class RankingJobTest {
	@Test
	public void aRankingTabListsPlayers() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("ranking");
			Activity ranking = driver.runUntil(20, a -> a instanceof RankingActivity);
			assertTrue(ranking instanceof RankingActivity);
			List<String> renown = Arrays.asList("Caocao", "Sunquan", "Liubei", StartDriver.ROLE);
			assertTrue(names(ranking, R.id.score_list).toString(), driver.until(20, () -> names(ranking, R.id.score_list).equals(renown)));

			// the first row's card: the player's rank title and cities, as the player lookup (68) gives them
			ListView rows = ((ViewGroup) ranking.findViewById(R.id.rankingContainer)).getChildAt(0).findViewById(R.id.score_list);
			rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
			assertTrue(driver.until(20, () -> ShadowDialog.getLatestDialog() instanceof PlayerInfoDialog
					&& "3级".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titanduration)).getText())
					&& "1".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.army)).getText())));
			ShadowDialog.getLatestDialog().findViewById(R.id.infocancelbutton).performClick();

			ranking.findViewById(R.id.rekingtab6).performClick();
			List<String> wealth = Arrays.asList("Sunquan", "Caocao", "Liubei", StartDriver.ROLE);
			assertTrue(names(ranking, R.id.dynamic_listview).toString(),
					driver.until(20, () -> names(ranking, R.id.dynamic_listview).equals(wealth)));
		} finally {
			driver.close();
		}
	}

	/** The names the shown tab's list rows show (the tab's window, a root of its own, is the container's child). */
	private static List<String> names(Activity ranking, int list) {
		List<String> names = new ArrayList<String>();
		View tab = ((ViewGroup) ranking.findViewById(R.id.rankingContainer)).getChildAt(0);
		View view = tab == null ? null : tab.findViewById(list);
		if (view != null) {
			ListAdapter rows = ((ListView) view).getAdapter();
			for (int i = 0; i < rows.getCount(); i++) {
				names.add(((TextView) rows.getView(i, null, (ListView) view).findViewById(R.id.name)).getText().toString());
			}
		}
		return names;
	}
}
