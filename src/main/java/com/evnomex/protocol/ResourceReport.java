/*
 * Carries two long values (amount, capacity), an int slot and four nested messages (BuildingEvent,
 * Bonus, BuildingData, ExploreRequest), each with a presence bit in bitField0_. Instances come
 * from ResourceReportBuilder via newMessage, or are the shared default filled by initFields at
 * class load. ServerStatus keeps a list of these as its entries. a(h) calls b() to fill the cached
 * total, then passes each set field to output in field-number order 1 to 7 and writes e_() last.
 * b() adds the matching sizes and keeps the sum.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class ResourceReport extends dc implements ResourceReportOrBuilder {
   private static final ResourceReport DEFAULT_INSTANCE;
   /**
    * Bits: 1 amount, 2 capacity, 4 slot, 8 cost, 16 bonus, 32 source, 64 extra. Getters return the
    * stored value whether or not its bit is set, so only has* tells whether a value such as 0 was
    * set.
    */
   int bitField0_;
   long amount;
   long capacity;
   int slot;
   BuildingEvent cost;
   Bonus bonus;
   BuildingData source;
   ExploreRequest extra;
   /**
    * -1 means not yet checked; a() only ever stores 1, so a() always returns true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; b() fills it once and this class never resets it.
    */
   private int memoizedSerializedSize = -1;

   private ResourceReport(ResourceReportBuilder builder) {
      super(builder);
   }

   private ResourceReport(boolean arg1) {
   }

   public static ResourceReportBuilder newBuilder() {
      return ResourceReportBuilder.create();
   }

   /**
    * Applied only to DEFAULT_INSTANCE: numbers are 0 and messages are shared defaults, while
    * bitField0_ stays 0, so every has* reports false on the default.
    */
   private void initFields() {
      this.amount = 0L;
      this.capacity = 0L;
      this.slot = 0;
      this.cost = BuildingEvent.getDefaultInstance();
      this.bonus = Bonus.getDefaultInstance();
      this.source = BuildingData.getDefaultInstance();
      this.extra = ExploreRequest.getDefaultInstance();
   }

   public static ResourceReportBuilder newBuilder(ResourceReport prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ResourceReport getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final cd getDescriptor() {
      return AssetRegistry.resourceReportDescriptor;
   }

   public ResourceReportBuilder newBuilderInstance() {
      return newBuilder();
   }

   public ResourceReportBuilder toBuilderInstance() {
      return newBuilder(this);
   }

   protected ResourceReportBuilder newBuilderForParent(dg parent) {
      return new ResourceReportBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      this.b();
      if((this.bitField0_ & 1) == 1) {
         // output.b takes both the longs and the nested messages, with Java overload resolution
         // choosing by argument type; slot, an int, goes through output.a instead.
         output.b(1, this.amount);
      }

      if((this.bitField0_ & 2) == 2) {
         output.b(2, this.capacity);
      }

      if((this.bitField0_ & 4) == 4) {
         output.a(3, this.slot);
      }

      if((this.bitField0_ & 8) == 8) {
         output.b(4, this.cost);
      }

      if((this.bitField0_ & 16) == 16) {
         output.b(5, this.bonus);
      }

      if((this.bitField0_ & 32) == 32) {
         output.b(6, this.source);
      }

      if((this.bitField0_ & 64) == 64) {
         output.b(7, this.extra);
      }

      this.e_().a(output);
   }

   @Override
   public final boolean a() {
      byte isInitialized = this.memoizedIsInitialized;
      boolean result;
      if(isInitialized != -1) {
         result = isInitialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         result = true;
      }

      return result;
   }

   @Override
   public int b() {
      int memoizedSize = this.memoizedSerializedSize;
      if(memoizedSize == -1) {
         // Example: bitField0_ = 3 gives h.e(1, amount) + h.e(2, capacity) + e_().b(); slot and
         // the four messages are skipped whatever they hold.
         memoizedSize = 0;
         if((this.bitField0_ & 1) == 1) {
            memoizedSize = h.e(1, this.amount) + 0;
         }

         if((this.bitField0_ & 2) == 2) {
            memoizedSize += h.e(2, this.capacity);
         }

         if((this.bitField0_ & 4) == 4) {
            // h.e is overloaded: long, int and message arguments each resolve to their own
            // variant.
            memoizedSize += h.e(3, this.slot);
         }

         if((this.bitField0_ & 8) == 8) {
            memoizedSize += h.e(4, this.cost);
         }

         if((this.bitField0_ & 16) == 16) {
            memoizedSize += h.e(5, this.bonus);
         }

         if((this.bitField0_ & 32) == 32) {
            memoizedSize += h.e(6, this.source);
         }

         if((this.bitField0_ & 64) == 64) {
            memoizedSize += h.e(7, this.extra);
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
      return AssetRegistry.resourceReportFieldAccessorTable;
   }

   public ResourceReport getDefault() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasAmount() {
      return (this.bitField0_ & 1) == 1;
   }

   public long getAmount() {
      return this.amount;
   }

   public boolean hasCapacity() {
      return (this.bitField0_ & 2) == 2;
   }

   public long getCapacity() {
      return this.capacity;
   }

   public boolean hasSlot() {
      return (this.bitField0_ & 4) == 4;
   }

   public int getSlot() {
      return this.slot;
   }

   public boolean hasCost() {
      return (this.bitField0_ & 8) == 8;
   }

   public BuildingEvent getCost() {
      return this.cost;
   }

   public boolean hasBonus() {
      return (this.bitField0_ & 16) == 16;
   }

   public Bonus getBonus() {
      return this.bonus;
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
      return this.getDefault();
   }

   public boolean hasSource() {
      return (this.bitField0_ & 32) == 32;
   }

   public BuildingData getSource() {
      return this.source;
   }

   public boolean hasExtra() {
      return (this.bitField0_ & 64) == 64;
   }

   public ExploreRequest getExtra() {
      return this.extra;
   }

   static {
      // initFields must follow construction because the boolean constructor sets no field values.
      DEFAULT_INSTANCE = new ResourceReport(true);
      DEFAULT_INSTANCE.initFields();
   }

    // The builder builds through the private constructor.
    static ResourceReport newMessage(ResourceReportBuilder builder) {
        return new ResourceReport(builder);
    }
}
