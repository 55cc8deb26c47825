/*
 * Stores a serializable rectangle as public int x, y, width and height, with a copy constructor
 * and accessors; width and height have getters but no setters.
 */
package app.geom;

import java.io.Serializable;

public class IntRectangle implements Serializable{
	public int x, y,width, height;
	public IntRectangle() {
	}
	public IntRectangle(int x,int y,int width,int height){
		this.x=x;
		this.y=y;
		this.width=width;
		this.height=height;
	}
	public IntRectangle(IntRectangle rect){
		x=rect.x;
		y=rect.y;
		width=rect.width;
		height=rect.height;
	}
	public int getX() {
		return x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}
	public int getWidth() {
		return width;
	}
	public int getHeight() {
		return height;
	}

	@Override
	public String toString() {
		// Formats as comma-separated values, for example 1,2,30,40.
		return x + "," + y + "," + width + "," + height;
	}



}
