package com.evnomex.model;

import com.evnomex.protocol.Commodity;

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
			item.readFrom((Commodity) cards.get(i));
			goods.add(item);
			commodities.put(Long.valueOf(item.id), commodityOf((Commodity) cards.get(i)));
		}
	}

	/** Every goods entry received so far as the goods detail screen shows it, by goods id. */
	public java.util.HashMap commodities = new java.util.HashMap();

	/**
	 * The goods with this id as the detail screen reads it (PlayerSnapshot: exp = the item's
	 * config number, score/winCount = its price in copper/gold), or null when no page held it.
	 */
	public PlayerSnapshot get(long id) {
		return (PlayerSnapshot) commodities.get(Long.valueOf(id));
	}

	/**
	 * The goods message's id, config number (CfgNo), units, description and buy price (in copper
	 * or gold by its currency), with the item's name, kind, grade, level icon and signature from
	 * the item table row of its config number.
	 */
	private static PlayerSnapshot commodityOf(Commodity goods) {
		PlayerSnapshot commodity = new PlayerSnapshot();
		commodity.id = goods.getUserId();
		commodity.exp = goods.getLevel();
		commodity.power = goods.getRounds();
		commodity.guildName = goods.getTitle();
		if (com.evnomex.protocol.CurrencyType.PC_COPPER == goods.getCurrency()) {
			commodity.score = goods.getTickets();
		} else {
			commodity.winCount = goods.getTickets();
		}
		com.evnomex.data.table.ItemInfo info = com.evnomex.data.ConfigTables.getInstance().getItemsAttribute(false)
				.getItem(goods.getLevel());
		if (info != null) {
			commodity.nickname = info.name;
			commodity.vip = info.category;
			commodity.rank = info.rank;
			commodity.level = info.level;
			commodity.avatar = info.avatar;
			commodity.signature = info.signature;
		}
		return commodity;
	}
}
