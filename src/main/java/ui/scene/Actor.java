package ui.scene;

import app.display.KeyState;
import app.geom.IntMap;
import app.geom.IntRectangle;
import app.geom.IntSet;
import app.graphics.Batch;
import app.graphics.DrawMode;
import app.graphics.Style;
import app.graphics.TextureRegion;
import app.utils.ActionQueue;
import app.core2.util.Disposable;
import labels.Attachable;

/**
 * This abstract class represents a basic UI element. The actor contains a background, which may be a texture or a rectangular area.
 * The actor stores its position, dimensions and scrolling.
 *
 */
public abstract class Actor implements KeyState,Disposable {

	protected final String name;

	protected boolean touchable = true;
	protected boolean visible = true;
	protected float x = 0f;
	protected float y = 0f;
	protected float width = 0f;
	protected float height = 0f;
	protected float scrollX = 0f;
	protected float scrollY = 0f;
	protected float prefHeight = 0;
	protected float prefWidth = 0;

	protected float rotation = 0;
	protected float originX = 0f;
	protected float originY = 0f;

	protected ActionQueue actions=new ActionQueue(10);
	protected TextureRegion background = null;
	protected int color=0xff000000;
	protected Group parent = null;
	private KeyState inputDelegate = null;
	private Attachable clickListener = null;
	private boolean removed;

	private IntMap lastTouch = new IntMap();
	// 1: touch started on the actor, 4: touch left the actor, 8: touch moved too far
	protected int touchState = 0;

	protected boolean filled = false;
	protected boolean onTop = false;
	protected float scaleX = 1;
	protected float scaleY = 1;
	protected float translateX = 1;
	protected float translateY = 1;
	protected IntSet clipRect = new IntSet();

	private Object userData = null;
	private int pointer = 0;
	protected int index=-1;

	/**
	 * Construct an actor by giving it a parent group, name and bounds.
	 *
	 * @param parent
	 * @param name
	 * @param bounds
	 */
	public Actor(Group parent, String name, IntSet bounds) {
		this.name = name;
		this.parent = parent;
		x = bounds.x;
		y = bounds.y;
		width = bounds.width;
		height = bounds.height;
		this.scrollX = 0;
		this.scrollY = 0;
	}

	/**
	 * Construct an actor with a name and bounds.
	 *
	 * @param name Name
	 * @param bounds Bounds (x, y, width, height)
	 */
	public Actor(String name, IntSet bounds) {
		this.name = name;
		x = bounds.x;
		y = bounds.y;
		width = bounds.width;
		height = bounds.height;
		this.scrollX = 0;
		this.scrollY = 0;
	}

	/**Translates the actor by the specified distance.
	 * 
	 * @param dx The horizontal translation
	 * @param dy The vertical translation
	 */
	public void translate(float dx, float dy) {
		this.x += dx;
		this.y += dy;
	}
	
	/**Sets the actor's coordinates and dimensions.
	 * 
	 * @param x The actor's x-position
	 * @param y The actor's y-position
	 * @param width The actor's width
	 * @param height The actor's height
	 */
	public void setBounds(float x, float y, float width, float height) {
		this.x=x;
		this.y=y;
		this.width=width;
		this.height=height;
	}

	/**Stores the current touch pointer ID.
	 *  
	 * @param pointer The pointer ID
	 */
	public void setPointer(int pointer) {
		this.pointer = pointer;
	}
	
	/**Fills the actor with the specified color.
	 * 
	 * @param color The fill color
	 * @param onOff true to fill the actor
	 */
	public void setColorFilled(int color, boolean onOff) {
		this.color = color;
		this.filled = onOff;
	}

	/**Draws the actor.
	 * 
	 * @param batch The batch drawing to
	 * @param style The style used for drawing
	 */
	public void draw(Batch batch, Style style) {
		if (background != null) {
			// The whole texture region is the source, drawn into the unscaled bounds, unlike the
			// filled rectangle below, which applies scale.
			IntRectangle r=new IntRectangle(0,0,background.getRegionWidth(),background.getRegionHeight());
			batch.drawRegion(background, r, getBounds(),style);
		} else if (filled) {
			// The fill uses scaled corners. For example, x 10, width 20 and scaleX 2 give x1 20
			// and x2 60.
			float x1 = x * scaleX;
			float y1 = y * scaleY;
			float x2 = x1 + width * scaleX;
			float y2 = y1 + height * scaleY;
			style.setColor(color);
			style.setScale(0);
			
			style.setDrawMode(DrawMode.GMFILL);

			batch.drawRect(x1, y1, x2, y2, style);
		}
	}

	public void setClipRect(IntSet clip) {
		this.clipRect.set(clip);
	}

