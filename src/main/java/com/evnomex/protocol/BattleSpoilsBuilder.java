/*
 * Gathers the fields of a BattleSpoils message from setters, from merging another BattleSpoils, or
 * from a coded input stream, and then fixes them into a message through buildPartial. A bitField
 * records which of header, status and version have been set, and each built message receives the
 * same bits. The four list fields only ever grow by appending. build and buildParsed both go
 * through buildPartial and differ only in how they report a result that is not initialised.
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
 * Builder of BattleSpoils (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of tags, so those entries stay in the unknown fields.
 */
public class BattleSpoilsBuilder extends com.a.a.dc.Builder<BattleSpoilsBuilder> {
  /**
   * Presence bits are 0x1 header, 0x2 status and 0x4 version; buildPartial copies them unchanged
   * into each message.
   */
  private int bitField;
  private CommandHeader header = BattleSpoils.getDefaultInstance().header;
  private ResultCode status = BattleSpoils.getDefaultInstance().status;
  /**
   * The lists start as fresh mutable ArrayLists owned by this builder; buildPartial hands out
   * copies, never these lists.
   */
  private List<Resource> items = new ArrayList<Resource>();
  private List<CityState> entries = new ArrayList<CityState>();
  private List<Integer> codes = new ArrayList<Integer>();
  private long version = BattleSpoils.getDefaultInstance().version;
  private List<RangeRequest> notes = new ArrayList<RangeRequest>();

  BattleSpoilsBuilder() {
  }

  BattleSpoilsBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BattleSpoilsBuilder create() {
    return new BattleSpoilsBuilder();
  }


  public BattleSpoils getDefaultInstanceForType() {
    return BattleSpoils.getDefaultInstance();
  }

  public BattleSpoils build() {
    BattleSpoils result = buildPartial();
    // When the built message reports itself uninitialised, UninitializedMessageException is thrown
    // instead of returning it.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BattleSpoils buildParsed() throws com.a.a.dw {
    BattleSpoils result = buildPartial();
    if (!result.isInitialized()) {
      // Parse callers get this failure in invalid-protocol-buffer form, passed through
      // com.a.a.dw.a, instead of the exception that build throws.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BattleSpoils buildPartial() {
    BattleSpoils result = BattleSpoils.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    // Each list is copied before it is wrapped, so later appends on this builder do not show in
    // messages already built; singular values are shared as they are.
    result.items = Collections.unmodifiableList(new ArrayList<Resource>(this.items));
    result.entries = Collections.unmodifiableList(new ArrayList<CityState>(this.entries));
    result.codes = Collections.unmodifiableList(new ArrayList<Integer>(this.codes));
    result.version = this.version;
    result.notes = Collections.unmodifiableList(new ArrayList<RangeRequest>(this.notes));
    // tags comes from the default instance, not from this builder, so every built message carries
    // the default's tags.
    result.tags = BattleSpoils.getDefaultInstance().tags;
    // The whole bitField is copied, so the has-methods of the result report exactly what was set
    // here.
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public BattleSpoilsBuilder mergeFrom(Message other) {
    if (other instanceof BattleSpoils) {
      return mergeFrom((BattleSpoils) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BattleSpoilsBuilder mergeFrom(BattleSpoils other) {
    // Identity check: merging the shared default instance does nothing at all, not even the
    // unknown-field merge.
    if (other == BattleSpoils.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // When both sides have a header, other's header is merged into ours to make a new header;
      // otherwise other's header simply replaces ours.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.status = other.status;
      this.bitField |= 0x2;
    }
    // Lists append rather than replace, and duplicates are kept: items [a] merged with [b, c]
    // gives [a, b, c].
    this.items.addAll(other.items);
    this.entries.addAll(other.entries);
    this.codes.addAll(other.codes);
    if ((other.bitField & 0x4) != 0) {
      this.version = other.version;
      this.bitField |= 0x4;
    }
    this.notes.addAll(other.notes);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a throwaway partial message, copying all four lists, only to ask that
    // message.
    return buildPartial().isInitialized();
  }

  @Override
  public BattleSpoilsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so fields kept by earlier merges survive this
    // one.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is the field number times 8 plus the wire type: 10, 26, 42 and 66 are fields 1,
      // 3, 5 and 8 as messages, and 16, 48 and 56 are fields 2, 6 and 7 as varints.
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input has ended; the unknown fields gathered so far are stored before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result ends this message. Any other unhandled tag is kept among the unknown
        // fields, including a packed field 6 (tag 50).
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated header field is merged into the header already held rather than replacing it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number that ResultCode does not know is kept as an unknown varint field 2, and status
        // and its bit stay unchanged.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        // Nested messages are built partially, so an incomplete item is accepted here.
        this.items.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 42: {
        Message.Builder subBuilder = CityState.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((CityState) subBuilder.buildPartial());
        break;
      }
      case 48: {
        this.codes.add(input.readInt32());
        break;
      }
      case 56: {
        this.bitField |= 0x4;
        this.version = input.readInt64();
        break;
      }
      case 66: {
        Message.Builder subBuilder = RangeRequest.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.notes.add((RangeRequest) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public BattleSpoilsBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public BattleSpoilsBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Builds the nested header fully, so a header builder that is not initialised throws here.
    return setHeader(builderForValue.build());
  }

  public BattleSpoilsBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public int getItemsCount() {
    return this.items.size();
  }

  public int getEntriesCount() {
    return this.entries.size();
  }

  public int getCodesCount() {
    return this.codes.size();
  }

  public BattleSpoilsBuilder setVersion(long value) {
    this.bitField |= 0x4;
    this.version = value;
    onChanged();
    return this;
  }

  public int getNotesCount() {
    return this.notes.size();
  }
}
