/*
 * Holds three optional values: a CommandHeader, a UnitInfo and a ResponseType, with each one's
 * presence kept as a bit in bitField0_. Instances come from AgreementStateBuilder through
 * newMessage, or are the single shared default made at class load and filled by initFields. a(h)
 * calls b() first, so the cached total exists before any field is written. It then passes only
 * fields whose bit is set, in field-number order 1 to 3, followed by whatever e_() holds. b() sums
 * matching per-field sizes in the same order and caches the sum.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class AgreementState extends dc implements AgreementStateOrBuilder {
   /**
    * Constructed before the static block runs, so its fields stay null until initFields is called
    * there.
    */
   private static final AgreementState DEFAULT_INSTANCE = new AgreementState(true);
   /**
    * Presence bits: 1 for target, 2 for detail, 4 for response. A clear bit makes a(h) and b()
    * skip that field even if the field holds a value.
    */
   int bitField0_;
   CommandHeader target;
   UnitInfo detail;
   ResponseType response;
   /**
    * -1 means not yet checked; a() only ever stores 1, so after the first call the cached answer
    * is always true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; b() fills it on its first call and nothing in this class resets
    * it.
    */
   private int memoizedSerializedSize = -1;

   private AgreementState(AgreementStateBuilder builder) {
      super(builder);
   }

   /**
    * Used only for DEFAULT_INSTANCE; it bypasses the builder, so the field values come from
    * initFields alone.
    */
   private AgreementState(boolean arg1) {
   }

   /**
    * Starts from an empty builder and merges the prototype in, so the builder begins with the
    * prototype's values.
    */
   public static AgreementStateBuilder newBuilder(AgreementState prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static AgreementState getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final cd getDescriptor() {
      return AssetRegistry.agreementStateDescriptor;
   }

   public static AgreementStateBuilder newBuilder() {
      return AgreementStateBuilder.create();
   }

   protected AgreementStateBuilder newBuilderForParent(dg parent) {
      return new AgreementStateBuilder(parent);
   }

   /**
    * Applied only to DEFAULT_INSTANCE: nested messages become their types' shared defaults and
    * response becomes AGREE, while bitField0_ stays 0, so every has* method reports false on the
    * default.
    */
   private void initFields() {
      this.target = CommandHeader.getDefaultInstance();
      this.detail = UnitInfo.getDefaultInstance();
      this.response = ResponseType.AGREE;
   }

   @Override
   public void a(h output) throws IOException {
      // Called only to fill memoizedSerializedSize before writing; the returned total is discarded
      // here.
      this.b();
      if((this.bitField0_ & 1) == 1) {
         output.b(1, this.target);
      }

      if((this.bitField0_ & 2) == 2) {
         output.b(2, this.detail);
      }

      if((this.bitField0_ & 4) == 4) {
         // The enum goes out as its getNumber() value, and b() sizes the same number.
         output.d(3, this.response.getNumber());
      }

      this.e_().a(output);
   }

   @Override
   public final boolean a() {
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
   public int b() {
      int memoizedSize = this.memoizedSerializedSize;
      if(memoizedSize == -1) {
         // Example: with bitField0_ = 5 (bits 1 and 4), the total is h.e(1, target) + h.h(3,
         // response number) + e_().b(), and detail is skipped. The first term is assigned rather
         // than added because the total starts at 0.
         memoizedSize = 0;
         if((this.bitField0_ & 1) == 1) {
            memoizedSize = h.e(1, this.target) + 0;
         }

         if((this.bitField0_ & 2) == 2) {
            memoizedSize += h.e(2, this.detail);
         }

         if((this.bitField0_ & 4) == 4) {
            memoizedSize += h.h(3, this.response.getNumber());
         }

         // e_()'s own size is added last, matching where a(h) writes it.
         memoizedSize += this.e_().b();
         this.memoizedSerializedSize = memoizedSize;
      }

      return memoizedSize;
   }

   @Override
   protected Message.Builder b(dg parent) {
      return this.newBuilderForParent(parent);
   }

   @Override
   protected dl b_() {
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

   /**
    * Builder pre-filled from this instance through mergeFrom; u() returns it, while t() returns an
    * empty one.
    */
   public AgreementStateBuilder toBuilderInstance() {
      return newBuilder(this);
   }

   @Override
   public Message.Builder t() {
      return this.newBuilderInstance();
   }

   @Override
   public Message.Builder u() {
      return this.toBuilderInstance();
   }

   /**
    * Returns the shared DEFAULT_INSTANCE, not this instance.
    */
   @Override
   public Message v() {
      return this.getDefault();
   }

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when this
      // fills it.
      DEFAULT_INSTANCE.initFields();
   }

    // The builder builds through the private constructor.
    static AgreementState newMessage(AgreementStateBuilder builder) {
        return new AgreementState(builder);
    }
}
