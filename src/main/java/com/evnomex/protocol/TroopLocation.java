package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with an optional header (field 1), an optional status (field 2) and two
 * repeated long lists (fields 3 and 4). Bit 0x1 of bitField0 marks the header as set and bit 0x2
 * marks the status. The lists have no presence bit; an empty list means absent.
 */
public  final class TroopLocation extends
    com.google.protobuf.GeneratedMessage implements
    TroopLocationOrBuilder {
  // Use TroopLocation.newBuilder() to construct.
   TroopLocation(TroopLocationBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static block to build the default instance. The fields stay unset here until
   * initFields() runs.
   */
  private TroopLocation(boolean noInit) {}
  
  private static final TroopLocation defaultInstance;
  public static TroopLocation getDefaultInstance() {
    return defaultInstance;
  }
  
  public TroopLocation getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return AssetRegistry.troopLocationDescriptor;
  }
  
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AssetRegistry.troopLocationFieldAccessorTable;
  }
  
  int bitField0;
  CommandHeader location_;
  /**
   * Presence comes from the bit, not from the value. A header equal to the default instance still
   * counts as set when bit 0x1 is on.
   */
  public boolean hasLocation() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getLocation() {
    return location_;
  }
  
  ResultCode status;
  public boolean hasStatus() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public ResultCode getStatus() {
    return status;
  }
  
  List<Long> itemIds;
  public List<Long> getItemIdsList() {
    return itemIds;
  }
  
  List<Long> extraIds;
  public List<Long> getExtraIdsList() {
    return extraIds;
  }
  
  /**
   * Gives each field a non-null default so the getters never return null. It is called only on the
   * default instance.
   */
  private void initFields() {
    location_ = CommandHeader.getDefaultInstance();
    // When the status bit is clear, the default instance reports OK.
    status = ResultCode.OK;
    itemIds = Collections.<Long>emptyList();
    extraIds = Collections.<Long>emptyList();
  }
  /**
   * -1 means not yet computed, 1 means initialized and 0 means not. This message has no required
   * parts, so the answer is always true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Runs the size pass first so the cached size exists before any field is written.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, location_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, status.getNumber());
    }
    // Each element is written as its own field-3 entry, so an empty list writes nothing.
    for (int i = 0; i < itemIds.size(); i++) {
      output.writeInt64(3, itemIds.get(i));
    }
    for (int i = 0; i < extraIds.size(); i++) {
      output.writeInt64(4, extraIds.get(i));
    }
    // Fields that were read but not recognised are written last, after all known fields.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed. The cache is never cleared, so it holds only because the fields do
   * not change after construction.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, location_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, status.getNumber());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < itemIds.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(itemIds.get(i));
      }
      size += dataSize;
      // Adds one key byte per element, because field numbers 3 and 4 fit in a single-byte key. For
      // example, three ids add 3 bytes plus their encoded data.
      size += 1 * getItemIdsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < extraIds.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(extraIds.get(i));
      }
      size += dataSize;
      size += 1 * getExtraIdsList().size();
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return builderFor(parent);
  }
  protected TroopLocationBuilder builderFor(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new TroopLocationBuilder(parent);
  }
  
  public static TroopLocation parseFrom(InputStream input)
      throws IOException {
    return ((TroopLocationBuilder)newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static TroopLocationBuilder newBuilder() { return TroopLocationBuilder.create(); }
  public TroopLocationBuilder newBuilderForType() { return newBuilder(); }
  public static TroopLocationBuilder newBuilder(TroopLocation prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public TroopLocationBuilder toBuilder() { return newBuilder(this); }
  static {
    // Built with the no-init constructor, then filled by initFields(). getDefaultInstance()
    // depends on this block having run.
    defaultInstance = new TroopLocation(true);
    defaultInstance.initFields();
  }
  
}
