package com.evnomex.battle;

import labels.Attachable;
import ui.scene.Actor;

//actor listener: move the arrow over the actor and select the actor's city
public class SelectionDragListener implements Attachable 
{
	final CityMapScreen owner;

	//pos to target: get point of source center, correct by half of target size, for target bl
	@Override
	public void attach(Actor src) 
	{
		//source actor
		float sx = src.getX();
		float sy = src.getY();
		// Width and height come from the actor's own width and height.
		float sw = src.getWidth();
		float sh = src.getHeight();
		//dest actor
		float tx = sx + (sw / 2.0f) - (owner.arrowWidth / 2);
		// The arrow is centred horizontally on the actor and its bottom edge sits at the actor's
		// centre. For example, x 100, size 40 and arrowWidth 20 give tx 110.
		float ty = sy + (sh / 2.0f) - owner.arrowHeight;
		owner.arrowheadButton.setX(tx);
		owner.arrowheadButton.setY(ty);
		
		//set active city info to new target region
		owner.selectedCity = src.getId();
		owner.refreshCityInfo();
		owner.refreshButtons();
	}
	//ctor
	public SelectionDragListener(CityMapScreen owner) 
	{
		this.owner = owner;
	}

}
