package com.evnomex.protocol;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Request with an optional header (bit 1), a repeated id list (field 2) that has no flag bit, and
 * an optional detail message (bit 2).
 */
public final class SyncRequest extends GeneratedMessage implements SyncRequestOrBuilder {
   
   private static final SyncRequest defaultInstance = new SyncRequest(true);
	
    SyncRequest(MessageBuilder builder) {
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

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return ProtocolDescriptors.syncRequestDescriptor;
   }

   public static MessageBuilder newBuilder() {
      return MessageBuilder.create();
   }

   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      // Starts from a shared empty list constant, so an empty request writes no ids.
      this.ids = LazyStringArrayList.EMPTY;
      this.detail = ChatMessage3.getDefaultInstance();
   }

   protected MessageBuilder createBuilder(GeneratedMessage.BuilderParent parent) {
      return new MessageBuilder(parent);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if((this.flags & 1) == 1) {
         output.writeMessage(1, this.header);
      }

      for(int i = 0; i < this.ids.size(); ++i) {
         // Each id is written unpacked, with its own tag.
         output.writeBytes(2, this.ids.getByteString(i));
      }

      if((this.flags & 2) == 2) {
         output.writeMessage(3, this.detail);
      }

      this.getUnknownFields().writeTo(output);
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized != -1) {
         boolean result;
         if(initialized == 1) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else if(this.hasDetail() && !this.getDetail().isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size == -1) {
         if((this.flags & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.header);
         } else {
            size = 0;
         }

         int i = 0;

         int idsSize;
         for(idsSize = 0; i < this.ids.size(); ++i) {
            idsSize += CodedOutputStream.computeBytesSizeNoTag(this.ids.getByteString(i));
         }

         // one tag byte per repeated id
         size = size + idsSize + this.getIdList().size() * 1;
         int withDetail = size;
         if((this.flags & 2) == 2) {
            withDetail = size + CodedOutputStream.computeMessageSize(3, this.detail);
         }

         size = withDetail + this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
      }

      return size;
   }

   @Override
   protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return this.createBuilder(parent);
   }

   @Override
   protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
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

   /**
    * Returns the stored list itself, and the size method takes its element count from here.
    */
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

   public ChatMessage3 getDetail() {
      return this.detail;
   }

   public MessageBuilder getDefaultBuilder() {
      return newBuilder();
   }

   public MessageBuilder toBuilder() {
      return newBuilderFrom(this);
   }

   @Override
   public com.google.protobuf.Message.Builder newBuilderForType() {
      return this.getDefaultBuilder();
   }



   int flags;
   CommandHeader header;
   com.google.protobuf.LazyStringList ids;
   ChatMessage3 detail;
   private byte memoizedIsInitialized = -1;
   private int memoizedSize = -1;

   static {
      defaultInstance.initFields();
   }
}
