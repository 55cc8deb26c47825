/*
 * Builds MemberInfo messages with three optional fields, owner, vipLevel and name, whose presence
 * bits 0x1, 0x2 and 0x4 are kept in bitField0. Setters, the typed merge and the stream parser each
 * set a field's value and bit together. buildPartial copies all three values and the mask into a
 * message from MemberInfo.newMessage. owner, a nested CommandHeader, is merged field by field when
 * both sides hold it, while vipLevel and name are overwritten. build and buildParsed check
 * required fields after buildPartial and differ only in the exception they raise.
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
 * Builder of MemberInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class MemberInfoBuilder extends com.a.a.dc.Builder<MemberInfoBuilder> {
  /**
   * 0x1 owner, 0x2 vipLevel, 0x4 name. For example, parsing tags 16 and 26 alone leaves 0x6.
   */
  private int bitField0;
  private CommandHeader owner = MemberInfo.getDefaultInstance().owner;
  private int vipLevel = MemberInfo.getDefaultInstance().vipLevel;
  /**
   * An Object, because parsing stores the result of com.a.a.f.a while setName stores a String.
   */
  private Object name = MemberInfo.getDefaultInstance().name;

  private MemberInfoBuilder() {
  }

  MemberInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MemberInfoBuilder create() {
    return new MemberInfoBuilder();
  }


  public MemberInfo getDefaultInstanceForType() {
    return MemberInfo.getDefaultInstance();
  }

  public MemberInfo build() {
    MemberInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Reports a missing required field as com.a.a.dw around an InvalidProtocolBufferException,
   * instead of the unchecked exception thrown by build.
   */
  MemberInfo buildParsed() throws com.a.a.dw {
    MemberInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * No required-field check; references are handed over as they are.
   */
  public MemberInfo buildPartial() {
    MemberInfo result = MemberInfo.newMessage(this);
    result.owner = this.owner;
    result.vipLevel = this.vipLevel;
    result.name = this.name;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public MemberInfoBuilder mergeFrom(Message other) {
    if (other instanceof MemberInfo) {
      return mergeFrom((MemberInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MemberInfoBuilder mergeFrom(MemberInfo other) {
    // A merge from the default instance changes nothing, not even unknown fields.
    if (other == MemberInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides hold owner, its sub-fields merge; otherwise the incoming owner is taken.
      this.owner = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.owner.toBuilder().mergeFrom(other.owner).buildPartial() : other.owner;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // A vipLevel of 0 still overwrites when the source's bit 0x2 is set, because the bit, not
      // the value, decides.
      this.vipLevel = other.vipLevel;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each check builds a partial message, which also calls onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public MemberInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Known tags are 10, 16 and 26 (fields 1 to 3). Tag 0 ends the input, and other tags are
      // stored as unknown fields.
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
      // Tag 10 is field 1, length-delimited. A repeat merges into the owner already held.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.owner);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.owner = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as an int32 varint.
      case 16: {
        this.bitField0 |= 0x2;
        this.vipLevel = input.readInt32();
        break;
      }
      // Tag 26 is field 3; the bytes go through com.a.a.f.a before being stored.
      case 26: {
        this.bitField0 |= 0x4;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public MemberInfoBuilder setName(String value) {
    // Null is refused, so name never holds null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }

  public MemberInfoBuilder setOwner(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.owner = value;
    onChanged();
    return this;
  }

  /**
   * build is called on the argument, so an incomplete owner throws before this builder is touched.
   */
  public MemberInfoBuilder setOwner(CommandHeaderBuilder builderForValue) {
    return setOwner(builderForValue.build());
  }

  public MemberInfoBuilder setVipLevel(int value) {
    this.bitField0 |= 0x2;
    this.vipLevel = value;
    onChanged();
    return this;
  }
}
