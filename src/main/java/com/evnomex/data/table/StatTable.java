package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * Rows keyed by the first column, which is parsed before the length check.
 */
public class StatTable extends CsvLoader{
	
    public IndexMap entries;

	public StatTable()
	{
		this.entries = new IndexMap();
	}
	
	public LevelRow getEntry(int index)
	{
		return (LevelRow)this.entries.get(index);
	}
	
	@Override
	protected void clearRows()
	{
		this.entries.clear();
		this.header.maxLevel = 0;
	}

	@Override
	protected void addRow(int line, String[] tokens) 
	{
		if(line > 0)
		{
			LevelRow entry = new LevelRow(this);
			int key=Integer.parseInt(tokens[0].trim());
			// Fewer than ten columns keeps the key but leaves every value at its default.
			if(tokens.length>9){
			entry.column1 = Integer.parseInt(tokens[1].trim());
			
			entry.leadership= Integer.parseInt(tokens[2].trim());
			
			entry.column3 = Integer.parseInt(tokens[3].trim());
			
			entry.column4 = Integer.parseInt(tokens[4].trim());
			
			entry.column5 = Integer.parseInt(tokens[5].trim());
		
			entry.column6 = Integer.parseInt(tokens[6].trim());
			
			entry.resourceCap = Integer.parseInt(tokens[7].trim());
			
			entry.populationCap = Integer.parseInt(tokens[8].trim());

			entry.goldCost = Integer.parseInt(tokens[9].trim());
			}
			//Save
			this.entries.put(key, entry);
			if (key > this.header.maxLevel)
				this.header.maxLevel = key;
			
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
		this.addRow(line, tokens);
		
	}

	/** What the rows tell of the table as a whole. */
	public static class Header {
		/** The highest level the table has a row for. */
		public int maxLevel = 0;
	}

	public final Header header = new Header();
}
