/*
 * Holds a reply: an optional CommandHeader status and ResultCode code, each guarded by a flags
 * bit, plus two raw lists, City operations and MapObjectInfo extras. Data comes in through
 * parseFrom via a new ServerReplyBuilder. It goes out through a(h), which first calls b() to cache
 * the total in memoizedSize, then writes fields 1 to 4 in order. a() consults only the operations'
 * own a() and caches the result. The shared defaultInstance is declared low in the class, but
 * still above the static block that fills it.
 */
package com.evnomex.protocol;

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

public final class ServerReply extends com.a.a.dc implements ServerReplyOrBuilder {
   private ServerReply(ServerReplyBuilder builder) {
      super(builder);
   }

   private ServerReply(boolean noInit) {
   }

   public static ServerReply parseFrom(InputStream input) throws dw {
      return ((ServerReplyBuilder)newBuilder().a(input)).buildParsed();
   }

   public static ServerReplyBuilder newBuilderFrom(ServerReply prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ServerReply getDefaultInstance() {
      return defaultInstance;
   }

   public static final com.a.a.cd getDescriptor() {
      return ProtocolDescriptors.serverReplyDescriptor;
   }

   public static ServerReplyBuilder newBuilder() {
      return ServerReplyBuilder.create();
   }

   private void initFields() {
      this.status = CommandHeader.getDefaultInstance();
      // On the default instance getCode reports OK even though hasCode is false, because flags
      // stays 0 there.
      this.code = ResultCode.OK;
      this.operations = Collections.emptyList();
      this.extras = Collections.emptyList();
   }

   public City getOperation(int index) {
      return (City)this.operations.get(index);
   }

   protected ServerReplyBuilder createBuilder(dg parent) {
      return new ServerReplyBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      this.b();
      if((this.flags & 1) == 1) {
         output.b(1, this.status);
      }

      if((this.flags & 2) == 2) {
         output.d(2, this.code.a());
      }

      // Neither list has a flag bit. Every element is written in list order under its field
      // number, and an empty list adds nothing.
      for(int i = 0; i < this.operations.size(); ++i) {
         output.b(3, (MessageLite)this.operations.get(i));
      }

      for(int i = 0; i < this.extras.size(); ++i) {
         output.b(4, (MessageLite)this.extras.get(i));
      }

      this.e_().a(output);
   }

   @Override
   public final boolean a() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized == -1) {
         // Only operations are asked; status and extras never affect the answer. The first false
         // stores 0, so for operations [ok, ok, bad] the third returns false.
         for(int i = 0; i < this.getOperationCount(); ++i) {
            if(!this.getOperation(i).a()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      } else {
         boolean result;
         if(initialized == 1) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int b() {
      // size is both the cache read and the running sum. With -1, the sum starts at 0 or at the
      // status term. The total is stored, so later calls go straight to the return.
      int size = this.memoizedSize;
      if(size == -1) {
         if((this.flags & 1) == 1) {
            size = 0 + h.e(1, this.status);
         } else {
            size = 0;
         }

         if((this.flags & 2) == 2) {
            size += h.h(2, this.code.a());
         }

         for(int i = 0; i < this.operations.size(); ++i) {
            size += h.e(3, (MessageLite)this.operations.get(i));
         }

         for(int i = 0; i < this.extras.size(); ++i) {
            size += h.e(4, (MessageLite)this.extras.get(i));
         }

         size += this.e_().b();
         this.memoizedSize = size;
      }

      return size;
   }

   @Override
   protected Message.Builder b(dg parent) {
      return this.createBuilder(parent);
   }

   /**
    * index runs from 0 to getExtraCount()-1.
    */
   public MapObjectInfo getExtra(int index) {
      return (MapObjectInfo)this.extras.get(index);
   }

   @Override
   protected dl b_() {
      return ProtocolDescriptors.serverReplyFieldAccessorTable;
   }

   public ServerReply getDefaultInstanceForType() {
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

   public boolean hasCode() {
      boolean result;
      if((this.flags & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public ResultCode getCode() {
      return this.code;
   }

   public int getOperationCount() {
      return this.operations.size();
   }

   public int getExtraCount() {
      return this.extras.size();
   }

   public ServerReplyBuilder getDefaultBuilder() {
      return newBuilder();
   }

   public ServerReplyBuilder toBuilder() {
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

   /**
    * Bits: status 1, code 2. The two lists have none.
    */
   int flags;
   CommandHeader status;
   ResultCode code;
   List operations;
   List extras;
   /**
    * Declared after the instance members but before the static block. Static initialization
    * follows text order, so initFields at the end finds this already built; below the block it
    * would still be null.
    */
   private static final ServerReply defaultInstance = new ServerReply(true);
   private byte memoizedIsInitialized = -1;
   private int memoizedSize = -1;

   static {
      defaultInstance.initFields();
   }

    // The builder builds through the private constructor.
    static ServerReply newMessage(ServerReplyBuilder builder) {
        return new ServerReply(builder);
    }
}
