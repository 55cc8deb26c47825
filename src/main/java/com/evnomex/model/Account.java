/*
 * Holds one player's account state: scalar totals, a settings HeroRecord, and three untyped lists
 * of HeroRecord, SkillRecord and CardRecord objects. load replaces all of it from a HeroInfo
 * message. The add, find and remove methods then edit the lists by linear scan, keyed on typeId,
 * category or id depending on the method. The total bonus methods sum one bonus field across the
 * card list. flushSkills turns each skill into gems through sumCatalogValues and then empties the
 * skill list.
 */
package com.evnomex.model;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IntPairRow;
import com.evnomex.data.table.PersuasionLevelTable;
import com.evnomex.data.table.LurkMarchLevelRow;
import com.evnomex.data.table.LurkMarchTable;
import com.evnomex.data.table.PosRow;
import com.evnomex.data.table.PosTable;
import com.evnomex.data.table.ScoreRow;
import com.evnomex.data.table.ScoreTable;
import com.evnomex.data.table.SpanRow;
import com.evnomex.data.table.SpanTable;
import com.evnomex.protocol.HeroInfo;
import com.evnomex.protocol.SettingsMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class Account implements Serializable {
	public long id = 0;
	public String name = " ";
	public int level = 0;
	public int exp = 0;
	public int rank = 0;
	public int gold = 0;
	public int power = 0;
	public int fame = 0;
	public int coins = 0;
	public int gems = 0;
	/**
	 * Untyped lists: heroes holds HeroRecord, skills holds SkillRecord and units holds CardRecord,
	 * as the casts in every method expect, so a wrong element type fails only when it is read.
	 */
	public ArrayList heroes = new ArrayList();
	public ArrayList skills = new ArrayList();
	public ArrayList units = new ArrayList();
	public HeroRecord settings = new HeroRecord();

	/**
	 * Sums attackBonus over every card in units; an empty list gives 0, and skipping zero entries
	 * leaves the sum unchanged. Very large totals wrap around as int.
	 */
	public int totalAttackBonus ()
	{
		int z = 0;
		for (int i = 0; i < this.units.size(); i++) {
			CardRecord r = (CardRecord)this.units.get(i);
			if (r.attackBonus == 0) continue;
			z += r.attackBonus;
		}
		return z;
	}

	/**
	 * Same scan as totalAttackBonus, summing leadershipBonus instead.
	 */
	public int totalLeadershipBonus ()
	{
		int z = 0;
		for (int i = 0; i < this.units.size(); i++) {
			CardRecord r = (CardRecord)this.units.get(i);
			if (r.leadershipBonus == 0) continue;
			z += r.leadershipBonus;
		}
		return z;
	}

	/**
	 * Returns the first hero whose typeId matches, or null; later heroes with the same typeId are
	 * never reached.
	 */
	public HeroRecord findHeroById (int typeId)
	{
		for (int i = 0; i < this.heroes.size(); i++) {
			HeroRecord rec = (HeroRecord)this.heroes.get(i);
			if (rec.typeId != typeId)
				continue;
			return rec;
		}
		return null;
	}

	/**
	 * Keeps at most one hero per typeId when heroes are added this way. When a match exists the
	 * call returns without touching the stored record, so rec's data is dropped.
	 */
	public void addHero (HeroRecord rec)
	{
		for (int i = 0; i < this.heroes.size(); i++) {
			HeroRecord r = (HeroRecord)this.heroes.get(i);
			if (r.typeId != rec.typeId)
				continue;
			return;
		}
		this.heroes.add(rec);
	}

	/**
	 * Overwrites the scalar fields and settings from info, then rebuilds all three lists in info's
	 * order. Records are appended without the duplicate checks that addHero and addSkill make.
	 */
	public void load (HeroInfo info)
	{
		this.id = info.getId();
		this.name = info.getName();
		this.level = info.getVipLevel();
		this.exp = info.getLevel();
		this.rank = info.getGold();
		this.gold = info.getDiamonds();
		this.power = info.getStamina();
		this.fame = info.getMaxStamina();
		this.coins = info.getRank();
		this.gems = info.getScore();
		SettingsMessage msg = info.getCommander();
		this.settings.readFrom(msg);
		// Clearing before the loops makes load a full replace; without it, a reload would append a
		// second copy of every record.
		this.heroes.clear();
		this.skills.clear();
		this.units.clear();
		for (int i = 0; i < info.getHeroCount(); i++) {
			HeroRecord p = new HeroRecord();
			p.readFrom(info.getHero(i));
			this.heroes.add(p);
		}
		for (int i = 0; i < info.getItemCount(); i++) {
			SkillRecord u = new SkillRecord();
			u.loadFrom(info.getItem(i));
			this.skills.add(u);
		}
		for (int i = 0; i < info.getTaskCount(); i++) {
			CardRecord r = new CardRecord();
			r.readFrom(info.getTask(i));
			this.units.add(r);
		}
	}

	/**
	 * Same scan as totalAttackBonus, summing defenseBonus instead.
	 */
	public int totalDefenseBonus ()
	{
		int z = 0;
		for (int i = 0; i < this.units.size(); i++) {
			CardRecord r = (CardRecord)this.units.get(i);
			if (r.defenseBonus == 0) continue;
			z += r.defenseBonus;
		}
		return z;
	}

	/**
	 * Returns the first skill with a matching typeId, or null.
	 */
	public SkillRecord findSkillById (int typeId)
	{
		for (int i = 0; i < this.skills.size(); i++) {
			SkillRecord rec = (SkillRecord)this.skills.get(i);
			if (rec.typeId != typeId)
				continue;
			return rec;
		}
		return null;
	}

	/**
	 * Same scan as totalAttackBonus, summing intelligenceBonus instead.
	 */
	public int totalIntelligenceBonus ()
	{
		int z = 0;
		for (int i = 0; i < this.units.size(); i++) {
			CardRecord r = (CardRecord)this.units.get(i);
			if (r.intelligenceBonus == 0) continue;
			z += r.intelligenceBonus;
		}
		return z;
	}

	/**
	 * Matches on the card's category field, not on an id, and returns the first such card or null.
	 */
	public CardRecord findUnitByField (int typeId)
	{
		for (int i = 0; i < this.units.size(); i++) {
			CardRecord rec = (CardRecord)this.units.get(i);
			if (rec.category != typeId)
				continue;
			return rec;
		}
		return null;
	}

	/**
	 * Same lookup as findSkillById: the first skill whose typeId equals key, or null.
	 */
	public SkillRecord findSkillByKey (int key)
	{
		for (int i = 0; i < this.skills.size(); i++) {
			SkillRecord u = (SkillRecord)this.skills.get(i);
			if (u.typeId == key) {
				return u;
			}
		}
		return null;
	}

	/**
	 * Removes only the first card whose id matches and then stops; no match leaves the list as it
	 * was.
	 */
	public void removeUnit (long something)
	{
		for (int i = 0; i < this.units.size(); i++) {
			CardRecord r = (CardRecord)this.units.get(i);
			if (r.id == something) {
				this.units.remove(i);
				return;
			}
		}
	}

	/**
	 * Sums one column of a config table over levels 1 through levelCount. catalogType 0 to 4 picks
	 * the table, and each table has its own row type and column. A level with no row adds nothing.
	 * A levelCount of 0 or less, or any other catalogType, returns 0. Example: catalogType 2 with
	 * levelCount 3 sums col from score rows 1, 2 and 3, so rows holding 5, 8 and 12 give 25.
	 */
	public int sumCatalogValues (int catalogType, int levelCount)
	{
		int z = 0;
		if (levelCount > 0) {
			ConfigTables t = ConfigTables.getInstance();
			if (catalogType == 0) {
				PosTable pt = t.getOpenTreasureChestLevel(false);
				int j = 1;
				while (j <= levelCount) {
					PosRow pr = pt.getPos(j);
					if (pr != null) {
						z += pr.col;
					}
					j++;
				}
			} else {
				if (catalogType == 1) {
					LurkMarchTable tt = t.getLurkMarchLevel(false);
					int j = 1;
					while (j <= levelCount) {
						LurkMarchLevelRow r = tt.getRow(j);
						if (r != null) {
							z += r.value;
						}
						j++;
					}
				} else {
					if (catalogType == 2) {
						ScoreTable st = t.getRejuvenation(false);
						int j = 1;
						while (j <= levelCount) {
							ScoreRow r = st.getScore(j);
							if (r != null) {
								z += r.col;
							}
							j++;
						}
					} else {
						if (catalogType == 3) {
							SpanTable c = t.getSkeletonKeyLevel(false);
							int j = 1;
							while (j <= levelCount) {
								SpanRow r = c.getSpan(j);
								if (r != null) {
									// This table contributes its end value rather than a col.
									z += r.end;
								}
								j++;
							}
						} else {
							if (catalogType == 4) {
								PersuasionLevelTable tc = t.getPersuasionLevel(false);
								int j = 1;
								while (j <= levelCount) {
									IntPairRow r = tc.getIntPair(j);
									if (r != null) {
										z += r.col;
									}
									j++;
								}
							}
						}
					}
				}
			}
		}
		return z;
	}

	/**
	 * Appends with no duplicate check, unlike addHero and addSkill.
	 */
	public void addUnit (CardRecord r)
	{
		this.units.add(r);
	}

	/**
	 * Upserts by typeId: an existing skill takes in u's data through copyFrom and stays the stored
	 * object, so u itself is stored only when its typeId is new.
	 */
	public void addSkill (SkillRecord u)
	{
		for (int i = 0; i < this.skills.size(); i++) {
			SkillRecord existing = (SkillRecord)this.skills.get(i);
			if (existing.typeId != u.typeId)
				continue;
			existing.copyFrom(u);
			return;
		}
		this.skills.add(u);
	}

	/**
	 * Converts every skill into gems: the skill's typeId is passed as the catalogType and its
	 * level as the levelCount of sumCatalogValues. Only typeIds 0 to 4 add anything. Example: a
	 * skill of typeId 1 at level 2 adds the values of rows 1 and 2 of the catalogType 1 table.
	 */
	public void flushSkills ()
	{
		for (int i = 0; i < this.skills.size(); i++) {
			SkillRecord u = (SkillRecord)this.skills.get(i);
			this.gems += this.sumCatalogValues(u.typeId, u.level);
		}
		// Clearing after the loop keeps a second call from adding the same gems again.
		this.skills.clear();
	}

	/**
	 * The skill record of the given type, or null when the player has none.
	 */
	public SkillRecord getUnit (int typeId)
	{
		return this.findSkillById(typeId);
	}
}
