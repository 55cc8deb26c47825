/*
 * A container actor that keeps its children in draw order, alongside a list of child groups and a
 * by-name map, and routes input, drawing, movement and timing to them. A touch-in hit-tests the
 * children from last to first and records the accepted actor in pointerTargets of this group and
 * every ancestor, through setPointerFocus. Later drags go only to that target through isTouched,
 * and isInsideRegion forwards the release and then clears the focus. Key events go only to
 * keyboardFocus. The methods that add or remove children keep the three collections and the focus
 * fields in step.
 */
package ui.scene;

import app.core2.Services;
import app.geom.IntMap;
import app.geom.IntSet;
import app.graphics.Batch;
import app.graphics.Style;
import app.utils.NameMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Group class represents a container of actors. It can hold any number of elements of any of the supported types and provides an API for retrieving the children groups as well.
 * Its children should be contained within its bounds. The group will compute the scrollable area required to display all of its actors.
 *
 */
public class Group extends Actor {
	/**
	 * When true, focus changes and touch-ins are reported through Services.host.
	 */
	public static boolean debug = false;

	/**
	 * When set, drawChildren skips any child whose unscaled bounds lie wholly outside this area,
	 * and it draws in plain list order without the on-top pass.
	 */
	protected IntSet cullArea;

	public boolean transform = true;

	/**
	 * Indexed by pointer ID, so a pointer of 20 or more throws ArrayIndexOutOfBoundsException.
	 */
	public Actor[] pointerTargets = new Actor[20];

	public Actor keyboardFocus = null;
	public Actor scrollFocus = null;
	/**
	 * The deepest actor that accepted the last touch-in, or null if none did.
	 */
	public Actor touchedChild;

	/**
	 * Scratch point reused on each touch, so its values hold only during one call.
	 */
	protected final IntMap touchPoint = new IntMap();
	protected final List children = new ArrayList();
	protected final List childrenView = Collections.unmodifiableList(this.children);
	protected final List childGroups = new ArrayList();
	protected final List childGroupsView = Collections.unmodifiableList(this.childGroups);
	/**
	 * Child groups are kept apart so findActor can recurse without type checks on every child.
	 */
	protected final NameMap namedChildren = new NameMap();

	public Group(Group parent, String name, IntSet bounds) {
		super(parent, name, bounds);
	}

	public Group(String name, IntSet bounds) {
		super(name, bounds);
	}

	/**
	 * Calculates the size of this group so that every actor is included.
	 */
	public void updateBounds() {
		// Worked example with the group at (0,0) and children (10,20,30,40) and (0,5,10,10): the
		// extent is left 0, bottom 5, right 40, top 60, so scroll becomes (0,5) and the preferred
		// size 40x55. With no children, scroll becomes (-x,-y) and the size 0.
		float topmost = 0;
		float bottommost = 0;
		float leftmost = 0;
		float rightmost = 0;
		int last = children.size() - 1;

		for (int i = last; i >= 0; i--) {
			Actor child = (Actor) children.get(i);

			float cx = child.getX();
			float cy = child.getY();
			float cw = cx + child.getWidth();
			float ch = cy + child.getHeight();

			// The first child seeds the extent, so the zero starting values never stretch it
			// toward the origin.
			if (i == last) {
				leftmost = cx;
				bottommost = cy;
				rightmost = cw;
				topmost = ch;
			}
			else {
				leftmost = Math.min(cx, leftmost);
				bottommost = Math.min(cy, bottommost);
				rightmost = Math.max(cw, rightmost);
				topmost = Math.max(ch, topmost);
			}
		}

		scrollX = leftmost - this.x;
		scrollY = bottommost - this.y;
		prefWidth = rightmost - leftmost;
		prefHeight = topmost - bottommost;
	}

	protected void onChildrenChanged() {
	}

	@Override
	public void draw(Batch batch, Style style) {
		// Only the group's own background depends on its visibility, and each child is checked for
		// visibility on its own.
		if (this.visible)
			super.draw(batch, style);
		drawChildren(batch, style);
	}

