/*
 * Builds a StatRecord from four fields, startTime, width, height and visible, each with a presence
 * bit in bitField0 (0x1, 0x2, 0x4, 0x8). Values arrive through setters, through mergeFrom with
 * another StatRecord (which copies only the fields set there) or through wire parsing.
 * buildPartial then copies all four values and the mask into a new StatRecord.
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
 * Builder of StatRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PointBuilder extends com.a.a.dc.Builder<PointBuilder> {
  /**
   * Presence bits: 0x1 startTime, 0x2 width, 0x4 height, 0x8 visible. A field whose bit is clear
   * still holds the default copied below.
   */
  private int bitField0;
  private long startTime = StatRecord.getDefaultInstance().startTime;
  private int width = StatRecord.getDefaultInstance().width;
  private int height = StatRecord.getDefaultInstance().height;
  private boolean visible = StatRecord.getDefaultInstance().visible;

  private PointBuilder() {
  }

  PointBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PointBuilder create() {
    return new PointBuilder();
  }


  public StatRecord getDefaultInstanceForType() {
    return StatRecord.getDefaultInstance();
  }

  public StatRecord build() {
    StatRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the failure becomes the checked com.a.a.dw used when parsing.
   */
  StatRecord buildParsed() throws com.a.a.dw {
    StatRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public StatRecord buildPartial() {
    StatRecord result = StatRecord.newMessage(this);
    result.startTime = this.startTime;
    result.width = this.width;
    result.height = this.height;
    result.visible = this.visible;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PointBuilder mergeFrom(Message other) {
    if (other instanceof StatRecord) {
      return mergeFrom((StatRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PointBuilder mergeFrom(StatRecord other) {
    // The shared default instance is ignored entirely, so no onChanged fires for it.
    if (other == StatRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.startTime = other.startTime;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.width = other.width;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.height = other.height;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.visible = other.visible;
      this.bitField0 |= 0x8;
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
  public PointBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the builder's existing unknown fields, so parsing adds to them instead of
    // discarding earlier ones.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 8 is field 1 int64, tags 16 and 24 are int32 fields 2 and 3, and tag 32 is field 4
      // bool, all varints (field*8+0). 0 means end of input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags are stored as unknown fields. A false result ends parsing the same way as
        // end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField0 |= 0x1;
        this.startTime = input.readInt64();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.width = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.height = input.readInt32();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.visible = input.readBool();
        break;
      }
      }
    }
  }

  public PointBuilder setWidth(int value) {
    this.bitField0 |= 0x2;
    this.width = value;
    onChanged();
    return this;
  }

  public PointBuilder setVisible(boolean value) {
    this.bitField0 |= 0x8;
    this.visible = value;
    onChanged();
    return this;
  }

  public PointBuilder setHeight(int value) {
    this.bitField0 |= 0x4;
    this.height = value;
    onChanged();
    return this;
  }

  /**
   * Returns the stored value whether or not bit 0x2 is set, so an unset width reads as
   * StatRecord's default. getHeight behaves the same.
   */
  public int getWidth() {
    return this.width;
  }

  public int getHeight() {
    return this.height;
  }
}
