/*
 * Holds one item record of eleven optional fields, each marked present by its own bit in bitField.
 * A builder creates instances through newMessage, and the static block prepares a shared default
 * instance. The default instance carries zero or empty values, but its bitField is 0, so every has
 * method returns false. b() adds up a term for each present field once and caches the total.
 * a(output) calls b() first, then writes the present fields in field-number order, followed by the
 * data from e_(). The two text fields switch lazily between a String and a com.a.a.f form,
 * depending on which accessor ran last.
 */
package com.evnomex.protocol;

public final class ItemInfo extends
                            com.a.a.dc
                            implements ItemInfoOrBuilder {
            // Use ItemInfo.newBuilder() to construct.
            private ItemInfo(ItemInfoBuilder builder) {
              // Only newMessage calls this constructor, so a builder is the only route to a
              // non-default instance.
              super(builder);
            }
            /**
             * Only the static block uses this constructor; it ignores its argument and sets no
             * field, leaving initFields to supply the values.
             */
            private ItemInfo(boolean noInit) {}
            
            /**
             * Returned by getDefaultInstance, getDefaultForType and v(); ItemStack, ItemUpdate and
             * TransferMessage also use it as the starting value of their item fields.
             */
            private static final ItemInfo defaultInstance;
            public static ItemInfo getDefaultInstance() {
              return defaultInstance;
            }
            
            public ItemInfo getDefaultForType() {
              return defaultInstance;
            }
            
            public static final com.a.a.cd
                getDescriptor() {
              return AssetRegistry.itemInfoDescriptor;
            }
            
            @Override
            protected com.a.a.dl
                b_() {
              return AssetRegistry.itemInfoAccessorTable;
            }
            
            // presence bits of the optional fields
            int bitField;
            long key;
            public boolean hasKey() {
              // Bit 0x1 marks key, and the mask doubles for each later field up to 0x400 for
              // title; for example, bitField 0x41 means only key and label are present.
              return ((bitField & 0x00000001) == 0x00000001);
            }
            public long getKey() {
              // Returns the stored value whether or not hasKey is true, so an unset key reads as
              // 0.
              return key;
            }
            
            ItemType kind;
            public boolean hasKind() {
              return ((bitField & 0x00000002) == 0x00000002);
            }
            public ItemType getKind() {
              // When the kind bit is clear, this returns the initFields value IT_UNKNOWN rather
              // than null.
              return kind;
            }
            
            int level;
            public boolean hasLevel() {
              return ((bitField & 0x00000004) == 0x00000004);
            }
            public int getLevel() {
              return level;
            }
            
            int amount;
            public boolean hasAmount() {
              return ((bitField & 0x00000008) == 0x00000008);
            }
            public int getAmount() {
              return amount;
            }
            
            int rank;
            public boolean hasRank() {
              return ((bitField & 0x00000010) == 0x00000010);
            }
            public int getRank() {
              return rank;
            }
            
            long value;
            public boolean hasValue() {
              return ((bitField & 0x00000020) == 0x00000020);
            }
            public long getValue() {
              return value;
            }
            
            // either a String or its encoded bytes, whichever was needed last
            java.lang.Object label;
            public boolean hasLabel() {
              return ((bitField & 0x00000040) == 0x00000040);
            }
            public String getLabel() {
                        // If label holds bytes, bs.b() turns them into a String. The String is
                        // stored back into label only when com.a.a.dt.a(bs) returns true;
                        // otherwise label stays in byte form and every call converts again.
                        java.lang.Object ref = label;
                        if (ref instanceof String) {
                          return (String) ref;
                        } else {
                          com.a.a.f bs = 
                              (com.a.a.f) ref;
                          String s = bs.b();
                          if (com.a.a.dt.a(bs)) {
                            label = s;
                          }
                          return s;
                        }
                      }
            /**
             * A String label is converted with com.a.a.f.a and stored, so after b() or a(output)
             * runs with the label bit set, label stays in byte form until getLabel caches a String
             * again.
             */
            private com.a.a.f getLabelBytes() {
              java.lang.Object ref = label;
              if (ref instanceof String) {
                com.a.a.f b = 
                    com.a.a.f.a((String) ref);
                label = b;
                return b;
              } else {
                return (com.a.a.f) ref;
              }
            }
            
            int width;
            public boolean hasWidth() {
              return ((bitField & 0x00000080) == 0x00000080);
            }
            public int getWidth() {
              return width;
            }
            
            int height;
            public boolean hasHeight() {
              return ((bitField & 0x00000100) == 0x00000100);
            }
            public int getHeight() {
              return height;
            }
            
            int depth;
            public boolean hasDepth() {
              return ((bitField & 0x00000200) == 0x00000200);
            }
            public int getDepth() {
              return depth;
            }
            
            // either a String or its encoded bytes, whichever was needed last
            java.lang.Object title;
            public boolean hasTitle() {
              return ((bitField & 0x00000400) == 0x00000400);
            }
            /**
             * Follows the same caching rule as getLabel, applied to title.
             */
            public String getTitle() {
                        java.lang.Object ref = title;
                        if (ref instanceof String) {
                          return (String) ref;
                        } else {
                          com.a.a.f bs = 
                              (com.a.a.f) ref;
                          String s = bs.b();
                          if (com.a.a.dt.a(bs)) {
                            title = s;
                          }
                          return s;
                        }
                      }
            /**
             * Works like getLabelBytes, but for title, which b() and a(output) reach under field
             * 11.
             */
            private com.a.a.f getTitleBytes() {
              java.lang.Object ref = title;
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
             * Sets the fallback values read through the getters (numbers 0, kind IT_UNKNOWN, empty
             * label and title) without touching bitField, so none of them counts as present.
             */
            private void initFields() {
              key = 0L;
              kind = ItemType.IT_UNKNOWN;
              level = 0;
              amount = 0;
              rank = 0;
              value = 0L;
              label = "";
              width = 0;
              height = 0;
              depth = 0;
              title = "";
            }
            /**
             * -1 means not yet checked; the first call to a() stores 1.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * Always returns true, because no field is checked; the cached byte only shortcuts
             * calls after the first.
             */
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
              // Runs first so that memoizedSerializedSize is filled before writing, and so that
              // any present label or title is already in byte form through getLabelBytes and
              // getTitleBytes.
              b();
              // Fields are written in field-number order 1 to 11; a clear bit leaves its field out
              // even when the stored value is non-zero.
              if (((bitField & 0x00000001) == 0x00000001)) {
                output.b(1, key);
              }
              if (((bitField & 0x00000002) == 0x00000002)) {
                // The enum is written as the value returned by kind.a(), not as the object itself.
                output.d(2, kind.a());
              }
              if (((bitField & 0x00000004) == 0x00000004)) {
                output.a(3, level);
              }
              if (((bitField & 0x00000008) == 0x00000008)) {
                output.a(4, amount);
              }
              if (((bitField & 0x00000010) == 0x00000010)) {
                output.a(5, rank);
              }
              if (((bitField & 0x00000020) == 0x00000020)) {
                output.b(6, value);
              }
              if (((bitField & 0x00000040) == 0x00000040)) {
                // Uses the byte form of label, converting and storing it if label still holds a
                // String.
                output.a(7, getLabelBytes());
              }
              if (((bitField & 0x00000080) == 0x00000080)) {
                output.a(8, width);
              }
              if (((bitField & 0x00000100) == 0x00000100)) {
                output.a(9, height);
              }
              if (((bitField & 0x00000200) == 0x00000200)) {
                output.a(10, depth);
              }
              if (((bitField & 0x00000400) == 0x00000400)) {
                output.a(11, getTitleBytes());
              }
              // Data from e_() is written after all eleven known fields.
              e_().a(output);
            }
            
            /**
             * -1 marks the total as not yet computed. Once set, it is returned unchanged, so a
             * field changed later would not be counted.
             */
            private int memoizedSerializedSize = -1;
            @Override
            public int b() {
              int size = memoizedSerializedSize;
              if (size != -1) return size;
            
              // Adds one term per present field, using the same bit tests and field numbers as
              // a(output), then the e_() term; with bitField 0x41 only the key and label terms are
              // added.
              size = 0;
              if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.a.a.h
                  .e(1, key);
              }
              if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.a.a.h
                  .h(2, kind.a());
              }
              if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.a.a.h
                  .e(3, level);
              }
              if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.a.a.h
                  .e(4, amount);
              }
              if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.a.a.h
                  .e(5, rank);
              }
              if (((bitField & 0x00000020) == 0x00000020)) {
                size += com.a.a.h
                  .e(6, value);
              }
              if (((bitField & 0x00000040) == 0x00000040)) {
                // Calling getLabelBytes here has a side effect: a String label is replaced by its
                // byte form.
                size += com.a.a.h
                  .c(7, getLabelBytes());
              }
              if (((bitField & 0x00000080) == 0x00000080)) {
                size += com.a.a.h
                  .e(8, width);
              }
              if (((bitField & 0x00000100) == 0x00000100)) {
                size += com.a.a.h
                  .e(9, height);
              }
              if (((bitField & 0x00000200) == 0x00000200)) {
                size += com.a.a.h
                  .e(10, depth);
              }
              if (((bitField & 0x00000400) == 0x00000400)) {
                size += com.a.a.h
                  .c(11, getTitleBytes());
              }
              size += e_().b();
              memoizedSerializedSize = size;
              return size;
            }
            
            /**
             * Gives the new builder the parent passed in, through newBuilderWithParent.
             */
            @Override
            protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent);}
            
            protected com.evnomex.protocol.ItemInfoBuilder newBuilderWithParent(com.a.a.dg parent) {
                    return new com.evnomex.protocol.ItemInfoBuilder(parent);
            }
            
            public com.evnomex.protocol.ItemInfoBuilder newBuilderInstance() {
                       return newBuilder();
                 }
                 
                 
                 /**
                  * The returned builder starts with this message's values, merged in by
                  * builderFrom.
                  */
                 public com.evnomex.protocol.ItemInfoBuilder toBuilderCopy() {
                     return builderFrom(this);
                 }
                 
                 
                 
                 @Override
                      public com.google.protobuf.Message.Builder t() {
                            return newBuilderInstance();
                 }
                 
                 @Override
                 public com.google.protobuf.Message.Builder u() {
                       return toBuilderCopy();
                 }      
            
            public static ItemInfoBuilder newBuilder() {
              
              return ItemInfoBuilder.create();
            }
            @Override
            public com.google.protobuf.Message v() {
                  return getDefaultForType();
            }
            
            public static com.evnomex.protocol.ItemInfoBuilder builderFrom(com.evnomex.protocol.ItemInfo prototype) {
              
              // Merges prototype into a fresh builder, so the builder starts with all of
              // prototype's present fields.
              return newBuilder().mergeFrom(prototype);
            }
            
            static {
                // Built with the noInit constructor and then given values by initFields; bitField
                // stays 0 throughout.
                defaultInstance = new ItemInfo(true);
                defaultInstance.initFields();
              }
            
    // The builder builds through the private constructor.
    static ItemInfo newMessage(ItemInfoBuilder builder) {
        return new ItemInfo(builder);
    }

    // The storage reads an equipment's flags as it reads a bag item's: by the accessor table's names
    // (EquipId, EquipType, Level, SuccessRate, UseLevel, PlaceTime, IconUrl, CfgNo, SellPrice,
    // Quality, Artificer) the SellPrice, the field kept here as height.
    public int getFlags() {
        // Returns height exactly as stored, without checking hasHeight, so an unset height reads
        // as 0.
        return getHeight();
    }
          }
