package com.evnomex.protocol;

import java.io.IOException;

/**
 * Record with nine optional fields. Tag 5 is the boolean enabled, and tags 6 to 9 are ints.
 */
public final class TroopRecord extends
    com.google.protobuf.GeneratedMessage implements
    TroopRecordOrBuilder {
  // Use TroopRecord.newBuilder() to construct.
   TroopRecord(TroopRecordBuilder builder) {
    super(builder);
  }
  private TroopRecord(boolean noInit) {}
  
  /**
   * Static empty record whose fields are set only by the static block below.
   */
  private static final TroopRecord defaultInstance = new TroopRecord(true);
  static {
    defaultInstance.initFields();
  }
  
  public static TroopRecordBuilder newBuilder() {
    return TroopRecordBuilder.create();
  }
  
  public static TroopRecord getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return AssetRegistry.troopRecordDescriptor;
  }
  
  @java.lang.Override
  public final boolean isInitialized() {
    // -1 means not yet checked. Only 1 is stored, so the method always returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Must come first: it caches the size and turns name into bytes before the writes below.
    getSerializedSize();
    // Tags 1 to 9 in order. Each bit test must match its twin in b(), or the cached size stops
    // agreeing with the written bytes.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, timestamp);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, count);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, nameBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, level);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      // The only boolean here sits at tag 5, not at the end as in the other records.
      output.writeBool(5, enabled);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, score);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, rank);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, total);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.writeInt32(9, capacity);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Set once on first use; -1 means not computed.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    // Sums the present fields plus the e_() part. For example, a record with only enabled and
    // capacity set gives h.b(5, …) + h.e(9, …) + e_().b().
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, timestamp);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, count);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, nameBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, level);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      // The boolean field is sized with h.b; all the others use h.e or h.c.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, enabled);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, score);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, rank);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(8, total);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, capacity);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }
  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AssetRegistry.troopRecordFieldAccessorTable;
  }
  
  public com.evnomex.protocol.TroopRecord getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  
  public static TroopRecordBuilder newBuilder(com.evnomex.protocol.TroopRecord prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public TroopRecordBuilder newBuilderForType() { return newBuilder(); }
  public TroopRecordBuilder toBuilder() { return newBuilder(this); }
  
  
  protected TroopRecordBuilder createBuilder(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    TroopRecordBuilder builder = new TroopRecordBuilder(parent);
    return builder;
  }
  long timestamp;
  public boolean hasTimestamp() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getTimestamp() {
    return timestamp;
  }
  
  int count;
  public boolean hasCount() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getCount() {
    return count;
  }
  
  // Holds either a String or its encoded bytes; converted lazily.
  java.lang.Object name;
  public boolean hasName() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getName() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      // Decodes every time unless com.a.a.dt.a(bs) holds; only then is the String cached.
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Caches the encoded bytes so that repeated size and write calls reuse them.
   */
  private com.google.protobuf.ByteString nameBytes() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  int level;
  public boolean hasLevel() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getLevel() {
    return level;
  }
  
  boolean enabled;
  public boolean hasEnabled() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public boolean isEnabled() {
    return enabled;
  }
  
  int score;
  public boolean hasScore() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public int getScore() {
    return score;
  }
  
  int rank;
  public boolean hasRank() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public int getRank() {
    return rank;
  }
  
  int total;
  public boolean hasTotal() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public int getTotal() {
    return total;
  }
  
  int capacity;
  public boolean hasCapacity() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public int getCapacity() {
    return capacity;
  }
  
  /**
   * Defaults for absent fields; name starts as the empty String.
   */
  private void initFields() {
    timestamp = 0L;
    count = 0;
    name = "";
    level = 0;
    enabled = false;
    score = 0;
    rank = 0;
    total = 0;
    capacity = 0;
  }
  /**
   * Bits 0x1 to 0x100 mark tags 1 to 9, with enabled on 0x10.
   */
  int bitField;}
