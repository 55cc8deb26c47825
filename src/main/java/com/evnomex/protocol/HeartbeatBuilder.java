/*
 * Assembles a Heartbeat from an optional header message and an optional int priority, tracking
 * which were set in bits. Setters, mergeFrom of another Heartbeat and mergeFrom of an input stream
 * all update the fields and bits. buildPartial copies them into a message from
 * Heartbeat.newMessage, and build and buildParsed add an isInitialized check with different error
 * reporting.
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
 * Builder of Heartbeat (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class HeartbeatBuilder extends com.a.a.dc.Builder<HeartbeatBuilder> {
  /**
   * Bit 0x1 is header and 0x2 is priority; buildPartial passes the mask to the message unchanged.
   */
  private int bits;
  private CommandHeader header = Heartbeat.getDefaultInstance().header;
  /**
   * Starts at the default instance's value; a built message without bit 0x2 still carries this
   * number, and only the bit shows it was never set.
   */
  private int priority = Heartbeat.getDefaultInstance().priority;

  private HeartbeatBuilder() {
  }

  HeartbeatBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static HeartbeatBuilder create() {
    return new HeartbeatBuilder();
  }


  public Heartbeat getDefaultInstanceForType() {
    return Heartbeat.getDefaultInstance();
  }

  public Heartbeat build() {
    Heartbeat result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Heartbeat buildParsed() throws com.a.a.dw {
    Heartbeat result = buildPartial();
    if (!result.isInitialized()) {
      // Fails the same way as build but rethrows through the parse error type declared here, for
      // use after reading a stream.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Heartbeat buildPartial() {
    Heartbeat result = Heartbeat.newMessage(this);
    result.header = this.header;
    result.priority = this.priority;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public HeartbeatBuilder mergeFrom(Message other) {
    if (other instanceof Heartbeat) {
      return mergeFrom((Heartbeat) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public HeartbeatBuilder mergeFrom(Heartbeat other) {
    if (other == Heartbeat.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // Merges the two headers when both are set, with other's fields winning; otherwise takes
      // other's header object directly.
      this.header = (this.bits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      // A scalar is not merged: other's priority replaces this one, so 3 here and 7 in other
      // leaves 7.
      this.priority = other.priority;
      this.bits |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public HeartbeatBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 as length-delimited (1 << 3 | 2), tag 16 is field 2 as a varint (2 << 3
      // | 0), and 0 marks the end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result stops the read like tag 0, keeping the unknown fields collected so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        // Each later occurrence of field 2 overwrites the earlier one, so the last value in the
        // stream wins.
        this.priority = input.readInt32();
        break;
      }
      }
    }
  }

  public HeartbeatBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public HeartbeatBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Stores the result of builderForValue.build(), so any check build makes applies and the
    // builder itself is not kept.
    return setHeader(builderForValue.build());
  }

  public HeartbeatBuilder setPriority(int value) {
    // Any int is accepted, including 0, and the call marks the field present even when the value
    // equals the default.
    this.bits |= 0x2;
    this.priority = value;
    onChanged();
    return this;
  }
}
