package com.evnomex.battle;

import com.evnomex.data.ResourceManager;

/**
 * Flips the bottom menu open or shut and swaps the button image to match.
 */
public class ToggleMenuListener implements c.g.a.b.a_2 {
	final CityScreen owner;
	public ToggleMenuListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void a(c.g.a.b_2 obj) {
		// Toggled first, so the branch below reads the new state.
		owner.ready=!owner.ready;
		c.d.h t;
		c.g.a.b.b_2 b=(c.g.a.b.b_2)owner.menuOpenCloseLayer.b("openclose");
		c.a.f ld =ResourceManager.getInstance().getAssets();
		c.d.k region;
		if(owner.ready){
			owner.bottomMenu.b(true);
			t=(c.d.h)ld.a("menu_close", c.d.h.class);
			region = new c.d.k(t,0,0,t.c(),t.d());
			// A missing button still shows or hides the menu; only the image swap is skipped.
			if (b!=null){
				b.a(region);
			}
		}
		else{
			owner.bottomMenu.b(false);
			t=(c.d.h)ld.a("menu_open", c.d.h.class);
			region = new c.d.k(t,0,0,t.c(),t.d());
			if (b!=null){
				b.a(region);	
			}
		}
		
	}
}
