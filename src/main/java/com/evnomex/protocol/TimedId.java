/*
 * Pairs an optional CommandHeader status (bit 1, field 1) with an optional long timestamp (bit 2,
 * field 2). a(h) calls b() to fill memoizedSize, then writes only the set members, in number
 * order. b() sums one term per set member plus e_().b(). a() checks nothing nested and returns
 * true after caching 1. Instances come from TimedIdBuilder through newMessage, or are the shared
 * defaultInstance filled by the static block.
 */
package com.evnomex.protocol;

import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class TimedId extends com.a.a.dc implements TimedIdOrBuilder {
   private TimedId(TimedIdBuilder builder) {
      super(builder);
   }

   private TimedId(boolean noInit) {
   }

   public static TimedIdBuilder newBuilderFrom(TimedId prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static TimedId getDefaultInstance() {
      return defaultInstance;
   }

   public static final com.a.a.cd getDescriptor() {
      return ProtocolDescriptors.timedIdDescriptor;
   }

   public static TimedIdBuilder newBuilder() {
      return TimedIdBuilder.create();
   }

   private void initFields() {
      // On the default instance status is CommandHeader's default, not null, and timestamp is 0.
      // Both has methods still return false there because flags stays 0.
      this.status = CommandHeader.getDefaultInstance();
      this.timestamp = 0L;
   }

   protected TimedIdBuilder createBuilder(dg parent) {
      return new TimedIdBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      this.b();
      if((this.flags & 1) == 1) {
         output.b(1, this.status);
      }

      if((this.flags & 2) == 2) {
         output.b(2, this.timestamp);
      }

      this.e_().a(output);
   }

   @Override
   public final boolean a() {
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
         // Only 1 is ever stored, so every call returns true.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public int b() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         // Starting at 0 means an unset status adds nothing. For example, with only timestamp set
         // the result is h.e(2, timestamp) + e_().b().
         size = 0;
         if((this.flags & 1) == 1) {
            size = 0 + h.e(1, this.status);
         }

         if((this.flags & 2) == 2) {
            size += h.e(2, this.timestamp);
         }

         size += this.e_().b();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   protected Message.Builder b(dg parent) {
      return this.createBuilder(parent);
   }

   @Override
   protected dl b_() {
      return ProtocolDescriptors.timedIdFieldAccessorTable;
   }

   public TimedId getDefaultInstanceForType() {
      return defaultInstance;
   }

   public boolean hasStatus() {
      boolean result;
      if((this.flags & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public CommandHeader getStatus() {
      return this.status;
   }

   public boolean hasTimestamp() {
      boolean result;
      if((this.flags & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public TimedIdBuilder getDefaultBuilder() {
      return newBuilder();
   }

   public TimedIdBuilder toBuilder() {
      return newBuilderFrom(this);
   }

   @Override
   public Message.Builder t() {
      return this.getDefaultBuilder();
   }

   @Override
   public Message.Builder u() {
      return this.toBuilder();
   }

   @Override
   public Message v() {
      return this.getDefaultInstanceForType();
   }

   int flags;
   CommandHeader status;
   long timestamp;
   /**
    * Sits after the instance members but before the static block, so text-order static
    * initialization builds it before initFields runs on it.
    */
   private static final TimedId defaultInstance = new TimedId(true);
   private byte memoizedIsInitialized = -1;
   private int memoizedSize = -1;

   static {
      defaultInstance.initFields();
   }

    // The builder builds through the private constructor.
    static TimedId newMessage(TimedIdBuilder builder) {
        return new TimedId(builder);
    }
}
