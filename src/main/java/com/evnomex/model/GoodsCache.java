package com.evnomex.model;

import com.evnomex.protocol.PlayerProfile3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The mall's goods, one list a tab (new, hot, and the three goods-type tabs). A first page
 * replaces a tab's list and a later page is appended to it; items holds the page last received,
 * which is what the grid adds.
 */
public class GoodsCache implements Serializable {
	public ArrayList newGoods = new ArrayList();
	public ArrayList hotGoods = new ArrayList();
	public ArrayList thirdGoods = new ArrayList();
	public ArrayList fourthGoods = new ArrayList();
	public ArrayList fifthGoods = new ArrayList();
	public ArrayList items = new ArrayList();

	public void loadNew(List cards) {
		load(newGoods, cards);
	}

	public void appendNew(List cards) {
		append(newGoods, cards);
	}

	public void loadHot(List cards) {
		load(hotGoods, cards);
	}

	public void appendHot(List cards) {
		append(hotGoods, cards);
	}

	public void loadThird(List cards) {
		load(thirdGoods, cards);
	}

	public void appendThird(List cards) {
		append(thirdGoods, cards);
	}

	public void loadFourth(List cards) {
		load(fourthGoods, cards);
	}

	public void appendFourth(List cards) {
		append(fourthGoods, cards);
	}

	public void loadFifth(List cards) {
		load(fifthGoods, cards);
	}

	public void appendFifth(List cards) {
		append(fifthGoods, cards);
	}

	/**
	 * Makes items the goods of this page only, in the order received.
	 */
	public void applyFilter(List cards) {
		items.clear();
		append(items, cards);
	}

	private void load(ArrayList goods, List cards) {
		goods.clear();
		append(goods, cards);
	}

	private void append(ArrayList goods, List cards) {
		for (int i = 0; i < cards.size(); i++) {
			GoodsItem item = new GoodsItem();
			item.readFrom((PlayerProfile3) cards.get(i));
			goods.add(item);
		}
	}
}
