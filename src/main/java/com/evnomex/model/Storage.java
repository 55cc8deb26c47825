/*
 * Models the player's inventory as four groups: items, tokens, units and unit slots. Each group is
 * an untyped list paired with a LongMap keyed by id. There is also a counters list and a filtered
 * token list, allTokens. loadAll wipes everything and rebuilds it from a ZoneInfo, filling each
 * record from its message and then from the shared item config table. loadItem, loadToken and
 * loadUnit add single records afterwards. When a stackable record is merged into an existing one,
 * the new record's id never reaches the map. countUsedSlots and getFreeSlots measure this state
 * against a 70-slot capacity.
 */
package com.evnomex.model;

import com.evnomex.data.BitmapCache;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IntPairRecord;
import com.evnomex.protocol.ConfigRef;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.Report;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ZoneInfo;
import core.util.LongMap;

import java.io.Serializable;
import java.util.ArrayList;

public class Storage implements Serializable {
   /**
    * items holds PlayerSnapshot, tokens and allTokens hold PlayerDetail, units holds CardRecord
    * and unitSlots holds UnitRecord. Each list's LongMap maps the same objects by their id.
    */
   public ArrayList items = new ArrayList();
   public ArrayList tokens = new ArrayList();
   public ArrayList units = new ArrayList();
   public ArrayList counters = new ArrayList();
   public LongMap itemsById = new LongMap();
   public LongMap tokensById = new LongMap();
   public LongMap unitsById = new LongMap();
   /**
    * A subset of tokens: loadAll adds only tokens whose configId lies outside 501 to 999, while
    * loadToken adds every new token.
    */
   public ArrayList allTokens = new ArrayList();
   public ArrayList unitSlots = new ArrayList();
   public LongMap slotsById = new LongMap();

   /**
    * Returns the first item of the given category by linear scan, or null.
    */
   public PlayerSnapshot findItemByType(int category) {
      for(int i = 0; i < this.items.size(); ++i) {
         PlayerSnapshot item = (PlayerSnapshot)this.items.get(i);
         if(item.category == category) {
            return item;
         }
      }

      return null;
   }

   /**
    * Returns the first item with the given config id, or null when none exists.
    */
   private PlayerSnapshot findItemByConfigId(int configId) {
      for(int i = 0; i < this.items.size(); ++i) {
         PlayerSnapshot item = (PlayerSnapshot)this.items.get(i);
         if(item.configId == configId) {
            return item;
         }
      }

      return null;
   }

   /**
    * Removes the first token with the id from tokens and from allTokens. The id is dropped from
    * the map even when no list entry matched.
    */
   public void removeToken(long id) {
      for(int i = 0; i < this.tokens.size(); ++i) {
         PlayerDetail token = (PlayerDetail)this.tokens.get(i);
         if(token.id == id) {
            this.tokens.remove(i);
            this.allTokens.remove(token);
            break;
         }
      }

      this.tokensById.remove(id);
   }

   /**
    * Capacity is a fixed 70 slots, and the result goes negative once more than that are used.
    * Example: 65 used slots leaves 5.
    */
   public int getFreeSlots() {
      return 70 - this.countUsedSlots();
   }

   /**
    * Totals the count field over items, tokens and units of one category, so a stack of 30 counts
    * as 30, not 1.
    */
   public int countItemsByType(int category) {
      int total = 0;

      int i;
      for(i = 0; i < this.items.size(); ++i) {
         PlayerSnapshot item = (PlayerSnapshot)this.items.get(i);
         if(item.category == category) {
            total += item.count;
         }
      }

      for(i = 0; i < this.tokens.size(); ++i) {
         PlayerDetail token = (PlayerDetail)this.tokens.get(i);
         if(token.category == category) {
            total += token.count;
         }
      }

      for(i = 0; i < this.units.size(); ++i) {
         CardRecord unit = (CardRecord)this.units.get(i);
         if(unit.category == category) {
            total += unit.count;
         }
      }

      return total;
   }

   /**
    * Map lookup by id; a token merged into a stack in loadAll is not found under its own id.
    */
   public PlayerDetail getToken(long id) {
      return (PlayerDetail)this.tokensById.get(id);
   }

