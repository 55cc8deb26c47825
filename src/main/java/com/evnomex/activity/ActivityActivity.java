/*
 * Lists the server's activities as tabs and shows the selected one's dates, description and
 * enrollable contents. onCreate registers with GameRequests and sends GET_ACTIVITIES. The reply
 * for service 116 replaces activities and activityRecords and calls renderTabs, which rebuilds the
 * tabs and then draws the highlight, info and content list for selectedIndex. A successful enroll
 * reply for service 117 shows a toast, sends GET_ACTIVITIES again and requests a sync, so the list
 * is redrawn with the new status when that second reply arrives.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ActivityInfo;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.ResultResponse;
import com.evnomex.protocol.RoomInfo;
import com.evnomex.protocol.StatusReport;

import java.util.ArrayList;
import java.util.List;

import common.util.FileHelper;

public class ActivityActivity extends BaseActivity implements MessageHandler {

	/**
	 * ActivityInfo entries in server order; entry i is tab i, and selectedIndex points into this
	 * list.
	 */
	private List activities = new ArrayList();
	/**
	 * StatusReport entries that getActivityStatus searches to pick each content button's state.
	 */
	private List activityRecords = new ArrayList();

	private LinearLayout tabContainer;
	private LinearLayout detailContainer;

	/**
	 * Kept across refreshes; an index beyond the new list leaves no tab highlighted and leaves the
	 * info and content views untouched.
	 */
	int selectedIndex = 0;

	/**
	 * Search the status for activity record
	 *
	 * @param activityId
	 *            activity id
	 * @param contentId
	 *            the sub id of activity
	 * @return the status code
	 */
	public int getActivityStatus(int activityId, int contentId) {
		// Linear scan where the first report whose width equals activityId and whose height equals
		// contentId wins; no match gives 1, which showContentList draws as not started.
		for (int i = 0; i < activityRecords.size(); i++) {
			StatusReport stat = (StatusReport) activityRecords.get(i);

			if ((stat.getWidth() == activityId)
					&& (stat.getHeight() == contentId)) {
				return stat.getJsType().getNumber();
			}
		}

		return 1;
	}

	/**
	 * Render tabs
	 */
	public void renderTabs() {
		// Clears tabs from an earlier render; on the first call the field is still null.
		if (tabContainer != null) {
			tabContainer.removeAllViews();
		}

		tabContainer = (LinearLayout) findViewById(R.id.activity_tabs);
		detailContainer = (LinearLayout) findViewById(R.id.activity_content_list);

		LayoutInflater mInflater = getLayoutInflater();
		ActivityTabClickListener tabListener = new ActivityTabClickListener(
				this);

		for (int i = 0; i < activities.size(); i++) {
			ActivityInfo activity = (ActivityInfo) activities.get(i);
			View tab = mInflater.inflate(R.layout.activity_tab, null);

			TextView tabText = (TextView) tab
					.findViewById(R.id.activity_tab_text);
			// The label is ResourceUtil.toChineseNumeral of the 1-based position, while the tag
			// keeps the 0-based index for the tab listener.
			tabText.setText(ResourceUtil.toChineseNumeral(i + 1));
			TextView tabTitle = (TextView) tab
					.findViewById(R.id.activity_tab_title);
			tabTitle.setText(activity.getTitle());
			tab.setTag(Integer.valueOf(i));
			tab.setOnClickListener(tabListener);
			tabContainer.addView(tab);
		}

		// These three read the containers looked up above, so they must run after the lookups.
		highlightSelectedTab();
		showActivityInfo();
		showContentList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean handle(Message msg) {
		// Replies count only for services 116 and 117; the heartbeat case also needs a nonzero
		// arg2, and anything else returns false.
		switch (msg.what) {
		// Request result
		case 61442: {
			int serviceId = msg.arg1;
			if (116 == serviceId) {
				return handleActivitiesResult((ResultResponse) msg.obj);
			} else if (117 == serviceId) {
				return handleRequestResult((ErrorResponse) msg.obj);
			}
		}
			break;

		// Heartbeat
		case 61441: {
			if (msg.arg2 != 0) {
				int service = msg.arg1;
				if (116 == service
						|| 117 == service) {
					return showHeartbeatConfirm();
				}
			}
		}
			break;

		// Network error
		case 61446: {
			int service = msg.arg1;
			if (116 == service
					|| 117 == service) {
				return showWarningIfTop();
			}
		}
			break;
		}

		return false;
	}

	/**
	 * Handle the result of requesting activity
	 *
	 * @param appMsg
	 *            the application message wrapper
	 */
	public boolean handleRequestResult(ErrorResponse appMsg) {
		dismissNetDialog();

		// Check return code to perform different action
		if ((null != appMsg) && (ResultCode.OK == appMsg.getErrCode())) {
			// Success
			showToast(R.string.enroll_succeed);

			// Pull activity info
			CommandRequestBuilder request = CommandRequest.newBuilder();
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.GET_ACTIVITIES);
			request.setHeader(header);
			// The refresh is sent without a network dialog, and its reply goes through
			// handleActivitiesResult like the first load.
			GameRequests.sendPacket2(request.build());
			GameContext.getInstance().requestSync();
			return true;
		} else {
			// Error ocurred
			if (null != appMsg) {
				showErrorCodeDialog(appMsg.getErrCode().getNumber());
			}
			return false;
		}
	}

	/**
	 * Handle the result of getting activities
	 *
	 * @param response
	 *            the application message wrapper
	 */
	public boolean handleActivitiesResult(ResultResponse response) {
		dismissNetDialog();

		if ((null != response) && (ResultCode.OK == response.getResult())) {
			// Both lists are replaced whole by the response's lists before rendering;
			// selectedIndex is not reset.
			activities = response.getDetailsList();
			activityRecords = response.getWarningsList();

			renderTabs();
			return true;
		} else {
			// Popup dialog to alert error code and error message
			if (null != response) {
				showErrorCodeDialog(response.getResult().getNumber());
			}
			return false;
		}
	}

	/**
	 * Highlight the selected tab
	 */
	public void highlightSelectedTab() {
		// Every tab is first drawn unselected; then only the tab at selectedIndex, if it exists,
		// gets the selected background and a white title.
		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			View tab = tabContainer.getChildAt(i);
			LinearLayout tabTitleContainer = (LinearLayout) tab
					.findViewById(R.id.activity_tab_title_container);
			tabTitleContainer.setBackgroundResource(R.drawable.activity_tab);
			TextView tabTitle = (TextView) tab
					.findViewById(R.id.activity_tab_title);
			tabTitle.setTextColor(0xFFFFBF00);
		}

		if (selectedIndex < tabContainer.getChildCount()) {
			View selectedTab = tabContainer.getChildAt(selectedIndex);
			LinearLayout tabTitleContainer = (LinearLayout) selectedTab
					.findViewById(R.id.activity_tab_title_container);
			tabTitleContainer
					.setBackgroundResource(R.drawable.activity_tab_selected);
			TextView tabTitle = (TextView) selectedTab
					.findViewById(R.id.activity_tab_title);
			tabTitle.setTextColor(0xFFFFFFFF);
		}
	}

	/**
	 * Show activity info
	 */
	public void showActivityInfo() {
		if (selectedIndex < activities.size()) {
			ActivityInfo activity = (ActivityInfo) activities
					.get(selectedIndex);
			TextView title = (TextView) findViewById(R.id.activity_title);
			title.setText(activity.getTitle());
			TextView timeframe = (TextView) findViewById(R.id.activity_timeframe);
			String timeString = getString(R.string.activity_time_unit);
			// The range runs from the created time to the updated time, each formatted as
			// yyyy-MM-dd and joined by " ~ " after the unit label.
			timeString += FileHelper.formatDate(activity
					.getCreatedAt(), "yyyy-MM-dd");
			timeString += " ~ ";
			timeString += FileHelper.formatDate(activity
					.getUpdatedAt(), "yyyy-MM-dd");
			timeframe.setText(timeString);
			TextView desc = (TextView) findViewById(R.id.activity_desc);
			desc.setText(activity.getDescription());
		}
	}

	/**
	 * Show content list
	 */
	public void showContentList() {
		// Old rows are removed only when a selected activity exists.
		if (selectedIndex < activities.size()) {
			detailContainer.removeAllViews();

			LayoutInflater mInflater = getLayoutInflater();
			ActivityFinishClickListener contentListener = new ActivityFinishClickListener(
					this);
			ActivityInfo activity = (ActivityInfo) activities.get(selectedIndex);
			List contentList = activity.getItemsList();

			for (int i = 0; i < contentList.size(); i++) {
				RoomInfo content = (RoomInfo) contentList.get(i);
				int contentId = content.getKind();
				View contentView = mInflater.inflate(R.layout.activity_content,
						null);

				TextView contentTitle = (TextView) contentView
						.findViewById(R.id.activity_content_title);
				contentTitle.setText(content.getTitle());

				TextView contentDesc = (TextView) contentView
						.findViewById(R.id.activity_content_desc);

				// A positive size is inserted into the prize text; zero or less shows the no-prize
				// text.
				if (content.getSize() > 0) {
					contentDesc.setText(String.format(getString(R.string.activity_content_prize),
							Integer.valueOf(content.getSize())));
				} else {
					contentDesc.setText(getString(R.string.activity_noprize));
				}

				Button contentButton = (Button) contentView
						.findViewById(R.id.activity_content_button);
				// Status comes from the activity's kind plus this content's kind: 3 shows
				// enrolled, 2 shows an active button, and any other value shows not started.
				int status = getActivityStatus(activity.getKind(),
						contentId);

				if (status == 3) {
					contentButton.setText(getString(R.string.already_enrolled));
					contentButton.setBackgroundResource(R.drawable.btn_gray_off);
					contentButton.setTextColor(android.graphics.Color.WHITE);
				} else if (status == 2) {
					// Activities whose size is 3 label the active button for donation rather than
					// enrolling.
					if (activity.getSize() == 3) {
						contentButton.setText(getString(R.string.activity_donation_button_str));
					} else {
						contentButton
								.setText(getString(R.string.enroll_content));
					}

					contentButton
							.setBackgroundResource(R.drawable.btn_orange_off);
					contentButton.setTextColor(0xFFFFBF00);
					contentButton.setOnClickListener(contentListener);
					// Only active buttons get the listener, and their tag bundle carries
					// activityId and contentId for it.
					Bundle bundle = new Bundle();
					bundle.putInt("activityId", activity.getKind());
					bundle.putInt("contentId", contentId);
					contentButton.setTag(bundle);
				} else {
					contentButton
							.setText(getString(R.string.activity_not_started));
					contentButton.setBackgroundResource(R.drawable.btn_gray_off);
					contentButton.setTextColor(android.graphics.Color.WHITE);
				}

				detailContainer.addView(contentView);
			}
		}
	}

	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!AppConfig.started) {
			finish();
			return;
		}

		setContentView(R.layout.activities);

		// Set back
		final Button backButton = (Button) findViewById(R.id.activity_back);
		backButton.setOnClickListener(new ActivityCloseClickListener(this));

		// Add listener
		GameRequests.addListener(this);

		// Pull activity list
		CommandRequestBuilder request = CommandRequest.newBuilder();
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		header.setCmd(MessageType.GET_ACTIVITIES);
		request.setHeader(header);
		// The listener is registered before the request goes out so the reply reaches handle; the
		// update dialog stays up until a handler dismisses it.
		GameRequests.sendPacket2(request.build());
		this.showNetDialogIfHidden(this.getString(R.string.update));
	}

	/**
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * @see android.app.Activity#onKeyDown(int,
	 *      android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters from GameRequests, reports RESULT_CANCELED and finishes, yet still
		// passes the key to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			this.finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
