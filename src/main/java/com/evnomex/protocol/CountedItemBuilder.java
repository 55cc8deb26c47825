/*
 * Holds a CountedItem's CommandHeader and 32-bit count while they are set, merged from another
 * CountedItem or read from wire input, and buildPartial copies them and their presence mask into a
 * fresh message. The mask in bitField is shared by every path: setters and parsing raise a field's
 * bit, merging raises it only for fields present in the source, and both merge and parse consult
 * the header bit to choose between merging headers and replacing. Uninitialized results throw
 * UninitializedMessageException from build or a com.a.a.dw from buildParsed.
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
 * Builder of CountedItem (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CountedItemBuilder extends com.a.a.dc.Builder<CountedItemBuilder> {
  /**
   * 0x1 records that header was supplied and 0x2 that count was.
   */
  private int bitField;
  private CommandHeader header = CountedItem.getDefaultInstance().header;
  private int count = CountedItem.getDefaultInstance().count;

  private CountedItemBuilder() {
  }

  CountedItemBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CountedItemBuilder create() {
    return new CountedItemBuilder();
  }


  public CountedItem getDefaultInstanceForType() {
    return CountedItem.getDefaultInstance();
  }

  public CountedItem build() {
    CountedItem result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Raises the parse-side error: UninitializedMessageException is converted to
   * InvalidProtocolBufferException and wrapped by com.a.a.dw.a.
   */
  CountedItem buildParsed() throws com.a.a.dw {
    CountedItem result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CountedItem buildPartial() {
    CountedItem result = CountedItem.newMessage(this);
    result.header = this.header;
    result.count = this.count;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public CountedItemBuilder mergeFrom(Message other) {
    if (other instanceof CountedItem) {
      return mergeFrom((CountedItem) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * If both sides hold a header, the result is the held header's builder merged with other's
   * header, so fields set in either survive and other wins where both are set. If only other holds
   * one, its instance is reused by reference. count simply takes other's value when other's 0x2
   * bit is set.
   */
  public CountedItemBuilder mergeFrom(CountedItem other) {
    if (other == CountedItem.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.count = other.count;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * 10 is field 1 with wire type 2 (header) and 16 is field 2 with wire type 0 (count). An
   * existing header is merged into the sub-builder before the nested bytes are read, so a repeated
   * header field combines with the earlier one. Unrecognised tags go to the unknown-field set,
   * which is stored on both exits: tag 0 at end of input, and parseUnknownField returning false.
   */
  @Override
  public CountedItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.count = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * A null argument throws NullPointerException before the presence bit is raised.
   */
  public CountedItemBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * The builder is finished with build, so a header missing required parts fails here rather than
   * at the CountedItem's own build.
   */
  public CountedItemBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public CountedItemBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }
}