   /**
    * Like countItemsByType but keyed on the config id, which units carry as itemTypeId.
    */
   public int countItemsById(int configId) {
      int total = 0;

      int i;
      for(i = 0; i < this.items.size(); ++i) {
         PlayerSnapshot item = (PlayerSnapshot)this.items.get(i);
         if(item.configId == configId) {
            total += item.count;
         }
      }

      for(i = 0; i < this.tokens.size(); ++i) {
         PlayerDetail token = (PlayerDetail)this.tokens.get(i);
         if(token.configId == configId) {
            total += token.count;
         }
      }

      for(i = 0; i < this.units.size(); ++i) {
         CardRecord unit = (CardRecord)this.units.get(i);
         if(unit.itemTypeId == configId) {
            total += unit.count;
         }
      }

      return total;
   }

   /**
    * Removes the first unit with the id from the list, and always drops the id from the map.
    */
   public void removeUnit(long id) {
      for(int i = 0; i < this.units.size(); ++i) {
         if(((CardRecord)this.units.get(i)).id == id) {
            this.units.remove(i);
            break;
         }
      }

      this.unitsById.remove(id);
   }

   /**
    * Map lookup, so a unit merged into a stack through addUnit is not found by its own id.
    */
   public CardRecord getUnit(long id) {
      return (CardRecord)this.unitsById.get(id);
   }

   /**
    * Returns the first item of category 7 owned by ownerId, or null.
    */
   public PlayerSnapshot findEquipment(int ownerId) {
      for(int i = 0; i < this.items.size(); ++i) {
         PlayerSnapshot item = (PlayerSnapshot)this.items.get(i);
         if(item.category == 7 && item.ownerId == ownerId) {
            return item;
         }
      }

      return null;
   }

   /**
    * Map lookup; an item merged by loadItem is reachable only through the stack it joined, under
    * that stack's id.
    */
   public PlayerSnapshot getItem(long id) {
      return (PlayerSnapshot)this.itemsById.get(id);
   }

   /**
    * Empties all ten collections together so the lists and their maps cannot drift apart.
    */
   public void clear() {
      this.items.clear();
      this.tokens.clear();
      this.units.clear();
      this.counters.clear();
      this.tokensById.clear();
      this.itemsById.clear();
      this.unitsById.clear();
      this.allTokens.clear();
      this.unitSlots.clear();
      this.slotsById.clear();
   }

   /**
    * A stackable item leaves the list only when its count reaches exactly zero, so consuming more
    * than it holds leaves a negative count in place. In that case the map entry stays as well,
    * and a zero count drops it from both. A non-stackable item is dropped from both the list and the map whatever the
    * amount.
    */
   public void consumeItem(long id, int amount) {
      for(int i = 0; i < this.items.size(); ++i) {
         PlayerSnapshot item = (PlayerSnapshot)this.items.get(i);
         if(item.id == id) {
            if(item.stackable) {
               item.count -= amount;
               // Kept equal to count, the same pairing named sets up, so screens reading power see
               // the new amount.
               item.power = item.count;
               if(item.count == 0) {
                  this.items.remove(i);
                  this.itemsById.remove(id);
               }
            } else {
               this.items.remove(i);
               this.itemsById.remove(id);
            }
            break;
         }
      }

   }

   /**
    * A stackable unit merges into the first unit of the same itemTypeId by adding counts, and the
    * new object is discarded. Otherwise the unit is appended and mapped by its id. Only the
    * incoming unit's stackable flag is checked, not the existing one's. Example: adding a stack of
    * 5 to an existing 10 leaves one unit of 15.
    */
   public void addUnit(CardRecord unit) {
      for(int i = 0; i < this.units.size(); ++i) {
         CardRecord existing = (CardRecord)this.units.get(i);
         if(unit.stackable && existing.itemTypeId == unit.itemTypeId) {
            existing.count += unit.count;
            if(this.unitsById.containsKey(existing.id)) {
               CardRecord mapped = (CardRecord)this.unitsById.get(existing.id);
               // the map normally holds the same object as the list, which is already updated
               if(mapped != existing && unit.stackable && mapped.itemTypeId == unit.itemTypeId) {
                  mapped.count += unit.count;
               }
            }
            return;
         }
      }

      this.units.add(unit);
      this.unitsById.put(unit.id, unit);
   }

