/*
 * Gathers the fields of a SyncResponse from setters, from another message or from the wire, and
 * copies them into a new message in buildPartial. Each singular field has a presence bit in flags:
 * 0x1 for requestId, 0x2 for resultCode, 0x4 for origin and 0x8 for target. The bits are copied
 * into the message and decide whether a later merge combines with the current value or replaces
 * it. The objects list has no bit and only grows. build and buildParsed both run buildPartial and
 * then check the result; they differ only in the exception they throw.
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
 * Builder of SyncResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class SyncResponseBuilder extends com.a.a.dc.Builder<SyncResponseBuilder> {
  /**
   * Presence bits for the four singular fields; no method shown here clears a bit once it is set.
   */
  private int flags;
  /**
   * Each field starts at the value the default instance holds, so an unset field reads the same as
   * in SyncResponse.getDefaultInstance().
   */
  private CommandHeader requestId = SyncResponse.getDefaultInstance().requestId;
  private ResultCode resultCode = SyncResponse.getDefaultInstance().resultCode;
  private StatRecord origin = SyncResponse.getDefaultInstance().origin;
  private StatRecord target = SyncResponse.getDefaultInstance().target;
  /**
   * Repeated field with no presence bit; it grows through mergeFrom and parsing, and buildPartial
   * copies it instead of sharing it.
   */
  private List<MapObjectInfo> objects = new ArrayList<MapObjectInfo>();

  private SyncResponseBuilder() {
  }

  SyncResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SyncResponseBuilder create() {
    return new SyncResponseBuilder();
  }


  public SyncResponse getDefaultInstanceForType() {
    return SyncResponse.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the built message reports itself
   * uninitialized; call buildPartial to get the message anyway.
   */
  public SyncResponse build() {
    SyncResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build but turns a failure into the checked exception declared here, so
   * a parse path reports an incomplete message as bad input.
   */
  SyncResponse buildParsed() throws com.a.a.dw {
    SyncResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public SyncResponse buildPartial() {
    SyncResponse result = SyncResponse.newMessage(this);
    result.requestId = this.requestId;
    result.resultCode = this.resultCode;
    result.origin = this.origin;
    result.target = this.target;
    // Copies the list and then wraps it, so later additions to the builder cannot reach a message
    // already built, and the message's list cannot be modified through the message.
    result.objects = Collections.unmodifiableList(new ArrayList<MapObjectInfo>(this.objects));
    // The presence bits travel with the message so it can tell set fields from defaults;
    // mergeFrom(SyncResponse) reads them back from there.
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public SyncResponseBuilder mergeFrom(Message other) {
    // A SyncResponse takes the typed path below; any other message goes to the superclass's
    // generic merge.
    if (other instanceof SyncResponse) {
      return mergeFrom((SyncResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SyncResponseBuilder mergeFrom(SyncResponse other) {
    // Identity check against the shared default instance: merging it would change nothing, so the
    // method returns early and also skips onChanged.
    if (other == SyncResponse.getDefaultInstance()) {
      return this;
    }
    // A message field present on both sides is merged: the current value becomes a builder, the
    // other's set fields are laid over it, and the partial result is kept. If only the other side
    // has it, the other's value is taken as is.
    if ((other.flags & 0x1) != 0) {
      this.requestId = (this.flags & 0x1) != 0 ? (CommandHeader) this.requestId.toBuilder().mergeFrom(other.requestId).buildPartial() : other.requestId;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      // A scalar field is simply overwritten with the other's value.
      this.resultCode = other.resultCode;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.origin = (this.flags & 0x4) != 0 ? (StatRecord) this.origin.toBuilder().mergeFrom(other.origin).buildPartial() : other.origin;
      this.flags |= 0x4;
    }
    if ((other.flags & 0x8) != 0) {
      this.target = (this.flags & 0x8) != 0 ? (StatRecord) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.flags |= 0x8;
    }
    // Entries are appended. For example, 2 objects here and 3 in other leave 5, duplicates
    // included.
    this.objects.addAll(other.objects);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Answers by building a throwaway message on each call, so every check costs a full
   * buildPartial, including the list copy.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public SyncResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not matched by a case are stored in the unknown field set; a false return stops
        // parsing as at end of input and keeps what was gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated occurrence of field 1 merges into the earlier value instead of replacing it,
        // which matches the rule in mergeFrom(SyncResponse).
        if ((this.flags & 0x1) != 0) {
          subBuilder.mergeFrom(this.requestId);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x1;
        this.requestId = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // For an enum number that ResultCode does not map, say 99, the raw varint is kept as
        // unknown field 2 so it survives re-serialisation; resultCode and its bit stay as they
        // were.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.flags |= 0x2;
          this.resultCode = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x4) != 0) {
          subBuilder.mergeFrom(this.origin);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x4;
        this.origin = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 34: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x8) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x8;
        this.target = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = MapObjectInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        // Each occurrence of field 5 adds one new entry and is never merged into an earlier entry.
        this.objects.add((MapObjectInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public SyncResponseBuilder setResultCode(ResultCode value) {
    // Null is rejected before any state changes, so a failed call leaves the builder untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.resultCode = value;
    onChanged();
    return this;
  }

  public SyncResponseBuilder setOrigin(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x4;
    this.origin = value;
    onChanged();
    return this;
  }

  /**
   * Convenience overload: builds the given builder and delegates to setOrigin(StatRecord), so the
   * null check and the presence bit apply there.
   */
  public SyncResponseBuilder setOrigin(PointBuilder builderForValue) {
    return setOrigin(builderForValue.build());
  }

  public SyncResponseBuilder setTarget(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x8;
    this.target = value;
    onChanged();
    return this;
  }

  public SyncResponseBuilder setTarget(PointBuilder builderForValue) {
    return setTarget(builderForValue.build());
  }
}
