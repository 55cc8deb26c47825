/*
 * Singleton holding a lazily loaded TreeMoneyTable. Passing reload as true reads TreeMoney.csv
 * from the data path into a new table, which replaces the cached one.
 */
package com.evnomex.newfunction;

import com.evnomex.data.ConfigTables;

public class TreeMoneyManager {
	private static TreeMoneyManager instance = null;
	public static TreeMoneyManager getInstance() {
		if(instance == null)
			instance = new TreeMoneyManager();
		return instance;
	}
	
	private TreeMoneyTable table = null;
	public TreeMoneyTable getTable(boolean reload) {
		if(table == null || reload) {
			table = new TreeMoneyTable();
			table.loadFromAsset(ConfigTables.dataPath + "/TreeMoney.csv");
		}				
		return table;
	}
}