   /**
    * Merging is keyed on config id: the first item with the same config id is checked, and both it
    * and the new item must be stackable with the same owner. The merged message's id never enters
    * itemsById.
    */
   public void loadItem(ItemMessage message) {
      PlayerSnapshot item = new PlayerSnapshot();
      item.id = message.getId();
      item.configId = message.getConfigId();
      item.count = message.getCount();
      item.state = message.getState();
      item.ownerId = message.getOwnerId();
      int configId = item.configId;
      // The message supplies only identity, count, state and owner; every other field comes from
      // the item config row for this config id.
      com.evnomex.data.table.ItemInfo info = ConfigTables.getInstance().getItemsAttribute(false).getItem(configId);
      item.category = info.category;
      item.name = info.name;
      item.stackable = info.stackable;
      item.iconName = BitmapCache.baseName(info.iconPath);
      item.subType = info.subType;
      item.price = info.price;
      item.guildName = info.description;
      // named must run after count, name, icon, stackable, configId and price are set, since it
      // copies them into the screen fields.
      named(item);
      PlayerSnapshot existing = this.findItemByConfigId(item.configId);
      // Example: an existing stackable stack of 10 that receives a matching message of 4 becomes
      // 14, and the new item is discarded.
      if(existing != null && existing.stackable && item.stackable && item.ownerId == existing.ownerId) {
         int count = existing.count;
         existing.count = item.count + count;
         existing.power = existing.count;
      } else {
         this.items.add(item);
         this.itemsById.put(item.id, item);
      }

   }

   /**
    * The item under the names its screens read (the bag, the prop and sale screens): kind, name,
    * icon, stackable, count, config number and price.
    */
   private static void named(PlayerSnapshot item) {
      item.vip = item.category;
      item.nickname = item.name;
      item.avatar = item.iconName;
      item.online = item.stackable;
      item.power = item.count;
      item.exp = item.configId;
      item.loseCount = item.price;
   }

   /**
    * A chest under the names its screens read (the bag, the chest and sale screens): name, icon,
    * stackable, count, config number and price.
    */
   private static void named(PlayerDetail chest) {
      chest.nickname = chest.name;
      chest.avatar = chest.iconName;
      chest.online = chest.stackable;
      chest.power = chest.count;
      chest.exp = chest.configId;
      chest.loseCount = chest.price;
   }

   /**
    * Each non-stackable item, each token and each unit takes one slot. Stackable items and unit
    * slots take one slot per started 999 pieces. Example: a stack of 2000 takes 3 slots (999, 999,
    * then 2), a stack of 999 takes 1, and a count of 0 takes none.
    */
   public int countUsedSlots() {
      int used = 0;

      for(int i = 0; i < this.items.size(); ++i) {
         PlayerSnapshot item = (PlayerSnapshot)this.items.get(i);
         if(!item.stackable) {
            ++used;
         } else {
            // a stack takes one slot per 999 pieces
            int remaining = item.count;
            while(remaining != 0) {
               if(remaining / 999 != 0) {
                  ++used;
                  remaining -= 999;
               } else {
                  ++used;
                  remaining = 0;
               }
            }
         }
      }

      // Tokens and units count one slot each, whatever their count.
      int total = used + this.tokens.size();
      total += this.units.size();

      // Unit slots use the same 999-per-slot rule as items.
      for(int i = 0; i < this.unitSlots.size(); ++i) {
         UnitRecord slot = (UnitRecord)this.unitSlots.get(i);
         if(!slot.stackable) {
            ++total;
         } else {
            int remaining = slot.count;
            while(remaining != 0) {
               if(remaining / 999 != 0) {
                  ++total;
                  remaining -= 999;
               } else {
                  ++total;
                  remaining = 0;
               }
            }
         }
      }

      return total;
   }

   // returns the lowest-level unit with the given config id, the first one on ties
   public CardRecord findUnitOfType(int configId) {
      CardRecord best = null;

      for(int i = 0; i < this.units.size(); ++i) {
         CardRecord unit = (CardRecord)this.units.get(i);
         if(configId == unit.itemTypeId && (best == null || best.level > unit.level)) {
            best = unit;
         }
      }

      return best;
   }

   /**
    * Adds one token built from ref and the item config row, skipping it when its id is already
    * mapped. Unlike loadAll, it never merges stackables, sets no count and applies no config-id
    * filter before adding to allTokens.
    */
   public void loadToken(ConfigRef ref) {
      PlayerDetail token = new PlayerDetail();
      token.id = ref.getId();
      token.configId = ref.getConfigId();
      token.state = ref.getState();
      token.ownerId = ref.getOwnerId();
      int configId = token.configId;
      com.evnomex.data.table.ItemInfo info = ConfigTables.getInstance().getItemsAttribute(false).getItem(configId);
      token.category = info.category;
      token.name = info.name;
      token.stackable = info.stackable;
      token.iconName = BitmapCache.baseName(info.iconPath);
      token.subType = info.subType;
      token.price = info.price;
      token.requirement = info.level;
      token.version = info.sortOrder;
      token.score = info.score;
      token.winCount = info.winCount;
      token.guildName = info.description;
      named(token);
      if(!this.tokensById.containsKey(token.id)) {
         this.tokens.add(token);
         this.tokensById.put(token.id, token);
         this.allTokens.add(token);
      }

   }

