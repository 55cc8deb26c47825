/*
 * Collects values for ClientInfo in mutable fields and a presence mask that match the message's
 * own, then copies them across in buildPartial. Values arrive by three routes: the typed setters,
 * mergeFrom from another ClientInfo, and tag-by-tag parsing from a CodedInputStream. The alias
 * setters forward to the typed ones. Fields 21 to 29 have no typed storage; their setters place
 * them directly into the unknown field set. Each change calls onChanged, and each build calls
 * onBuilt.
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
 * Builder of ClientInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of entries, so those entries stay in the unknown fields.
 */
public final class ClientInfoBuilder extends com.a.a.dc.Builder<ClientInfoBuilder> {
  /**
   * Same bit layout as ClientInfo.presenceBits. buildPartial copies it unchanged.
   */
  private int presenceBits;
  /**
   * Each default is read from the default instance. Touching the builder therefore first runs
   * ClientInfo's static block, and unset fields build as 0 or "".
   */
  private int version = ClientInfo.getDefaultInstance().version;
  private Object name = ClientInfo.getDefaultInstance().name;
  private Object title = ClientInfo.getDefaultInstance().title;
  private Object description = ClientInfo.getDefaultInstance().description;
  private PlayerProfile status = ClientInfo.getDefaultInstance().status;
  private long timestamp = ClientInfo.getDefaultInstance().timestamp;
  private Object url = ClientInfo.getDefaultInstance().url;
  private Object iconName = ClientInfo.getDefaultInstance().iconName;
  private Object iconUrl = ClientInfo.getDefaultInstance().iconUrl;
  private Object subtitle = ClientInfo.getDefaultInstance().subtitle;
  private Object footer = ClientInfo.getDefaultInstance().footer;
  private Object header = ClientInfo.getDefaultInstance().header;
  private Object notes = ClientInfo.getDefaultInstance().notes;
  private Object category = ClientInfo.getDefaultInstance().category;
  private Object label = ClientInfo.getDefaultInstance().label;
  private Object tooltip = ClientInfo.getDefaultInstance().tooltip;
  private Object hint = ClientInfo.getDefaultInstance().hint;
  private Object caption = ClientInfo.getDefaultInstance().caption;
  private Object prefix = ClientInfo.getDefaultInstance().prefix;

  private ClientInfoBuilder() {
  }

  /**
   * Used by ClientInfo.createBuilder. create() uses the no-argument form instead.
   */
  ClientInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ClientInfoBuilder create() {
    return new ClientInfoBuilder();
  }


  public ClientInfo getDefaultInstanceForType() {
    return ClientInfo.getDefaultInstance();
  }

