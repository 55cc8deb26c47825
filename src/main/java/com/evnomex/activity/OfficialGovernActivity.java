/*
 * Builds a four-row panel inside official_container and keeps its two countdown rows current.
 * buildRows inflates one row per slot and fills the titles, timer texts and switch texts. It also
 * stores the timer TextViews of rows 0 and 1 in fields, and refreshTimers later rewrites only
 * those two views from fresh BoostTimer and ShipTimer snapshots. onCreate runs buildRows before it
 * registers the 'officialgovern' update task, the back key cancels that task, and a RESULT_OK for
 * request code 1 rebuilds the rows.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import common.util.FileHelper;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Refreshable;
import com.evnomex.model.UpdateTask;

public class OfficialGovernActivity extends GameBaseActivity implements Refreshable 
{
	
	/**
	 * Number of rows buildRows inflates; its switch fills only indexes 0 to 3, so any extra rows
	 * would keep their layout defaults.
	 */
	private int slotCount = 4;
	/**
	 * Set by buildRows for row 0 and dereferenced by refreshTimers, so refreshTimers needs
	 * buildRows to have run first.
	 */
	private TextView firstTimeText = null;
	
	/**
	 * 第二个计时器text;
	 */
	private TextView secondTimeText = null;
	
	private OfficialGovernHandler handler = new OfficialGovernHandler(this);
	
	/**
	 * Task registry from the shared GameContext; onCreate adds the task under the name
	 * 'officialgovern' and onKeyDown cancels it by the same name.
	 */
	com.evnomex.service.TaskManager scheduler = com.evnomex.model.GameContext.getInstance().getTaskManager();
	
	/**
	 * Recomputes both countdown texts. The queue manager fills a fresh timer object, and remaining
	 * seconds = duration minus (clock in whole seconds minus startTime), clamped at 0.
	 */
	final void refreshTimers()
	{
		
		com.evnomex.model.BoostTimer boostInfo = new com.evnomex.model.BoostTimer();
		
		com.evnomex.model.GameContext.getInstance().getQueueManager().mergeBoostTimer(boostInfo);
		// The timer counts only when its state equals 184. Any other state shows a zero countdown.
		if(boostInfo.state == 184)
		{
			// The monotonic clock is reduced to whole seconds, so startTime and duration are used
			// as seconds on that same scale.
			long now = System.nanoTime() / 1000000000;
			long elapsedSecond=  now - boostInfo.startTime ;
			long remainingSecond = boostInfo.duration -elapsedSecond;
			
			int seconds = (int) remainingSecond;
			if(seconds <= 0 ) 
			{
				seconds =0;
			}
			int days = seconds/86400;
			// The text is rewritten only when under a day is left; at 86400 seconds or more the
			// view keeps whatever it last showed. Example: duration 3600 with 600 elapsed gives
			// 3000 seconds, which go to formatTime.
			if(days < 1) 
			{
				
				String duration = FileHelper.formatTime(seconds);
				String timerText = this.getString(R.string.official_harry_) + duration+ this.getString(R.string.official_left);
				firstTimeText.setText(timerText);
			}
		}
		else
		{
			String timerText = this.getString(R.string.official_harry_) + "0" + this.getString(R.string.official_left);
			firstTimeText.setText(timerText);
		}
		
		com.evnomex.model.ShipTimer boatInfo = new com.evnomex.model.ShipTimer();
		
		com.evnomex.model.GameContext.getInstance().getQueueManager().mergeShipTimer(boatInfo);
		// Same rule as the first timer, but the state must equal 185.
		if(boatInfo.state == 185)
		{
			long now = System.nanoTime() / 1000000000;
			long elapsedSecond=  now - boatInfo.startTime;
			long remainingSecond = boatInfo.duration - elapsedSecond;
			
			
			int seconds = (int) remainingSecond;
			if(seconds <= 0 ) 
			{
				seconds =0;
			}
			int days = seconds/86400;
			if(days < 1) 
			{
				
				String duration = FileHelper.formatTime(seconds);
				String timerText = this.getString(R.string.official_chuanjianjiasugouma_time) + duration+ this.getString(R.string.official_left);
				secondTimeText.setText(timerText);
			}
		}
		else
		{
			String timerText = this.getString(R.string.official_chuanjianjiasugouma_time) + "0" + this.getString(R.string.official_left);
			secondTimeText.setText(timerText);
		}
	}
	

	
	/**
	 * Clears the container before inflating, so a second call replaces the rows instead of
	 * appending them, and it re-points firstTimeText and secondTimeText at the new views.
	 */
	public void buildRows()
	{
		LinearLayout parent = (LinearLayout) this
		.findViewById(R.id.official_container);
		parent.removeAllViews();
		Button switchBtn;
		for (int i = 0; i < slotCount; i++)
		{
			View rowView = (getLayoutInflater().inflate(
					R.layout.official_harry_item, null));
			
			
			// 标题栏
			TextView titleText = (TextView) rowView
			.findViewById(R.id.title_text);
			// 时间计时器：00：00：00
			TextView timeText;
			// 转换说明及转换按钮;
			TextView transapartText = (TextView) rowView
			.findViewById(R.id.transapart_text);
			switchBtn = (Button) rowView.findViewById(R.id.switch_button);
			
			// Every listener is built with the same argument, so only the id set later in the
			// switch differs between the buttons.
			switchBtn.setOnClickListener(new OfficialGovernSwitchListener(this));
			switch (i)
			{
				case 0:
					// 时间计时器text.
					timeText = (TextView) rowView.findViewById(R.id.time_text);
					firstTimeText = timeText;
					
					titleText.setText(this.getString(R.string.official_harry));
					// 倒计时控件：
					com.evnomex.model.BoostTimer harryInfo = new com.evnomex.model.BoostTimer();
					com.evnomex.model.GameContext.getInstance().getQueueManager()
					.mergeBoostTimer(harryInfo);
					String text = "";
					int limitedTime = 184;
					if (harryInfo.state == limitedTime)
					{
						long now = System.nanoTime() / 1000000000;
						// Unlike refreshTimers, this path uses doubles and also writes a text when
						// a day or more is left.
						double elapsedSecond = now - harryInfo.startTime;
						double remainingSecond = harryInfo.duration
								- elapsedSecond;
						
						
						
						double seconds = remainingSecond;
						if (seconds <= 0) {
							seconds = 0;
						}
						double days = seconds / 86400;
						if (days >= 1) {
							
							// Rounds the day count up on any partial day. For example, 90000
							// seconds gives 1.04 with remainder 3600, so 2.04, and the (int) cast
							// shows 2; exactly 86400 shows 1.
							if(seconds % 86400 > 0)
							{
								days = (seconds / 86400) + 1;
							}
							else
							{
								days = (seconds / 86400) ;
							}
							// 剩余天数
							text = this.getString(R.string.official_harry_)
									+ (int)days + this.getString(R.string.official_day);
						} else {
							// 还有0:00:00
							String duration = FileHelper
									.formatTime((long) seconds);
							text = this.getString(R.string.official_harry_)
									+ duration
									+ this.getString(R.string.official_left);
						}
					}
					else
					{
						text = this.getString(R.string.official_harry_) + "0" + this.getString(R.string.official_left);
					}
					timeText.setText(text);
					
					// 转轮器text.
					transapartText
					.setText(this.getString(R.string.official_harry_switch));
					// Replaces the layout id with the row number; the four cases assign 1 to 4.
					switchBtn.setId(1);
					break;
				case 1:
					
					// 时间计算器
					secondTimeText = (TextView) rowView
					.findViewById(R.id.time_text);
					// 标题栏
					titleText
					.setText(this.getString(R.string.official_chuanjianjiasugouma));
					// 倒计时控件
					com.evnomex.model.ShipTimer boatInfo = new com.evnomex.model.ShipTimer();
					
					com.evnomex.model.GameContext.getInstance().getQueueManager()
					.mergeShipTimer(boatInfo);
					limitedTime = 185;
					if (boatInfo.state == limitedTime) {
						long now = System.nanoTime() / 1000000000;
						double elapsedSecond = now - boatInfo.startTime;
						double remainingSecond = boatInfo.duration
						- elapsedSecond;
						
						String timerText = "";
						
						double seconds = remainingSecond;
						if (seconds <= 0) {
							seconds = 0;
						}
						double days = seconds / 86400;
						// This test is strictly greater than one day, so exactly 86400 seconds
						// falls through to formatTime instead of a day count.
						if (days > 1)
						{
							if(seconds % 86400 > 0)
							{
								days = (seconds / 86400) + 1;
							}
							else
							{
								days = (seconds / 86400) ;
							}
							timerText =this
							.getString(R.string.official_chuanjianjiasugouma_time)
							+ (int)days + this.getString(R.string.official_day);
							
						}
						else 
						{
							String duration = FileHelper
							.formatTime((long) seconds);
							timerText = this
							.getString(R.string.official_chuanjianjiasugouma_time)
							+ duration
							+ this.getString(R.string.official_left);
						}
						secondTimeText.setText(timerText);
						
					}
					else
					{
						String timerText = this.getString(R.string.official_chuanjianjiasugouma_time) + "0" + this.getString(R.string.official_left);
						secondTimeText.setText(timerText);
					}
					
					// 转轮器text.
					transapartText
					.setText(this
							.getString(R.string.official_chuanjianjiasugouma_switch));
					switchBtn.setId(2);
					break;
				case 2:
					
					// 时间计算器
					TextView eightText = (TextView) rowView.findViewById(R.id.time_text);
					// 标题栏
					titleText.setText(this.getString(R.string.official_change_ro));
					// 设置不显示：
					eightText.setVisibility(View.GONE);
					// 转轮器text.
					transapartText
					.setText(this.getString(R.string.official_change_ro_switch));
					switchBtn.setId(3);
					break;
				case 3:
					
					// 时间计算器
					TextView twelveText = (TextView) rowView.findViewById(R.id.time_text);
					// 标题栏
					titleText.setText(this.getString(R.string.official_remov));
					// 时间计时器：
					twelveText.setText(this.getString(R.string.official_left_run)+"0" +
							this.getString(R.string.official_left));
					// 转轮器text.
					transapartText
					.setText(this.getString(R.string.official_remov_switch));
					switchBtn.setId(4);
					break;
				
			}
			parent.addView(rowView);
		}
		
	}
	
	@Override
	public void refresh()
	{
		
		// No views are touched here; the message is queued to OfficialGovernHandler with code 4,
		// and that handler decides what it redraws.
		Message msg = handler.obtainMessage();
		msg.what = 4;
		handler.sendMessage(msg);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	Intent data)
	{
		
		// Only RESULT_OK combined with request code 1 rebuilds the rows, and every other
		// combination is ignored.
		switch (resultCode)
		{
			case RESULT_OK:
				
				switch (requestCode)
				{
					case 1:
						// 刷新界面
						buildRows();
						break;
					
				}
				break;
		}
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		
		super.onConfigurationChanged(newConfig);
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		// When the app is not marked started, the activity closes before any layout, listener or
		// task is set up.
		if(!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.official_harry);
		
		
		// 帮助的监听器：
		Button tf = (Button) findViewById(R.id.helpform_help);
		tf.setOnClickListener(new OfficialGovernHelpListener(this));
		// 退出监听器：
		tf = (Button) findViewById(R.id.popupform_cancel);
		tf.setOnClickListener(new OfficialGovernExitListener(this));

		
		// Rows are built before the task is added, so the timer fields are set before any periodic
		// refresh.
		buildRows();
		UpdateTask task = new UpdateTask(this);
		// Registered with 1000 and 1000 as its two timing arguments.
		scheduler.addTask("officialgovern", task, 1000,1000);
	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			
			// Cancels the task added in onCreate before finishing; the key event still goes to
			// super afterwards.
			scheduler.cancelTask("officialgovern");
			setResult(RESULT_CANCELED, null);
			finish();
			
		}
		return super.onKeyDown(keyCode, msg);
	}
	
}
