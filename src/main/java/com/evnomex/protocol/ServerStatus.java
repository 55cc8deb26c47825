package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable status message with four optional scalar fields and a repeated list of ResourceReport
 * entries.
 */
public final class ServerStatus extends GeneratedMessage implements ServerStatusOrBuilder {
   private static final ServerStatus DEFAULT_INSTANCE;
   int bitField0_;
   CommandHeader header;
   ResultCode status;
   long uptime;
   QueueType buildType;
   /**
    * An empty list by default; getEntries throws for any index once the list is empty.
    */
   List entries;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

    ServerStatus(ServerStatusBuilder builder) {
      super(builder);
   }

   private ServerStatus(boolean arg1) {
   }

   private void initFields() {
      this.header = CommandHeader.getDefaultInstance();
      this.status = ResultCode.OK;
      this.uptime = 0L;
      this.buildType = QueueType.Q_BUILD;
      this.entries = Collections.emptyList();
   }

   /**
    * Parses a whole stream through a builder; malformed input raises dw.
    */
   public static ServerStatus parseFrom(InputStream input) throws IOException {
      return ((ServerStatusBuilder)newBuilder().mergeFrom(input)).buildParsed();
   }

   public static ServerStatusBuilder newBuilder(ServerStatus prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ServerStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return AssetRegistry.serverStatusDescriptor;
   }

   public static ServerStatusBuilder newBuilder() {
      return ServerStatusBuilder.create();
   }

   protected ServerStatusBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
      return new ServerStatusBuilder(parent);
   }

   /**
    * Throws IndexOutOfBoundsException when index is outside 0..getEntriesCount()-1.
    */
   public ResourceReport getEntries(int index) {
      return (ResourceReport)this.entries.get(index);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if((this.bitField0_ & 1) == 1) {
         output.writeMessage(1, this.header);
      }

      if((this.bitField0_ & 2) == 2) {
         // The status is sent as getWireCode() rather than getNumber(), and the size calculation
         // uses the same value, so the two must agree.
         output.writeEnum(2, this.status.getNumber());
      }

      if((this.bitField0_ & 4) == 4) {
         output.writeInt64(3, this.uptime);
      }

      if((this.bitField0_ & 8) == 8) {
         output.writeEnum(4, this.buildType.getNumber());
      }

      // Repeated entries have no presence bit; each element is written as its own field-5 record,
      // in list order.
      for(int i = 0; i < this.entries.size(); ++i) {
         output.writeMessage(5, (MessageLite)this.entries.get(i));
      }

      this.getUnknownFields().writeTo(output);
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      boolean result;
      if(isInitialized != -1) {
         result = isInitialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         result = true;
      }

      return result;
   }

   @Override
   public int getSerializedSize() {
      int memoizedSize = this.memoizedSerializedSize;
      if(memoizedSize == -1) {
         memoizedSize = 0;
         if((this.bitField0_ & 1) == 1) {
            memoizedSize = CodedOutputStream.computeMessageSize(1, this.header) + 0;
         }

         if((this.bitField0_ & 2) == 2) {
            memoizedSize += CodedOutputStream.computeEnumSize(2, this.status.getNumber());
         }

         if((this.bitField0_ & 4) == 4) {
            memoizedSize += CodedOutputStream.computeInt64Size(3, this.uptime);
         }

         if((this.bitField0_ & 8) == 8) {
            memoizedSize += CodedOutputStream.computeEnumSize(4, this.buildType.getNumber());
         }

         for(int i = 0; i < this.entries.size(); ++i) {
            memoizedSize += CodedOutputStream.computeMessageSize(5, (MessageLite)this.entries.get(i));
         }

         memoizedSize += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = memoizedSize;
      }

      return memoizedSize;
   }

   @Override
   protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return this.newBuilderForParent(parent);
   }

   @Override
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return AssetRegistry.serverStatusFieldAccessorTable;
   }

   public ServerStatus getDefault() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasHeader() {
      return (this.bitField0_ & 1) == 1;
   }

   public CommandHeader getHeader() {
      return this.header;
   }

   public boolean hasStatus() {
      return (this.bitField0_ & 2) == 2;
   }

   public ResultCode getStatus() {
      return this.status;
   }

   public boolean hasUptime() {
      return (this.bitField0_ & 4) == 4;
   }

   public long getUptime() {
      return this.uptime;
   }

   public boolean hasBuildType() {
      return (this.bitField0_ & 8) == 8;
   }

   public QueueType getBuildType() {
      return this.buildType;
   }

   public int getEntriesCount() {
      return this.entries.size();
   }

   public ServerStatusBuilder newBuilderInstance() {
      return newBuilder();
   }

   public ServerStatusBuilder toBuilderInstance() {
      return newBuilder(this);
   }

   @Override
   public Message.Builder newBuilderForType() {
      return this.newBuilderInstance();
   }

   @Override
   public Message.Builder toBuilder() {
      return this.toBuilderInstance();
   }

   @Override
   public Message getDefaultInstanceForType() {
      return this.getDefault();
   }

   static {
      DEFAULT_INSTANCE = new ServerStatus(true);
      DEFAULT_INSTANCE.initFields();
   }
}
