/*
 * Holds the two fields of a CurrencyAmount message, a currency-type enum and a 64-bit amount, and
 * turns them into message instances. Values arrive through the setters, through merging another
 * CurrencyAmount, or through the wire-format parse loop. Each path records presence in bitField,
 * and buildPartial then copies both values and that mask into a new message. build and buildParsed
 * both call buildPartial and reject a result that reports itself uninitialized; they differ only
 * in the exception they throw.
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
 * Builder of CurrencyAmount (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class CurrencyAmountBuilder extends com.a.a.dc.Builder<CurrencyAmountBuilder> {
  /**
   * Presence mask: bit 0x1 marks currencyType as set and 0x2 marks amount. Both fields start at
   * the default instance's values, so an unset field reads as the default while its bit stays
   * clear.
   */
  private int bitField;
  private UpgradeState currencyType = CurrencyAmount.getDefaultInstance().currencyType;
  private long amount = CurrencyAmount.getDefaultInstance().amount;

  CurrencyAmountBuilder() {
  }

  CurrencyAmountBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CurrencyAmountBuilder create() {
    return new CurrencyAmountBuilder();
  }


  public CurrencyAmount getDefaultInstanceForType() {
    return CurrencyAmount.getDefaultInstance();
  }

  public CurrencyAmount build() {
    CurrencyAmount result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path. Here the uninitialized case is converted with
   * asInvalidProtocolBufferException before being thrown through the declared checked exception,
   * whereas build throws UninitializedMessageException directly.
   */
  CurrencyAmount buildParsed() throws com.a.a.dw {
    CurrencyAmount result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CurrencyAmount buildPartial() {
    CurrencyAmount result = CurrencyAmount.newMessage(this);
    result.currencyType = this.currencyType;
    result.amount = this.amount;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public CurrencyAmountBuilder mergeFrom(Message other) {
    if (other instanceof CurrencyAmount) {
      return mergeFrom((CurrencyAmount) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CurrencyAmountBuilder mergeFrom(CurrencyAmount other) {
    if (other == CurrencyAmount.getDefaultInstance()) {
      return this;
    }
    // Only fields whose presence bit is set in other overwrite this builder's values. For example,
    // if other has only amount set, amount is replaced and currencyType stays as it was.
    if ((other.bitField & 0x1) != 0) {
      this.currencyType = other.currencyType;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.amount = other.amount;
      this.bitField |= 0x2;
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
  public CurrencyAmountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 8 is field 1 as a varint. A number with no UpgradeState mapping is kept as a varint
      // under field 1 in the unknown fields and the presence bit stays clear, so the raw number is
      // not lost.
      case 8: {
        int rawValue = input.readEnum();
        UpgradeState value = UpgradeState.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField |= 0x1;
          this.currencyType = value;
        }
        break;
      }
      // Tag 16 is field 2 as a varint; a repeated occurrence in the stream overwrites, so the last
      // value wins.
      case 16: {
        this.bitField |= 0x2;
        this.amount = input.readInt64();
        break;
      }
      }
    }
  }

  public CurrencyAmountBuilder setCurrencyType(UpgradeState value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.currencyType = value;
    onChanged();
    return this;
  }

  public CurrencyAmountBuilder setAmount(long value) {
    this.bitField |= 0x2;
    this.amount = value;
    onChanged();
    return this;
  }
}
