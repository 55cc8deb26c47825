/*
 * Shows per-resource production figures read from the "generateres" task, together with a buff
 * marker on four resource icons. showResourceInfo copies four ResourceBundles from that task and,
 * for each resource, writes a scaled rate and an "effects/secondary" pair; hasBuff asks the
 * QueueManager for a timed entry and reports whether whole seconds remain. onCreate binds the
 * buttons and draws once, and onActivityResult redraws whenever any child screen returns.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ProductionRequest;
import com.evnomex.model.QueueManager;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.R;

public class ResInfoActivity extends BaseActivity {

	protected void showResourceInfo(){
		// Four bundles are filled by the task's copy methods; the task is fetched by name and
		// cast, so it must exist and be a StatAggregatorTask.
		ResourceBundle rbase = new ResourceBundle();
		ResourceBundle rbonus = new ResourceBundle();
		ResourceBundle reffects = new ResourceBundle();
		ResourceBundle rsecondary = new ResourceBundle();
		
		ResInfoProductionListener productionlistener = new ResInfoProductionListener(this);
		StatAggregatorTask prodtask = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
		
		prodtask.copyEffects(reffects);
		prodtask.copySecondary(rsecondary);
		prodtask.copyBase(rbase);
		prodtask.copyBonus(rbonus);
		
		//木材
		TextView restext = (TextView)findViewById(R.id.woodres);
		// Rate is 3600 × (base − bonus), truncated to int: base 1.0 and bonus 0.5 give 1800.
		float woodppm = 3600.0F*(rbase.wood - rbonus.wood);
		restext.setText((int)woodppm + getString(R.string.info_resultmin));
		restext = (TextView)findViewById(R.id.woodreserve);
		// Both values are truncated before joining, e.g. 250.7 and 1000 give "250/1000".
		restext.setText((int)reffects.wood + "/" + (int)rsecondary.wood);
		Button resicon = (Button)findViewById(R.id.woodicon);
		resicon.setOnClickListener(productionlistener);
		// Buff codes are 2 for wood, 4 for food, 5 for iron and 3 for stone; the result picks one
		// of two backgrounds.
		if(hasBuff(2))
			resicon.setBackgroundResource(2130837737);
		else
			resicon.setBackgroundResource(2130837736);
		
		//食物
		restext = (TextView)findViewById(R.id.foodres);
		float foodppm = 3600.0F*(rbase.food - rbonus.food);
		restext.setText((int)foodppm + getString(R.string.info_resultmin));
		restext = (TextView)findViewById(R.id.foodreserve);
		restext.setText((int)reffects.food + "/" + (int)rsecondary.food);
		resicon = (Button)findViewById(R.id.foodicon);
		resicon.setOnClickListener(productionlistener);
		if(hasBuff(4))
			resicon.setBackgroundResource(2130837737);
		else
			resicon.setBackgroundResource(2130837736);
		
		//铁				
		restext = (TextView)findViewById(R.id.ironres);
		float ironppm = 3600.0F*(rbase.iron - rbonus.iron);
		restext.setText((int)ironppm + getString(R.string.info_resultmin));
		restext = (TextView)findViewById(R.id.ironreserve);
		restext.setText((int)reffects.iron + "/" + (int)rsecondary.iron);
		resicon = (Button)findViewById(R.id.ironicon);
		resicon.setOnClickListener(productionlistener);
		if(hasBuff(5))
			resicon.setBackgroundResource(2130837737);
		else
			resicon.setBackgroundResource(2130837736);
		
		//石头				
		restext = (TextView)findViewById(R.id.stoneres);
		float stoneppm = 3600.0F*(rbase.stone - rbonus.stone);
		restext.setText((int)stoneppm + getString(R.string.info_resultmin));
		restext = (TextView)findViewById(R.id.stonereserve);
		restext.setText((int)reffects.stone + "/" + (int)rsecondary.stone);
		resicon = (Button)findViewById(R.id.stoneicon);
		resicon.setOnClickListener(productionlistener);
		if(hasBuff(3))
			resicon.setBackgroundResource(2130837737);
		else
			resicon.setBackgroundResource(2130837736);
		
		// population, the row left besides copper
		restext = (TextView)findViewById(R.id.foodgotres);
		// The population row has no icon and no buff check.
		float foodpostppm = 3600.0F*(rbase.population - rbonus.population);
		restext.setText((int)foodpostppm + getString(R.string.info_resultmin));
		restext = (TextView)findViewById(R.id.foodgoreserve);
		restext.setText((int)reffects.population + "/" + (int)rsecondary.population);
		
		//铜币			
		restext = (TextView)findViewById(R.id.copperres);
		float copperppm = 3600.0F*(rbase.copper - rbonus.copper);
		restext.setText((int)copperppm + getString(R.string.info_resultmin));
		restext = (TextView)findViewById(R.id.copperreserve);
		restext.setText((int)reffects.copper + "/" + (int)rsecondary.copper);
		
		//金子
		restext = (TextView)findViewById(R.id.goldres);
		// Gold shows only the effects value, with no rate or second figure.
		restext.setText(Integer.toString((int)reffects.gold));
	}
	
	public boolean hasBuff(int code){
		// Only codes 2 to 5 let notifyEvent fill rep; any other code leaves it as newly built.
		ProductionRequest rep = new ProductionRequest();
		GameContext ctx = GameContext.getInstance();
		QueueManager qm = ctx.getQueueManager();
		switch (code) {
		case 2:
			qm.notifyEvent(2, rep);
			break;
		case 3:
			qm.notifyEvent(3, rep);
			break;
		case 4:
			qm.notifyEvent(4, rep);
			break;
		case 5:
			qm.notifyEvent(5, rep);
			break;
		}
		
		// startTime is compared with System.nanoTime in milliseconds, so it must come from the
		// same clock.
		long ms = (System.nanoTime() / 1000000L) - rep.startTime;
		long remain = rep.duration - ms;
		// Remaining time is cut to whole seconds: start 10000, now 12000 and duration 5000 leave
		// 3000 ms, i.e. 3 s, so true; anything under 1000 ms becomes 0 and gives false.
		int seconds = (int)((remain)/1000L);
		
		if(seconds > 0)
			return true;
		else {
			return false;
		}	
	}

	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		// No result code is acted on; every return just redraws the figures.
		switch(resultCode){
			default:
				break;
		}
		this.showResourceInfo();
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a started app the screen closes before any layout is set.
		if (!AppConfig.started) {
			finish();
			return;
		}

		// set the content view
		setContentView(R.layout.resinfo);

		//help
		Button button = (Button)findViewById(2131361977);
		button.setOnClickListener(new ResInfoHelpListener(this));
		//close
		button = (Button)findViewById(2131361929);
		button.setOnClickListener(new ResInfoCloseListener(this));

		Button chargeBtn = (Button)findViewById(R.id.resinfochargebtn);
		chargeBtn.setOnClickListener(new ResInfoChargeListener(this));
		Button buyGoldBtn = (Button)findViewById(R.id.resinfogoldbuy);
		buyGoldBtn.setOnClickListener(new ResInfoGoldBuyListener(this));
		
		
		// The first draw happens only after the layout and buttons are in place, since it looks up
		// views by id.
		showResourceInfo();
		
	}


}
