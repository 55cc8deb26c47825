/*
 * Builds a CountMessage that carries one int, count_ (field 1), plus a presence bit. The class is
 * not final and its no-argument constructor is package-private, so code in this package can create
 * or extend it directly. Values come from setCount, from merging or from the parse loop, and
 * buildPartial copies them into CountMessage.newMessage.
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
 * Builder of CountMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class CountMessageBuilder extends com.a.a.dc.Builder<CountMessageBuilder> {
  /**
   * Presence mask; bit 0x1 records that count_ was set.
   */
  private int bitField;
  /**
   * Starts at the default instance's count_.
   */
  private int count_ = CountMessage.getDefaultInstance().count_;

  CountMessageBuilder() {
  }

  CountMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CountMessageBuilder newBuilderInstance() {
    return new CountMessageBuilder();
  }


  public CountMessage getDefaultInstanceForType() {
    return CountMessage.getDefaultInstance();
  }

  public CountMessage build() {
    CountMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Reached on parsing: a required field that is missing is raised as the checked exception in the
   * signature.
   */
  CountMessage buildParsed() throws com.a.a.dw {
    CountMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CountMessage buildPartial() {
    CountMessage result = CountMessage.newMessage(this);
    result.count_ = this.count_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public CountMessageBuilder mergeFrom(Message other) {
    if (other instanceof CountMessage) {
      return mergeFrom((CountMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CountMessageBuilder mergeFrom(CountMessage other) {
    // The default instance is skipped by identity, before any state or onChanged is touched.
    if (other == CountMessage.getDefaultInstance()) {
      return this;
    }
    // Copies count_ only when other has bit 0x1; e.g. this at 2 and other at 9 with the bit gives
    // 9.
    if ((other.bitField & 0x1) != 0) {
      this.count_ = other.count_;
      this.bitField |= 0x1;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call creates a partial message solely to ask whether it is complete.
    return buildPartial().isInitialized();
  }

  @Override
  public CountMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 once the input ends; the collected unknown fields are saved first.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Unknown tags are kept in the unknown fields; a false result from parseUnknownField ends
      // this message's data.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 = field 1, varint wire type; the bit is set and the value read.
      case 8: {
        this.bitField |= 0x1;
        this.count_ = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Marks count_ present even when the value equals the default, so a later merge copies it over.
   */
  public CountMessageBuilder setCount(int value) {
    this.bitField |= 0x1;
    this.count_ = value;
    onChanged();
    return this;
  }
}
