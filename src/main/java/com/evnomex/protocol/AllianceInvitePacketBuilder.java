/*
 * Builds NamedTarget messages from a base command header, a long time value and a name. These are
 * set directly, merged from another NamedTarget or read from wire data. Presence lives in bits as
 * 0x1 for base, 0x2 for time and 0x4 for name, and buildPartial moves values and bits into a new
 * message. build and buildParsed add an initialization check and differ only in the exception they
 * raise.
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
 * Builder of NamedTarget (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AllianceInvitePacketBuilder extends com.a.a.dc.Builder<AllianceInvitePacketBuilder> {
  private int bits;
  private CommandHeader base = NamedTarget.getDefaultInstance().base;
  private long time = NamedTarget.getDefaultInstance().time;
  /**
   * Holds either the String from setName or what parsing produced from the raw bytes.
   */
  private Object name = NamedTarget.getDefaultInstance().name;

  private AllianceInvitePacketBuilder() {
  }

  AllianceInvitePacketBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AllianceInvitePacketBuilder newBuilderInstance() {
    return new AllianceInvitePacketBuilder();
  }


  public NamedTarget getDefaultInstanceForType() {
    return NamedTarget.getDefaultInstance();
  }

  public NamedTarget build() {
    NamedTarget result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  NamedTarget buildParsed() throws com.a.a.dw {
    NamedTarget result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public NamedTarget buildPartial() {
    // Values go over by reference, and the message's own presence bits come straight from bits.
    NamedTarget result = NamedTarget.newMessage(this);
    result.base = this.base;
    result.time = this.time;
    result.name = this.name;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public AllianceInvitePacketBuilder mergeFrom(Message other) {
    if (other instanceof NamedTarget) {
      return mergeFrom((NamedTarget) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AllianceInvitePacketBuilder mergeFrom(NamedTarget other) {
    // Merging the default instance changes nothing and returns before onChanged is called.
    if (other == NamedTarget.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // An existing base absorbs the incoming one field by field; without one, the incoming header
      // is taken directly.
      this.base = (this.bits & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.time = other.time;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.name = other.name;
      this.bits |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on every call just to ask it.
    return buildPartial().isInitialized();
  }

  @Override
  public AllianceInvitePacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Each tag is field * 8 + wire type. So 10 is field 1 length-delimited, 16 is field 2 as a
      // varint, 26 is field 3 length-delimited, and 0 ends input. Java still prefers a matching
      // case over the earlier default.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unknown fields are kept for re-serialization, and a false return stops parsing.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        // readInt64 reads the full 64-bit varint, so a large or negative time takes up to 10 bytes
        // on the wire.
        this.time = input.readInt64();
        break;
      }
      case 26: {
        this.bits |= 0x4;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public AllianceInvitePacketBuilder setBase(CommandHeader value) {
    // Rejecting null means a set bit always has a header behind it.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  public AllianceInvitePacketBuilder setBase(CommandHeaderBuilder builderForValue) {
    // Uses build, so an uninitialized header throws here.
    return setBase(builderForValue.build());
  }

  public AllianceInvitePacketBuilder setTime(long value) {
    this.bits |= 0x2;
    this.time = value;
    onChanged();
    return this;
  }

  public AllianceInvitePacketBuilder setName(String value) {
    // The same null rule applies to name; an empty string is allowed and still sets the bit.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }
}
