package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Immutable message holding a target header, a unit detail and an enum response, each marked
 * present by one bit of bitField0_.
 */
public final class AgreementState extends GeneratedMessage implements AgreementStateOrBuilder {
   /**
    * The default is created during static initialization, before the static block below fills its
    * fields.
    */
   private static final AgreementState DEFAULT_INSTANCE = new AgreementState(true);
   int bitField0_;
   CommandHeader target;
   UnitInfo detail;
   ResponseType response;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

    AgreementState(AgreementStateBuilder builder) {
      super(builder);
   }

   private AgreementState(boolean arg1) {
   }

   public static AgreementStateBuilder newBuilder(AgreementState prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static AgreementState getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return AssetRegistry.agreementStateDescriptor;
   }

   public static AgreementStateBuilder newBuilder() {
      return AgreementStateBuilder.create();
   }

   protected AgreementStateBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent) {
      return new AgreementStateBuilder(parent);
   }

   private void initFields() {
      this.target = CommandHeader.getDefaultInstance();
      this.detail = UnitInfo.getDefaultInstance();
      // AGREE is only the value returned when no response was set; hasResponse() still reports
      // false.
      this.response = ResponseType.AGREE;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if((this.bitField0_ & 1) == 1) {
         output.writeMessage(1, this.target);
      }

      if((this.bitField0_ & 2) == 2) {
         output.writeMessage(2, this.detail);
      }

      if((this.bitField0_ & 4) == 4) {
         // Enums are written by their numeric value, so renumbering a constant changes what goes
         // on the wire.
         output.writeEnum(3, this.response.getNumber());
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
            memoizedSize = CodedOutputStream.computeMessageSize(1, this.target) + 0;
         }

         if((this.bitField0_ & 2) == 2) {
            memoizedSize += CodedOutputStream.computeMessageSize(2, this.detail);
         }

         if((this.bitField0_ & 4) == 4) {
            memoizedSize += CodedOutputStream.computeEnumSize(3, this.response.getNumber());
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
      return AssetRegistry.agreementStateFieldAccessorTable;
   }

   public AgreementState getDefault() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasTarget() {
      return (this.bitField0_ & 1) == 1;
   }

   public CommandHeader getTarget() {
      return this.target;
   }

   public boolean hasDetail() {
      return (this.bitField0_ & 2) == 2;
   }

   public UnitInfo getDetail() {
      return this.detail;
   }

   public boolean hasResponse() {
      return (this.bitField0_ & 4) == 4;
   }

   public ResponseType getResponse() {
      return this.response;
   }

   public AgreementStateBuilder newBuilderInstance() {
      return newBuilder();
   }

   public AgreementStateBuilder toBuilderInstance() {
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
      DEFAULT_INSTANCE.initFields();
   }
}