	/**
	 * Adds the actor as a child of this group.
	 */
	public void addActor(Actor child) {
		// The child is not taken out of an earlier parent, and adding it twice lists it twice.
		children.add(child);
		if (child instanceof Group) {
			childGroups.add(child);
		}
		if (child.name != null)
			namedChildren.put(child.name, child);
		child.parent = this;
		onChildrenChanged();
	}

	public void setPointerFocus(Actor clicked, int pointer) {
		Actor target = (Actor) pointerTargets[pointer];
		// A target owned by a deeper group is cleared from that group first, and that call clears
		// the same slot all the way up.
		if (target != null && target.parent != this) {
			this.pointerTargets[pointer] = null;
			target.parent.setPointerFocus(null, pointer);
		}
		if (Group.debug)
			Services.host.sendMessage("Group", "focus: " + (clicked == null ? "null" : clicked.name));
		this.pointerTargets[pointer] = clicked;
		// The same actor is stored in every ancestor's slot, so the outermost group can route
		// drags directly to it.
		if (this.parent != null)
			this.parent.setPointerFocus(clicked, pointer);
	}

	@Override
	public void translate(float dx, float dy) {
		// Children hold coordinates in the same space as the group, so they must move by the same
		// distance.
		super.translate(dx, dy);
		this.translateChildren(dx, dy);
	}

	protected void drawChildren(Batch batch, Style style) {
		if (this.cullArea != null) {
			for (int i = 0; i < children.size(); i++) {
				Actor child = (Actor) children.get(i);
				if (!child.visible)
					continue;
				if (child.x > cullArea.x + cullArea.width || child.x + child.width < cullArea.x)
					continue;
				if (child.y > cullArea.y + cullArea.height || child.y + child.height < cullArea.y)
					continue;
				child.draw(batch, style);
			}
		}
		else {
			// Visible on-top children are drawn in a second pass so they end up above their
			// siblings.
			for (int i = 0; i < children.size(); i++) {
				Actor child = (Actor) children.get(i);
				if (!child.visible || child.onTop)
					continue;
				child.draw(batch, style);
			}
			// Visible on-top children are drawn after their siblings so they end up above
			// them.
			for (int i = 0; i < children.size(); i++) {
				Actor child = (Actor) children.get(i);
				if (!child.visible || !child.onTop)
					continue;
				child.draw(batch, style);
			}
		}
	}

	public void removeChild(Actor child) {
		this.children.remove(child);
		if (child instanceof Group)
			this.childGroups.remove(child);
		if (child.name != null)
			this.namedChildren.remove(child.name);

		// This runs after removal so that no pointer, key or scroll focus stays on an actor that
		// is gone.
		clearFocusFor(child);
		onChildrenChanged();
	}

	// Moves every child by the scrolled distance
	@Override
	public void scroll(float dx, float dy) {
		this.scrollX += dx;
		this.scrollY += dy;
		translateChildren(dx, dy);
	}

	public void setKeyboardFocus(Actor actor) {
		Actor target = (Actor) this.keyboardFocus;
		if (target != null && target.parent != this) {
			this.keyboardFocus = null;
			target.parent.setKeyboardFocus(null);
		}
		this.keyboardFocus = actor;
		if (this.parent != null)
			this.parent.setKeyboardFocus(actor);
	}

	@Override
	public void setTranslation(float tx, float ty) {
		super.setTranslation(tx, ty);
		// Each child gets the same values, and nested groups pass them on down.
		for (int i = 0; i < this.children.size(); i++) {
			((Actor) this.children.get(i)).setTranslation(tx, ty);
		}
	}

	public void setScrollFocus(Actor actor) {
		this.scrollFocus = actor;
		if (this.parent != null)
			this.parent.setScrollFocus(actor);
	}

