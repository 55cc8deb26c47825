/*
 * Pairs an ItemInfo with a count, each marked present by its own bit. It writes and totals them
 * through a(output) and b(), using the same caching scheme as ItemInfo. The default instance,
 * prepared in the static block, points item at ItemInfo's default instance and leaves count 0,
 * with no bit set.
 */
package com.evnomex.protocol;

public final class ItemStack extends
      com.a.a.dc
      implements ItemStackOrBuilder {
    // Use ItemStack.newBuilder() to construct.
    private ItemStack(ItemStackBuilder builder) {
      super(builder);
    }
    private ItemStack(boolean noInit) {}
    
    private static final ItemStack defaultInstance;
    public static ItemStack getDefaultInstance() {
      return defaultInstance;
    }
    
    public ItemStack getDefaultForType() {
      return defaultInstance;
    }
    
    public static final com.a.a.cd
        getDescriptor() {
      return AssetRegistry.itemStackDescriptor;
    }
    
    @Override
    protected com.a.a.dl
        b_() {
      return AssetRegistry.itemStackAccessorTable;
    }
    
    // presence bits of the optional fields
    int bitField;
    ItemInfo item;
    public boolean hasItem() {
      // Bit 0x1 is item and 0x2 is count; when the bit is clear, getItem still returns ItemInfo's
      // default rather than null.
      return ((bitField & 0x00000001) == 0x00000001);
    }
    public ItemInfo getItem() {
      return item;
    }
    
    int count;
    public boolean hasCount() {
      return ((bitField & 0x00000002) == 0x00000002);
    }
    public int getCount() {
      return count;
    }
    
    private void initFields() {
      // Calling ItemInfo.getDefaultInstance here runs ItemInfo's class initializer first, so the
      // value assigned is its prepared default.
      item = ItemInfo.getDefaultInstance();
      count = 0;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      // Always ends as true, because neither field is checked.
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void 
        a(com.a.a.h output)
                            throws java.io.IOException {
      // Fills memoizedSerializedSize before any field is written.
      b();
      if (((bitField & 0x00000001) == 0x00000001)) {
        // The nested ItemInfo is passed to output whole, under field 1.
        output.b(1, item);
      }
      if (((bitField & 0x00000002) == 0x00000002)) {
        output.a(2, count);
      }
      e_().a(output);
    }
    
    private int memoizedSerializedSize = -1;
    @Override
    public int b() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed; after the first call the stored total is returned as is.
      if (size != -1) return size;
    
      size = 0;
      // Uses the same bit tests and field numbers as a(output), so the total covers exactly the
      // fields that are written.
      if (((bitField & 0x00000001) == 0x00000001)) {
        size += com.a.a.h
          .e(1, item);
      }
      if (((bitField & 0x00000002) == 0x00000002)) {
        size += com.a.a.h
          .e(2, count);
      }
      size += e_().b();
      memoizedSerializedSize = size;
      return size;
    }
    
    @Override
    protected com.google.protobuf.Message.Builder b(
        com.a.a.dg parent) {
      // Gives the new builder the parent passed in.
      return newBuilderWithParent(parent);
      }
    
        protected ItemStackBuilder newBuilderWithParent(com.a.a.dg parent) {
                return new ItemStackBuilder(parent);
        }
        
    public ItemStackBuilder newBuilderInstance() {
           return newBuilder();
     }
     
     
     public ItemStackBuilder toBuilderCopy() {
         return toBuilder(this);
     }
     
     
     
     @Override
          public com.google.protobuf.Message.Builder t() {
                return newBuilderInstance();
     }
    
     @Override
     public com.google.protobuf.Message.Builder u() {
           return toBuilderCopy();
     }
               
    
    public static ItemStackBuilder newBuilder() {
      
      return ItemStackBuilder.create();
    }
    @Override
    public com.google.protobuf.Message v() {
          return getDefaultForType();
    }
    
    public static ItemStackBuilder toBuilder(ItemStack prototype) {
      
      // Merges prototype into a fresh builder, so the builder starts with prototype's present
      // fields.
      return newBuilder().mergeFrom(prototype);
    }
    
    static {
        // Built with the noInit constructor and filled by initFields; hasItem and hasCount are
        // false on it.
        defaultInstance = new ItemStack(true);
        defaultInstance.initFields();
      }
    
    // The builder builds through the private constructor.
    static ItemStack newMessage(ItemStackBuilder builder) {
        return new ItemStack(builder);
    }
  }
