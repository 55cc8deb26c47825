/*
 * Holds a mutable pair of float x and y values. Its setters return the same instance for chaining,
 * and a static Euclidean distance helper is included.
 */
package app.geom;

import java.io.Serializable;

public class IntMap implements Serializable {
	
	private static final IntMap ZERO= new IntMap();
	
	
	public float x,y;

	public IntMap (){
		
	}
	
	public IntMap (float x,float y){
		this.x=x;
		this.y=y;
	}
	
	public IntMap (IntMap vector2){
		set(vector2);
	}
	
	/**
	 * Works in double before the final cast; for example (0,0) to (3,4) gives 5.
	 */
	public static float distance (float x1, float y1, float x2, float y2) {
		final double x_d = x2 - x1;
		final double y_d = y2 - y1;
		return (float)Math.sqrt(x_d * x_d + y_d * y_d);
	}
	
	
	public IntMap set (float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}
	
	public IntMap set (IntMap vector2) {
		this.x = vector2.x;
		this.y = vector2.y;
		return this;
	}
	
	
	@Override
	public String toString () {
		return "[" + x + ":" + y + "]";				
	}
}
