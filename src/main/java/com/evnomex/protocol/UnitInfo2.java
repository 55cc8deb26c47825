/*
 * Immutable message with seventeen optional fields at tags 1 to 17 and two repeated message lists
 * at tags 18 and 19. Each optional field is marked present by its own bit of bitField0. a(output)
 * and b() walk the bits in tag order and then every list element, and b() caches its sum in
 * memoizedSize, which a(output) fills first. The title, description and icon texts are each held
 * as either a String or com.a.a.f bytes and switch form when read or written. A static default
 * instance built through initFields has empty lists and no bit set.
 */
package com.evnomex.protocol;

public final class UnitInfo2 extends com.a.a.dc implements UnitInfoOrBuilder2{
	  /**
	   * Does not call initFields, so the lists and object fields stay null until they are assigned
	   * within the package.
	   */
	  private UnitInfo2(UnitInfoBuilder builder) {
		    super(builder);
		  }
	  private UnitInfo2(boolean noInit) {}

	  private static final UnitInfo2 defaultInstance;
	  public static UnitInfo2 getDefaultInstance() {
	    return defaultInstance;
	  }

	  public static UnitInfoBuilder newBuilder(){
		return UnitInfoBuilder.create();
	  }
	  
	  /**
	   * Merges prototype into a fresh builder; toBuilder calls it with this.
	   */
	  public static UnitInfoBuilder newBuilder(UnitInfo2 prototype){
		return newBuilder().mergeFrom(prototype);
	  }

     // Converts a cached String to bytes once and keeps the bytes for later writes.
     private com.a.a.f
	              getTitleBytes() {
		    Object ref = title;
		    if (ref instanceof String) {
		      com.a.a.f b = 
		          com.a.a.f.a((String) ref);
		      title = b;
		      return b;
		    } else {
		      return (com.a.a.f) ref;
		    }
	     }

     /**
      * Applies the same String-to-bytes swap to description, which is written under tag 6.
      */
     private com.a.a.f
	              getDescriptionBytes() {
		    Object ref = description;
		    if (ref instanceof String) {
		      com.a.a.f b = 
		          com.a.a.f.a((String) ref);
		      description = b;
		      return b;
		    } else {
		      return (com.a.a.f) ref;
		    }
	     }

