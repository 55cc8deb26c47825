/*
 * Carries a header, a count, a list of long values and a flag; the header, count and flag each
 * have a presence bit, while the list has none. a(output) calls b() to cache the total, then
 * writes the header, the count, each list element under field 3 and the flag, followed by e_()
 * data. The static block builds a default instance with an empty list and CommandHeader's default
 * instance, and builders create new instances through newMessage.
 */
package com.evnomex.protocol;

public final class ItemList extends
                                 com.a.a.dc
                                 implements ItemListOrBuilder {
               // Use ItemList.newBuilder() to construct.
               private ItemList(ItemListBuilder builder) {
                 super(builder);
               }
               /**
                * Used only by the static block; the default instance gets its values from
                * initFields.
                */
               private ItemList(boolean noInit) {}
               
               private static final ItemList defaultInstance;
               public static ItemList getDefaultInstance() {
                 return defaultInstance;
               }
               
               public ItemList getDefaultForType() {
                 return defaultInstance;
               }
               
               public static final com.a.a.cd
                   getDescriptor() {
                 return AssetRegistry.itemListDescriptor;
               }
               
               @Override
               protected com.a.a.dl
                   b_() {
                 return AssetRegistry.itemListAccessorTable;
               }
               
               // presence bits of the optional fields
               int bitField;
               CommandHeader header;
               public boolean hasHeader() {
                 // Bits 0x1, 0x2 and 0x4 cover header, count and flag; the list is never tested
                 // against a bit.
                 return ((bitField & 0x00000001) == 0x00000001);
               }
               public CommandHeader getHeader() {
                 return header;
               }
               
               int count;
               public boolean hasCount() {
                 return ((bitField & 0x00000002) == 0x00000002);
               }
               public int getCount() {
                 return count;
               }
               
               // holds Long values
               java.util.List items;
               /**
                * Returns the stored list itself; on the default instance this is the immutable
                * list from Collections.emptyList().
                */
               public java.util.List
                   getItemsList() {
                 return items;
               }
               
               boolean flag;
               public boolean hasFlag() {
                 return ((bitField & 0x00000004) == 0x00000004);
               }
               public boolean getFlag() {
                 return flag;
               }
               
               private void initFields() {
                 header = CommandHeader.getDefaultInstance();
                 count = 0;
                 // With an empty list, the loops in a(output) and b() do nothing for the default
                 // instance.
                 items = java.util.Collections.emptyList();;
                 flag = false;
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
               public void 
                   a(com.a.a.h output)
                                       throws java.io.IOException {
                 // Fills memoizedSerializedSize before any field is written.
                 b();
                 if (((bitField & 0x00000001) == 0x00000001)) {
                   output.b(1, header);
                 }
                 if (((bitField & 0x00000002) == 0x00000002)) {
                   output.a(2, count);
                 }
                 // Each element is written on its own under field number 3, in list order, and an
                 // empty list writes nothing. The cast unboxes each raw Object element to long, so
                 // an element that is not a Long fails here.
                 for (int i = 0; i < items.size(); i++) {
                   output.b(3, (long)items.get(i));
                 }
                 if (((bitField & 0x00000004) == 0x00000004)) {
                   // Written after the list, so output stays in field-number order 1 to 4.
                   output.a(4, flag);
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
                     .e(2, count);
                 }
                 {
                   // Each element's term is computed from its value alone. The second line then
                   // adds 1 per element, so a three-element list adds dataSize plus 3.
                   int dataSize = 0;
                   for (int i = 0; i < items.size(); i++) {
                     dataSize += com.a.a.h
                       .g((long)items.get(i));
                   }
                   size += dataSize;
                   size += 1 * getItemsList().size();
                 }
                 if (((bitField & 0x00000004) == 0x00000004)) {
                   size += com.a.a.h
                     .b(4, flag);
                 }
                 size += e_().b();
                 // Stored so that the call at the start of a(output) and later calls skip the
                 // summing.
                 memoizedSerializedSize = size;
                 return size;
               }
               
               @Override
               protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent);}
               
               /**
                * Reached through b(parent); the parent goes straight to the builder's constructor.
                */
               protected ItemListBuilder newBuilderWithParent(com.a.a.dg parent) {
                       return new ItemListBuilder(parent);
               }
               
               public ItemListBuilder newBuilderInstance() {
                          return newBuilder();
                    }
                    
                    
                    public ItemListBuilder toBuilderCopy() {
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
               
               public static ItemListBuilder newBuilder() {
                 
                 return ItemListBuilder.create();
               }
               @Override
               public com.google.protobuf.Message v() {
                     return getDefaultForType();
               }
               
               public static ItemListBuilder toBuilder(ItemList prototype) {
                 
                 // Merges prototype into a fresh builder, so the builder starts with prototype's
                 // present fields.
                 return newBuilder().mergeFrom(prototype);
               }
               
               static {
                   // The default instance keeps bitField at 0, so hasHeader, hasCount and hasFlag
                   // are all false on it.
                   defaultInstance = new ItemList(true);
                   defaultInstance.initFields();
                 }
               
    // The builder builds through the private constructor.
    static ItemList newMessage(ItemListBuilder builder) {
        return new ItemList(builder);
    }
             }
