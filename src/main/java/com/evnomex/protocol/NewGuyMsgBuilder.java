/*
 * Holds the single optional newGuy value of a NewGuyMsg and builds the message from it, from
 * another NewGuyMsg or from a byte stream. Merging and parsing set bit 0x1 of presenceBits
 * together with the value. buildPartial copies both into a message made by NewGuyMsg.newMessage.
 * The class declares no setter for newGuy, so only a merge or a parse can fill it.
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
 * Builder of NewGuyMsg (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class NewGuyMsgBuilder extends com.a.a.dc.Builder<NewGuyMsgBuilder> {
  /**
   * Only bit 0x1 is used, for newGuy, and it stays 0 until a merge or a parse sets the field.
   */
  private int presenceBits;
  private Object newGuy = NewGuyMsg.getDefaultInstance().newGuy;

  private NewGuyMsgBuilder() {
  }

  NewGuyMsgBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static NewGuyMsgBuilder create() {
    return new NewGuyMsgBuilder();
  }


  public NewGuyMsg getDefaultInstanceForType() {
    return NewGuyMsg.getDefaultInstance();
  }

  public NewGuyMsg build() {
    NewGuyMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  NewGuyMsg buildParsed() throws com.a.a.dw {
    NewGuyMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public NewGuyMsg buildPartial() {
    NewGuyMsg result = NewGuyMsg.newMessage(this);
    result.newGuy = this.newGuy;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public NewGuyMsgBuilder mergeFrom(Message other) {
    if (other instanceof NewGuyMsg) {
      return mergeFrom((NewGuyMsg) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public NewGuyMsgBuilder mergeFrom(NewGuyMsg other) {
    if (other == NewGuyMsg.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      // A set newGuy in other replaces the current value outright, with no combining of the two.
      this.newGuy = other.newGuy;
      this.presenceBits |= 0x1;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public NewGuyMsgBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Only tag 10 (field 1 as length-delimited bytes) is read as newGuy. Tag 0 ends the input,
      // and every other tag goes to parseUnknownField.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result stops the loop early and saves the unknown fields gathered so far, the
        // same as at the end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        this.presenceBits |= 0x1;
        this.newGuy = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }
}
