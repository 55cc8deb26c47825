package com.evnomex.battle.unit;


import java.util.ArrayList;
import labels.ImageTextLabel;
import ui.scene.Actor;
import ui.scene.AutoSizeGroup;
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
public class ArrowTowerUnit extends AutoSizeGroup
{

	public int	index	= 0;

	public ArrowTowerUnit(Group parent, String name, IntSet bounds, TextureRegion region)
	{
		super(parent, name, bounds);
		addArrowTower(region);
	}

	@Override
	protected void onChildrenChanged()
	{
		// Folds scrollX and scrollY into x and y, copies prefWidth and prefHeight into width and height, and then zeroes the scroll so
		// they are not applied twice.
		x = scrollX + x;
		y = scrollY + y;
		width = prefWidth;
		height = prefHeight;
		scrollX = 0;
		scrollY = 0;
	}

	public void advance(float dt)
	{
		// Passes the same SetFlagAction.a(dt, false) action to every child.
		int actionSetSize = children.size();
		for (int j = 0; j < actionSetSize; j++) {
			((Actor) children.get(j)).addAction(SetFlagAction.create(dt, false));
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
			int frameWidth = texture.getWidth() / 3;
			int frameHeight = texture.getHeight();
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
			int actionSetSize = children.size();
			for (int j = 0; j < actionSetSize; j++) {
				((Actor) children.get(j)).addAction(FrameAnimation.create(duration, rate, false, textures));
			}
		}
	}

	public void addArrowTower(TextureRegion texture)
	{
		float x = this.x;
		float y = this.y;
		int width = texture.getRegionWidth();
		int height = texture.getRegionHeight();

		clear();
		String alias = "arrowtower";
		ImageTextLabel existing = (ImageTextLabel) findActor(alias);
		addActor(new ImageTextLabel(this, texture, Scaling.stretch, alias, new IntSet(x, y, width, height)));
	}
}
