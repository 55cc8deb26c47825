/*
 * Carries a header, a ResultCode status, a long uptime, a QueueType and a list of ResourceReport
 * entries. The four singular fields record presence in bitField0_; the list has no bit, and each
 * entry is written under field 5. parseFrom reads a stream through ServerStatusBuilder; other
 * instances come from the builder via newMessage or are the shared default. a(h) calls b() first
 * to fill the cached total, then writes fields 1 to 5 and e_() last. b() sums sizes in the same
 * order.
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

public final class ServerStatus extends dc implements ServerStatusOrBuilder {
   private static final ServerStatus DEFAULT_INSTANCE;
   /**
    * Bits: 1 header, 2 status, 4 uptime, 8 buildType.
    */
   int bitField0_;
   CommandHeader header;
   ResultCode status;
   long uptime;
   QueueType buildType;
   /**
    * Raw List that must hold only ResourceReport: getEntries casts to it, and a(h) and b() cast
    * each element to MessageLite.
    */
   List entries;
   /**
    * -1 means not yet checked; a() only ever stores 1, so a() always returns true.
    */
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

   private ServerStatus(ServerStatusBuilder builder) {
      super(builder);
   }

   private ServerStatus(boolean arg1) {
   }

   /**
    * Applied only to DEFAULT_INSTANCE: status OK, uptime 0, buildType Q_BUILD and an empty entries
    * list, with no bits set.
    */
   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      this.status = ResultCode.OK;
      this.uptime = 0L;
      this.buildType = QueueType.Q_BUILD;
      this.entries = Collections.emptyList();
   }

   /**
    * Passes the stream to a fresh builder's a method, casts the builder back and finishes with
    * buildParsed; failures are declared as dw.
    */
   public static ServerStatus parseFrom(InputStream input) throws dw {
      return ((ServerStatusBuilder)newBuilder().a(input)).buildParsed();
   }

   public static ServerStatusBuilder newBuilder(ServerStatus prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ServerStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final cd getDescriptor() {
      return AssetRegistry.serverStatusDescriptor;
   }

   public static ServerStatusBuilder newBuilder() {
      return ServerStatusBuilder.create();
   }

   protected ServerStatusBuilder newBuilderForParent(dg parent) {
      return new ServerStatusBuilder(parent);
   }

   /**
    * Uses List.get, so an index outside 0 to getEntriesCount()-1 throws IndexOutOfBoundsException.
    */
   public ResourceReport getEntries(int index) {
      return (ResourceReport)this.entries.get(index);
   }

   @Override
   public void a(h output) throws IOException {
      this.b();
      if((this.bitField0_ & 1) == 1) {
         output.b(1, this.header);
      }

      if((this.bitField0_ & 2) == 2) {
         // status is written through getWireCode() while buildType uses getNumber(); b() sizes
         // each with the same accessor.
         output.d(2, this.status.getWireCode());
      }

      if((this.bitField0_ & 4) == 4) {
         output.b(3, this.uptime);
      }

      if((this.bitField0_ & 8) == 8) {
         output.d(4, this.buildType.getNumber());
      }

      // Each entry becomes its own field-5 entry in list order; an empty list writes nothing.
      for(int i = 0; i < this.entries.size(); ++i) {
         output.b(5, (MessageLite)this.entries.get(i));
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
         // Example: bitField0_ = 6 (status and uptime) with two entries gives h.h(2, status wire
         // code) + h.e(3, uptime) + h.e(5, entry 0) + h.e(5, entry 1) + e_().b().
         memoizedSize = 0;
         if((this.bitField0_ & 1) == 1) {
            memoizedSize = h.e(1, this.header) + 0;
         }

         if((this.bitField0_ & 2) == 2) {
            memoizedSize += h.h(2, this.status.getWireCode());
         }

         if((this.bitField0_ & 4) == 4) {
            memoizedSize += h.e(3, this.uptime);
         }

         if((this.bitField0_ & 8) == 8) {
            memoizedSize += h.h(4, this.buildType.getNumber());
         }

         for(int i = 0; i < this.entries.size(); ++i) {
            memoizedSize += h.e(5, (MessageLite)this.entries.get(i));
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
      return AssetRegistry.serverStatusFieldAccessorTable;
   }

   public ServerStatus getDefault() {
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

   public boolean hasUptime() {
      return (this.bitField0_ & 4) == 4;
   }

   public long getUptime() {
      return this.uptime;
   }

   public boolean hasBuildType() {
      return (this.bitField0_ & 8) == 8;
   }

   public QueueType getBuildType() {
      return this.buildType;
   }

   public int getEntriesCount() {
      return this.entries.size();
   }

   public ServerStatusBuilder newBuilderInstance() {
      return newBuilder();
   }

   public ServerStatusBuilder toBuilderInstance() {
      return newBuilder(this);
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

   static {
      // initFields must follow construction because the boolean constructor sets no field values.
      DEFAULT_INSTANCE = new ServerStatus(true);
      DEFAULT_INSTANCE.initFields();
   }

    // The builder builds through the private constructor.
    static ServerStatus newMessage(ServerStatusBuilder builder) {
        return new ServerStatus(builder);
    }
}
