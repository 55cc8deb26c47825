/*
 * Immutable request for command 53 carrying a header, two int64 city ids and a repeated list of
 * Resource entries. A presence mask decides which of the three single fields are written, while
 * every entry of the list is written. getSerializedSize computes the encoded length once and
 * caches it, and writeTo calls it before writing. The companion builder fills the package-private
 * fields directly when it builds.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Request of command 53 (TRANSPORT_RES): the header, the source and target city and the resources
 * sent (protobuf 2.4.1 style). The tree holds no schema for it; its field numbers are this client's own.
 */
public final class TransportResources extends com.a.a.dc {
  /**
   * Shared empty instance; builders compare against it by identity to skip a no-op merge.
   */
  private static final TransportResources defaultInstance = new TransportResources();

  /**
   * Presence mask for the single fields: 0x1 header, 0x2 from and 0x4 to. The resource list has no
   * bit, and an empty list simply writes nothing.
   */
  int bitField0;
  CommandHeader header = CommandHeader.getDefaultInstance();
  long from = 0L;
  long to = 0L;
  List<Resource> resource = Collections.emptyList();
  /**
   * Cached serialized length; -1 means it has not been computed yet.
   */
  private int memoizedSerializedSize = -1;

  private TransportResources() {
  }

  TransportResources(TransportResourcesBuilder builder) {
    super(builder);
  }

  public static TransportResources getDefaultInstance() {
    return defaultInstance;
  }

  public TransportResources getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static TransportResourcesBuilder newBuilder() {
    return TransportResourcesBuilder.create();
  }

  public TransportResourcesBuilder newBuilderForType() {
    return newBuilder();
  }

  public TransportResourcesBuilder toBuilder() {
    // Copies this message into a fresh builder, so the list becomes a new mutable one there.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected TransportResourcesBuilder b(com.a.a.dg parent) {
    return new TransportResourcesBuilder(parent);
  }

  // No descriptor stands for this message; building, writing and parsing do not use one.
  @Override
  protected com.a.a.dl b_() {
    return null;
  }

  public static TransportResources parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  @Override
  public final boolean isInitialized() {
    // Reports ready unconditionally, so build and buildParsed on its builder never fail this
    // check.
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before anything is written, so the lengths are already known when
    // fields are emitted.
    getSerializedSize();
    if ((bitField0 & 0x1) != 0) {
      output.writeMessage(1, header);
    }
    if ((bitField0 & 0x2) != 0) {
      output.writeInt64(2, from);
    }
    if ((bitField0 & 0x4) != 0) {
      output.writeInt64(3, to);
    }
    // Each Resource is written as its own field 4 entry, in list order.
    for (Resource element : resource) {
      output.writeMessage(4, element);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Worked example: with only from = 5 set, the size is 1 tag byte plus 1 varint byte, which is
    // 2. A negative from would take 1 plus 10, which is 11.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0 & 0x1) != 0) {
      size += CodedOutputStream.computeMessageSize(1, header);
    }
    if ((bitField0 & 0x2) != 0) {
      size += CodedOutputStream.computeInt64Size(2, from);
    }
    if ((bitField0 & 0x4) != 0) {
      size += CodedOutputStream.computeInt64Size(3, to);
    }
    for (Resource element : resource) {
      size += CodedOutputStream.computeMessageSize(4, element);
    }
    // Unknown fields from parsing are counted and written too, so they round-trip.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
}
