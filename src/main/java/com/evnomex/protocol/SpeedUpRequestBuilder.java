/*
 * Collects the four fields of a PlayerAction (a nested CommandHeader, a SpeedUpType, a 64-bit
 * timestamp and a 32-bit priority) and turns them into a message. Values arrive through the
 * setters, through merging another PlayerAction, or through reading wire-format bytes, and every
 * one of these paths sets the field's bit in bitField. buildPartial copies the values and bits
 * into a new message. build and buildParsed run the same copy, then check it and fail with
 * different exception types.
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
 * Builder of PlayerAction (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class SpeedUpRequestBuilder extends com.a.a.dc.Builder<SpeedUpRequestBuilder> {
  /**
   * Presence bits: 0x1 subject_, 0x2 actionType_, 0x4 timestamp_, 0x8 priority_. A field whose bit
   * is clear still holds a value and is copied, but the built message treats it as unset.
   */
  private int bitField;
  /**
   * Each field starts from the default instance's value, so an untouched builder carries the same
   * values as that instance.
   */
  private CommandHeader subject_ = PlayerAction.getDefaultInstance().subject_;
  private SpeedUpType actionType_ = PlayerAction.getDefaultInstance().actionType_;
  private long timestamp_ = PlayerAction.getDefaultInstance().timestamp_;
  private int priority_ = PlayerAction.getDefaultInstance().priority_;

  private SpeedUpRequestBuilder() {
  }

  SpeedUpRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SpeedUpRequestBuilder create() {
    return new SpeedUpRequestBuilder();
  }


  public PlayerAction getDefaultInstanceForType() {
    return PlayerAction.getDefaultInstance();
  }

  public PlayerAction build() {
    // buildPartial has already called onBuilt by the time the check runs, whether or not the check
    // then throws.
    PlayerAction result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  PlayerAction buildParsed() throws com.a.a.dw {
    PlayerAction result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the failure is turned into an InvalidProtocolBufferException and
      // handed to com.a.a.dw.a, so parsing callers get the exception type this method declares.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PlayerAction buildPartial() {
    // The builder only replaces these references and never changes the objects they point to, so
    // later setter calls do not reach messages already built.
    PlayerAction result = PlayerAction.newMessage(this);
    result.subject_ = this.subject_;
    result.actionType_ = this.actionType_;
    result.timestamp_ = this.timestamp_;
    result.priority_ = this.priority_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public SpeedUpRequestBuilder mergeFrom(Message other) {
    // A PlayerAction takes the field-by-field path below; any other message goes to the base
    // class's generic merge.
    if (other instanceof PlayerAction) {
      return mergeFrom((PlayerAction) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SpeedUpRequestBuilder mergeFrom(PlayerAction other) {
    // Identity test: merging the shared default instance returns at once, before unknown fields
    // are touched or onChanged is called.
    if (other == PlayerAction.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // If both sides have a header, other's header is merged into a copy of ours, so fields that
      // other leaves unset keep our values. If only other has one, its header is taken as is.
      this.subject_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.subject_.toBuilder().mergeFrom(other.subject_).buildPartial() : other.subject_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.actionType_ = other.actionType_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.timestamp_ = other.timestamp_;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.priority_ = other.priority_;
      this.bitField |= 0x8;
    }
    // Other's unknown fields are added to ours rather than replacing them.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a whole partial message on each call just to ask it, so each call copies every field.
    return buildPartial().isInitialized();
  }

  @Override
  public SpeedUpRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing adds to them. The set is written
    // back only at the two returns, so if a read throws, fields set so far stay but unknown fields
    // gathered in this call are not stored.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is (field number << 3) | wire type: 10 is field 1, length-delimited, and 16, 24 and
      // 32 are fields 2 to 4 as varints. Tag 0 means the input is exhausted.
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
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated occurrence of field 1 merges into the header read earlier instead of
        // replacing it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        SpeedUpType value = SpeedUpType.forNumber(rawValue);
        // An enum number with no SpeedUpType constant is kept as unknown field 2 with its raw
        // value; actionType_ and its bit stay as they were.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.actionType_ = value;
        }
        break;
      }
      case 24: {
        this.bitField |= 0x4;
        this.timestamp_ = input.readInt64();
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.priority_ = input.readInt32();
        break;
      }
      }
    }
  }

  public SpeedUpRequestBuilder setTimestamp(long value) {
    this.bitField |= 0x4;
    this.timestamp_ = value;
    onChanged();
    return this;
  }

  public SpeedUpRequestBuilder setPriority(int value) {
    this.bitField |= 0x8;
    this.priority_ = value;
    onChanged();
    return this;
  }

  public SpeedUpRequestBuilder setSubject(CommandHeader value) {
    // Null is rejected before any state changes, so a failed call leaves the bit and the old value
    // untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.subject_ = value;
    onChanged();
    return this;
  }

  public SpeedUpRequestBuilder setSubject(CommandHeaderBuilder builderForValue) {
    // Builds the header first, then goes through the null check and presence bit of the overload
    // above.
    return setSubject(builderForValue.build());
  }

  public SpeedUpRequestBuilder setActionType(SpeedUpType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.actionType_ = value;
    onChanged();
    return this;
  }
}
