package com.evnomex.data.table;

import com.evnomex.model.ResourceBundle;

/**
 * One resource row; reward is created here so the table can assign its fields directly.
 */
public class ResourceRow
{
	final ResourceTable owner;
	public int slot;
	public ResourceBundle reward;
	
	public ResourceRow(ResourceTable owner)
	{
		this.owner = owner;
		this.reward = new ResourceBundle();
	}

	/** The bonus this grade gives (the tech upgrade tables' fifth column); 0 when the row has none. */
	public int effect;
}
