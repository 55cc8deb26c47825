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
 * Builder of AccountInfo2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AccountInfoBuilder2 extends com.a.a.dc.Builder<AccountInfoBuilder2> {
  private int bitField;
  private CommandHeader header = AccountInfo2.getDefaultInstance().header;
  private Object name = AccountInfo2.getDefaultInstance().name;

  private AccountInfoBuilder2() {
  }

  AccountInfoBuilder2(com.a.a.dg parent) {
    super(parent);
  }

  static AccountInfoBuilder2 create() {
    return new AccountInfoBuilder2();
  }


  public AccountInfo2 getDefaultInstanceForType() {
    return AccountInfo2.getDefaultInstance();
  }

  public AccountInfo2 build() {
    AccountInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  AccountInfo2 buildParsed() throws com.a.a.dw {
    AccountInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AccountInfo2 buildPartial() {
    AccountInfo2 result = AccountInfo2.newMessage(this);
    result.header = this.header;
    result.name = this.name;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public AccountInfoBuilder2 mergeFrom(Message other) {
    if (other instanceof AccountInfo2) {
      return mergeFrom((AccountInfo2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AccountInfoBuilder2 mergeFrom(AccountInfo2 other) {
    if (other == AccountInfo2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.name = other.name;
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
  public AccountInfoBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        this.bitField |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public AccountInfoBuilder2 setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder2 setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public AccountInfoBuilder2 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }
}
