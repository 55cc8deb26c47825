/*
 * Loads item rows from a CSV table into ItemEntry objects, then keeps those whose level the
 * current account's fame reaches. Both row callbacks append parsed rows to items; filterByLevel
 * then copies the qualifying rows into sortedItems, in load order, and into index keyed by id, and
 * empties items. getItem and size read only the filtered collections.
 */
package com.evnomex.newfunction;

import core.util.IndexMap;

import com.evnomex.data.table.CsvLoader;
import com.evnomex.data.table.Localizer;
import com.evnomex.model.Account;
import com.evnomex.model.GameContext;

import java.util.ArrayList;

public class LevelTable extends CsvLoader{
	
	public ArrayList items = new ArrayList();   
	public IndexMap index = new IndexMap();
	public ArrayList sortedItems = new ArrayList();
	
	
	public ItemEntry getItem(int idx) {
		return (ItemEntry)sortedItems.get(idx);
	}
	
	@Override
	protected void clearRows() {
		index.clear();
		sortedItems.clear();
	}
	
	@Override
	protected void addRow(int rowOrder, String[] values) {
		// Row order 0 is skipped; a non-numeric id or level makes parseInt throw
		// NumberFormatException.
		if (rowOrder > 0) {

			ItemEntry entry = new ItemEntry();
			// A row with one column keeps its defaults; one with exactly two columns keeps the
			// default level.
			if (values.length > 1) {
				entry.id = Integer.parseInt(values[0].trim());

				entry.name = values[1].trim();
				if (values.length > 2) {
					entry.level = Integer.parseInt(values[2].trim());
				}

			}
			items.add(entry);
		}
	}
	@Override
	protected void addRowWithContext(int rowOrder, String[] values,Localizer localizer) {
		if (rowOrder > 0) {
			ItemEntry entry = new ItemEntry();
			if (values.length > 1) {
				entry.id = Integer.parseInt(values[0].trim());
				entry.name = values[1].trim();
				if (values.length > 2) {
					entry.level = Integer.parseInt(values[2].trim());
				}
			}
			items.add(entry);
		}	
	}
	
	public int size(){
		return index.size;
	}
	
	/**
	 * Must run after rows are loaded; a second call adds nothing, since items is emptied at the
	 * end.
	 */
	protected void filterByLevel() {
		Account account = GameContext.getInstance().getAccount();
		ItemEntry entry;
		for(int i = 0 ;i < items.size(); i++) {
			entry = (ItemEntry)items.get(i);
			if(entry.level<=account.fame) {
				
				sortedItems.add(entry);
				
				index.put(entry.id, entry);
			}
		}
		items.clear();
	}

	
	
}
