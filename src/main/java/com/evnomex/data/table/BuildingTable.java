package com.evnomex.data.table;

import core.util.IndexMap;
import java.util.ArrayList;

public class BuildingTable extends CsvLoader {
	private ArrayList types;
	public IndexMap entries;

    /**
     * Returns the id of the first remaining pair whose name occurs inside str and removes that
     * pair, or returns -1 on null input or no match. Because of the removal, two rows both
     * containing the name for key "mansion" get id 0 for the first and -1 for the second.
     */
    private int removeType(ArrayList types, String str) {
        if (str != null && types != null) {
            int index = -1;
            for (index = 0; index < types.size(); index++) {
                NameCountPair ts = (NameCountPair)types.get(index);
                if (str.contains(ts.name)) {
                    // Removing inside the loop is harmless here because the method returns at
                    // once.
                    types.remove(index);
                    return ts.count;
                }
            }

             return -1;
        }
        return -1;
    }

    private void fillTypes(Localizer l, ArrayList types) {
        if (l != null && types != null) {
            types.add(new NameCountPair(l.getString("mansion"), 0));
            types.add(new NameCountPair(l.getString("lumbermill"), 1));
            types.add(new NameCountPair(l.getString("quarry"), 2));
            types.add(new NameCountPair(l.getString("smeltry"), 3));
            types.add(new NameCountPair(l.getString("grange"), 4));
            types.add(new NameCountPair(l.getString("residence"), 5));
            types.add(new NameCountPair(l.getString("depot"), 6));
            types.add(new NameCountPair(l.getString("cellarage"), 7));
            types.add(new NameCountPair(l.getString("market"), 8));
            types.add(new NameCountPair(l.getString("college"), 9));

            types.add(new NameCountPair(l.getString("cottage"), 12));
            types.add(new NameCountPair(l.getString("barrack"), 13));
            types.add(new NameCountPair(l.getString("tower"), 15));
            types.add(new NameCountPair(l.getString("pitfall"), 16));
        }
    }

	public BuildingTable()
	{
		this.types = new ArrayList();
		this.entries = new IndexMap();
	}
	
	public BuildingEntry getEntry(int key)
	{
		return (BuildingEntry)this.entries.get(key);
	}
	
	@Override
	protected void clearRows()
	{
		
		this.entries.clear();
        this.types.clear();
	}

	@Override
	protected void addRow(int line, String[] tokens) 
	{
		if(line > 0)
		{
			// Requires three columns; columns 3 and 4 are read only when present.
			if(tokens.length > 2)
			{
                // Matching is by substring, so the text in column 0 only has to contain the
                // localised name.
                int type = removeType(this.types,tokens[0]);
                if(type != -1)
				{
					BuildingEntry entry = new BuildingEntry(this);
					// building type
                    entry.typeId = type;
                    // building key
                    entry.key = tokens[0];
					// building name
					entry.label = tokens[1];
					// building level
					entry.level = Integer.parseInt(tokens[2].trim());
					// building icon
					if (tokens.length > 3) entry.icon = tokens[3];
					// building cost
					if (tokens.length > 4) entry.cost = Integer.parseInt(tokens[4].trim());
				
                    // Entries are stored by type id, not by line, so getEntry expects a type id.
                    // Since each id is removed after its first use, no two rows share a key within
                    // one load.
                    this.entries.put(entry.typeId, entry);
                
                    
                }
			}
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
        if (0 == line) {
            if (!this.types.isEmpty()) {
                this.types.clear();
            }
            this.fillTypes(localizer, this.types);
        }
        this.addRow(line, tokens);
	}

}
