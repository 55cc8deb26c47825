/*
 * Accumulates the fifteen fields of a ServerMessage from setters, from another ServerMessage or
 * from a protobuf wire stream, then copies them into a new message. Each field has one bit in the
 * bits mask, set whenever the field is assigned, so buildPartial passes the message both the
 * values and which of them are present. mergeFrom(ServerMessage) and the stream parser overwrite
 * only the fields the source actually carries and leave the rest at their current values. build
 * and buildParsed differ only in the exception they raise when the built message reports itself
 * uninitialized.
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
 * Builder of ServerMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ServerMessageBuilder extends com.a.a.dc.Builder<ServerMessageBuilder> {
  /**
   * Presence mask. Bit 0x1 is header, and each following field in declaration order takes the next
   * power of two, up to 0x4000 for tag. For example, after setCount(3) and setName("a") it holds
   * 0x4 | 0x10 = 0x14.
   */
  private int bits;
  /**
   * Every field starts at the default instance's value, so an unset field reads the same as on the
   * default message while its presence bit stays clear.
   */
  private CommandHeader header = ServerMessage.getDefaultInstance().header;
  private ResultCode result = ServerMessage.getDefaultInstance().result;
  private int count = ServerMessage.getDefaultInstance().count;
  private int sequence = ServerMessage.getDefaultInstance().sequence;
  /**
   * String fields are typed Object so one slot can hold either the String a setter stores or the
   * value the parser stores from readBytes.
   */
  private Object name = ServerMessage.getDefaultInstance().name;
  private Object label = ServerMessage.getDefaultInstance().label;
  private boolean enabled = ServerMessage.getDefaultInstance().enabled;
  private int level = ServerMessage.getDefaultInstance().level;
  private Object host = ServerMessage.getDefaultInstance().host;
  private Object address = ServerMessage.getDefaultInstance().address;
  private Object token = ServerMessage.getDefaultInstance().token;
  private Object region = ServerMessage.getDefaultInstance().region;
  private Object server = ServerMessage.getDefaultInstance().server;
  private Object channel = ServerMessage.getDefaultInstance().channel;
  private Object tag = ServerMessage.getDefaultInstance().tag;

  private ServerMessageBuilder() {
  }

  /**
   * Builder with a parent; the parent goes to the superclass constructor unchanged.
   */
  ServerMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ServerMessageBuilder create() {
    return new ServerMessageBuilder();
  }


  public ServerMessage getDefaultInstanceForType() {
    return ServerMessage.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the message built from the current fields reports
   * itself uninitialized. Use buildPartial to get the message regardless.
   */
  public ServerMessage build() {
    ServerMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used after parsing. It makes the same check as build, but the failure is converted with
   * asInvalidProtocolBufferException and passed to com.a.a.dw.a, and the result is thrown. Parse
   * callers therefore get the declared checked type instead of a runtime exception.
   */
  ServerMessage buildParsed() throws com.a.a.dw {
    ServerMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ServerMessage buildPartial() {
    // A fresh message is created on each call, and every field plus the mask is copied across. The
    // builder's own fields are not reset, so it can be changed further or built again.
    ServerMessage result = ServerMessage.newMessage(this);
    result.header = this.header;
    result.result = this.result;
    result.count = this.count;
    result.sequence = this.sequence;
    result.name = this.name;
    result.label = this.label;
    result.enabled = this.enabled;
    result.level = this.level;
    result.host = this.host;
    result.address = this.address;
    result.token = this.token;
    result.region = this.region;
    result.server = this.server;
    result.channel = this.channel;
    result.tag = this.tag;
    // The mask is copied along with the values, so the message's presence checks match exactly the
    // fields assigned in this builder.
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  /**
   * A ServerMessage takes the typed merge below; any other message goes to the superclass
   * implementation.
   */
  @Override
  public ServerMessageBuilder mergeFrom(Message other) {
    if (other instanceof ServerMessage) {
      return mergeFrom((ServerMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ServerMessageBuilder mergeFrom(ServerMessage other) {
    // Merging the shared default instance is a no-op and returns before onChanged is called.
    if (other == ServerMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // The header is the only field merged recursively. If both sides have it, the other header
      // is merged into a builder of the current one, so subfields the other leaves unset keep
      // their current values. Otherwise the incoming header replaces it outright.
      this.header = (this.bits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      // Scalar, enum and string fields are last-one-wins: when the other message has the bit, its
      // value overwrites this one and the bit is set here too.
      this.result = other.result;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.count = other.count;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.sequence = other.sequence;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.name = other.name;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.label = other.label;
      this.bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      this.enabled = other.enabled;
      this.bits |= 0x40;
    }
    if ((other.bits & 0x80) != 0) {
      this.level = other.level;
      this.bits |= 0x80;
    }
    if ((other.bits & 0x100) != 0) {
      this.host = other.host;
      this.bits |= 0x100;
    }
    if ((other.bits & 0x200) != 0) {
      this.address = other.address;
      this.bits |= 0x200;
    }
    if ((other.bits & 0x400) != 0) {
      this.token = other.token;
      this.bits |= 0x400;
    }
    if ((other.bits & 0x800) != 0) {
      this.region = other.region;
      this.bits |= 0x800;
    }
    if ((other.bits & 0x1000) != 0) {
      this.server = other.server;
      this.bits |= 0x1000;
    }
    if ((other.bits & 0x2000) != 0) {
      this.channel = other.channel;
      this.bits |= 0x2000;
    }
    if ((other.bits & 0x4000) != 0) {
      this.tag = other.tag;
      this.bits |= 0x4000;
    }
    // Unknown fields from the other message are added to the ones already held rather than
    // replacing them.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a new partial message and asks it, so the answer matches the check that build makes.
    // Each call allocates a message.
    return buildPartial().isInitialized();
  }

  @Override
  public ServerMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Parsing starts from the unknown fields already held, so parsing into a used builder keeps
    // them. The set is written back only when parsing stops.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is (field number << 3) | wire type. So 10 is field 1 length-delimited, 16 is
      // field 2 varint, 56 is field 7 varint and 122 is field 15 length-delimited. Tag 0 means end
      // of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognized tags go into the unknown set. A false return means an end-group tag closed
        // this message, so parsing stops and the unknowns are saved.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        // A header read from the stream is merged onto any header already present, as in
        // mergeFrom(ServerMessage), so repeated occurrences of field 1 combine instead of
        // replacing.
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        // The merged header is taken with buildPartial, so no initialization check happens at this
        // step.
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // fromWireCode returns null for a number it does not map. The raw value is then kept as
        // unknown field 2 instead of being dropped, and the result field and its bit keep their
        // previous state.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.result = value;
        }
        break;
      }
      case 24: {
        // When a field appears more than once in the stream, the last occurrence wins, since each
        // case simply assigns.
        this.bits |= 0x4;
        this.count = input.readInt32();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.sequence = input.readInt32();
        break;
      }
      case 42: {
        this.bits |= 0x10;
        // The string is stored from readBytes through com.a.a.f.a, not as a String, which is why
        // these fields are typed Object.
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 50: {
        this.bits |= 0x20;
        this.label = com.a.a.f.a(input.readBytes());
        break;
      }
      case 56: {
        this.bits |= 0x40;
        this.enabled = input.readBool();
        break;
      }
      case 64: {
        this.bits |= 0x80;
        this.level = input.readInt32();
        break;
      }
      case 74: {
        this.bits |= 0x100;
        this.host = com.a.a.f.a(input.readBytes());
        break;
      }
      case 82: {
        this.bits |= 0x200;
        this.address = com.a.a.f.a(input.readBytes());
        break;
      }
      case 90: {
        this.bits |= 0x400;
        this.token = com.a.a.f.a(input.readBytes());
        break;
      }
      case 98: {
        this.bits |= 0x800;
        this.region = com.a.a.f.a(input.readBytes());
        break;
      }
      case 106: {
        this.bits |= 0x1000;
        this.server = com.a.a.f.a(input.readBytes());
        break;
      }
      case 114: {
        this.bits |= 0x2000;
        this.channel = com.a.a.f.a(input.readBytes());
        break;
      }
      case 122: {
        this.bits |= 0x4000;
        this.tag = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  /**
   * Null is rejected with NullPointerException before anything changes. Every setter here sets its
   * presence bit and then calls onChanged.
   */
  public ServerMessageBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Delegates to setHeader(CommandHeader) with builderForValue.build(), so the same null check and
   * presence bit apply to the built value.
   */
  public ServerMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ServerMessageBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }

  /**
   * Primitive setters need no null check. The bit is set even when the value equals the default,
   * so the field counts as present.
   */
  public ServerMessageBuilder setCount(int value) {
    this.bits |= 0x4;
    this.count = value;
    onChanged();
    return this;
  }

  /**
   * Stores the String itself; the setters never put the byte form in these Object fields.
   */
  public ServerMessageBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x10;
    this.name = value;
    onChanged();
    return this;
  }

  /**
   * Setting false still marks the field present through bit 0x40.
   */
  public ServerMessageBuilder setEnabled(boolean value) {
    this.bits |= 0x40;
    this.enabled = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setLevel(int value) {
    this.bits |= 0x80;
    this.level = value;
    onChanged();
    return this;
  }

  /**
   * Address uses bit 0x200, which matches the order of the field declarations, not the order of
   * the setters.
   */
  public ServerMessageBuilder setAddress(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x200;
    this.address = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x400;
    this.token = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setRegion(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x800;
    this.region = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setChannel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2000;
    this.channel = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4000;
    this.tag = value;
    onChanged();
    return this;
  }

  /**
   * Label uses bit 0x20; both setLabel and setVersion end up here.
   */
  public ServerMessageBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x20;
    this.label = value;
    onChanged();
    return this;
  }

  // The launcher's version request sets its version and platform under its own names. The version
  // goes where the launcher reads the reply's version (getLabel, the table's field 6); the platform
  // ("android") to the table's Channel (field 15, kept here as tag), chosen by name.

  public ServerMessageBuilder setVersion(String value) {
    // Pure alias: same null check, same field and same bit 0x20 as setLabel.
    return setLabel(value);
  }

  public ServerMessageBuilder setPlatform(String value) {
    // Alias of setTag, so it sets bit 0x4000. A later setTag call overwrites the platform value.
    return setTag(value);
  }
}
