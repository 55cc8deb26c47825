/*
 * Immutable reply with an optional header (bit 1, field 1), an optional status (bit 2, field 2)
 * and a repeated items field 3. JobListReplyBuilder fills these directly after newMessage.
 * parseFrom runs a stream through a new builder and finishes with buildParsed, which applies the
 * initialization check. Serialization writes the header, then the status, then one entry per item,
 * then the unknown fields; the total size is computed once and cached in b().
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding a header, a status and a repeated items list; the list has no presence
 * bit.
 */
public final class JobListReply extends com.a.a.dc implements JobListReplyOrBuilder {

   private JobListReply(com.evnomex.protocol.JobListReplyBuilder builder) {
      super(builder);
   }

   private JobListReply(boolean noInit) {
   }

   public static JobListReply parseFrom(InputStream input) throws com.a.a.dw {
      // The result is cast back to JobListReplyBuilder so that buildParsed can be called; a failed
      // check comes out as the declared exception.
      return ((com.evnomex.protocol.JobListReplyBuilder)newBuilder().a(input)).buildParsed();
   }

   public static com.evnomex.protocol.JobListReplyBuilder newBuilder() {
      return com.evnomex.protocol.JobListReplyBuilder.newBuilder();
   }

   public static final com.a.a.cd getDescriptor() {
      return AssetRegistry.itemListDescriptor;
   }

   public static com.evnomex.protocol.JobListReplyBuilder toBuilder(JobListReply prototype) {
      // Starts an empty builder and merges the prototype into it, so the builder gets its own item
      // list that already holds the prototype's items.
      return newBuilder().builderFrom(prototype);
   }

   public static JobListReply getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Items default to an immutable empty list, so the getter never returns null.
    */
   private void initFields() {
      // header defaults to CommandHeader's default instance and status to OK, so the getters
      // return non-null values even when the bits are clear.
      this.header = CommandHeader.getDefaultInstance();
      this.status = ResultCode.OK;
      this.items = Collections.emptyList();
   }

   public JobListReply getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasHeader() {
      return (1 & this.presenceBits) == 1;
   }

   public CommandHeader getHeader() {
      return this.header;
   }

   public boolean hasStatus() {
      return (2 & this.presenceBits) == 2;
   }

   public ResultCode getStatus() {
      return this.status;
   }

   /**
    * Returns the stored list directly; an absent field shows up as an empty list.
    */
   public List getItemsList() {
      return this.items;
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

   /**
    * Each list element is written as its own field-3 entry, in list order; an empty list writes
    * nothing.
    */
   @Override
   public void a(com.a.a.h output) throws IOException {
      this.b();
      if((1 & this.presenceBits) == 1) {
         // The header is written as a nested message under field 1 only when bit 1 is set; a
         // header that is present but empty still produces an entry.
         output.b(1, this.header);
      }

      if((2 & this.presenceBits) == 2) {
         output.d(2, this.status.a());
      }

      for(int i = 0; i < this.items.size(); ++i) {
         // Items are stored in a raw List and cast to MessageLite here; the builder's parser fills
         // the list with JobInfo messages.
         com.google.protobuf.MessageLite item = (com.google.protobuf.MessageLite)this.items.get(i);
         output.b(3, item);
      }

      this.e_().a(output);
   }

   /**
    * Size adds one field-3 entry for each item; the total is cached after the first call.
    */
   @Override
   public int b() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if((1 & this.presenceBits) == 1) {
            // Assignment, not addition, because size is still 0 at this point.
            size = com.a.a.h.e(1, this.header);
         }

         if((2 & this.presenceBits) == 2) {
            size += com.a.a.h.h(2, this.status.a());
         }

         for(int i = 0; i < this.items.size(); ++i) {
            com.google.protobuf.MessageLite item = (com.google.protobuf.MessageLite)this.items.get(i);
            // Every item adds its own tag and length-prefixed body, so a list of 3 items adds
            // three separate field-3 entries to the total.
            size += com.a.a.h.e(3, item);
         }

         size += this.e_().b();
         // The cache is never cleared, which relies on header, status and the item list not
         // changing after the builder has built the message.
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      return this.newBuilderWithParent(parent);
   }

   @Override
   protected com.a.a.dl b_() {
      return AssetRegistry.itemListAccessorTable;
   }

   protected com.evnomex.protocol.JobListReplyBuilder newBuilderWithParent(com.a.a.dg parent) {
      return new com.evnomex.protocol.JobListReplyBuilder(parent);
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

   public com.evnomex.protocol.JobListReplyBuilder newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.JobListReplyBuilder toBuilder() {
      return toBuilder(this);
   }

   private static final JobListReply DEFAULT_INSTANCE = new JobListReply(true);

   static {
      // Fills the default instance in the static block, after construction, so its items are the
      // shared empty list and its header is CommandHeader's default.
      DEFAULT_INSTANCE.initFields();
   }

   int presenceBits;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   CommandHeader header;
   ResultCode status;
   /**
    * A raw List; buildPartial in JobListReplyBuilder gives each message its own new ArrayList
    * copy.
    */
   List items;

    // The builder builds through the private constructor.
    static JobListReply newMessage(JobListReplyBuilder builder) {
        return new JobListReply(builder);
    }
}
