/*
 * Assembles a ServerStatus from a header, a status code, a 64-bit uptime, a QueueType and a
 * repeated list of ResourceReport entries. bitField0_ records which of the four singular fields
 * were assigned: 0x1 header, 0x2 status, 0x4 uptime, 0x8 buildType. The entries have no bit and
 * are appended by both merge paths. buildPartial copies everything, with the entries snapshotted
 * into an unmodifiable list, and build or buildParsed add the initialization check on top.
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
 * Builder of ServerStatus (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ServerStatusBuilder extends com.a.a.dc.Builder<ServerStatusBuilder> {
  /**
   * Four presence bits. For example, after setStatus and setBuildType it holds 0x2 | 0x8 = 0xA.
   */
  private int bitField0_;
  private CommandHeader header = ServerStatus.getDefaultInstance().header;
  private ResultCode status = ServerStatus.getDefaultInstance().status;
  /**
   * Held as a long. The parser fills it with readInt64 from tag 24, which is field 3 varint.
   */
  private long uptime = ServerStatus.getDefaultInstance().uptime;
  private QueueType buildType = ServerStatus.getDefaultInstance().buildType;
  /**
   * Starts empty and only grows through mergeFrom or the parser.
   */
  private List<ResourceReport> entries = new ArrayList<ResourceReport>();

  private ServerStatusBuilder() {
  }

  ServerStatusBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ServerStatusBuilder create() {
    return new ServerStatusBuilder();
  }


  public ServerStatus getDefaultInstanceForType() {
    return ServerStatus.getDefaultInstance();
  }

  public ServerStatus build() {
    ServerStatus result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ServerStatus buildParsed() throws com.a.a.dw {
    ServerStatus result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ServerStatus buildPartial() {
    ServerStatus result = ServerStatus.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.uptime = this.uptime;
    result.buildType = this.buildType;
    // Copied and then wrapped, so later parsing into this builder cannot change a status that is
    // already built.
    result.entries = Collections.unmodifiableList(new ArrayList<ResourceReport>(this.entries));
    result.bitField0_ = this.bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public ServerStatusBuilder mergeFrom(Message other) {
    if (other instanceof ServerStatus) {
      return mergeFrom((ServerStatus) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ServerStatusBuilder mergeFrom(ServerStatus other) {
    if (other == ServerStatus.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x1) != 0) {
      // The header is merged recursively when both sides have one; otherwise the incoming header
      // replaces it.
      this.header = (this.bitField0_ & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      this.status = other.status;
      this.bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      // Uptime and buildType are last-one-wins when the other message has their bit.
      this.uptime = other.uptime;
      this.bitField0_ |= 0x4;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      this.buildType = other.buildType;
      this.bitField0_ |= 0x8;
    }
    // Entries concatenate in order, whether or not either side has any singular fields set.
    this.entries.addAll(other.entries);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ServerStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Parsing starts from the unknown fields already held, so they survive parsing into a used
    // builder.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return means an end-group tag ended this message, so the unknowns are saved and
        // parsing stops.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header that is already present is kept as the base, and the parsed header is merged on
        // top of it.
        if ((this.bitField0_ & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          // An unmapped status number is kept as unknown field 2, and bit 0x2 keeps its previous
          // state.
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0_ |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        this.bitField0_ |= 0x4;
        this.uptime = input.readInt64();
        break;
      }
      case 32: {
        int rawValue = input.readEnum();
        // QueueType is looked up with forNumber, while ResultCode uses fromWireCode. An unmapped
        // number is kept as unknown field 4, and buildType and bit 0x8 keep their previous state.
        QueueType value = QueueType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(4, rawValue);
        } else {
          this.bitField0_ |= 0x8;
          this.buildType = value;
        }
        break;
      }
      case 42: {
        Message.Builder subBuilder = ResourceReport.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        // Tag 42 is field 5 length-delimited. Each occurrence is built partially and appended in
        // wire order.
        this.entries.add((ResourceReport) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  /**
   * Null throws NullPointerException before anything changes. Otherwise bit 0x1 is set and
   * onChanged runs.
   */
  public ServerStatusBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Delegates to setHeader(CommandHeader) with builderForValue.build(), so the same null check and
   * bit apply.
   */
  public ServerStatusBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ServerStatusBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Counts the entries gathered so far. For example, merging two statuses with 1 and 2 entries
   * gives 3.
   */
  public int getEntriesCount() {
    return this.entries.size();
  }

  /**
   * Null is rejected like the other object setters. Otherwise bit 0x8 marks buildType present even
   * when the value equals the default.
   */
  public ServerStatusBuilder setBuildType(QueueType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x8;
    this.buildType = value;
    onChanged();
    return this;
  }
}
