package com.evnomex.battle;

import app.core2.Services;
import labels.Attachable;
import com.evnomex.activity.MainActivity;
import com.evnomex.protocol.ItemRecord;
import com.evnomex.protocol.ItemRecordBuilder;
import ui.scene.Actor;

//actor listener dispatching clicks on the city command buttons
public class ArmyCommandListener implements Attachable
{
	/**
	 * Screen whose selectedCity and selectedCityId are sent with each command.
	 */
	final CityMapScreen owner;

	@Override
	public void attach(Actor src) 
	{
		// The button is picked by its actor name.
		String id = src.getName();

		//dispatch by button name
		if(id.equals("detect"))
		{
			((MainActivity)Services.host).postMessage(1, 53, owner.selectedCity, null, null);
		}
		else if(id.equals("attack"))
		{
			// Actor id 1 sends only the city number; other ids send a record with both city
			// fields.
			if(src.getId() == 1)
			{
				((MainActivity)Services.host).postMessage(1, 84, owner.selectedCity, null, null);
			}
			else
			{
				ItemRecordBuilder builder = ItemRecord.newBuilder();
				// The record carries the city holder's union (selectedCityId) as its alliance id and the city
				// (selectedCity) as its destination, as MainActivity reads them (unionid, ucityid).
				builder.setId(owner.selectedCityId);
				builder.setCount(owner.selectedCity);
				((MainActivity)Services.host).postMessage(1, 54, 0, builder.build(), null);
			}
		}
		else if(id.equals("reinforce"))
		{
			//build request arg
			ItemRecordBuilder builder = ItemRecord.newBuilder();
			// Same record shape as the non-1 attack branch, sent with code 55.
			builder.setId(owner.selectedCityId);
			builder.setCount(owner.selectedCity);
			((MainActivity)Services.host).postMessage(1, 55, 0, builder.build(), null);
		}
		else if(id.equals("withdraw"))
		{
			((MainActivity)Services.host).postMessage(1, 56, owner.selectedCity, null, null);
		}
		else if(id.equals("abandon"))
		{
			((MainActivity)Services.host).postMessage(9, 4096, owner.selectedCity, null, null);
		}
	}

	//ctor
	public ArmyCommandListener(CityMapScreen owner) 
	{
		this.owner = owner;
	}

}
