package com.evnomex.protocol;

import java.io.IOException;

/**
 * Immutable message holding eleven optional fields; each field's presence is one bit of
 * presenceBits, from 1 for baseInfo up to 1024 for slot.
 */
public final class UnitProfile extends com.google.protobuf.GeneratedMessage implements UnitProfileOrBuilder {

    UnitProfile(com.evnomex.protocol.MerchandiseRequest builder) {
      super(builder);
   }

   private UnitProfile(boolean noInit) {
   }

   public static com.evnomex.protocol.MerchandiseRequest newBuilder() {
      return MerchandiseRequest.newBuilder();
   }

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return AssetRegistry.unitProfileDescriptor;
   }

   public static com.evnomex.protocol.MerchandiseRequest toBuilder(com.evnomex.protocol.UnitProfile prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static com.evnomex.protocol.UnitProfile getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Sets only the values, never presenceBits, so hasX stays false while getX returns these
    * defaults.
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

   /**
    * Presence bit 1; getBaseInfo still returns the default header when this is false.
    */
   public boolean hasBaseInfo() {
      return (1 & this.presenceBits) == 1;
   }

   public CommandHeader getBaseInfo() {
      return this.baseInfo;
   }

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

   public boolean hasSlot() {
      return (1024 & this.presenceBits) == 1024;
   }

   public int getSlot() {
      return this.slot;
   }

   /**
    * Memoized flag: -1 means not yet checked, 1 true, 0 false; no field here is checked, so the
    * first call always stores 1.
    */
   @Override
   public final boolean isInitialized() {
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

   /**
    * Writes only the fields whose presence bit is set, in ascending field-number order, then
    * appends any retained unknown fields.
    */
   @Override
   public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      // Computes and caches the size before writing; the nested writes rely on memoized sizes
      // being filled.
      this.getSerializedSize();
      if((1 & this.presenceBits) == 1) {
         output.writeMessage(1, this.baseInfo);
      }

      if((2 & this.presenceBits) == 2) {
         output.writeInt32(2, this.level);
      }

      if((4 & this.presenceBits) == 4) {
         output.writeInt32(3, this.experience);
      }

      if((8 & this.presenceBits) == 8) {
         output.writeInt64(4, this.timestamp);
      }

      if((16 & this.presenceBits) == 16) {
         output.writeBool(5, this.enabled);
      }

      if((32 & this.presenceBits) == 32) {
         output.writeBool(6, this.visible);
      }

      if((64 & this.presenceBits) == 64) {
         output.writeBool(7, this.locked);
      }

      // Enums go on the wire as their numeric value from a(), not as ordinals.
      if((128 & this.presenceBits) == 128) {
         output.writeEnum(8, this.kind.getNumber());
      }

      if((256 & this.presenceBits) == 256) {
         output.writeBool(9, this.active);
      }

      if((512 & this.presenceBits) == 512) {
         output.writeEnum(10, this.rarity.getNumber());
      }

      if((1024 & this.presenceBits) == 1024) {
         output.writeInt32(11, this.slot);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Serialized size, computed once and cached; -1 means not yet computed.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if((1 & this.presenceBits) == 1) {
            // Plain assignment rather than += is fine because size was just set to 0.
            size = com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.baseInfo);
         }

         if((2 & this.presenceBits) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.level);
         }

         if((4 & this.presenceBits) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, this.experience);
         }

         if((8 & this.presenceBits) == 8) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, this.timestamp);
         }

         if((16 & this.presenceBits) == 16) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, this.enabled);
         }

         if((32 & this.presenceBits) == 32) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(6, this.visible);
         }

         if((64 & this.presenceBits) == 64) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(7, this.locked);
         }

         if((128 & this.presenceBits) == 128) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(8, this.kind.getNumber());
         }

         if((256 & this.presenceBits) == 256) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(9, this.active);
         }

         if((512 & this.presenceBits) == 512) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(10, this.rarity.getNumber());
         }

         if((1024 & this.presenceBits) == 1024) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, this.slot);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return this.newBuilderWithParent(parent);
   }

   protected com.evnomex.protocol.MerchandiseRequest newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new com.evnomex.protocol.MerchandiseRequest(parent);
   }

   @Override
   protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return AssetRegistry.unitProfileFieldAccessorTable;
   }




   public com.evnomex.protocol.MerchandiseRequest newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.MerchandiseRequest toBuilder() {
      return toBuilder(this);
   }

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
}