	@Override
	public void setScale(float sx, float sy) {
		// Actor.setScale calls applyScale, which Group leaves empty, so scaling takes effect
		// through each child.
		super.setScale(sx, sy);
		scaleChildren(sx, sy);
	}

	public Actor getChild(int index) {
		// An index out of range yields null instead of throwing.
		if(index>=0 && index<this.children.size()) {
			return (Actor) this.children.get(index);
		}
		return null;
	}

	/**
	 * Direct children win, then child groups are searched depth-first in the order they were
	 * added, and the first match is returned.
	 */
	public Actor findActor(String name) {
		Actor child = (Actor) namedChildren.get(name);
		if (child == null) {
			for (int i = 0, n = childGroups.size(); i < n; i++) {
				child = ((Group) childGroups.get(i)).findActor(name);
				if(child!=null)
					return child;
			}
			return null;
		}
		return child;
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public boolean isCharDown(char value) {
		return this.keyboardFocus != null ? this.keyboardFocus.isCharDown(value) : false;
	}

	@Override
	public boolean isTouched(int screenX, int screenY, int pointer) {
		// The third argument is used as the pointer index. Drags reach only the actor that took
		// focus on touch-in, and Actor's and Group's toStageCoordinates walk up the parents
		// without changing the point.
		if (pointerTargets[pointer] != null && this.touchable) {
			this.touchPoint.x = screenX;
			this.touchPoint.y = screenY;
			pointerTargets[pointer].toStageCoordinates(this.touchPoint);
			pointerTargets[pointer].isTouched((int) this.touchPoint.x, (int) this.touchPoint.y, pointer);
			return true;
		}
		return false;
	}

	@Override
	public boolean isTouchedIn(int screenX, int screenY, int pointer, int button) {
		if (!this.touchable)
			return false;
		if(Group.debug)
			Services.host.sendMessage("Group", name+": "+screenX+", "+screenY);
		this.touchPoint.x = screenX;
		this.touchPoint.y = screenY;
		if (pointerTargets[pointer] != null) {
			// The existing target is tested with the raw screen point, and only the forwarded
			// point goes through toStageCoordinates.
			if (pointerTargets[pointer].hit(screenX, screenY) != null) {
				pointerTargets[pointer].toStageCoordinates(this.touchPoint);
				pointerTargets[pointer].isTouchedIn((int) this.touchPoint.x, (int) this.touchPoint.y, pointer, button);
				return true;
			}
		}
		// The search runs from last to first, because later children are drawn above earlier ones
		// and should get the touch first.
		for (int i = this.children.size() - 1; i >= 0; i--) {
			Actor child = (Actor) children.get(i);
			if (!child.touchable || !child.visible)
				continue;
			if (child.hit(touchPoint.x, touchPoint.y) != null) {
				// This clears a stale leaf before the child group searches, so touchedChild below
				// reflects this touch only.
				if (child instanceof Group)
					((Group) child).touchedChild = null;
				if (child.isTouchedIn((int) touchPoint.x, (int) touchPoint.y, pointer, button)) {
					// A nested group has already sent its focus up the chain, so the outer group
					// keeps that leaf rather than replacing it with the intermediate group.
					if (pointerTargets[pointer] == null)
						setPointerFocus(child, pointer);
					if (child instanceof Group) {
						this.touchedChild = ((Group) child).touchedChild;
						if (this.touchedChild == null)
							this.touchedChild = child;
					}
					else {
						this.touchedChild = child;
					}
					return true;
				}
			}
		}
		// Returning false tells the parent to keep searching its other children.
		this.touchedChild = null;
		return false;
	}

	@Override
	public boolean isKeyDown(int key) {
		return this.keyboardFocus != null ? this.keyboardFocus.isKeyDown(key) : false;
	}

	@Override
	public boolean isKeyUp(int key) {
		return this.keyboardFocus != null ? this.keyboardFocus.isKeyUp(key) : false;
	}

	@Override
	public boolean isInsideRegion(int x, int y, int pointer, int button) {
		if (!this.touchable)
			return false;
		// This handles the release: the event is forwarded to the focused actor, and then the
		// focus is dropped.
		Actor c = pointerTargets[pointer];
		if (c != null) {
			if (c != this)
				c.isInsideRegion(x, y, pointer, button);
			// The forwarded call may have changed the focus already, so the slot is cleared only
			// if it is unchanged. Clearing starts at the target's own parent so that every
			// ancestor is reset.
			if (pointerTargets[pointer] == c && c.parent != null) {
				c.parent.setPointerFocus(null, pointer);
			}
		}
		return false;
	}

	@Override
	public void applyTranslation(float tx, float ty) {
	}

	@Override
	public void applyScale(float sx, float sy) {
	}

	/**
	 * Children are tested before the group's own bounds, topmost first, so the deepest actor hit
	 * is returned. A child can match even outside the group's bounds, and the group's clipRect is
	 * not used here.
	 */
	@Override
	public Actor hit(float x, float y) {
		Actor hit = this;
		float x1 = this.x * this.scaleX;
		float y1 = this.y * this.scaleY;
		float fWidth = this.width * this.scaleX;
		float fHeight = this.height * this.scaleY;
		for (int i = this.children.size() - 1; i >= 0; i--) {
			Actor c = (Actor) this.children.get(i);
			if (!c.touchable || !c.visible)
				continue;
			Actor result = c.hit(x, y);
			if (result != null)
				return result;
		}
		if (x >= x1 && x <= (x1 + fWidth) && y >= y1 && y <= (y1 + fHeight)) {
			return hit;
		}
		return null;
	}

	protected void translateChildren(float dx, float dy) {
		for (int i = 0; i < this.children.size(); i++) {
			((Actor) this.children.get(i)).translate(dx, dy);
		}
	}

	protected void scaleChildren(float sx, float sy) {
		for (int i = 0; i < this.children.size(); i++) {
			((Actor) this.children.get(i)).setScale(sx, sy);
		}
	}

	public int getChildCount() {
		return children.size();
	}

	/**
	 * Returns a read-only view that reflects later changes.
	 */
	public List getChildren() {
		return this.childrenView;
	}

	public void clear() {
		// Focus is cleared while the children are still listed. The removed children keep their
		// parent field.
		for (int i = 0; i < children.size(); i++)
			clearFocusFor((Actor) children.get(i));
		children.clear();
		childGroups.clear();
		namedChildren.clear();
		scrollX = 0;
		scrollY = 0;
		prefHeight = 0;
		prefWidth = 0;
		onChildrenChanged();
	}

	/**
	 * Removes the children that do not intersect this group's bounds, then
	 * updates the bounds of the group.
	 */
	public void cull() {
		// The loop goes backwards so that removing a child does not shift the children still to be
		// checked. The test uses the group's unscaled bounds.
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor a = (Actor) children.get(i);
			float bx = a.getX();
			float by = a.getY();
			if (!this.intersects(bx, by, bx + a.getWidth(), by + a.getHeight())) {
				this.removeChild(a);
			}
		}
		this.updateBounds();
	}

	@Override
	public void act(float time) {
		// The group's own actions run before its children's.
		super.act(time);
		for (int i = 0; i < children.size(); i++) {
			Actor a = (Actor) children.get(i);
			a.act(time);
			if (a.isRemoved()) {
				// The flag is reset so the actor can be added somewhere again, and i-- revisits
				// the child that moved into this index.
				a.setRemoved(false);
				this.removeChild(a);
				i--;
			}
		}
	}

	public void clearFocusFor(Actor actor) {
		// Every pointer slot is checked, because one actor can hold several pointers at once.
		for (int i = 0; i < this.pointerTargets.length; i++) {
			if (pointerTargets[i] == actor)
				setPointerFocus(null, i);
		}
		if (this.keyboardFocus == actor) {
			setKeyboardFocus(null);
		}
		if (this.scrollFocus == actor) {
			setScrollFocus(null);
		}
	}
}
