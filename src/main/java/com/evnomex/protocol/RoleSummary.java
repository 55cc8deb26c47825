/*
 * Holds five int values (rank, score, count, timestamp, level) and two text values (title,
 * subtitle), each with a presence bit in bitField0_. Each text field is an Object holding either a
 * String or an f. getTitle and getSubtitle turn an f into a String and may keep it, while the
 * private byte getters turn a String into an f and keep it, so reading can change which form a
 * field holds. a(h) calls b() first, then writes set fields 1 to 7 in order with text in its f
 * form and e_() last. b() sums sizes the same way and caches them.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.Message;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;

public final class RoleSummary extends dc implements RoleSummaryOrBuilder {
   private static final RoleSummary DEFAULT_INSTANCE;
   /**
    * Bits: 1 rank, 2 title, 4 score, 8 count, 16 subtitle, 32 timestamp, 64 level.
    */
   int bitField0_;
   int rank;
   /**
    * Must hold a String or an f; the casts in getTitle and getTitleBytes assume one or the other.
    */
   Object title;
   int score;
   int count;
   Object subtitle;
   int timestamp;
   int level;
   /**
    * -1 means not yet checked; a() only ever stores 1, so a() always returns true.
    */
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

   private RoleSummary(RoleSummaryBuilder builder) {
      super(builder);
   }

   private RoleSummary(boolean arg1) {
   }

   public static RoleSummaryBuilder newBuilder() {
      return RoleSummaryBuilder.create();
   }

   /**
    * A stored String is converted once with f.a and replaced by the result, so later calls and
    * a(h) reuse that f; a stored f is returned as is.
    */
   private f getTitleBytes() {
      Object ref = this.title;
      f b;
      if(ref instanceof String) {
         b = f.a((String)ref);
         this.title = b;
      } else {
         b = (f)ref;
      }

      return b;
   }

   /**
    * Same conversion and caching as getTitleBytes, applied to subtitle.
    */
   private f getSubtitleBytes() {
      Object ref = this.subtitle;
      f b;
      if(ref instanceof String) {
         b = f.a((String)ref);
         this.subtitle = b;
      } else {
         b = (f)ref;
      }

      return b;
   }

   /**
    * Applied only to DEFAULT_INSTANCE: all ints are 0 and both text fields start as String values,
    * while bitField0_ stays 0.
    */
   private void initFields() {
      this.rank = 0;
      this.title = "";
      this.score = 0;
      this.count = 0;
      this.subtitle = "";
      this.timestamp = 0;
      this.level = 0;
   }

   public static RoleSummaryBuilder newBuilder(RoleSummary prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static RoleSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final cd getDescriptor() {
      return AssetRegistry.roleSummaryDescriptor;
   }

   public RoleSummaryBuilder newBuilderInstance() {
      return newBuilder();
   }

   public RoleSummaryBuilder toBuilderInstance() {
      return newBuilder(this);
   }

   protected RoleSummaryBuilder newBuilderForParent(dg parent) {
      return new RoleSummaryBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      this.b();
      if((this.bitField0_ & 1) == 1) {
         output.a(1, this.rank);
      }

      if((this.bitField0_ & 2) == 2) {
         // Writes the f form; when b() has already run, the f stored during sizing is the one
         // reused here.
         output.a(2, this.getTitleBytes());
      }

      if((this.bitField0_ & 4) == 4) {
         output.a(3, this.score);
      }

      if((this.bitField0_ & 8) == 8) {
         output.a(4, this.count);
      }

      if((this.bitField0_ & 16) == 16) {
         output.a(5, this.getSubtitleBytes());
      }

      if((this.bitField0_ & 32) == 32) {
         output.a(6, this.timestamp);
      }

      if((this.bitField0_ & 64) == 64) {
         output.a(7, this.level);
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
         // Example: bitField0_ = 18 (bits 2 and 16) gives h.c(2, title bytes) + h.c(5, subtitle
         // bytes) + e_().b(), and all five ints are skipped.
         memoizedSize = 0;
         if((this.bitField0_ & 1) == 1) {
            memoizedSize = h.e(1, this.rank) + 0;
         }

         if((this.bitField0_ & 2) == 2) {
            // h.c sizes the f form, so sizing itself converts a stored String and leaves the f in
            // the field.
            memoizedSize += h.c(2, this.getTitleBytes());
         }

         if((this.bitField0_ & 4) == 4) {
            memoizedSize += h.e(3, this.score);
         }

         if((this.bitField0_ & 8) == 8) {
            memoizedSize += h.e(4, this.count);
         }

         if((this.bitField0_ & 16) == 16) {
            memoizedSize += h.c(5, this.getSubtitleBytes());
         }

         if((this.bitField0_ & 32) == 32) {
            memoizedSize += h.e(6, this.timestamp);
         }

         if((this.bitField0_ & 64) == 64) {
            memoizedSize += h.e(7, this.level);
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
      return AssetRegistry.roleSummaryFieldAccessorTable;
   }

   public RoleSummary getDefault() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasRank() {
      return (this.bitField0_ & 1) == 1;
   }

   public int getRank() {
      return this.rank;
   }

   public boolean hasTitle() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * A stored f is converted with bs.b(). The String is kept only when dt.a(bs) returns true;
    * otherwise the f stays and each later call converts again. A stored String is returned
    * directly.
    */
   public String getTitle() {
      Object ref = this.title;
      String s;
      if(!(ref instanceof String)) {
         f bs = (f)ref;
         s = bs.b();
         if(dt.a(bs)) {
            this.title = s;
         }
      } else {
         s = (String)ref;
      }

      return s;
   }

   public boolean hasScore() {
      return (this.bitField0_ & 4) == 4;
   }

   public int getScore() {
      return this.score;
   }

   public boolean hasCount() {
      return (this.bitField0_ & 8) == 8;
   }

   public int getCount() {
      return this.count;
   }

   public boolean hasSubtitle() {
      return (this.bitField0_ & 16) == 16;
   }

   /**
    * Same conversion rule as getTitle: the String replaces the f only when dt.a(bs) returns true.
    */
   public String getSubtitle() {
      Object ref = this.subtitle;
      String s;
      if(!(ref instanceof String)) {
         f bs = (f)ref;
         s = bs.b();
         if(dt.a(bs)) {
            this.subtitle = s;
         }
      } else {
         s = (String)ref;
      }

      return s;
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

   public boolean hasTimestamp() {
      return (this.bitField0_ & 32) == 32;
   }

   public int getTimestamp() {
      return this.timestamp;
   }

   public boolean hasLevel() {
      return (this.bitField0_ & 64) == 64;
   }

   public int getLevel() {
      return this.level;
   }

   static {
      // initFields must follow construction because the boolean constructor sets no field values.
      DEFAULT_INSTANCE = new RoleSummary(true);
      DEFAULT_INSTANCE.initFields();
   }

    // The builder builds through the private constructor.
    static RoleSummary newMessage(RoleSummaryBuilder builder) {
        return new RoleSummary(builder);
    }
}
