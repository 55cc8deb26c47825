/*
 * Collects a LongList's CommandHeader base and a list of long values from setBase, from merging
 * another LongList or from wire data, then builds the message. bits carries only the base's
 * presence (0x1) because the values list needs no bit. buildPartial hands the message an
 * unmodifiable copy of the list, so later changes to the builder do not reach messages already
 * built.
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
 * Builder of LongList (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class LongListBuilder extends com.a.a.dc.Builder<LongListBuilder> {
  /**
   * Presence bit 0x1 marks base; copied into each built message.
   */
  private int bits;
  private CommandHeader base = LongList.getDefaultInstance().base;
  /**
   * Owned and mutated only by this builder; messages get a copy.
   */
  private List<Long> values_ = new ArrayList<Long>();

  private LongListBuilder() {
  }

  LongListBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static LongListBuilder newBuilderInstance() {
    return new LongListBuilder();
  }


  public LongList getDefaultInstanceForType() {
    return LongList.getDefaultInstance();
  }

  public LongList build() {
    LongList result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  LongList buildParsed() throws com.a.a.dw {
    LongList result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public LongList buildPartial() {
    LongList result = LongList.newMessage(this);
    result.base = this.base;
    // Copying before wrapping keeps built messages fixed while this builder goes on merging or
    // parsing.
    result.values_ = Collections.unmodifiableList(new ArrayList<Long>(this.values_));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public LongListBuilder mergeFrom(Message other) {
    if (other instanceof LongList) {
      return mergeFrom((LongList) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public LongListBuilder mergeFrom(LongList other) {
    // The shared default has nothing set, so merging it returns early.
    if (other == LongList.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // Both bases present: combined field by field; otherwise the other's base replaces the
      // default.
      this.base = (this.bits & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bits |= 0x1;
    }
    // Values are appended: merging [7, 8] into a builder holding [5] gives [5, 7, 8].
    this.values_.addAll(other.values_);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public LongListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 length-delimited and 16 is field 2 varint ((2 << 3) | 0); readTag
      // returns 0 at end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags go into unknownFields; a false return stops reading and keeps them.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // Each tag-16 occurrence adds one element, so the list keeps wire order.
        this.values_.add(input.readInt64());
        break;
      }
      }
    }
  }

  public LongListBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  public LongListBuilder setBase(CommandHeaderBuilder builderForValue) {
    return setBase(builderForValue.build());
  }
}
