/*
 * Assembles a Snapshot from nine singular fields, each with a presence bit in bits, plus two
 * repeated lists, entries of Resource and rows of CityState, which have no bit and only grow.
 * Setters, mergeFrom of another Snapshot and mergeFrom of wire input feed the fields. Singular
 * sub-messages merge into an earlier value when their bit is set, scalars are overwritten, and
 * list elements are appended in arrival order. buildPartial copies each list into an unmodifiable
 * one, so later changes to the builder do not reach messages already built.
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
 * Builder of Snapshot (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, so those entries stay in the unknown fields.
 */
public final class SnapshotBuilder extends com.a.a.dc.Builder<SnapshotBuilder> {
  /**
   * Presence bits: 0x1 origin, 0x2 status, 0x4 version, 0x8 mode, 0x10 extra, 0x20 title, 0x40
   * meta, 0x80 kind, 0x100 revision. The two lists have none.
   */
  private int bits;
  private CommandHeader origin = Snapshot.getDefaultInstance().origin;
  private ResultCode status = Snapshot.getDefaultInstance().status;
  private long version = Snapshot.getDefaultInstance().version;
  private int mode = Snapshot.getDefaultInstance().mode;
  /**
   * The builder owns its own mutable list, starting empty rather than from the default instance.
   * The same holds for rows.
   */
  private List<Resource> entries = new ArrayList<Resource>();
  private Position extra = Snapshot.getDefaultInstance().extra;
  private List<CityState> rows = new ArrayList<CityState>();
  private Object title = Snapshot.getDefaultInstance().title;
  private StatRecord meta = Snapshot.getDefaultInstance().meta;
  private TileType kind = Snapshot.getDefaultInstance().kind;
  private int revision = Snapshot.getDefaultInstance().revision;

  private SnapshotBuilder() {
  }

  SnapshotBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SnapshotBuilder create() {
    return new SnapshotBuilder();
  }


  public Snapshot getDefaultInstanceForType() {
    return Snapshot.getDefaultInstance();
  }

