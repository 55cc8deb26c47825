/*
 * Draws one battle corps as a group holding one image label and queues animations on that group's
 * children. Construction clears the group, adds the label at the detail position and keeps a copy
 * of the region in corpsBounds. spawnFormation appends that copy as the final frame. The animation
 * methods cut a texture sheet into equal-width frames and add FrameAnimation and MoveByAction
 * actions to every child. onChildrenChanged folds the scroll offsets into the position.
 */
package com.evnomex.battle.unit;


import java.util.ArrayList;
import labels.ImageTextLabel;
import actions.FrameAnimation;
import ui.scene.Actor;
import ui.scene.AutoSizeGroup;
import ui.scene.Group;
import app.graphics.Texture;
import app.geom.IntSet;
import app.graphics.TextureRegion;
import app.geom.IntMap;
import actions.MoveByAction;
import actions.SetFlagAction;
import core.utils.Scaling;

public class CorpsUnit extends AutoSizeGroup
{

	/**
	 * Copy of the resting region, made in initCorps; it is null until then.
	 */
	private TextureRegion		corpsBounds	= null;
	/**
	 * Holds the scale argument, clamped to at most 1.
	 */
	private float	alpha		= 1.0F;

	public CorpsUnit(Group parent, String name, IntSet bounds, TextureRegion region, IntMap detail, boolean reverse, int index, float scale)
	{
		super(parent, name, bounds);
		initCorps(region, detail, reverse, index, scale);
	}

	@Override
	protected void onChildrenChanged()
	{
		// Adds the scroll offset to x and y, then zeroes it so it cannot be added again; the size
		// follows the preferred size.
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

	public void moveAnimation(float duration, float rate, int offset, int index)
	{
		int size = children.size();
		for (int i = 0; i < size; i++) {
			Actor actor = (Actor) children.get(i);
			// Each child gets a move by (offset, index) and then the opposite move, so its net
			// displacement is zero.
			actor.addAction(MoveByAction.create(offset, index, duration, rate));
			actor.addAction(MoveByAction.create(-offset, -index, duration + rate, rate));
		}
	}

	public void spawnFormation(int formation, Texture texture, boolean reverse, float duration, float rate, float width, int height)
	{
		if (texture != null) {
			// number of frames in the sheet depends on the formation
			int texCount = 0;
			// Frames per sheet: formations 0 and 2 have 4, formation 1 has 3 and formation 3 has
			// 2. Any other value leaves texCount at 0.
			if (formation == 0) {
				texCount = 4;
			} else if (2 == formation) {
				texCount = 4;
			} else if (1 == formation) {
				texCount = 3;
			} else if (3 == formation) {
				texCount = 2;
			}
			ArrayList<TextureRegion> textures = new ArrayList<TextureRegion>();
			int index = 0;
			int frameWidth = texture.getWidth() / texCount;
			int frameHeight = texture.getHeight();
			// The frame sequence is repeated height times. For example, formation 1 with height 2
			// gives 3 + 3 frames plus corpsBounds, 7 in all.
			for (int i = 0; i < height; i++) {
				index = 0;
				if (reverse) {
					for (int j = 0; j < texCount; j++) {
						textures.add(new TextureRegion(texture, index, 0, frameWidth, frameHeight));
						index += frameWidth;
					}
				} else {
					// When reverse is false, frames are read right to left: a 300-wide sheet of 3
					// frames gives x offsets 200, 100 and 0.
					index = texture.getWidth() - frameWidth;
					for (int j = 0; j < texCount; j++) {
						textures.add(new TextureRegion(texture, index, 0, frameWidth, frameHeight));
						index -= frameWidth;
					}
				}
			}
			textures.add(corpsBounds);
			int size = children.size();
			for (int i = 0; i < size; i++) {
				Actor actor = (Actor) children.get(i);
				// rate is divided by the total frame count, so more repeats shorten each frame.
				// Each child also moves width along x.
				actor.addAction(FrameAnimation.create(duration, rate / textures.size(), false, textures));
				actor.addAction(MoveByAction.create(width, 0.0F, duration, rate));
			}
		}
	}

	public void spawnRow(Texture texture, boolean reverse, float duration, float rate)
	{
		if (texture != null) {
			ArrayList<TextureRegion> textures = new ArrayList<TextureRegion>();
			int frameWidth = texture.getWidth() / 3;
			int frameHeight = texture.getHeight();
			int index = 0;
			if (reverse) {
				for (int i = 0; i < 3; i++) {
					textures.add(new TextureRegion(texture, index, 0, frameWidth, frameHeight));
					index += frameWidth;
				}
			} else {
				index = texture.getWidth() - frameWidth;
				for (int i = 0; i < 3; i++) {
					textures.add(new TextureRegion(texture, index, 0, frameWidth, frameHeight));
					index -= frameWidth;
				}
			}
			// A copy of the first frame is appended at the end; 3 frames become 4.
			if (!textures.isEmpty()) {
				TextureRegion last = textures.get(0);
				textures.add(new TextureRegion(last));
			}
			int actionSetSize = children.size();
			for (int i = 0; i < actionSetSize; i++) {
				((Actor) children.get(i)).addAction(FrameAnimation.create(duration, rate, false, textures));
			}
		}
	}

	public void initCorps(TextureRegion region, IntMap detail, boolean reverse, int important, float scale)
	{
		// Values of scale above 1 become 1; smaller values are kept as they are.
		alpha = scale;
		if (alpha > 1.0F) {
			alpha = 1.0F;
		}
		float x = detail.x;
		float y = detail.y;
		int frameWidth = region.getRegionWidth();
		int frameHeight = region.getRegionHeight();
		// clear runs first, so calling initCorps again replaces the label instead of adding a
		// second one.
		clear();
		String alias = "corps";
		addActor(new ImageTextLabel(this, region, Scaling.stretch, alias, new IntSet(x, y, frameWidth, frameHeight)));
		corpsBounds = new TextureRegion(region);
	}

	public void tick(float delta)
	{
	}
}
