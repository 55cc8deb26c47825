/*
 * Collects the four fields of an Envelope message and produces Envelope instances from them: three
 * nested messages (a CommandHeader, a HeroInfo and a ZoneInfo) and a ResultCode enum. Setters, the
 * typed merge and the wire parse loop each set a bit in bitField0 alongside the value.
 * buildPartial copies the four references and that mask into a fresh message. When a nested field
 * is already present, an incoming value is combined with it rather than replacing it, on both the
 * merge and the parse paths.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Envelope (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class EnvelopeBuilder extends com.a.a.dc.Builder<EnvelopeBuilder> {
  /**
   * Presence bits: 0x1 user, 0x2 result, 0x4 attachment, 0x8 location. Each field starts at the
   * default instance's value, so an unset field reads as the default while its bit stays clear.
   */
  private int bitField0;
  private CommandHeader user = Envelope.getDefaultInstance().user;
  private ResultCode result = Envelope.getDefaultInstance().result;
  private HeroInfo attachment = Envelope.getDefaultInstance().attachment;
  private ZoneInfo location = Envelope.getDefaultInstance().location;

  private EnvelopeBuilder() {
  }

  EnvelopeBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static EnvelopeBuilder create() {
    return new EnvelopeBuilder();
  }


  public Envelope getDefaultInstanceForType() {
    return Envelope.getDefaultInstance();
  }

  public Envelope build() {
    Envelope result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Envelope buildParsed() throws com.a.a.dw {
    Envelope result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Envelope buildPartial() {
    Envelope result = Envelope.newMessage(this);
    result.user = this.user;
    result.result = this.result;
    result.attachment = this.attachment;
    result.location = this.location;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public EnvelopeBuilder mergeFrom(Message other) {
    if (other instanceof Envelope) {
      return mergeFrom((Envelope) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public EnvelopeBuilder mergeFrom(Envelope other) {
    if (other == Envelope.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When user is already present, the two headers are merged field by field through a fresh
      // builder; otherwise other's instance is taken by reference. For example, if this builder
      // holds a header with only field A set and other holds one with only field B set, the result
      // has both, and other's value wins where both are set.
      this.user = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.user.toBuilder().mergeFrom(other.user).buildPartial() : other.user;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // An enum has no sub-fields to combine, so other's value simply replaces this one.
      this.result = other.result;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.attachment = (this.bitField0 & 0x4) != 0 ? (HeroInfo) this.attachment.toBuilder().mergeFrom(other.attachment).buildPartial() : other.attachment;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.location = (this.bitField0 & 0x8) != 0 ? (ZoneInfo) this.location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Answers by building a partial Envelope and asking it, so each call also runs onBuilt.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public EnvelopeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited. Any header already present is loaded into the
      // sub-builder first, so a second occurrence in the stream merges into the first instead of
      // replacing it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.user);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.user = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint. A number that ResultCode does not map is kept as a varint
      // under field 2 in the unknown fields, and the result bit stays clear.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.result = value;
        }
        break;
      }
      // Tag 26 is field 3 and tag 34 below is field 4; both are length-delimited and merged the
      // same way as the header.
      case 26: {
        Message.Builder subBuilder = HeroInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.attachment);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.attachment = (HeroInfo) subBuilder.buildPartial();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ZoneInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(this.location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8;
        this.location = (ZoneInfo) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public EnvelopeBuilder setResult(ResultCode value) {
    // Null is rejected before the presence bit is touched, so a failed call leaves the builder
    // unchanged; the other object setters follow the same order.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }

  public EnvelopeBuilder setLocation(ZoneInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x8;
    this.location = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder, so an incomplete ZoneInfo throws
   * UninitializedMessageException here and location is not changed.
   */
  public EnvelopeBuilder setLocation(ZoneInfoBuilder builderForValue) {
    return setLocation(builderForValue.build());
  }

  public EnvelopeBuilder setAttachment(HeroInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.attachment = value;
    onChanged();
    return this;
  }

  public EnvelopeBuilder setAttachment(HeroInfoBuilder builderForValue) {
    return setAttachment(builderForValue.build());
  }
}
