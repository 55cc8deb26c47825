/*
 * Shows the drama layout as a guide screen and posts message 100 to its handler as soon as it is
 * created; finishGuide closes the registry entry, finishes the screen held in instance and then
 * clears it.
 */
package com.evnomex.gameguider;

import com.evnomex.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

public class GameDramaGuider extends Activity {
	public static GameDramaGuider instance;
	
	//引导相关
	StartGuideParam guideParam = null;

	private GameDramaHandler handler = new GameDramaHandler(this);
	
	public void finishGuide() {
		GuideRegistry.getInstance().closeGuide("GameDramaGuider");
		instance.finish();
		instance = null;
	}

	public void postMessage(int msgid, int arg1, int arg2, Object obj) {
		Message msg = handler.obtainMessage();
		msg.what = msgid;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.guideParam = (StartGuideParam) this.getIntent().getSerializableExtra("StartGuideParam");
		
		instance = this;
		setContentView(R.layout.dianyinggame);

		// The message is queued rather than handled inline, so the handler receives it only after
		// the layout is set.
		this.postMessage(100, 0, 0, null);
	}
}