     /**
      * Applies the same swap to icon, which is written under tag 7.
      */
     private com.a.a.f
	              getIconBytes() {
		    Object ref = icon;
		    if (ref instanceof String) {
		      com.a.a.f b = 
		          com.a.a.f.a((String) ref);
		      icon = b;
		      return b;
		    } else {
		      return (com.a.a.f) ref;
		    }
	     }
	/**
	 * Tag n among 1 to 17 uses bit 1 << (n - 1). Example: bitField0 0x105 is 0x100 + 0x4 + 0x1, so
	 * type, level and scale at tags 1, 3 and 9 are present.
	 */
	int bitField0;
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
	    // Only the default instance gets these empty lists, which make both list loops run zero
	    // times.
	    items = java.util.Collections.emptyList();
	    subItems = java.util.Collections.emptyList();
	  }
	  private byte memoizedIsInitialized = -1;
	  /**
	   * No field is required, so every call returns true once 1 is cached.
	   */
	  public final boolean a() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return isInitialized == 1;
	    memoizedIsInitialized = 1;
	    return true;
	  }

	  public void a(com.a.a.h output)
	                      throws java.io.IOException {
	    // Fills the size cache before writing anything.
	    b();
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      // Calls type.a(), so type must be non-null whenever bit 0x1 is set.
	      output.d(1, type.a());
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      output.a(2, getTitleBytes());
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      output.a(3, level);
	    }
	    if (((bitField0 & 0x00000008) == 0x00000008)) {
	      output.a(4, count);
	    }
	    if (((bitField0 & 0x00000010) == 0x00000010)) {
	      output.a(5, rank);
	    }
	    if (((bitField0 & 0x00000020) == 0x00000020)) {
	      output.a(6, getDescriptionBytes());
	    }
	    if (((bitField0 & 0x00000040) == 0x00000040)) {
	      output.a(7, getIconBytes());
	    }
	    if (((bitField0 & 0x00000080) == 0x00000080)) {
	      output.a(8, cost);
	    }
	    if (((bitField0 & 0x00000100) == 0x00000100)) {
	      output.a(9, scale);
	    }
	    if (((bitField0 & 0x00000200) == 0x00000200)) {
	      output.a(10, ratio);
	    }
	    if (((bitField0 & 0x00000400) == 0x00000400)) {
	      output.a(11, width);
	    }
	    if (((bitField0 & 0x00000800) == 0x00000800)) {
	      output.a(12, height);
	    }
	    if (((bitField0 & 0x00001000) == 0x00001000)) {
	      output.a(13, offsetX);
	    }
	    if (((bitField0 & 0x00002000) == 0x00002000)) {
	      output.a(14, offsetY);
	    }
	    if (((bitField0 & 0x00004000) == 0x00004000)) {
	      output.a(15, visible);
	    }
	    if (((bitField0 & 0x00008000) == 0x00008000)) {
	      output.a(16, priority);
	    }
	    if (((bitField0 & 0x00010000) == 0x00010000)) {
	      output.a(17, sortOrder);
	    }
	    // Neither list is checked against bitField0: every element is written, and items must not
	    // be null here. An element that is not a MessageLite makes the cast throw
	    // ClassCastException.
	    for (int i = 0; i < items.size(); i++) {
	      output.b(18, (com.google.protobuf.MessageLite) items.get(i));
	    }
	    for (int i = 0; i < subItems.size(); i++) {
	      output.b(19, (com.google.protobuf.MessageLite) subItems.get(i));
	    }
	    // Whatever e_() returns receives the output after tag 19.
	    e_().a(output);
	  }

	  private int memoizedSize = -1;
	  public int b() {
	    int size = memoizedSize;
	    // -1 means the size has not been computed. After the first call, the cached sum ignores
	    // any later change to the bits, fields or lists.
	    if (size != -1) return size;

	    size = 0;
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      size += com.a.a.h
	        .h(1, type.a());
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      size += com.a.a.h
	        .c(2, getTitleBytes());
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      size += com.a.a.h
	        .e(3, level);
	    }
	    if (((bitField0 & 0x00000008) == 0x00000008)) {
	      size += com.a.a.h
	        .e(4, count);
	    }
	    if (((bitField0 & 0x00000010) == 0x00000010)) {
	      size += com.a.a.h
	        .e(5, rank);
	    }
	    if (((bitField0 & 0x00000020) == 0x00000020)) {
	      size += com.a.a.h
	        .c(6, getDescriptionBytes());
	    }
	    if (((bitField0 & 0x00000040) == 0x00000040)) {
	      size += com.a.a.h
	        .c(7, getIconBytes());
	    }
	    if (((bitField0 & 0x00000080) == 0x00000080)) {
	      size += com.a.a.h
	        .e(8, cost);
	    }
	    if (((bitField0 & 0x00000100) == 0x00000100)) {
	      size += com.a.a.h
	        .b(9, scale);
	    }
	    if (((bitField0 & 0x00000200) == 0x00000200)) {
	      size += com.a.a.h
	        .b(10, ratio);
	    }
	    if (((bitField0 & 0x00000400) == 0x00000400)) {
	      size += com.a.a.h
	        .e(11, width);
	    }
	    if (((bitField0 & 0x00000800) == 0x00000800)) {
	      size += com.a.a.h
	        .e(12, height);
	    }
	    if (((bitField0 & 0x00001000) == 0x00001000)) {
	      size += com.a.a.h
	        .e(13, offsetX);
	    }
	    if (((bitField0 & 0x00002000) == 0x00002000)) {
	      size += com.a.a.h
	        .e(14, offsetY);
	    }
	    if (((bitField0 & 0x00004000) == 0x00004000)) {
	      size += com.a.a.h
	        .b(15, visible);
	    }
	    if (((bitField0 & 0x00008000) == 0x00008000)) {
	      size += com.a.a.h
	        .e(16, priority);
	    }
	    if (((bitField0 & 0x00010000) == 0x00010000)) {
	      size += com.a.a.h
	        .e(17, sortOrder);
	    }
	    // Adds one tag-18 term per element. With an empty list, nothing is added for tag 18.
	    for (int i = 0; i < items.size(); i++) {
	      size += com.a.a.h.e(18, (com.google.protobuf.MessageLite) items.get(i));
	    }
	    for (int i = 0; i < subItems.size(); i++) {
	      size += com.a.a.h.e(19, (com.google.protobuf.MessageLite) subItems.get(i));
	    }
	    size += e_().b();
	    memoizedSize = size;
	    return size;
	  }

	  @Override
	  protected com.google.protobuf.Message.Builder b(
		      com.a.a.dg parent) {
			    return newBuilderForType(parent);

		  }

		  protected UnitInfoBuilder newBuilderForType(
			      com.a.a.dg parent) {
			    UnitInfoBuilder builder = new UnitInfoBuilder(parent);
			    return builder;
	  }

	  static {
	    // bitField0 stays 0, so all has* methods return false on this instance.
	    defaultInstance = new UnitInfo2(true);
	    defaultInstance.initFields();
	  }
	  
	  @Override
	  protected com.a.a.dl b_(){
		  return ProtocolDescriptors.unitInfo2FieldAccessorTable;
	  }
	  
	  public static final  com.a.a.cd getDescriptor(){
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

/**
 * Holds a String or a com.a.a.f; getTitle and getTitleBytes each store their converted result
 * back.
 */
Object title;
  public boolean hasTitle() {
	    return ((bitField0 & 0x00000002) == 0x00000002);
	  }
  public String getTitle(){
	    Object ref = title;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	    	com.a.a.f bs = 
	          (com.a.a.f) ref;
	      String s = bs.b();
	      // The String replaces the bytes only when com.a.a.dt.a(bs) returns true. Otherwise every
	      // call converts the bytes again.
	      if (com.a.a.dt.a(bs)) {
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
  * Follows the same String-or-bytes rule as getTitle, applied to description.
  */
 public String getDescription() { 
	    Object ref = description;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	    	com.a.a.f bs = 
	          (com.a.a.f) ref;
	      String s = bs.b();
	      if (com.a.a.dt.a(bs)) {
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
   * Follows the same String-or-bytes rule, applied to icon.
   */
  public String getIcon() {
	    Object ref = icon;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	    	com.a.a.f bs = 
	          (com.a.a.f) ref;
	      String s = bs.b();
	      if (com.a.a.dt.a(bs)) {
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

  
  /**
   * Whether visible is present is decided by bit 0x4000, so a false value with that bit set is
   * still written.
   */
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
  
  /**
   * Raw lists that only a(output) and b() read within this class. Their elements must be
   * MessageLite instances for those casts to succeed.
   */
  java.util.List items;
  java.util.List subItems;

	public UnitInfoBuilder newBuilderInstance(){
		return newBuilder();
	}

	public UnitInfoBuilder toBuilder(){
		return newBuilder(this);
	}

    @Override
	public com.google.protobuf.Message.Builder t(){
		return newBuilderInstance();
	}
	  
    @Override
	public com.google.protobuf.Message.Builder u(){
		return toBuilder();
	}
	
    @Override
	public com.google.protobuf.Message v(){
		return getDefaultInstanceForType();
	}

    // The builder builds through the private constructor.
    static UnitInfo2 newMessage(UnitInfo2Builder builder) {
        // The cast throws ClassCastException if builder is a UnitInfo2Builder that is not the
        // nested UnitInfoBuilder.
        return new UnitInfo2((UnitInfoBuilder) builder);
    }

    // UnitInfo2's builder under the name the lines above give it (the top-level UnitInfoBuilder is UnitInfo's
    // builder): UnitInfo2Builder with the name, as these lines call it.
    public static final class UnitInfoBuilder extends UnitInfo2Builder {
        UnitInfoBuilder() {
        }

        UnitInfoBuilder(com.a.a.dg parent) {
            super(parent);
        }

        static UnitInfoBuilder create() {
            return new UnitInfoBuilder();
        }

        @Override
        public UnitInfoBuilder mergeFrom(UnitInfo2 other) {
            super.mergeFrom(other);
            return this;
        }
    }
}
