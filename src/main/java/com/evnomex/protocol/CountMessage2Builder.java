/*
 * Holds a single int count (field 1) and the presence bit for it, filled by setCount, by merging
 * another CountMessage2 or by parsing, and copied into a CountMessage2 by buildPartial.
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
 * Builder of CountMessage2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CountMessage2Builder extends com.a.a.dc.Builder<CountMessage2Builder> {
  /**
   * Only bit 0x1 is used, marking count as set; it is never cleared here.
   */
  private int bitField0;
  private int count = CountMessage2.getDefaultInstance().count;

  private CountMessage2Builder() {
  }

  CountMessage2Builder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * Static factory for a builder with count 0 and no bit set.
   */
  static CountMessage2Builder newBuilderInstance() {
    return new CountMessage2Builder();
  }


  public CountMessage2 getDefaultInstanceForType() {
    return CountMessage2.getDefaultInstance();
  }

  public CountMessage2 build() {
    CountMessage2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path: an incomplete message is reported through the checked exception type declared
   * here.
   */
  CountMessage2 buildParsed() throws com.a.a.dw {
    CountMessage2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CountMessage2 buildPartial() {
    CountMessage2 result = CountMessage2.newMessage(this);
    result.count = this.count;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CountMessage2Builder mergeFrom(Message other) {
    if (other instanceof CountMessage2) {
      return mergeFrom((CountMessage2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CountMessage2Builder mergeFrom(CountMessage2 other) {
    // Merging the shared default instance, found by identity, changes nothing.
    if (other == CountMessage2.getDefaultInstance()) {
      return this;
    }
    // count is copied only when other has it set; e.g. this at 3 merged with other at 7 gives 7,
    // while other without the bit leaves 3.
    if ((other.bitField0 & 0x1) != 0) {
      this.count = other.count;
      this.bitField0 |= 0x1;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on each call just to run its check.
    return buildPartial().isInitialized();
  }

  @Override
  public CountMessage2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // End of input: keep the collected unknown fields and stop.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // An unrecognised tag is kept as an unknown field; a false result ends this message's data.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 as a varint (1<<3|0).
      case 8: {
        this.bitField0 |= 0x1;
        this.count = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Sets bit 0x1 along with the value, so setCount(0) still marks count as present even though 0
   * equals the default.
   */
  public CountMessage2Builder setCount(int value) {
    this.bitField0 |= 0x1;
    this.count = value;
    onChanged();
    return this;
  }
}
