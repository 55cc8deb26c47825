package ui.scene;

import app.geom.IntSet;

public class AutoSizeGroup extends Group {
	public AutoSizeGroup(Group parent, String name, IntSet bounds) {
		super(parent, name, bounds);
	}

	public AutoSizeGroup(String name, IntSet bounds) {
		super(name, bounds);
	}

	@Override
	public void addActor(Actor child) {
		float childX = child.getX();
		float childY = child.getY();
		float childWidth = child.getWidth();
		float childHeight = child.getHeight();
		// Bounds grow before the child is added and never shrink. A group at x 0 with scroll 0 and
		// width 0 that receives child (-5,0,10,10) gets prefWidth 10 and scrollX -5.
		expandBounds(childX, childY, childWidth, childHeight);
		super.addActor(child);
	}

	/**
	 * Expands this group's bounds based on the given actor's bounds.
	 *
	 * @param childX
	 * @param childY
	 * @param childWidth
	 * @param childHeight
	 */
	protected void expandBounds(float childX, float childY, float childWidth, float childHeight) {
		float groupX = this.scrollX + this.x;
		float groupY = this.scrollY + this.y;
		// Expand to include the new child
		float fRight = Math.max(childX + childWidth, this.prefWidth + groupX);
		float fBottom = Math.max(childY + childHeight, this.prefHeight + groupY);
		// Lowest coordinates of the new extent
		float fLeft = Math.min(childX, groupX);
		float fTop = Math.min(childY, groupY);

		this.prefWidth = fRight - fLeft;
		this.prefHeight = fBottom - fTop;
		this.scrollX = fLeft - this.x;
		this.scrollY = fTop - this.y;
	}
}
