package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message whose optional fields are tracked by bits in flags: 0x01 header, 0x02 status.
 * The entries and items lists are written after them.
 */
public final class ListResponse
    extends com.google.protobuf.GeneratedMessage
    implements ListResponseOrBuilder  {

  // Use ListResponse.newBuilder() to construct.
   ListResponse(final ListResponseBuilder1 builder) { super(builder); }
  /**
   * Builds the bare shared default instance; initFields is called on it in the static block.
   */
  private ListResponse(final boolean ignored) {}

  private static final ListResponse defaultInstance;
  public static ListResponse getDefaultInstance() { return defaultInstance; }
  public ListResponse getDefaultInstanceForType() { return defaultInstance; }
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return AssetRegistry.listResponseDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.listResponseFieldAccessorTable;
  }

  /**
   * -1 means not yet computed; b() stores the size here after the first call.
   */
  private int memoSize = -1;
  private byte initialized = -1;

  /**
   * Bit set of fields present. A clear bit keeps that field off the wire even if it holds a value.
   */
  int flags;
  CommandHeader header;
  public boolean hasHeader() { return (flags & 0x01) ==  0x01; }
  public CommandHeader getHeader() { return header; }

  ResultCode status;
  public boolean hasStatus() { return (flags & 0x02) == 0x02; }
  public ResultCode getStatus() { return status; }

  List entries;

  List items;
  public List getItemsList() { return items; }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    // The default status is OK, so hasStatus, not the value, tells a sent OK from an unset one.
    status = ResultCode.OK;
    entries = Collections.emptyList();
    items = Collections.emptyList();
  }

  protected ListResponseBuilder1 newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new ListResponseBuilder1(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void writeTo(final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fills memoSize before writing; nested message writes depend on sizes being computed first.
    getSerializedSize();
    if ((flags & 0x01) == 0x01) {
      output.writeMessage(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      // The enum goes out as its wire code, so size and write must both use getWireCode.
      output.writeEnum(2, status.getNumber());
    }
    for (int i = 0; i < entries.size(); i++) {
      output.writeMessage(3, (com.google.protobuf.MessageLite)entries.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(4, (com.google.protobuf.MessageLite)items.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  // Always initialized; the answer is memoized.
  @Override
  public final boolean isInitialized() {
    final byte isInit = initialized;
    if (isInit != -1) return isInit == 1;
    initialized = 1;
    return true;
  }

  // Serialized size, computed once and memoized.
  @Override
  public int getSerializedSize() {
    // Memoized because the message is immutable. A legitimate size is never -1, so -1 can mark
    // "not computed".
    int size = memoSize;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x01) == 0x01) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, status.getNumber());
    }
    for (int i = 0; i < entries.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (com.google.protobuf.MessageLite)entries.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (com.google.protobuf.MessageLite)items.get(i));
    }
    // Unknown fields kept from parsing are counted, just as they are written last.
    size += getUnknownFields().getSerializedSize();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static ListResponseBuilder1 newBuilder() {
    return ListResponseBuilder1.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderWithParent(parent);
  }

  public ListResponseBuilder1 newBuilderForType() {
    return newBuilder();
  }

  public static ListResponseBuilder1 newBuilderFrom(final ListResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ListResponseBuilder1 toBuilderForType() {
    return newBuilderFrom(this);
  }

  public static ListResponse parseFrom(final InputStream input)
      throws IOException {
    // buildPartial returns the parsed message without an initialization check; a() always reports
    // true anyway.
    return ((ListResponseBuilder1) newBuilder().mergeFrom(input)).buildPartial();
  }

  static {
    // Runs initFields here because the boolean constructor leaves the lists null.
    defaultInstance = new ListResponse(true);
    defaultInstance.initFields();
  }

  // Untyped builder and default instance accessors.
  @Override
  public com.google.protobuf.Message.Builder toBuilder() {
    return toBuilderForType();
  }
}
