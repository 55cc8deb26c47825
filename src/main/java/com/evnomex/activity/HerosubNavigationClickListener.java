/*
 * Routes a click on a hero slot view to one of three sub-screens chosen by the view id: equipment,
 * skill or method. Each branch builds an Intent for its activity, stores a type number under
 * activity.typeIdKey and starts it for result; equipment and skill use request code 1, method uses
 * 0, so HeroActivity can tell the method result apart. Ids outside the fifteen listed values do
 * nothing.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class HerosubNavigationClickListener implements View.OnClickListener{
	final HeroActivity activity;
	public HerosubNavigationClickListener(HeroActivity activity) {
		this.activity = activity;
}
	@Override
	public void onClick(View view) {
		int id = view.getId();
		// equipment slots
		if(id == 2130837979||
		   id == 2130837975||
		   id == 2130837977||
		   id == 2130837976||
		   id == 2130837978){
			Intent intent = new Intent();
			intent.setClass(activity, HerosubEquipActivity.class);
			Bundle bundle = new Bundle();
			// Equipment ids map to types 1 to 5 out of id order: for example 2130837975 sends 3
			// and 2130837979 sends 1.
			switch(id){
			case 2130837975:
				bundle.putInt(activity.typeIdKey, 3);
				break;
			case 2130837976:
				bundle.putInt(activity.typeIdKey, 5);
				break;
			case 2130837977:
				bundle.putInt(activity.typeIdKey, 2);
				break;
			case 2130837978:
				bundle.putInt(activity.typeIdKey, 4);
				break;
			case 2130837979:
				bundle.putInt(activity.typeIdKey, 1);
				break;
			}
			// The bundle always holds a type here, since the switch covers every id the if
			// condition lets through.
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);
		// skill slots
		}else if(id == 2130838265||id == 2130838261||
				 id == 2130838263||id == 2130838267||
				 id == 2130838259){
			Intent intent = new Intent();
			intent.setClass(activity, HerosubSkillActivity.class);
			Bundle bundle = new Bundle();
			// Skill types run 0 to 4; e.g. 2130838265 gives 0 and 2130838259 gives 4.
			switch(id){
			case 2130838259:
				bundle.putInt(activity.typeIdKey, 4);
				break;
			case 2130838261:
				bundle.putInt(activity.typeIdKey, 1);
				break;
			case 2130838263:
				bundle.putInt(activity.typeIdKey, 2);
				break;
			case 2130838265:
				bundle.putInt(activity.typeIdKey, 0);
				break;
			case 2130838267:
				bundle.putInt(activity.typeIdKey, 3);
				break;
			}
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);
		// method slots
		}else if(id == 2130837597||id == 2130837606||
				 id == 2130837604||id == 2130837601||
				 id == 2130837599){
			Intent intent = new Intent();
			intent.setClass(activity, HerosubMethodActivity.class);
			Bundle bundle = new Bundle();
			// Method types run 1 to 5; e.g. 2130837597 gives 1 and 2130837599 gives 5.
			switch(id){
			case 2130837597:
				bundle.putInt(activity.typeIdKey, 1);
				break;
			case 2130837599:
				bundle.putInt(activity.typeIdKey, 5);
				break;
			case 2130837601:
				bundle.putInt(activity.typeIdKey, 4);
				break;
			case 2130837604:
				bundle.putInt(activity.typeIdKey, 3);
				break;
			case 2130837606:
				bundle.putInt(activity.typeIdKey, 2);
				break;
			}
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 0);
		}
	}
}
