/*
 * Defines a protocol-buffer message of eleven optional fields, baseInfo (field 1) through slot
 * (field 11), whose builder class is MerchandiseRequest. Field n is flagged by bit 2^(n-1) of
 * presenceBits, so slot uses 1024. Getters return the initFields defaults when a bit is clear; a()
 * checks no field and caches 1, b() computes and caches the encoded size, and a(output) calls b()
 * and then writes each set field in field-number order.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class UnitProfile extends com.a.a.dc implements UnitProfileOrBuilder {

   private UnitProfile(com.evnomex.protocol.MerchandiseRequest builder) {
      super(builder);
   }

   private UnitProfile(boolean noInit) {
   }

   public static com.evnomex.protocol.MerchandiseRequest newBuilder() {
      return MerchandiseRequest.newBuilder();
   }

   public static final com.a.a.cd getDescriptor() {
      return AssetRegistry.cdSlot162;
   }

   public static com.evnomex.protocol.MerchandiseRequest toBuilder(com.evnomex.protocol.UnitProfile prototype) {
      return newBuilder().builderFrom(prototype);
   }

   public static com.evnomex.protocol.UnitProfile getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The four booleans default to false, the ints and timestamp to 0, kind to ItemType.IT_UNKNOWN
    * and rarity to ResourceType.RT_UNKNOWN; presenceBits is left at 0, so on DEFAULT_INSTANCE
    * every has method returns false.
    */
   private void initFields() {
      this.baseInfo = CommandHeader.getDefaultInstance();
      this.level = 0;
      this.experience = 0;
      this.timestamp = 0L;
      this.enabled = false;
      this.visible = false;
      this.locked = false;
      this.kind = ItemType.IT_UNKNOWN;
      this.active = false;
      this.rarity = ResourceType.RT_UNKNOWN;
      this.slot = 0;
   }

   public com.evnomex.protocol.UnitProfile getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasBaseInfo() {
      return (1 & this.presenceBits) == 1;
   }

   public CommandHeader getBaseInfo() {
      return this.baseInfo;
   }

   /**
    * Bit 2 marks level; with presenceBits 10 (8 + 2), hasLevel and hasTimestamp return true and
    * every other has method returns false.
    */
   public boolean hasLevel() {
      return (2 & this.presenceBits) == 2;
   }

   public int getLevel() {
      return this.level;
   }

   public boolean hasExperience() {
      return (4 & this.presenceBits) == 4;
   }

   public int getExperience() {
      return this.experience;
   }

   public boolean hasTimestamp() {
      return (8 & this.presenceBits) == 8;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * getEnabled returns false both when the field is absent and when its bit is set with a false
    * value; hasEnabled (bit 16) tells the two cases apart.
    */
   public boolean hasEnabled() {
      return (16 & this.presenceBits) == 16;
   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public boolean hasVisible() {
      return (32 & this.presenceBits) == 32;
   }

   public boolean getVisible() {
      return this.visible;
   }

   public boolean hasLocked() {
      return (64 & this.presenceBits) == 64;
   }

   public boolean getLocked() {
      return this.locked;
   }

   public boolean hasKind() {
      return (128 & this.presenceBits) == 128;
   }

   public ItemType getKind() {
      return this.kind;
   }

   public boolean hasActive() {
      return (256 & this.presenceBits) == 256;
   }

   public boolean getActive() {
      return this.active;
   }

   public boolean hasRarity() {
      return (512 & this.presenceBits) == 512;
   }

   public ResourceType getRarity() {
      return this.rarity;
   }

   /**
    * 1024 is the highest bit used, so the eleven flags occupy the low 11 bits of presenceBits.
    */
   public boolean hasSlot() {
      return (1024 & this.presenceBits) == 1024;
   }

   public int getSlot() {
      return this.slot;
   }

   @Override
   public final boolean a() {
      byte memoized = this.memoizedIsInitialized;
      boolean result;
      if(memoized != -1) {
         if(memoized == 1) {
            result = true;
         } else {
            result = false;
         }
      } else {
         this.memoizedIsInitialized = 1;
         result = true;
      }

      return result;
   }

   @Override
   public void a(com.a.a.h output) throws IOException {
      // The size pass runs first so memoizedSerializedSize is filled before writing; enum fields
      // kind and rarity go out as their a() values through output.d, while ints and booleans go
      // through output.a.
      this.b();
      if((1 & this.presenceBits) == 1) {
         output.b(1, this.baseInfo);
      }

      if((2 & this.presenceBits) == 2) {
         output.a(2, this.level);
      }

      if((4 & this.presenceBits) == 4) {
         output.a(3, this.experience);
      }

      if((8 & this.presenceBits) == 8) {
         output.b(4, this.timestamp);
      }

      if((16 & this.presenceBits) == 16) {
         output.a(5, this.enabled);
      }

      if((32 & this.presenceBits) == 32) {
         output.a(6, this.visible);
      }

      if((64 & this.presenceBits) == 64) {
         output.a(7, this.locked);
      }

      if((128 & this.presenceBits) == 128) {
         output.d(8, this.kind.a());
      }

      if((256 & this.presenceBits) == 256) {
         output.a(9, this.active);
      }

      if((512 & this.presenceBits) == 512) {
         output.d(10, this.rarity.a());
      }

      if((1024 & this.presenceBits) == 1024) {
         output.a(11, this.slot);
      }

      this.e_().a(output);
   }

   @Override
   public int b() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         // Computed only while the cache is -1; the first branch assigns since size is still 0.
         // With only level and slot set, size is the field-2 term plus the field-11 term plus
         // e_().b(), and that total is cached for all later calls.
         size = 0;
         if((1 & this.presenceBits) == 1) {
            size = com.a.a.h.e(1, this.baseInfo);
         }

         if((2 & this.presenceBits) == 2) {
            size += com.a.a.h.e(2, this.level);
         }

         if((4 & this.presenceBits) == 4) {
            size += com.a.a.h.e(3, this.experience);
         }

         if((8 & this.presenceBits) == 8) {
            size += com.a.a.h.e(4, this.timestamp);
         }

         if((16 & this.presenceBits) == 16) {
            size += com.a.a.h.b(5, this.enabled);
         }

         if((32 & this.presenceBits) == 32) {
            size += com.a.a.h.b(6, this.visible);
         }

         if((64 & this.presenceBits) == 64) {
            size += com.a.a.h.b(7, this.locked);
         }

         if((128 & this.presenceBits) == 128) {
            size += com.a.a.h.h(8, this.kind.a());
         }

         if((256 & this.presenceBits) == 256) {
            size += com.a.a.h.b(9, this.active);
         }

         if((512 & this.presenceBits) == 512) {
            size += com.a.a.h.h(10, this.rarity.a());
         }

         if((1024 & this.presenceBits) == 1024) {
            size += com.a.a.h.e(11, this.slot);
         }

         size += this.e_().b();
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      return this.newBuilderWithParent(parent);
   }

   /**
    * Wraps parent in a new MerchandiseRequest; b(parent) above delegates here.
    */
   protected com.evnomex.protocol.MerchandiseRequest newBuilderWithParent(com.a.a.dg parent) {
      return new com.evnomex.protocol.MerchandiseRequest(parent);
   }

   @Override
   protected com.a.a.dl b_() {
      return AssetRegistry.dlSlot163;
   }

   @Override
   public com.google.protobuf.Message v() {
      return this.getDefaultInstanceForType();
   }

   @Override
   public com.google.protobuf.Message.Builder u() {
      return this.toBuilder();
   }

   @Override
   public com.google.protobuf.Message.Builder t() {
      return this.newBuilderForType();
   }

   public com.evnomex.protocol.MerchandiseRequest newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.MerchandiseRequest toBuilder() {
      return toBuilder(this);
   }

   /**
    * Created without a builder; the static block below then fills its defaults, and class
    * initialization runs both in order before getDefaultInstance can return it.
    */
   private static final com.evnomex.protocol.UnitProfile DEFAULT_INSTANCE = new com.evnomex.protocol.UnitProfile(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }

   int presenceBits;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   CommandHeader baseInfo;
   int level;
   int experience;
   long timestamp;
   boolean enabled;
   boolean visible;
   boolean locked;
   ItemType kind;
   boolean active;
   ResourceType rarity;
   int slot;

    // The builder builds through the private constructor.
    static UnitProfile newMessage(MerchandiseRequest builder) {
        return new UnitProfile(builder);
    }
}
