/*
 * Builds ProgressReport messages with three optional fields: a CommandHeader header (field 1, bit
 * 0x1), a long timestamp (field 2, bit 0x2) and a message (field 3, bit 0x4). Setters, merging and
 * parsing set a value together with its bit in bitField0. buildPartial copies all three values and
 * the mask into a message created by ProgressReport.newMessage. build and buildParsed add the
 * initialization check on top of buildPartial and differ only in the exception they throw.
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
 * Builder of ProgressReport (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class JoinRequestBuilder extends com.a.a.dc.Builder<JoinRequestBuilder> {
  private int bitField0;
  private CommandHeader header = ProgressReport.getDefaultInstance().header;
  private long timestamp = ProgressReport.getDefaultInstance().timestamp;
  /**
   * Typed as Object so it can hold either the String given to setMessage or the value that parsing
   * produces from the field's raw bytes.
   */
  private Object message = ProgressReport.getDefaultInstance().message;

  private JoinRequestBuilder() {
  }

  JoinRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static JoinRequestBuilder create() {
    return new JoinRequestBuilder();
  }


  public ProgressReport getDefaultInstanceForType() {
    return ProgressReport.getDefaultInstance();
  }

  public ProgressReport build() {
    ProgressReport result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ProgressReport buildParsed() throws com.a.a.dw {
    ProgressReport result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ProgressReport buildPartial() {
    ProgressReport result = ProgressReport.newMessage(this);
    result.header = this.header;
    result.timestamp = this.timestamp;
    result.message = this.message;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public JoinRequestBuilder mergeFrom(Message other) {
    if (other instanceof ProgressReport) {
      return mergeFrom((ProgressReport) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public JoinRequestBuilder mergeFrom(ProgressReport other) {
    // Merging the default instance is skipped by identity, since none of its bits are set.
    if (other == ProgressReport.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have a header, the other's set fields are merged onto ours; when only
      // other has one, its object is taken as is.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      // The message value is copied by reference in whichever form other holds it, String or the
      // form produced by parsing.
      this.message = other.message;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message each time to check initialization.
    return buildPartial().isInitialized();
  }

  @Override
  public JoinRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // The current header is merged in before reading, so a repeated field-1 entry updates the
        // header instead of replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // Tag 16 is field 2 with wire type 0, read as a 64-bit varint.
        this.bitField0 |= 0x2;
        this.timestamp = input.readInt64();
        break;
      }
      case 26: {
        this.bitField0 |= 0x4;
        // Tag 26 is field 3, length-delimited. The bytes are read whole and stored through
        // com.a.a.f.a without being decoded to a String here.
        this.message = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public JoinRequestBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public JoinRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public JoinRequestBuilder setTimestamp(long value) {
    // Any long is accepted, including 0; bit 0x2 makes an explicit 0 count as present.
    this.bitField0 |= 0x2;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public JoinRequestBuilder setMessage(String value) {
    // The null check comes before setting the bit, so bit 0x4 never marks a null message.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.message = value;
    onChanged();
    return this;
  }
}
