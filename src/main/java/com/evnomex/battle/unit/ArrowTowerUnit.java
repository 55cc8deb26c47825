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
 * Sprite group for an arrow tower, built from one region under the alias "arrowtower".
 */
public class ArrowTowerUnit extends Group
{

	public int	index	= 0;

	public ArrowTowerUnit(Group parent, String name, IntSet bounds, TextureRegion region)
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
		// Passes the same SetFlagAction.a(dt, false) action to every child.
		int actionSetSize = D.size();
		for (int j = 0; j < actionSetSize; j++) {
			((Actor) D.get(j)).a(SetFlagAction.a(dt, false));
		}
	}

	/**
	 * A null texture is ignored. Otherwise the sheet is split into three equal frames.
	 */
	public void addPath(Texture texture, float duration, float rate)
	{
		if (texture != null) {
			ArrayList<TextureRegion> textures = new ArrayList<TextureRegion>();
			// the sheet holds three frames side by side
			int frameWidth = texture.c() / 3;
			int frameHeight = texture.d();
			int index = 0;
			for (int i = 0; i < 3; i++) {
				textures.add(new TextureRegion(texture, index, 0, frameWidth, frameHeight));
				index += frameWidth;
			}
			// Frame 0 is appended again, giving the sequence 0,1,2,0. For example, a 300-wide
			// sheet gives frames at x=0, 100, 200, and then 0 again.
			if (!textures.isEmpty()) {
				TextureRegion last = textures.get(0);
				textures.add(new TextureRegion(last));
			}
			int actionSetSize = D.size();
			for (int j = 0; j < actionSetSize; j++) {
				((Actor) D.get(j)).a(FrameAnimation.a(duration, rate, false, textures));
			}
		}
	}

	public void addArrowTower(TextureRegion texture)
	{
		float x = f;
		float y = g_3;
		int width = texture.d();
		int height = texture.e();

		y();
		String alias = "arrowtower";
		ImageTextLabel existing = (ImageTextLabel) b(alias);
		a(new ImageTextLabel(this, texture, Scaling.stretch, alias, new IntSet(x, y, width, height)));
	}
}
