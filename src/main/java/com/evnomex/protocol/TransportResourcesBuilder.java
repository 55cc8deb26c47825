/*
 * Collects the header, the source and target ids and the Resource list for a TransportResources
 * request. Values come from the setters, from merging another TransportResources or from parsing
 * wire data. buildPartial hands the message the scalar values and a read-only copy of the list, so
 * the builder can keep changing afterwards without touching messages already built. Because
 * TransportResources always reports itself initialized, build here does not fail on missing
 * fields.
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
 * Builder of TransportResources (protobuf 2.4.1 style).
 */
public final class TransportResourcesBuilder extends com.a.a.dc.Builder<TransportResourcesBuilder> {
  /**
   * Presence mask: 0x1 header, 0x2 from and 0x4 to. The resource list is not tracked by a bit.
   */
  private int bitField0;
  private CommandHeader header = TransportResources.getDefaultInstance().header;
  private long from = TransportResources.getDefaultInstance().from;
  private long to = TransportResources.getDefaultInstance().to;
  /**
   * Mutable list owned by this builder. It grows by appending and is never shared directly with a
   * built message.
   */
  private List<Resource> resource = new ArrayList<Resource>();

  private TransportResourcesBuilder() {
  }

  TransportResourcesBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TransportResourcesBuilder create() {
    return new TransportResourcesBuilder();
  }


  public TransportResources getDefaultInstanceForType() {
    return TransportResources.getDefaultInstance();
  }

  public TransportResources build() {
    TransportResources result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  TransportResources buildParsed() throws com.a.a.dw {
    TransportResources result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Each call yields an independent message. Adding a resource after building does not change
   * results returned earlier.
   */
  public TransportResources buildPartial() {
    TransportResources result = new TransportResources(this);
    result.header = this.header;
    result.from = this.from;
    result.to = this.to;
    // Copies into a fresh list before wrapping it read-only, so the message does not see the
    // builder's later additions.
    result.resource = Collections.unmodifiableList(new ArrayList<Resource>(this.resource));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TransportResourcesBuilder mergeFrom(Message other) {
    if (other instanceof TransportResources) {
      return mergeFrom((TransportResources) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TransportResourcesBuilder mergeFrom(TransportResources other) {
    // Identity comparison only; an empty message that is a different instance is still merged and
    // calls onChanged.
    if (other == TransportResources.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have a header, a new header builder absorbs this one and then the other's,
      // so the other's set fields win; otherwise the other's header is taken whole.
      this.header = (this.bitField0 & 0x1) != 0 ? CommandHeader.newBuilder().mergeFrom(this.header).mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.from = other.from;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.to = other.to;
      this.bitField0 |= 0x4;
    }
    // Repeated entries are concatenated and never deduplicated. For example, 2 resources here plus
    // 3 in other gives 5, with identical entries kept twice.
    this.resource.addAll(other.resource);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a complete partial message to answer, which copies the list each time.
    return buildPartial().isInitialized();
  }

  @Override
  public TransportResourcesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tags 10, 16, 24 and 34 are fields 1 to 4: the header message, two int64 varints and
      // Resource messages (4*8+2). Tag 0 ends the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        // A header already held is merged into first, so repeated field 1 entries combine.
        CommandHeaderBuilder subBuilder = CommandHeader.newBuilder();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.from = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.to = input.readInt64();
        break;
      }
      case 34: {
        // Each field 4 entry becomes a new Resource appended to the list. Unlike the header,
        // entries are never merged with one another.
        ResourceBuilder subBuilder = Resource.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        this.resource.add(subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public TransportResourcesBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public TransportResourcesBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public TransportResourcesBuilder setFrom(long value) {
    this.bitField0 |= 0x2;
    this.from = value;
    onChanged();
    return this;
  }

  public TransportResourcesBuilder setTo(long value) {
    this.bitField0 |= 0x4;
    this.to = value;
    onChanged();
    return this;
  }

  public TransportResourcesBuilder addResource(Resource value) {
    // A null entry is rejected before the list changes, so the list never holds null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.resource.add(value);
    onChanged();
    return this;
  }
}
