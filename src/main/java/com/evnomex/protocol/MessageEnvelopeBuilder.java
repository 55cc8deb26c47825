/*
 * Holds a MailType and a long id for a MessageEnvelope, taken from setters, from another envelope
 * or from wire data. buildPartial snapshots them into a new message. bitField records which of the
 * two fields were set: 0x1 for type and 0x2 for id. build and buildParsed both run the
 * required-field check after buildPartial and differ only in the exception they raise.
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
 * Builder of MessageEnvelope (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class MessageEnvelopeBuilder extends com.a.a.dc.Builder<MessageEnvelopeBuilder> {
  private int bitField;
  private MailType type = MessageEnvelope.getDefaultInstance().type;
  private long id = MessageEnvelope.getDefaultInstance().id;

  private MessageEnvelopeBuilder() {
  }

  MessageEnvelopeBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MessageEnvelopeBuilder create() {
    return new MessageEnvelopeBuilder();
  }


  public MessageEnvelope getDefaultInstanceForType() {
    return MessageEnvelope.getDefaultInstance();
  }

  public MessageEnvelope build() {
    MessageEnvelope result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  MessageEnvelope buildParsed() throws com.a.a.dw {
    MessageEnvelope result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public MessageEnvelope buildPartial() {
    MessageEnvelope result = MessageEnvelope.newMessage(this);
    result.type = this.type;
    result.id = this.id;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public MessageEnvelopeBuilder mergeFrom(Message other) {
    if (other instanceof MessageEnvelope) {
      return mergeFrom((MessageEnvelope) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MessageEnvelopeBuilder mergeFrom(MessageEnvelope other) {
    // Merging the shared default instance is a no-op, which skips the bit checks and the change
    // notification.
    if (other == MessageEnvelope.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // Scalar fields are overwritten: the incoming value wins whenever its presence bit is set.
      this.type = other.type;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.id = other.id;
      this.bitField |= 0x2;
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
  public MessageEnvelopeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so earlier parses are not lost.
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
      // Tag 8 is field 1 as a varint (1<<3 | 0).
      case 8: {
        int rawValue = input.readEnum();
        MailType value = MailType.forNumber(rawValue);
        // An enum number with no MailType constant is kept in unknownFields under field 1, so it
        // survives re-serialization. In that case the type bit and the previous value stay as they
        // were.
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField |= 0x1;
          this.type = value;
        }
        break;
      }
      // Tag 16 is field 2 as a varint. A repeated occurrence overwrites the earlier id.
      case 16: {
        this.bitField |= 0x2;
        this.id = input.readInt64();
        break;
      }
      }
    }
  }

  public MessageEnvelopeBuilder setType(MailType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * Any long, zero included, marks the field as present.
   */
  public MessageEnvelopeBuilder setId(long value) {
    this.bitField |= 0x2;
    this.id = value;
    onChanged();
    return this;
  }

  // create, as the message's newBuilder calls it.
  static MessageEnvelopeBuilder n() {
    return create();
  }
}
