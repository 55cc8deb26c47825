/*
 * Collects the fields of an ActivityInfo from setters, from another ActivityInfo or from a coded
 * stream, and produces the message with buildPartial, build or buildParsed. The six single fields
 * each set a bit in bits, from 0x1 for kind to 0x20 for updatedAt, and that mask is copied into
 * the message. The repeated items list has no bit and is only appended to. Parsing reads tags
 * until it meets 0 or until parseUnknownField returns false, and any field without a case goes
 * into the unknown-field set.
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
 * Builder of ActivityInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its items are typed as ActivityActivity reads them: the activity's contents (RoomInfo).
 */
public class ActivityInfoBuilder extends com.a.a.dc.Builder<ActivityInfoBuilder> {
  /**
   * Same layout as ActivityInfo.bits: 0x1 kind, 0x2 title, 0x4 size, 0x8 description, 0x10
   * createdAt, 0x20 updatedAt.
   */
  private int bits;
  private int kind = ActivityInfo.getDefaultInstance().kind;
  /**
   * Holds a String from setTitle or the com.a.a.f.a value of parsed bytes; description works the
   * same way, and the message converts either form on demand.
   */
  private Object title = ActivityInfo.getDefaultInstance().title;
  private int size = ActivityInfo.getDefaultInstance().size;
  private Object description = ActivityInfo.getDefaultInstance().description;
  /**
   * Typed RoomInfo here, while ActivityInfo writes each element as a MessageLite under field 7;
   * buildPartial freezes a copy.
   */
  private java.util.List<RoomInfo> items = new java.util.ArrayList<RoomInfo>();
  private long createdAt = ActivityInfo.getDefaultInstance().createdAt;
  private long updatedAt = ActivityInfo.getDefaultInstance().updatedAt;

  ActivityInfoBuilder() {
  }

  ActivityInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ActivityInfoBuilder create() {
    return new ActivityInfoBuilder();
  }


  public ActivityInfo getDefaultInstanceForType() {
    return ActivityInfo.getDefaultInstance();
  }

  public ActivityInfo build() {
    ActivityInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ActivityInfo buildParsed() throws com.a.a.dw {
    ActivityInfo result = buildPartial();
    // Makes the same check as build, but reports the failure as a checked parse error through
    // com.a.a.dw.a.
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ActivityInfo buildPartial() {
    ActivityInfo result = ActivityInfo.newMessage(this);
    result.kind = this.kind;
    result.title = this.title;
    result.size = this.size;
    result.description = this.description;
    result.createdAt = this.createdAt;
    result.updatedAt = this.updatedAt;
    // Copying before wrapping keeps the message's list fixed even if this builder adds items
    // later.
    result.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<RoomInfo>(this.items));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public ActivityInfoBuilder mergeFrom(Message other) {
    if (other instanceof ActivityInfo) {
      return mergeFrom((ActivityInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ActivityInfoBuilder mergeFrom(ActivityInfo other) {
    // Merging the default instance is skipped entirely, without touching unknown fields or calling
    // onChanged.
    if (other == ActivityInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      this.kind = other.kind;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.title = other.title;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.size = other.size;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.description = other.description;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.createdAt = other.createdAt;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.updatedAt = other.updatedAt;
      this.bits |= 0x20;
    }
    // Items are appended, never replaced: three here and two in other gives five.
    this.items.addAll(other.items);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ActivityInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the existing unknown fields, so a second parse adds to them rather than dropping
    // them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is the field number shifted left by three, ORed with the wire type: 40 is field 5
      // as a varint (5 << 3), and 58 is field 7 length-delimited (7 << 3 | 2).
      int tag = input.readTag();
      switch (tag) {
      case 0:
        // End of input: the unknown fields collected so far replace the builder's set.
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
      case 8: {
        this.bits |= 0x1;
        this.kind = input.readInt32();
        break;
      }
      case 18: {
        this.bits |= 0x2;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.size = input.readInt32();
        break;
      }
      case 34: {
        this.bits |= 0x8;
        this.description = com.a.a.f.a(input.readBytes());
        break;
      }
      case 40: {
        this.bits |= 0x10;
        // Read as int64, matching ActivityInfo, which sizes and writes both timestamps with its
        // long overloads.
        this.createdAt = input.readInt64();
        break;
      }
      case 48: {
        this.bits |= 0x20;
        this.updatedAt = input.readInt64();
        break;
      }
      case 58: {
        Message.Builder subBuilder = RoomInfo.getDefaultInstance().newBuilderForType();
        // Each tag 58 reads one RoomInfo and appends it; no earlier item is merged.
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((RoomInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public ActivityInfoBuilder setKind(int value) {
    // The value is a primitive, so there is no null check, and any int, including 0, marks the
    // field present.
    this.bits |= 0x1;
    this.kind = value;
    onChanged();
    return this;
  }

  public ActivityInfoBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.title = value;
    onChanged();
    return this;
  }

  public ActivityInfoBuilder setSize(int value) {
    this.bits |= 0x4;
    this.size = value;
    onChanged();
    return this;
  }

  public ActivityInfoBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x8;
    this.description = value;
    onChanged();
    return this;
  }

  /**
   * Reads the bit, not the value, so an explicitly set empty description still counts as present.
   */
  public boolean hasDescription() {
    return (this.bits & 0x8) != 0;
  }
}
