/*
 * Gathers a header, result code, building and a list of 64-bit ids from setters, from another
 * message or from the wire format, and turns them into an immutable BuildingIdsMessage through
 * buildPartial or build. A presence mask records which of the three optional fields were set and
 * goes into the message unchanged. A header or building that is already set is merged with the
 * incoming one instead of replaced, while ids are appended. The builder can go on being used after
 * a build.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;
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
 * Builder of BuildingIdsMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class BuildingIdsMessageBuilder extends com.a.a.dc.Builder<BuildingIdsMessageBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 result, 0x4 building; the ids list has no bit.
   */
  private int bitField0;
  private CommandHeader header_ = BuildingIdsMessage.getDefaultInstance().header_;
  private ResultCode result_ = BuildingIdsMessage.getDefaultInstance().result_;
  private BuildingMessage building_ = BuildingIdsMessage.getDefaultInstance().building_;
  /**
   * Mutable list owned by the builder; buildPartial hands the message a copy.
   */
  private List<Long> ids_ = new ArrayList<Long>();

  private BuildingIdsMessageBuilder() {
  }

  BuildingIdsMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BuildingIdsMessageBuilder create() {
    return new BuildingIdsMessageBuilder();
  }


  public BuildingIdsMessage getDefaultInstanceForType() {
    return BuildingIdsMessage.getDefaultInstance();
  }

  /**
   * buildPartial has already run, and onBuilt with it, before the check can throw.
   */
  public BuildingIdsMessage build() {
    BuildingIdsMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, used on the parse path, with the failure passed on in its
   * InvalidProtocolBufferException form.
   */
  BuildingIdsMessage buildParsed() throws com.a.a.dw {
    BuildingIdsMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BuildingIdsMessage buildPartial() {
    BuildingIdsMessage result = BuildingIdsMessage.newMessage(this);
    result.header_ = this.header_;
    result.result_ = this.result_;
    result.building_ = this.building_;
    // Copying into a fresh unmodifiable list keeps later adds on this builder out of messages
    // already built.
    result.ids_ = Collections.unmodifiableList(new ArrayList<Long>(this.ids_));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public BuildingIdsMessageBuilder mergeFrom(Message other) {
    if (other instanceof BuildingIdsMessage) {
      return mergeFrom((BuildingIdsMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BuildingIdsMessageBuilder mergeFrom(BuildingIdsMessage other) {
    // Merging the shared default instance would add nothing, so it returns at once.
    if (other == BuildingIdsMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With a header on both sides the two are combined through a header builder; otherwise
      // other's header is taken as it is.
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.result_ = other.result_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.building_ = (this.bitField0 & 0x4) != 0 ? (BuildingMessage) this.building_.toBuilder().mergeFrom(other.building_).buildPartial() : other.building_;
      this.bitField0 |= 0x4;
    }
    // Ids are appended without removing duplicates: merging ids [5, 7] into a builder holding [5]
    // gives [5, 5, 7].
    this.ids_.addAll(other.ids_);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a throwaway message on every call.
    return buildPartial().isInitialized();
  }

  @Override
  public BuildingIdsMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so repeated parses add to them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
      // length-delimited, 16 field 2 varint, 26 field 3 length-delimited, 32 field 4 varint; tag 0
      // marks the end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are kept as unknown fields; a false return ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header seen twice on the wire is merged into the one read earlier.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number ResultCode does not know is kept as unknown varint field 2, leaving result_ and
        // its presence bit as they were.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.result_ = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = BuildingMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.building_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.building_ = (BuildingMessage) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.ids_.add(input.readInt64());
        break;
      }
      }
    }
  }

  public BuildingIdsMessageBuilder setHeader(CommandHeader value) {
    // Null is rejected before the presence bit is set, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public BuildingIdsMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public BuildingIdsMessageBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.result_ = value;
    onChanged();
    return this;
  }

  public BuildingIdsMessageBuilder setBuilding(BuildingMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.building_ = value;
    onChanged();
    return this;
  }

  public BuildingIdsMessageBuilder setBuilding(BuildingMessageBuilder builderForValue) {
    return setBuilding(builderForValue.build());
  }

  /**
   * Appends after any ids already held.
   */
  public BuildingIdsMessageBuilder addAllIds(Iterable<? extends Long> values) {
    for (Long value : values) {
      this.ids_.add(value);
    }
    onChanged();
    return this;
  }
}
