package com.evnomex.protocol;

import java.io.IOException;

/**
 * Immutable player record; nine optional fields use bits 0x01 through 0x100 of bitField0, and
 * values is repeated.
 */
public final class PlayerInfo extends com.google.protobuf.GeneratedMessage implements PlayerInfoOrBuilder {
     PlayerInfo(PlayerInfoBuilder builder) {
      super(builder);
    }
    private PlayerInfo(boolean noInit) {}
    
    private static final PlayerInfo defaultInstance = new PlayerInfo(true);

    static {
      defaultInstance.initFields();
    }

    public static PlayerInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public PlayerInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return TypeRegistry.playerInfoDescriptor;
    }
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TypeRegistry.playerInfoFieldAccessorTable;
    }
    
    
    public static PlayerInfoBuilder newBuilder() { return PlayerInfoBuilder.create(); }
    public PlayerInfoBuilder newBuilderForType() { return PlayerInfo.newBuilder(); }
    public static PlayerInfoBuilder newBuilder(PlayerInfo prototype) {
      return PlayerInfo.newBuilder().mergeFrom(prototype);
    }
    public PlayerInfoBuilder toBuilder() { return newBuilder(this); }
    
    protected PlayerInfoBuilder newBuilderForParent(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new PlayerInfoBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return newBuilderForParent(parent);
    }
    
    
    public boolean hasKind() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public int getKind() {
      return kind;
    }
    
    
    public boolean hasName() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * If the field still holds bytes, they are decoded here and the String is kept only when
     * com.a.a.dt.a accepts the bytes, so later calls skip decoding.
     */
    public String getName() {
      Object ref = name;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          name = s;
        }
        return s;
      }
    }
    /**
     * Converts the stored String to bytes once and keeps the bytes, so serialization and sizing
     * reuse one encoding.
     */
    private com.google.protobuf.ByteString getNameBytes() {
      Object ref = name;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public boolean hasPosition() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public Position getPosition() {
      return position;
    }
    
    
    public boolean hasCount() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public int getCount() {
      return count;
    }
    
    
    public boolean hasScore() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public int getScore() {
      return score;
    }
    
    
    public java.util.List getValuesList() {
      return values;
    }
    
    
    public boolean hasStatus() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public int getStatus() {
      return status;
    }
    
    
    public boolean hasTimestamp() {
      return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public long getTimestamp() {
      return timestamp;
    }
    
    
    public boolean hasToken() {
      return ((bitField0 & 0x00000080) == 0x00000080);
    }
    /**
     * Same lazy String or bytes caching as the name field.
     */
    public String getToken() {
      Object ref = token;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          token = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTokenBytes() {
      Object ref = token;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        token = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public boolean hasMood() {
      return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public PlayerBattleState getMood() {
      return mood;
    }
    
    
  /**
   * Empty strings, zeros, an empty list and PEACEFUL stand in for unset fields.
   */
  private void initFields() {
    kind = 0;
    name = "";
    position = Position.getDefaultInstance();
    count = 0;
    score = 0;
    values = java.util.Collections.emptyList();
    status = 0;
    timestamp = 0L;
    token = "";
    mood = PlayerBattleState.PEACEFUL;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Sizes are computed before writing so the nested position message has its length cached.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, kind);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, position);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, count);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, score);
    }
    // Every entry of values is written as a separate field 6 entry, not packed; an empty list
    // writes nothing.
    for (int i = 0; i < values.size(); i++) {
      output.writeInt64(6, ((Long) values.get(i)).longValue());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeInt32(7, status);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeInt64(8, timestamp);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.writeBytes(9, getTokenBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.writeEnum(10, mood.getNumber());
    }
    getUnknownFields().writeTo(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, kind);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, position);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, count);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, score);
    }
    // Only the value bytes of the repeated longs are summed here; their tags are added next.
    int dataSize = 0;
    for (int i = 0; i < values.size(); i++) {
      dataSize += com.google.protobuf.CodedOutputStream
        .computeInt64SizeNoTag(((Long) values.get(i)).longValue());
    }
    size += dataSize;
    // One tag byte per entry, since field 6 fits in a one-byte tag; three values add 3 bytes on
    // top of dataSize.
    size += 1 * getValuesList().size();
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, status);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(8, timestamp);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(9, getTokenBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(10, mood.getNumber());
    }
    size += getUnknownFields().getSerializedSize();
    // Fields must not change after this, or the cached size goes stale.
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  int kind;
  // Holds either a String or its com.a.a.f form, converted lazily
  Object name;
  Position position;
  int count;
  int score;
  java.util.List values;
  int status;
  long timestamp;
  Object token;
  PlayerBattleState mood;
}
