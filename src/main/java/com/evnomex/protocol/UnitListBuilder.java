/*
 * Gathers a UnitList's command header, time and list of Resources from setters, from another
 * UnitList or from wire bytes, and buildPartial copies them into a message. bits records whether
 * base (0x1) and time (0x2) have been set; the Resource list is tracked only by its contents. A
 * donor name added through setIcon lives in the unknown field set rather than in a declared field,
 * so it moves through merges and parsing like any other unrecognised field.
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
 * Builder of UnitList (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its entries (the table's ResAmount, field 2) are Resources, as the alliance donation sends them.
 */
public final class UnitListBuilder extends com.a.a.dc.Builder<UnitListBuilder> {
  private int bits;
  private CommandHeader base = UnitList.getDefaultInstance().base;
  private long time = UnitList.getDefaultInstance().time;
  private java.util.List<Resource> entries = new java.util.ArrayList<Resource>();

  private UnitListBuilder() {
  }

  UnitListBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static UnitListBuilder newBuilderInstance() {
    return new UnitListBuilder();
  }


  public UnitList getDefaultInstanceForType() {
    return UnitList.getDefaultInstance();
  }

  public UnitList build() {
    UnitList result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  UnitList buildParsed() throws com.a.a.dw {
    UnitList result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public UnitList buildPartial() {
    UnitList result = UnitList.newMessage(this);
    result.base = this.base;
    result.time = this.time;
    // entries_ receives a read-only snapshot, so later addResources calls on this builder do not
    // reach messages already built.
    result.entries_ = java.util.Collections.unmodifiableList(new java.util.ArrayList<Resource>(this.entries));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public UnitListBuilder mergeFrom(Message other) {
    if (other instanceof UnitList) {
      return mergeFrom((UnitList) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitListBuilder mergeFrom(UnitList other) {
    if (other == UnitList.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both this builder and other have a header, the two are merged through a builder of
      // the current one, so other's set fields win and the rest are kept; otherwise other's header
      // is taken as it is.
      this.base = (this.bits & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.time = other.time;
      this.bits |= 0x2;
    }
    // Resources from other are appended one by one and duplicates are kept, so merging the same
    // list twice doubles it.
    for (Object entry : other.entries_) {
      this.entries.add((Resource) entry);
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
  public UnitListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 10 is field 1 length-delimited. A header already held is loaded into the sub-builder
      // first, so a second occurrence of field 1 in the stream merges into the first instead of
      // replacing it.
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
      // Tag 18 is field 2; each occurrence becomes one Resource appended to the list, with no
      // required-field check on it.
      case 18: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((Resource) subBuilder.buildPartial());
        break;
      }
      // Tag 24 is field 3 as a varint, although time's presence bit is 0x2.
      case 24: {
        this.bits |= 0x2;
        this.time = input.readInt64();
        break;
      }
      }
    }
  }

  public UnitListBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  public UnitListBuilder setBase(CommandHeaderBuilder builderForValue) {
    // build() on the header builder throws if the header lacks required fields, and this builder
    // is left untouched.
    return setBase(builderForValue.build());
  }

  public UnitListBuilder setTime(long value) {
    this.bits |= 0x2;
    this.time = value;
    onChanged();
    return this;
  }

  public UnitListBuilder addResources(Resource value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.entries.add(value);
    onChanged();
    return this;
  }

  public UnitListBuilder addAllResources(Iterable<? extends Resource> values) {
    // Goes through addResources one value at a time, so a null value throws after the values
    // before it have already been added.
    for (Resource value : values) {
      addResources(value);
    }
    return this;
  }

  // The donor's name, which the list's table has no field for, goes after its three fields as field
  // 4, in the unknown field set that the message writes after its own fields.
  public UnitListBuilder setIcon(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // addField replaces any field 4 already in the set, so calling setIcon twice keeps only the
    // latest name. The other unknown fields are copied over unchanged, and the name is written as
    // UTF-8 bytes.
    setUnknownFields(com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields()).addField(4,
        com.google.protobuf.UnknownFieldSet.Field.newBuilder()
            .addLengthDelimited(com.google.protobuf.ByteString.copyFromUtf8(value)).build()).build());
    onChanged();
    return this;
  }
}
