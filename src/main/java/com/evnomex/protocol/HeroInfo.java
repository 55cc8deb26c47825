/*
 * Holds a hero record of twelve optional members, each guarded by a bit in flags, plus three raw
 * lists that are read through index getters. The has methods test a bit. a(h) writes each set
 * member and each list element in field-number order, after first calling b(). b() sums one h term
 * per set member and per element, then keeps the total in memoizedSize. Instances are either the
 * shared defaultInstance, whose members the static block fills, or come from HeroInfoBuilder
 * through newMessage. toBuilder merges this message into a fresh builder.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Hero message with twelve optional fields on bits 1 through 2048 and three repeated lists;
 * field number 12 is never used.
 */
public final class HeroInfo extends dc implements HeroInfoOrBuilder {
	
   /**
    * Java runs static initializers in text order, so this object exists before the static block at
    * the end calls initFields on it. If the declaration moved below that block, initFields would
    * be called on null.
    */
   private static final HeroInfo defaultInstance = new HeroInfo(true);
   
   private HeroInfo(HeroInfoBuilder builder) {
      super(builder);
   }

   /**
    * The boolean is ignored and only tells this constructor apart from the builder one. It skips
    * initFields, so reference members stay null until the static block runs.
    */
   private HeroInfo(boolean noInit) {
   }

   public static HeroInfoBuilder newBuilder() {
      return HeroInfoBuilder.create();
   }

   public static HeroInfo getDefaultInstance() {
      return defaultInstance;
   }

   public static final cd getDescriptor() {
      return ProtocolDescriptors.heroInfoDescriptor;
   }

