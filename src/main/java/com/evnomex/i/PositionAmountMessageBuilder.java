/*
 * Accumulates the four fields of a PositionAmountMessage: a CommandHeader submessage, an int id, a
 * PositionMessage submessage and a long amount. Each field has a presence bit in bitField0 (0x1
 * header, 0x2 id, 0x4 position, 0x8 amount). Setters, the typed merge and the stream parser all
 * write these same private fields and bits. buildPartial copies them into a new message, and build
 * and buildParsed add an initialization check on top. Submessages that are already present are
 * merged with incoming ones, while id and amount are overwritten.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PositionAmountMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PositionAmountMessageBuilder extends com.a.a.dc.Builder<PositionAmountMessageBuilder> {
  /**
   * Starts at 0, so a fresh builder reports no field as present even though each field already
   * holds the default instance's value.
   */
  private int bitField0;
  private CommandHeader header_ = PositionAmountMessage.getDefaultInstance().header_;
  private int id_ = PositionAmountMessage.getDefaultInstance().id_;
  private PositionMessage position_ = PositionAmountMessage.getDefaultInstance().position_;
  private long amount_ = PositionAmountMessage.getDefaultInstance().amount_;

  private PositionAmountMessageBuilder() {
  }

  PositionAmountMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PositionAmountMessageBuilder create() {
    return new PositionAmountMessageBuilder();
  }


  public PositionAmountMessage getDefaultInstanceForType() {
    return PositionAmountMessage.getDefaultInstance();
  }

  public PositionAmountMessage build() {
    PositionAmountMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  PositionAmountMessage buildParsed() throws com.a.a.dw {
    PositionAmountMessage result = buildPartial();
    if (!result.isInitialized()) {
      // On the parsing path the same failure is turned into an InvalidProtocolBufferException and
      // passed through com.a.a.dw.a, whose result is thrown, so parse callers see one checked
      // exception type.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PositionAmountMessage buildPartial() {
    PositionAmountMessage result = PositionAmountMessage.newMessage(this);
    result.header_ = this.header_;
    result.id_ = this.id_;
    result.position_ = this.position_;
    result.amount_ = this.amount_;
    // The presence bits are copied whole, so the message reports exactly the fields the builder
    // marked; submessages are handed over by reference.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PositionAmountMessageBuilder mergeFrom(Message other) {
    // A message of this exact type takes the field-by-field path below; any other Message falls
    // back to the superclass merge.
    if (other instanceof PositionAmountMessage) {
      return mergeFrom((PositionAmountMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PositionAmountMessageBuilder mergeFrom(PositionAmountMessage other) {
    // Merging the shared default instance does nothing: it returns before unknown fields are
    // merged or onChanged runs.
    if (other == PositionAmountMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If both sides have a header, the result is this header rebuilt with other's header merged
      // in; if only other has one, other's instance is taken as is.
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Scalars are overwritten: merging id 7 into a builder holding id 3 leaves 7 with bit 0x2
      // set.
      this.id_ = other.id_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.position_ = (this.bitField0 & 0x4) != 0 ? (PositionMessage) this.position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.amount_ = other.amount_;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message on each call, which also runs onBuilt, and defers to that
    // message's own check.
    return buildPartial().isInitialized();
  }

  @Override
  public PositionAmountMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown fields gathered here are stored only when parsing ends normally; if a read throws,
    // the collected ones are dropped while known fields already assigned stay in the builder.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number times eight plus the wire type: 10 is field 1
      // length-delimited, 16 field 2 varint, 26 field 3 length-delimited, 32 field 4 varint.
      switch (tag) {
      // readTag returns 0 at end of input, which ends the loop.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField keeps an unrecognized field in unknownFields and returns true; false
        // means an end-group tag, which also ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header that appears more than once in the stream is merged into the one already read
        // instead of replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.id_ = input.readInt32();
        break;
      }
      case 26: {
        Message.Builder subBuilder = PositionMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.position_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.position_ = (PositionMessage) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.amount_ = input.readInt64();
        break;
      }
      }
    }
  }

  public PositionAmountMessageBuilder setHeader(CommandHeader value) {
    // Null is rejected before any state changes, so a failed call leaves the bit and the value
    // untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public PositionAmountMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Calls build(), so an uninitialized nested builder throws here and nothing is stored.
    return setHeader(builderForValue.build());
  }

  public PositionAmountMessageBuilder setId(int value) {
    this.bitField0 |= 0x2;
    this.id_ = value;
    onChanged();
    return this;
  }

  public PositionAmountMessageBuilder setPosition(PositionMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.position_ = value;
    onChanged();
    return this;
  }

  public PositionAmountMessageBuilder setPosition(PositionMessageBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public PositionAmountMessageBuilder setAmount(long value) {
    this.bitField0 |= 0x8;
    this.amount_ = value;
    onChanged();
    return this;
  }
}
