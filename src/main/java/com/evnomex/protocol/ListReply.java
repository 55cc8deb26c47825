/*
 * Holds a reply: an optional CommandHeader header, a ResultCode code and a long timestamp, each
 * guarded by a flags bit, then a raw list of MailMessage items. parseFrom passes a stream to a
 * fresh builder and finishes with buildParsed. a(h) calls b() to cache the total in memoizedSize,
 * then writes fields 1 to 4 in order. a() asks each item's own a() and caches the verdict. The
 * shared defaultInstance gets its values from the static block at the end.
 */
package com.evnomex.protocol;

import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dw;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListReply extends dc implements ListReplyOrBuilder {
	
   private static final ListReply defaultInstance = new ListReply(true);
	
   private ListReply(ListReplyBuilder builder) {
      super(builder);
   }

   private ListReply(boolean noInit) {
   }

   /**
    * Passes the stream to a fresh builder's a method, casts the result back to ListReplyBuilder
    * and finishes with buildParsed.
    */
   public static ListReply parseFrom(InputStream input) throws dw {
      return ((ListReplyBuilder)newBuilder().a(input)).buildParsed();
   }

   public static ListReplyBuilder newBuilderFrom(ListReply prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ListReply getDefaultInstance() {
      return defaultInstance;
   }

   public static final com.a.a.cd getDescriptor() {
      return ProtocolDescriptors.listReplyDescriptor;
   }

   public static ListReplyBuilder newBuilder() {
      return ListReplyBuilder.create();
   }

   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      // The default instance reports ResultCode.OK from getCode, so use hasCode to tell an unset
      // code from an explicit OK.
      this.code = ResultCode.OK;
      this.timestamp = 0L;
      this.items = Collections.emptyList();
   }

   public MailMessage getItem(int index) {
      return (MailMessage)this.items.get(index);
   }

   protected ListReplyBuilder createBuilder(dg parent) {
      return new ListReplyBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      this.b();
      if((this.flags & 1) == 1) {
         output.b(1, this.header);
      }

      if((this.flags & 2) == 2) {
         // The enum goes out as the int from code.a(), through output.d, and b() sizes it with h.h
         // on the same value.
         output.d(2, this.code.a());
      }

      if((this.flags & 4) == 4) {
         output.b(3, this.timestamp);
      }

      for(int i = 0; i < this.items.size(); ++i) {
         output.b(4, (MessageLite)this.items.get(i));
      }

      this.e_().a(output);
   }

   @Override
   public final boolean a() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized == -1) {
         // On the first call each item is asked in order. The first false stores 0 and returns at
         // once, so later items go unchecked; for items [ok, bad, ok] it stops at the second.
         // header is never inspected.
         for(int i = 0; i < this.getItemCount(); ++i) {
            if(!this.getItem(i).a()) {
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
      // memoizedSize is copied into both locals. When it is -1, fieldsSize becomes the running sum
      // and size takes the final total; otherwise the cached value is returned as is.
      int fieldsSize = this.memoizedSize;
      int size = fieldsSize;
      if(fieldsSize == -1) {
         if((this.flags & 1) == 1) {
            fieldsSize = 0 + h.e(1, this.header);
         } else {
            fieldsSize = 0;
         }

         if((this.flags & 2) == 2) {
            fieldsSize += h.h(2, this.code.a());
         }

         if((this.flags & 4) == 4) {
            fieldsSize += h.e(3, this.timestamp);
         }

         for(int i = 0; i < this.items.size(); ++i) {
            fieldsSize += h.e(4, (MessageLite)this.items.get(i));
         }

         size = fieldsSize + this.e_().b();
         this.memoizedSize = size;
      }

      return size;
   }

   @Override
   protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      return this.createBuilder(parent);
   }

   @Override
   protected com.a.a.dl b_() {
      return ProtocolDescriptors.listReplyFieldAccessorTable;
   }

   public ListReply getDefaultInstanceForType() {
      return defaultInstance;
   }

   public boolean hasHeader() {
      boolean result;
      if((this.flags & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public CommandHeader getHeader() {
      return this.header;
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

   public boolean hasTimestamp() {
      boolean result;
      if((this.flags & 4) == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Returns the stored list object itself, the same one getItem and getItemCount read.
    */
   public List getItemList() {
      return this.items;
   }

   public int getItemCount() {
      return this.items.size();
   }

   public ListReplyBuilder getDefaultBuilder() {
      return newBuilder();
   }

   public ListReplyBuilder toBuilder() {
      return newBuilderFrom(this);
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

   /**
    * Bits: header 1, code 2, timestamp 4. items has no bit and is written whenever it holds
    * elements.
    */
   int flags;
   CommandHeader header;
   ResultCode code;
   long timestamp;
   List items;
   private byte memoizedIsInitialized = -1;
   private int memoizedSize = -1;

   static {
      // Runs after defaultInstance is assigned, because that declaration comes earlier in the
      // text.
      defaultInstance.initFields();
   }

    // The builder builds through the private constructor.
    static ListReply newMessage(ListReplyBuilder builder) {
        return new ListReply(builder);
    }
}
