package com.evnomex.data.table;

import core.util.IndexMap;

import java.util.ArrayList;

/**
 * ItemsAttribute.csv: item types by id, and in file order.
 */
public class GoodsList extends CsvLoader {
	public IndexMap items = new IndexMap();
	public ArrayList list = new ArrayList();

	public ItemInfo getItem(int id) {
		return (ItemInfo) this.items.get(id);
	}

	public ItemInfo get(int index) {
		return (ItemInfo) this.list.get(index);
	}

	public int size() {
		return this.list.size();
	}

	@Override
	protected void clearRows() {
		this.items.clear();
		this.list.clear();
	}

	@Override
	protected void addRow(int index, String[] values) {
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context) {
		if (index > 0 && values.length > 17) {
			ItemInfo item = new ItemInfo();
			item.id = Integer.parseInt(values[0].trim());
			item.name = values[1].trim();
			item.category = Integer.parseInt(values[2].trim());
			item.subType = Integer.parseInt(values[3].trim());
			item.stackable = Integer.parseInt(values[4].trim()) != 0;
			item.price = Integer.parseInt(values[5].trim());
			// the icon's file, which the reward and cost entries read as iconUrl (Notice.url)
			item.iconPath = values[6].trim();
			item.iconUrl = item.iconPath;
			item.level = Integer.parseInt(values[7].trim());
			item.description = values[8].trim();
			item.model = values[9].trim();
			item.sortOrder = Integer.parseInt(values[10].trim());
			item.attackBonus = Integer.parseInt(values[11].trim());
			item.defenseBonus = Integer.parseInt(values[12].trim());
			item.leadershipBonus = Integer.parseInt(values[13].trim());
			item.intelligenceBonus = Integer.parseInt(values[14].trim());
			item.rank = Integer.parseInt(values[15].trim());
			item.title = values[16].trim();
			item.quality = Integer.parseInt(values[17].trim());
			// columns 18 to 21 where the table has them: the level icon, the signature line and the
			// mall's copper and gold prices
			if (values.length > 21) {
				item.avatar = values[18].trim();
				item.signature = values[19].trim();
				item.score = Integer.parseInt(values[20].trim());
				item.winCount = Integer.parseInt(values[21].trim());
			}
			// columns 22 to 27 where the table has them: the shop's wood and iron prices, the silver an
			// equipment costs to fit, its strengthen surcharge in percent, its power and its weight
			if (values.length > 27) {
				item.woodCost = Integer.parseInt(values[22].trim());
				item.ironCost = Integer.parseInt(values[23].trim());
				item.silverCost = Integer.parseInt(values[24].trim());
				item.extraPercent = Integer.parseInt(values[25].trim());
				item.power = values[26].trim();
				item.weight = Integer.parseInt(values[27].trim());
			}
			this.items.put(item.id, item);
			this.list.add(item);
		}
	}
}
