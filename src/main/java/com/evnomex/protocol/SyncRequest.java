/*
 * Holds a request: an optional CommandHeader header (bit 1, field 1), a repeated ids list kept in
 * a com.a.a.dy (field 2), and an optional MailMessage detail (bit 2, field 3). a(h) calls b() to
 * cache the total, then writes header, each id in order, then detail. b() adds an h.b term for
 * every id, plus one extra for each id. a() looks into detail only when its bit is set. The
 * builder type here is MessageBuilder.
 */
package com.evnomex.protocol;

import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dx;
import com.a.a.h;
import java.io.IOException;
import java.util.List;

public final class SyncRequest extends dc implements SyncRequestOrBuilder {
   
   private static final SyncRequest defaultInstance = new SyncRequest(true);
	
   private SyncRequest(MessageBuilder builder) {
      super(builder);
   }

   private SyncRequest(boolean noInit) {
   }

   public static MessageBuilder newBuilderFrom(SyncRequest prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static SyncRequest getDefaultInstance() {
      return defaultInstance;
   }

   public static final com.a.a.cd getDescriptor() {
      return ProtocolDescriptors.syncRequestDescriptor;
   }

   public static MessageBuilder newBuilder() {
      return MessageBuilder.create();
   }

   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      // ids starts as dx.a rather than a java.util List. a(h) and b() use only its size() and
      // c(i), and getIdList hands it back typed as List.
      this.ids = dx.a;
      this.detail = MailMessage.getDefaultInstance();
   }

   protected MessageBuilder createBuilder(dg parent) {
      return new MessageBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      this.b();
      if((this.flags & 1) == 1) {
         output.b(1, this.header);
      }

      for(int i = 0; i < this.ids.size(); ++i) {
         output.a(2, this.ids.c(i));
      }

      // Bit 2 maps to field 3 here, because ids at field 2 has no bit.
      if((this.flags & 2) == 2) {
         output.b(3, this.detail);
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
      } else if(this.hasDetail() && !this.getDetail().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public int b() {
      int size = this.memoizedSize;
      if(size == -1) {
         if((this.flags & 1) == 1) {
            size = 0 + h.e(1, this.header);
         } else {
            size = 0;
         }

         int i = 0;

         int idsSize;
         // Example: three ids add h.b(id0) + h.b(id1) + h.b(id2) here, and the next line adds 3
         // more for their count.
         for(idsSize = 0; i < this.ids.size(); ++i) {
            idsSize += h.b(this.ids.c(i));
         }

         // one tag byte per repeated id
         size = size + idsSize + this.getIdList().size() * 1;
         // When detail is unset, withDetail keeps the header-and-ids total, so the e_().b() term
         // is added either way.
         int withDetail = size;
         if((this.flags & 2) == 2) {
            withDetail = size + h.e(3, this.detail);
         }

         size = withDetail + this.e_().b();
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
      return ProtocolDescriptors.syncRequestFieldAccessorTable;
   }

   public SyncRequest getDefaultInstanceForType() {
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

   public List getIdList() {
      return this.ids;
   }

   public boolean hasDetail() {
      boolean result;
      if((this.flags & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public MailMessage getDetail() {
      return this.detail;
   }

   public MessageBuilder getDefaultBuilder() {
      return newBuilder();
   }

   public MessageBuilder toBuilder() {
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

   int flags;
   CommandHeader header;
   /**
    * Declared as dy while initFields stores dx.a. Only size() and c(i) are used on it.
    */
   com.a.a.dy ids;
   MailMessage detail;
   private byte memoizedIsInitialized = -1;
   private int memoizedSize = -1;

   static {
      defaultInstance.initFields();
   }

    // The builder builds through the private constructor.
    static SyncRequest newMessage(MessageBuilder builder) {
        return new SyncRequest(builder);
    }
}
