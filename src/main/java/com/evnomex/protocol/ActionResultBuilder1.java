/*
 * Accumulates the fields of an ActionResult from setters, from another ActionResult or from a
 * coded stream, and turns them into a message with buildPartial, build or buildParsed. Each
 * single-valued field has its own bit in presenceBits, set by its setter, merge branch and parse
 * branch. buildPartial copies those bits along with the values, so the message can tell set fields
 * from defaults. The repeated records list has no bit: merges and parses append to it, and
 * buildPartial hands the message a frozen copy. build and buildParsed both call buildPartial first
 * and differ only in the exception they throw when the result is not initialized.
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
 * Builder of ActionResult (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class ActionResultBuilder1 extends com.a.a.dc.Builder<ActionResultBuilder1> {
  /**
   * Bit 0x1 is config, 0x2 resultCode, 0x4 message, 0x8 errorCode, 0x10 detail, 0x20 retryable,
   * 0x40 token and 0x80 sessionId; records has no bit.
   */
  private int presenceBits;
  private CommandHeader config = ActionResult.getDefaultInstance().config;
  private ResultCode resultCode = ActionResult.getDefaultInstance().resultCode;
  /**
   * Holds either a String from setMessage or the com.a.a.f.a value of parsed bytes; detail, token
   * and sessionId follow the same rule.
   */
  private Object message = ActionResult.getDefaultInstance().message;
  private int errorCode = ActionResult.getDefaultInstance().errorCode;
  private Object detail = ActionResult.getDefaultInstance().detail;
  private boolean retryable = ActionResult.getDefaultInstance().retryable;
  /**
   * Owned and mutated by the builder; buildPartial copies it, so later additions do not reach
   * messages already built.
   */
  private List<PlayerProfile> records = new ArrayList<PlayerProfile>();
  private Object token = ActionResult.getDefaultInstance().token;
  private Object sessionId = ActionResult.getDefaultInstance().sessionId;

  ActionResultBuilder1() {
  }

  ActionResultBuilder1(com.a.a.dg parent) {
    super(parent);
  }

  static ActionResultBuilder1 create() {
    return new ActionResult.ActionResultBuilder();
  }


  public ActionResult getDefaultInstanceForType() {
    return ActionResult.getDefaultInstance();
  }

  public ActionResult build() {
    ActionResult result = buildPartial();
    // A failing check throws an unchecked UninitializedMessageException; buildParsed makes the
    // same check but throws a checked parse error instead.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ActionResult buildParsed() throws com.a.a.dw {
    ActionResult result = buildPartial();
    if (!result.isInitialized()) {
      // The exception is converted to an InvalidProtocolBufferException and handed to
      // com.a.a.dw.a, and that result is thrown, so stream callers get a checked exception.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ActionResult buildPartial() {
    // The message receives the builder through newMessage, and the fields below are then assigned
    // one by one.
    ActionResult result = ActionResult.newMessage(this);
    result.config = this.config;
    result.resultCode = this.resultCode;
    result.message = this.message;
    result.errorCode = this.errorCode;
    result.detail = this.detail;
    result.retryable = this.retryable;
    // A fresh ArrayList wrapped read-only: the message's list cannot change through it, and the
    // builder can keep adding records afterwards.
    result.records = Collections.unmodifiableList(new ArrayList<PlayerProfile>(this.records));
    result.token = this.token;
    result.sessionId = this.sessionId;
    // Copied so that the message's has-checks report exactly the fields set on this builder.
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public ActionResultBuilder1 mergeFrom(Message other) {
    // Uses the typed merge when the argument is an ActionResult; any other message falls back to
    // the superclass merge.
    if (other instanceof ActionResult) {
      return mergeFrom((ActionResult) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ActionResultBuilder1 mergeFrom(ActionResult other) {
    // Merging the default instance changes nothing, so this returns early without touching unknown
    // fields or calling onChanged.
    if (other == ActionResult.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      // When both sides have a header, the two are merged field by field; otherwise the other's
      // header replaces the current value.
      this.config = (this.presenceBits & 0x1) != 0 ? (CommandHeader) this.config.toBuilder().mergeFrom(other.config).buildPartial() : other.config;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.resultCode = other.resultCode;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.message = other.message;
      this.presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      this.errorCode = other.errorCode;
      this.presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      this.detail = other.detail;
      this.presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      this.retryable = other.retryable;
      this.presenceBits |= 0x20;
    }
    // Repeated field: the other's records are appended, never replaced, so two records here plus
    // one there gives three.
    this.records.addAll(other.records);
    if ((other.presenceBits & 0x40) != 0) {
      this.token = other.token;
      this.presenceBits |= 0x40;
    }
    if ((other.presenceBits & 0x80) != 0) {
      this.sessionId = other.sessionId;
      this.presenceBits |= 0x80;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a whole partial message on each call just to check it, so the cost grows with the
    // number of records.
    return buildPartial().isInitialized();
  }

  @Override
  public ActionResultBuilder1 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the builder's existing unknown fields, so parsing adds to them rather than
    // dropping them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is the field number shifted left by three, ORed with the wire type: 74 is field 9
      // with type 2, and 82 is field 10 with type 2.
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 marks the end of input; the collected unknown fields are stored before returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Stores fields that have no case below; a false return, as on an end-group tag, ends this
        // message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header seen earlier is merged in first, so a repeated field 1 on the wire merges into
        // the existing header instead of replacing it.
        if ((this.presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(this.config);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x1;
        this.config = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A null from fromWireCode leaves resultCode and its bit unchanged and keeps the raw
        // number as varint field 2 among the unknown fields.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.presenceBits |= 0x2;
          this.resultCode = value;
        }
        break;
      }
      case 26: {
        this.presenceBits |= 0x4;
        // Kept as the com.a.a.f.a value of the bytes, not decoded to a String here.
        this.message = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.presenceBits |= 0x8;
        this.errorCode = input.readInt32();
        break;
      }
      case 42: {
        this.presenceBits |= 0x10;
        this.detail = com.a.a.f.a(input.readBytes());
        break;
      }
      case 48: {
        this.presenceBits |= 0x20;
        this.retryable = input.readBool();
        break;
      }
      case 58: {
        Message.Builder subBuilder = PlayerProfile.getDefaultInstance().newBuilderForType();
        // Each tag 58 parses one new PlayerProfile and appends it; unlike config, nothing is
        // merged.
        input.readMessage(subBuilder, extensionRegistry);
        this.records.add((PlayerProfile) subBuilder.buildPartial());
        break;
      }
      case 74: {
        this.presenceBits |= 0x40;
        this.token = com.a.a.f.a(input.readBytes());
        break;
      }
      case 82: {
        this.presenceBits |= 0x80;
        this.sessionId = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public ActionResultBuilder1 setConfig(CommandHeader value) {
    // Null is rejected before any state changes, so a failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.config = value;
    onChanged();
    return this;
  }

  public ActionResultBuilder1 setConfig(CommandHeaderBuilder builderForValue) {
    // Calls build on the header builder, so a header that is not initialized throws here rather
    // than at this builder's own build.
    return setConfig(builderForValue.build());
  }

  public ActionResultBuilder1 setResultCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    this.resultCode = value;
    onChanged();
    return this;
  }

  public ActionResultBuilder1 setMessage(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x4;
    this.message = value;
    onChanged();
    return this;
  }

  public ActionResultBuilder1 setDetail(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x10;
    this.detail = value;
    onChanged();
    return this;
  }

  public boolean hasDetail() {
    return (this.presenceBits & 0x10) != 0;
  }

  public ActionResultBuilder1 addRecords(PlayerProfile value) {
    // Only adds to the list; records have no presence bit, and getRecordsCount reports the list's
    // length.
    this.records.add(value);
    onChanged();
    return this;
  }

  public ActionResultBuilder1 addRecords(PlayerProfileBuilder builderForValue) {
    return addRecords(builderForValue.build());
  }

  public int getRecordsCount() {
    return this.records.size();
  }

  public ActionResultBuilder1 setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x40;
    this.token = value;
    onChanged();
    return this;
  }

  // buildParsed, as the message's parseFrom calls it.
  ActionResult u() throws com.a.a.dw {
    return buildParsed();
  }
}
