/*
 * Builds TextPair messages from two text fields, name and label, and tracks whether each is
 * present with a bit in bitField0. Values come in through setName, through merging another
 * TextPair, or through parsing the wire format, where tag 10 fills name, tag 18 fills label, and
 * every other tag is kept as an unknown field. buildPartial copies the fields and presence bits
 * into a new TextPair without any check. build and buildParsed call buildPartial and then reject a
 * result whose isInitialized is false.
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
 * Builder of TextPair (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TextPairBuilder extends com.a.a.dc.Builder<TextPairBuilder> {
  /**
   * Presence mask, where 0x1 means name was set and 0x2 means label was set. buildPartial copies
   * it into the message so the message can tell which fields are present.
   */
  private int bitField0;
  /**
   * Typed Object because it holds either a String from setName or the value that parsing derives
   * from the raw bytes. The label field below works the same way.
   */
  private Object name = TextPair.getDefaultInstance().name;
  private Object label = TextPair.getDefaultInstance().label;

  private TextPairBuilder() {
  }

  TextPairBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TextPairBuilder newBuilderInstance() {
    return new TextPairBuilder();
  }


  public TextPair getDefaultInstanceForType() {
    return TextPair.getDefaultInstance();
  }

  public TextPair build() {
    TextPair result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build, but first converts the error to its
   * InvalidProtocolBufferException form, so parse paths can raise it through their declared
   * exception.
   */
  TextPair buildParsed() throws com.a.a.dw {
    TextPair result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TextPair buildPartial() {
    TextPair result = TextPair.newMessage(this);
    result.name = this.name;
    result.label = this.label;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TextPairBuilder mergeFrom(Message other) {
    if (other instanceof TextPair) {
      return mergeFrom((TextPair) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TextPairBuilder mergeFrom(TextPair other) {
    // Merging the shared default instance would change nothing, so an identity comparison returns
    // at once.
    if (other == TextPair.getDefaultInstance()) {
      return this;
    }
    // Only fields present in other overwrite this builder. Absent fields keep their current values
    // and bits.
    if ((other.bitField0 & 0x1) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.label = other.label;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a partial message on each call and asks it, so the initialization rules live only in
   * TextPair.isInitialized.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public TextPairBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing adds to them instead of discarding
    // earlier ones. Every exit path stores them back.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag packs the field number and wire type as (field << 3) | type. For example, 10 is
      // field 1 length-delimited (1 << 3 | 2) and 18 is field 2 length-delimited. A tag of 0 means
      // the input has ended.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags that are not recognized are stored in unknownFields. A false result, which the
        // library returns for an end-group tag, ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        this.bitField0 |= 0x1;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.label = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  /**
   * Rejects null before touching any state, so a failed call leaves the bits and the value
   * unchanged.
   */
  public TextPairBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.name = value;
    onChanged();
    return this;
  }
}
