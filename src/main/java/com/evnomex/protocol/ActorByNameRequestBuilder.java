/*
 * Collects the sender header, content text and timestamp of an ActorByNameRequest and turns them
 * into a message. The values come from the setters, from another request or from protobuf wire
 * data. Each field has a bit in bitField0 that records whether it was set, and the setters, both
 * mergeFrom paths and buildPartial keep those bits in step with the values. build and buildParsed
 * check the finished message and differ only in the exception they raise, while buildPartial skips
 * the check.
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
 * Builder of ActorByNameRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class ActorByNameRequestBuilder extends com.a.a.dc.Builder<ActorByNameRequestBuilder> {
  /**
   * Presence bits are 0x1 for sender, 0x2 for content and 0x4 for timestamp. A clear bit means the
   * field still holds the default instance's value.
   */
  private int bitField0;
  private CommandHeader sender = ActorByNameRequest.getDefaultInstance().sender;
  /**
   * Holds either the String passed to setContent or what parsing made from the raw bytes, so
   * anything reading it must accept both kinds.
   */
  private Object content = ActorByNameRequest.getDefaultInstance().content;
  private long timestamp = ActorByNameRequest.getDefaultInstance().timestamp;

  ActorByNameRequestBuilder() {
  }

  ActorByNameRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ActorByNameRequestBuilder create() {
    return new ActorByNameRequest.ActorByNameRequestBuilder1();
  }


  public ActorByNameRequest getDefaultInstanceForType() {
    return ActorByNameRequest.getDefaultInstance();
  }

  public ActorByNameRequest build() {
    ActorByNameRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * This is the parse-path form of build: the same failure is first converted with
   * asInvalidProtocolBufferException.
   */
  ActorByNameRequest buildParsed() throws com.a.a.dw {
    ActorByNameRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ActorByNameRequest buildPartial() {
    ActorByNameRequest result = ActorByNameRequest.newMessage(this);
    result.sender = this.sender;
    result.content = this.content;
    result.timestamp = this.timestamp;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ActorByNameRequestBuilder mergeFrom(Message other) {
    if (other instanceof ActorByNameRequest) {
      return mergeFrom((ActorByNameRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ActorByNameRequestBuilder mergeFrom(ActorByNameRequest other) {
    // Merging the shared default instance changes nothing, so it returns before onChanged is
    // called.
    if (other == ActorByNameRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If both sides carry a sender, the current one absorbs the incoming one field by field;
      // otherwise the incoming header is taken as it is.
      this.sender = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.sender.toBuilder().mergeFrom(other.sender).buildPartial() : other.sender;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.content = other.content;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on every call just to ask it, so each call allocates.
    return buildPartial().isInitialized();
  }

  @Override
  public ActorByNameRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is field * 8 + wire type. So 10 is field 1 length-delimited, 18 is field 2
      // length-delimited and 24 is field 3 as a varint, and readTag gives 0 at end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Default is listed first, but Java still prefers a matching case. Unknown fields are kept
      // and stored back, and a false return ends parsing with what was read so far.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        // A repeated sender in the input merges into the one already held, which is the same rule
        // mergeFrom(ActorByNameRequest) applies.
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.sender);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.sender = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.content = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public ActorByNameRequestBuilder setSender(CommandHeader value) {
    // Rejecting null means a set bit never pairs with a null sender.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.sender = value;
    onChanged();
    return this;
  }

  public ActorByNameRequestBuilder setSender(CommandHeaderBuilder builderForValue) {
    return setSender(builderForValue.build());
  }

  public boolean hasSender() {
    return (this.bitField0 & 0x1) != 0;
  }

  public ActorByNameRequestBuilder setContent(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.content = value;
    onChanged();
    return this;
  }

  public ActorByNameRequestBuilder setTimestamp(long value) {
    this.bitField0 |= 0x4;
    this.timestamp = value;
    onChanged();
    return this;
  }
}
