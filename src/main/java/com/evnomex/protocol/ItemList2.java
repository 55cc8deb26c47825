package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding a header, a status and a repeated items list; the list has no presence
 * bit.
 */
public final class ItemList2 extends com.google.protobuf.GeneratedMessage implements ItemListOrBuilder2 {

    ItemList2(com.evnomex.protocol.ItemListBuilder2 builder) {
      super(builder);
   }

   private ItemList2(boolean noInit) {
   }

   public static ItemList2 parseFrom(InputStream input) throws IOException {
      return ((com.evnomex.protocol.ItemListBuilder2)newBuilder().mergeFrom(input)).build();
   }

   public static com.evnomex.protocol.ItemListBuilder2 newBuilder() {
      return com.evnomex.protocol.ItemListBuilder2.newBuilder();
   }

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return AssetRegistry.itemListDescriptor;
   }

   public static com.evnomex.protocol.ItemListBuilder2 toBuilder(ItemList2 prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ItemList2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Items default to an immutable empty list, so the getter never returns null.
    */
   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      this.status = ResultCode.OK;
      this.items = Collections.emptyList();
   }

   public ItemList2 getDefaultInstanceForType() {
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
    * Each list element is written as its own field-3 entry, in list order; an empty list writes
    * nothing.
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

      for(int i = 0; i < this.items.size(); ++i) {
         com.google.protobuf.MessageLite item = (com.google.protobuf.MessageLite)this.items.get(i);
         output.writeMessage(3, item);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Size adds one field-3 entry for each item; the total is cached after the first call.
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

         for(int i = 0; i < this.items.size(); ++i) {
            com.google.protobuf.MessageLite item = (com.google.protobuf.MessageLite)this.items.get(i);
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, item);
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
      return AssetRegistry.itemListAccessorTable;
   }

   protected com.evnomex.protocol.ItemListBuilder2 newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new com.evnomex.protocol.ItemListBuilder2(parent);
   }




   public com.evnomex.protocol.ItemListBuilder2 newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.ItemListBuilder2 toBuilder() {
      return toBuilder(this);
   }

   private static final ItemList2 DEFAULT_INSTANCE = new ItemList2(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }

   int presenceBits;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   CommandHeader header;
   ResultCode status;
   List items;
}
