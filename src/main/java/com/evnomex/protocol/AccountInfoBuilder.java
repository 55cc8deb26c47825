package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of AccountInfo (protobuf 2.4.1 style).
 */
public final class AccountInfoBuilder extends GeneratedMessage.Builder<AccountInfoBuilder> {
  private int bitField0;
  private CommandHeader header = AccountInfo.getDefaultInstance().header;
  private Object name = AccountInfo.getDefaultInstance().name;
  private Object token = AccountInfo.getDefaultInstance().token;
  private long accountId = AccountInfo.getDefaultInstance().accountId;

  private AccountInfoBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  AccountInfoBuilder(Object parent) {
  }

  static AccountInfoBuilder create() {
    return new AccountInfoBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AccountInfo.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public AccountInfo getDefaultInstanceForType() {
    return AccountInfo.getDefaultInstance();
  }

  public AccountInfo build() {
    AccountInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  AccountInfo buildParsed() throws InvalidProtocolBufferException {
    AccountInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public AccountInfo buildPartial() {
    AccountInfo result = new AccountInfo(this);
    result.header = header;
    result.name = name;
    result.token = token;
    result.accountId = accountId;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public AccountInfoBuilder mergeFrom(Message other) {
    if (other instanceof AccountInfo) {
      return mergeFrom((AccountInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AccountInfoBuilder mergeFrom(AccountInfo other) {
    if (other == AccountInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header = (bitField0 & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      name = other.name;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      token = other.token;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      accountId = other.accountId;
      bitField0 |= 0x8;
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
  public AccountInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        bitField0 |= 0x2;
        name = input.readBytes();
        break;
      }
      case 26: {
        bitField0 |= 0x4;
        token = input.readBytes();
        break;
      }
      case 32: {
        bitField0 |= 0x8;
        accountId = input.readInt64();
        break;
      }
      }
    }
  }

  public AccountInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    name = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x4;
    token = value;
    onChanged();
    return this;
  }
}
