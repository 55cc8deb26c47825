/*
 * Collects the four fields of an ItemList and builds the message from them: a header sub-message,
 * an int count, a repeated list of longs and a boolean flag. Values arrive from setters, from
 * another ItemList or from protobuf wire data. Presence of the three singular fields is kept in
 * bitField, and buildPartial copies the bits into the message along with the values. Merging
 * follows protobuf rules: a header set on both sides is combined field by field, scalars are
 * overwritten and list entries are appended. build and buildParsed both go through buildPartial
 * and differ only in how a failed initialization check is thrown.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ItemList (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemListBuilder extends com.a.a.dc.Builder<ItemListBuilder> {
  /**
   * Presence bits are 0x1 for header, 0x2 for count and 0x4 for flag. For example, setCount(5)
   * then setFlag(true) leaves 0x6, and a value equal to the default still counts as set once its
   * bit is on.
   */
  private int bitField;
  private CommandHeader header = ItemList.getDefaultInstance().header;
  private int count = ItemList.getDefaultInstance().count;
  /**
   * Starts empty rather than from the default instance and only grows: merges and parsing append,
   * and nothing here removes entries.
   */
  private List<Long> items = new ArrayList<Long>();
  private boolean flag = ItemList.getDefaultInstance().flag;

  private ItemListBuilder() {
  }

  ItemListBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemListBuilder create() {
    return new ItemListBuilder();
  }


  public ItemList getDefaultInstanceForType() {
    return ItemList.getDefaultInstance();
  }

  public ItemList build() {
    ItemList result = buildPartial();
    // The partial message is built first, so onBuilt runs even when the check then throws.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemList buildParsed() throws com.a.a.dw {
    ItemList result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the error is converted with asInvalidProtocolBufferException and
      // passed through com.a.a.dw.a, so parse callers get the declared com.a.a.dw type.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemList buildPartial() {
    ItemList result = ItemList.newMessage(this);
    result.header = this.header;
    result.count = this.count;
    // A fresh copy behind the unmodifiable wrapper keeps later appends to the builder out of
    // messages already built.
    result.items = Collections.unmodifiableList(new ArrayList<Long>(this.items));
    result.flag = this.flag;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemListBuilder mergeFrom(Message other) {
    if (other instanceof ItemList) {
      return mergeFrom((ItemList) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemListBuilder mergeFrom(ItemList other) {
    // Identity check against the shared default instance, which has no bits set, so merging it
    // would change nothing; onChanged is skipped as well.
    if (other == ItemList.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // When both sides have a header, the two are merged field by field into a new header;
      // otherwise the other header is taken as it is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.count = other.count;
      this.bitField |= 0x2;
    }
    // Entries are appended, not replaced: merging [3] into a builder holding [1, 2] gives [1, 2,
    // 3], with duplicates kept.
    this.items.addAll(other.items);
    if ((other.bitField & 0x4) != 0) {
      this.flag = other.flag;
      this.bitField |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message and asking it, so each call creates a message and runs
    // onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag gives 0 at end of input. Any other tag is field number times 8 plus wire type, so
      // 10 is field 1 length-delimited and 24 is field 3 varint.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are kept in unknownFields. A false return ends parsing, and the fields
        // read so far are stored as at end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        // Needed because default sits above the numbered cases; without it control would fall into
        // case 10.
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header that is already set seeds the sub-builder, so a second field-1 record merges
        // into the first instead of replacing it.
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
      case 24: {
        // Reads one varint per tag 24. A packed field-3 list would arrive as tag 26, which this
        // switch sends to the default branch.
        this.items.add(input.readInt64());
        break;
      }
      case 32: {
        this.bitField |= 0x4;
        this.flag = input.readBool();
        break;
      }
      }
    }
  }

  public ItemListBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves bitField and header
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ItemListBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Uses build, not buildPartial, so the value handed to setHeader has passed that builder's
    // initialization check.
    return setHeader(builderForValue.build());
  }

  public ItemListBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }

  public int getItemsCount() {
    return this.items.size();
  }

  public ItemListBuilder setFlag(boolean value) {
    this.bitField |= 0x4;
    this.flag = value;
    onChanged();
    return this;
  }
}
