/*
 * Holds an optional int count, a Troop location and a long timestamp, flagged by bits 0x1, 0x2 and
 * 0x4 of bitField0. b() adds up the sizes of the flagged fields plus e_().b() and caches the sum.
 * a(output) calls b() before writing count, location and timestamp, then hands output to e_(). The
 * default instance has all three fields at their defaults with no bit set, and getValue() returns
 * count.
 */
package com.evnomex.protocol;

public final class ValueRecord extends com.a.a.dc
    implements ValueRecordOrBuilder {
  private ValueRecord(ValueRecordBuilder builder) {
    // Nothing is assigned here, so count and timestamp are 0, location is null and bitField0 is 0
    // until code in this package sets them.
    super(builder);
  }
  private ValueRecord(boolean noInit) {}
  
  private static final ValueRecord defaultInstance;
  public static ValueRecord getDefaultInstance() {
    return defaultInstance;
  }
  
  public ValueRecord defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.valueRecordDescriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.valueRecordAccessorTable;
  }
  
  int bitField0;
  // field 1: count
  int count;
  public boolean hasCount() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public int getCount() { return count; }
  
  // field 2: location
  Troop location;
  public boolean hasLocation() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public Troop getLocation() { return location; }
  
  // field 3: timestamp
  long timestamp;
  public boolean hasTimestamp() { return ((bitField0 & 0x00000004) == 0x00000004); }
  public long getTimestamp() { return timestamp; }
  
  private void initFields() {
    count = 0;
    // Uses Troop's default instance instead of null, so getLocation() on the default instance
    // returns an object even though hasLocation() is false.
    location = Troop.getDefaultInstance();
    timestamp = 0L;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    // Returns the cached answer if there is one; otherwise it stores 1 and returns true, since no
    // field is checked.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, count);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, location);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      // Because timestamp is a long, output.b and com.a.a.h.e are called here with a long
      // argument, unlike the int count.
      output.b(3, timestamp);
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // Later calls return this cached total, so changing a field after the first call leaves the
    // size stale.
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, count);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(2, location);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, timestamp);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected ValueRecordBuilder createBuilder(
      com.a.a.dg parent) {
    return new ValueRecordBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static ValueRecordBuilder newBuilderInstance() {
    return ValueRecordBuilder.newBuilderInstance();
  }
  
  public ValueRecordBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  public ValueRecordBuilder toBuilder() { return newBuilder(this); }
  
  public static ValueRecordBuilder newBuilder(ValueRecord prototype) {
    return newBuilderInstance().mergeFrom(prototype);
  }
  
  @Override
  public com.google.protobuf.Message.Builder t() {
    return createNewBuilder();
  }
  
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }
  
  @Override
  public com.google.protobuf.Message v() {
    return defaultInstance();
  }
  
  static {
    // Built at class load; bitField0 stays 0, so a(output) on it only hands output to e_().
    defaultInstance = new ValueRecord(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static ValueRecord newMessage(ValueRecordBuilder builder) {
        return new ValueRecord(builder);
    }

  /** The cost, under the name the union event screen reads. */
  public int getValue() {
    return getCount();
  }
}