  /**
   * buildPartial runs first, so a failing check throws after a message object has already been
   * built.
   */
  public ClientInfo build() {
    ClientInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Gives the same result as build, but reports failure as com.a.a.dw, converted from the
   * InvalidProtocolBufferException form of the error.
   */
  ClientInfo buildParsed() throws com.a.a.dw {
    ClientInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Performs no checks. Each call makes a new ClientInfo that shares the builder's current field
   * objects, so building twice gives two messages holding the same references.
   */
  public ClientInfo buildPartial() {
    ClientInfo result = ClientInfo.newMessage(this);
    result.version = this.version;
    result.name = this.name;
    result.title = this.title;
    result.description = this.description;
    result.status = this.status;
    result.timestamp = this.timestamp;
    result.url = this.url;
    result.iconName = this.iconName;
    result.iconUrl = this.iconUrl;
    result.subtitle = this.subtitle;
    result.footer = this.footer;
    result.header = this.header;
    result.notes = this.notes;
    result.category = this.category;
    result.label = this.label;
    result.tooltip = this.tooltip;
    result.hint = this.hint;
    result.caption = this.caption;
    result.prefix = this.prefix;
    // The builder has no entries field, so every built message gets the empty default list.
    result.entries = ClientInfo.getDefaultInstance().entries;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  /**
   * Another ClientInfo is routed to the typed overload below. Any other message type is left to
   * the superclass.
   */
  @Override
  public ClientInfoBuilder mergeFrom(Message other) {
    if (other instanceof ClientInfo) {
      return mergeFrom((ClientInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ClientInfoBuilder mergeFrom(ClientInfo other) {
    // Skips mergeUnknownFields and onChanged too, since the default instance sets no field.
    if (other == ClientInfo.getDefaultInstance()) {
      return this;
    }
    // Scalar and string fields are overwritten when set in other and left alone when not. For
    // example, a builder with version 3 merged with a message holding version 5 ends with 5.
    if ((other.presenceBits & 0x1) != 0) {
      this.version = other.version;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.name = other.name;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.title = other.title;
      this.presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      this.description = other.description;
      this.presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      // If this builder already has a status, the two are merged field by field through the
      // PlayerProfile builder; otherwise other's object is taken as it is.
      this.status = (this.presenceBits & 0x10) != 0 ? (PlayerProfile) this.status.toBuilder().mergeFrom(other.status).buildPartial() : other.status;
      this.presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      this.timestamp = other.timestamp;
      this.presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      this.url = other.url;
      this.presenceBits |= 0x40;
    }
    if ((other.presenceBits & 0x80) != 0) {
      this.iconName = other.iconName;
      this.presenceBits |= 0x80;
    }
    if ((other.presenceBits & 0x100) != 0) {
      this.iconUrl = other.iconUrl;
      this.presenceBits |= 0x100;
    }
    if ((other.presenceBits & 0x200) != 0) {
      this.subtitle = other.subtitle;
      this.presenceBits |= 0x200;
    }
    if ((other.presenceBits & 0x400) != 0) {
      this.footer = other.footer;
      this.presenceBits |= 0x400;
    }
    if ((other.presenceBits & 0x800) != 0) {
      this.header = other.header;
      this.presenceBits |= 0x800;
    }
    if ((other.presenceBits & 0x1000) != 0) {
      this.notes = other.notes;
      this.presenceBits |= 0x1000;
    }
    if ((other.presenceBits & 0x2000) != 0) {
      this.category = other.category;
      this.presenceBits |= 0x2000;
    }
    if ((other.presenceBits & 0x4000) != 0) {
      this.label = other.label;
      this.presenceBits |= 0x4000;
    }
    if ((other.presenceBits & 0x8000) != 0) {
      this.tooltip = other.tooltip;
      this.presenceBits |= 0x8000;
    }
    if ((other.presenceBits & 0x10000) != 0) {
      this.hint = other.hint;
      this.presenceBits |= 0x10000;
    }
    if ((other.presenceBits & 0x20000) != 0) {
      this.caption = other.caption;
      this.presenceBits |= 0x20000;
    }
    if ((other.presenceBits & 0x40000) != 0) {
      this.prefix = other.prefix;
      this.presenceBits |= 0x40000;
    }
    // Unknown fields are merged after the known ones, so any extra fields 21 to 29 in other carry
    // over.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message on every call, which also triggers onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public ClientInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the fields already held, so a second parse appends to them. The set is stored
    // only on the two return paths, so a parse that throws part way leaves it unchanged while the
    // field assignments it already made remain.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is (field number << 3) | wire type. The cases below are those combined values.
      int tag = input.readTag();
      switch (tag) {
      // readTag yields 0 at the end of input, so this is the normal exit.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Label order does not matter in a Java switch; any tag with no case of its own lands here.
      // That includes field 8 (tag 66), which is stored as an unknown field. parseUnknownField
      // returns false on an end-group tag, which ends this message.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // 1 << 3 | 0 = 8, field 1 read as a varint.
      case 8: {
        this.presenceBits |= 0x1;
        this.version = input.readInt32();
        break;
      }
      // 2 << 3 | 2 = 18, field 2 read as length-delimited bytes. The string cases that follow go
      // up by 8 per field number.
      case 18: {
        this.presenceBits |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.presenceBits |= 0x4;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 34: {
        this.presenceBits |= 0x8;
        this.description = com.a.a.f.a(input.readBytes());
        break;
      }
      // 5 << 3 | 2 = 42. The nested message is read into its own builder.
      case 42: {
        Message.Builder subBuilder = PlayerProfile.getDefaultInstance().newBuilderForType();
        // An earlier status is merged in first, so repeated occurrences of field 5 combine instead
        // of replacing one another.
        if ((this.presenceBits & 0x10) != 0) {
          subBuilder.mergeFrom(this.status);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit is set only after readMessage returns, so a failed read leaves status and its
        // bit as they were.
        this.presenceBits |= 0x10;
        this.status = (PlayerProfile) subBuilder.buildPartial();
        break;
      }
      // 6 << 3 | 0 = 48, field 6 read as a 64-bit varint.
      case 48: {
        this.presenceBits |= 0x20;
        this.timestamp = input.readInt64();
        break;
      }
      case 58: {
        this.presenceBits |= 0x40;
        this.url = com.a.a.f.a(input.readBytes());
        break;
      }
      // 9 << 3 | 2 = 74. Number 66 in between (field 8) has no case here.
      case 74: {
        this.presenceBits |= 0x80;
        this.iconName = com.a.a.f.a(input.readBytes());
        break;
      }
      case 82: {
        this.presenceBits |= 0x100;
        this.iconUrl = com.a.a.f.a(input.readBytes());
        break;
      }
      case 90: {
        this.presenceBits |= 0x200;
        this.subtitle = com.a.a.f.a(input.readBytes());
        break;
      }
      case 98: {
        this.presenceBits |= 0x400;
        this.footer = com.a.a.f.a(input.readBytes());
        break;
      }
      case 106: {
        this.presenceBits |= 0x800;
        this.header = com.a.a.f.a(input.readBytes());
        break;
      }
      case 114: {
        this.presenceBits |= 0x1000;
        this.notes = com.a.a.f.a(input.readBytes());
        break;
      }
      case 122: {
        this.presenceBits |= 0x2000;
        this.category = com.a.a.f.a(input.readBytes());
        break;
      }
      // 16 << 3 | 2 = 130. This is the first tag above 127, which takes two bytes on the wire;
      // readTag has already decoded it to the number.
      case 130: {
        this.presenceBits |= 0x4000;
        this.label = com.a.a.f.a(input.readBytes());
        break;
      }
      case 138: {
        this.presenceBits |= 0x8000;
        this.tooltip = com.a.a.f.a(input.readBytes());
        break;
      }
      case 146: {
        this.presenceBits |= 0x10000;
        this.hint = com.a.a.f.a(input.readBytes());
        break;
      }
      case 154: {
        this.presenceBits |= 0x20000;
        this.caption = com.a.a.f.a(input.readBytes());
        break;
      }
      // 20 << 3 | 2 = 162, the last field known by number.
      case 162: {
        this.presenceBits |= 0x40000;
        this.prefix = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public ClientInfoBuilder setVersion(int value) {
    // Setting 0 still sets the bit, so the value is then written even though it equals the
    // default.
    this.presenceBits |= 0x1;
    this.version = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setName(String value) {
    // Null is rejected before any state changes, so a failed call leaves the bit and the value
    // untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    // Stored as a String, so the built message's getName returns it without decoding until a size
    // or write pass converts it.
    this.name = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x4;
    this.title = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x8;
    this.description = value;
    onChanged();
    return this;
  }

  public boolean hasDescription() {
    // The bit for field 4 is the only has-check this builder provides.
    return (this.presenceBits & 0x8) != 0;
  }

  public ClientInfoBuilder setStatus(PlayerProfile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x10;
    this.status = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setStatus(PlayerProfileBuilder builderForValue) {
    // build() throws if that builder's message is not initialized, and nothing is set in that
    // case.
    return setStatus(builderForValue.build());
  }

  public ClientInfoBuilder setTimestamp(long value) {
    this.presenceBits |= 0x20;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x40;
    this.url = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setHeader(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Field 13 uses bit 0x800, following the 1 << (n - 2) rule for fields 9 to 20.
    this.presenceBits |= 0x800;
    this.header = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setCategory(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2000;
    this.category = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setHint(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x10000;
    this.hint = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setFooter(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x400;
    this.footer = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setNotes(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1000;
    this.notes = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x4000;
    this.label = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setTooltip(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x8000;
    this.tooltip = value;
    onChanged();
    return this;
  }

  public ClientInfoBuilder setCaption(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x20000;
    this.caption = value;
    onChanged();
    return this;
  }

  // The login screens fill this user message from the device details under their own names; by the
  // accessor table (ProtoSchemaInitializer: ..., Name, ..., Channel, PhoneNo, PhoneModel,
  // PhoneResolution, PhoneOs, PhoneManufacturer, PhoneImei, PhoneMac, ClientVersion) the account is
  // the Name, the channel the Channel, and the device's model, resolution, system version, hardware,
  // IMEI and MAC the Phone* fields.
  public ClientInfoBuilder setAccount(String value) {
    // Field 2.
    return setName(value);
  }
  public ClientInfoBuilder setChannel(String value) {
    // Field 12.
    return setFooter(value);
  }
  public ClientInfoBuilder setModels(String value) {
    // Field 14.
    return setNotes(value);
  }
  public ClientInfoBuilder setResolution(String value) {
    // Field 15.
    return setCategory(value);
  }
  public ClientInfoBuilder setSysVersion(String value) {
    // Field 16.
    return setLabel(value);
  }
  public ClientInfoBuilder setHardwareInfo(String value) {
    // Field 17.
    return setTooltip(value);
  }
  public ClientInfoBuilder setImei(String value) {
    // Field 18.
    return setHint(value);
  }
  public ClientInfoBuilder setMac(String value) {
    // Field 19.
    return setCaption(value);
  }

  // The device details the user table has no name for (cpu, memory, screen and six flags) go after
  // the table's twenty fields, as fields 21 to 29 in the order DeviceInfoManager sets them; they
  // travel in the unknown field set, which the message writes after its own fields, so a peer that
  // knows only the table skips them.
  private ClientInfoBuilder setExtraField(int number, com.google.protobuf.UnknownFieldSet.Field field) {
    // The current set is copied and the field is added under number. By the
    // UnknownFieldSet.Builder rules, this replaces any earlier field with that number, so the last
    // call wins.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).addField(number, field).build());
    onChanged();
    return this;
  }

  private ClientInfoBuilder setExtraString(int number, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The string is encoded as UTF-8 and stored as a single length-delimited value, with wire type
    // 2.
    return setExtraField(number, com.google.protobuf.UnknownFieldSet.Field.newBuilder()
        .addLengthDelimited(com.google.protobuf.ByteString.copyFromUtf8(value)).build());
  }

  private ClientInfoBuilder setExtraFlag(int number, boolean value) {
    // false is stored as a varint 0 instead of being left out, so the field still appears on the
    // wire.
    return setExtraField(number, com.google.protobuf.UnknownFieldSet.Field.newBuilder()
        .addVarint(value ? 1 : 0).build());
  }

  public ClientInfoBuilder setCpu(String value) {
    // 21 << 3 | 2 = 170, so this field's tag takes two bytes.
    return setExtraString(21, value);
  }

  public ClientInfoBuilder setMem(String value) {
    return setExtraString(22, value);
  }

  public ClientInfoBuilder setIsCamera(boolean value) {
    // 23 << 3 | 0 = 184. Each flag from 23 to 28 is one varint.
    return setExtraFlag(23, value);
  }

  public ClientInfoBuilder setIsBlue(boolean value) {
    return setExtraFlag(24, value);
  }

  public ClientInfoBuilder setIsWifiAvail(boolean value) {
    return setExtraFlag(25, value);
  }

  public ClientInfoBuilder setIsLBS(boolean value) {
    return setExtraFlag(26, value);
  }

  public ClientInfoBuilder setIsG3(boolean value) {
    return setExtraFlag(27, value);
  }

  public ClientInfoBuilder setIsRoot(boolean value) {
    // Field 28 is the last of the six flags.
    return setExtraFlag(28, value);
  }

  public ClientInfoBuilder setScreen(String value) {
    // Field 29 is a string placed after the flags, and it is encoded the same way as fields 21 and
    // 22.
    return setExtraString(29, value);
  }
}
