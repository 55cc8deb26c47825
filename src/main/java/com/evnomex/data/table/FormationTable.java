package com.evnomex.data.table;

import core.util.IndexMap;
import java.util.ArrayList;

public class FormationTable extends CsvLoader {
	private ArrayList types;
	public IndexMap entries;

    /**
     * Returns the id of the first remaining pair whose name occurs in str and removes that pair.
     * Returns 0, not -1, on null input or no match.
     */
    private int removeType(ArrayList types, String str) {
        if (str != null && types != null) {
            int index = -1;
            for (index = 0; index < types.size(); index++) {
                NameCountPair ts = (NameCountPair)types.get(index);
                if (str.contains(ts.name)) {
                    types.remove(index);
                    return ts.count;
                }
            }

            return 0;
        }
        return 0;
    }

    /**
     * The ids given here run from 1 to 5, so key 0 never comes from a match.
     */
    private void fillTypes(Localizer l, ArrayList types) {
        if (l != null && types != null) {
            types.add(new NameCountPair(l.getString("yulin"), 4));
            types.add(new NameCountPair(l.getString("changshe"), 3));
            types.add(new NameCountPair(l.getString("bagua"), 2));
            types.add(new NameCountPair(l.getString("zhuixing"), 5));
            types.add(new NameCountPair(l.getString("fengshi"), 1));

        }
    }

	public FormationTable()
	{
		this.types = new ArrayList();
		this.entries = new IndexMap();
	}
	
	public FormationEntry getEntry(int id)
	{
		return (FormationEntry)this.entries.get(id);
	}
	
	@Override
	protected void clearRows()
	{
		this.entries.clear();
	}

	@Override
	protected void addRow(int line, String[] tokens) 
	{
		if(line > 0)
		{
			FormationEntry entry = new FormationEntry(this);
			int typeid=0;
			// Requires at least five columns; icon and description are read only when present.
			if(tokens.length>4){
			//ID
			entry.id = Integer.parseInt(tokens[0]);
			entry.name = tokens[1];
			// Matching uses the name in column 1, not the id in column 0.
			typeid=removeType(this.types,tokens[1]);
			//Level
			entry.level = Integer.parseInt(tokens[2]);
			//Range
			entry.range = Integer.parseInt(tokens[3]);;
			//Cost
			entry.cost = Integer.parseInt(tokens[4]);
			//Icon
			if(tokens.length>5) entry.icon = tokens[5];
			//Description
			if(tokens.length>6) entry.description = tokens[6];
            
			}
			//Save
			this.entries.put(typeid, entry);
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
        if (0 == line) {
            this.fillTypes(localizer, this.types);
        }

        this.addRow(line, tokens);
    }

}