	/**Passes the coordinates up through the tree of groups.
	 * 
	 * @param coords The coordinates
	 */
	public void toStageCoordinates(IntMap coords) {
		if (parent != null) {
			parent.toStageCoordinates(coords);
		}
	}

	/**Adds an action to the actor.
	 * 
	 * @param action The Action to perform.
	 */
	public void addAction(BaseAction action) {
		action.attachTo(this);
		actions.add(action);
	}

	/**Sets the actor's click listener.
	 * 
	 * @param listener The listener for the click event
	 */
	public void setClickListener(Attachable listener) {
		this.clickListener = listener;
	}

	/**Sets the actor's user data.
	 * 
	 * @param data The object to attach to the actor
	 */
	public void setUserData(Object data) {
		this.userData = data;
	}

	/**Sets a label to display in the actor. Does nothing by default.
	 * 
	 * @param label The label text 
	 */
	public void setText(String label) {
		;
	}

	/**Sets the icon shown by the actor, unless it is null. Does nothing by default.
	 * 
	 * @param icon The icon
	 */
	public void setIconIfNotNull(TextureRegion icon) {
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/**Sets the actor's touchable state.
	 * 
	 * @param enable
	 */
	public void setTouchable(boolean enable) {
		this.touchable = enable;
	}

	/* (non-Javadoc)
	 * @see app.display.KeyState#isCharDown(char)
	 */
	@Override
	public boolean isCharDown(char value) {
		// Returns true whenever a delegate exists, whatever the delegate answers, and false
		// otherwise. The key handlers below follow the same rule.
		if (this.inputDelegate != null)
			this.inputDelegate.isCharDown(value);
		else
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see app.display.KeyState#isTouched(int, int, int)
	 */
	@Override
	public boolean isTouched(int screenX, int screenY, int button) {
		if(this.inputDelegate != null)
			this.inputDelegate.isTouched(screenX, screenY, button);
		else{
			// The drag checks run only while the state is still 1. Once it is 4 or 8 it stays so
			// until the next touch-in resets it.
			if (this.touchState == 1) {
				float x=this.x*this.scaleX;
				float y=this.y*this.scaleY;
				float width=this.width*this.scaleX;
				float height=this.height*this.scaleY;
				// A clip rectangle, when set, replaces the actor's bounds
				if(clipRect.getWidth()>0 && clipRect.getHeight()>0){
					x=(this.x+clipRect.getX())*this.scaleX;
					y=(this.y+clipRect.getY())*this.scaleY;
					width=clipRect.getWidth()*this.scaleX;
					height=clipRect.getHeight()*this.scaleY;
				}
				if (x > screenX || (x + width) < screenX || y > screenY || (y + height) < screenY) {
					this.touchState = 4;
				}
				// The distance check runs after the bounds check, so a touch that both left and
				// moved too far ends as 8. A move from (100,100) to (106,108) is exactly 10 and
				// does not count.
				float diffX = Math.abs(screenX - lastTouch.x);
				float diffY = Math.abs(screenY - lastTouch.y);
				if ((float) Math.sqrt(diffX * diffX + diffY * diffY) > 10) {
					this.touchState = 8;
				}

			}
			// Without a delegate the touch is never reported as handled.
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see app.display.KeyState#isTouchedIn(int, int, int, int)
	 */
	@Override
	public boolean isTouchedIn(int screenX, int screenY, int pointer, int button) {
		// Every new touch restarts tracking and records the start point used by the drag distance
		// check.
		this.touchState = 1;
		this.lastTouch.set(screenX, screenY);
		if (this.inputDelegate != null)
			this.inputDelegate.isTouchedIn(screenX, screenY, pointer, button);
		return true;
	}

	/* (non-Javadoc)
	 * @see app.display.KeyState#isKeyDown(int)
	 */
	@Override
	public boolean isKeyDown(int key) {
		if (this.inputDelegate != null)
			this.inputDelegate.isKeyDown(key);
		else
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see app.display.KeyState#isKeyUp(int)
	 */
	@Override
	public boolean isKeyUp(int key) {
		if (this.inputDelegate != null)
			this.inputDelegate.isKeyUp(key);
		else
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see app.display.KeyState#isInsideRegion(int, int, int, int)
	 */
	@Override
	public boolean isInsideRegion(int x, int y, int pointer, int button) {
		// A touch that left the actor or moved too far is not a click. It returns true without
		// notifying anyone. A delegate takes priority over the click listener.
		if (this.touchState != 4 && this.touchState != 8) {
			if (this.inputDelegate != null)
				this.inputDelegate.isInsideRegion(x, y, pointer, button);
			else if (this.clickListener != null) {
				this.clickListener.attach(this);
			} else
				return false;
		}
		return true;
	}

	@Override
	public void dispose() {
	}

	/**
	 * Implement parent scrolling capabilities.
	 *
	 * @param dx
	 * @param dy
	 */
	public void scroll(float dx, float dy) {
	}

	/**
	 * Set a texture as the actor's background. Does nothing by default.
	 */
	public void setBackground(TextureRegion region) {
	}

	/**
	 * Mark the actor as visible.
	 */
	public void setVisible(boolean value) {
		this.visible = value;
	}

	/**
	 * Check if this actor is located within the given bounds on screen.
	 *
	 * @return True if actor bounds are contained (or intersect) within the box.
	 */
	public boolean intersects(float x1, float y1, float x2, float y2) {
		float ax1 = this.x;
		float ay1 = this.y;
		float ax2 = this.x + this.width;
		float ay2 = this.y + this.height;

		// Uses unscaled coordinates, unlike hit. Edges that only touch still count as
		// intersecting.
		return !(ax1 > x2 || ax2 < x1 || ay1 > y2 || ay2 < y1);
	}

	public int getPointer() {
		return this.pointer;
	}

	public void setOnTop(boolean value) {
		this.onTop = value;
	}

	public float getTranslateX() {
		return translateX;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setScale(float x, float y) {
		// Scale is stored before applyScale so the subclass sees the new values through the
		// getters.
		this.scaleX = x;
		this.scaleY = y;
		this.applyScale(x,y);
	}

	public void setRemoved(boolean value) {
		this.removed = value;
	}

	public float getTranslateY() {
		return this.translateY;
	}

	public void act(float time) {
		// Completed actions notify their parent and are dropped in the same frame their update
		// finished them.
		actions.reset();
		BaseAction action;
		while((action=(BaseAction)actions.next())!=null){
			action.update(time);
			if (action.isComplete()) {
				action.notifyParent();
				actions.removeCurrent();
			}
		}
	}

	public void applyTranslation(float tx, float ty) {
	}

	public float getScaleX() {
		return this.scaleX;
	}

	public void applyScale(float sx, float sy) {
	}

	public float getScaleY() {
		return this.scaleY;
	}

	/**
	 * Bounds are scaled and inclusive on every edge. A clip rectangle with positive size replaces
	 * them, and its x and y are offsets from the actor's position.
	 */
	public Actor hit(float x, float y) {
		Actor hit = this;
		float x1 = this.x * this.scaleX;
		float y1 = this.y * this.scaleY;
		float fWidth = this.width * this.scaleX;
		float fHeight = this.height * this.scaleY;
		if(clipRect.getWidth()>0 && clipRect.getHeight()>0){
			x1 = (this.x + clipRect.getX()) * this.scaleX;
			y1 = (this.y + clipRect.getY()) * this.scaleY;
			float fClipWidth = clipRect.getWidth();
			float fClipHeight = clipRect.getHeight();
			fWidth = fClipWidth * this.scaleX;
			fHeight = fClipHeight * this.scaleY;
		}
		
		if (x >= x1 && x <= (x1 + fWidth) && y >= y1 && y <= (y1 + fHeight)) {
			return hit;
		}
		return null;
	}

	public float getPrefWidth() {
		return this.prefWidth;
	}

	public float getPrefHeight() {
		return this.prefHeight;
	}

	public boolean isVisible() {
		return this.visible;
	}

	/**
	 * Return the actor's unique name.
	 *
	 * @return
	 */
	public String getName() {
		return this.name;
	}
	
	public IntSet getBounds() {
		// A new object on each call, in unscaled coordinates.
		return new IntSet(x, y, width, height);
	}

	/**
	 * Return the actor's x coordinate.
	 *
	 * @return
	 */
	public float getX() {
		return this.x;
	}

	/**
	 * Return the actor's y coordinate.
	 *
	 * @return
	 */
	public float getY() {
		return this.y;
	}

	/**
	 * Return the actor's width.
	 *
	 * @return
	 */
	public float getWidth() {
		return this.width;
	}

	/**
	 * Return the actor's height.
	 *
	 * @return
	 */
	public float getHeight() {
		return this.height;
	}

	public float getScrollX() {
		return this.scrollX;
	}

	public float getScrollY() {
		return this.scrollY;
	}

	public int getId() {
		return index;
	}

	public void setId(int id) {
		this.index = id;
	}

	public Object getUserData() {
		return this.userData;
	}

	public void remove() {
		// Throws NullPointerException if the actor has no parent.
		this.parent.removeChild(this);
	}

	public void clearActions() {
		this.actions.clear();
	}

	public boolean isRemoved() {
		return this.removed;
	}

	@Override
	public String toString() {
		return name + ": [viewportx=" + x + ", viewporty=" + y + ", scrollx=" + scrollX + ", scrolly=" + scrollY + ", viewportw=" + width + ", viewporth=" + height
				+ "]";
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setTranslation(float x, float y) {
		this.translateX = x;
		this.translateY = y;
		this.applyTranslation(x,y);
	}
	
	
}
