/*
 * Gathers the header, start and end times and total of a BatchResponse and copies them into a new
 * message in buildPartial. Presence is tracked in flags: 0x1 for the header, 0x2 startMillis, 0x4
 * endMillis and 0x8 total. Data arrives through the setters, through mergeFrom of another
 * BatchResponse, or by parsing tags from a CodedInputStream, where any tag without its own case
 * goes to parseUnknownField. A header already present is merged with an incoming one rather than
 * replaced.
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
 * Builder of BatchResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, so those entries stay in the unknown fields.
 */
public final class BatchResponseBuilder extends com.a.a.dc.Builder<BatchResponseBuilder> {
  private int flags;
  private CommandHeader header = BatchResponse.getDefaultInstance().header;
  /**
   * Each value starts as the default instance's, so unset fields build with the defaults.
   */
  private long startMillis = BatchResponse.getDefaultInstance().startMillis;
  private long endMillis = BatchResponse.getDefaultInstance().endMillis;
  private int total = BatchResponse.getDefaultInstance().total;

  private BatchResponseBuilder() {
  }

  BatchResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BatchResponseBuilder create() {
    return new BatchResponseBuilder();
  }


  public BatchResponse getDefaultInstanceForType() {
    return BatchResponse.getDefaultInstance();
  }

  public BatchResponse build() {
    BatchResponse result = buildPartial();
    // Checked on the built message after all values are copied.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BatchResponse buildParsed() throws com.a.a.dw {
    BatchResponse result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, reported as a com.a.a.dw made from the InvalidProtocolBufferException
      // form.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BatchResponse buildPartial() {
    BatchResponse result = BatchResponse.newMessage(this);
    result.header = this.header;
    result.startMillis = this.startMillis;
    result.endMillis = this.endMillis;
    result.total = this.total;
    // The builder keeps no items of its own, so every built message takes the default instance's
    // items value.
    result.items = BatchResponse.getDefaultInstance().items;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public BatchResponseBuilder mergeFrom(Message other) {
    // A BatchResponse takes the typed merge; any other message goes to the superclass.
    if (other instanceof BatchResponse) {
      return mergeFrom((BatchResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BatchResponseBuilder mergeFrom(BatchResponse other) {
    if (other == BatchResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // With a header present, other's is merged into it through toBuilder and buildPartial;
      // otherwise other's header is taken whole.
      this.header = (this.flags & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      // The time and total fields from other overwrite this builder's values only when their flags
      // are set there.
      this.startMillis = other.startMillis;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.endMillis = other.endMillis;
      this.flags |= 0x4;
    }
    if ((other.flags & 0x8) != 0) {
      this.total = other.total;
      this.flags |= 0x8;
    }
    // Other's unknown fields are merged in, so entries this builder does not model survive a
    // merge.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public BatchResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields; the new set is installed only when parsing stops.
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
      // Tag 10 is field 1, length-delimited; seeding with the existing header makes a repeated
      // field 1 merge into it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint, read as a 64-bit value.
      case 16: {
        this.flags |= 0x2;
        this.startMillis = input.readInt64();
        break;
      }
      // Tag 24 is field 3 as a varint (3 << 3 | 0).
      case 24: {
        this.flags |= 0x4;
        this.endMillis = input.readInt64();
        break;
      }
      // Tag 40 is field 5 (5 << 3 | 0); field 4 has no case, so its tags fall to the default
      // branch.
      case 40: {
        this.flags |= 0x8;
        this.total = input.readInt32();
        break;
      }
      }
    }
  }

  public BatchResponseBuilder setHeader(CommandHeader value) {
    // Null is rejected before the flag is set, leaving the builder unchanged on failure.
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public BatchResponseBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Uses build, so an uninitialized header throws here.
    return setHeader(builderForValue.build());
  }

  public BatchResponseBuilder setTotal(int value) {
    // The flag is set even for 0, so an explicit zero total still counts as present.
    this.flags |= 0x8;
    this.total = value;
    onChanged();
    return this;
  }

  public BatchResponseBuilder setStartMillis(long value) {
    // Like the other setters, marks the field present whatever the value.
    this.flags |= 0x2;
    this.startMillis = value;
    onChanged();
    return this;
  }

  public BatchResponseBuilder setEndMillis(long value) {
    this.flags |= 0x4;
    this.endMillis = value;
    onChanged();
    return this;
  }

  // The item screens send the user's unit id under their own names; by the accessor table (Cmd,
  // ItemId, CityId, UseArgs, ItemCfgNo) the one id left is the CityId, kept here as endMillis.

  public BatchResponseBuilder setPlayerId(long value) {
    // Writes the same slot as setEndMillis and sets flag 0x4; setUserId does the same, so
    // whichever of the three runs last wins.
    return setEndMillis(value);
  }

  public BatchResponseBuilder setUserId(long value) {
    // Identical to setPlayerId.
    return setEndMillis(value);
  }
}
