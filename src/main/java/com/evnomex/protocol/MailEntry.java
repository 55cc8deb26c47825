package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable mail message: header, sentAt and subject use presence bits 1, 2 and 4; attachments is
 * a repeated list with no bit.
 */
public final class MailEntry extends com.google.protobuf.GeneratedMessage implements MailEntryOrBuilder {

    MailEntry(com.evnomex.protocol.MailEntryBuilder builder) {
      super(builder);
   }

   private MailEntry(boolean noInit) {
   }

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return AssetRegistry.mailEntryDescriptor;
   }

   public static com.evnomex.protocol.MailEntryBuilder newBuilder() {
      return com.evnomex.protocol.MailEntryBuilder.newBuilder();
   }

   public static com.evnomex.protocol.MailEntryBuilder toBuilder(com.evnomex.protocol.MailEntry prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static com.evnomex.protocol.MailEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Subject defaults to an empty string and attachments to an immutable empty list.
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

   /**
    * Decodes the bytes on demand and caches the String only when the bytes pass the check;
    * otherwise each call decodes again.
    */
   public String getSubject() {
      Object ref = this.subject;
      Object result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
         String decoded = bytes.toStringUtf8();
         // cache the decoded string only when the bytes are valid text
         if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
            this.subject = decoded;
         }

         result = decoded;
      }

      return (String)result;
   }

   /**
    * Swaps a String subject to its byte form once, so writing and sizing reuse it.
    */
   private com.google.protobuf.ByteString getSubjectBytes() {
      Object ref = this.subject;
      if(ref instanceof String) {
         com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
         this.subject = bytes;
         ref = bytes;
      }

      return (com.google.protobuf.ByteString)ref;
   }

   @Override
   public final boolean isInitialized() {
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
    * Writes header, sentAt and subject when set, then each attachment as a separate field-4 entry.
    */
   @Override
   public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if((1 & this.presenceBits) == 1) {
         output.writeMessage(1, this.header);
      }

      if((2 & this.presenceBits) == 2) {
         output.writeInt64(2, this.sentAt);
      }

      if((4 & this.presenceBits) == 4) {
         output.writeBytes(3, this.getSubjectBytes());
      }

      for(int i = 0; i < this.attachments.size(); ++i) {
         com.google.protobuf.MessageLite attachment = (com.google.protobuf.MessageLite)this.attachments.get(i);
         output.writeMessage(4, attachment);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Size covers the set fields plus one entry per attachment, cached after the first call.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if((1 & this.presenceBits) == 1) {
            size = com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.header);
         }

         if((2 & this.presenceBits) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.sentAt);
         }

         if((4 & this.presenceBits) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getSubjectBytes());
         }

         for(int i = 0; i < this.attachments.size(); ++i) {
            com.google.protobuf.MessageLite attachment = (com.google.protobuf.MessageLite)this.attachments.get(i);
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, attachment);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return this.newBuilderWithParent(parent);
   }

   @Override
   protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return AssetRegistry.mailEntryFieldAccessorTable;
   }

   protected com.evnomex.protocol.MailEntryBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new com.evnomex.protocol.MailEntryBuilder(parent);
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
}
