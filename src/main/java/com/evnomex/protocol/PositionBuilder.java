/*
 * Builds a Position from an id, which has presence bit 0x1 in bits, and a repeated list of Troop
 * messages, which has no presence bit. Merging and parsing overwrite id but append troops: merging
 * a Position with two troops into a builder holding one leaves three. buildPartial gives the
 * message its own unmodifiable copy of the list, so troops added later do not change messages
 * already built.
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
 * Builder of Position (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class PositionBuilder extends com.a.a.dc.Builder<PositionBuilder> {
  private int bits;
  private long id = Position.getDefaultInstance().id;
  /**
   * Owned by this builder and changed in place by addTroops, mergeFrom and parsing.
   */
  private List<Troop> troops = new ArrayList<Troop>();

  PositionBuilder() {
  }

  PositionBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PositionBuilder create() {
    return new PositionBuilder();
  }


  public Position getDefaultInstanceForType() {
    return Position.getDefaultInstance();
  }

  public Position build() {
    Position result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Position buildParsed() throws com.a.a.dw {
    Position result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Position buildPartial() {
    Position result = Position.newMessage(this);
    result.id = this.id;
    // Copying before wrapping detaches the message from the builder's list, so later adds leave
    // the built message untouched.
    result.troops = Collections.unmodifiableList(new ArrayList<Troop>(this.troops));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public PositionBuilder mergeFrom(Message other) {
    if (other instanceof Position) {
      return mergeFrom((Position) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PositionBuilder mergeFrom(Position other) {
    if (other == Position.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      this.id = other.id;
      this.bits |= 0x1;
    }
    // Troops are appended, not replaced, so repeated merges keep growing the list.
    this.troops.addAll(other.troops);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public PositionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 8 is field 1 varint for id, and tag 18 is field 2 length-delimited (2*8+2) for one
      // troop. 0 ends the input.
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
      case 8: {
        this.bits |= 0x1;
        this.id = input.readInt64();
        break;
      }
      case 18: {
        // Each tag 18 yields a new Troop that is appended, never merged into an earlier entry.
        Message.Builder subBuilder = Troop.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.troops.add((Troop) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public PositionBuilder setId(long value) {
    this.bits |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  public PositionBuilder addTroops(Troop value) {
    this.troops.add(value);
    onChanged();
    return this;
  }

  /**
   * Calls build, so an incomplete Troop throws UninitializedMessageException before it is added.
   */
  public PositionBuilder addTroops(TroopBuilder builderForValue) {
    return addTroops(builderForValue.build());
  }

  public int getTroopsCount() {
    return this.troops.size();
  }
}
