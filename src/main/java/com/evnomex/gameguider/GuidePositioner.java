/*
 * Works out which block of map cells fits the screen around the player's town. It sizes the block
 * from the screen size and one ground tile texture, centres it on the town and, when the game
 * context gives a valid bounds box, pushes it back inside. Run updatePosition first; the getters
 * return the results of the last run.
 */
package com.evnomex.gameguider;

import app.core2.Services;
import app.geom.IntMap;
import app.graphics.Texture;

import com.evnomex.data.ResourceManager;
import com.evnomex.model.GameContext;

import java.io.Serializable;

public class GuidePositioner implements Serializable {
	private IntMap viewMin = new IntMap(0, 0);
	private IntMap viewMax = new IntMap(99, 99);
	private int cellCols = 0;
	private int cellRows = 0;
	private IntMap position = new IntMap();
	
	public void updatePosition() {
		viewMin.set(GameContext.getInstance().getPointA().x,
				GameContext.getInstance().getPointA().y);
		viewMax.set(GameContext.getInstance().getPointB().x,
				GameContext.getInstance().getPointB().y);

		int viewWidth = Services.screen.getWidth();
		int viewHeight = Services.screen.getHeight();
	   
		Texture ground = ResourceManager.getInstance().getLoader().get("w_openspace1", Texture.class);
		int cellWidth = ground.getWidth();
		int cellHeight = ground.getHeight();
 		// Rounded up so a partly visible cell still counts; e.g. an 800-pixel screen with 64-pixel
 		// tiles gives ceil(12.5) = 13 columns.
 		cellCols = (int) Math.ceil((double) viewWidth / cellWidth);
		cellRows = (int) Math.ceil((double) viewHeight / cellHeight);

		IntMap town = GameContext.getInstance().getTown().ids;
		int startCol = (int) town.x - cellCols / 2;
		int startRow = (int) town.y - cellRows / 2;
		
		// Bounds where min is not below max on both axes are treated as unset, and the centred
		// position is kept.
		if (viewMin.x < viewMax.x && viewMin.y < viewMax.y) {
			if (startCol < (int) viewMin.x) {
				startCol = (int) viewMin.x;
			}
			if (startRow < (int) viewMin.y) {
				startRow = (int) viewMin.y;
			}
			if (startCol + cellCols > viewMax.x) {
				// The +1 treats viewMax as an inclusive cell index: with max 99 and 13 columns the
				// block starts at 87 and ends on 99.
				startCol = (int) viewMax.x - cellCols + 1;
			}
			if (startRow + cellRows > viewMax.y) {
				startRow = (int) viewMax.y - cellRows + 1;
			}	
		}
    	
		position.set(startCol, startRow); 
	}
	
	public int getCellCols() {
		return cellCols;
	}
	
	public int getCellRows() {
		return cellRows;
	}
		
	public IntMap getPosition() {
		return position;
	}
}
