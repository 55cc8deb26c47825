/*
 * Loads key, label, type, level and tag rows into ServerConfig objects and sorts them into three
 * groups by row index in the file: 1 to 5, 6 to 16, and 22 to 31. Each group has a list in read
 * order and a HashMap. The map is keyed by the number of the constant that the row's key names in
 * SkillType, TechField or AdvancedTech respectively, and getInfantry, getCavalry and getSiege look
 * entries up there.
 */
package com.evnomex.data.table;

import com.evnomex.protocol.AdvancedTech;
import com.evnomex.protocol.SkillType;
import com.evnomex.protocol.TechField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TroopTable extends CsvLoader
{
	public ArrayList infantryList = new ArrayList();
	public Map infantryById = new HashMap();
	
	public ArrayList cavalryList = new ArrayList();
	public Map cavalryById = new HashMap();

	public ArrayList siegeList = new ArrayList();
	public Map siegeById = new HashMap();

	public ServerConfig getInfantry(int index)
	{
		// The argument is that constant number, not a row position; Integer.valueOf matches the
		// boxed keys that addRowWithContext stores.
		return (ServerConfig)this.infantryById.get(Integer.valueOf(index));
	}
	
	@Override
	protected void clearRows()
	{
		this.infantryById.clear();
		this.infantryList.clear();
		this.cavalryById.clear();
		this.cavalryList.clear();
		this.siegeById.clear();
		this.siegeList.clear();
	}
	
	@Override
	protected void addRow(int index, String[] line)
	{
	}

	@Override
	protected void addRowWithContext(int index, String[] line, Localizer context)
	{
		if (index > 0)
		{
			ServerConfig desc = new ServerConfig();
			//0,key,1,label,2,type,3,level,4,tag
			if (line.length > 0)
			{
				desc.key = line[0];
				desc.label = line[1];
				desc.type = line[2];
				// level is the only column parsed as a number, so a non-numeric value there throws
				// NumberFormatException.
				desc.level = Integer.parseInt(line[3]);
				desc.tag = line[4];
			}
			
			// Rows 17 to 21 and rows above 31 are parsed but kept nowhere. For example, index 7
			// falls in 6 to 16 and goes to the cavalry map and list, so moving a row within the
			// file can move it to a different group.
			if (index >= 1 && index <= 5)
			{
				SkillType skill = SkillType.valueOf(desc.key);
				// If two rows yield the same number, the later row replaces the earlier one in the
				// map, while the list keeps both.
				this.infantryById.put(skill.getNumber(), desc);
				this.infantryList.add(desc);
			}
			else if (index >= 6 && index <= 16)
			{
				TechField tec = TechField.valueOf(desc.key);
				this.cavalryById.put(tec.getNumber(), desc);
				this.cavalryList.add(desc);				
			}
			else if (index >= 22 && index <= 31)
			{
				AdvancedTech tec = AdvancedTech.valueOf(desc.key);
				this.siegeById.put(tec.getNumber(), desc);
				this.siegeList.add(desc);				
			}
		}
	}
	
	public ServerConfig getCavalry(int index)
	{
		return (ServerConfig)this.cavalryById.get(Integer.valueOf(index));
	}
	
	public ServerConfig getSiege(int index)
	{
		return (ServerConfig)this.siegeById.get(Integer.valueOf(index));
	}
}
