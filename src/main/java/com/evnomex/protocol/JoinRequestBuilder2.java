/*
 * Assembles JoinRequest messages from setters, from another JoinRequest or from protobuf wire
 * bytes, and records in a bitmask which of its two fields have been set. Each mutator stores the
 * value, ORs in the field's bit and calls onChanged. buildPartial copies the fields and the mask
 * into a new message, and build and buildParsed add an initialization check on top of it. Merging
 * and parsing combine an already-set target with the incoming one, while joinType is simply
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
 * Builder of JoinRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class JoinRequestBuilder2 extends com.a.a.dc.Builder<JoinRequestBuilder2> {
  /**
   * Presence bits are 0x1 for target and 0x2 for joinType. buildPartial passes the mask to the
   * message, so the message's has-checks match what the builder saw.
   */
  private int bitField0;
  /**
   * Both fields start at the default instance's values, so an unset field reads the same as it
   * does on JoinRequest.getDefaultInstance().
   */
  private CommandHeader target = JoinRequest.getDefaultInstance().target;
  private TaskType joinType = JoinRequest.getDefaultInstance().joinType;

  private JoinRequestBuilder2() {
  }

  JoinRequestBuilder2(com.a.a.dg parent) {
    super(parent);
  }

  static JoinRequestBuilder2 create() {
    return new JoinRequestBuilder2();
  }


  public JoinRequest getDefaultInstanceForType() {
    return JoinRequest.getDefaultInstance();
  }

  public JoinRequest build() {
    JoinRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path. An incomplete result is converted with
   * asInvalidProtocolBufferException, so it surfaces as a parse failure instead of an
   * UninitializedMessageException.
   */
  JoinRequest buildParsed() throws com.a.a.dw {
    JoinRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public JoinRequest buildPartial() {
    // Values are handed over by reference. The builder keeps its own fields, so a later setter
    // call replaces the builder's value and leaves this result unchanged.
    JoinRequest result = JoinRequest.newMessage(this);
    result.target = this.target;
    result.joinType = this.joinType;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public JoinRequestBuilder2 mergeFrom(Message other) {
    if (other instanceof JoinRequest) {
      return mergeFrom((JoinRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public JoinRequestBuilder2 mergeFrom(JoinRequest other) {
    // This is an identity check only. Merging the shared default instance returns at once and does
    // not touch the unknown fields.
    if (other == JoinRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have a target, the two headers are merged field by field. Otherwise the
      // incoming header simply replaces the default one.
      this.target = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.joinType = other.joinType;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message on each call, so this check costs a full buildPartial.
    return buildPartial().isInitialized();
  }

  @Override
  public JoinRequestBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // A tag is the field number shifted left three bits plus the wire type. So 10 is field 1,
      // length-delimited, and 16 is field 2 as a varint, while 0 means the input has ended.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return ends parsing just as tag 0 does, after the unknown fields collected so
        // far are saved.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second occurrence of field 1 merges into the target read so far instead of replacing
        // it, which is protobuf's rule for message fields.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.target = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        TaskType value = TaskType.forNumber(rawValue);
        // A number with no TaskType constant is kept as unknown field 2. joinType then keeps its
        // previous value and presence bit.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.joinType = value;
        }
        break;
      }
      }
    }
  }

  public JoinRequestBuilder2 setTarget(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.target = value;
    onChanged();
    return this;
  }

  public JoinRequestBuilder2 setTarget(CommandHeaderBuilder builderForValue) {
    // Builds the header from its builder, then goes through the value overload for the null check
    // and the presence bit.
    return setTarget(builderForValue.build());
  }

  public JoinRequestBuilder2 setJoinType(TaskType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.joinType = value;
    onChanged();
    return this;
  }
}
