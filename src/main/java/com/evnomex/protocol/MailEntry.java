/*
 * Defines a protocol-buffer mail entry with three optional fields (header, sentAt, subject)
 * flagged by presenceBits bits 1, 2 and 4, plus a repeated attachments list that has no presence
 * bit. The subject is kept in whichever form was last needed: getSubject decodes it and may store
 * a String, while getSubjectBytes encodes it and stores the byte form that serialization uses. b()
 * caches the encoded size, and a(output) calls it before writing the set fields and then every
 * attachment as field 4.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class MailEntry extends com.a.a.dc implements MailEntryOrBuilder {

   private MailEntry(com.evnomex.protocol.MailEntryBuilder builder) {
      super(builder);
   }

   private MailEntry(boolean noInit) {
   }

   public static final com.a.a.cd getDescriptor() {
      return AssetRegistry.cdSlot078;
   }

   public static com.evnomex.protocol.MailEntryBuilder newBuilder() {
      return com.evnomex.protocol.MailEntryBuilder.newBuilder();
   }

   public static com.evnomex.protocol.MailEntryBuilder toBuilder(com.evnomex.protocol.MailEntry prototype) {
      return newBuilder().builderFrom(prototype);
   }

   public static com.evnomex.protocol.MailEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * attachments starts as an empty immutable list, so the default instance writes no field-4
    * entries and adds nothing to its size for them.
    */
   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      this.sentAt = 0L;
      this.subject = "";
      this.attachments = Collections.emptyList();
   }

   public com.evnomex.protocol.MailEntry getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasHeader() {
      return (1 & this.presenceBits) == 1;
   }

   public CommandHeader getHeader() {
      return this.header;
   }

   public boolean hasSentAt() {
      return (2 & this.presenceBits) == 2;
   }

   public long getSentAt() {
      return this.sentAt;
   }

   public boolean hasSubject() {
      return (4 & this.presenceBits) == 4;
   }

   public String getSubject() {
      // A String value is returned unchanged; a byte value is decoded with b(), and when the check
      // below fails the field keeps its byte form, so the next call decodes it again.
      Object ref = this.subject;
      Object result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         com.a.a.f bytes = (com.a.a.f)ref;
         String decoded = bytes.b();
         // cache the decoded string only when the bytes are valid text
         if(com.a.a.dt.a(bytes)) {
            this.subject = decoded;
         }

         result = decoded;
      }

      return (String)result;
   }

   private com.a.a.f getSubjectBytes() {
      // Turns a String subject into byte form with f.a and overwrites the field, so repeated
      // serialization encodes it once; a later getSubject may switch the field back to a String.
      Object ref = this.subject;
      if(ref instanceof String) {
         com.a.a.f bytes = com.a.a.f.a((String)ref);
         this.subject = bytes;
         ref = bytes;
      }

      return (com.a.a.f)ref;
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

   @Override
   public void a(com.a.a.h output) throws IOException {
      // Runs b() first so memoizedSerializedSize is filled; if the size was not yet cached and
      // subject is set, this already moves subject into byte form.
      this.b();
      if((1 & this.presenceBits) == 1) {
         output.b(1, this.header);
      }

      if((2 & this.presenceBits) == 2) {
         output.b(2, this.sentAt);
      }

      if((4 & this.presenceBits) == 4) {
         output.a(3, this.getSubjectBytes());
      }

      // Writes attachments in list order, each as its own field-4 entry, so three elements produce
      // field 4 three times; every element is cast to MessageLite, so an element of another type
      // throws ClassCastException.
      for(int i = 0; i < this.attachments.size(); ++i) {
         com.google.protobuf.MessageLite attachment = (com.google.protobuf.MessageLite)this.attachments.get(i);
         output.b(4, attachment);
      }

      this.e_().a(output);
   }

   @Override
   public int b() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if((1 & this.presenceBits) == 1) {
            size = com.a.a.h.e(1, this.header);
         }

         if((2 & this.presenceBits) == 2) {
            size += com.a.a.h.e(2, this.sentAt);
         }

         if((4 & this.presenceBits) == 4) {
            size += com.a.a.h.c(3, this.getSubjectBytes());
         }

         // Adds one field-4 size per attachment, following the same loop as a(output); an empty
         // list adds nothing.
         for(int i = 0; i < this.attachments.size(); ++i) {
            com.google.protobuf.MessageLite attachment = (com.google.protobuf.MessageLite)this.attachments.get(i);
            size += com.a.a.h.e(4, attachment);
         }

         size += this.e_().b();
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
      return AssetRegistry.dlSlot079;
   }

   protected com.evnomex.protocol.MailEntryBuilder newBuilderWithParent(com.a.a.dg parent) {
      return new com.evnomex.protocol.MailEntryBuilder(parent);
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

   public com.evnomex.protocol.MailEntryBuilder newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.MailEntryBuilder toBuilder() {
      return toBuilder(this);
   }

   private static final com.evnomex.protocol.MailEntry DEFAULT_INSTANCE = new com.evnomex.protocol.MailEntry(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }

   int presenceBits;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   CommandHeader header;
   long sentAt;
   // holds either a String or its encoded com.a.a.f form
   Object subject;
   List attachments;

    // The builder builds through the private constructor.
    static MailEntry newMessage(MailEntryBuilder builder) {
        return new MailEntry(builder);
    }
}
