/*
 * Accumulates the three fields of a ResourceGrant (a CommandHeader submessage and two int32
 * values) from setters, from another ResourceGrant or from the wire, and turns them into an
 * immutable message. Each field has a presence bit in bitField0: 0x1 for item, 0x2 for amount and
 * 0x4 for bonus. buildPartial copies both the values and the bits into the message. The stream
 * parser and the message merge follow one rule: a later scalar replaces the earlier one, while a
 * submessage arriving when its bit is already set is merged into the one held. build and
 * buildParsed differ only in the exception they raise when the result fails its isInitialized
 * check.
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
 * Builder of ResourceGrant (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ResourceGrantBuilder extends com.a.a.dc.Builder<ResourceGrantBuilder> {
  /**
   * Only a setter, a merge or the parser sets a bit here; the starting values below set none. An
   * untouched builder therefore yields a message whose bitField0 is 0.
   */
  private int bitField0;
  /**
   * Starts from the default instance's values, so an unset field reads the same as on
   * ResourceGrant.getDefaultInstance().
   */
  private CommandHeader item = ResourceGrant.getDefaultInstance().item;
  private int amount = ResourceGrant.getDefaultInstance().amount;
  private int bonus = ResourceGrant.getDefaultInstance().bonus;

  private ResourceGrantBuilder() {
  }

  ResourceGrantBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceGrantBuilder create() {
    return new ResourceGrantBuilder();
  }


  public ResourceGrant getDefaultInstanceForType() {
    return ResourceGrant.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the built message reports itself not
   * initialized; buildPartial returns the message without that check.
   */
  public ResourceGrant build() {
    ResourceGrant result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path, with the same check as build. The failure is converted to
   * InvalidProtocolBufferException, passed to dw.a, and whatever that returns is thrown.
   */
  ResourceGrant buildParsed() throws com.a.a.dw {
    ResourceGrant result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResourceGrant buildPartial() {
    // The builder's state is copied, not cleared, so the builder can keep being changed and
    // rebuilt; each call yields a separate message holding the values of that moment.
    ResourceGrant result = ResourceGrant.newMessage(this);
    result.item = this.item;
    result.amount = this.amount;
    result.bonus = this.bonus;
    // Copying the bits lets the message tell which fields were explicitly present, including a
    // field explicitly set to its default value.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ResourceGrantBuilder mergeFrom(Message other) {
    if (other instanceof ResourceGrant) {
      return mergeFrom((ResourceGrant) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResourceGrantBuilder mergeFrom(ResourceGrant other) {
    // This is a reference check only, so just the shared default instance is skipped. Any other
    // empty instance takes the normal path and still reaches mergeUnknownFields and onChanged.
    if (other == ResourceGrant.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If this builder already holds an item, the two headers are merged, with the incoming
      // values winning on conflicts. Otherwise the incoming reference is taken as is.
      this.item = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.item.toBuilder().mergeFrom(other.item).buildPartial() : other.item;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Scalars are replaced, not added: merging amount 5 into a builder holding 3 leaves 5.
      this.amount = other.amount;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.bonus = other.bonus;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message just to run its check, so each call allocates and goes through
    // onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public ResourceGrantBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is (field number << 3) | wire type. 10 is field 1 length-delimited (1 << 3 | 2), 16
      // is field 2 varint, 24 is field 3 varint, and 0 marks the end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not handled below, including a known field number with an unexpected wire type, are
        // kept in the unknown set. A false return ends parsing just as tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          // A repeated occurrence of field 1 on the wire is merged into the header already read
          // rather than replacing it.
          subBuilder.mergeFrom(this.item);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit and the value change only after readMessage returns, so an exception inside the
        // nested read leaves the item state as it was.
        this.bitField0 |= 0x1;
        this.item = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.amount = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.bonus = input.readInt32();
        break;
      }
      }
    }
  }

  public ResourceGrantBuilder setItem(CommandHeader value) {
    // Null is rejected before the bit is touched, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.item = value;
    onChanged();
    return this;
  }

  public ResourceGrantBuilder setItem(CommandHeaderBuilder builderForValue) {
    // Goes through the given builder's build() rather than buildPartial().
    return setItem(builderForValue.build());
  }

  public ResourceGrantBuilder setAmount(int value) {
    this.bitField0 |= 0x2;
    this.amount = value;
    onChanged();
    return this;
  }
}
