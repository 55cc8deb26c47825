/*
 * Collects the four recall fields and their presence bits, and buildPartial hands them to a new
 * AllianceRecallRequest. Values arrive through the setters, whose aliases all end in the same four
 * base setters: setHeader and setMessage for setCmd, setCityId for setPos and setEntries for
 * setCorps. They can also come through mergeFrom of another request or through the tag loop over a
 * CodedInputStream. build and buildParsed share buildPartial and differ only in the exception
 * thrown for a result that is not initialized.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of AllianceRecallRequest (protobuf 2.4.1 style).
 */
public final class AllianceRecallRequestBuilder extends com.a.a.dc.Builder<AllianceRecallRequestBuilder> {
  private int bitField0;
  /**
   * Starting values are read from the default instance, so a builder with no calls builds a
   * request with bitField0 of 0.
   */
  private CommandHeader cmd = AllianceRecallRequest.getDefaultInstance().cmd;
  private int pos = AllianceRecallRequest.getDefaultInstance().pos;
  private Position corps = AllianceRecallRequest.getDefaultInstance().corps;
  private long taskId = AllianceRecallRequest.getDefaultInstance().taskId;

  private AllianceRecallRequestBuilder() {
  }

  AllianceRecallRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AllianceRecallRequestBuilder create() {
    return new AllianceRecallRequestBuilder();
  }

  public AllianceRecallRequest getDefaultInstanceForType() {
    return AllianceRecallRequest.getDefaultInstance();
  }

  public AllianceRecallRequest build() {
    AllianceRecallRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  AllianceRecallRequest buildParsed() throws com.a.a.dw {
    AllianceRecallRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AllianceRecallRequest buildPartial() {
    // Fields are copied by reference. Later setter calls only reassign this builder's fields, so a
    // message already built is not changed by them.
    AllianceRecallRequest result = new AllianceRecallRequest(this);
    result.cmd = this.cmd;
    result.pos = this.pos;
    result.corps = this.corps;
    result.taskId = this.taskId;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public AllianceRecallRequestBuilder mergeFrom(Message other) {
    if (other instanceof AllianceRecallRequest) {
      return mergeFrom((AllianceRecallRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AllianceRecallRequestBuilder mergeFrom(AllianceRecallRequest other) {
    // The shared default instance is recognized by identity and leaves the builder unchanged.
    if (other == AllianceRecallRequest.getDefaultInstance()) {
      return this;
    }
    // Embedded messages merge when both sides have them. For example, if this builder already
    // holds a Position and other has one too, the result is this.corps rebuilt with other's set
    // fields on top. The scalars pos and taskId just overwrite.
    if ((other.bitField0 & 0x1) != 0) {
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.pos = other.pos;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.corps = (this.bitField0 & 0x4) != 0 ? (Position) this.corps.toBuilder().mergeFrom(other.corps).buildPartial() : other.corps;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.taskId = other.taskId;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public AllianceRecallRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // A tag is (number << 3) | wire type: 10 and 26 are fields 1 and 3 length-delimited, and 16
      // and 32 are fields 2 and 4 varint. Numbered cases win over default whatever their order, so
      // only other tags reach parseUnknownField. Tag 0, or a false result from it, stores the
      // collected unknown fields and returns.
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
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.pos = input.readInt32();
        break;
      }
      case 26: {
        // A second field 3 in the stream is merged onto the Position already held instead of
        // replacing it.
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.corps);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.corps = (Position) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.taskId = input.readInt64();
        break;
      }
      }
    }
  }

  public AllianceRecallRequestBuilder setCmd(CommandHeader value) {
    // Null is rejected before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public AllianceRecallRequestBuilder setPos(int value) {
    this.bitField0 |= 0x2;
    this.pos = value;
    onChanged();
    return this;
  }

  public int getPos() {
    return pos;
  }

  /**
   * This is only an alias: the int is stored as pos under bit 0x2, with no range check.
   */
  public AllianceRecallRequestBuilder setCityId(int value) {
    return setPos(value);
  }

  public AllianceRecallRequestBuilder setCorps(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.corps = value;
    onChanged();
    return this;
  }

  public Position getCorps() {
    return corps;
  }

  public AllianceRecallRequestBuilder setTaskId(long value) {
    this.bitField0 |= 0x8;
    this.taskId = value;
    onChanged();
    return this;
  }

  public long getTaskId() {
    return taskId;
  }


  public AllianceRecallRequestBuilder setCmd(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  public AllianceRecallRequestBuilder setHeader(CommandHeader value) {
    return setCmd(value);
  }

  public AllianceRecallRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  public AllianceRecallRequestBuilder setMessage(CommandHeader value) {
    return setCmd(value);
  }

  public AllianceRecallRequestBuilder setMessage(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  public AllianceRecallRequestBuilder setCorps(PositionBuilder builderForValue) {
    return setCorps(builderForValue.build());
  }

  /**
   * This forwards to setCorps, so it stores a single Position and replaces any Position already
   * held.
   */
  public AllianceRecallRequestBuilder setEntries(Position value) {
    return setCorps(value);
  }

  public AllianceRecallRequestBuilder setEntries(PositionBuilder builderForValue) {
    return setCorps(builderForValue.build());
  }
}
