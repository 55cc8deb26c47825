/*
 * Lays out six tab buttons above a container, with one RankingTabListener handling all of them.
 * onCreate clicks the first tab itself, so a ranking shows as soon as the screen opens. selectTab
 * redraws the buttons so that only the given one has the selected background.
 */
package com.evnomex.activity;

import android.app.ActivityGroup;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evnomex.R;
import com.evnomex.model.AppConfig;

/**
 * Ranking screen: six tab buttons, each showing its sub ranking activity in the container.
 */
public class RankingActivity extends ActivityGroup {

	LinearLayout container;

	private Button[] tabs;

	/** Marks the given tab button as selected and the others as normal. */
	public void selectTab(Button tab) {
		// Buttons are compared by reference. For example, passing tabs[2] gives tab_selected to
		// that button and tab_middle to the other five.
		for (Button b : tabs) {
			b.setBackgroundResource(b == tab ? R.drawable.tab_selected : R.drawable.tab_middle);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.ranking);
		container = (LinearLayout) findViewById(R.id.rankingContainer);
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new RankingCloseListener(this));
		((Button) findViewById(R.id.helpbtn)).setOnClickListener(new RankingHelpListener(this));

		// The order of these ids sets each button's index, and index 0 is the default tab.
		int[] ids = { R.id.rekingtab1, R.id.rekingtab2, R.id.rekingtab3, R.id.rekingtab4, R.id.rekingtab5, R.id.rekingtab6 };
		tabs = new Button[ids.length];
		RankingTabListener listener = new RankingTabListener(this);
		for (int i = 0; i < ids.length; ++i) {
			tabs[i] = (Button) findViewById(ids[i]);
			tabs[i].setOnClickListener(listener);
		}
		// Calling the listener directly runs the same path as a user tapping the first tab.
		listener.onClick(tabs[0]);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED, null);
		}
		return super.onKeyDown(keyCode, event);
	}
}
