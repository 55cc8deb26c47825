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
 * Builder of AccountInfo3 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AccountInfoBuilder3 extends com.a.a.dc.Builder<AccountInfoBuilder3> {
  private int bitField0;
  private CommandHeader owner = AccountInfo3.getDefaultInstance().owner;
  private long accountId = AccountInfo3.getDefaultInstance().accountId;
  private ChatChannel channel = AccountInfo3.getDefaultInstance().channel;
  private long createTime = AccountInfo3.getDefaultInstance().createTime;
  private Object nickname = AccountInfo3.getDefaultInstance().nickname;
  private long points = AccountInfo3.getDefaultInstance().points;
  private Object signature = AccountInfo3.getDefaultInstance().signature;
  private Object remark = AccountInfo3.getDefaultInstance().remark;

  private AccountInfoBuilder3() {
  }

  AccountInfoBuilder3(com.a.a.dg parent) {
    super(parent);
  }

  static AccountInfoBuilder3 create() {
    return new AccountInfoBuilder3();
  }


  public AccountInfo3 getDefaultInstanceForType() {
    return AccountInfo3.getDefaultInstance();
  }

  public AccountInfo3 build() {
    AccountInfo3 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  AccountInfo3 buildParsed() throws com.a.a.dw {
    AccountInfo3 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AccountInfo3 buildPartial() {
    AccountInfo3 result = AccountInfo3.newMessage(this);
    result.owner = this.owner;
    result.accountId = this.accountId;
    result.channel = this.channel;
    result.createTime = this.createTime;
    result.nickname = this.nickname;
    result.points = this.points;
    result.signature = this.signature;
    result.remark = this.remark;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public AccountInfoBuilder3 mergeFrom(Message other) {
    if (other instanceof AccountInfo3) {
      return mergeFrom((AccountInfo3) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AccountInfoBuilder3 mergeFrom(AccountInfo3 other) {
    if (other == AccountInfo3.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.owner = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.owner.toBuilder().mergeFrom(other.owner).buildPartial() : other.owner;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.accountId = other.accountId;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.channel = other.channel;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.createTime = other.createTime;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.nickname = other.nickname;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.points = other.points;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.signature = other.signature;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.remark = other.remark;
      this.bitField0 |= 0x80;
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
  public AccountInfoBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.owner);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.owner = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.accountId = input.readInt64();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        ChatChannel value = ChatChannel.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.channel = value;
        }
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.createTime = input.readInt64();
        break;
      }
      case 42: {
        this.bitField0 |= 0x10;
        this.nickname = com.a.a.f.a(input.readBytes());
        break;
      }
      case 48: {
        this.bitField0 |= 0x20;
        this.points = input.readInt64();
        break;
      }
      case 58: {
        this.bitField0 |= 0x40;
        this.signature = com.a.a.f.a(input.readBytes());
        break;
      }
      case 66: {
        this.bitField0 |= 0x80;
        this.remark = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public AccountInfoBuilder3 setAccountId(long value) {
    this.bitField0 |= 0x2;
    this.accountId = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder3 setChannel(ChatChannel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.channel = value;
    onChanged();
    return this;
  }

  // The chat screens set the line's time under this name: by the accessor table (Cmd, From, Object, To,
  // Msg, Time, FromName, ToName) the Time, field 6 (kept here as points), which the chat lists show.
  public AccountInfoBuilder3 setCreateTime(long value) {
    return setPoints(value);
  }

  public AccountInfoBuilder3 setNickname(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.nickname = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder3 setPoints(long value) {
    this.bitField0 |= 0x20;
    this.points = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder3 setRemark(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x80;
    this.remark = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder3 setOwner(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.owner = value;
    onChanged();
    return this;
  }

  public AccountInfoBuilder3 setOwner(CommandHeaderBuilder builderForValue) {
    return setOwner(builderForValue.build());
  }

  public AccountInfoBuilder3 setSignature(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.signature = value;
    onChanged();
    return this;
  }

  // The private chat sets the addressee under its own name: the To, field 4 (kept here as createTime),
  // beside the ToName the screen sets with setRemark.
  public AccountInfoBuilder3 setTargetId(long value) {
    this.bitField0 |= 0x8;
    this.createTime = value;
    onChanged();
    return this;
  }
}
