/*
 * Builds JoinSelector messages from setters, from another JoinSelector or from protobuf wire
 * bytes, tracking in a bitmask which of its two fields are present. Setters and parsing update a
 * field together with its bit. buildPartial then copies the fields and the mask into a fresh
 * JoinSelector, and build and buildParsed reject an uninitialized result in two different
 * exception forms. The target header is combined with any header already held, whereas joinType is
 * replaced outright.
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
 * Builder of JoinSelector (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class JoinSelectorBuilder extends com.a.a.dc.Builder<JoinSelectorBuilder> {
  /**
   * Bit 0x1 marks target and bit 0x2 marks joinType. The mask is copied unchanged into each built
   * JoinSelector.
   */
  private int bitField0;
  /**
   * Initial values come from the default instance, so reading an unset field gives the default
   * message's value.
   */
  private CommandHeader target = JoinSelector.getDefaultInstance().target;
  private TaskType joinType = JoinSelector.getDefaultInstance().joinType;

  private JoinSelectorBuilder() {
  }

  JoinSelectorBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static JoinSelectorBuilder create() {
    return new JoinSelectorBuilder();
  }


  public JoinSelector getDefaultInstanceForType() {
    return JoinSelector.getDefaultInstance();
  }

  public JoinSelector build() {
    JoinSelector result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the failure is rethrown as an InvalidProtocolBufferException so that
   * parse callers see a parse error.
   */
  JoinSelector buildParsed() throws com.a.a.dw {
    JoinSelector result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public JoinSelector buildPartial() {
    // The message receives the builder's current references. Later changes to the builder assign
    // new values to its own fields and do not reach this result.
    JoinSelector result = JoinSelector.newMessage(this);
    result.target = this.target;
    result.joinType = this.joinType;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public JoinSelectorBuilder mergeFrom(Message other) {
    if (other instanceof JoinSelector) {
      return mergeFrom((JoinSelector) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public JoinSelectorBuilder mergeFrom(JoinSelector other) {
    // Only the exact default instance is skipped. An equal but distinct empty message still goes
    // through the merge below.
    if (other == JoinSelector.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With a target present on both sides, the incoming header's set fields are merged over the
      // existing one. With none held yet, the incoming header is taken as is.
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
    // Each call builds a partial message just to ask it, so the cost grows with the message size.
    return buildPartial().isInitialized();
  }

  @Override
  public JoinSelectorBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1, length-delimited, and tag 16 is field 2 as a varint. Tag 0 signals the
      // end of input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Fields this builder does not know are collected into unknownFields. When
        // parseUnknownField returns false, the collected set is stored and parsing stops.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // If a target is already held, the bytes read next are merged into a copy of it. A header
        // split across two field-1 records therefore combines both.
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
        // An unrecognised enum number is not dropped. It is kept as an unknown varint under field
        // 2, and bit 0x2 stays as it was.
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

  public JoinSelectorBuilder setTarget(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.target = value;
    onChanged();
    return this;
  }

  public JoinSelectorBuilder setTarget(CommandHeaderBuilder builderForValue) {
    // Convenience overload that builds the given header builder and delegates, so the null check
    // and bit update happen in one place.
    return setTarget(builderForValue.build());
  }

  public JoinSelectorBuilder setJoinType(TaskType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.joinType = value;
    onChanged();
    return this;
  }
}
