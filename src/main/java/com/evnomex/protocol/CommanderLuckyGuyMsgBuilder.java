/*
 * Accumulates the two fields of a CommanderLuckyGuyMsg, commander and luckyGuy, both held as
 * Object, and builds the immutable message from them. presenceBits marks commander with 0x1 and
 * luckyGuy with 0x2. buildPartial copies both values and bits, and build and buildParsed reject an
 * uninitialized result. Input comes from merging another message, which copies only the fields
 * present in it, or from the wire loop, which ends at tag 0 or at a tag parseUnknownField
 * declines.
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
 * Builder of CommanderLuckyGuyMsg (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CommanderLuckyGuyMsgBuilder extends com.a.a.dc.Builder<CommanderLuckyGuyMsgBuilder> {
  private int presenceBits;
  /**
   * Both fields start at the default message's values, so an unset field carries the default into
   * each built message.
   */
  private Object commander = CommanderLuckyGuyMsg.getDefaultInstance().commander;
  private Object luckyGuy = CommanderLuckyGuyMsg.getDefaultInstance().luckyGuy;

  private CommanderLuckyGuyMsgBuilder() {
  }

  CommanderLuckyGuyMsgBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CommanderLuckyGuyMsgBuilder create() {
    return new CommanderLuckyGuyMsgBuilder();
  }


  public CommanderLuckyGuyMsg getDefaultInstanceForType() {
    return CommanderLuckyGuyMsg.getDefaultInstance();
  }

  public CommanderLuckyGuyMsg build() {
    CommanderLuckyGuyMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parsing path: the uninitialized error becomes an InvalidProtocolBufferException given to
   * com.a.a.dw.a, whose result is thrown.
   */
  CommanderLuckyGuyMsg buildParsed() throws com.a.a.dw {
    CommanderLuckyGuyMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CommanderLuckyGuyMsg buildPartial() {
    CommanderLuckyGuyMsg result = CommanderLuckyGuyMsg.newMessage(this);
    result.commander = this.commander;
    result.luckyGuy = this.luckyGuy;
    // The bits travel with the values, so the message's presence checks match what this builder
    // saw.
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public CommanderLuckyGuyMsgBuilder mergeFrom(Message other) {
    if (other instanceof CommanderLuckyGuyMsg) {
      return mergeFrom((CommanderLuckyGuyMsg) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CommanderLuckyGuyMsgBuilder mergeFrom(CommanderLuckyGuyMsg other) {
    // Merging the shared default instance is a no-op that also skips unknown fields and onChanged.
    if (other == CommanderLuckyGuyMsg.getDefaultInstance()) {
      return this;
    }
    // Field-by-field copy: other with only luckyGuy set leaves commander as it was and adds bit
    // 0x2.
    if ((other.presenceBits & 0x1) != 0) {
      this.commander = other.commander;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.luckyGuy = other.luckyGuy;
      this.presenceBits |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message per call, so the builder's check always agrees with the
    // message's.
    return buildPartial().isInitialized();
  }

  @Override
  public CommanderLuckyGuyMsgBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 ends the input; collected unknown fields are stored and the builder returned.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are kept in unknownFields; a false result ends parsing like tag 0.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited (1 << 3 | 2); the bytes are passed through com.a.a.f.a
      // and stored without being decoded to a String here.
      case 10: {
        this.presenceBits |= 0x1;
        this.commander = com.a.a.f.a(input.readBytes());
        break;
      }
      // Tag 18 is field 2, length-delimited (2 << 3 | 2); a later occurrence of the same tag
      // replaces the earlier value.
      case 18: {
        this.presenceBits |= 0x2;
        this.luckyGuy = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }
}
