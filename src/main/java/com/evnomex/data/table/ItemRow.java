/*
 * Holds one ItemTable row; each constructor call gives the row its own new ResourceBundle, which
 * the reward columns then fill.
 */
package com.evnomex.data.table;

import com.evnomex.model.ResourceBundle;

public class ItemRow
{
	final ItemTable owner;
	public int id;
	public String name;
	public ResourceBundle reward;
	
	public ItemRow(ItemTable owner)
	{
		this.owner = owner;
		this.id = 0;
		this.name = null;
		this.reward = new ResourceBundle();
	}
}