   public boolean hasStamina() {
      boolean result;
      // Bits follow declaration order. For example, flags = 384 (128 + 256) makes hasStamina and
      // hasMaxStamina both true. When the bit is clear, getStamina still returns whatever stamina
      // holds, which is 0 on the default instance.
      if((this.flags & 128) == 128) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int getStamina() {
      return this.stamina;
   }

   public boolean hasMaxStamina() {
      boolean result;
      if((this.flags & 256) == 256) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int getMaxStamina() {
      return this.maxStamina;
   }

   public int getHeroCount() {
      return this.heroes.size();
   }

   public int getItemCount() {
      return this.items.size();
   }

   public boolean hasCommander() {
      boolean result;
      // From here bit and field number part ways: bit 512 guards commander, which a(h) writes as
      // field 13, while bit 256 went with field 9.
      if((this.flags & 512) == 512) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * On the default instance this is SettingsMessage.getDefaultInstance() rather than null, so
    * only hasCommander tells an unset commander from a real one.
    */
   public SettingsMessage getCommander() {
      return this.commander;
   }

   public boolean hasRank() {
      boolean result;
      if((this.flags & 1024) == 1024) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int getRank() {
      return this.rank;
   }

   public boolean hasScore() {
      boolean result;
      if((this.flags & 2048) == 2048) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int getScore() {
      return this.score;
   }

   public int getTaskCount() {
      return this.tasks.size();
   }

   public HeroInfoBuilder getDefaultBuilder() {
      return newBuilder();
   }

   public HeroInfoBuilder toBuilder() {
      return newBuilderFrom(this);
   }

   /**
    * index runs from 0 to getHeroCount()-1. The raw list is cast per element, so an element of
    * another type would throw ClassCastException here.
    */
   public SettingsMessage getHero(int index) {
      return (SettingsMessage)this.heroes.get(index);
   }

   protected HeroInfoBuilder createBuilder(dg parent) {
      return new HeroInfoBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      // Calling b() first fills memoizedSize before anything is passed to output.
      this.b();
      if((this.flags & 1) == 1) {
         output.b(1, this.id);
      }

      if((this.flags & 2) == 2) {
         output.a(2, this.getNameBytes());
      }

      if((this.flags & 4) == 4) {
         output.b(3, this.lastLogin);
      }

      if((this.flags & 8) == 8) {
         output.a(4, this.level);
      }

      if((this.flags & 16) == 16) {
         output.a(5, this.vipLevel);
      }

      if((this.flags & 32) == 32) {
         output.a(6, this.gold);
      }

      if((this.flags & 64) == 64) {
         output.a(7, this.diamonds);
      }

      if((this.flags & 128) == 128) {
         output.a(8, this.stamina);
      }

      if((this.flags & 256) == 256) {
         output.a(9, this.maxStamina);
      }

      int i;
      // Repeated members have no flag bit: every element gets its own call under the same field
      // number, and an empty list writes nothing.
      for(i = 0; i < this.heroes.size(); ++i) {
         output.b(10, (MessageLite)this.heroes.get(i));
      }

      for(i = 0; i < this.items.size(); ++i) {
         output.b(11, (MessageLite)this.items.get(i));
      }

      // Comes after the two lists because members go out by number: 1 to 9, then 10 and 11, then
      // 13 to 15, then 16.
      if((this.flags & 512) == 512) {
         output.b(13, this.commander);
      }

      if((this.flags & 1024) == 1024) {
         output.a(14, this.rank);
      }

      if((this.flags & 2048) == 2048) {
         output.a(15, this.score);
      }

      for(i = 0; i < this.tasks.size(); ++i) {
         output.b(16, (MessageLite)this.tasks.get(i));
      }

      this.e_().a(output);
   }

   @Override
   public final boolean a() {
      // -1 means not yet decided, 1 true, 0 false. This method only ever stores 1 and asks no
      // nested message, so every call returns true, however many members are unset.
      byte initialized = this.memoizedIsInitialized;
      if(initialized != -1) {
         boolean result;
         if(initialized == 1) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public int b() {
      // -1 means not yet computed. The first call adds one term per set bit and per list element,
      // using the same numbers as a(h), and caches the total, so later calls return that first
      // result unchanged. Example: flags = 1025 (id and rank) gives h.e(1, id) + h.e(14, rank) +
      // e_().b().
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         int fieldsSize;
         if((this.flags & 1) == 1) {
            fieldsSize = 0 + h.e(1, this.id);
         } else {
            fieldsSize = 0;
         }

         if((this.flags & 2) == 2) {
            // Sizing goes through getNameBytes, which may replace a String in name with its f form
            // as a side effect.
            fieldsSize += h.c(2, this.getNameBytes());
         }

         if((this.flags & 4) == 4) {
            fieldsSize += h.e(3, this.lastLogin);
         }

         if((this.flags & 8) == 8) {
            fieldsSize += h.e(4, this.level);
         }

         if((this.flags & 16) == 16) {
            fieldsSize += h.e(5, this.vipLevel);
         }

         if((this.flags & 32) == 32) {
            fieldsSize += h.e(6, this.gold);
         }

         if((this.flags & 64) == 64) {
            fieldsSize += h.e(7, this.diamonds);
         }

         if((this.flags & 128) == 128) {
            fieldsSize += h.e(8, this.stamina);
         }

         if((this.flags & 256) == 256) {
            fieldsSize += h.e(9, this.maxStamina);
         }

         int i;
         for(i = 0; i < this.heroes.size(); ++i) {
            fieldsSize += h.e(10, (MessageLite)this.heroes.get(i));
         }

         for(i = 0; i < this.items.size(); ++i) {
            fieldsSize += h.e(11, (MessageLite)this.items.get(i));
         }

         if((this.flags & 512) == 512) {
            fieldsSize += h.e(13, this.commander);
         }

         if((this.flags & 1024) == 1024) {
            fieldsSize += h.e(14, this.rank);
         }

         if((this.flags & 2048) == 2048) {
            fieldsSize += h.e(15, this.score);
         }

         for(i = 0; i < this.tasks.size(); ++i) {
            fieldsSize += h.e(16, (MessageLite)this.tasks.get(i));
         }

         size = fieldsSize + this.e_().b();
         this.memoizedSize = size;
         return size;
      }
   }

   public String getName() {
      Object value = this.name;
      if(value instanceof String) {
         return (String)value;
      } else {
         // name holds the f form here. Whenever dt.a rejects it nothing is cached, so the text is
         // decoded again on every call.
         com.a.a.f bytes = (com.a.a.f)value;
         String text = bytes.b();
         // cache the decoded string only when the bytes are valid UTF-8
         if(dt.a(bytes)) {
            this.name = text;
         }

         return text;
      }
   }

   public static HeroInfoBuilder newBuilderFrom(HeroInfo prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public HeroInfo getDefaultInstanceForType() {
      return defaultInstance;
   }

   public ItemInfo getTask(int index) {
      return (ItemInfo)this.tasks.get(index);
   }

   @Override
   protected dl b_() {
      return ProtocolDescriptors.heroInfoFieldAccessorTable;
   }

   @Override
   protected com.google.protobuf.Message.Builder b(dg parent) {
      return this.createBuilder(parent);
   }

   public boolean hasVipLevel() {
      boolean result;
      if((this.flags & 16) == 16) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int getVipLevel() {
      return this.vipLevel;
   }

   public ScoreEntry getItem(int index) {
      return (ScoreEntry)this.items.get(index);
   }

   public boolean hasId() {
      boolean result;
      if((this.flags & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public long getId() {
      return this.id;
   }

   public boolean hasName() {
      boolean result;
      if((this.flags & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasLastLogin() {
      boolean result;
      if((this.flags & 4) == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public long getLastLogin() {
      return this.lastLogin;
   }

   public boolean hasLevel() {
      boolean result;
      if((this.flags & 8) == 8) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int getLevel() {
      return this.level;
   }

   @Override
   public com.google.protobuf.Message.Builder t() {
      return this.getDefaultBuilder();
   }

   @Override
   public com.google.protobuf.Message.Builder u() {
      return this.toBuilder();
   }

   @Override
   public com.google.protobuf.Message v() {
      return this.getDefaultInstanceForType();
   }

   public boolean hasGold() {
      boolean result;
      if((this.flags & 32) == 32) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int getGold() {
      return this.gold;
   }

   public boolean hasDiamonds() {
      boolean result;
      if((this.flags & 64) == 64) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int getDiamonds() {
      return this.diamonds;
   }

   /**
    * f.a converts a String name, and the result is stored back in name. A later getName then
    * decodes that f form again, so the two methods can flip the member back and forth.
    */
   private com.a.a.f getNameBytes() {
      Object value = this.name;
      if(value instanceof String) {
         this.name = com.a.a.f.a((String)value);
         return (com.a.a.f)this.name;
      } else {
         return (com.a.a.f)value;
      }
   }

   /**
    * In this class only the static block calls this, for defaultInstance. The lists become
    * Collections.emptyList(), which rejects additions, and commander becomes SettingsMessage's
    * default instance.
    */
   private void initFields() {
      this.id = 0L;
      this.name = "";
      this.lastLogin = 0L;
      this.level = 0;
      this.vipLevel = 0;
      this.gold = 0;
      this.diamonds = 0;
      this.stamina = 0;
      this.maxStamina = 0;
      this.heroes = Collections.<SettingsMessage>emptyList();
      this.items = Collections.<ScoreEntry>emptyList();
      this.commander = SettingsMessage.getDefaultInstance();
      this.rank = 0;
      this.score = 0;
      this.tasks = Collections.<ItemInfo>emptyList();
   }

   /**
    * One bit per optional member in declaration order: id 1, name 2, lastLogin 4, level 8,
    * vipLevel 16, gold 32, diamonds 64, stamina 128, maxStamina 256, commander 512, rank 1024,
    * score 2048.
    */
   int flags;
   long id;
   /**
    * Holds either a String or a com.a.a.f. getName and getNameBytes switch it between the two.
    */
   Object name;
   long lastLogin;
   int level;
   int vipLevel;
   int gold;
   int diamonds;
   int stamina;
   int maxStamina;
   /**
    * heroes holds SettingsMessage, items ScoreEntry and tasks ItemInfo, as their getters cast
    * them.
    */
   List heroes;
   List items;
   SettingsMessage commander;
   int rank;
   int score;
   List tasks;
   private byte memoizedIsInitialized = -1;
   private int memoizedSize = -1;

   static {
      defaultInstance.initFields();
   }

    // The builder builds through the private constructor.
    static HeroInfo newMessage(HeroInfoBuilder builder) {
        return new HeroInfo(builder);
    }
}
