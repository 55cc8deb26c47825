package com.evnomex.protocol;

/**
 * Message class over the com.a.a.dc base; each optional scalar field has one bit in bitField0, and
 * only fields whose bit is set are written or counted in the size.
 */
public final class UnitInfo2 extends com.google.protobuf.GeneratedMessage implements UnitInfoOrBuilder2{
	   UnitInfo2(UnitInfo2Builder builder) {
		    super(builder);
		  }
	  private UnitInfo2(boolean noInit) {}

	  /**
	   * Shared empty instance built in the static block; it never receives a builder, so every
	   * presence bit stays zero.
	   */
	  private static final UnitInfo2 defaultInstance;
	  public static UnitInfo2 getDefaultInstance() {
	    return defaultInstance;
	  }

	  public static UnitInfo2Builder newBuilder(){
		return UnitInfo2Builder.create();
	  }
	  
	  public static UnitInfo2Builder newBuilder(UnitInfo2 prototype){
		return newBuilder().mergeFrom(prototype);
	  }

     // Converts a cached String to bytes once and keeps the bytes for later writes.
     private com.google.protobuf.ByteString
	              getTitleBytes() {
		    Object ref = title;
		    if (ref instanceof String) {
		      com.google.protobuf.ByteString b = 
		          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
		      title = b;
		      return b;
		    } else {
		      return (com.google.protobuf.ByteString) ref;
		    }
	     }

     /**
      * Same String-to-bytes caching as getTitleBytes, applied to description.
      */
     private com.google.protobuf.ByteString
	              getDescriptionBytes() {
		    Object ref = description;
		    if (ref instanceof String) {
		      com.google.protobuf.ByteString b = 
		          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
		      description = b;
		      return b;
		    } else {
		      return (com.google.protobuf.ByteString) ref;
		    }
	     }

