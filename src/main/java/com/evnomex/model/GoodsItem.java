package com.evnomex.model;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.protocol.Commodity;

import java.io.Serializable;

/**
 * One mall goods entry as the mall grid shows it: the goods id, its icon, the item's name, the
 * number of units it sells (count) or, when none, its bonus units (bonusCount), and the item's
 * quality (type) with the badge drawn for it.
 */
public class GoodsItem implements Serializable {
	public long id = 0L;
	public String iconName = null;
	public String name = null;
	public int count = 0;
	public int bonusCount = 0;
	public int type = 0;
	public String badgeName = null;

	/**
	 * The goods message carries the icon and the unit counts; the name and quality come from the
	 * item table row of its config number, and stay unset when the table has no such row. The
	 * quality badges are the eqt_quality_N drawables.
	 */
	public void readFrom(Commodity goods) {
		this.id = goods.getUserId();
		this.iconName = goods.getNickname();
		this.count = goods.getRounds();
		this.bonusCount = goods.getPoints();
		ItemInfo info = ConfigTables.getInstance().getItemsAttribute(false).getItem(goods.getLevel());
		if (info != null) {
			this.name = info.name;
			this.type = info.quality;
			this.badgeName = "eqt_quality_" + info.quality;
		}
	}
}
