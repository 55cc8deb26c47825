/*
 * Collects an AccountInfo's header, name, token and accountId from setters, from merging, or from
 * wire tags 10, 18, 26 and 32 (fields 1 to 4). Their presence bits in bitField0 run from 0x1 to
 * 0x8. buildPartial copies every value and the bit mask into a new message, and build and
 * buildParsed check the result afterwards, each throwing its own exception when it is not
 * initialized. Merges carry over only fields whose bits are set, so a default value never
 * overwrites a value that was set.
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
 * Builder of AccountInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AccountInfoBuilder extends com.a.a.dc.Builder<AccountInfoBuilder> {
  private int bitField0;
  private CommandHeader header = AccountInfo.getDefaultInstance().header;
  /**
   * name and token are Object so each can hold a String from a setter or the wrapped bytes read
   * off the wire. buildPartial passes either form on unchanged.
   */
  private Object name = AccountInfo.getDefaultInstance().name;
  private Object token = AccountInfo.getDefaultInstance().token;
  private long accountId = AccountInfo.getDefaultInstance().accountId;

  private AccountInfoBuilder() {
  }

  AccountInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * Package code gets a parentless builder only through this method, because the no-argument
   * constructor is private.
   */
  static AccountInfoBuilder create() {
    return new AccountInfoBuilder();
  }


  public AccountInfo getDefaultInstanceForType() {
    return AccountInfo.getDefaultInstance();
  }

  public AccountInfo build() {
    AccountInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path: an uninitialized result is thrown in InvalidProtocolBufferException
   * form via dw.a, so callers see a parse failure.
   */
  AccountInfo buildParsed() throws com.a.a.dw {
    AccountInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AccountInfo buildPartial() {
    AccountInfo result = AccountInfo.newMessage(this);
    result.header = this.header;
    result.name = this.name;
    result.token = this.token;
    result.accountId = this.accountId;
    result.bitField0 = this.bitField0;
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
      // When both sides have a header, the two are merged field by field. When only the other
      // message has one, its header is taken as it is.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.token = other.token;
      this.bitField0 |= 0x4;
    }
    // accountId is copied only when bit 0x8 is set on the other message, so an unset 0 there keeps
    // this builder's id.
    if ((other.bitField0 & 0x8) != 0) {
      this.accountId = other.accountId;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message from the current fields and asking it, so this builder
    // keeps no required-field bookkeeping of its own.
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
        // Seeding with the existing header makes a second field 1 on the wire merge into the first
        // instead of replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.bitField0 |= 0x4;
        this.token = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        // Tag 32 is field 4, read as a signed 64-bit varint.
        this.accountId = input.readInt64();
        break;
      }
      }
    }
  }

  public AccountInfoBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public AccountInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.token = value;
    onChanged();
    return this;
  }

  /**
   * A primitive needs no null check: any long, 0 included, is stored and marked present.
   */
  public AccountInfoBuilder setAccountId(long value) {
    this.bitField0 |= 0x8;
    this.accountId = value;
    onChanged();
    return this;
  }
}
