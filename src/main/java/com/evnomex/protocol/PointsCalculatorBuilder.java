/*
 * Accumulates a PointsCalculator's command header and four point values, each with a presence bit
 * from 0x1 for cmd to 0x10 for toLucky. Values come from setters, from another PointsCalculator or
 * from wire bytes. buildPartial copies them with the mask into a new message through its
 * package-private constructor. The Points and Attr aliases read and write the same fields as the
 * to- accessors, so both names stay in step.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PointsCalculator (protobuf 2.4.1 style).
 */
public final class PointsCalculatorBuilder extends com.a.a.dc.Builder<PointsCalculatorBuilder> {
  private int bitField0;
  /**
   * Copied from the default instance, so cmd starts as CommandHeader's default instance rather
   * than null and the ints start at 0. bitField0 starts at 0.
   */
  private CommandHeader cmd = PointsCalculator.getDefaultInstance().cmd;
  private int toAttack = PointsCalculator.getDefaultInstance().toAttack;
  private int toDefense = PointsCalculator.getDefaultInstance().toDefense;
  private int toSpeed = PointsCalculator.getDefaultInstance().toSpeed;
  private int toLucky = PointsCalculator.getDefaultInstance().toLucky;

  private PointsCalculatorBuilder() {
  }

  PointsCalculatorBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PointsCalculatorBuilder create() {
    return new PointsCalculatorBuilder();
  }

  public PointsCalculator getDefaultInstanceForType() {
    return PointsCalculator.getDefaultInstance();
  }

  public PointsCalculator build() {
    PointsCalculator result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path of PointsCalculator.parseFrom: an incomplete result is thrown as com.a.a.dw rather
   * than UninitializedMessageException.
   */
  PointsCalculator buildParsed() throws com.a.a.dw {
    PointsCalculator result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PointsCalculator buildPartial() {
    // The constructor receives this builder, and every field is then assigned explicitly,
    // including the mask.
    PointsCalculator result = new PointsCalculator(this);
    result.cmd = this.cmd;
    result.toAttack = this.toAttack;
    result.toDefense = this.toDefense;
    result.toSpeed = this.toSpeed;
    result.toLucky = this.toLucky;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PointsCalculatorBuilder mergeFrom(Message other) {
    if (other instanceof PointsCalculator) {
      return mergeFrom((PointsCalculator) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PointsCalculatorBuilder mergeFrom(PointsCalculator other) {
    // The shared default instance is skipped, with no field copy and no onChanged.
    if (other == PointsCalculator.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // An already present cmd is merged with other's through a fresh CommandHeader builder, so
      // other's set fields win. An absent one simply takes other's object.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.toAttack = other.toAttack;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.toDefense = other.toDefense;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.toSpeed = other.toSpeed;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.toLucky = other.toLucky;
      this.bitField0 |= 0x10;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public PointsCalculatorBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 length-delimited (1*8+2). Tags 16, 24, 32 and 40 are varint int32 fields
      // 2 to 5. 0 means end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags go into unknownFields. A false return stops parsing just as end of input
        // does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // Seeding with the current cmd makes a second cmd on the wire merge into the first instead
        // of replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.toAttack = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.toDefense = input.readInt32();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.toSpeed = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.toLucky = input.readInt32();
        break;
      }
      }
    }
  }

  public PointsCalculatorBuilder setCmd(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  /**
   * Calls build, so an incomplete CommandHeader throws UninitializedMessageException before
   * anything is stored.
   */
  public PointsCalculatorBuilder setCmd(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  /**
   * Returns CommandHeader's default instance rather than null when cmd was never set.
   */
  public CommandHeader getCmd() {
    return cmd;
  }

  public PointsCalculatorBuilder setToAttack(int value) {
    this.bitField0 |= 0x2;
    this.toAttack = value;
    onChanged();
    return this;
  }

  /**
   * Sets the same field and bit as setToAttack: after setExpPoints(7), getToAttack and getAttrOne
   * both return 7 and bit 0x2 is set.
   */
  public PointsCalculatorBuilder setExpPoints(int value) {
    return setToAttack(value);
  }

  public int getToAttack() {
    return toAttack;
  }

  public int getAttrOne() {
    return toAttack;
  }

  public PointsCalculatorBuilder setToDefense(int value) {
    this.bitField0 |= 0x4;
    this.toDefense = value;
    onChanged();
    return this;
  }

  public PointsCalculatorBuilder setRankPoints(int value) {
    return setToDefense(value);
  }

  public int getToDefense() {
    return toDefense;
  }

  public int getAttrTwo() {
    return toDefense;
  }

  public PointsCalculatorBuilder setToSpeed(int value) {
    this.bitField0 |= 0x8;
    this.toSpeed = value;
    onChanged();
    return this;
  }

  public PointsCalculatorBuilder setLevelPoints(int value) {
    return setToSpeed(value);
  }

  public int getToSpeed() {
    return toSpeed;
  }

  public int getAttrThree() {
    return toSpeed;
  }

  public PointsCalculatorBuilder setToLucky(int value) {
    this.bitField0 |= 0x10;
    this.toLucky = value;
    onChanged();
    return this;
  }

  public PointsCalculatorBuilder setGoldPoints(int value) {
    return setToLucky(value);
  }

  public int getToLucky() {
    return toLucky;
  }

  public int getAttrFour() {
    return toLucky;
  }
}
