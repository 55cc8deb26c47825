/*
 * Defines a protocol-buffer message with four optional fields (header, status, payload,
 * serverTime), each flagged by one bit of presenceBits. Instances come from ActionResultBuilder
 * through newMessage, from parseFrom, or as the shared DEFAULT_INSTANCE whose initFields supplies
 * the defaults. Serialization has two phases: b() computes and caches the encoded size, then
 * a(output) calls b() and writes every field whose bit is set before handing output to e_().a.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class ActionResult2 extends com.a.a.dc implements ActionResultOrBuilder {

   private ActionResult2(com.evnomex.protocol.ActionResultBuilder builder) {
      super(builder);
   }

   private ActionResult2(boolean noInit) {
   }

   /**
    * Hands the stream to a fresh builder's a(input), casts the returned value back to
    * ActionResultBuilder, and finishes with buildParsed(); the method declares com.a.a.dw.
    */
   public static ActionResult2 parseFrom(InputStream input) throws com.a.a.dw {
      return ((com.evnomex.protocol.ActionResultBuilder)newBuilder().a(input)).buildParsed();
   }

   public static com.evnomex.protocol.ActionResultBuilder newBuilder() {
      return com.evnomex.protocol.ActionResultBuilder.newBuilder();
   }

   public static final com.a.a.cd getDescriptor() {
      return AssetRegistry.cdSlot191;
   }

   public static com.evnomex.protocol.ActionResultBuilder toBuilder(ActionResult2 prototype) {
      return newBuilder().builderFrom(prototype);
   }

   public static ActionResult2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Sets what the getters return when a field is absent; presenceBits stays 0, so on
    * DEFAULT_INSTANCE every has method returns false while getServerTime returns 0.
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

   /**
    * Presence bits are 1 header, 2 status, 4 payload and 8 serverTime; presenceBits 5 means header
    * and payload were set, so hasStatus and hasServerTime return false.
    */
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
      // Fills memoizedSerializedSize before anything is written; fields then follow in
      // field-number order 1 to 4, each only when its bit is set.
      this.b();
      if((1 & this.presenceBits) == 1) {
         output.b(1, this.header);
      }

      if((2 & this.presenceBits) == 2) {
         output.d(2, this.status.a());
      }

      if((4 & this.presenceBits) == 4) {
         output.b(3, this.payload);
      }

      if((8 & this.presenceBits) == 8) {
         output.b(4, this.serverTime);
      }

      this.e_().a(output);
   }

   @Override
   public int b() {
      int size = this.memoizedSerializedSize;
      // Computed once, while the cache is -1, and returned unchanged afterwards; the first branch
      // assigns instead of adding because size is still 0 there.
      if(size == -1) {
         size = 0;
         if((1 & this.presenceBits) == 1) {
            size = com.a.a.h.e(1, this.header);
         }

         if((2 & this.presenceBits) == 2) {
            size += com.a.a.h.h(2, this.status.a());
         }

         if((4 & this.presenceBits) == 4) {
            size += com.a.a.h.e(3, this.payload);
         }

         if((8 & this.presenceBits) == 8) {
            size += com.a.a.h.e(4, this.serverTime);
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

   protected com.evnomex.protocol.ActionResultBuilder newBuilderWithParent(com.a.a.dg parent) {
      return new com.evnomex.protocol.ActionResultBuilder(parent);
   }

   @Override
   protected com.a.a.dl b_() {
      return AssetRegistry.dlSlot192;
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

   public com.evnomex.protocol.ActionResultBuilder newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.ActionResultBuilder toBuilder() {
      return toBuilder(this);
   }

   /**
    * Built by the constructor that takes no builder; this declaration precedes the static block,
    * so DEFAULT_INSTANCE exists before initFields fills it.
    */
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

    // The builder builds through the private constructor.
    static ActionResult2 newMessage(ActionResultBuilder builder) {
        return new ActionResult2(builder);
    }
}