   /**
    * Adds one unit from message and the config row unless its id is already mapped. Bonuses are
    * copied straight from the config row without the quality scaling that loadAll applies, and
    * count is not set here.
    */
   public void loadUnit(ItemInfo message) {
      CardRecord unit = new CardRecord();
      unit.id = message.getKey();
      unit.itemTypeId = message.getWidth();
      unit.level = message.getLevel();
      unit.amount = message.getAmount();
      unit.value = message.getValue();
      int configId = unit.itemTypeId;
      com.evnomex.data.table.ItemInfo info = ConfigTables.getInstance().getItemsAttribute(false).getItem(configId);
      unit.category = info.category;
      unit.rank = info.rank;
      unit.name = info.name;
      unit.iconBase = BitmapCache.baseName(info.iconPath);
      unit.subType = info.subType;
      unit.stackable = info.stackable;
      unit.title = info.title;
      unit.attackBonus = info.attackBonus;
      unit.defenseBonus = info.defenseBonus;
      unit.leadershipBonus = info.leadershipBonus;
      unit.intelligenceBonus = info.intelligenceBonus;
      unit.baseCost = info.price;
      if(!this.unitsById.containsKey(unit.id)) {
         this.units.add(unit);
         this.unitsById.put(unit.id, unit);
      }

   }

