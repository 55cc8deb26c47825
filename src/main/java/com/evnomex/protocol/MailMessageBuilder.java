/*
 * Assembles a MailMessage from eight optional fields and records in presenceBits which were set
 * (0x1 type, 0x2 sender, 0x4 target, 0x8 channel, 0x10 item, 0x20 extra, 0x40 timestamp, 0x80
 * text). Data comes in through the setters, through mergeFrom with another MailMessage, or through
 * wire parsing. It leaves through buildPartial, which copies every field and the bits into a new
 * message. build and buildParsed run buildPartial and then check the result, throwing if it fails.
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
 * Builder of MailMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class MailMessageBuilder extends com.a.a.dc.Builder<MailMessageBuilder> {
  /**
   * Must use the same masks MailMessage's has methods test, because buildPartial copies this int
   * unchanged.
   */
  private int presenceBits;
  /**
   * Each field starts from the default instance's value, so an unset field on the built message
   * reads the same as on the default.
   */
  private MailType type = MailMessage.getDefaultInstance().type;
  private BattleReport sender = MailMessage.getDefaultInstance().sender;
  private com.evnomex.protocol.Letter target = MailMessage.getDefaultInstance().target;
  private ChannelInfo channel = MailMessage.getDefaultInstance().channel;
  private UnitData item = MailMessage.getDefaultInstance().item;
  private PlayerStats extra = MailMessage.getDefaultInstance().extra;
  private long timestamp = MailMessage.getDefaultInstance().timestamp;
  /**
   * Holds a String after setText, or a com.a.a.f after parsing; buildPartial passes along
   * whichever form it holds, and MailMessage's getText and getTextBytes handle both.
   */
  private Object text = MailMessage.getDefaultInstance().text;

  private MailMessageBuilder() {
  }

  MailMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MailMessageBuilder newBuilder() {
    return new MailMessageBuilder();
  }


  public MailMessage getDefaultInstanceForType() {
    return MailMessage.getDefaultInstance();
  }

  /**
   * buildPartial has already run, and called onBuilt, before the check, so a failure still counts
   * as a build.
   */
  public MailMessage build() {
    MailMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path: it runs the same check as build, but throws the failure as a
   * com.a.a.dw made from an InvalidProtocolBufferException.
   */
  MailMessage buildParsed() throws com.a.a.dw {
    MailMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * The message receives the same references this builder holds for the nested messages and the
   * text object, with nothing rebuilt.
   */
  public MailMessage buildPartial() {
    MailMessage result = MailMessage.newMessage(this);
    result.type = this.type;
    result.sender = this.sender;
    result.target = this.target;
    result.channel = this.channel;
    result.item = this.item;
    result.extra = this.extra;
    result.timestamp = this.timestamp;
    result.text = this.text;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public MailMessageBuilder mergeFrom(Message other) {
    if (other instanceof MailMessage) {
      return mergeFrom((MailMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MailMessageBuilder mergeFrom(MailMessage other) {
    // An identity check: merging the default instance returns before onChanged and changes
    // nothing.
    if (other == MailMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      this.type = other.type;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      // Nested fields merge when both sides have them, with other's set fields winning; when only
      // other has one, its instance is taken directly. Example: sender set here and in other gives
      // a merged BattleReport, and the same holds for target, channel, item and extra.
      this.sender = (this.presenceBits & 0x2) != 0 ? (BattleReport) this.sender.toBuilder().mergeFrom(other.sender).buildPartial() : other.sender;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.target = (this.presenceBits & 0x4) != 0 ? (Letter) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      this.channel = (this.presenceBits & 0x8) != 0 ? (ChannelInfo) this.channel.toBuilder().mergeFrom(other.channel).buildPartial() : other.channel;
      this.presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      this.item = (this.presenceBits & 0x10) != 0 ? (UnitData) this.item.toBuilder().mergeFrom(other.item).buildPartial() : other.item;
      this.presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      this.extra = (this.presenceBits & 0x20) != 0 ? (PlayerStats) this.extra.toBuilder().mergeFrom(other.extra).buildPartial() : other.extra;
      this.presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      // Scalar fields are simply overwritten by other's value.
      this.timestamp = other.timestamp;
      this.presenceBits |= 0x40;
    }
    if ((other.presenceBits & 0x80) != 0) {
      // Text is taken in whichever form other holds, String or bytes.
      this.text = other.text;
      this.presenceBits |= 0x80;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message on each call, so the answer matches what build would check.
    return buildPartial().isInitialized();
  }

  @Override
  public MailMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown fields start from the ones already held and are stored back at either loop exit, on
    // end of input or on an end-group tag.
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
      // Tag 8 is field 1 as a varint. A number forNumber does not recognize is kept as an unknown
      // varint on field 1 instead of being dropped, and the type bit stays clear. Example: a raw
      // 25 gives null, so field 1 = 25 goes to the unknown fields and type is unchanged.
      case 8: {
        int rawValue = input.readEnum();
        MailType value = MailType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.presenceBits |= 0x1;
          this.type = value;
        }
        break;
      }
      // Tags 18, 26, 34, 42 and 50 are fields 2 to 6 with wire type 2 (n<<3 | 2). Each uses the
      // current value as its base when the bit is set, so a field repeated on the wire merges into
      // it rather than replacing it.
      case 18: {
        Message.Builder subBuilder = BattleReport.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x2) != 0) {
          subBuilder.mergeFrom(this.sender);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x2;
        this.sender = (BattleReport) subBuilder.buildPartial();
        break;
      }
      case 26: {
        Message.Builder subBuilder = Letter.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x4) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x4;
        this.target = (Letter) subBuilder.buildPartial();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ChannelInfo.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x8) != 0) {
          subBuilder.mergeFrom(this.channel);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x8;
        this.channel = (ChannelInfo) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = UnitData.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x10) != 0) {
          subBuilder.mergeFrom(this.item);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x10;
        this.item = (UnitData) subBuilder.buildPartial();
        break;
      }
      case 50: {
        Message.Builder subBuilder = PlayerStats.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x20) != 0) {
          subBuilder.mergeFrom(this.extra);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x20;
        this.extra = (PlayerStats) subBuilder.buildPartial();
        break;
      }
      // Tag 56 is field 7 as a varint (7<<3 | 0).
      case 56: {
        this.presenceBits |= 0x40;
        this.timestamp = input.readInt64();
        break;
      }
      // Tag 66 is field 8 with wire type 2 (8<<3 | 2); the text is stored in its com.a.a.f form,
      // not as a String.
      case 66: {
        this.presenceBits |= 0x80;
        this.text = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public MailMessageBuilder setType(MailType value) {
    // Each object setter rejects null before touching presenceBits, so a failed call leaves the
    // builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.type = value;
    onChanged();
    return this;
  }

  public MailMessageBuilder setSender(BattleReport value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    this.sender = value;
    onChanged();
    return this;
  }

  public MailMessageBuilder setSender(BattleReportBuilder builderForValue) {
    // The builder overloads call build, so a nested builder that fails its check throws here
    // instead of being stored.
    return setSender(builderForValue.build());
  }

  public boolean hasSender() {
    return (this.presenceBits & 0x2) != 0;
  }

  public MailMessageBuilder setTarget(Letter value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x4;
    this.target = value;
    onChanged();
    return this;
  }

  public MailMessageBuilder setTarget(LetterBuilder builderForValue) {
    return setTarget(builderForValue.build());
  }

  public MailMessageBuilder setChannel(ChannelInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x8;
    this.channel = value;
    onChanged();
    return this;
  }

  public MailMessageBuilder setChannel(ChannelInfoBuilder builderForValue) {
    return setChannel(builderForValue.build());
  }

  public MailMessageBuilder setItem(UnitData value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x10;
    this.item = value;
    onChanged();
    return this;
  }

  public MailMessageBuilder setItem(UnitDataBuilder builderForValue) {
    return setItem(builderForValue.build());
  }

  public MailMessageBuilder setExtra(PlayerStats value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x20;
    this.extra = value;
    onChanged();
    return this;
  }

  public MailMessageBuilder setExtra(PlayerStatsBuilder builderForValue) {
    return setExtra(builderForValue.build());
  }

  /**
   * Zero still sets the presence bit, so a timestamp of 0 reads as present and is written.
   */
  public MailMessageBuilder setTimestamp(long value) {
    this.presenceBits |= 0x40;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public MailMessageBuilder setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x80;
    // Keeps the String form; MailMessage turns it into bytes the first time it is written or
    // measured.
    this.text = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public MailMessageBuilder builderFrom(MailMessage other) {
    return mergeFrom(other);
  }
}
