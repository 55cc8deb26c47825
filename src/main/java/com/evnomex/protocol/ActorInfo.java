/*
 * Holds one immutable ActorInfo record and writes it as protobuf wire data. Fields 1 and 2 go out
 * as UTF-8 strings and fields 3 and 4 as int32, each only when its bit in bitField0 is set.
 * ActorInfoBuilder fills the package-private fields and the bit mask after the builder constructor
 * runs. No field is required, so the message always counts as initialized.
 */
package com.evnomex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;
import java.io.InputStream;

/**
 * The actor a new player creates: sub-account id, name, sex and head (protobuf 2.4.1 style).
 * The tree holds no schema for it; its field numbers are this client's own.
 */
public final class ActorInfo extends com.a.a.dc {
  private static final ActorInfo defaultInstance = new ActorInfo();

  /**
   * Presence mask: 0x1 is sid, 0x2 is name, 0x4 is sex and 0x8 is head.
   */
  int bitField0;
  /**
   * sid and name hold either a String or what the parser produced from bytes, and bytesOf accepts
   * both.
   */
  Object sid = "";
  Object name = "";
  int sex = 0;
  int head = 0;
  /**
   * The value -1 means the size is not yet computed. The cache holds because the builder sets
   * every field before it hands the message out.
   */
  private int memoizedSerializedSize = -1;

  private ActorInfo() {
  }

  ActorInfo(ActorInfoBuilder builder) {
    super(builder);
  }

  public static ActorInfo getDefaultInstance() {
    return defaultInstance;
  }

  public ActorInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ActorInfoBuilder newBuilder() {
    return ActorInfoBuilder.create();
  }

  public ActorInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  public ActorInfoBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ActorInfoBuilder b(com.a.a.dg parent) {
    return new ActorInfoBuilder(parent);
  }

  // No descriptor stands for this message; building, writing and parsing do not use one.
  @Override
  protected com.a.a.dl b_() {
    return null;
  }

  public static ActorInfo parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  /**
   * Strings are encoded as UTF-8. Any other value is taken to be what parsing stored, and its c()
   * supplies the ByteString.
   */
  private static ByteString bytesOf(Object value) {
    return value instanceof String ? ByteString.copyFromUtf8((String) value) : ((com.a.a.f) value).c();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called only so the size cache is filled before writing; writing does not use the result
    // here.
    getSerializedSize();
    if ((bitField0 & 0x1) != 0) {
      output.writeBytes(1, bytesOf(sid));
    }
    if ((bitField0 & 0x2) != 0) {
      output.writeBytes(2, bytesOf(name));
    }
    if ((bitField0 & 0x4) != 0) {
      output.writeInt32(3, sex);
    }
    if ((bitField0 & 0x8) != 0) {
      output.writeInt32(4, head);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Worked example: sid "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4, and sex 1 costs 2.
    // A negative sex or head takes 10 bytes, because int32 varints are sign-extended.
    size = 0;
    if ((bitField0 & 0x1) != 0) {
      size += CodedOutputStream.computeBytesSize(1, bytesOf(sid));
    }
    if ((bitField0 & 0x2) != 0) {
      size += CodedOutputStream.computeBytesSize(2, bytesOf(name));
    }
    if ((bitField0 & 0x4) != 0) {
      size += CodedOutputStream.computeInt32Size(3, sex);
    }
    if ((bitField0 & 0x8) != 0) {
      size += CodedOutputStream.computeInt32Size(4, head);
    }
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
