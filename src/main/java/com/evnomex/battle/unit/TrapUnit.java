package com.evnomex.battle.unit;


import java.util.ArrayList;
import labels.ImageTextLabel;
import ui.scene.Actor;
import ui.scene.Group;
import app.geom.IntSet;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import actions.FrameAnimation;
import actions.SetFlagAction;
import core.utils.Scaling;

/**
 * Sprite group for a trap, built from one region under the alias "trap".
 */
public class TrapUnit extends Group
{

	private int	triggerCount	= 0;

	public TrapUnit(Group parent, String name, IntSet bounds, TextureRegion region)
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
			((Actor) D.get(j)).a(SetFlagAction.a(dt, false));
		}
	}

	/**
	 * A null texture is ignored. The sheet is split into three equal frames and played once, with
	 * no return to the first frame.
	 */
	public void spawnRing(Texture texture, float duration, float rate)
	{
		if (texture != null) {
			ArrayList<TextureRegion> textures = new ArrayList<TextureRegion>();
			int frameWidth = texture.c() / 3;
			int frameHeight = texture.d();
			int index = 0;
			for (int i = 0; i < 3; i++) {
				textures.add(new TextureRegion(texture, index, 0, frameWidth, frameHeight));
				index += frameWidth;
			}
			// Every child receives the same frame list.
			int actionSetSize = D.size();
			for (int i = 0; i < actionSetSize; i++) {
				((Actor) D.get(i)).a(FrameAnimation.a(duration, rate, false, textures));
			}
		}
	}

	/**
	 * The child is placed at the group's current f/g_3 position and sized to the region.
	 */
	public void addTrap(TextureRegion texture)
	{
		float x = f;
		float y = g_3;
		int width = texture.d();
		int height = texture.e();

		y();
		String alias = "trap";
		a(new ImageTextLabel(this, texture, Scaling.stretch, alias, new IntSet(x, y, width, height)));
	}
}
