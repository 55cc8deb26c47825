/*
 * Immutable job message with six optional fields; each field's presence is one bit of
 * presenceBits. JobInfoBuilder creates an instance through newMessage, then assigns the
 * package-private fields and the bit mask directly. Serialization in a(h) writes only the fields
 * whose bit is set, in field-number order, followed by the unknown fields. b() computes the size
 * once and caches it, and a(h) calls it first. A shared default instance is made with the no-init
 * constructor and filled in the static block; getDefaultInstance returns it, and builders take
 * their starting values from it.
 */
package com.evnomex.protocol;

import java.io.IOException;

/**
 * Immutable job message; amount, kind, expireTime, count, level and source use presence bits 1,
 * 2, 4, 8, 16 and 32.
 */
public final class JobInfo extends com.a.a.dc implements JobInfoOrBuilder {

   /**
    * Field values are not set here; buildPartial in JobInfoBuilder assigns them right after this
    * constructor returns.
    */
   private JobInfo(com.evnomex.protocol.JobInfoBuilder builder) {
      super(builder);
   }

   /**
    * Used only for DEFAULT_INSTANCE, whose fields are then filled by initFields in the static
    * block.
    */
   private JobInfo(boolean noInit) {
   }

   public static final com.a.a.cd getDescriptor() {
      return AssetRegistry.resourceGrantDescriptor;
   }

   public static com.evnomex.protocol.JobInfoBuilder newBuilder() {
      return com.evnomex.protocol.JobInfoBuilder.newBuilder();
   }

   public static com.evnomex.protocol.JobInfoBuilder toBuilder(com.evnomex.protocol.JobInfo prototype) {
      // Copies only the prototype's set fields and unknown fields into a new builder. For the
      // default instance, mergeFrom returns at once, so the result is an empty builder.
      return newBuilder().builderFrom(prototype);
   }

   public static com.evnomex.protocol.JobInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Enum fields default to JT_ANY and JS_UNKNOWN; only the presence bits tell a sent default from
    * an absent one.
    */
   private void initFields() {
      this.amount = 0;
      this.kind = TaskType.JT_ANY;
      this.expireTime = 0L;
      this.count = 0;
      this.level = 0;
      this.source = JobStatus.JS_UNKNOWN;
   }

   public com.evnomex.protocol.JobInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasAmount() {
      // Bit 1 of the mask; for example, presenceBits 0b000101 has amount and expireTime set, so
      // this returns true and hasKind returns false.
      return (1 & this.presenceBits) == 1;
   }

   public int getAmount() {
      return this.amount;
   }

   public boolean hasKind() {
      return (2 & this.presenceBits) == 2;
   }

   public TaskType getKind() {
      return this.kind;
   }

   public boolean hasExpireTime() {
      return (4 & this.presenceBits) == 4;
   }

   public long getExpireTime() {
      return this.expireTime;
   }

   public boolean hasCount() {
      return (8 & this.presenceBits) == 8;
   }

   public int getCount() {
      return this.count;
   }

   public boolean hasLevel() {
      return (16 & this.presenceBits) == 16;
   }

   public int getLevel() {
      return this.level;
   }

   public boolean hasSource() {
      return (32 & this.presenceBits) == 32;
   }

   public JobStatus getSource() {
      return this.source;
   }

   /**
    * Memoized flag: -1 unchecked, 1 true, 0 false; nothing is checked, so it always settles on
    * true.
    */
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

   /**
    * Writes set fields in field-number order, then unknown fields; the size is cached first.
    */
   @Override
   public void a(com.a.a.h output) throws IOException {
      this.b();
      if((1 & this.presenceBits) == 1) {
         // Field 1 is written only when its bit is set, so an amount of 0 that was set explicitly
         // is still sent, while an unset amount is skipped.
         output.a(1, this.amount);
      }

      // Enums are written as their numeric value from a().
      if((2 & this.presenceBits) == 2) {
         output.d(2, this.kind.a());
      }

      if((4 & this.presenceBits) == 4) {
         // expireTime is the only long field and is written as field number 3.
         output.b(3, this.expireTime);
      }

      if((8 & this.presenceBits) == 8) {
         output.a(4, this.count);
      }

      if((16 & this.presenceBits) == 16) {
         output.a(5, this.level);
      }

      if((32 & this.presenceBits) == 32) {
         output.d(6, this.source.a());
      }

      // Unknown fields come last, so numbers the parser could not map are sent again unchanged.
      this.e_().a(output);
   }

   /**
    * Serialized size, cached after the first computation; -1 means not yet computed.
    */
   @Override
   public int b() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if((1 & this.presenceBits) == 1) {
            // Plain assignment is enough here because size is still 0 at this point. Each later
            // term adds its field's tag and value bytes only when the matching bit is set.
            size = com.a.a.h.e(1, this.amount);
         }

         if((2 & this.presenceBits) == 2) {
            size += com.a.a.h.h(2, this.kind.a());
         }

         if((4 & this.presenceBits) == 4) {
            size += com.a.a.h.e(3, this.expireTime);
         }

         if((8 & this.presenceBits) == 8) {
            size += com.a.a.h.e(4, this.count);
         }

         if((16 & this.presenceBits) == 16) {
            size += com.a.a.h.e(5, this.level);
         }

         if((32 & this.presenceBits) == 32) {
            size += com.a.a.h.h(6, this.source.a());
         }

         size += this.e_().b();
         // The cache is never reset; that is sound because nothing in this class changes a field
         // after the builder has built the message.
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      // Gives a nested builder tied to the parent passed in, so changes to the builder can be
      // reported to that parent.
      return this.newBuilderWithParent(parent);
   }

   protected com.evnomex.protocol.JobInfoBuilder newBuilderWithParent(com.a.a.dg parent) {
      return new com.evnomex.protocol.JobInfoBuilder(parent);
   }

   @Override
   protected com.a.a.dl b_() {
      // The accessor table comes from AssetRegistry, the same holder that supplies getDescriptor,
      // so reflective access and the descriptor stay in step.
      return AssetRegistry.resourceGrantAccessorTable;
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

   public com.evnomex.protocol.JobInfoBuilder newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.JobInfoBuilder toBuilder() {
      return toBuilder(this);
   }

   private static final com.evnomex.protocol.JobInfo DEFAULT_INSTANCE = new com.evnomex.protocol.JobInfo(true);

   static {
      // initFields runs after construction, inside the static block. This gives the default
      // instance non-null kind and source values, which JobInfoBuilder copies as its starting
      // values.
      DEFAULT_INSTANCE.initFields();
   }

   /**
    * Package-private so that JobInfoBuilder can copy the mask in and read it when merging: bit 1
    * is amount, 2 is kind, 4 is expireTime, 8 is count, 16 is level and 32 is source.
    */
   int presenceBits;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   int amount;
   TaskType kind;
   long expireTime;
   int count;
   int level;
   JobStatus source;

    // The builder builds through the private constructor.
    static JobInfo newMessage(JobInfoBuilder builder) {
        return new JobInfo(builder);
    }
}
