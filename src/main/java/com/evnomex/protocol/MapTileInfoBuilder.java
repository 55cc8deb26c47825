/*
 * Builds MapTileInfo messages holding three optional fields: position_, status_ and detail_. Their
 * presence bits 0x1, 0x2 and 0x4 live in bitField. Setters, the typed merge and the stream parser
 * all set a field together with its bit. buildPartial then copies the values and the mask into a
 * message obtained from MapTileInfo.newMessage. The two message-typed fields are merged
 * recursively when both sides hold them, while status_ is overwritten. build and buildParsed
 * differ only in how a missing required field is reported.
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
 * Builder of MapTileInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class MapTileInfoBuilder extends com.a.a.dc.Builder<MapTileInfoBuilder> {
  /**
   * 0x1 marks position_, 0x2 status_ and 0x4 detail_. Example: after setStatus and setDetail the
   * mask is 0x6.
   */
  private int bitField;
  /**
   * Default-instance values make an untouched builder produce content equal to MapTileInfo's
   * default.
   */
  private CommandHeader position_ = MapTileInfo.getDefaultInstance().position_;
  private ResultCode status_ = MapTileInfo.getDefaultInstance().status_;
  private BuildingMessage detail_ = MapTileInfo.getDefaultInstance().detail_;

  private MapTileInfoBuilder() {
  }

  MapTileInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MapTileInfoBuilder create() {
    return new MapTileInfoBuilder();
  }


  public MapTileInfo getDefaultInstanceForType() {
    return MapTileInfo.getDefaultInstance();
  }

  /**
   * Checks required fields on the built message and throws UninitializedMessageException if any
   * are missing.
   */
  public MapTileInfo build() {
    MapTileInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * On the same failure it throws com.a.a.dw wrapping an InvalidProtocolBufferException, the form
   * parse callers expect.
   */
  MapTileInfo buildParsed() throws com.a.a.dw {
    MapTileInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * No required-field check. The message receives the same object references this builder holds.
   */
  public MapTileInfo buildPartial() {
    MapTileInfo result = MapTileInfo.newMessage(this);
    result.position_ = this.position_;
    result.status_ = this.status_;
    result.detail_ = this.detail_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public MapTileInfoBuilder mergeFrom(Message other) {
    if (other instanceof MapTileInfo) {
      return mergeFrom((MapTileInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MapTileInfoBuilder mergeFrom(MapTileInfo other) {
    // The default instance carries nothing to merge, so the method returns at once.
    if (other == MapTileInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // Holding position_ already means sub-field merging; otherwise the incoming value replaces
      // ours.
      this.position_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // Enum fields are simply overwritten when the source has bit 0x2.
      this.status_ = other.status_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      // detail_ merges under bit 0x4, by the same rule as position_.
      this.detail_ = (this.bitField & 0x4) != 0 ? (BuildingMessage) this.detail_.toBuilder().mergeFrom(other.detail_).buildPartial() : other.detail_;
      this.bitField |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on every call to evaluate the check, which also runs onBuilt each
    // time.
    return buildPartial().isInitialized();
  }

  @Override
  public MapTileInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags 10, 16 and 26 are fields 1, 2 and 3. Tag 0 is end of input; anything else is kept as
      // unknown.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return marks an end-group tag, which ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated field 1 on the wire merges into the position_ already held.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.position_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.position_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // An unknown ResultCode number becomes unknown varint field 2, and status_ and bit 0x2
        // keep their old state.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.status_ = value;
        }
        break;
      }
      // Tag 26 is field 3 (3 << 3 | 2), an embedded BuildingMessage.
      case 26: {
        Message.Builder subBuilder = BuildingMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x4) != 0) {
          subBuilder.mergeFrom(this.detail_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x4;
        this.detail_ = (BuildingMessage) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public MapTileInfoBuilder setPosition(CommandHeader value) {
    // Null is rejected, so position_ is never null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.position_ = value;
    onChanged();
    return this;
  }

  /**
   * Builds the given builder first, so a missing required field there throws before anything here
   * changes.
   */
  public MapTileInfoBuilder setPosition(CommandHeaderBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public MapTileInfoBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.status_ = value;
    onChanged();
    return this;
  }

  public MapTileInfoBuilder setDetail(BuildingMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.detail_ = value;
    onChanged();
    return this;
  }

  /**
   * Same as the other builder overload, for detail_.
   */
  public MapTileInfoBuilder setDetail(BuildingMessageBuilder builderForValue) {
    return setDetail(builderForValue.build());
  }

  /**
   * Set by setDetail, by a merge whose source holds detail_, or by parsing tag 26.
   */
  public boolean hasDetail() {
    return (this.bitField & 0x4) != 0;
  }
}
