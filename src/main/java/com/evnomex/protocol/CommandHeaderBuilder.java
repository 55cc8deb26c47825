/*
 * Accumulates the two fields of a CommandHeader, a MessageType cmd and a long id, and turns them
 * into an immutable message. bitField0 records which fields were set, with 0x1 for cmd and 0x2 for
 * id. buildPartial copies the values and those bits into a new message; build and buildParsed then
 * reject a result whose isInitialized is false, each with its own exception. Values arrive from
 * the setters, from another message through mergeFrom, or from the wire through the
 * CodedInputStream loop.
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
 * Builder of CommandHeader (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CommandHeaderBuilder extends com.a.a.dc.Builder<CommandHeaderBuilder> {
  private int bitField0;
  /**
   * Both fields start at the default message's values, so an unset field reads the same as in
   * CommandHeader.getDefaultInstance().
   */
  private MessageType cmd = CommandHeader.getDefaultInstance().cmd;
  private long id = CommandHeader.getDefaultInstance().id;

  private CommandHeaderBuilder() {
  }

  CommandHeaderBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CommandHeaderBuilder create() {
    return new CommandHeaderBuilder();
  }


  public CommandHeader getDefaultInstanceForType() {
    return CommandHeader.getDefaultInstance();
  }

  public CommandHeader build() {
    CommandHeader result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parsing path: the uninitialized error is turned into an
   * InvalidProtocolBufferException and handed to com.a.a.dw.a, whose result is thrown.
   */
  CommandHeader buildParsed() throws com.a.a.dw {
    CommandHeader result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CommandHeader buildPartial() {
    CommandHeader result = CommandHeader.newMessage(this);
    result.cmd = this.cmd;
    result.id = this.id;
    // The presence bits are copied too, so hasX on the result reports what was set here, even when
    // the value equals the default.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CommandHeaderBuilder mergeFrom(Message other) {
    if (other instanceof CommandHeader) {
      return mergeFrom((CommandHeader) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CommandHeaderBuilder mergeFrom(CommandHeader other) {
    // Identity check: merging the shared default instance returns at once and skips the
    // unknown-field merge and onChanged.
    if (other == CommandHeader.getDefaultInstance()) {
      return this;
    }
    // Only fields present in other overwrite this builder; for example, other with only id 7 set
    // leaves cmd as it was and adds bit 0x2.
    if ((other.bitField0 & 0x1) != 0) {
      this.cmd = other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.id = other.id;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message on each call and asks it, so the builder's answer always matches
    // the message's own check.
    return buildPartial().isInitialized();
  }

  @Override
  public CommandHeaderBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means end of input; the collected unknown fields are stored and the builder is
      // returned.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField keeps unrecognised fields in unknownFields; a false result ends
        // parsing the same way tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
      case 8: {
        int rawValue = input.readEnum();
        MessageType value = MessageType.fromCode(rawValue);
        // A number with no MessageType constant is not dropped but kept as unknown varint field 1,
        // leaving cmd and its bit untouched.
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField0 |= 0x1;
          this.cmd = value;
        }
        break;
      }
      // Tag 16 is field 2, varint (2 << 3 | 0).
      case 16: {
        this.bitField0 |= 0x2;
        this.id = input.readInt64();
        break;
      }
      }
    }
  }

  public CommandHeaderBuilder setCmd(MessageType value) {
    // A null cmd is rejected before the presence bit is set, so a failed call changes nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public CommandHeaderBuilder setId(long value) {
    this.bitField0 |= 0x2;
    this.id = value;
    onChanged();
    return this;
  }
}
