/*
 * Collects an AdvancedTech kind and an int level for CityPlotMessage, and tracks which were set in
 * bitField0 with the message's own layout (0x1 kind, 0x2 level). Values arrive through the
 * setters, through mergeFrom of another message, or from wire tags, where tag 8 is field 1 as a
 * varint and tag 16 is field 2 as a varint. buildPartial copies values and bits into a new message
 * without checks. build and buildParsed add an isInitialized check and differ only in the
 * exception they throw.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of CityPlotMessage (protobuf 2.4.1 style).
 */
public final class CityPlotMessageBuilder extends com.a.a.dc.Builder<CityPlotMessageBuilder> {
  private int bitField0;
  /**
   * Both fields start from the default instance, so an untouched builder yields the first
   * AdvancedTech constant and level 0 with no bits set.
   */
  private AdvancedTech alTechType = CityPlotMessage.getDefaultInstance().alTechType;
  private int alTechLevel = CityPlotMessage.getDefaultInstance().alTechLevel;

  private CityPlotMessageBuilder() {
  }

  CityPlotMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CityPlotMessageBuilder create() {
    return new CityPlotMessageBuilder();
  }

  public CityPlotMessage getDefaultInstanceForType() {
    return CityPlotMessage.getDefaultInstance();
  }

  public CityPlotMessage build() {
    CityPlotMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path. A failed check is wrapped with asInvalidProtocolBufferException and
   * passed through com.a.a.dw.a, so parseFrom callers see dw rather than
   * UninitializedMessageException.
   */
  CityPlotMessage buildParsed() throws com.a.a.dw {
    CityPlotMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CityPlotMessage buildPartial() {
    // Values and bits are copied after the constructor returns, and nothing is checked here.
    CityPlotMessage result = new CityPlotMessage(this);
    result.alTechType = this.alTechType;
    result.alTechLevel = this.alTechLevel;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CityPlotMessageBuilder mergeFrom(Message other) {
    if (other instanceof CityPlotMessage) {
      return mergeFrom((CityPlotMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CityPlotMessageBuilder mergeFrom(CityPlotMessage other) {
    // Merging the default instance returns at once, before onChanged.
    if (other == CityPlotMessage.getDefaultInstance()) {
      return this;
    }
    // Only fields set on other are copied; each one overwrites this builder's value and sets its
    // bit, and unset fields leave this builder as it was.
    if ((other.bitField0 & 0x1) != 0) {
      this.alTechType = other.alTechType;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.alTechLevel = other.alTechLevel;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public CityPlotMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag returns 0 at end of input, which ends the loop after the gathered unknown fields
      // are stored.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField keeps unrecognised tags in unknownFields and returns false on an
        // end-group tag, which also ends parsing.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        // An enum number that AdvancedTech.forNumber does not recognise is kept as varint field 1
        // in the unknown fields, and both the bit and the current value stay untouched.
        int rawValue = input.readEnum();
        AdvancedTech value = AdvancedTech.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField0 |= 0x1;
          this.alTechType = value;
        }
        break;
      }
      case 16: {
        // 16 = 2 << 3 | 0, meaning field 2 as a varint; a repeated occurrence overwrites the
        // earlier level.
        this.bitField0 |= 0x2;
        this.alTechLevel = input.readInt32();
        break;
      }
      }
    }
  }

  public CityPlotMessageBuilder setAlTechType(AdvancedTech value) {
    // Null is rejected before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.alTechType = value;
    onChanged();
    return this;
  }

  public CityPlotMessageBuilder setAlTechLevel(int value) {
    this.bitField0 |= 0x2;
    this.alTechLevel = value;
    onChanged();
    return this;
  }
}
