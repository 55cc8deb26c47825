/*
 * Gathers an actor's sid, name, sex and head through setters, by copying from another ActorInfo or
 * by reading wire data, and then produces ActorInfo messages. Each setter sets the field's bit in
 * bitField0 and calls onChanged. buildPartial hands the values and bits to a new message. build
 * and buildParsed add the initialization check, which ActorInfo always passes.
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
 * Builder of ActorInfo (protobuf 2.4.1 style).
 */
public final class ActorInfoBuilder extends com.a.a.dc.Builder<ActorInfoBuilder> {
  private int bitField0;
  /**
   * Start values come from the default instance: empty strings and zero.
   */
  private Object sid = ActorInfo.getDefaultInstance().sid;
  private Object name = ActorInfo.getDefaultInstance().name;
  private int sex = ActorInfo.getDefaultInstance().sex;
  private int head = ActorInfo.getDefaultInstance().head;

  private ActorInfoBuilder() {
  }

  ActorInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ActorInfoBuilder create() {
    return new ActorInfoBuilder();
  }


  public ActorInfo getDefaultInstanceForType() {
    return ActorInfo.getDefaultInstance();
  }

  public ActorInfo build() {
    ActorInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ActorInfo buildParsed() throws com.a.a.dw {
    ActorInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ActorInfo buildPartial() {
    // The constructor runs before the fields are assigned. The message computes and caches its
    // size only on first use, so assigning fields afterwards is fine.
    ActorInfo result = new ActorInfo(this);
    result.sid = this.sid;
    result.name = this.name;
    result.sex = this.sex;
    result.head = this.head;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ActorInfoBuilder mergeFrom(Message other) {
    if (other instanceof ActorInfo) {
      return mergeFrom((ActorInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ActorInfoBuilder mergeFrom(ActorInfo other) {
    // Merging the default instance returns early, since every field it could carry is unset
    // anyway.
    if (other == ActorInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // Strings and numbers are replaced, not merged: the incoming value wins whenever its bit is
      // set.
      this.sid = other.sid;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.sex = other.sex;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.head = other.head;
      this.bitField0 |= 0x8;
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
  public ActorInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Each tag is field * 8 + wire type. So 10 and 18 are fields 1 and 2 as length-delimited
      // bytes, 24 and 32 are fields 3 and 4 as varints, and 0 marks end of input. Default comes
      // first in the source, but Java still prefers a matching case.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognized fields are collected so they survive a round trip. A false return ends
        // parsing with what was read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        this.bitField0 |= 0x1;
        this.sid = com.a.a.f.a(input.readBytes());
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        // readInt32 accepts the 10-byte form that negative numbers take and keeps the low 32 bits.
        this.sex = input.readInt32();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.head = input.readInt32();
        break;
      }
      }
    }
  }

  public ActorInfoBuilder setSid(String value) {
    // Rejecting null means a set bit never pairs with a null string, which bytesOf could not
    // encode.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.sid = value;
    onChanged();
    return this;
  }

  public ActorInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public ActorInfoBuilder setSex(int value) {
    this.bitField0 |= 0x4;
    this.sex = value;
    onChanged();
    return this;
  }

  public ActorInfoBuilder setHead(int value) {
    this.bitField0 |= 0x8;
    this.head = value;
    onChanged();
    return this;
  }
}