   /**
    * Full replace: clear runs first, so every list and map is rebuilt only from zone, in five
    * passes over entities, bases, regions, routes and events.
    */
   public void loadAll(ZoneInfo zone) {
      this.clear();

      for(int i = 0; i < zone.getEntityCount(); ++i) {
         PlayerSnapshot item = new PlayerSnapshot();
         ItemMessage message = zone.getEntity(i);
         item.id = message.getId();
         item.configId = message.getConfigId();
         item.count = message.getCount();
         item.state = message.getState();
         item.ownerId = message.getOwnerId();
         item.flags = message.getFlags();
         int configId = item.configId;
         com.evnomex.data.table.ItemInfo info = ConfigTables.getInstance().getItemsAttribute(false).getItem(configId);
         item.category = info.category;
         item.name = info.name;
         item.stackable = info.stackable;
         item.iconName = BitmapCache.baseName(info.iconPath);
         item.subType = info.subType;
         item.price = info.price;
         item.guildName = info.description;
         named(item);
         // Items are appended and mapped one per message, with none of the stack merging that
         // loadItem does.
         this.items.add(item);
         this.itemsById.put(item.id, item);
      }

      for(int i = 0; i < zone.getBaseCount(); ++i) {
         ConfigRef ref = zone.getBase(i);
         int configId = ref.getConfigId();
         com.evnomex.data.table.ItemInfo info = ConfigTables.getInstance().getItemsAttribute(false).getItem(configId);
         PlayerDetail token = new PlayerDetail();
         token.id = ref.getId();
         token.configId = ref.getConfigId();
         token.state = ref.getState();
         token.ownerId = ref.getOwnerId();
         token.flags = ref.getFlags();
         // Each base counts as one piece, so a stackable base merges by raising the first matching
         // token's count by 1.
         token.count = 1;
         token.category = info.category;
         token.name = info.name;
         token.stackable = info.stackable;
         token.iconName = BitmapCache.baseName(info.iconPath);
         token.subType = info.subType;
         token.price = info.price;
         token.requirement = info.level;
         token.version = info.sortOrder;
         token.score = info.score;
         token.winCount = info.winCount;
         token.guildName = info.description;
         named(token);
         // Example: three stackable bases of the same config id leave one token with count 3, and
         // only the first base's id is in tokensById.
         if(info.stackable) {
            PlayerDetail existing = null;

            for(int j = 0; j < this.tokens.size(); ++j) {
               PlayerDetail candidate = (PlayerDetail)this.tokens.get(j);
               if(candidate.configId == configId) {
                  existing = candidate;
                  break;
               }
            }

            if(existing != null) {
               existing.count++;
            } else {
               this.tokens.add(token);
               this.tokensById.put(token.id, token);
            }
         } else {
            this.tokens.add(token);
            this.tokensById.put(token.id, token);
         }

         // Only tokens that entered the list are checked here, so a merged token never lands in
         // allTokens without being in tokens.
         if(this.tokensById.get(token.id) == token && (token.configId <= 500 || token.configId > 999)) {
            this.allTokens.add(token);
         }
      }

      for(int i = 0; i < zone.getRegionCount(); ++i) {
         CardRecord unit = new CardRecord();
         ItemInfo message = zone.getRegion(i);
         unit.id = message.getKey();
         unit.itemTypeId = message.getWidth();
         unit.level = message.getLevel();
         unit.rank = message.getRank();
         unit.amount = message.getAmount();
         unit.value = message.getValue();
         unit.title = message.getTitle();
         // Each region becomes its own unit with count 1 and is never merged.
         unit.count = 1;
         unit.flags = message.getFlags();
         int configId = unit.itemTypeId;
         com.evnomex.data.table.ItemInfo info = ConfigTables.getInstance().getItemsAttribute(false).getItem(configId);
         unit.category = info.category;
         unit.name = info.name;
         unit.iconBase = BitmapCache.baseName(info.iconPath);
         unit.subType = info.subType;
         unit.stackable = info.stackable;
         // Overrides the title read from the message, so the config table's title is the one the
         // unit keeps.
         unit.title = info.title;
         unit.baseCost = info.price;
         unit.quality = info.quality;
         // what the equipment screen shows and charges, as CardRecord.readFrom takes it for worn equipment
         unit.description = info.description;
         unit.woodCost = info.woodCost;
         unit.ironCost = info.ironCost;
         unit.cost = info.silverCost;
         unit.silverCost = info.silverCost;
         unit.extraPercent = info.extraPercent;
         unit.costPercent = info.extraPercent;
         // The quality effect row for this unit's quality gives a per-level value; a missing row
         // makes the bonus 0.
         IntPairRecord effect = ConfigTables.getInstance().getItemQualityEffect(false).getById(unit.quality);
         int qualityBonus;
         if(effect != null) {
            // Example: an effect value of 3 on a level-4 unit gives 12, which is added to each
            // bonus the config row sets.
            qualityBonus = effect.value * unit.level;
         } else {
            qualityBonus = 0;
         }

         // Only bonuses that are non-zero in the config row receive the quality bonus; a zero
         // bonus is left unset here.
         if(info.attackBonus != 0) {
            unit.attackBonus = info.attackBonus + qualityBonus;
         }

         if(info.defenseBonus != 0) {
            unit.defenseBonus = info.defenseBonus + qualityBonus;
         }

         if(info.leadershipBonus != 0) {
            unit.leadershipBonus = info.leadershipBonus + qualityBonus;
         }

         if(info.intelligenceBonus != 0) {
            unit.intelligenceBonus = qualityBonus + info.intelligenceBonus;
         }

         this.units.add(unit);
         this.unitsById.put(unit.id, unit);
      }

      // Counters are built here and added to the counters list.
      for(int i = 0; i < zone.getRouteCount(); ++i) {
         Counter counter = new Counter();
         Resource resource = zone.getRoute(i);
         counter.itemId = resource.getType().getNumber();
         counter.amount = resource.getAmount();
         this.counters.add(counter);
      }

      // Each event becomes a UnitRecord: the report's timestamp becomes its id, the kill count its
      // configId and the loss count its count. A stackable record merges into the first slot with
      // the same configId by adding counts, and the merged record's id never enters slotsById.
      for(int i = 0; i < zone.getEventCount(); ++i) {
         Report report = zone.getEvent(i);
         UnitRecord slot = new UnitRecord();
         slot.id = report.getTimestamp();
         slot.configId = report.getKillCount();
         slot.count = report.getLossCount();
         slot.damage = report.getDamage();
         slot.retreatCount = report.getRetreatCount();
         int configId = slot.configId;
         com.evnomex.data.table.ItemInfo info = ConfigTables.getInstance().getItemsAttribute(false).getItem(configId);
         slot.category = info.category;
         slot.name = info.name;
         slot.title = info.title;
         slot.stackable = info.stackable;
         slot.iconName = BitmapCache.baseName(info.iconPath);
         slot.subType = info.subType;
         slot.price = info.price;
         if(info.stackable) {
            UnitRecord existing = null;

            for(int j = 0; j < this.unitSlots.size(); ++j) {
               UnitRecord candidate = (UnitRecord)this.unitSlots.get(j);
               if(candidate.configId == configId) {
                  existing = candidate;
                  break;
               }
            }

            if(existing != null) {
               // Example: two stackable reports of the same configId with counts 4 and 6 leave one
               // slot with count 10.
               existing.count += slot.count;
            } else {
               this.unitSlots.add(slot);
               this.slotsById.put(slot.id, slot);
            }
         } else {
            this.unitSlots.add(slot);
            this.slotsById.put(slot.id, slot);
         }
      }

   }
}
