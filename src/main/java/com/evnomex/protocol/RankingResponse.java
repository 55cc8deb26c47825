/*
 * Holds a ranking reply: a header, a ResultCode status and a RankType. It also holds six pairs,
 * each a single message plus a list of the same type: PlayerProgress, TroopRecord, BattleSummary,
 * BattleRecord, PlayerRecord and TeamStatus. Singular fields record presence in bitField0_, while
 * lists carry no bit and are emitted once per element. parseFrom builds an instance from a stream
 * through RankingResponseBuilder; other instances come from the builder via newMessage or are the
 * shared default. a(h) calls b() first, then writes fields 1 to 15 in order with e_() last; b()
 * sums sizes in that same order and caches them.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class RankingResponse extends dc implements RankingResponseOrBuilder {
   /**
    * Assigned in the static block, which then calls initFields on it.
    */
   private static final RankingResponse DEFAULT_INSTANCE;
   /**
    * One bit per singular field: 1 header, 2 status, 4 prestige, 8 summary, 16 stats, 32 guild, 64
    * inventory, 128 skills, 256 settings. Lists have no bit, and an empty list is simply not
    * emitted.
    */
   int bitField0_;
   CommandHeader header;
   ResultCode status;
   RankType prestige;
   PlayerProgress summary;
   /**
    * Each raw List must hold only the type its index getter casts to: badges PlayerProgress,
    * achievements TroopRecord, members BattleSummary, items BattleRecord, quests PlayerRecord,
    * records TeamStatus. a(h) and b() also cast every element to MessageLite.
    */
   List badges;
   TroopRecord stats;
   List achievements;
   BattleSummary guild;
   List members;
   BattleRecord inventory;
   List items;
   PlayerRecord skills;
   List quests;
   TeamStatus settings;
   List records;
   /**
    * -1 means not yet checked; a() only ever stores 1, so a() always returns true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; b() fills it once and this class never resets it.
    */
   private int memoizedSerializedSize = -1;

   private RankingResponse(RankingResponseBuilder builder) {
      super(builder);
   }

   private RankingResponse(boolean arg1) {
   }

   public static RankingResponseBuilder newBuilder() {
      return RankingResponseBuilder.create();
   }

   /**
    * Applied only to DEFAULT_INSTANCE: status OK, prestige PT_PLAYER_PRESTIGE, nested messages are
    * shared defaults and every list is Collections.emptyList(), so all six counts on the default
    * are 0.
    */
   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      this.status = ResultCode.OK;
      this.prestige = RankType.PT_PLAYER_PRESTIGE;
      this.summary = PlayerProgress.getDefaultInstance();
      this.badges = Collections.emptyList();
      this.stats = TroopRecord.getDefaultInstance();
      this.achievements = Collections.emptyList();
      this.guild = BattleSummary.getDefaultInstance();
      this.members = Collections.emptyList();
      this.inventory = BattleRecord.getDefaultInstance();
      this.items = Collections.emptyList();
      this.skills = PlayerRecord.getDefaultInstance();
      this.quests = Collections.emptyList();
      this.settings = TeamStatus.getDefaultInstance();
      this.records = Collections.emptyList();
   }

   /**
    * Passes the stream to a fresh builder's a method, casts the returned builder back and finishes
    * with buildParsed; failures are declared as dw rather than IOException.
    */
   public static RankingResponse parseFrom(InputStream input) throws dw {
      return ((RankingResponseBuilder)newBuilder().a(input)).buildParsed();
   }

   public static RankingResponseBuilder newBuilder(RankingResponse prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static RankingResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final cd getDescriptor() {
      return AssetRegistry.rankingResponseDescriptor;
   }

   /**
    * Counts come straight from the list size, with no presence bit involved.
    */
   public int getMembersCount() {
      return this.members.size();
   }

   public boolean hasInventory() {
      return (this.bitField0_ & 64) == 64;
   }

   public BattleRecord getInventory() {
      return this.inventory;
   }

   public int getItemsCount() {
      return this.items.size();
   }

   public boolean hasSkills() {
      return (this.bitField0_ & 128) == 128;
   }

   public PlayerRecord getSkills() {
      return this.skills;
   }

   public int getQuestsCount() {
      return this.quests.size();
   }

   public boolean hasSettings() {
      return (this.bitField0_ & 256) == 256;
   }

   public TeamStatus getSettings() {
      return this.settings;
   }

   public int getRecordsCount() {
      return this.records.size();
   }

   public RankingResponseBuilder newBuilderInstance() {
      return newBuilder();
   }

   public RankingResponseBuilder toBuilderInstance() {
      return newBuilder(this);
   }

   /**
    * Index getters use List.get, so an index outside 0 to count-1 throws
    * IndexOutOfBoundsException; on the default instance every index fails because its lists are
    * empty.
    */
   public PlayerProgress getBadges(int index) {
      return (PlayerProgress)this.badges.get(index);
   }

   public TroopRecord getAchievements(int index) {
      return (TroopRecord)this.achievements.get(index);
   }

   public BattleSummary getMembers(int index) {
      return (BattleSummary)this.members.get(index);
   }

   public BattleRecord getItems(int index) {
      return (BattleRecord)this.items.get(index);
   }

   public PlayerRecord getQuests(int index) {
      return (PlayerRecord)this.quests.get(index);
   }

   public TeamStatus getRecords(int index) {
      return (TeamStatus)this.records.get(index);
   }

   protected RankingResponseBuilder newBuilderForParent(dg parent) {
      return new RankingResponseBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      // Run only to fill the cached total before writing; its result is discarded.
      this.b();
      if((this.bitField0_ & 1) == 1) {
         output.b(1, this.header);
      }

      if((this.bitField0_ & 2) == 2) {
         // status is written through getWireCode() while prestige uses getNumber(); b() uses the
         // same accessor for each, so sizing and writing see the same number.
         output.d(2, this.status.getWireCode());
      }

      if((this.bitField0_ & 4) == 4) {
         output.d(3, this.prestige.getNumber());
      }

      if((this.bitField0_ & 8) == 8) {
         output.b(4, this.summary);
      }

      // One counter i serves all six list loops; each loop resets it to 0.
      int i;
      for(i = 0; i < this.badges.size(); ++i) {
         // Each element becomes its own field-5 entry, so three badges give three entries, placed
         // after summary and before stats.
         output.b(5, (MessageLite)this.badges.get(i));
      }

      if((this.bitField0_ & 16) == 16) {
         output.b(6, this.stats);
      }

      for(i = 0; i < this.achievements.size(); ++i) {
         output.b(7, (MessageLite)this.achievements.get(i));
      }

      if((this.bitField0_ & 32) == 32) {
         output.b(8, this.guild);
      }

      for(i = 0; i < this.members.size(); ++i) {
         output.b(9, (MessageLite)this.members.get(i));
      }

      if((this.bitField0_ & 64) == 64) {
         output.b(10, this.inventory);
      }

      for(i = 0; i < this.items.size(); ++i) {
         output.b(11, (MessageLite)this.items.get(i));
      }

      if((this.bitField0_ & 128) == 128) {
         output.b(12, this.skills);
      }

      for(i = 0; i < this.quests.size(); ++i) {
         output.b(13, (MessageLite)this.quests.get(i));
      }

      if((this.bitField0_ & 256) == 256) {
         output.b(14, this.settings);
      }

      for(i = 0; i < this.records.size(); ++i) {
         output.b(15, (MessageLite)this.records.get(i));
      }

      // e_()'s content is written after all fifteen known fields.
      this.e_().a(output);
   }

   @Override
   public final boolean a() {
      byte isInitialized = this.memoizedIsInitialized;
      boolean result;
      if(isInitialized != -1) {
         result = isInitialized == 1;
      } else {
         // Nothing here can fail, so the first call records 1 and returns true.
         this.memoizedIsInitialized = 1;
         result = true;
      }

      return result;
   }

   @Override
   public int b() {
      int memoizedSize = this.memoizedSerializedSize;
      if(memoizedSize == -1) {
         // Example: bitField0_ = 3 with two badges and every other list empty gives h.e(1, header)
         // + h.h(2, status wire code) + h.e(5, badge 0) + h.e(5, badge 1) + e_().b().
         memoizedSize = 0;
         if((this.bitField0_ & 1) == 1) {
            memoizedSize = h.e(1, this.header) + 0;
         }

         if((this.bitField0_ & 2) == 2) {
            // Sized with getWireCode(), the same number a(h) writes for status.
            memoizedSize += h.h(2, this.status.getWireCode());
         }

         if((this.bitField0_ & 4) == 4) {
            memoizedSize += h.h(3, this.prestige.getNumber());
         }

         if((this.bitField0_ & 8) == 8) {
            memoizedSize += h.e(4, this.summary);
         }

         int i;
         for(i = 0; i < this.badges.size(); ++i) {
            memoizedSize += h.e(5, (MessageLite)this.badges.get(i));
         }

         if((this.bitField0_ & 16) == 16) {
            memoizedSize += h.e(6, this.stats);
         }

         for(i = 0; i < this.achievements.size(); ++i) {
            memoizedSize += h.e(7, (MessageLite)this.achievements.get(i));
         }

         if((this.bitField0_ & 32) == 32) {
            memoizedSize += h.e(8, this.guild);
         }

         for(i = 0; i < this.members.size(); ++i) {
            memoizedSize += h.e(9, (MessageLite)this.members.get(i));
         }

         if((this.bitField0_ & 64) == 64) {
            memoizedSize += h.e(10, this.inventory);
         }

         for(i = 0; i < this.items.size(); ++i) {
            memoizedSize += h.e(11, (MessageLite)this.items.get(i));
         }

         if((this.bitField0_ & 128) == 128) {
            memoizedSize += h.e(12, this.skills);
         }

         for(i = 0; i < this.quests.size(); ++i) {
            memoizedSize += h.e(13, (MessageLite)this.quests.get(i));
         }

         if((this.bitField0_ & 256) == 256) {
            memoizedSize += h.e(14, this.settings);
         }

         for(i = 0; i < this.records.size(); ++i) {
            memoizedSize += h.e(15, (MessageLite)this.records.get(i));
         }

         // e_()'s size is added last, matching its place in a(h).
         memoizedSize += this.e_().b();
         this.memoizedSerializedSize = memoizedSize;
      }

      return memoizedSize;
   }

   @Override
   protected Message.Builder b(dg parent) {
      return this.newBuilderForParent(parent);
   }

   @Override
   protected dl b_() {
      return AssetRegistry.rankingResponseFieldAccessorTable;
   }

   public RankingResponse getDefault() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasHeader() {
      return (this.bitField0_ & 1) == 1;
   }

   public CommandHeader getHeader() {
      return this.header;
   }

   public boolean hasStatus() {
      return (this.bitField0_ & 2) == 2;
   }

   public ResultCode getStatus() {
      return this.status;
   }

   public boolean hasPrestige() {
      return (this.bitField0_ & 4) == 4;
   }

   public RankType getPrestige() {
      return this.prestige;
   }

   public boolean hasSummary() {
      return (this.bitField0_ & 8) == 8;
   }

   public PlayerProgress getSummary() {
      return this.summary;
   }

   public int getBadgesCount() {
      return this.badges.size();
   }

   public boolean hasStats() {
      return (this.bitField0_ & 16) == 16;
   }

   public TroopRecord getStats() {
      return this.stats;
   }

   public int getAchievementsCount() {
      return this.achievements.size();
   }

   public boolean hasGuild() {
      return (this.bitField0_ & 32) == 32;
   }

   public BattleSummary getGuild() {
      return this.guild;
   }

   @Override
   public Message.Builder t() {
      return this.newBuilderInstance();
   }

   @Override
   public Message.Builder u() {
      return this.toBuilderInstance();
   }

   @Override
   public Message v() {
      // Returns the shared DEFAULT_INSTANCE, not this instance.
      return this.getDefault();
   }

   static {
      // initFields must follow construction because the boolean constructor sets no field values.
      DEFAULT_INSTANCE = new RankingResponse(true);
      DEFAULT_INSTANCE.initFields();
   }

    // The builder builds through the private constructor.
    static RankingResponse newMessage(RankingResponseBuilder builder) {
        return new RankingResponse(builder);
    }
}
