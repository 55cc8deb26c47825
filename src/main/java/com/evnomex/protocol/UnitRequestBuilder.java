/*
 * Assembles a UnitRequest that holds a command header and one UnitInfo, each a sub-message with
 * its own presence bit in bitField0 (0x1 and 0x2). setKind, merging another request and the stream
 * parser all write these fields. When a field is already present, both merge paths combine the old
 * and new sub-message instead of replacing it. build and buildParsed share buildPartial and differ
 * only in how an uninitialized result is reported.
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
 * Builder of UnitRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class UnitRequestBuilder extends com.a.a.dc.Builder<UnitRequestBuilder> {
  private int bitField0;
  private CommandHeader kind = UnitRequest.getDefaultInstance().kind;
  private UnitInfo unit = UnitRequest.getDefaultInstance().unit;

  private UnitRequestBuilder() {
  }

  UnitRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static UnitRequestBuilder create() {
    return new UnitRequestBuilder();
  }


  public UnitRequest getDefaultInstanceForType() {
    return UnitRequest.getDefaultInstance();
  }

  public UnitRequest build() {
    UnitRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-path variant: the unchecked UninitializedMessageException is turned into an
   * InvalidProtocolBufferException and passed to com.a.a.dw.a, whose result is thrown.
   */
  UnitRequest buildParsed() throws com.a.a.dw {
    UnitRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Shares both sub-message references with the result; no required-field check is made here.
   */
  public UnitRequest buildPartial() {
    UnitRequest result = UnitRequest.newMessage(this);
    result.kind = this.kind;
    result.unit = this.unit;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public UnitRequestBuilder mergeFrom(Message other) {
    if (other instanceof UnitRequest) {
      return mergeFrom((UnitRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitRequestBuilder mergeFrom(UnitRequest other) {
    if (other == UnitRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With a header already present here, other's header is merged into it through a builder
      // instead of replacing it; otherwise other's header is taken as it is.
      this.kind = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.kind.toBuilder().mergeFrom(other.kind).buildPartial() : other.kind;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // The unit follows the same rule as kind: an existing unit is merged with other's through
      // toBuilder, and an absent one is simply replaced.
      this.unit = (this.bitField0 & 0x2) != 0 ? (UnitInfo) this.unit.toBuilder().mergeFrom(other.unit).buildPartial() : other.unit;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full partial message on every call just to ask whether it is initialized.
    return buildPartial().isInitialized();
  }

  @Override
  public UnitRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 10 is field 1 length-delimited; an existing header is loaded first, so the newly read
      // bytes merge on top of it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.kind);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.kind = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 18 is field 2; as with the header, a second occurrence in the stream merges into the
      // unit already held.
      case 18: {
        Message.Builder subBuilder = UnitInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(this.unit);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x2;
        this.unit = (UnitInfo) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public UnitRequestBuilder setKind(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.kind = value;
    onChanged();
    return this;
  }

  public UnitRequestBuilder setKind(CommandHeaderBuilder builderForValue) {
    // build() throws if the header builder lacks required fields, before anything here changes.
    return setKind(builderForValue.build());
  }
}