     /**
      * Same String-to-bytes caching as getTitleBytes, applied to icon.
      */
     private com.google.protobuf.ByteString
	              getIconBytes() {
		    Object ref = icon;
		    if (ref instanceof String) {
		      com.google.protobuf.ByteString b = 
		          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
		      icon = b;
		      return b;
		    } else {
		      return (com.google.protobuf.ByteString) ref;
		    }
	     }
	int bitField0;
	  /**
	   * Sets each field to its empty value; it does not touch bitField0, so no field reads as
	   * present afterwards.
	   */
	  private void initFields() {
	    type = ItemType.IT_UNKNOWN;
	    title = "";
	    level = 0;
	    count = 0;
	    rank = 0;
	    description = "";
	    icon = "";
	    cost = 0;
	    scale = 0D;
	    ratio = 0D;
	    width = 0;
	    height = 0;
	    offsetX = 0;
	    offsetY = 0;
	    visible = false;
	    priority = 0;
	    sortOrder = 0;
	    items = java.util.Collections.emptyList();
	    subItems = java.util.Collections.emptyList();
	  }
	  /**
	   * Holds -1 until first asked, then 1; this class has no condition that yields false.
	   */
	  private byte memoizedIsInitialized = -1;
	  public final boolean isInitialized() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return isInitialized == 1;
	    memoizedIsInitialized = 1;
	    return true;
	  }

	  /**
	   * Calls b() first so the size is memoized before any bytes are written; fields go out in
	   * ascending tag order, 1 to 19.
	   */
	  public void writeTo(com.google.protobuf.CodedOutputStream output)
	                      throws java.io.IOException {
	    getSerializedSize();
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      output.writeEnum(1, type.getNumber());
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      output.writeBytes(2, getTitleBytes());
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      output.writeInt32(3, level);
	    }
	    if (((bitField0 & 0x00000008) == 0x00000008)) {
	      output.writeInt32(4, count);
	    }
	    if (((bitField0 & 0x00000010) == 0x00000010)) {
	      output.writeInt32(5, rank);
	    }
	    if (((bitField0 & 0x00000020) == 0x00000020)) {
	      output.writeBytes(6, getDescriptionBytes());
	    }
	    if (((bitField0 & 0x00000040) == 0x00000040)) {
	      output.writeBytes(7, getIconBytes());
	    }
	    if (((bitField0 & 0x00000080) == 0x00000080)) {
	      output.writeInt32(8, cost);
	    }
	    if (((bitField0 & 0x00000100) == 0x00000100)) {
	      output.writeDouble(9, scale);
	    }
	    if (((bitField0 & 0x00000200) == 0x00000200)) {
	      output.writeDouble(10, ratio);
	    }
	    if (((bitField0 & 0x00000400) == 0x00000400)) {
	      output.writeInt32(11, width);
	    }
	    if (((bitField0 & 0x00000800) == 0x00000800)) {
	      output.writeInt32(12, height);
	    }
	    if (((bitField0 & 0x00001000) == 0x00001000)) {
	      output.writeInt32(13, offsetX);
	    }
	    if (((bitField0 & 0x00002000) == 0x00002000)) {
	      output.writeInt32(14, offsetY);
	    }
	    if (((bitField0 & 0x00004000) == 0x00004000)) {
	      output.writeBool(15, visible);
	    }
	    if (((bitField0 & 0x00008000) == 0x00008000)) {
	      output.writeInt32(16, priority);
	    }
	    if (((bitField0 & 0x00010000) == 0x00010000)) {
	      output.writeInt32(17, sortOrder);
	    }
	    // Repeated entries are written one per element with no presence bit, so an empty list
	    // writes nothing.
	    for (int i = 0; i < items.size(); i++) {
	      output.writeMessage(18, (com.google.protobuf.MessageLite) items.get(i));
	    }
	    for (int i = 0; i < subItems.size(); i++) {
	      output.writeMessage(19, (com.google.protobuf.MessageLite) subItems.get(i));
	    }
	    // Unknown fields kept from parsing are appended last and so survive a round trip.
	    getUnknownFields().writeTo(output);
	  }

	  /**
	   * Cached once computed; the instance is treated as immutable, so a later change to a field
	   * would leave this value stale.
	   */
	  private int memoizedSize = -1;
	  public int getSerializedSize() {
	    int size = memoizedSize;
	    if (size != -1) return size;

	    // Each branch must test the same bit as the matching write in a(), or the computed size
	    // will disagree with the bytes written.
	    size = 0;
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeEnumSize(1, type.getNumber());
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeBytesSize(2, getTitleBytes());
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(3, level);
	    }
	    if (((bitField0 & 0x00000008) == 0x00000008)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(4, count);
	    }
	    if (((bitField0 & 0x00000010) == 0x00000010)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(5, rank);
	    }
	    if (((bitField0 & 0x00000020) == 0x00000020)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeBytesSize(6, getDescriptionBytes());
	    }
	    if (((bitField0 & 0x00000040) == 0x00000040)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeBytesSize(7, getIconBytes());
	    }
	    if (((bitField0 & 0x00000080) == 0x00000080)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(8, cost);
	    }
	    if (((bitField0 & 0x00000100) == 0x00000100)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeDoubleSize(9, scale);
	    }
	    if (((bitField0 & 0x00000200) == 0x00000200)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeDoubleSize(10, ratio);
	    }
	    if (((bitField0 & 0x00000400) == 0x00000400)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(11, width);
	    }
	    if (((bitField0 & 0x00000800) == 0x00000800)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(12, height);
	    }
	    if (((bitField0 & 0x00001000) == 0x00001000)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(13, offsetX);
	    }
	    if (((bitField0 & 0x00002000) == 0x00002000)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(14, offsetY);
	    }
	    if (((bitField0 & 0x00004000) == 0x00004000)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeBoolSize(15, visible);
	    }
	    if (((bitField0 & 0x00008000) == 0x00008000)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(16, priority);
	    }
	    if (((bitField0 & 0x00010000) == 0x00010000)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(17, sortOrder);
	    }
	    for (int i = 0; i < items.size(); i++) {
	      size += com.google.protobuf.CodedOutputStream.computeMessageSize(18, (com.google.protobuf.MessageLite) items.get(i));
	    }
	    for (int i = 0; i < subItems.size(); i++) {
	      size += com.google.protobuf.CodedOutputStream.computeMessageSize(19, (com.google.protobuf.MessageLite) subItems.get(i));
	    }
	    size += getUnknownFields().getSerializedSize();
	    memoizedSize = size;
	    return size;
	  }


		  protected UnitInfo2Builder newBuilderForType(
			      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			    UnitInfo2Builder builder = new UnitInfo2Builder(parent);
			    return builder;
	  }

	  static {
	    // The boolean constructor skips the builder path; initFields then fills in the empty
	    // values.
	    defaultInstance = new UnitInfo2(true);
	    defaultInstance.initFields();
	  }
	  
	  @Override
	  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable(){
		  return ProtocolDescriptors.unitInfo2FieldAccessorTable;
	  }
	  
	  public static final  com.google.protobuf.Descriptors.Descriptor getDescriptor(){
		  return ProtocolDescriptors.unitInfo2Descriptor;
	  }
	  
	  public UnitInfo2 getDefaultInstanceForType(){
		  return defaultInstance;
	  }
  
  ItemType type;
  public boolean hasType() {
	    return ((bitField0 & 0x00000001) == 0x00000001);
	  }
  public ItemType getType() {
	    return type;
	  }

