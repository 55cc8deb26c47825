/*
 * Assembles a SessionRequest from setters, from another SessionRequest or from protobuf wire
 * input, keeping each of its five fields beside a presence bit in bitField0. Setters and both
 * mergeFrom paths write a field and set its bit. buildPartial then hands the current values and
 * bits to a new message, and build and buildParsed add an initialization check on that result.
 * When their bit is already set, the sub-messages base and extra are merged into the earlier
 * value, while type, text and sender are simply overwritten.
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
 * Builder of SessionRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class SessionRequestBuilder extends com.a.a.dc.Builder<SessionRequestBuilder> {
  /**
   * Presence bits, one per field: 0x1 base, 0x2 type, 0x4 text, 0x8 sender, 0x10 extra. A field
   * counts as set only when its bit is on, and buildPartial copies the whole word unchanged into
   * each message.
   */
  private int bitField0;
  private CommandHeader base = SessionRequest.getDefaultInstance().base;
  private ResultCode type = SessionRequest.getDefaultInstance().type;
  /**
   * Typed Object because setText stores a String while parsing stores the result of com.a.a.f.a on
   * the raw bytes, so either kind can sit here.
   */
  private Object text = SessionRequest.getDefaultInstance().text;
  private Object sender = SessionRequest.getDefaultInstance().sender;
  private ClientInfo extra = SessionRequest.getDefaultInstance().extra;

  private SessionRequestBuilder() {
  }

  SessionRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SessionRequestBuilder create() {
    return new SessionRequestBuilder();
  }


  public SessionRequest getDefaultInstanceForType() {
    return SessionRequest.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the partial result reports itself
   * uninitialized. The builder's fields are not cleared, so the caller can set what is missing and
   * call build again.
   */
  public SessionRequest build() {
    SessionRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  SessionRequest buildParsed() throws com.a.a.dw {
    SessionRequest result = buildPartial();
    if (!result.isInitialized()) {
      // Parsing callers get the InvalidProtocolBufferException form of the same error, passed
      // through com.a.a.dw.a, so the failure matches the exception type this method declares
      // rather than the unchecked one build throws.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public SessionRequest buildPartial() {
    // Field values are copied by reference, so the message shares the sub-message objects held
    // here. A later setter only replaces the builder's reference and leaves an already built
    // message as it was.
    SessionRequest result = SessionRequest.newMessage(this);
    result.base = this.base;
    result.type = this.type;
    result.text = this.text;
    result.sender = this.sender;
    result.extra = this.extra;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public SessionRequestBuilder mergeFrom(Message other) {
    if (other instanceof SessionRequest) {
      return mergeFrom((SessionRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SessionRequestBuilder mergeFrom(SessionRequest other) {
    // Merging the shared default instance returns at once, touching neither fields, bits nor
    // unknown fields.
    if (other == SessionRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With base already set, the incoming header is merged into the held one through its
      // builder. Otherwise the incoming header is taken as is.
      this.base = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Enum and string fields take other's value outright; the last merge wins.
      this.type = other.type;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.text = other.text;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.sender = other.sender;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.extra = (this.bitField0 & 0x10) != 0 ? (ClientInfo) this.extra.toBuilder().mergeFrom(other.extra).buildPartial() : other.extra;
      this.bitField0 |= 0x10;
    }
    // Fields other carried but this type does not map are kept through mergeUnknownFields rather
    // than dropped.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway partial message just to ask it, so the answer matches what build would
    // check.
    return buildPartial().isInitialized();
  }

  @Override
  public SessionRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so a second parse into the same builder keeps
    // what earlier input could not map.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is field number times eight plus wire type. For example 10 = 1*8+2 is field 1
      // length-delimited, 16 = 2*8+0 is field 2 as a varint, and 42 = 5*8+2 is field 5. readTag
      // gives 0 at end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // When parseUnknownField returns false, parsing stops and stores the collected unknown
        // fields, just as at tag 0.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second occurrence of field 1 in one stream merges into the first header instead of
        // replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number with no ResultCode is kept as a varint under field 2 in the unknown fields, and
        // type with its bit stays as it was.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.type = value;
        }
        break;
      }
      case 26: {
        this.bitField0 |= 0x4;
        this.text = com.a.a.f.a(input.readBytes());
        break;
      }
      case 34: {
        this.bitField0 |= 0x8;
        this.sender = com.a.a.f.a(input.readBytes());
        break;
      }
      case 42: {
        Message.Builder subBuilder = ClientInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(this.extra);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x10;
        this.extra = (ClientInfo) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public SessionRequestBuilder setBase(CommandHeader value) {
    // Null is rejected before any state changes, so a failed call leaves the builder untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  public SessionRequestBuilder setBase(CommandHeaderBuilder builderForValue) {
    // Calls build on the nested builder, so a header that fails its own check throws here and
    // nothing is stored.
    return setBase(builderForValue.build());
  }

  public SessionRequestBuilder setType(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.type = value;
    onChanged();
    return this;
  }

  public SessionRequestBuilder setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.text = value;
    onChanged();
    return this;
  }

  public SessionRequestBuilder setSender(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x8;
    this.sender = value;
    onChanged();
    return this;
  }

  public boolean hasSender() {
    // True after setSender, after merging a message with sender set, or after input carried field
    // 4 (tag 34).
    return (this.bitField0 & 0x8) != 0;
  }

  public SessionRequestBuilder setExtra(ClientInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.extra = value;
    onChanged();
    return this;
  }

  public SessionRequestBuilder setExtra(ClientInfoBuilder builderForValue) {
    return setExtra(builderForValue.build());
  }
}
