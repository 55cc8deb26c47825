/*
 * Collects a LoginRequest's CommandHeader base, name and password from setters, from merging
 * another LoginRequest or from wire data, then builds the message. bitField0 marks present fields
 * (0x1 base, 0x2 name, 0x4 password) and buildPartial copies it with the values. build throws
 * UninitializedMessageException when the result reports itself uninitialized, and buildParsed
 * converts that error to a parse exception first.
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
 * Builder of LoginRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class LoginRequestBuilder extends com.a.a.dc.Builder<LoginRequestBuilder> {
  /**
   * Presence bits copied into each built message: 0x1 base, 0x2 name, 0x4 password.
   */
  private int bitField0;
  private CommandHeader base = LoginRequest.getDefaultInstance().base;
  /**
   * Typed Object because setName stores a String while parsing stores the result of com.a.a.f.a on
   * the raw bytes; password works the same way.
   */
  private Object name = LoginRequest.getDefaultInstance().name;
  private Object password = LoginRequest.getDefaultInstance().password;

  private LoginRequestBuilder() {
  }

  LoginRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static LoginRequestBuilder create() {
    return new LoginRequestBuilder();
  }


  public LoginRequest getDefaultInstanceForType() {
    return LoginRequest.getDefaultInstance();
  }

  public LoginRequest build() {
    LoginRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  LoginRequest buildParsed() throws com.a.a.dw {
    LoginRequest result = buildPartial();
    if (!result.isInitialized()) {
      // asInvalidProtocolBufferException turns the missing-field error into a parse failure for
      // the parse path.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public LoginRequest buildPartial() {
    LoginRequest result = LoginRequest.newMessage(this);
    result.base = this.base;
    result.name = this.name;
    result.password = this.password;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public LoginRequestBuilder mergeFrom(Message other) {
    if (other instanceof LoginRequest) {
      return mergeFrom((LoginRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public LoginRequestBuilder mergeFrom(LoginRequest other) {
    // Merging the shared default would change nothing, so it returns at once.
    if (other == LoginRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have a base, they are merged field by field; otherwise the other's base is
      // taken as is. Name and password below are simply overwritten.
      this.base = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.password = other.password;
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
  public LoginRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 length-delimited (1 << 3 | 2); 18 and 26 are fields 2 and 3, also
      // length-delimited. readTag returns 0 at end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags are kept in unknownFields; a false return ends reading with what was
        // gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          // A base already held is merged with the one being read, so repeated field 1 occurrences
          // combine.
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.bitField0 |= 0x4;
        this.password = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public LoginRequestBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  public LoginRequestBuilder setBase(CommandHeaderBuilder builderForValue) {
    return setBase(builderForValue.build());
  }

  public LoginRequestBuilder setName(String value) {
    // A null name is rejected before any bit is set, so the builder stays unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public LoginRequestBuilder setPassword(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.password = value;
    onChanged();
    return this;
  }
}