Object title;
  public boolean hasTitle() {
	    return ((bitField0 & 0x00000002) == 0x00000002);
	  }
  /**
   * Decodes cached bytes on demand and keeps the String only when com.a.a.dt.a accepts the bytes,
   * so otherwise every call decodes again.
   */
  public String getTitle(){
	    Object ref = title;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	    	com.google.protobuf.ByteString bs = 
	          (com.google.protobuf.ByteString) ref;
	      String s = bs.toStringUtf8();
	      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
	        title = s;
	      }
	      return s;
	    }
	  }

 
  int level;
  public boolean hasLevel() {
	    return ((bitField0 & 0x00000004) == 0x00000004);
	  }
  public int getLevel() {
	    return level;
	  }

 
  int count;
  public boolean hasCount() {
	    return ((bitField0 & 0x00000008) == 0x00000008);
	  }
  public int getCount() {
	    return count;
	  }
 

  int rank;
  public boolean hasRank() {
	  return ((bitField0 & 0x00000010) == 0x00000010);
	  }
  public int getRank() {
	    return rank;
	  }

  
  Object description;
  public boolean hasDescription() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
 /**
  * Same lazy decoding and conditional caching as getTitle.
  */
 public String getDescription() { 
	    Object ref = description;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	    	com.google.protobuf.ByteString bs = 
	          (com.google.protobuf.ByteString) ref;
	      String s = bs.toStringUtf8();
	      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
	        description = s;
	      }
	      return s;
	    }
	  }

  
  Object icon;
  public boolean hasIcon() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  } 
  /**
   * Same lazy decoding and conditional caching as getTitle.
   */
  public String getIcon() {
	    Object ref = icon;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	    	com.google.protobuf.ByteString bs = 
	          (com.google.protobuf.ByteString) ref;
	      String s = bs.toStringUtf8();
	      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
	        icon = s;
	      }
	      return s;
	    }
	  }

  
  int cost;
  public boolean hasCost() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }
  public int getCost() {
    return cost;
  }

  double scale;

  public boolean hasScale() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }
  public double getScale() {
    return scale;
  }

  
  double ratio;
  public boolean hasRatio() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }
  public double getRatio() {
    return ratio;
  }

  
  int width;
  public boolean hasWidth() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }
  public int getWidth() {
    return width;
  }

  
  int height;
  public boolean hasHeight() {
    return ((bitField0 & 0x00000800) == 0x00000800);
  }
  public int getHeight() {
    return height;
  }

 
  int offsetX;
 public boolean hasOffsetX() {
    return ((bitField0 & 0x00001000) == 0x00001000);
  }
  public int getOffsetX() {
    return offsetX;
  }
 
 int offsetY;
public boolean hasOffsetY() {
  return ((bitField0 & 0x00002000) == 0x00002000);
}
  public int getOffsetY() {
    return offsetY;
  }

  
  boolean visible;
  public boolean hasVisible() {
    return ((bitField0 & 0x00004000) == 0x00004000);
  }
  public boolean getVisible() {
    return visible;
  }
  
  int priority;
  public boolean hasPriority() {
    return ((bitField0 & 0x00008000) == 0x00008000);
  }
  public int getPriority() {
    return priority;
  }
  
  int sortOrder;
  public boolean hasSortOrder() {
    return ((bitField0 & 0x00010000) == 0x00010000);
  }
  public int getSortOrder() {
    return sortOrder;
  }
  
  java.util.List items;
  java.util.List subItems;

	public UnitInfo2Builder newBuilderInstance(){
		return newBuilder();
	}

	public UnitInfo2Builder toBuilder(){
		return newBuilder(this);
	}

    @Override
	public com.google.protobuf.Message.Builder newBuilderForType(){
		return newBuilderInstance();
	}
	  
	
}
