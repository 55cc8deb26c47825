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
 * Builder of PlayerInfo3 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its items are typed as ActivityActivity reads them: the activity's contents (RoomInfo).
 */
public class PlayerInfo3Builder extends com.a.a.dc.Builder<PlayerInfo3Builder> {
  private int bits;
  private int kind = PlayerInfo3.getDefaultInstance().kind;
  private Object title = PlayerInfo3.getDefaultInstance().title;
  private int size = PlayerInfo3.getDefaultInstance().size;
  private Object description = PlayerInfo3.getDefaultInstance().description;
  private java.util.List<RoomInfo> items = new java.util.ArrayList<RoomInfo>();
  private long createdAt = PlayerInfo3.getDefaultInstance().createdAt;
  private long updatedAt = PlayerInfo3.getDefaultInstance().updatedAt;

  PlayerInfo3Builder() {
  }

  PlayerInfo3Builder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerInfo3Builder create() {
    return new PlayerInfo3Builder();
  }


  public PlayerInfo3 getDefaultInstanceForType() {
    return PlayerInfo3.getDefaultInstance();
  }

  public PlayerInfo3 build() {
    PlayerInfo3 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  PlayerInfo3 buildParsed() throws com.a.a.dw {
    PlayerInfo3 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PlayerInfo3 buildPartial() {
    PlayerInfo3 result = PlayerInfo3.newMessage(this);
    result.kind = this.kind;
    result.title = this.title;
    result.size = this.size;
    result.description = this.description;
    result.createdAt = this.createdAt;
    result.updatedAt = this.updatedAt;
    result.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<RoomInfo>(this.items));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public PlayerInfo3Builder mergeFrom(Message other) {
    if (other instanceof PlayerInfo3) {
      return mergeFrom((PlayerInfo3) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerInfo3Builder mergeFrom(PlayerInfo3 other) {
    if (other == PlayerInfo3.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      this.kind = other.kind;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.title = other.title;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.size = other.size;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.description = other.description;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.createdAt = other.createdAt;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.updatedAt = other.updatedAt;
      this.bits |= 0x20;
    }
    this.items.addAll(other.items);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public PlayerInfo3Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 8: {
        this.bits |= 0x1;
        this.kind = input.readInt32();
        break;
      }
      case 18: {
        this.bits |= 0x2;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.size = input.readInt32();
        break;
      }
      case 34: {
        this.bits |= 0x8;
        this.description = com.a.a.f.a(input.readBytes());
        break;
      }
      case 40: {
        this.bits |= 0x10;
        this.createdAt = input.readInt64();
        break;
      }
      case 48: {
        this.bits |= 0x20;
        this.updatedAt = input.readInt64();
        break;
      }
      case 58: {
        Message.Builder subBuilder = RoomInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((RoomInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public PlayerInfo3Builder setKind(int value) {
    this.bits |= 0x1;
    this.kind = value;
    onChanged();
    return this;
  }

  public PlayerInfo3Builder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.title = value;
    onChanged();
    return this;
  }

  public PlayerInfo3Builder setSize(int value) {
    this.bits |= 0x4;
    this.size = value;
    onChanged();
    return this;
  }

  public PlayerInfo3Builder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x8;
    this.description = value;
    onChanged();
    return this;
  }

  public boolean hasDescription() {
    return (this.bits & 0x8) != 0;
  }
}
