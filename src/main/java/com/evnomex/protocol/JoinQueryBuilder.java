/*
 * Builds JoinQuery messages with two optional fields: target, a CommandHeader (field 1, bit 0x1),
 * and joinType, a TaskType (field 2, bit 0x2). Setters, merging and parsing set a value together
 * with its bit in bitField0. buildPartial copies both values and the mask into a message created
 * by JoinQuery.newMessage. build and buildParsed add the initialization check and differ only in
 * the exception they throw.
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
 * Builder of JoinQuery (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class JoinQueryBuilder extends com.a.a.dc.Builder<JoinQueryBuilder> {
  /**
   * Bit 0x1 marks target and bit 0x2 marks joinType; buildPartial copies the mask unchanged into
   * the message.
   */
  private int bitField0;
  /**
   * The starting values come from JoinQuery's default instance, so a builder with no changes
   * produces a message whose fields match that instance.
   */
  private CommandHeader target = JoinQuery.getDefaultInstance().target;
  private TaskType joinType = JoinQuery.getDefaultInstance().joinType;

  private JoinQueryBuilder() {
  }

  JoinQueryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static JoinQueryBuilder create() {
    return new JoinQueryBuilder();
  }


  public JoinQuery getDefaultInstanceForType() {
    return JoinQuery.getDefaultInstance();
  }

  public JoinQuery build() {
    JoinQuery result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  JoinQuery buildParsed() throws com.a.a.dw {
    JoinQuery result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public JoinQuery buildPartial() {
    JoinQuery result = JoinQuery.newMessage(this);
    result.target = this.target;
    result.joinType = this.joinType;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public JoinQueryBuilder mergeFrom(Message other) {
    if (other instanceof JoinQuery) {
      return mergeFrom((JoinQuery) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public JoinQueryBuilder mergeFrom(JoinQuery other) {
    // Identity check with the default instance: nothing is set on it, so the merge returns without
    // calling onChanged.
    if (other == JoinQuery.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If both sides have a target, the other's set fields are merged onto ours through a nested
      // builder; otherwise the other's target object is taken directly.
      this.target = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // joinType is simply overwritten whenever other has bit 0x2, even if our bit was already
      // set.
      this.joinType = other.joinType;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on every call to ask that message whether it is initialized.
    return buildPartial().isInitialized();
  }

  @Override
  public JoinQueryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField returns false on an end-group tag, which ends this message; tags it
        // accepts are stored as unknown fields.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // An existing target is loaded into the sub-builder before reading, so several field-1
        // entries in one stream merge into a single header.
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
        // Join types that forNumber does not map stay in the unknown fields as varint field 2,
        // leaving joinType and bit 0x2 unchanged.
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

  public JoinQueryBuilder setTarget(CommandHeader value) {
    // A null target is rejected before the bit is set, so bit 0x1 never marks a null value.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.target = value;
    onChanged();
    return this;
  }

  public JoinQueryBuilder setTarget(CommandHeaderBuilder builderForValue) {
    // Goes through build, so a header builder that is not initialized throws here instead of
    // storing a partial header.
    return setTarget(builderForValue.build());
  }

  public JoinQueryBuilder setJoinType(TaskType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.joinType = value;
    onChanged();
    return this;
  }
}
