/*
 * Pairs a CommandHeader with one ItemInfo, each behind its own presence bit. a(output) first has
 * b() compute and cache the total, then writes the present fields in field order, followed by e_()
 * data. Builders produce instances through newMessage. The static block prepares a default
 * instance whose header and data are their types' default instances, with no bit set. t(), u() and
 * v() return a fresh builder, a builder copied from this message, and the default instance.
 */
package com.evnomex.protocol;

public final class ItemUpdate extends
                              com.a.a.dc
                              implements ItemUpdateOrBuilder {
            // Use ItemUpdate.newBuilder() to construct.
            private ItemUpdate(ItemUpdateBuilder builder) {
              super(builder);
            }
            private ItemUpdate(boolean noInit) {}
            
            private static final ItemUpdate defaultInstance;
            public static ItemUpdate getDefaultInstance() {
              return defaultInstance;
            }
            
            public ItemUpdate getDefaultForType() {
              return defaultInstance;
            }
            
            public static final com.a.a.cd
                getDescriptor() {
              return AssetRegistry.itemUpdateDescriptor;
            }
            
            @Override
            protected com.a.a.dl
                b_() {
              return AssetRegistry.itemUpdateAccessorTable;
            }
            
            // presence bits of the optional fields
            int bitField;
            CommandHeader header;
            public boolean hasHeader() {
              // Bit 0x1 is header and 0x2 is data.
              return ((bitField & 0x00000001) == 0x00000001);
            }
            public CommandHeader getHeader() {
              return header;
            }
            
            ItemInfo data;
            public boolean hasData() {
              return ((bitField & 0x00000002) == 0x00000002);
            }
            public ItemInfo getData() {
              return data;
            }
            
            private void initFields() {
              header = CommandHeader.getDefaultInstance();
              // Because of this line, getData on the default instance returns ItemInfo's default
              // instead of null, while hasData stays false.
              data = ItemInfo.getDefaultInstance();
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
                // Header goes first under field 1 and data second under field 2; a clear bit
                // leaves its field out even though the getter still returns an object.
                output.b(1, header);
              }
              if (((bitField & 0x00000002) == 0x00000002)) {
                output.b(2, data);
              }
              e_().a(output);
            }
            
            private int memoizedSerializedSize = -1;
            @Override
            public int b() {
              int size = memoizedSerializedSize;
              // A cached total, once set, is returned without looking at the fields again.
              if (size != -1) return size;
            
              size = 0;
              if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.a.a.h
                  .e(1, header);
              }
              if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.a.a.h
                  .e(2, data);
              }
              // The e_() term is added after both field terms, matching the order in which
              // a(output) writes.
              size += e_().b();
              memoizedSerializedSize = size;
              return size;
            }
            
            @Override
            protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent);}
            
            protected com.evnomex.protocol.ItemUpdateBuilder newBuilderWithParent(com.a.a.dg parent) {
                    // Reached through b(parent); the parent goes to the builder's constructor.
                    return new com.evnomex.protocol.ItemUpdateBuilder(parent);
            }
            
            public com.evnomex.protocol.ItemUpdateBuilder newBuilderInstance() {
                       return newBuilder();
                 }
                 
                 
                 public com.evnomex.protocol.ItemUpdateBuilder toBuilderCopy() {
                     // Delegates to toBuilder, which merges this message into a fresh builder.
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
            
            public static ItemUpdateBuilder newBuilder() {
              
              return ItemUpdateBuilder.create();
            }
            @Override
            public com.google.protobuf.Message v() {
                  return getDefaultForType();
            }
            
            public static com.evnomex.protocol.ItemUpdateBuilder toBuilder(com.evnomex.protocol.ItemUpdate prototype) {
              
              // Merges prototype into a fresh builder, so the builder starts with prototype's
              // present fields.
              return newBuilder().mergeFrom(prototype);
            }
            
            static {
                // The default instance keeps bitField at 0, so hasHeader and hasData are false on
                // it.
                defaultInstance = new ItemUpdate(true);
                defaultInstance.initFields();
              }
            
    // The builder builds through the private constructor.
    static ItemUpdate newMessage(ItemUpdateBuilder builder) {
        return new ItemUpdate(builder);
    }
          }
