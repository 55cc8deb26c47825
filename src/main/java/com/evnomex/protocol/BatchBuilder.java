/*
 * Builds a Batch that carries a size and an items list. Only size is read from the wire, merged or
 * set here, with bit 0x1 marking it as present. buildPartial copies size and the mask and takes
 * items from the default Batch, so data for items can enter only as unknown fields. build and
 * buildParsed both check completeness on the result before returning it.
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
 * Builder of Batch (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, so those entries stay in the unknown fields.
 */
public final class BatchBuilder extends com.a.a.dc.Builder<BatchBuilder> {
  /**
   * Only bit 0x1, for size, is used.
   */
  private int bits;
  private int size = Batch.getDefaultInstance().size;

  private BatchBuilder() {
  }

  BatchBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BatchBuilder create() {
    return new BatchBuilder();
  }


  public Batch getDefaultInstanceForType() {
    return Batch.getDefaultInstance();
  }

  public Batch build() {
    Batch result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Batch buildParsed() throws com.a.a.dw {
    Batch result = buildPartial();
    if (!result.isInitialized()) {
      // An incomplete parse is turned into an InvalidProtocolBufferException and routed through
      // com.a.a.dw.a, whose return value is thrown.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Batch buildPartial() {
    Batch result = Batch.newMessage(this);
    result.size = this.size;
    // items is always copied from the default Batch, so every built Batch shares that instance's
    // items whatever this builder has read.
    result.items = Batch.getDefaultInstance().items;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public BatchBuilder mergeFrom(Message other) {
    if (other instanceof Batch) {
      return mergeFrom((Batch) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BatchBuilder mergeFrom(Batch other) {
    // Returns at once only for the exact default instance.
    if (other == Batch.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // Only size and the unknown fields are taken from the other Batch; a size that is not marked
      // as set there leaves this one unchanged.
      this.size = other.size;
      this.bits |= 0x1;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway Batch to answer, which also runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public BatchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 8 is field 1 as a varint (size); any other nonzero tag goes to the unknown fields, and
      // 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result stops parsing but keeps what has been collected.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bits |= 0x1;
        this.size = input.readInt32();
        break;
      }
      }
    }
  }

  public BatchBuilder setSize(int value) {
    // Marks size as present, so merges and built messages treat the value, even 0, as set.
    this.bits |= 0x1;
    this.size = value;
    onChanged();
    return this;
  }
}
