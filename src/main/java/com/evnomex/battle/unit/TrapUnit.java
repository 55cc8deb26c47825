package com.evnomex.battle.unit;

import c.d.h;
import c.d.k;
import actions.d;
import actions.n;
import c.g.a.f;
import c.h.ag;

import java.util.ArrayList;

/**
 * Sprite group for a trap, built from one region under the alias "trap".
 */
public class TrapUnit extends f
{

	private int	triggerCount	= 0;

	public TrapUnit(c.g.a.c_2 parent, String name, c.f.b_2 bounds, k region)
	{
		super(parent, name, bounds);
		addTrap(region);
	}

	@Override
	protected void a()
	{
		f = j + f;
		g_3 = k + g_3;
		h_2 = m;
		i = l;
		j = 0;
		k = 0;
	}

	public void advance(float dt)
	{
		int actionSetSize = D.size();
		for (int j = 0; j < actionSetSize; j++) {
			((c.g.a.b_2) D.get(j)).a(n.a(dt, false));
		}
	}

	/**
	 * A null texture is ignored. The sheet is split into three equal frames and played once, with
	 * no return to the first frame.
	 */
	public void spawnRing(h texture, float duration, float rate)
	{
		if (texture != null) {
			ArrayList<k> textures = new ArrayList<k>();
			int frameWidth = texture.c() / 3;
			int frameHeight = texture.d();
			int index = 0;
			for (int i = 0; i < 3; i++) {
				textures.add(new k(texture, index, 0, frameWidth, frameHeight));
				index += frameWidth;
			}
			// Every child receives the same frame list.
			int actionSetSize = D.size();
			for (int i = 0; i < actionSetSize; i++) {
				((c.g.a.b_2) D.get(i)).a(d.a(duration, rate, false, textures));
			}
		}
	}

	/**
	 * The child is placed at the group's current f/g_3 position and sized to the region.
	 */
	public void addTrap(k texture)
	{
		float x = f;
		float y = g_3;
		int width = texture.d();
		int height = texture.e();

		y();
		String alias = "trap";
		a(new c.g.a.b.b_2(this, texture, ag.stretch, alias, new c.f.b_2(x, y, width, height)));
	}
}
