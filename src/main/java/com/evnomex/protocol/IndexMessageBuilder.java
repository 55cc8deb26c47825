/*
 * Holds one int32 index and its presence bit 0x1. They are filled by setIndex, by merging another
 * IndexMessage or by parsing a coded stream, and buildPartial copies both into a new IndexMessage.
 * build and buildParsed add the initialization check, and isInitialized answers by running a full
 * buildPartial.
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
 * Builder of IndexMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class IndexMessageBuilder extends com.a.a.dc.Builder<IndexMessageBuilder> {
  private int bitField;
  /**
   * Starts at the default message's value with the bit clear, so an index that was never set reads
   * as the default.
   */
  private int index_ = IndexMessage.getDefaultInstance().index_;

  private IndexMessageBuilder() {
  }

  IndexMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static IndexMessageBuilder newBuilderInstance() {
    return new IndexMessageBuilder();
  }


  public IndexMessage getDefaultInstanceForType() {
    return IndexMessage.getDefaultInstance();
  }

  public IndexMessage build() {
    IndexMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path: an uninitialized result raises the declared com.a.a.dw instead of
   * UninitializedMessageException.
   */
  IndexMessage buildParsed() throws com.a.a.dw {
    IndexMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public IndexMessage buildPartial() {
    IndexMessage result = IndexMessage.newMessage(this);
    result.index_ = this.index_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public IndexMessageBuilder mergeFrom(Message other) {
    if (other instanceof IndexMessage) {
      return mergeFrom((IndexMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public IndexMessageBuilder mergeFrom(IndexMessage other) {
    // Merging the shared default instance is skipped by identity, since it carries nothing to
    // copy.
    if (other == IndexMessage.getDefaultInstance()) {
      return this;
    }
    // Only a set index overwrites. Example: if other has index 7 with bit 0x1, the builder takes
    // 7; if other lacks the bit, the builder keeps its own value.
    if ((other.bitField & 0x1) != 0) {
      this.index_ = other.index_;
      this.bitField |= 0x1;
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
  public IndexMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return ends parsing and keeps the fields read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 as a varint (1<<3 | 0). A repeated occurrence overwrites the earlier one,
      // so the last value read wins.
      case 8: {
        this.bitField |= 0x1;
        this.index_ = input.readInt32();
        break;
      }
      }
    }
  }

  public IndexMessageBuilder setIndex(int value) {
    this.bitField |= 0x1;
    this.index_ = value;
    onChanged();
    return this;
  }
}
