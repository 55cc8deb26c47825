/*
 * Accumulates the values of a BatchReply (two int fields with presence bits and two growable lists
 * of ItemEntry and Resource) and copies them into a new message in buildPartial. Values arrive
 * through the setters, by merging another BatchReply, or by reading tags from a CodedInputStream,
 * where tags it does not handle are kept as unknown fields. build and buildParsed both go through
 * buildPartial and differ only in the exception they raise when the result is not initialized.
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
 * Builder of BatchReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class BatchReplyBuilder extends com.a.a.dc.Builder<BatchReplyBuilder> {
  /**
   * Bit 0x1 marks code as set and 0x2 marks status; the mask is copied into the message, so
   * presence means "explicitly set", not "different from the default".
   */
  private int bitField0;
  /**
   * Starting from the default instance's values means a builder with nothing set yields the
   * default values.
   */
  private int code = BatchReply.getDefaultInstance().code;
  private int status = BatchReply.getDefaultInstance().status;
  /**
   * Mutable lists owned by the builder; buildPartial copies them, so entries added later never
   * reach a message already built.
   */
  private List<ItemEntry> items = new ArrayList<ItemEntry>();
  private List<Resource> extras = new ArrayList<Resource>();

  private BatchReplyBuilder() {
  }

  BatchReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BatchReplyBuilder create() {
    return new BatchReplyBuilder();
  }


  public BatchReply getDefaultInstanceForType() {
    return BatchReply.getDefaultInstance();
  }

  public BatchReply build() {
    BatchReply result = buildPartial();
    // The check runs on the built message, so a missing field is only found after every value has
    // been copied.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BatchReply buildParsed() throws com.a.a.dw {
    BatchReply result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the failure is reported as a com.a.a.dw made from the
      // InvalidProtocolBufferException form of the error.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BatchReply buildPartial() {
    BatchReply result = BatchReply.newMessage(this);
    result.code = this.code;
    result.status = this.status;
    // Each list is copied before being wrapped as unmodifiable, so the message and the builder
    // never share a list.
    result.items = Collections.unmodifiableList(new ArrayList<ItemEntry>(this.items));
    result.extras = Collections.unmodifiableList(new ArrayList<Resource>(this.extras));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public BatchReplyBuilder mergeFrom(Message other) {
    // A BatchReply takes the typed merge below; any other message goes to the superclass merge.
    if (other instanceof BatchReply) {
      return mergeFrom((BatchReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BatchReplyBuilder mergeFrom(BatchReply other) {
    // Merging the shared default instance returns at once, leaving unknown fields untouched and
    // skipping onChanged.
    if (other == BatchReply.getDefaultInstance()) {
      return this;
    }
    // Scalars are overwritten only when other has them set; fields unset in other keep this
    // builder's values.
    if ((other.bitField0 & 0x1) != 0) {
      this.code = other.code;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    // Lists are appended, not replaced: merging a reply with 2 items into a builder holding 3
    // leaves 5.
    this.items.addAll(other.items);
    this.extras.addAll(other.extras);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a throwaway message on every call, so each check also runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public BatchReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields so earlier ones survive; the updated set is installed
    // only when the loop returns.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input has no more fields.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result from parseUnknownField ends this message, as at the end of an enclosing
        // group.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
      case 8: {
        this.bitField0 |= 0x1;
        this.code = input.readInt32();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.status = input.readInt32();
        break;
      }
      // Tag 26 is field 3, length-delimited (3 << 3 | 2); each occurrence appends one entry, built
      // partially so its own gaps are not rejected here.
      case 26: {
        Message.Builder subBuilder = ItemEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((ItemEntry) subBuilder.buildPartial());
        break;
      }
      // Tag 34 is field 4, length-delimited (4 << 3 | 2).
      case 34: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.extras.add((Resource) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  /**
   * The bit is set even for 0, so setCode(0) still marks code as present.
   */
  public BatchReplyBuilder setCode(int value) {
    this.bitField0 |= 0x1;
    this.code = value;
    onChanged();
    return this;
  }

  public BatchReplyBuilder setStatus(int value) {
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Counts the builder's list, including entries added by merges and parsing.
   */
  public int getItemsCount() {
    return this.items.size();
  }

  public int getExtrasCount() {
    return this.extras.size();
  }
}
