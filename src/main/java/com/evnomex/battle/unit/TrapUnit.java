/*
 * Draws a trap as a group with one image label named trap and queues animations on its children.
 * spawnRing cuts a sheet into three equal frames, taken left to right, and gives every child the
 * same frame animation. advance adds a SetFlagAction carrying dt to each child. onChildrenChanged
 * folds the scroll offsets into the position and takes the preferred size.
 */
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

public class TrapUnit extends AutoSizeGroup
{

	private int	triggerCount	= 0;

	public TrapUnit(Group parent, String name, IntSet bounds, TextureRegion region)
	{
		super(parent, name, bounds);
		addTrap(region);
	}

	@Override
	protected void onChildrenChanged()
	{
		x = scrollX + x;
		y = scrollY + y;
		width = prefWidth;
		height = prefHeight;
		scrollX = 0;
		scrollY = 0;
	}

	public void advance(float dt)
	{
		int actionSetSize = children.size();
		for (int j = 0; j < actionSetSize; j++) {
			((Actor) children.get(j)).addAction(SetFlagAction.create(dt, false));
		}
	}

	public void spawnRing(Texture texture, float duration, float rate)
	{
		if (texture != null) {
			ArrayList<TextureRegion> textures = new ArrayList<TextureRegion>();
			// Each frame is a third of the sheet's width: a 96-wide sheet gives frames at x 0, 32
			// and 64. The list holds only these three frames, with no copy of the first appended.
			int frameWidth = texture.getWidth() / 3;
			int frameHeight = texture.getHeight();
			int index = 0;
			for (int i = 0; i < 3; i++) {
				textures.add(new TextureRegion(texture, index, 0, frameWidth, frameHeight));
				index += frameWidth;
			}
			int actionSetSize = children.size();
			for (int i = 0; i < actionSetSize; i++) {
				((Actor) children.get(i)).addAction(FrameAnimation.create(duration, rate, false, textures));
			}
		}
	}

	/**
	 * The child is placed at the group's current x/y position and sized to the region.
	 */
	public void addTrap(TextureRegion texture)
	{
		float x = this.x;
		float y = this.y;
		int width = texture.getRegionWidth();
		int height = texture.getRegionHeight();

		// clear runs before the label is added, so calling addTrap a second time replaces the
		// previous label.
		clear();
		String alias = "trap";
		addActor(new ImageTextLabel(this, texture, Scaling.stretch, alias, new IntSet(x, y, width, height)));
	}
}
