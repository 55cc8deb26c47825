package com.evnomex.battle;

import com.evnomex.data.ResourceManager;
import labels.ImageTextLabel;
import labels.Attachable;
import ui.scene.Actor;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import app.screen.loader.LoadManager;

/**
 * Flips the bottom menu open or shut and swaps the button image to match.
 */
public class ToggleMenuListener implements Attachable {
	final CityScreen owner;
	public ToggleMenuListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void a(Actor obj) {
		// Toggled first, so the branch below reads the new state.
		owner.ready=!owner.ready;
		Texture t;
		ImageTextLabel b=(ImageTextLabel)owner.menuOpenCloseLayer.b("openclose");
		LoadManager ld =ResourceManager.getInstance().getAssets();
		TextureRegion region;
		if(owner.ready){
			owner.bottomMenu.b(true);
			t=(Texture)ld.a("menu_close", Texture.class);
			region = new TextureRegion(t,0,0,t.c(),t.d());
			// A missing button still shows or hides the menu; only the image swap is skipped.
			if (b!=null){
				b.a(region);
			}
		}
		else{
			owner.bottomMenu.b(false);
			t=(Texture)ld.a("menu_open", Texture.class);
			region = new TextureRegion(t,0,0,t.c(),t.d());
			if (b!=null){
				b.a(region);	
			}
		}
		
	}
}
