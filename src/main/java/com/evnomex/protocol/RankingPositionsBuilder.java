/*
 * Holds the fields of a RankingPositions message and produces RankingPositions messages from them.
 * Values come in through the setters and add methods, through the two mergeFrom overloads that
 * take a message, or through the stream parser that decodes the protocol-buffer wire format. Nine
 * singular fields (seven messages and two enums) each own one bit in bitField0 that records
 * whether they were set. The six repeated fields are plain lists with no presence bit.
 * buildPartial copies everything into a new message; build and buildParsed run it and then reject
 * a result that fails isInitialized. Every mutator returns the builder itself, so calls can be
 * chained.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of RankingPositions (protobuf 2.4.1 style).
 */
public final class RankingPositionsBuilder extends com.a.a.dc.Builder<RankingPositionsBuilder> {
  /**
   * Presence mask, one bit per singular field: 0x1 cmd, 0x2 errCode, 0x4 type, 0x8 myPosPp, 0x10
   * myPosPma, 0x20 myPosAp, 0x40 myPosAma, 0x80 myPosEss, 0x100 myPosSr. Bits are only ever OR-ed
   * in here, never cleared. The mask is copied into each built message, so the message knows which
   * fields were explicitly given.
   */
  private int bitField0;
  /**
   * Singular fields start as the default instance's values, so an unset field reads as the default
   * rather than null. The bit in bitField0, not the value, says whether it was set.
   */
  private CommandHeader cmd = RankingPositions.getDefaultInstance().cmd;
  private ResultCode errCode = RankingPositions.getDefaultInstance().errCode;
  private RankType type = RankingPositions.getDefaultInstance().type;
  private PlayerProgress myPosPp = RankingPositions.getDefaultInstance().myPosPp;
  /**
   * Repeated fields start as empty mutable lists owned by this builder. An empty list is how an
   * absent repeated field is represented.
   */
  private java.util.List<PlayerProgress> firstNthPp = new java.util.ArrayList<PlayerProgress>();
  private TroopRecord myPosPma = RankingPositions.getDefaultInstance().myPosPma;
  private java.util.List<TroopRecord> firstNthPma = new java.util.ArrayList<TroopRecord>();
  private BattleSummary myPosAp = RankingPositions.getDefaultInstance().myPosAp;
  private java.util.List<BattleSummary> firstNthAp = new java.util.ArrayList<BattleSummary>();
  private BattleRecord myPosAma = RankingPositions.getDefaultInstance().myPosAma;
  private java.util.List<BattleRecord> firstNthAma = new java.util.ArrayList<BattleRecord>();
  private PlayerRecord myPosEss = RankingPositions.getDefaultInstance().myPosEss;
  private java.util.List<PlayerRecord> firstNthEss = new java.util.ArrayList<PlayerRecord>();
  private TeamStatus myPosSr = RankingPositions.getDefaultInstance().myPosSr;
  private java.util.List<TeamStatus> firstNthSr = new java.util.ArrayList<TeamStatus>();

  private RankingPositionsBuilder() {
  }

  RankingPositionsBuilder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * Only route to the private no-argument constructor, giving a builder with no parent.
   */
  static RankingPositionsBuilder create() {
    return new RankingPositionsBuilder();
  }

  public RankingPositions getDefaultInstanceForType() {
    return RankingPositions.getDefaultInstance();
  }

