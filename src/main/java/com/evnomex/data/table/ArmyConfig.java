/*
 * Holds a fixed set of named integer settings, each with a built-in default, and overwrites them
 * from key/value rows. addRow compares column 0 with a fixed set of keys, ignoring case, and
 * parses column 1 into the matching field. A row whose key matches nothing changes nothing.
 * Neither clearRows nor addRowWithContext touches the fields, so a reload only overwrites keys
 * that appear again, and rows passed through addRowWithContext have no effect.
 */
package com.evnomex.data.table;

public class ArmyConfig extends CsvLoader
{
	/**
	 * These defaults stand until a row overrides them. Most Vip fields default to 3 where their
	 * plain counterparts default to 2, but milVipMission is 2 like milMission, and the al fields
	 * hold 1 or 2.
	 */
	public int upBlding = 2;
	public int upTecBatry = 2;
	public int trainSld = 2;
	public int upVipBlding = 3;
	public int upVipTecBatry = 3;
	public int trainVipSld = 3;
	public int milAtk = 2;
	public int milExplore = 2;
	public int milMission = 2;
	public int milDispatch = 2;
	public int milVipAtk = 3;
	public int milVipExplore = 3;
	public int milVipMission = 2;
	public int milVipDispatch = 3;
	public int alAtk = 1;
	public int alReinforce = 1;
	public int alTrainSld = 2;
	public int alUpTecBatry = 2;
	
	@Override
	protected void clearRows()
	{
	}
	
	@Override
	protected void addRow(int index, String[] line)
	{
		// No row index is checked, so row 0 is tested like any other. A null key or null value
		// skips the row.
		if (line[0] == null || line[1] == null)
			return;
		
		// Only the value is trimmed. A key with spaces around it matches nothing, while a value of
		// " 4 " sets 4. A non-numeric value throws NumberFormatException.
		if (line[0].equalsIgnoreCase("up_blding")) this.upBlding = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("up_tecbatry")) this.upTecBatry = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("train_sld")) this.trainSld = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("train_vip_sld")) this.trainVipSld = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("up_vip_blding")) this.upVipBlding = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("up_vip_tecbatry")) this.upVipTecBatry = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("mil_atk")) this.milAtk = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("mil_explore")) this.milExplore = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("mil_mission")) this.milMission = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("mil_dispatch")) this.milDispatch = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("mil_vip_atk")) this.milVipAtk = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("mil_vip_explore")) this.milVipExplore = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("mil_vip_mission")) this.milVipMission = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("mil_vip_dispatch")) this.milVipDispatch = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("al_atk")) this.alAtk = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("al_reinforce")) this.alReinforce = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("al_trainsld")) this.alTrainSld = Integer.parseInt(line[1].trim());
		else if (line[0].equalsIgnoreCase("al_uptecbatry")) this.alUpTecBatry = Integer.parseInt(line[1].trim());
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
	}
}
