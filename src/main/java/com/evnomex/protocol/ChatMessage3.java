package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable chat message with eight optional fields, presence bits 1 through 128; text is held
 * lazily as a String or as bytes.
 */
public final class ChatMessage3 extends com.google.protobuf.GeneratedMessage implements ChatMessageOrBuilder3 {

    ChatMessage3(com.evnomex.protocol.ChatMessageBuilder2 builder) {
      super(builder);
   }

   private ChatMessage3(boolean noInit) {
   }

   public static com.evnomex.protocol.ChatMessageBuilder2 newBuilder() {
      return com.evnomex.protocol.ChatMessageBuilder2.newBuilder();
   }

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return AssetRegistry.chatMessage3Descriptor;
   }

   public static com.evnomex.protocol.ChatMessage3 parseFrom(InputStream input) throws IOException {
      return ((com.evnomex.protocol.ChatMessageBuilder2)newBuilder().mergeFrom(input)).build();
   }

   public static com.evnomex.protocol.ChatMessageBuilder2 toBuilder(com.evnomex.protocol.ChatMessage3 prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static com.evnomex.protocol.ChatMessage3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Text defaults to an empty string and the nested messages to their default instances, so no
    * getter returns null.
    */
   private void initFields() {
      this.type = MessageType2.MT_UNKNOWN;
      this.sender = BuildingInfo2.getDefaultInstance();
      this.target = ChatMessage4.getDefaultInstance();
      this.channel = ChannelInfo.getDefaultInstance();
      this.item = UnitData.getDefaultInstance();
      this.extra = PlayerStats.getDefaultInstance();
      this.timestamp = 0L;
      this.text = "";
   }

   public com.evnomex.protocol.ChatMessage3 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasType() {
      return (1 & this.presenceBits) == 1;
   }

   public MessageType2 getType() {
      return this.type;
   }

   public boolean hasSender() {
      return (2 & this.presenceBits) == 2;
   }

   public BuildingInfo2 getSender() {
      return this.sender;
   }

   public boolean hasTarget() {
      return (4 & this.presenceBits) == 4;
   }

   public com.evnomex.protocol.ChatMessage4 getTarget() {
      return this.target;
   }

   public boolean hasChannel() {
      return (8 & this.presenceBits) == 8;
   }

   public ChannelInfo getChannel() {
      return this.channel;
   }

   public boolean hasItem() {
      return (16 & this.presenceBits) == 16;
   }

   public UnitData getItem() {
      return this.item;
   }

   public boolean hasExtra() {
      return (32 & this.presenceBits) == 32;
   }

   public PlayerStats getExtra() {
      return this.extra;
   }

   public boolean hasTimestamp() {
      return (64 & this.presenceBits) == 64;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public boolean hasText() {
      return (128 & this.presenceBits) == 128;
   }

   /**
    * Decodes the bytes on demand; if the bytes fail the check, the decoded string is returned but
    * not cached, so each call decodes again.
    */
   public String getText() {
      Object ref = this.text;
      Object result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
         String decoded = bytes.toStringUtf8();
         // cache the decoded string only when the bytes are valid text
         if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
            this.text = decoded;
         }

         result = decoded;
      }

      return (String)result;
   }

   /**
    * Converts a String to bytes once and keeps the bytes, so later writes and size checks reuse
    * them.
    */
   private com.google.protobuf.ByteString getTextBytes() {
      Object ref = this.text;
      if(ref instanceof String) {
         com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
         this.text = bytes;
         ref = bytes;
      }

      return (com.google.protobuf.ByteString)ref;
   }

   /**
    * Only sender is checked: a set sender that fails its own check makes this message fail, and
    * the result is stored as 0.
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
      } else if(this.hasSender() && !this.getSender().isInitialized()) {
         this.memoizedIsInitialized = 0;
         result = false;
      } else {
         this.memoizedIsInitialized = 1;
         result = true;
      }

      return result;
   }

   /**
    * Writes set fields in field-number order; text goes out as its cached byte form.
    */
   @Override
   public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if((1 & this.presenceBits) == 1) {
         output.writeEnum(1, this.type.getNumber());
      }

      if((2 & this.presenceBits) == 2) {
         output.writeMessage(2, this.sender);
      }

      if((4 & this.presenceBits) == 4) {
         output.writeMessage(3, this.target);
      }

      if((8 & this.presenceBits) == 8) {
         output.writeMessage(4, this.channel);
      }

      if((16 & this.presenceBits) == 16) {
         output.writeMessage(5, this.item);
      }

      if((32 & this.presenceBits) == 32) {
         output.writeMessage(6, this.extra);
      }

      if((64 & this.presenceBits) == 64) {
         output.writeInt64(7, this.timestamp);
      }

      if((128 & this.presenceBits) == 128) {
         output.writeBytes(8, this.getTextBytes());
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Size is cached after the first call; text is measured through getTextBytes, which may swap
    * the field to its byte form.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if((1 & this.presenceBits) == 1) {
            size = com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.type.getNumber());
         }

         if((2 & this.presenceBits) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.sender);
         }

         if((4 & this.presenceBits) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.target);
         }

         if((8 & this.presenceBits) == 8) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, this.channel);
         }

         if((16 & this.presenceBits) == 16) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.item);
         }

         if((32 & this.presenceBits) == 32) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, this.extra);
         }

         if((64 & this.presenceBits) == 64) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(7, this.timestamp);
         }

         if((128 & this.presenceBits) == 128) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getTextBytes());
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

   protected com.evnomex.protocol.ChatMessageBuilder2 newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new com.evnomex.protocol.ChatMessageBuilder2(parent);
   }

   @Override
   protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return AssetRegistry.chatMessage3FieldAccessorTable;
   }




   public com.evnomex.protocol.ChatMessageBuilder2 newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.ChatMessageBuilder2 toBuilder() {
      return toBuilder(this);
   }

   private static final com.evnomex.protocol.ChatMessage3 DEFAULT_INSTANCE = new com.evnomex.protocol.ChatMessage3(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }

   int presenceBits;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   MessageType2 type;
   BuildingInfo2 sender;
   com.evnomex.protocol.ChatMessage4 target;
   ChannelInfo channel;
   UnitData item;
   PlayerStats extra;
   long timestamp;
   // holds either a String or its encoded com.a.a.f form
   Object text;
}