  /**
   * Runs buildPartial and then rejects a result whose isInitialized check fails. The thrown
   * UninitializedMessageException carries that partial message.
   */
  public RankingPositions build() {
    RankingPositions result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but for the parsing path. The missing-field failure is converted with
   * asInvalidProtocolBufferException, so it is reported as a malformed-input error rather than as
   * UninitializedMessageException.
   */
  RankingPositions buildParsed() throws com.a.a.dw {
    RankingPositions result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Builds without any initialization check. Each repeated list is copied into a fresh ArrayList
   * and wrapped unmodifiable, so appending to this builder afterwards leaves earlier results
   * unchanged, and callers cannot alter the result's lists. Singular values are passed over by
   * reference.
   */
  public RankingPositions buildPartial() {
    RankingPositions result = new RankingPositions(this);
    result.cmd = this.cmd;
    result.errCode = this.errCode;
    result.type = this.type;
    result.myPosPp = this.myPosPp;
    result.firstNthPp = java.util.Collections.unmodifiableList(new java.util.ArrayList<PlayerProgress>(this.firstNthPp));
    result.myPosPma = this.myPosPma;
    result.firstNthPma = java.util.Collections.unmodifiableList(new java.util.ArrayList<TroopRecord>(this.firstNthPma));
    result.myPosAp = this.myPosAp;
    result.firstNthAp = java.util.Collections.unmodifiableList(new java.util.ArrayList<BattleSummary>(this.firstNthAp));
    result.myPosAma = this.myPosAma;
    result.firstNthAma = java.util.Collections.unmodifiableList(new java.util.ArrayList<BattleRecord>(this.firstNthAma));
    result.myPosEss = this.myPosEss;
    result.firstNthEss = java.util.Collections.unmodifiableList(new java.util.ArrayList<PlayerRecord>(this.firstNthEss));
    result.myPosSr = this.myPosSr;
    result.firstNthSr = java.util.Collections.unmodifiableList(new java.util.ArrayList<TeamStatus>(this.firstNthSr));
    // Presence bits are copied together with the values, so each has-state in the message matches
    // what this builder recorded.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public RankingPositionsBuilder mergeFrom(Message other) {
    // A RankingPositions goes to the typed field-by-field merge below. Any other Message falls
    // back to the superclass's generic merge.
    if (other instanceof RankingPositions) {
      return mergeFrom((RankingPositions) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * For each singular field set in other: a message field is merged into this builder's value when
   * that is also set, and replaces it otherwise; an enum field simply overwrites. Repeated lists
   * are appended, so merging the same message twice duplicates its list entries.
   */
  public RankingPositionsBuilder mergeFrom(RankingPositions other) {
    // Merging the shared default instance returns at once, without touching any field or calling
    // onChanged.
    if (other == RankingPositions.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If both sides have cmd (bit 0x1), the two headers are combined through
      // toBuilder().mergeFrom(other.cmd).buildPartial(). If this side is unset, other.cmd is taken
      // as it is, with no copy.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Enums are not combined; the incoming value wins and the bit is set.
      this.errCode = other.errCode;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.myPosPp = (this.bitField0 & 0x8) != 0 ? (PlayerProgress) this.myPosPp.toBuilder().mergeFrom(other.myPosPp).buildPartial() : other.myPosPp;
      this.bitField0 |= 0x8;
    }
    // Appends regardless of any bit. For example, 2 entries here plus 3 in other gives 5, with
    // this builder's entries first.
    this.firstNthPp.addAll(other.firstNthPp);
    if ((other.bitField0 & 0x10) != 0) {
      this.myPosPma = (this.bitField0 & 0x10) != 0 ? (TroopRecord) this.myPosPma.toBuilder().mergeFrom(other.myPosPma).buildPartial() : other.myPosPma;
      this.bitField0 |= 0x10;
    }
    this.firstNthPma.addAll(other.firstNthPma);
    if ((other.bitField0 & 0x20) != 0) {
      this.myPosAp = (this.bitField0 & 0x20) != 0 ? (BattleSummary) this.myPosAp.toBuilder().mergeFrom(other.myPosAp).buildPartial() : other.myPosAp;
      this.bitField0 |= 0x20;
    }
    this.firstNthAp.addAll(other.firstNthAp);
    if ((other.bitField0 & 0x40) != 0) {
      this.myPosAma = (this.bitField0 & 0x40) != 0 ? (BattleRecord) this.myPosAma.toBuilder().mergeFrom(other.myPosAma).buildPartial() : other.myPosAma;
      this.bitField0 |= 0x40;
    }
    this.firstNthAma.addAll(other.firstNthAma);
    if ((other.bitField0 & 0x80) != 0) {
      this.myPosEss = (this.bitField0 & 0x80) != 0 ? (PlayerRecord) this.myPosEss.toBuilder().mergeFrom(other.myPosEss).buildPartial() : other.myPosEss;
      this.bitField0 |= 0x80;
    }
    this.firstNthEss.addAll(other.firstNthEss);
    if ((other.bitField0 & 0x100) != 0) {
      this.myPosSr = (this.bitField0 & 0x100) != 0 ? (TeamStatus) this.myPosSr.toBuilder().mergeFrom(other.myPosSr).buildPartial() : other.myPosSr;
      this.bitField0 |= 0x100;
    }
    this.firstNthSr.addAll(other.firstNthSr);
    // Unknown fields of other are merged in too, including unrecognized enum numbers that a parser
    // kept aside.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public RankingPositionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown fields are gathered in a local builder seeded with those already held, and written
    // back only on a normal return. If readTag or readMessage throws, the unknown fields from this
    // call are lost, but known fields already assigned stay in the builder.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at the end of input, which ends the loop normally.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any tag not listed below is kept by parseUnknownField in unknownFields. A false return
        // ends parsing in the same way as tag 0.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second occurrence of a singular message field is merged into the current value instead
        // of replacing it. The presence bit is set only after readMessage returns successfully.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number that fromWireCode does not map is kept as a varint under field 2 in
        // unknownFields, so it survives re-serialization. errCode and its bit stay as they were.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.errCode = value;
        }
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        RankType value = RankType.forNumber(rawValue);
        if (value == null) {
          // Same handling as field 2: a RankType number that forNumber does not recognize goes to
          // unknownFields under field 3.
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.type = value;
        }
        break;
      }
      case 34: {
        Message.Builder subBuilder = PlayerProgress.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(this.myPosPp);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8;
        this.myPosPp = (PlayerProgress) subBuilder.buildPartial();
        break;
      }
      case 42: {
        // Each occurrence of a repeated field's tag decodes one new element from a fresh builder
        // and appends it, with no merging. For example, three tag-42 records give three firstNthPp
        // entries in wire order.
        Message.Builder subBuilder = PlayerProgress.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.firstNthPp.add((PlayerProgress) subBuilder.buildPartial());
        break;
      }
      case 50: {
        Message.Builder subBuilder = TroopRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(this.myPosPma);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x10;
        this.myPosPma = (TroopRecord) subBuilder.buildPartial();
        break;
      }
      case 58: {
        Message.Builder subBuilder = TroopRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.firstNthPma.add((TroopRecord) subBuilder.buildPartial());
        break;
      }
      case 66: {
        Message.Builder subBuilder = BattleSummary.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x20) != 0) {
          subBuilder.mergeFrom(this.myPosAp);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x20;
        this.myPosAp = (BattleSummary) subBuilder.buildPartial();
        break;
      }
      case 74: {
        Message.Builder subBuilder = BattleSummary.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.firstNthAp.add((BattleSummary) subBuilder.buildPartial());
        break;
      }
      case 82: {
        Message.Builder subBuilder = BattleRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x40) != 0) {
          subBuilder.mergeFrom(this.myPosAma);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x40;
        this.myPosAma = (BattleRecord) subBuilder.buildPartial();
        break;
      }
      case 90: {
        Message.Builder subBuilder = BattleRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.firstNthAma.add((BattleRecord) subBuilder.buildPartial());
        break;
      }
      case 98: {
        Message.Builder subBuilder = PlayerRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x80) != 0) {
          subBuilder.mergeFrom(this.myPosEss);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x80;
        this.myPosEss = (PlayerRecord) subBuilder.buildPartial();
        break;
      }
      case 106: {
        Message.Builder subBuilder = PlayerRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.firstNthEss.add((PlayerRecord) subBuilder.buildPartial());
        break;
      }
      case 114: {
        Message.Builder subBuilder = TeamStatus.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x100) != 0) {
          subBuilder.mergeFrom(this.myPosSr);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x100;
        this.myPosSr = (TeamStatus) subBuilder.buildPartial();
        break;
      }
      case 122: {
        Message.Builder subBuilder = TeamStatus.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.firstNthSr.add((TeamStatus) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  /**
   * Every setter rejects null before touching any state. On success it sets the field's presence
   * bit, stores the value and calls onChanged. A second call replaces the value rather than
   * merging.
   */
  public RankingPositionsBuilder setCmd(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  /**
   * Only null is rejected; any ResultCode constant is accepted.
   */
  public RankingPositionsBuilder setErrCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.errCode = value;
    onChanged();
    return this;
  }

  public RankingPositionsBuilder setType(RankType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * Unlike mergeFrom, this replaces any existing myPosPp outright instead of merging message
   * contents.
   */
  public RankingPositionsBuilder setMyPosPp(PlayerProgress value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x8;
    this.myPosPp = value;
    onChanged();
    return this;
  }

  /**
   * Appends one element after rejecting null. Lists in this class only grow; nothing here removes
   * or clears entries.
   */
  public RankingPositionsBuilder addFirstNthPp(PlayerProgress value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.firstNthPp.add(value);
    onChanged();
    return this;
  }

  public RankingPositionsBuilder setMyPosPma(TroopRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.myPosPma = value;
    onChanged();
    return this;
  }

  /**
   * Same contract as addFirstNthPp, for the TroopRecord list parsed from tag 58.
   */
  public RankingPositionsBuilder addFirstNthPma(TroopRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.firstNthPma.add(value);
    onChanged();
    return this;
  }

  public RankingPositionsBuilder setMyPosAp(BattleSummary value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x20;
    this.myPosAp = value;
    onChanged();
    return this;
  }

  public RankingPositionsBuilder addFirstNthAp(BattleSummary value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.firstNthAp.add(value);
    onChanged();
    return this;
  }

  public RankingPositionsBuilder setMyPosAma(BattleRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.myPosAma = value;
    onChanged();
    return this;
  }

  public RankingPositionsBuilder addFirstNthAma(BattleRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.firstNthAma.add(value);
    onChanged();
    return this;
  }

  public RankingPositionsBuilder setMyPosEss(PlayerRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x80;
    this.myPosEss = value;
    onChanged();
    return this;
  }

  public RankingPositionsBuilder addFirstNthEss(PlayerRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.firstNthEss.add(value);
    onChanged();
    return this;
  }

  /**
   * Sets bit 0x100, the highest presence bit in use.
   */
  public RankingPositionsBuilder setMyPosSr(TeamStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x100;
    this.myPosSr = value;
    onChanged();
    return this;
  }

  /**
   * Duplicates are not detected: adding the same TeamStatus twice stores it twice, and both copies
   * appear in the built message.
   */
  public RankingPositionsBuilder addFirstNthSr(TeamStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.firstNthSr.add(value);
    onChanged();
    return this;
  }
}
