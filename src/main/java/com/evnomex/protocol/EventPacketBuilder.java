/*
 * Collects EventPacket field values and presence bits, then buildPartial copies them into a new
 * EventPacket. Values come from the setters, from merging another EventPacket, or from parsing a
 * CodedInputStream tag by tag; EventPacket.parseFrom and newBuilder(prototype) both go through
 * here. build and buildParsed share buildPartial and differ only in the exception thrown for an
 * uninitialized result.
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
 * Builder of EventPacket (protobuf 2.4.1 style).
 */
public final class EventPacketBuilder extends com.a.a.dc.Builder<EventPacketBuilder> {
  private int bitField0;
  /**
   * Starts from the default instance's values, so an unset field builds to the same value
   * EventPacket reports when its has-method is false.
   */
  private CommandHeader cmd = EventPacket.getDefaultInstance().cmd;
  private ResultCode errCode = EventPacket.getDefaultInstance().errCode;
  /**
   * A mutable list owned by the builder; buildPartial hands out a copy, so later addAllyList calls
   * do not change messages already built.
   */
  private List<BuildingMessage> allyList = new ArrayList<BuildingMessage>();
  private int curPage = EventPacket.getDefaultInstance().curPage;
  private int totalPages = EventPacket.getDefaultInstance().totalPages;

  private EventPacketBuilder() {
  }

  EventPacketBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static EventPacketBuilder create() {
    return new EventPacketBuilder();
  }

  public EventPacket getDefaultInstanceForType() {
    return EventPacket.getDefaultInstance();
  }

  public EventPacket build() {
    EventPacket result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used by parseFrom; it makes the same check as build, but rethrows the failure as the
   * com.a.a.dw that parseFrom declares.
   */
  EventPacket buildParsed() throws com.a.a.dw {
    EventPacket result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public EventPacket buildPartial() {
    EventPacket result = new EventPacket(this);
    result.cmd = this.cmd;
    result.errCode = this.errCode;
    result.allyList = Collections.unmodifiableList(new ArrayList<BuildingMessage>(this.allyList));
    result.curPage = this.curPage;
    result.totalPages = this.totalPages;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public EventPacketBuilder mergeFrom(Message other) {
    if (other instanceof EventPacket) {
      return mergeFrom((EventPacket) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public EventPacketBuilder mergeFrom(EventPacket other) {
    // Merging the shared default instance cannot change anything, so it returns at once.
    if (other == EventPacket.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have cmd, the two headers are merged field by field, with other's set
      // fields winning; otherwise other's header replaces this one.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.errCode = other.errCode;
      this.bitField0 |= 0x2;
    }
    // Other's entries are appended after the ones held, so merging the same packet twice
    // duplicates them.
    this.allyList.addAll(other.allyList);
    if ((other.bitField0 & 0x4) != 0) {
      this.curPage = other.curPage;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.totalPages = other.totalPages;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public EventPacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing adds to them instead of replacing
    // them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is the field number shifted left three bits, plus the wire type. For example, 10
      // is field 1 as a length-delimited message, 16 is field 2 as a varint, 26 is field 3 and 32
      // and 40 are fields 4 and 5.
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at the end of input, which finishes the message.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField returns false on an end-group tag, which ends this message just like
        // end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // A cmd that appears again merges into the header already held instead of replacing it.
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
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number ResultCode.fromWireCode does not know is kept as an unknown varint under field
        // 2, and errCode and its bit stay unchanged.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.errCode = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = BuildingMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        // Each occurrence appends one entry; buildPartial means an entry missing a required field
        // does not stop the parse.
        this.allyList.add((BuildingMessage) subBuilder.buildPartial());
        break;
      }
      case 32: {
        this.bitField0 |= 0x4;
        this.curPage = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x8;
        this.totalPages = input.readInt32();
        break;
      }
      }
    }
  }

  public EventPacketBuilder setCmd(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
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

  public EventPacketBuilder setErrCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.errCode = value;
    onChanged();
    return this;
  }

  public ResultCode getErrCode() {
    return errCode;
  }

  public EventPacketBuilder addAllyList(BuildingMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.allyList.add(value);
    onChanged();
    return this;
  }

  public EventPacketBuilder setCurPage(int value) {
    this.bitField0 |= 0x4;
    this.curPage = value;
    onChanged();
    return this;
  }

  public int getCurPage() {
    return curPage;
  }

  public EventPacketBuilder setTotalPages(int value) {
    this.bitField0 |= 0x8;
    this.totalPages = value;
    onChanged();
    return this;
  }

  public int getTotalPages() {
    return totalPages;
  }

}
