/*
 * Gathers the seven optional singular values of a BattleSummary (a long, three ints, two text
 * values and a boolean) from setters, from merging another summary, or from a coded input stream.
 * buildPartial then fixes them into a message. Each field has one presence bit in bitField; every
 * path that assigns a field also sets its bit, and buildPartial copies the bits into the message.
 * build and buildParsed both rely on buildPartial and differ only in how they report a result that
 * is not initialised.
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
 * Builder of BattleSummary (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class BattleSummaryBuilder extends com.a.a.dc.Builder<BattleSummaryBuilder> {
  /**
   * Bits are 0x1 timestamp, 0x2 count, 0x4 name, 0x8 level, 0x10 title, 0x20 score and 0x40
   * enabled.
   */
  private int bitField;
  private long timestamp = BattleSummary.getDefaultInstance().timestamp;
  private int count = BattleSummary.getDefaultInstance().count;
  /**
   * Held as Object: a setter stores a String, while parsing stores whatever com.a.a.f.a returns
   * for the raw bytes. buildPartial passes either one through unchanged.
   */
  private java.lang.Object name = BattleSummary.getDefaultInstance().name;
  private int level = BattleSummary.getDefaultInstance().level;
  private java.lang.Object title = BattleSummary.getDefaultInstance().title;
  private int score = BattleSummary.getDefaultInstance().score;
  private boolean enabled = BattleSummary.getDefaultInstance().enabled;

  /**
   * Private, so code in the package gets a plain builder through create.
   */
  private BattleSummaryBuilder() {
  }

  BattleSummaryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BattleSummaryBuilder create() {
    return new BattleSummaryBuilder();
  }


  public BattleSummary getDefaultInstanceForType() {
    return BattleSummary.getDefaultInstance();
  }

  public BattleSummary build() {
    BattleSummary result = buildPartial();
    // When the built message reports itself uninitialised, UninitializedMessageException is thrown
    // instead of returning it.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BattleSummary buildParsed() throws com.a.a.dw {
    BattleSummary result = buildPartial();
    if (!result.isInitialized()) {
      // Parse callers get this failure in invalid-protocol-buffer form, passed through
      // com.a.a.dw.a, instead of the exception that build throws.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BattleSummary buildPartial() {
    // Every value is copied whether or not its bit is set; a value never assigned still holds the
    // default-instance value it started with.
    BattleSummary result = BattleSummary.newMessage(this);
    result.timestamp = this.timestamp;
    result.count = this.count;
    result.name = this.name;
    result.level = this.level;
    result.title = this.title;
    result.score = this.score;
    result.enabled = this.enabled;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public BattleSummaryBuilder mergeFrom(Message other) {
    if (other instanceof BattleSummary) {
      return mergeFrom((BattleSummary) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BattleSummaryBuilder mergeFrom(BattleSummary other) {
    // Identity check: merging the shared default instance does nothing at all, not even the
    // unknown-field merge.
    if (other == BattleSummary.getDefaultInstance()) {
      return this;
    }
    // Only fields set in other overwrite ours. For example, if this builder has count 3 and other
    // has no count bit, count stays 3, while other's set fields replace ours.
    if ((other.bitField & 0x1) != 0) {
      this.timestamp = other.timestamp;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.count = other.count;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.name = other.name;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.level = other.level;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.title = other.title;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.score = other.score;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      this.enabled = other.enabled;
      this.bitField |= 0x40;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a throwaway partial message only to ask it.
    return buildPartial().isInitialized();
  }

  @Override
  public BattleSummaryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so fields kept by earlier merges survive this
    // one.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags 8, 16, 32, 48 and 56 are fields 1, 2, 4, 6 and 7 as varints; 26 and 42 are fields 3
      // and 5 as length-delimited bytes.
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input has ended; the unknown fields gathered so far are stored before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result ends this message; every other unhandled tag is kept among the unknown
        // fields.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        // The bit is set before the read, so if readInt64 throws, the bit stays set while
        // timestamp keeps its previous value; the other cases follow the same order.
        this.bitField |= 0x1;
        this.timestamp = input.readInt64();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.count = input.readInt32();
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 42: {
        this.bitField |= 0x10;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 48: {
        this.bitField |= 0x20;
        this.score = input.readInt32();
        break;
      }
      case 56: {
        this.bitField |= 0x40;
        this.enabled = input.readBool();
        break;
      }
      }
    }
  }

  public BattleSummaryBuilder setTimestamp(long value) {
    this.bitField |= 0x1;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public BattleSummaryBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }

  public BattleSummaryBuilder setName(String value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }

  public BattleSummaryBuilder setLevel(int value) {
    this.bitField |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  public BattleSummaryBuilder setTitle(String value) {
    // As with name, a null title throws before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x10;
    this.title = value;
    onChanged();
    return this;
  }

  public BattleSummaryBuilder setEnabled(boolean value) {
    this.bitField |= 0x40;
    this.enabled = value;
    onChanged();
    return this;
  }
}
