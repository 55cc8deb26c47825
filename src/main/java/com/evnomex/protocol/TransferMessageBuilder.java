/*
 * Assembles a TransferMessage from a header, an ItemInfo payload and a TradeStatus kind. Presence
 * is tracked in one mask (0x1 header, 0x2 data, 0x4 kind) that is copied into the message with the
 * values. Values come from the setters, from merging another TransferMessage or from parsing wire
 * data. Both message fields are merged recursively when already present, while the enum is
 * overwritten.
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
 * Builder of TransferMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TransferMessageBuilder extends com.a.a.dc.Builder<TransferMessageBuilder> {
  /**
   * Presence mask: 0x1 header, 0x2 data and 0x4 kind; each setter and parse branch sets its bit.
   */
  private int bitField;
  private CommandHeader header = TransferMessage.getDefaultInstance().header;
  private ItemInfo data = TransferMessage.getDefaultInstance().data;
  private TradeStatus kind = TransferMessage.getDefaultInstance().kind;

  private TransferMessageBuilder() {
  }

  TransferMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TransferMessageBuilder create() {
    return new TransferMessageBuilder();
  }


  public TransferMessage getDefaultInstanceForType() {
    return TransferMessage.getDefaultInstance();
  }

  public TransferMessage build() {
    TransferMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used after parsing: an uninitialized result is reported as an InvalidProtocolBufferException
   * passed through com.a.a.dw.a instead of the unchecked exception build throws.
   */
  TransferMessage buildParsed() throws com.a.a.dw {
    TransferMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TransferMessage buildPartial() {
    TransferMessage result = TransferMessage.newMessage(this);
    result.header = this.header;
    result.data = this.data;
    result.kind = this.kind;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public TransferMessageBuilder mergeFrom(Message other) {
    if (other instanceof TransferMessage) {
      return mergeFrom((TransferMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TransferMessageBuilder mergeFrom(TransferMessage other) {
    // Identity check against the shared default; merging it would change nothing, so it returns
    // early without onChanged.
    if (other == TransferMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // If a header is already held, the two headers are combined through the held one's builder;
      // otherwise the other's instance is taken as it is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // Same rule for the ItemInfo payload: it is combined field by field when present on both
      // sides, and taken whole when only other has it.
      this.data = (this.bitField & 0x2) != 0 ? (ItemInfo) this.data.toBuilder().mergeFrom(other.data).buildPartial() : other.data;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      // Kind is an enum, so the other's value simply replaces this one.
      this.kind = other.kind;
      this.bitField |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a complete partial message, with onBuilt, to learn whether it is
    // initialized.
    return buildPartial().isInitialized();
  }

  @Override
  public TransferMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1 (header), tag 18 is field 2 (data, 2*8+2) and tag 24 is field 3 (kind,
      // varint). Tag 0 ends the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any other tag is stored as an unknown field, and parsing stops once parseUnknownField
        // answers false.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header already held is merged into, so repeated field 1 entries accumulate instead of
        // the last one replacing the rest.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x2) != 0) {
          subBuilder.mergeFrom(this.data);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x2;
        this.data = (ItemInfo) subBuilder.buildPartial();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        TradeStatus value = TradeStatus.forNumber(rawValue);
        // A number TradeStatus does not know is kept as an unknown varint under field 3. The kind
        // bit stays clear, so kind keeps its previous value and the number is still written out
        // with the unknown fields.
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField |= 0x4;
          this.kind = value;
        }
        break;
      }
      }
    }
  }

  public TransferMessageBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public TransferMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Goes through build, so a header builder that is not initialized throws here before anything
    // is set.
    return setHeader(builderForValue.build());
  }

  public TransferMessageBuilder setData(ItemInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.data = value;
    onChanged();
    return this;
  }

  public TransferMessageBuilder setData(ItemInfoBuilder builderForValue) {
    return setData(builderForValue.build());
  }

  public TransferMessageBuilder setKind(TradeStatus value) {
    // The null check comes first, so a rejected call leaves both the kind bit and the value
    // untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.kind = value;
    onChanged();
    return this;
  }
}
