/*
 * Holds seven optional scalar fields, three strings key, value and label plus count, timestamp,
 * enabled and ratio, each flagged in bits, and five repeated lists written as fields 11 to 15 with
 * no presence bit. Each string field is an Object that flips between a String and a com.a.a.f:
 * getKey, getValue and getLabel turn it into a String, while the private getKeyBytes,
 * getValueBytes and getLabelBytes turn it back, and a(output) and b() use the latter. b() adds
 * every piece once and caches the total, which a(output) fills first; builders come from
 * newBuilder, newBuilder(prototype) or toBuilder.
 */
package com.evnomex.protocol;

import java.util.List;

public  final class SampleMessage extends com.a.a.dc implements SampleMessageOrBuilder
        {

    // Use SampleMessage.newBuilder() to construct.
    private SampleMessage(SampleMessageBuilder builder)
    {
        super(builder);
    }
    private SampleMessage(boolean noInit) {}
    
    private static final SampleMessage defaultInstance = new SampleMessage(true);
    public static SampleMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public SampleMessage getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.a.a.cd
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.cdSlot257;
    }
    ;
    



    
    /**
     * Bits 0x1 through 0x40 mark key, value, count, timestamp, enabled, label and ratio in that
     * order; bits = 0x24 (0x20 | 0x4) means only count and label are present, so a(output) writes
     * fields 3 and 6 among the scalars.
     */
    int bits;
    Object key;
    public boolean hasKey() {
       return ((bits & 0x00000001) == 0x00000001);
    }
    /**
     * When key holds a com.a.a.f, its b() result is returned and stored back into key only if
     * com.a.a.dt.a(bs) is true; otherwise each call repeats the conversion. A key holding any
     * other type fails the cast with ClassCastException.
     */
    public String getKey() {
       Object ref = key;
       if (ref instanceof String) {
         return (String) ref;
       }
       else {
         com.a.a.f bs =
         (com.a.a.f) ref;
         String s = bs.b();
         if (com.a.a.dt.a(
         bs)) {
           key = s;
         }
         return s;
         }
    }

 
    
    Object value;
    public boolean hasValue() {
       return ((bits & 0x00000002) == 0x00000002);
    }
    public String getValue() {
       Object ref = value;
       if (ref instanceof String) {
         return (String) ref;
       }
       else {
         com.a.a.f bs =
         (com.a.a.f) ref;
         String s = bs.b();
         if (com.a.a.dt.a(
         bs)) {
           value = s;
         }
         return s;
         }
    }

 
    
    int count;
    public boolean hasCount() {
       return ((bits & 0x00000004) == 0x00000004);
    }
    public int getCount() {
       return count;
    }
    
    long timestamp;
    public boolean hasTimestamp() {
       return ((bits & 0x00000008) == 0x00000008);
    }
    public long getTimestamp() {
       return timestamp;
    }
    
    boolean enabled;
    public boolean hasEnabled() {
       return ((bits & 0x00000010) == 0x00000010);
    }
    public boolean getEnabled() {
       return enabled;
    }
    
    Object label;
    public boolean hasLabel() {
       return ((bits & 0x00000020) == 0x00000020);
    }
    public String getLabel() {
       Object ref = label;
       if (ref instanceof String) {
         return (String) ref;
       }
       else {
         com.a.a.f bs =
         (com.a.a.f) ref;
         String s = bs.b();
         if (com.a.a.dt.a(
         bs)) {
           label = s;
         }
         return s;
         }
    }


 
    
    double ratio;
    public boolean hasRatio() {
       return ((bits & 0x00000040) == 0x00000040);
    }
    public double getRatio() {
       return ratio;
    }
    
    /**
     * Repeated fields keep no bit; an empty list writes nothing and adds nothing to b().
     */
    List intValues;

    public List getIntValuesList()
        {
       return intValues;
    }
    
    List longValues;

    public List getLongValuesList()
        {
       return longValues;
    }
    
    List boolValues;

    public List getBoolValuesList()
        {
       return boolValues;
    }
    
    /**
     * Unlike the other lists this is a com.a.a.dy, read by size() and c(i); it starts as
     * com.a.a.dx.a and is returned directly by getBytesValuesList as a List.
     */
    com.a.a.dy bytesValues;

    public List getBytesValuesList()
        {
       return bytesValues;
    }
    
    List doubleValues;

    public List getDoubleValuesList()
        {
       return doubleValues;
    }

    /**
     * Inverse of getKey: a String in key is replaced by com.a.a.f.a(key) and that object returned,
     * so a getKey call after a(output) or b() takes the conversion branch again.
     */
    private com.a.a.f getKeyBytes() {
       Object ref = key;
       if (ref instanceof String) {
       com.a.a.f b = 
           com.a.a.f.a(
               (String) ref);
       key = b;
       return b;
         } else {
       return (com.a.a.f) ref;
         }
    }

     /**
      * Same swap as getKeyBytes, applied to value.
      */
     private com.a.a.f getValueBytes() {
       Object ref = value;
       if (ref instanceof String) {
       com.a.a.f b = 
           com.a.a.f.a(
               (String) ref);
       value = b;
       return b;
         } else {
       return (com.a.a.f) ref;
         }
    }

     private com.a.a.f getLabelBytes() {
       Object ref = label;
       if (ref instanceof String) {
       com.a.a.f b =
           com.a.a.f.a(
      (String) ref);
       label = b;
       return b;
         } else {
       return (com.a.a.f) ref;
         }
    }

  private void initFields() {
    key = "";
    value = "";
    count = 0;
    timestamp = 0L;
    enabled = false;
    label = "";
    ratio = 0D;
    intValues = java.util.Collections.emptyList();
    longValues = java.util.Collections.emptyList();
    boolValues = java.util.Collections.emptyList();
    bytesValues = com.a.a.dx.a;
    doubleValues = java.util.Collections.emptyList();
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.a(1, getKeyBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.a(2, getValueBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.a(3, count);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.b(4, timestamp);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.a(5, enabled);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.a(6, getLabelBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.a(7, ratio);
    }
    for (int i = 0; i < intValues.size(); i++) {
      // Each cast throws ClassCastException when an element has another type, and the (double)
      // cast on doubleValues also unboxes, so a null element there throws NullPointerException.
      output.a(11, (Integer)intValues.get(i));
    }
    for (int i = 0; i < longValues.size(); i++) {
      output.b(12, (Long)longValues.get(i));
    }
    for (int i = 0; i < boolValues.size(); i++) {
      output.a(13, (Boolean)boolValues.get(i));
    }
    for (int i = 0; i < bytesValues.size(); i++) {
      output.a(14, bytesValues.c(i));
    }
    for (int i = 0; i < doubleValues.size(); i++) {
      output.a(15, (double)doubleValues.get(i));
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // Later calls return the first total, so the lists and fields must not change once b() or
    // a(output) has run.
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .c(1, getKeyBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .c(2, getValueBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, count);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, timestamp);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += com.a.a.h
        .b(5, enabled);
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += com.a.a.h
        .c(6, getLabelBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += com.a.a.h
        .b(7, ratio);
    }
    {
      // Each int adds its com.a.a.h.g amount to dataSize plus 1 more via the line after the loop;
      // for two ints the block adds dataSize + 2.
      int dataSize = 0;
      for (int i = 0; i < intValues.size(); i++) {
        dataSize += com.a.a.h
          .g((Integer)intValues.get(i));
      }
      size += dataSize;
      size += 1 * getIntValuesList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < longValues.size(); i++) {
        dataSize += com.a.a.h
          .g((Long)longValues.get(i));
      }
      size += dataSize;
      size += 1 * getLongValuesList().size();
    }
    // Booleans take a fixed 1 plus 1 per element, so four bools add 8.
    size += getBoolValuesList().size() * 1;
    size += 1 * getBoolValuesList().size();
    {
      int dataSize = 0;
      for (int i = 0; i < bytesValues.size(); i++) {
        dataSize += com.a.a.h
          .b(bytesValues.c(i));
      }
      size += dataSize;
      size += 1 * getBytesValuesList().size();
    }
    // Doubles take a fixed 8 plus 1 per element, so three doubles add 27.
    size += getDoubleValuesList().size() * 8;
    size += 1 * getDoubleValuesList().size();
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * Returns a builder bound to parent; b(parent) forwards here.
   */
  protected SampleMessageBuilder newBuilderForType(com.a.a.dg parent)
        {
    SampleMessageBuilder builder = new SampleMessageBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return newBuilderForType(parent);
  }
  public static SampleMessageBuilder newBuilder() { return SampleMessageBuilder.create(); }
  public SampleMessageBuilder createBuilder() {
    return newBuilder();
  }
    
@Override
public com.google.protobuf.Message.Builder t() {
      return createBuilder();
    }
  /**
   * Starts from an empty builder and merges the prototype into it; toBuilder passes this.
   */
  public static SampleMessageBuilder newBuilder(SampleMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public SampleMessageBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected com.a.a.dl b_() {
      return com.evnomex.protocol.AssetRegistry.dlSlot258;
    }
     
@Override
public com.google.protobuf.Message.Builder u() {
      return toBuilder();
    }
@Override
public com.google.protobuf.Message v() {
    return getDefaultInstanceRef();
  }

  static {
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static SampleMessage newMessage(SampleMessageBuilder builder) {
        return new SampleMessage(builder);
    }
}
