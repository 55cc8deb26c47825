/*
 * Loads rows of a delimited table into ManorConfig records. Each record is stored by the integer
 * in column 0 and also kept in file order so findByName can scan it. Row 0 is skipped, and every
 * later row is parsed column by column. Column 8 holds an item-cost list, which parseItems cuts
 * into entries and parseCost turns into Notice objects. parseCost dereferences the item it looks
 * up in the shared ConfigTables item data, so each listed item id must resolve there when this
 * table is read.
 */
package com.evnomex.data.table;

import core.util.IndexMap;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.Notice;
import java.util.ArrayList;

public class AllianceMapTable extends CsvLoader{
	
    /**
     * Records stored by the id in column 0. A later row with the same id is put again under that
     * id.
     */
    public IndexMap entries;
    /**
     * The same records in file order, duplicates included. findByName scans this list, not
     * entries.
     */
    public ArrayList list;

	public AllianceMapTable()
	{
		this.entries = new IndexMap();
        this.list=new ArrayList();
	}
	
	public ManorConfig getEntry(int index)
	{
		return (ManorConfig)this.entries.get(index);
	}
    
     /**
      * Scans in file order and returns the first record whose name equals the argument, or null
      * when none does.
      */
     public ManorConfig findByName(String name) {
        ManorConfig r = null;

        for (int i = 0; i < this.list.size(); i++) {
            r = (ManorConfig)this.list.get(i);
            if (r.name.equals(name)) {
                return r;
            }
        }
        return null;
    }
	
	@Override
	protected void clearRows()
	{
		this.entries.clear();
        this.list.clear();
	}

	@Override
	protected void addRow(int line, String[] tokens) 
	{
		if(line > 0)
		{
			ManorConfig config = new ManorConfig(this);
			//Id
			if(tokens.length >0) {
                // Once any column is present, columns 0 to 18 are all read. A shorter row throws
                // ArrayIndexOutOfBoundsException, and a non-numeric cell throws
                // NumberFormatException.
                config.id = Integer.parseInt(tokens[0]);
                 //Name
                config.name = tokens[1];
                 config.aFood = Integer.parseInt(tokens[2]);
            
                config.aDefFood = Integer.parseInt(tokens[3]);

                config.column4 = Integer.parseInt(tokens[4]);

                config.column5 = Integer.parseInt(tokens[5]);

                config.column6 = Integer.parseInt(tokens[6]);
                
                config.column7 = Integer.parseInt(tokens[7]);
                
                String itemCostString=tokens[8];
                if (itemCostString!=""){
                    // parseItems needs every entry, the last one included, to end in a full-width
                    // semicolon.
                    config.itemCosts= this.parseItems(itemCostString);
                }
                String time=tokens[9];
                // An empty time cell leaves time at whatever ManorConfig starts with.
                if (!time.equals("")){
                    config.time=Integer.parseInt(time);   
                }
              // Column 10 holds two numbers joined by '*'. For example, "30*45" gives dpFood1 = 30
              // and dpFood2 = 45.
              String[] DPFood=tokens[10].split("\\*");
              config.dpFood1=Integer.parseInt(DPFood[0]);
              config.dpFood2=Integer.parseInt(DPFood[1]);
              
              // Column 11 uses the same two-part '*' format as column 10.
              String[] RFood=tokens[11].split("\\*");
              config.rFood1=Integer.parseInt(RFood[0]);
              config.rFood2=Integer.parseInt(RFood[1]);

              // columns 12 to 17: level, distance and the default defenders
              config.level=Integer.parseInt(tokens[12]);
              config.population=Integer.parseInt(tokens[13]);
              config.footmanCount=Integer.parseInt(tokens[14]);
              config.cavalryCount=Integer.parseInt(tokens[15]);
              config.archerCount=Integer.parseInt(tokens[16]);
              config.tankCount=Integer.parseInt(tokens[17]);
              // column 18: the reputation the manor yields its holder per hour
              config.reputation=Integer.parseInt(tokens[18]);

              
            }
			//Save
			this.entries.put(config.id, config);
            // When tokens is empty, the record is still stored, with none of its fields parsed.
            this.list.add(config);
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
		// No localised names are needed here, so the row goes straight to addRow.
		this.addRow(line, tokens);
		
	}
    /**
     * Splits one item entry on full-width commas: field 0 is the name, field 1 the item id and
     * field 2 the count, and any further fields are ignored. For "Wood，12，3" the loop sets name
     * Wood, id 12 and count 3. It then finds no separator, so string becomes null and the loop
     * ends.
     */
    public Notice parseCost(String string) {
        Notice cost = new Notice();


        int index = 0;
        int pos = 0;
        while (string != null) {
            // fields are separated by full-width commas
            pos = string.indexOf('\uFF0C');
            String sub = null;
            if (pos != -1) {
                sub = string.substring(0, pos);
            } else if (pos == -1) {
                // No separator is left, so the rest of the string is the last field.
                sub = string.substring(0);
            }
            switch (index) {
                case 0:
                    cost.name = sub;
                    break;
                case 1:
                    cost.id = Integer.parseInt(sub);
                    break;
                case 2:
                    cost.count = Integer.parseInt(sub);
                    break;
            }

            if (pos != -1) {
                // Drops the field just read together with its separator, so the next pass starts
                // at the following field.
                string = string.substring(pos + 1);
            } else if (pos == -1) {
                string = null;
            }
            index++;
        }

        ConfigTables tables = null;
        tables = ConfigTables.getInstance();
        int id = cost.id;
        // The item must exist in the item table, because its iconPath, iconUrl and reads are
        // copied onto the Notice without a check.
        ItemInfo item = tables.getItemsAttribute(false).getItem(id);

        cost.text = BitmapCache.baseName(item.iconPath);
        cost.url = item.iconUrl;
        cost.read = item.reads;

        return cost;
    }
    
       /**
        * Cuts the string at each full-width semicolon, parses each piece with parseCost, and stops
        * once nothing is left. For "a；b；" it parses "a", then "b", then ends on the empty rest. A
        * last entry without the separator makes indexOf return -1, and substring(0, -1) then
        * throws.
        */
       public ArrayList parseItems(String string) {
        ArrayList resources = new ArrayList();
        int count = 0;
        while (!string.equals("")) {
            // entries are separated by full-width semicolons
            int pos = string.indexOf('\uFF1B');
            resources.add(this.parseCost(string.substring(0, pos)));
            string = string.substring(pos + 1);

            count++;
        }

        return resources;
    }

}
