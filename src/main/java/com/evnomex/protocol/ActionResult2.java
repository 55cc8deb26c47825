package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with header, status, payload and serverTime; presence bits 1, 2, 4 and 8 in
 * that order.
 */
public final class ActionResult2 extends com.google.protobuf.GeneratedMessage implements ActionResultOrBuilder {

    ActionResult2(com.evnomex.protocol.ActionResult2Builder builder) {
      super(builder);
   }

   private ActionResult2(boolean noInit) {
   }

   /**
    * Parses a whole stream through a fresh builder; a parse failure surfaces as com.a.a.dw.
    */
   public static ActionResult2 parseFrom(InputStream input) throws IOException {
      return ((com.evnomex.protocol.ActionResult2Builder)newBuilder().mergeFrom(input)).build();
   }

   public static com.evnomex.protocol.ActionResult2Builder newBuilder() {
      return com.evnomex.protocol.ActionResult2Builder.newBuilder();
   }

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return AssetRegistry.actionResult2Descriptor;
   }

   public static com.evnomex.protocol.ActionResult2Builder toBuilder(ActionResult2 prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ActionResult2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Status defaults to OK even when absent, so check hasStatus before treating OK as a sent
    * value.
    */
   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      this.status = ResultCode.OK;
      this.payload = StatRecord.getDefaultInstance();
      this.serverTime = 0L;
   }

   public ActionResult2 getDefaultInstanceForType() {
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

   public boolean hasPayload() {
      return (4 & this.presenceBits) == 4;
   }

   public StatRecord getPayload() {
      return this.payload;
   }

   public boolean hasServerTime() {
      return (8 & this.presenceBits) == 8;
   }

   public long getServerTime() {
      return this.serverTime;
   }

   /**
    * Memoized flag: -1 unchecked, 1 true, 0 false; no field is checked, so it always settles on
    * true.
    */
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
    * Fields are written only when their bit is set, then unknown fields; the size is cached first.
    */
   @Override
   public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if((1 & this.presenceBits) == 1) {
         output.writeMessage(1, this.header);
      }

      if((2 & this.presenceBits) == 2) {
         output.writeEnum(2, this.status.getNumber());
      }

      if((4 & this.presenceBits) == 4) {
         output.writeMessage(3, this.payload);
      }

      if((8 & this.presenceBits) == 8) {
         output.writeInt64(4, this.serverTime);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Serialized size, cached in memoizedSerializedSize after the first call.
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
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, this.status.getNumber());
         }

         if((4 & this.presenceBits) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.payload);
         }

         if((8 & this.presenceBits) == 8) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, this.serverTime);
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

   protected com.evnomex.protocol.ActionResult2Builder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new com.evnomex.protocol.ActionResult2Builder(parent);
   }

   @Override
   protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return AssetRegistry.actionResult2FieldAccessorTable;
   }




   public com.evnomex.protocol.ActionResult2Builder newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.ActionResult2Builder toBuilder() {
      return toBuilder(this);
   }

   private static final ActionResult2 DEFAULT_INSTANCE = new ActionResult2(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }

   int presenceBits;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   CommandHeader header;
   ResultCode status;
   StatRecord payload;
   long serverTime;
}
