/*
 * Defines a protocol-buffer mail message whose fields are written in field-number order 1 to 8,
 * with bit 2^(n-1) of presenceBits flagging field n. Getters return the initFields defaults when a
 * bit is clear. Only the nested sender takes part in the initialization check a(), which caches
 * its verdict. Serialization runs b() to compute and cache the size, then a(output) writes each
 * set field, with text in byte form.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable mail message with eight optional fields, presence bits 1 through 128; text is held
 * lazily as a String or as bytes.
 */
public final class MailMessage extends com.a.a.dc implements MailMessageOrBuilder {

   private MailMessage(com.evnomex.protocol.MailMessageBuilder builder) {
      super(builder);
   }

   private MailMessage(boolean noInit) {
   }

   public static com.evnomex.protocol.MailMessageBuilder newBuilder() {
      return com.evnomex.protocol.MailMessageBuilder.newBuilder();
   }

   public static final com.a.a.cd getDescriptor() {
      return AssetRegistry.cdSlot087;
   }

   /**
    * Hands the stream to a fresh builder's a(input), casts the result back to MailMessageBuilder
    * and ends with build(); the method declares com.a.a.dw.
    */
   public static com.evnomex.protocol.MailMessage parseFrom(InputStream input) throws com.a.a.dw {
      return ((com.evnomex.protocol.MailMessageBuilder)newBuilder().a(input)).build();
   }

   public static com.evnomex.protocol.MailMessageBuilder toBuilder(com.evnomex.protocol.MailMessage prototype) {
      return newBuilder().builderFrom(prototype);
   }

   public static com.evnomex.protocol.MailMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * type defaults to MailType.MT_UNKNOWN and each nested field to its class's default instance;
    * presenceBits stays 0, so on DEFAULT_INSTANCE every has method returns false while the getters
    * return these values.
    */
   private void initFields() {
      this.type = MailType.MT_UNKNOWN;
      this.sender = BattleReport.getDefaultInstance();
      this.target = Letter.getDefaultInstance();
      this.channel = ChannelInfo.getDefaultInstance();
      this.item = UnitData.getDefaultInstance();
      this.extra = PlayerStats.getDefaultInstance();
      this.timestamp = 0L;
      this.text = "";
   }

   public com.evnomex.protocol.MailMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasType() {
      return (1 & this.presenceBits) == 1;
   }

   public MailType getType() {
      return this.type;
   }

   public boolean hasSender() {
      return (2 & this.presenceBits) == 2;
   }

   public BattleReport getSender() {
      return this.sender;
   }

   public boolean hasTarget() {
      return (4 & this.presenceBits) == 4;
   }

   public com.evnomex.protocol.Letter getTarget() {
      return this.target;
   }

   public boolean hasChannel() {
      return (8 & this.presenceBits) == 8;
   }

   public ChannelInfo getChannel() {
      return this.channel;
   }

   /**
    * Bit 16 flags field 5; for example presenceBits 145 (128 + 16 + 1) means type, item and text
    * are set and the other has methods return false.
    */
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

   public String getText() {
      // A String value is returned as is; a byte value is decoded with b() and, when the check
      // below fails, left in byte form so each later call decodes it again.
      Object ref = this.text;
      Object result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         com.a.a.f bytes = (com.a.a.f)ref;
         String decoded = bytes.b();
         // cache the decoded string only when the bytes are valid text
         if(com.a.a.dt.a(bytes)) {
            this.text = decoded;
         }

         result = decoded;
      }

      return (String)result;
   }

   private com.a.a.f getTextBytes() {
      // Encodes a String text with f.a and stores the bytes back in the field, so repeated
      // serialization reuses them; the next getText may replace them with a String again.
      Object ref = this.text;
      if(ref instanceof String) {
         com.a.a.f bytes = com.a.a.f.a((String)ref);
         this.text = bytes;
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
      } else if(this.hasSender() && !this.getSender().a()) {
         this.memoizedIsInitialized = 0;
         result = false;
      } else {
         this.memoizedIsInitialized = 1;
         result = true;
      }

      return result;
   }

   @Override
   public void a(com.a.a.h output) throws IOException {
      // b() runs first so the size cache is filled; when the cache was still cold and text is set,
      // this also moves text into byte form.
      this.b();
      if((1 & this.presenceBits) == 1) {
         output.d(1, this.type.a());
      }

      if((2 & this.presenceBits) == 2) {
         output.b(2, this.sender);
      }

      if((4 & this.presenceBits) == 4) {
         output.b(3, this.target);
      }

      if((8 & this.presenceBits) == 8) {
         output.b(4, this.channel);
      }

      if((16 & this.presenceBits) == 16) {
         output.b(5, this.item);
      }

      if((32 & this.presenceBits) == 32) {
         output.b(6, this.extra);
      }

      if((64 & this.presenceBits) == 64) {
         output.b(7, this.timestamp);
      }

      if((128 & this.presenceBits) == 128) {
         output.a(8, this.getTextBytes());
      }

      this.e_().a(output);
   }

   @Override
   public int b() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         // Built only while the cache holds -1; the first branch assigns because size is still 0.
         // Each further present field adds its own encoded size, so type plus text gives two terms
         // plus e_().b(), and the total is cached for all later calls.
         if((1 & this.presenceBits) == 1) {
            size = com.a.a.h.h(1, this.type.a());
         }

         if((2 & this.presenceBits) == 2) {
            size += com.a.a.h.e(2, this.sender);
         }

         if((4 & this.presenceBits) == 4) {
            size += com.a.a.h.e(3, this.target);
         }

         if((8 & this.presenceBits) == 8) {
            size += com.a.a.h.e(4, this.channel);
         }

         if((16 & this.presenceBits) == 16) {
            size += com.a.a.h.e(5, this.item);
         }

         if((32 & this.presenceBits) == 32) {
            size += com.a.a.h.e(6, this.extra);
         }

         if((64 & this.presenceBits) == 64) {
            size += com.a.a.h.e(7, this.timestamp);
         }

         if((128 & this.presenceBits) == 128) {
            size += com.a.a.h.c(8, this.getTextBytes());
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

   protected com.evnomex.protocol.MailMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
      return new com.evnomex.protocol.MailMessageBuilder(parent);
   }

   @Override
   protected com.a.a.dl b_() {
      return AssetRegistry.dlSlot088;
   }

   /**
    * v() returns the shared default instance, u() a builder seeded from this message through
    * toBuilder, and t() a new builder from newBuilder.
    */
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

   public com.evnomex.protocol.MailMessageBuilder newBuilderForType() {
      return newBuilder();
   }

   public com.evnomex.protocol.MailMessageBuilder toBuilder() {
      return toBuilder(this);
   }

   private static final com.evnomex.protocol.MailMessage DEFAULT_INSTANCE = new com.evnomex.protocol.MailMessage(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }

   int presenceBits;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   MailType type;
   BattleReport sender;
   com.evnomex.protocol.Letter target;
   ChannelInfo channel;
   UnitData item;
   PlayerStats extra;
   long timestamp;
   // holds either a String or its encoded com.a.a.f form
   Object text;

    // The builder builds through the private constructor.
    static MailMessage newMessage(MailMessageBuilder builder) {
        return new MailMessage(builder);
    }
}
