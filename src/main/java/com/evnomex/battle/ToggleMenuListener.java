/*
 * Shows or hides the city's bottom menu on each tap by flipping owner.ready. When ready becomes
 * true it shows the menu, otherwise it hides it. In both cases it sets the "openclose" button icon
 * to the whole "menu_close" or "menu_open" texture from the resource loader.
 */
package com.evnomex.battle;

import com.evnomex.data.ResourceManager;
import labels.ImageTextLabel;
import labels.Attachable;
import ui.scene.Actor;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import app.screen.loader.LoadManager;

public class ToggleMenuListener implements Attachable {
	final CityScreen owner;
	public ToggleMenuListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void attach(Actor obj) {
		owner.ready=!owner.ready;
		Texture t;
		ImageTextLabel b=(ImageTextLabel)owner.menuOpenCloseLayer.findActor("openclose");
		LoadManager ld =ResourceManager.getInstance().getLoader();
		TextureRegion region;
		if(owner.ready){
			owner.bottomMenu.setVisible(true);
			t=(Texture)ld.get("menu_close", Texture.class);
			region = new TextureRegion(t,0,0,t.getWidth(),t.getHeight());
			// The icon changes only when the button is found; the ready flag and the menu
			// visibility flip even without it.
			if (b!=null){
				b.setIcon(region);
			}
		}
		else{
			owner.bottomMenu.setVisible(false);
			t=(Texture)ld.get("menu_open", Texture.class);
			region = new TextureRegion(t,0,0,t.getWidth(),t.getHeight());
			if (b!=null){
				b.setIcon(region);	
			}
		}
		
	}
}
