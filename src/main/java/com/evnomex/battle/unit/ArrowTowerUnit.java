package com.evnomex.battle.unit;

import c.d.h;
import c.d.k;
import actions.d;
import actions.n;
import c.g.a.f;
import c.h.ag;

import java.util.ArrayList;

/**
 * Sprite group for an arrow tower, built from one region under the alias "arrowtower".
 */
public class ArrowTowerUnit extends f
{

	public int	index	= 0;

	public ArrowTowerUnit(c.g.a.c_2 parent, String name, c.f.b_2 bounds, k region)
	{
		super(parent, name, bounds);
		addArrowTower(region);
	}

	@Override
	protected void a()
	{
		// Folds j and k into f and g_3, copies m and l into h_2 and i, and then zeroes j and k so
		// they are not applied twice.
		f = j + f;
		g_3 = k + g_3;
		h_2 = m;
		i = l;
		j = 0;
		k = 0;
	}

	public void advance(float dt)
	{
		// Passes the same n.a(dt, false) action to every child.
		int actionSetSize = D.size();
		for (int j = 0; j < actionSetSize; j++) {
			((c.g.a.b_2) D.get(j)).a(n.a(dt, false));
		}
	}

	/**
	 * A null texture is ignored. Otherwise the sheet is split into three equal frames.
	 */
	public void addPath(h texture, float duration, float rate)
	{
		if (texture != null) {
			ArrayList<k> textures = new ArrayList<k>();
			// the sheet holds three frames side by side
			int frameWidth = texture.c() / 3;
			int frameHeight = texture.d();
			int index = 0;
			for (int i = 0; i < 3; i++) {
				textures.add(new k(texture, index, 0, frameWidth, frameHeight));
				index += frameWidth;
			}
			// Frame 0 is appended again, giving the sequence 0,1,2,0. For example, a 300-wide
			// sheet gives frames at x=0, 100, 200, and then 0 again.
			if (!textures.isEmpty()) {
				k last = textures.get(0);
				textures.add(new k(last));
			}
			int actionSetSize = D.size();
			for (int j = 0; j < actionSetSize; j++) {
				((c.g.a.b_2) D.get(j)).a(d.a(duration, rate, false, textures));
			}
		}
	}

	public void addArrowTower(k texture)
	{
		float x = f;
		float y = g_3;
		int width = texture.d();
		int height = texture.e();

		y();
		String alias = "arrowtower";
		c.g.a.b.b_2 existing = (c.g.a.b.b_2) b(alias);
		a(new c.g.a.b.b_2(this, texture, ag.stretch, alias, new c.f.b_2(x, y, width, height)));
	}
}
