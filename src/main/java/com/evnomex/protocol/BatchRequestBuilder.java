/*
 * Collects a CommandHeader, a long batch id and a list of Troop entries and copies them into a new
 * BatchRequest in buildPartial. Values come in through the setters and addTroops, from another
 * BatchRequest via mergeFrom, or from tags read off a CodedInputStream. A header that is already
 * present is merged field by field with an incoming one rather than replaced, both when merging
 * and when parsing, while the batch id is simply overwritten. build and buildParsed differ only in
 * the exception raised when the result is not initialized.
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
 * Builder of BatchRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its items (the table's Force, field 3) are Troops, as the union army donation adds them.
 */
public final class BatchRequestBuilder extends com.a.a.dc.Builder<BatchRequestBuilder> {
  /**
   * Bit 0x1 marks the header as set and 0x2 the batch id.
   */
  private int bitField0;
  private CommandHeader header = BatchRequest.getDefaultInstance().header;
  private long batchId = BatchRequest.getDefaultInstance().batchId;
  /**
   * Becomes the message's items field as an unmodifiable copy in buildPartial.
   */
  private java.util.List<Troop> troops = new java.util.ArrayList<Troop>();

  private BatchRequestBuilder() {
  }

  BatchRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BatchRequestBuilder create() {
    return new BatchRequestBuilder();
  }


  public BatchRequest getDefaultInstanceForType() {
    return BatchRequest.getDefaultInstance();
  }

  public BatchRequest build() {
    BatchRequest result = buildPartial();
    // Checked on the built message, after all values have been copied.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BatchRequest buildParsed() throws com.a.a.dw {
    BatchRequest result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, reported as a com.a.a.dw made from the InvalidProtocolBufferException
      // form.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BatchRequest buildPartial() {
    BatchRequest result = BatchRequest.newMessage(this);
    result.header = this.header;
    result.batchId = this.batchId;
    // Snapshot copy, so troops added after this call do not appear in the returned message.
    result.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<Troop>(this.troops));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public BatchRequestBuilder mergeFrom(Message other) {
    // A BatchRequest takes the typed merge; any other message goes to the superclass.
    if (other instanceof BatchRequest) {
      return mergeFrom((BatchRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BatchRequestBuilder mergeFrom(BatchRequest other) {
    if (other == BatchRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With a header already present, other's header is merged into it through toBuilder and
      // buildPartial, so a required-field gap does not throw here; otherwise other's header is
      // taken whole.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // The batch id from other replaces this builder's value outright.
      this.batchId = other.batchId;
      this.bitField0 |= 0x2;
    }
    // Each element of other.items is cast to Troop and appended after the existing troops.
    for (Object troop : other.items) {
      this.troops.add((Troop) troop);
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
  public BatchRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 10 is field 1, length-delimited (1 << 3 | 2).
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // Seeding the sub-builder with the existing header makes a repeated field 1 merge into it
        // instead of replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint, read as a 64-bit value.
      case 16: {
        this.bitField0 |= 0x2;
        this.batchId = input.readInt64();
        break;
      }
      // Tag 26 is field 3, length-delimited; each occurrence appends one Troop.
      case 26: {
        Message.Builder subBuilder = Troop.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.troops.add((Troop) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public BatchRequestBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public BatchRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Uses build, so an uninitialized header throws UninitializedMessageException here rather than
    // when the request is built.
    return setHeader(builderForValue.build());
  }

  public BatchRequestBuilder setBatchId(long value) {
    this.bitField0 |= 0x2;
    this.batchId = value;
    onChanged();
    return this;
  }

  public BatchRequestBuilder addTroops(Troop value) {
    // Null is rejected before anything is appended.
    if (value == null) {
      throw new NullPointerException();
    }
    this.troops.add(value);
    onChanged();
    return this;
  }

  public BatchRequestBuilder addTroops(TroopBuilder builderForValue) {
    // Uses build, so an incomplete Troop throws here.
    return addTroops(builderForValue.build());
  }
}
