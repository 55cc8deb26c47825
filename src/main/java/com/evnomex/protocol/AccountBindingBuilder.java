/*
 * Collects an AccountBinding's header, key and value from setters, from another AccountBinding, or
 * from wire tags 10, 18 and 26 (fields 1 to 3). Their presence bits in bitField are 0x1, 0x2 and
 * 0x4. buildPartial copies the fields and bits into a new message, and build and buildParsed add
 * an initialization check on top of it. Key and value are held as Object, so each can be either a
 * String from a setter or the parsed bytes wrapper, which the message decodes when it is read.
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
 * Builder of AccountBinding (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AccountBindingBuilder extends com.a.a.dc.Builder<AccountBindingBuilder> {
  private int bitField;
  private CommandHeader header = AccountBinding.getDefaultInstance().header;
  /**
   * Starts as the default instance's empty string with bit 0x2 clear, so an unset key is neither
   * written nor reported by hasKey.
   */
  private Object key = AccountBinding.getDefaultInstance().key;
  private Object value = AccountBinding.getDefaultInstance().value;

  private AccountBindingBuilder() {
  }

  AccountBindingBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AccountBindingBuilder create() {
    return new AccountBindingBuilder();
  }


  public AccountBinding getDefaultInstanceForType() {
    return AccountBinding.getDefaultInstance();
  }

  public AccountBinding build() {
    AccountBinding result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  AccountBinding buildParsed() throws com.a.a.dw {
    AccountBinding result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AccountBinding buildPartial() {
    AccountBinding result = AccountBinding.newMessage(this);
    result.header = this.header;
    // Key and value objects are passed to the message in whatever form they have, String or bytes.
    // The message may later switch its own reference between the two forms.
    result.key = this.key;
    result.value = this.value;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public AccountBindingBuilder mergeFrom(Message other) {
    if (other instanceof AccountBinding) {
      return mergeFrom((AccountBinding) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AccountBindingBuilder mergeFrom(AccountBinding other) {
    // This is an identity check: only the shared default instance is skipped, while a separate
    // empty message still runs the merge.
    if (other == AccountBinding.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    // Key and value are plain overwrites: whenever the other message has the bit set, its value
    // replaces the current one.
    if ((other.bitField & 0x2) != 0) {
      this.key = other.key;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.value = other.value;
      this.bitField |= 0x4;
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
  public AccountBindingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return ends parsing early but keeps every field read so far and the collected
        // unknown fields.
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
      // Tags 18 and 26 are fields 2 and 3 as length-delimited bytes. They stay undecoded until the
      // message's getter is called.
      case 18: {
        this.bitField |= 0x2;
        this.key = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        this.value = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public AccountBindingBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public AccountBindingBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  /**
   * Stores the String as given; the message encodes it to bytes only when it computes its size or
   * serializes.
   */
  public AccountBindingBuilder setKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.key = value;
    onChanged();
    return this;
  }

  public AccountBindingBuilder setValue(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.value = value;
    onChanged();
    return this;
  }
}
