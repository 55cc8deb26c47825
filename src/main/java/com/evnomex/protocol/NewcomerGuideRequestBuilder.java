/*
 * Gathers the target header, active flag and priority of a NewcomerGuideRequest and turns them
 * into a message, through setters, by merging another request or by parsing a byte stream. Each
 * path raises the field's bit in bits. buildPartial copies the values and the bits into a message
 * made by NewcomerGuideRequest.newMessage, and that message writes only the fields whose bit is
 * set. The class is not final, and NewcomerGuideRequestBuilder1 extends it through the
 * package-private no-argument constructor. NewcomerGuideRequest.builderFrom reaches mergeFrom
 * through the builderFrom method at the end of this class.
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
 * Builder of NewcomerGuideRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class NewcomerGuideRequestBuilder extends com.a.a.dc.Builder<NewcomerGuideRequestBuilder> {
  /**
   * Presence bits: 0x1 target, 0x2 active, 0x4 priority. Setting active to false still raises 0x2,
   * so the message then writes field 2 even though false is the default.
   */
  private int bits;
  private CommandHeader target = NewcomerGuideRequest.getDefaultInstance().target;
  private boolean active = NewcomerGuideRequest.getDefaultInstance().active;
  private int priority = NewcomerGuideRequest.getDefaultInstance().priority;

  NewcomerGuideRequestBuilder() {
  }

  NewcomerGuideRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static NewcomerGuideRequestBuilder create() {
    return new NewcomerGuideRequestBuilder();
  }


  public NewcomerGuideRequest getDefaultInstanceForType() {
    return NewcomerGuideRequest.getDefaultInstance();
  }

  public NewcomerGuideRequest build() {
    NewcomerGuideRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  NewcomerGuideRequest buildParsed() throws com.a.a.dw {
    NewcomerGuideRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public NewcomerGuideRequest buildPartial() {
    NewcomerGuideRequest result = NewcomerGuideRequest.newMessage(this);
    result.target = this.target;
    result.active = this.active;
    result.priority = this.priority;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public NewcomerGuideRequestBuilder mergeFrom(Message other) {
    if (other instanceof NewcomerGuideRequest) {
      return mergeFrom((NewcomerGuideRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public NewcomerGuideRequestBuilder mergeFrom(NewcomerGuideRequest other) {
    if (other == NewcomerGuideRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both sides hold a target, the headers are merged field by field, with other's set
      // fields winning. Otherwise other's target is used as is.
      this.target = (this.bits & 0x1) != 0 ? (CommandHeader) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.active = other.active;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.priority = other.priority;
      this.bits |= 0x4;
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
  public NewcomerGuideRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A target already held is merged with the incoming one, so a field 1 repeated on the wire
        // combines both headers instead of keeping only the last.
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.target = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint and is read as a boolean. Tag 24 below is field 3 and is
      // read as a 32-bit int.
      case 16: {
        this.bits |= 0x2;
        this.active = input.readBool();
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.priority = input.readInt32();
        break;
      }
      }
    }
  }

  public NewcomerGuideRequestBuilder setTarget(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call changes nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.target = value;
    onChanged();
    return this;
  }

  /**
   * Uses build rather than buildPartial, so an uninitialized header builder throws
   * UninitializedMessageException here instead of being stored.
   */
  public NewcomerGuideRequestBuilder setTarget(CommandHeaderBuilder builderForValue) {
    return setTarget(builderForValue.build());
  }

  public NewcomerGuideRequestBuilder setActive(boolean value) {
    this.bits |= 0x2;
    this.active = value;
    onChanged();
    return this;
  }

  public NewcomerGuideRequestBuilder setPriority(int value) {
    this.bits |= 0x4;
    this.priority = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public NewcomerGuideRequestBuilder builderFrom(NewcomerGuideRequest other) {
    // Plain delegation, so toBuilder on a request gives a fresh builder holding every set field of
    // that request plus its unknown fields.
    return mergeFrom(other);
  }
}
