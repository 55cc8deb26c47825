/*
 * Guide screen showing the town's resources. bindResultViews reads four bundles from the stats
 * task and fills a rate line and an amount line per resource, plus gold. getViewRect gives the
 * guide the close button as id 36, and finishGuide closes the registry entry and the screen.
 */
package com.evnomex.gameguider;

import com.evnomex.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;

public class ResInfoGuider extends Activity {
	public static ResInfoGuider instance;

	//引导相关
	StartGuideParam guideParam = null;
	Button closeButton = null;

	private ResInfoGuiderHandler handler = new ResInfoGuiderHandler(this);
	
	private ResInfoPositionWaiter animThread = null;

	/**
	 * Only id 36 is known and maps to the close button's screen rectangle; other ids give null.
	 */
	public ViewRect getViewRect(int id) {
		ViewRect ret = null;
		int []pos = new int[2];
		if(36 == id)
		{
			ret = new ViewRect();
			this.closeButton.getLocationOnScreen(pos);
			ret.width = this.closeButton.getWidth();
			ret.height = this.closeButton.getHeight();
			ret.x = pos[0];
			ret.y = pos[1];
		}
		
		return ret;
	}

	/**
	 * Each hourly rate is (current minus bonus) times 3600, truncated: current wood 0.5 and bonus
	 * 0.1 give 1440 per hour. Each amount line shows base over secondary, both truncated to int,
	 * so 1234.9 over 5000 reads "1234/5000". Gold shows only its base amount.
	 */
	protected void bindResultViews() {
		// okay, here, we need the resource data
	    ResourceBundle current = new ResourceBundle();
	    ResourceBundle bonus = new ResourceBundle();
	    ResourceBundle secondary = new ResourceBundle();
	    ResourceBundle base = new ResourceBundle();
	    
	    // The stats task registered as "generateres", the same task the explore guide gives its
	    // bonus to.
	    StatAggregatorTask stats = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
		stats.copyEffects(base);
		stats.copySecondary(secondary);

		// current (the production) only feeds the rate and base (the stock) the amount
		// shown.
		stats.copyBase(current);
		// bonus is subtracted from current in every rate below.
		stats.copyBonus(bonus);

		// hourly rate, then current/secondary amount
		TextView tv;
		tv = (TextView) this.findViewById(R.id.textwood);
		tv.setText(((int) ((current.wood - bonus.wood) * 3600)) + this.getString(R.string.unit_hour));
		tv = (TextView) this.findViewById(R.id.textrealwood);
		tv.setText(((int) base.wood) +"/"+((int) secondary.wood));
		
		tv = (TextView) this.findViewById(R.id.textfood);
		tv.setText(((int) ((current.food - bonus.food) * 3600)) + this.getString(R.string.unit_hour));
		tv = (TextView) this.findViewById(R.id.textrealfood);
		tv.setText(((int) base.food) +"/"+((int) secondary.food));
		
		tv = (TextView) this.findViewById(R.id.texttiejing);
		tv.setText(((int) ((current.iron - bonus.iron) * 3600)) + this.getString(R.string.unit_hour));
		tv = (TextView) this.findViewById(R.id.textrealtiejing);
		tv.setText(((int) base.iron) +"/"+((int) secondary.iron));
		
		tv = (TextView) this.findViewById(R.id.textstone);
		tv.setText(((int) ((current.stone - bonus.stone) * 3600)) + this.getString(R.string.unit_hour));
		tv = (TextView) this.findViewById(R.id.textrealstone);
		tv.setText(((int) base.stone) +"/"+((int) secondary.stone));
		
		tv = (TextView) this.findViewById(R.id.textjinkuang);
		tv.setText(((int) ((current.copper - bonus.copper) * 3600)) + this.getString(R.string.unit_hour));
		tv = (TextView) this.findViewById(R.id.textrealjinkuang);
		tv.setText(((int) base.copper) +"/"+((int) secondary.copper));
		
		tv = (TextView) this.findViewById(R.id.textrenkou);
		tv.setText(((int) ((current.population - bonus.population) * 3600)) + this.getString(R.string.unit_hour));
		tv = (TextView) this.findViewById(R.id.textrealrenkou);
		tv.setText(((int) base.population) +"/"+((int) secondary.population));

		tv = (TextView) this.findViewById(R.id.textrealgold);
		tv.setText(Integer.toString((int) base.gold));
	}

	public void postMessage(int msgid, int arg1, int arg2, Object obj) {
		Message msg = handler.obtainMessage();
		msg.what = msgid;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}
	
	public void finishGuide() {
		GuideRegistry.getInstance().closeGuide("ResInfoGuider");
		instance.finish();
		instance = null;
	}

	// ----------------系统消息+运行相关---------START
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.guideParam = (StartGuideParam) this.getIntent().getSerializableExtra("StartGuideParam");
		
		instance = this;

		this.setContentView(R.layout.resource_info);
		// Must follow setContentView, since it looks up the text views.
		this.bindResultViews();

		this.closeButton = (Button) findViewById(R.id.closeButton);

		// Started after closeButton, which getViewRect uses, is assigned.
		animThread = new ResInfoPositionWaiter(this);
		animThread.start();
	}
	// ----------------系统消息+运行相关---------END
}