  public Snapshot build() {
    Snapshot result = buildPartial();
    if (!result.isInitialized()) {
      // Unchecked; no field or list is reset, so the caller can fix the builder and retry.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Snapshot buildParsed() throws com.a.a.dw {
    Snapshot result = buildPartial();
    if (!result.isInitialized()) {
      // Gives parse callers the InvalidProtocolBufferException form, passed through com.a.a.dw.a,
      // instead of the unchecked exception.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Snapshot buildPartial() {
    Snapshot result = Snapshot.newMessage(this);
    result.origin = this.origin;
    result.status = this.status;
    result.version = this.version;
    result.mode = this.mode;
    // The list is copied before wrapping. A message built with two entries keeps exactly two even
    // if the builder later appends a third, and the message's list cannot be modified.
    result.entries = Collections.unmodifiableList(new ArrayList<Resource>(this.entries));
    result.extra = this.extra;
    result.rows = Collections.unmodifiableList(new ArrayList<CityState>(this.rows));
    result.title = this.title;
    result.meta = this.meta;
    result.kind = this.kind;
    result.revision = this.revision;
    // items is set from the default instance's value whatever the builder saw.
    result.items = Snapshot.getDefaultInstance().items;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public SnapshotBuilder mergeFrom(Message other) {
    if (other instanceof Snapshot) {
      return mergeFrom((Snapshot) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SnapshotBuilder mergeFrom(Snapshot other) {
    // Merging the shared default instance changes nothing, lists included.
    if (other == Snapshot.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // An origin already set is merged with the incoming one; otherwise the incoming header is
      // adopted.
      this.origin = (this.bits & 0x1) != 0 ? (CommandHeader) this.origin.toBuilder().mergeFrom(other.origin).buildPartial() : other.origin;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.status = other.status;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.version = other.version;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.mode = other.mode;
      this.bits |= 0x8;
    }
    // Lists are appended, never replaced. Merging a Snapshot with 3 entries into a builder holding
    // 2 leaves 5, and duplicates are kept.
    this.entries.addAll(other.entries);
    if ((other.bits & 0x10) != 0) {
      // extra, and meta below, follow the same merge-or-adopt rule as origin, keyed on bits 0x10
      // and 0x40.
      this.extra = (this.bits & 0x10) != 0 ? (Position) this.extra.toBuilder().mergeFrom(other.extra).buildPartial() : other.extra;
      this.bits |= 0x10;
    }
    this.rows.addAll(other.rows);
    if ((other.bits & 0x20) != 0) {
      this.title = other.title;
      this.bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      this.meta = (this.bits & 0x40) != 0 ? (StatRecord) this.meta.toBuilder().mergeFrom(other.meta).buildPartial() : other.meta;
      this.bits |= 0x40;
    }
    if ((other.bits & 0x80) != 0) {
      this.kind = other.kind;
      this.bits |= 0x80;
    }
    if ((other.bits & 0x100) != 0) {
      this.revision = other.revision;
      this.bits |= 0x100;
    }
    // Unknown fields from other are handed to mergeUnknownFields, so data this type cannot map is
    // carried along.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Asks a freshly built partial message, so it agrees with build.
    return buildPartial().isInitialized();
  }

  @Override
  public SnapshotBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags are field*8+type. 10, 42, 58, 66, 74 and 82 are fields 1, 5, 7, 8, 9 and 10
      // length-delimited (58 = 7*8+2), while 16, 24, 32, 88 and 96 are fields 2, 3, 4, 11 and 12
      // as varints. Tag 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags without a case, field 6 among them, go to parseUnknownField. A false result ends
        // parsing with the collected unknown fields stored.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.origin);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.origin = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.version = input.readInt64();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        // Read as a signed 32-bit varint; revision below is read the same way.
        this.mode = input.readInt32();
        break;
      }
      case 42: {
        // Each occurrence of field 5 gets a fresh builder and is appended, so list elements never
        // merge with one another or with earlier ones.
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 58: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x10) != 0) {
          subBuilder.mergeFrom(this.extra);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x10;
        this.extra = (Position) subBuilder.buildPartial();
        break;
      }
      case 66: {
        // Rows follow the same rule: one new CityState per occurrence of field 8, appended in
        // stream order.
        Message.Builder subBuilder = CityState.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.rows.add((CityState) subBuilder.buildPartial());
        break;
      }
      case 74: {
        this.bits |= 0x20;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 82: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x40) != 0) {
          subBuilder.mergeFrom(this.meta);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x40;
        this.meta = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 88: {
        int rawValue = input.readEnum();
        TileType value = TileType.fromId(rawValue);
        // A kind number that TileType.fromId does not map is kept as a varint under field 11, and
        // kind keeps its earlier value and bit.
        if (value == null) {
          unknownFields.mergeVarintField(11, rawValue);
        } else {
          this.bits |= 0x80;
          this.kind = value;
        }
        break;
      }
      case 96: {
        this.bits |= 0x100;
        this.revision = input.readInt32();
        break;
      }
      }
    }
  }

  public SnapshotBuilder setOrigin(CommandHeader value) {
    // Null is refused before the bit is set, so origin is never marked present with a null value.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.origin = value;
    onChanged();
    return this;
  }

  public SnapshotBuilder setOrigin(CommandHeaderBuilder builderForValue) {
    // Calls build on the nested builder, so its own initialization failure throws here.
    return setOrigin(builderForValue.build());
  }

  public SnapshotBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public SnapshotBuilder setVersion(long value) {
    // Any long is stored; there is no range check.
    this.bits |= 0x4;
    this.version = value;
    onChanged();
    return this;
  }

  public SnapshotBuilder setMode(int value) {
    this.bits |= 0x8;
    this.mode = value;
    onChanged();
    return this;
  }

  public int getEntriesCount() {
    // Counts the builder's current list, including elements appended by merges and parses.
    return this.entries.size();
  }

  public SnapshotBuilder setEntries(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x10;
    this.extra = value;
    onChanged();
    return this;
  }

  public SnapshotBuilder setEntries(PositionBuilder builderForValue) {
    return setEntries(builderForValue.build());
  }

  public SnapshotBuilder setTitle(String value) {
    // Null is rejected; an empty string is stored and marked present like any other.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x20;
    this.title = value;
    onChanged();
    return this;
  }

  public SnapshotBuilder setKind(TileType value) {
    // Only a TileType constant can be stored here, so kind never holds an unmapped number; those
    // stay in the unknown fields.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x80;
    this.kind = value;
    onChanged();
    return this;
  }
}
