/*
 * Gathers a Target's source header and int32 weight, with presence bits 0x1 and 0x2 in bits, then
 * copies both fields and the bits into a new message in buildPartial. source is merged deeply when
 * present on both sides of a merge or repeated on the wire, while weight is overwritten. Parsing
 * reads tags until input ends and keeps anything unmatched as unknown fields.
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
 * Builder of Target (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TargetBuilder extends com.a.a.dc.Builder<TargetBuilder> {
  /**
   * Presence bits: 0x1 for source and 0x2 for weight.
   */
  private int bits;
  private CommandHeader source = Target.getDefaultInstance().source;
  private int weight = Target.getDefaultInstance().weight;

  private TargetBuilder() {
  }

  TargetBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TargetBuilder create() {
    return new TargetBuilder();
  }


  public Target getDefaultInstanceForType() {
    return Target.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the result is not initialized.
   */
  public Target build() {
    Target result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check but reports failure through the declared checked exception, for parse
   * paths.
   */
  Target buildParsed() throws com.a.a.dw {
    Target result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Target buildPartial() {
    Target result = Target.newMessage(this);
    result.source = this.source;
    result.weight = this.weight;
    // The bits go with the message so set fields can be told from defaults.
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public TargetBuilder mergeFrom(Message other) {
    if (other instanceof Target) {
      return mergeFrom((Target) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TargetBuilder mergeFrom(Target other) {
    // Merging the shared default instance changes nothing, so an identity check returns early.
    if (other == Target.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both sides have source, the other's set fields are laid over the current value;
      // otherwise the other's value is taken.
      this.source = (this.bits & 0x1) != 0 ? (CommandHeader) this.source.toBuilder().mergeFrom(other.source).buildPartial() : other.source;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      // weight is overwritten. For example, 3 here and 7 in other gives 7.
      this.weight = other.weight;
      this.bits |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a throwaway message on every call to answer.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public TargetBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1, length-delimited, and tag 16 is field 2, varint; 0 marks end of input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags are kept as unknown fields; a false return ends parsing.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated source on the wire merges into the earlier one.
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.source);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.source = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        // The last occurrence of field 2 on the wire wins.
        this.weight = input.readInt32();
        break;
      }
      }
    }
  }

  public TargetBuilder setSource(CommandHeader value) {
    // Null is rejected before the bit or the field changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.source = value;
    onChanged();
    return this;
  }

  /**
   * Convenience overload: builds the given builder and delegates to setSource(CommandHeader).
   */
  public TargetBuilder setSource(CommandHeaderBuilder builderForValue) {
    return setSource(builderForValue.build());
  }
}
