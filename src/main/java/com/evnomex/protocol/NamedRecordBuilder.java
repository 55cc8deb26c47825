/*
 * Builds a NamedRecord from three fields: a CommandHeader in userInfo, plus name and description.
 * Presence is tracked in bitField0 as 0x1, 0x2 and 0x4. Values come from setters, from merging
 * another record, or from parsing wire fields 1 to 3. userInfo merges with an existing value while
 * the two text fields are overwritten. buildPartial snapshots the state, and build and buildParsed
 * add the required-field check.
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
 * Builder of NamedRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class NamedRecordBuilder extends com.a.a.dc.Builder<NamedRecordBuilder> {
  private int bitField0;
  private CommandHeader userInfo = NamedRecord.getDefaultInstance().userInfo;
  /**
   * name and description are typed Object because they hold either a String from a setter or the
   * value the parse path stores from raw bytes.
   */
  private Object name = NamedRecord.getDefaultInstance().name;
  private Object description = NamedRecord.getDefaultInstance().description;

  private NamedRecordBuilder() {
  }

  NamedRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static NamedRecordBuilder create() {
    return new NamedRecordBuilder();
  }


  public NamedRecord getDefaultInstanceForType() {
    return NamedRecord.getDefaultInstance();
  }

  public NamedRecord build() {
    NamedRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  NamedRecord buildParsed() throws com.a.a.dw {
    NamedRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public NamedRecord buildPartial() {
    NamedRecord result = NamedRecord.newMessage(this);
    result.userInfo = this.userInfo;
    result.name = this.name;
    result.description = this.description;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public NamedRecordBuilder mergeFrom(Message other) {
    if (other instanceof NamedRecord) {
      return mergeFrom((NamedRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public NamedRecordBuilder mergeFrom(NamedRecord other) {
    if (other == NamedRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // An existing userInfo is merged field by field with the incoming one; if there is none, the
      // incoming one is taken as is.
      this.userInfo = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.userInfo.toBuilder().mergeFrom(other.userInfo).buildPartial() : other.userInfo;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Text fields are replaced outright when other has them set.
      this.name = other.name;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.description = other.description;
      this.bitField0 |= 0x4;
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
  public NamedRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so earlier ones survive a second parse.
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
      // Tag 10 is field 1 with wire type 2, the userInfo header. It is merged into any header
      // already read.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.userInfo);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.userInfo = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tags 18 and 26 are fields 2 and 3 with wire type 2. A repeated occurrence replaces the
      // earlier text.
      case 18: {
        this.bitField0 |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.bitField0 |= 0x4;
        this.description = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public NamedRecordBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public NamedRecordBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.description = value;
    onChanged();
    return this;
  }

  /**
   * Reports only the presence bit, which is set once setDescription, a merge or a parse supplied a
   * value, even if that value equals the default.
   */
  public boolean hasDescription() {
    return (this.bitField0 & 0x4) != 0;
  }

  public NamedRecordBuilder setUserInfo(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.userInfo = value;
    onChanged();
    return this;
  }

  public NamedRecordBuilder setUserInfo(CommandHeaderBuilder builderForValue) {
    // Calls build on the nested builder, so an incomplete header throws here rather than at the
    // outer build.
    return setUserInfo(builderForValue.build());
  }
}
