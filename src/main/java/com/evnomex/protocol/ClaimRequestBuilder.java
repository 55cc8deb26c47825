/*
 * Gathers the two optional fields of a ClaimRequest in bits: a CommandHeader header (bit 0x1, wire
 * field 1) and an int64 id (bit 0x2, wire field 2). Values come from the setters, from mergeFrom
 * of another ClaimRequest, or from wire tags 10 and 16. The header merges with any header already
 * held, while id is overwritten. buildPartial copies values and bits into a message obtained from
 * ClaimRequest.newMessage, and build, buildParsed and isInitialized all go through it.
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
 * Builder of ClaimRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ClaimRequestBuilder extends com.a.a.dc.Builder<ClaimRequestBuilder> {
  private int bits;
  /**
   * Start values come from the default instance, so an untouched builder yields the default header
   * and id with bits 0.
   */
  private CommandHeader header = ClaimRequest.getDefaultInstance().header;
  private long id = ClaimRequest.getDefaultInstance().id;

  private ClaimRequestBuilder() {
  }

  ClaimRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ClaimRequestBuilder create() {
    return new ClaimRequestBuilder();
  }


  public ClaimRequest getDefaultInstanceForType() {
    return ClaimRequest.getDefaultInstance();
  }

  public ClaimRequest build() {
    ClaimRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ClaimRequest buildParsed() throws com.a.a.dw {
    ClaimRequest result = buildPartial();
    if (!result.isInitialized()) {
      // Parse-path variant: the failure is rethrown as dw, which parse callers handle.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ClaimRequest buildPartial() {
    // Values and bits are copied as held, with no initialization check.
    ClaimRequest result = ClaimRequest.newMessage(this);
    result.header = this.header;
    result.id = this.id;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public ClaimRequestBuilder mergeFrom(Message other) {
    if (other instanceof ClaimRequest) {
      return mergeFrom((ClaimRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ClaimRequestBuilder mergeFrom(ClaimRequest other) {
    if (other == ClaimRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // If a header is already set, other's header is merged into it field by field; otherwise
      // other's instance is taken as it is.
      this.header = (this.bits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      // id is a scalar, so other's value replaces this one; for example, 7 merged over 3 gives 7.
      this.id = other.id;
      this.bits |= 0x2;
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
  public ClaimRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at end of input, which ends the loop after the unknown fields are
      // stored.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField keeps unrecognised tags and returns false on an end-group tag, which
        // also ends parsing.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // 10 = 1 << 3 | 2, meaning field 1 length-delimited; seeding with the current header makes
        // a repeated header merge into it.
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // 16 = 2 << 3 | 0, meaning field 2 as a varint read as int64; the last occurrence wins.
        this.bits |= 0x2;
        this.id = input.readInt64();
        break;
      }
      }
    }
  }

  public ClaimRequestBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit or value changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ClaimRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // build() runs on the given builder first, so a failure there leaves this builder unchanged.
    return setHeader(builderForValue.build());
  }

  public ClaimRequestBuilder setId(long value) {
    // Any long is accepted, including 0 and negative values; the bit is set anyway, so an id of 0
    // still counts as present.
    this.bits |= 0x2;
    this.id = value;
    onChanged();
    return this;
  }
}
