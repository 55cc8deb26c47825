/*
 * Collects a TroopLocation's fields (a nested CommandHeader, a ResultCode status and two lists of
 * longs) and turns them into a message. Values arrive through setters, by merging another
 * TroopLocation, or by reading protobuf wire data tag by tag. A presence mask records which of the
 * two single fields were set, while the lists simply grow. buildPartial takes a snapshot of the
 * current state. build, buildParsed and isInitialized all go through it and differ only in how an
 * uninitialized result is reported.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of TroopLocation (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TroopLocationBuilder extends com.a.a.dc.Builder<TroopLocationBuilder> {
  /**
   * Bit 0x1 marks location as set and 0x2 marks status; the two lists have no bit of their own.
   */
  private int bitField0;
  /**
   * Starts from the default message's values, so an unset field reads the same as on
   * TroopLocation's default instance.
   */
  private CommandHeader location_ = TroopLocation.getDefaultInstance().location_;
  private ResultCode status = TroopLocation.getDefaultInstance().status;
  private List<Long> itemIds = new ArrayList<Long>();
  private List<Long> extraIds = new ArrayList<Long>();

  private TroopLocationBuilder() {
  }

  TroopLocationBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TroopLocationBuilder create() {
    return new TroopLocationBuilder();
  }


  public TroopLocation getDefaultInstanceForType() {
    return TroopLocation.getDefaultInstance();
  }

  public TroopLocation build() {
    TroopLocation result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  TroopLocation buildParsed() throws com.a.a.dw {
    TroopLocation result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TroopLocation buildPartial() {
    TroopLocation result = TroopLocation.newMessage(this);
    result.location_ = this.location_;
    result.status = this.status;
    // Copying before wrapping means later addItemIds or merge calls on this builder cannot change
    // a message that was already built.
    result.itemIds = Collections.unmodifiableList(new ArrayList<Long>(this.itemIds));
    result.extraIds = Collections.unmodifiableList(new ArrayList<Long>(this.extraIds));
    // The mask is copied as is, so the message reports exactly the fields this builder set.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TroopLocationBuilder mergeFrom(Message other) {
    if (other instanceof TroopLocation) {
      return mergeFrom((TroopLocation) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TroopLocationBuilder mergeFrom(TroopLocation other) {
    // Merging the shared default instance changes nothing, so it returns early without touching
    // unknown fields or calling onChanged.
    if (other == TroopLocation.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If both sides have a location, the two headers are combined through a fresh builder of
      // this header; otherwise the other side's header replaces the stored one outright.
      this.location_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.location_.toBuilder().mergeFrom(other.location_).buildPartial() : other.location_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    // Repeated fields append rather than replace: merging item ids [1, 2] into [3] gives [3, 1,
    // 2].
    this.itemIds.addAll(other.itemIds);
    this.extraIds.addAll(other.extraIds);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * Each tag is the field number shifted left three bits plus the wire type: 10 is field 1
   * length-delimited, 16 is field 2 varint, and 24 and 32 are fields 3 and 4 varint.
   */
  @Override
  public TroopLocationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starting from the current unknown fields keeps any that earlier merges gathered.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input is exhausted, so the collected unknown fields are stored and parsing
      // ends.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Written first, but taken only by tags that match no case; when parseUnknownField returns
      // false (as on an end-group tag), this message's data has ended.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // An already-set location is copied into the sub-builder first, so a second field 1 on the
        // wire merges into the earlier header instead of replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.location_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.location_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number that ResultCode.fromWireCode does not recognise is kept as unknown varint field
        // 2, so the raw value is not dropped, and status and its bit stay unchanged.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        this.itemIds.add(input.readInt64());
        break;
      }
      case 32: {
        this.extraIds.add(input.readInt64());
        break;
      }
      }
    }
  }

  public TroopLocationBuilder setLocation(CommandHeader value) {
    // Rejects null, so bit 0x1 never marks a null location.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.location_ = value;
    onChanged();
    return this;
  }

  public TroopLocationBuilder setLocation(CommandHeaderBuilder builderForValue) {
    return setLocation(builderForValue.build());
  }

  public TroopLocationBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public TroopLocationBuilder addItemIds(long value) {
    this.itemIds.add(value);
    onChanged();
    return this;
  }
}
