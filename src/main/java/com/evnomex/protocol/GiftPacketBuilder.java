/*
 * Accumulates GiftPacket field values and presence bits, starting from the shared default's
 * values, and turns them into a message. Values come from setters, from mergeFrom of another
 * GiftPacket (nested messages merged, scalars and enum overwritten) or from mergeFrom of a
 * CodedInputStream, which dispatches on wire tags until input ends. buildPartial copies every
 * field and the bit mask into a new GiftPacket. build and buildParsed add an initialization check
 * and differ only in the exception they throw.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of GiftPacket (protobuf 2.4.1 style).
 */
public final class GiftPacketBuilder extends com.a.a.dc.Builder<GiftPacketBuilder> {
  private int bitField0;
  /**
   * These initializers read the default instance, which has already run initFields in GiftPacket's
   * static block, so a fresh builder starts from the same values that the getters report for unset
   * fields.
   */
  private CommandHeader cmd = GiftPacket.getDefaultInstance().cmd;
  private ResultCode errCode = GiftPacket.getDefaultInstance().errCode;
  private ZoneInfo knapsack = GiftPacket.getDefaultInstance().knapsack;
  private int curPage = GiftPacket.getDefaultInstance().curPage;
  private boolean haveNext = GiftPacket.getDefaultInstance().haveNext;

  private GiftPacketBuilder() {
  }

  GiftPacketBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static GiftPacketBuilder create() {
    return new GiftPacketBuilder();
  }

  public GiftPacket getDefaultInstanceForType() {
    return GiftPacket.getDefaultInstance();
  }

  public GiftPacket build() {
    GiftPacket result = buildPartial();
    // On failure this throws the unchecked UninitializedMessageException; buildParsed converts the
    // same failure for parse callers.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  GiftPacket buildParsed() throws com.a.a.dw {
    GiftPacket result = buildPartial();
    if (!result.isInitialized()) {
      // asInvalidProtocolBufferException turns the unchecked exception into protobuf's
      // InvalidProtocolBufferException, which is passed to com.a.a.dw.a, and the result of that
      // call is thrown.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public GiftPacket buildPartial() {
    GiftPacket result = new GiftPacket(this);
    result.cmd = this.cmd;
    result.errCode = this.errCode;
    result.knapsack = this.knapsack;
    result.curPage = this.curPage;
    result.haveNext = this.haveNext;
    // The mask is copied along with the values, so the result's has-methods reflect exactly the
    // setters, merges and parsed fields that ran; onBuilt follows once the message is complete.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public GiftPacketBuilder mergeFrom(Message other) {
    if (other instanceof GiftPacket) {
      return mergeFrom((GiftPacket) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public GiftPacketBuilder mergeFrom(GiftPacket other) {
    // Compared by identity: merging the shared default changes nothing and skips onChanged.
    if (other == GiftPacket.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If this builder already holds a cmd, the two headers are merged field by field; otherwise
      // other's instance is taken as is. knapsack below follows the same rule.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.errCode = other.errCode;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.knapsack = (this.bitField0 & 0x4) != 0 ? (ZoneInfo) this.knapsack.toBuilder().mergeFrom(other.knapsack).buildPartial() : other.knapsack;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      // Scalars and the enum are replaced, not combined: a builder holding curPage 1 merged with a
      // message holding curPage 3 ends with 3.
      this.curPage = other.curPage;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.haveNext = other.haveNext;
      this.bitField0 |= 0x10;
    }
    // Unknown fields from other are added to this builder's own, so data that neither side
    // recognises is kept.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public GiftPacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the builder's current unknown fields, so parsing into a non-empty builder adds
    // to them instead of dropping them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag returns 0 at end of input, which ends the loop; other tags are field number times
      // 8 plus wire type, so 10 is field 1 length-delimited and 40 is field 5 varint.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags with no case are kept in unknownFields, including a known field number sent with
        // another wire type (tag 8 for field 1, for example); a false return stops parsing as at
        // end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated field-1 entry merges into the header read so far rather than replacing it.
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
        // A number that ResultCode doesn't map is kept as unknown varint field 2, and the has-bit
        // is left alone, so getErrCode keeps its previous value.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.errCode = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = ZoneInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.knapsack);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.knapsack = (ZoneInfo) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        // Read as a signed 32-bit value; no range is checked, neither here nor in setCurPage.
        this.curPage = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.haveNext = input.readBool();
        break;
      }
      }
    }
  }

  public GiftPacketBuilder setCmd(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged; the
    // other object setters do the same.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public GiftPacketBuilder setErrCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.errCode = value;
    onChanged();
    return this;
  }

  public ResultCode getErrCode() {
    return errCode;
  }

  public GiftPacketBuilder setKnapsack(ZoneInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.knapsack = value;
    onChanged();
    return this;
  }

  public ZoneInfo getKnapsack() {
    return knapsack;
  }

  public GiftPacketBuilder setCurPage(int value) {
    this.bitField0 |= 0x8;
    this.curPage = value;
    onChanged();
    return this;
  }

  public int getCurPage() {
    return curPage;
  }

  public GiftPacketBuilder setHaveNext(boolean value) {
    this.bitField0 |= 0x10;
    this.haveNext = value;
    onChanged();
    return this;
  }

  public boolean getHaveNext() {
    return haveNext;
  }

}
