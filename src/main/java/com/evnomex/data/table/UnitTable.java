/*
 * Loads wide rows into ButtonClickListener entries, kept in one list in read order, and answers
 * every lookup by a linear scan. getUnit and getUnitByIdAndLevel return the first entry matching
 * id, or id and level. findByCoord matches tier and level. collectUnits copies all entries with a
 * given id into a caller's list, and pickUnit then indexes into that list. Only addRowWithContext
 * loads rows, and clearRows empties the list.
 */
package com.evnomex.data.table;

import java.util.ArrayList;
import java.util.Iterator;

public class UnitTable extends CsvLoader
{
	public ArrayList units = new ArrayList();
	
	public ButtonClickListener getUnit(int id)
	{
		// The scan runs in load order, so when ids repeat, the earliest loaded entry wins; null
		// means no entry has the id.
		for (Iterator i = this.units.iterator(); i.hasNext();)
		{
			ButtonClickListener u = (ButtonClickListener)i.next();

			if (u.id == id)
				return u;
		}

		return null;
	}

	public ButtonClickListener getUnitByIdAndLevel(int id, int level)
	{
		for (Iterator i = this.units.iterator(); i.hasNext();)
		{
			ButtonClickListener u = (ButtonClickListener)i.next();

			// Both fields must match. An id that exists at another level still gives null.
			if (u.id == id && u.level == level)
				return u;
		}

		return null;
	}

	@Override
	protected void clearRows()
	{
		this.units.clear();
	}
	
	@Override
	protected void addRow(int index, String[] values)
	{
		//Do Nothing
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		if (index > 0)
		{
			ButtonClickListener unit = new ButtonClickListener();
			// Nothing guards these reads. A row that ends early throws at its first missing
			// column, before units.add runs, so nothing from it is stored. A blank numeric cell
			// throws NumberFormatException.
			unit.id = Integer.parseInt(values[0].trim());
			unit.name = values[1].trim();
			unit.kind = values[2].trim();
			unit.tier = Integer.parseInt(values[3].trim());
			unit.level = Integer.parseInt(values[4].trim());
			unit.group = values[5].trim();
			unit.cost = Integer.parseInt(values[6].trim());
			unit.time = Integer.parseInt(values[7].trim());
			unit.food = Integer.parseInt(values[8].trim());
			unit.wood = Integer.parseInt(values[9].trim());
			unit.stone = Integer.parseInt(values[10].trim());
			unit.iron = Integer.parseInt(values[11].trim());
			unit.gold = Integer.parseInt(values[12].trim());
			unit.copper = Integer.parseInt(values[13].trim());
			unit.attack = Integer.parseInt(values[14].trim());
			unit.defense = Integer.parseInt(values[15].trim());
			unit.hitPoints = Integer.parseInt(values[16].trim());
			unit.speed = Integer.parseInt(values[17].trim());
			unit.range = Integer.parseInt(values[18].trim());
			unit.capacity = Integer.parseInt(values[19].trim());
			unit.stats.first = Integer.parseInt(values[20].trim());
			unit.stats.second = Integer.parseInt(values[21].trim());
			unit.carry = Integer.parseInt(values[22].trim());
			unit.upkeep = Integer.parseInt(values[23].trim());
			unit.morale = Integer.parseInt(values[24].trim());
			unit.training = Integer.parseInt(values[25].trim());
			// columns 26 to 29 are not read
			unit.code = values[30].trim();
			unit.label = values[31].trim();
			// columns 32 to 46 (rows need 47 now): what the transcript detect screen shows
			unit.description = values[32].trim();
			unit.currentText = values[33].trim();
			unit.otherText = values[34].trim();
			unit.lightInfantryNum = Integer.parseInt(values[35].trim());
			unit.lightLancerNum = Integer.parseInt(values[36].trim());
			unit.lightCartNum = Integer.parseInt(values[37].trim());
			unit.infantryNum = Integer.parseInt(values[38].trim());
			unit.lancerNum = Integer.parseInt(values[39].trim());
			unit.eliteInfantryNum = Integer.parseInt(values[40].trim());
			unit.eliteLancerNum = Integer.parseInt(values[41].trim());
			unit.experienceNum = Integer.parseInt(values[42].trim());
			unit.bonusNum = Integer.parseInt(values[43].trim());
			unit.hero.typeId = Integer.parseInt(values[44].trim());
			unit.hero.level = Integer.parseInt(values[45].trim());
			unit.recordId = Integer.parseInt(values[46].trim());
			// columns 47 and 48 (rows need 49 now): what the section yields the first time it is won, and afterwards
			unit.firstDrops = values[47].trim();
			unit.drops = values[48].trim();
			// There is no duplicate check, so a repeated id and level pair is stored twice, and
			// the lookups return whichever was loaded first.
			this.units.add(unit);
		}
	}

	public void collectUnits(int tier, ArrayList targets)
	{
		// The caller's list is emptied first, so it ends up holding only this call's matches.
		targets.clear();
		
		for (Iterator i = this.units.iterator(); i.hasNext();)
		{
			ButtonClickListener u = (ButtonClickListener)i.next();
			
			// The match is on id, not on the tier field. For example, collectUnits(3, list) fills
			// list with every entry whose id is 3, in load order.
			if (u.id == tier)
			{
				targets.add(u);
			}
		}
	}
	
	public ButtonClickListener pickUnit(int index, ArrayList targets)
	{
		// An index at or past the end gives null. A negative index passes this test, and the get
		// call then throws IndexOutOfBoundsException.
		if (targets.size() > index)
			return (ButtonClickListener)targets.get(index);
		else
			return null;
	}

	/**
	 * The section at a transcript position: its chapter (章, tier) and section (节, level), as a
	 * result mail carries them; null when the table has no such section.
	 */
	public ButtonClickListener findByCoord(int chapter, int section)
	{
		for (Iterator i = this.units.iterator(); i.hasNext();)
		{
			ButtonClickListener u = (ButtonClickListener)i.next();

			// This returns the first entry in load order whose tier and level both match.
			if (u.tier == chapter && u.level == section)
				return u;
		}

		return null;
	}
}
