/*
 * Collects the fields of a UnionEvent message in a mutable builder and turns them into UnionEvent
 * instances. Each of the 27 fields has one bit in bitField0 that records whether it was set. The
 * setters, the typed merge and the wire parser all set these bits, and buildPartial copies both
 * the values and the mask into the message. Values arrive three ways: through direct setters,
 * through mergeFrom of another UnionEvent, or through mergeFrom of a CodedInputStream that
 * dispatches on protobuf wire tags. Scalar and enum fields are overwritten on merge, while a
 * message-typed field that is already set is merged with the incoming one.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of UnionEvent (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class UnionEventBuilder extends com.a.a.dc.Builder<UnionEventBuilder> {
  /**
   * Presence mask: the n-th field declared below owns bit 1 << (n - 1), from 0x00000001 for id to
   * 0x04000000 for donation. buildPartial copies it into the message, and mergeFrom reads the
   * other message's copy to decide which fields to take.
   */
  private int bitField0;
  /**
   * Every field starts from the matching field of the shared default instance, so a field that is
   * never set builds to the value the default message carries.
   */
  private int id = UnionEvent.getDefaultInstance().id;
  private int type = UnionEvent.getDefaultInstance().type;
  private StarRank star = UnionEvent.getDefaultInstance().star;
  private long time = UnionEvent.getDefaultInstance().time;
  /**
   * Typed Object because it may hold the String passed to setPlayerName or the value the parser
   * derives from raw bytes.
   */
  private Object playerName = UnionEvent.getDefaultInstance().playerName;
  private AllianceRank role = UnionEvent.getDefaultInstance().role;
  /**
   * Message-typed fields start as the default instance's references. While their bit is clear,
   * mergeFrom and the parser replace them rather than merge into them.
   */
  private CountMessage gold = UnionEvent.getDefaultInstance().gold;
  private CountMessage2 union = UnionEvent.getDefaultInstance().union;
  private LoserRecord force = UnionEvent.getDefaultInstance().force;
  private ConquerorRecord secondForce = UnionEvent.getDefaultInstance().secondForce;
  private OccupyRecord manorForce = UnionEvent.getDefaultInstance().manorForce;
  private ResourceRecord troopsInfo = UnionEvent.getDefaultInstance().troopsInfo;
  private ForceRecord troopsInfo2 = UnionEvent.getDefaultInstance().troopsInfo2;
  private IndexMessage copper = UnionEvent.getDefaultInstance().copper;
  private ItemBundle troopsInfo3 = UnionEvent.getDefaultInstance().troopsInfo3;
  private Batch spoils = UnionEvent.getDefaultInstance().spoils;
  private ItemList3 copperSpoils = UnionEvent.getDefaultInstance().copperSpoils;
  private ValueRecord goldSpoils = UnionEvent.getDefaultInstance().goldSpoils;
  private CostWhereForceMsg goldAmount = UnionEvent.getDefaultInstance().goldAmount;
  private TypedResource tech = UnionEvent.getDefaultInstance().tech;
  private TypedItem battleArray = UnionEvent.getDefaultInstance().battleArray;
  private NameMessage actor = UnionEvent.getDefaultInstance().actor;
  private ExpelRecord target = UnionEvent.getDefaultInstance().target;
  private NewGuyMsg actor2 = UnionEvent.getDefaultInstance().actor2;
  private CommanderLuckyGuyMsg actor3 = UnionEvent.getDefaultInstance().actor3;
  private TextPair actor4 = UnionEvent.getDefaultInstance().actor4;
  private ConsumeRecord donation = UnionEvent.getDefaultInstance().donation;

  /**
   * Private, so code outside this class obtains a plain builder only through newBuilderInstance.
   */
  private UnionEventBuilder() {
  }

  /**
   * Hands parent to the superclass constructor; nothing in this class reads parent afterwards.
   */
  UnionEventBuilder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * Returns a builder whose mask is zero and whose fields all hold the default instance's values.
   */
  static UnionEventBuilder newBuilderInstance() {
    return new UnionEventBuilder();
  }

  public UnionEvent getDefaultInstanceForType() {
    return UnionEvent.getDefaultInstance();
  }

  /**
   * Builds through buildPartial and rejects a result whose isInitialized check fails, throwing the
   * unchecked UninitializedMessageException.
   */
  public UnionEvent build() {
    UnionEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, for the parsing path: the failure is converted with
   * asInvalidProtocolBufferException and passed through com.a.a.dw.a, so it surfaces as the
   * checked type this method declares.
   */
  UnionEvent buildParsed() throws com.a.a.dw {
    UnionEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Creates the message with UnionEvent.newMessage(this) and assigns each builder field into it
   * directly. Message-typed fields in the result therefore reference the same objects this builder
   * holds. No presence check happens here, which is why build and buildParsed test isInitialized
   * afterwards.
   */
  public UnionEvent buildPartial() {
    UnionEvent result = UnionEvent.newMessage(this);
    result.id = this.id;
    result.type = this.type;
    result.star = this.star;
    result.time = this.time;
    result.playerName = this.playerName;
    result.role = this.role;
    result.gold = this.gold;
    result.union = this.union;
    result.force = this.force;
    result.secondForce = this.secondForce;
    result.manorForce = this.manorForce;
    result.troopsInfo = this.troopsInfo;
    result.troopsInfo2 = this.troopsInfo2;
    result.copper = this.copper;
    result.troopsInfo3 = this.troopsInfo3;
    result.spoils = this.spoils;
    result.copperSpoils = this.copperSpoils;
    result.goldSpoils = this.goldSpoils;
    result.goldAmount = this.goldAmount;
    result.tech = this.tech;
    result.battleArray = this.battleArray;
    result.actor = this.actor;
    result.target = this.target;
    result.actor2 = this.actor2;
    result.actor3 = this.actor3;
    result.actor4 = this.actor4;
    result.donation = this.donation;
    // Copying the mask gives the result the same set-state as the builder; without this line the
    // result would carry only whatever mask newMessage gave it.
    result.bitField0 = this.bitField0;
    // Runs after every field and the mask are copied, just before the message is returned.
    onBuilt();
    return result;
  }

  @Override
  public UnionEventBuilder mergeFrom(Message other) {
    if (other instanceof UnionEvent) {
      return mergeFrom((UnionEvent) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Takes only the fields whose bit is set in other and then sets the same bit here. For example,
   * if this builder has id 5 with bit 0x1 set and other has id 9 with 0x1 set, id becomes 9; if
   * other's bit 0x1 is clear, id stays 5 even though other.id holds some value.
   */
  public UnionEventBuilder mergeFrom(UnionEvent other) {
    // An identity match with the shared default instance returns at once, skipping the per-field
    // checks, the unknown-field merge and onChanged.
    if (other == UnionEvent.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x00000001) != 0) {
      this.id = other.id;
      this.bitField0 |= 0x00000001;
    }
    if ((other.bitField0 & 0x00000002) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x00000002;
    }
    if ((other.bitField0 & 0x00000004) != 0) {
      this.star = other.star;
      this.bitField0 |= 0x00000004;
    }
    if ((other.bitField0 & 0x00000008) != 0) {
      this.time = other.time;
      this.bitField0 |= 0x00000008;
    }
    if ((other.bitField0 & 0x00000010) != 0) {
      this.playerName = other.playerName;
      this.bitField0 |= 0x00000010;
    }
    if ((other.bitField0 & 0x00000020) != 0) {
      this.role = other.role;
      this.bitField0 |= 0x00000020;
    }
    // Merges rather than overwrites. When gold is already set here, a builder of the current value
    // takes other.gold on top and buildPartial yields the combined value. When it is not set,
    // other.gold's reference is adopted as is. Every message field from here through donation
    // follows this pattern with its own bit.
    if ((other.bitField0 & 0x00000040) != 0) {
      this.gold = (this.bitField0 & 0x00000040) != 0 ? (CountMessage) ((Message) this.gold).toBuilder().mergeFrom(other.gold).buildPartial() : other.gold;
      this.bitField0 |= 0x00000040;
    }
    if ((other.bitField0 & 0x00000080) != 0) {
      this.union = (this.bitField0 & 0x00000080) != 0 ? (CountMessage2) ((Message) this.union).toBuilder().mergeFrom(other.union).buildPartial() : other.union;
      this.bitField0 |= 0x00000080;
    }
    if ((other.bitField0 & 0x00000100) != 0) {
      this.force = (this.bitField0 & 0x00000100) != 0 ? (LoserRecord) ((Message) this.force).toBuilder().mergeFrom(other.force).buildPartial() : other.force;
      this.bitField0 |= 0x00000100;
    }
    if ((other.bitField0 & 0x00000200) != 0) {
      this.secondForce = (this.bitField0 & 0x00000200) != 0 ? (ConquerorRecord) ((Message) this.secondForce).toBuilder().mergeFrom(other.secondForce).buildPartial() : other.secondForce;
      this.bitField0 |= 0x00000200;
    }
    if ((other.bitField0 & 0x00000400) != 0) {
      this.manorForce = (this.bitField0 & 0x00000400) != 0 ? (OccupyRecord) ((Message) this.manorForce).toBuilder().mergeFrom(other.manorForce).buildPartial() : other.manorForce;
      this.bitField0 |= 0x00000400;
    }
    if ((other.bitField0 & 0x00000800) != 0) {
      this.troopsInfo = (this.bitField0 & 0x00000800) != 0 ? (ResourceRecord) ((Message) this.troopsInfo).toBuilder().mergeFrom(other.troopsInfo).buildPartial() : other.troopsInfo;
      this.bitField0 |= 0x00000800;
    }
    if ((other.bitField0 & 0x00001000) != 0) {
      this.troopsInfo2 = (this.bitField0 & 0x00001000) != 0 ? (ForceRecord) ((Message) this.troopsInfo2).toBuilder().mergeFrom(other.troopsInfo2).buildPartial() : other.troopsInfo2;
      this.bitField0 |= 0x00001000;
    }
    if ((other.bitField0 & 0x00002000) != 0) {
      this.copper = (this.bitField0 & 0x00002000) != 0 ? (IndexMessage) ((Message) this.copper).toBuilder().mergeFrom(other.copper).buildPartial() : other.copper;
      this.bitField0 |= 0x00002000;
    }
    if ((other.bitField0 & 0x00004000) != 0) {
      this.troopsInfo3 = (this.bitField0 & 0x00004000) != 0 ? (ItemBundle) ((Message) this.troopsInfo3).toBuilder().mergeFrom(other.troopsInfo3).buildPartial() : other.troopsInfo3;
      this.bitField0 |= 0x00004000;
    }
    if ((other.bitField0 & 0x00008000) != 0) {
      this.spoils = (this.bitField0 & 0x00008000) != 0 ? (Batch) ((Message) this.spoils).toBuilder().mergeFrom(other.spoils).buildPartial() : other.spoils;
      this.bitField0 |= 0x00008000;
    }
    if ((other.bitField0 & 0x00010000) != 0) {
      this.copperSpoils = (this.bitField0 & 0x00010000) != 0 ? (ItemList3) ((Message) this.copperSpoils).toBuilder().mergeFrom(other.copperSpoils).buildPartial() : other.copperSpoils;
      this.bitField0 |= 0x00010000;
    }
    if ((other.bitField0 & 0x00020000) != 0) {
      this.goldSpoils = (this.bitField0 & 0x00020000) != 0 ? (ValueRecord) ((Message) this.goldSpoils).toBuilder().mergeFrom(other.goldSpoils).buildPartial() : other.goldSpoils;
      this.bitField0 |= 0x00020000;
    }
    if ((other.bitField0 & 0x00040000) != 0) {
      this.goldAmount = (this.bitField0 & 0x00040000) != 0 ? (CostWhereForceMsg) ((Message) this.goldAmount).toBuilder().mergeFrom(other.goldAmount).buildPartial() : other.goldAmount;
      this.bitField0 |= 0x00040000;
    }
    if ((other.bitField0 & 0x00080000) != 0) {
      this.tech = (this.bitField0 & 0x00080000) != 0 ? (TypedResource) ((Message) this.tech).toBuilder().mergeFrom(other.tech).buildPartial() : other.tech;
      this.bitField0 |= 0x00080000;
    }
    if ((other.bitField0 & 0x00100000) != 0) {
      this.battleArray = (this.bitField0 & 0x00100000) != 0 ? (TypedItem) ((Message) this.battleArray).toBuilder().mergeFrom(other.battleArray).buildPartial() : other.battleArray;
      this.bitField0 |= 0x00100000;
    }
    if ((other.bitField0 & 0x00200000) != 0) {
      this.actor = (this.bitField0 & 0x00200000) != 0 ? (NameMessage) ((Message) this.actor).toBuilder().mergeFrom(other.actor).buildPartial() : other.actor;
      this.bitField0 |= 0x00200000;
    }
    if ((other.bitField0 & 0x00400000) != 0) {
      this.target = (this.bitField0 & 0x00400000) != 0 ? (ExpelRecord) ((Message) this.target).toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.bitField0 |= 0x00400000;
    }
    if ((other.bitField0 & 0x00800000) != 0) {
      this.actor2 = (this.bitField0 & 0x00800000) != 0 ? (NewGuyMsg) ((Message) this.actor2).toBuilder().mergeFrom(other.actor2).buildPartial() : other.actor2;
      this.bitField0 |= 0x00800000;
    }
    if ((other.bitField0 & 0x01000000) != 0) {
      this.actor3 = (this.bitField0 & 0x01000000) != 0 ? (CommanderLuckyGuyMsg) ((Message) this.actor3).toBuilder().mergeFrom(other.actor3).buildPartial() : other.actor3;
      this.bitField0 |= 0x01000000;
    }
    if ((other.bitField0 & 0x02000000) != 0) {
      this.actor4 = (this.bitField0 & 0x02000000) != 0 ? (TextPair) ((Message) this.actor4).toBuilder().mergeFrom(other.actor4).buildPartial() : other.actor4;
      this.bitField0 |= 0x02000000;
    }
    if ((other.bitField0 & 0x04000000) != 0) {
      this.donation = (this.bitField0 & 0x04000000) != 0 ? (ConsumeRecord) ((Message) this.donation).toBuilder().mergeFrom(other.donation).buildPartial() : other.donation;
      this.bitField0 |= 0x04000000;
    }
    // Other's unknown fields are merged in after the known ones, so values outside the fields
    // named here are carried along.
    mergeUnknownFields(other.getUnknownFields());
    // Called once per typed merge, after all fields have been taken.
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public UnionEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so parsing appends to them. They are stored
    // back only on the two return paths, so if a read throws, the unknown fields gathered in this
    // call are not kept, while known fields already assigned remain in the builder.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at the end of the input or of the current length limit, which is the
      // normal way out.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // The position of the default label among the cases does not affect matching; it receives
      // every tag not listed.
      default:
        // A false return from parseUnknownField ends parsing just like tag 0, storing the unknown
        // fields gathered so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Fields 1 and 2 are varints read as int32. Each occurrence sets the bit and overwrites the
      // value.
      case 8: {
        this.bitField0 |= 0x00000001;
        this.id = input.readInt32();
        break;
      }
      case 16: {
        this.bitField0 |= 0x00000002;
        this.type = input.readInt32();
        break;
      }
      // Field 3 enum: StarRank.forNumber maps the raw number. A number it does not know (null) is
      // kept as an unknown varint under field number 3 instead, which leaves star and bit 0x4
      // unchanged. For example, with an unmapped value on a fresh builder, star keeps the default
      // and the bit stays clear.
      case 24: {
        int rawValue = input.readEnum();
        StarRank value = StarRank.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x00000004;
          this.star = value;
        }
        break;
      }
      // Field 4 varint, read as int64.
      case 32: {
        this.bitField0 |= 0x00000008;
        this.time = input.readInt64();
        break;
      }
      // Field 5 length-delimited: the raw bytes go through com.a.a.f.a, and the result is stored
      // in the Object-typed playerName, whereas setPlayerName stores a String.
      case 42: {
        this.bitField0 |= 0x00000010;
        this.playerName = com.a.a.f.a(input.readBytes());
        break;
      }
      // Field 6 enum, handled like field 3: an unknown number goes to unknownFields under 6, and
      // role keeps its value.
      case 48: {
        int rawValue = input.readEnum();
        AllianceRank value = AllianceRank.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(6, rawValue);
        } else {
          this.bitField0 |= 0x00000020;
          this.role = value;
        }
        break;
      }
      // Field 7, the embedded message gold. A fresh builder is seeded with the current gold only
      // when bit 0x40 is set, so a second occurrence on the wire merges into the first. While the
      // bit is clear, the default reference sitting in the field is not merged in.
      case 58: {
        Message.Builder subBuilder = CountMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00000040) != 0) {
          subBuilder.mergeFrom(this.gold);
        }
        // Fills subBuilder from the next length-delimited payload. The bit and the field change
        // only after this returns, so a read that throws leaves gold and its bit as they were.
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00000040;
        // Uses buildPartial, so a sub-message is stored here without any isInitialized check of
        // its own.
        this.gold = (CountMessage) subBuilder.buildPartial();
        break;
      }
      // Same pattern as field 7, for field 8 (8 * 8 + 2 = 66) with bit 0x80. Each later case up to
      // tag 218 follows it, with field number (tag - 2) / 8 and bit 1 << (field number - 1); for
      // example, tag 82 is field 10 with bit 0x200.
      case 66: {
        Message.Builder subBuilder = CountMessage2.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00000080) != 0) {
          subBuilder.mergeFrom(this.union);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00000080;
        this.union = (CountMessage2) subBuilder.buildPartial();
        break;
      }
      case 74: {
        Message.Builder subBuilder = LoserRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00000100) != 0) {
          subBuilder.mergeFrom(this.force);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00000100;
        this.force = (LoserRecord) subBuilder.buildPartial();
        break;
      }
      case 82: {
        Message.Builder subBuilder = ConquerorRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00000200) != 0) {
          subBuilder.mergeFrom(this.secondForce);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00000200;
        this.secondForce = (ConquerorRecord) subBuilder.buildPartial();
        break;
      }
      case 90: {
        Message.Builder subBuilder = OccupyRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00000400) != 0) {
          subBuilder.mergeFrom(this.manorForce);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00000400;
        this.manorForce = (OccupyRecord) subBuilder.buildPartial();
        break;
      }
      case 98: {
        Message.Builder subBuilder = ResourceRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00000800) != 0) {
          subBuilder.mergeFrom(this.troopsInfo);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00000800;
        this.troopsInfo = (ResourceRecord) subBuilder.buildPartial();
        break;
      }
      case 106: {
        Message.Builder subBuilder = ForceRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00001000) != 0) {
          subBuilder.mergeFrom(this.troopsInfo2);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00001000;
        this.troopsInfo2 = (ForceRecord) subBuilder.buildPartial();
        break;
      }
      case 114: {
        Message.Builder subBuilder = IndexMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00002000) != 0) {
          subBuilder.mergeFrom(this.copper);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00002000;
        this.copper = (IndexMessage) subBuilder.buildPartial();
        break;
      }
      case 122: {
        Message.Builder subBuilder = ItemBundle.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00004000) != 0) {
          subBuilder.mergeFrom(this.troopsInfo3);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00004000;
        this.troopsInfo3 = (ItemBundle) subBuilder.buildPartial();
        break;
      }
      // Tag 130 is field 16 (16 * 8 + 2). It takes two bytes on the wire, since a varint above 127
      // no longer fits in one byte, but readTag returns the decoded number either way.
      case 130: {
        Message.Builder subBuilder = Batch.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00008000) != 0) {
          subBuilder.mergeFrom(this.spoils);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00008000;
        this.spoils = (Batch) subBuilder.buildPartial();
        break;
      }
      case 138: {
        Message.Builder subBuilder = ItemList3.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00010000) != 0) {
          subBuilder.mergeFrom(this.copperSpoils);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00010000;
        this.copperSpoils = (ItemList3) subBuilder.buildPartial();
        break;
      }
      case 146: {
        Message.Builder subBuilder = ValueRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00020000) != 0) {
          subBuilder.mergeFrom(this.goldSpoils);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00020000;
        this.goldSpoils = (ValueRecord) subBuilder.buildPartial();
        break;
      }
      case 154: {
        Message.Builder subBuilder = CostWhereForceMsg.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00040000) != 0) {
          subBuilder.mergeFrom(this.goldAmount);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00040000;
        this.goldAmount = (CostWhereForceMsg) subBuilder.buildPartial();
        break;
      }
      case 162: {
        Message.Builder subBuilder = TypedResource.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00080000) != 0) {
          subBuilder.mergeFrom(this.tech);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00080000;
        this.tech = (TypedResource) subBuilder.buildPartial();
        break;
      }
      case 170: {
        Message.Builder subBuilder = TypedItem.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00100000) != 0) {
          subBuilder.mergeFrom(this.battleArray);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00100000;
        this.battleArray = (TypedItem) subBuilder.buildPartial();
        break;
      }
      case 178: {
        Message.Builder subBuilder = NameMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00200000) != 0) {
          subBuilder.mergeFrom(this.actor);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00200000;
        this.actor = (NameMessage) subBuilder.buildPartial();
        break;
      }
      case 186: {
        Message.Builder subBuilder = ExpelRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00400000) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00400000;
        this.target = (ExpelRecord) subBuilder.buildPartial();
        break;
      }
      case 194: {
        Message.Builder subBuilder = NewGuyMsg.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x00800000) != 0) {
          subBuilder.mergeFrom(this.actor2);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x00800000;
        this.actor2 = (NewGuyMsg) subBuilder.buildPartial();
        break;
      }
      case 202: {
        Message.Builder subBuilder = CommanderLuckyGuyMsg.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x01000000) != 0) {
          subBuilder.mergeFrom(this.actor3);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x01000000;
        this.actor3 = (CommanderLuckyGuyMsg) subBuilder.buildPartial();
        break;
      }
      case 210: {
        Message.Builder subBuilder = TextPair.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x02000000) != 0) {
          subBuilder.mergeFrom(this.actor4);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x02000000;
        this.actor4 = (TextPair) subBuilder.buildPartial();
        break;
      }
      // Last listed field, 27, with bit 0x04000000. A tag for any higher field number falls to the
      // default branch and ends up in unknownFields.
      case 218: {
        Message.Builder subBuilder = ConsumeRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x04000000) != 0) {
          subBuilder.mergeFrom(this.donation);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x04000000;
        this.donation = (ConsumeRecord) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  /**
   * Each setter sets the presence bit, stores the value, calls onChanged and returns this for
   * chaining.
   */
  public UnionEventBuilder setId(int value) {
    this.bitField0 |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setType(int value) {
    this.bitField0 |= 0x00000002;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * Reference-typed setters reject null with a NullPointerException before touching the bit, so a
   * rejected call leaves the builder unchanged.
   */
  public UnionEventBuilder setStar(StarRank value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000004;
    this.star = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setTime(long value) {
    this.bitField0 |= 0x00000008;
    this.time = value;
    onChanged();
    return this;
  }

  /**
   * Stores the String itself in the Object-typed field; no byte conversion happens here.
   */
  public UnionEventBuilder setPlayerName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000010;
    this.playerName = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setRole(AllianceRank value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000020;
    this.role = value;
    onChanged();
    return this;
  }

  /**
   * Replaces the whole value by reference, unlike mergeFrom and the parser, which merge into a
   * sub-message that is already set.
   */
  public UnionEventBuilder setGold(CountMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000040;
    this.gold = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setUnion(CountMessage2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000080;
    this.union = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setForce(LoserRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000100;
    this.force = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setSecondForce(ConquerorRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000200;
    this.secondForce = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setManorForce(OccupyRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000400;
    this.manorForce = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setTroopsInfo(ResourceRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00000800;
    this.troopsInfo = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setTroopsInfo2(ForceRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00001000;
    this.troopsInfo2 = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setCopper(IndexMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00002000;
    this.copper = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setTroopsInfo3(ItemBundle value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00004000;
    this.troopsInfo3 = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setSpoils(Batch value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00008000;
    this.spoils = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setCopperSpoils(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00010000;
    this.copperSpoils = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setGoldSpoils(ValueRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00020000;
    this.goldSpoils = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setGoldAmount(CostWhereForceMsg value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00040000;
    this.goldAmount = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setTech(TypedResource value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00080000;
    this.tech = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setBattleArray(TypedItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00100000;
    this.battleArray = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setActor(NameMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00200000;
    this.actor = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setTarget(ExpelRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00400000;
    this.target = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setActor2(NewGuyMsg value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x00800000;
    this.actor2 = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setActor3(CommanderLuckyGuyMsg value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x01000000;
    this.actor3 = value;
    onChanged();
    return this;
  }

  public UnionEventBuilder setActor4(TextPair value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x02000000;
    this.actor4 = value;
    onChanged();
    return this;
  }

  /**
   * Sets bit 0x04000000 (1 << 26), the highest presence bit in use, which leaves five more bits
   * free in the int mask.
   */
  public UnionEventBuilder setDonation(ConsumeRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x04000000;
    this.donation = value;
    onChanged();
    return this;
  }

}
