package com.evnomex.protocol;

/**
 * Item record with eleven optional fields, each with its own presence bit, from 0x1 for key up to
 * 0x400 for title.
 */
public final class ItemInfo extends
                            com.google.protobuf.GeneratedMessage
                            implements ItemInfoOrBuilder {
            // Use ItemInfo.newBuilder() to construct.
             ItemInfo(ItemInfoBuilder builder) {
              super(builder);
            }
            /**
             * Fields stay unset until initFields runs, and this is used only for the default
             * instance.
             */
            private ItemInfo(boolean noInit) {}
            
            private static final ItemInfo defaultInstance;
            public static ItemInfo getDefaultInstance() {
              return defaultInstance;
            }
            
            public ItemInfo getDefaultForType() {
              return defaultInstance;
            }
            
            public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
              return AssetRegistry.itemInfoDescriptor;
            }
            
            @Override
            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
              return AssetRegistry.itemInfoAccessorTable;
            }
            
            // presence bits of the optional fields
            int bitField;
            long key;
            public boolean hasKey() {
              return ((bitField & 0x00000001) == 0x00000001);
            }
            public long getKey() {
              return key;
            }
            
            ItemType kind;
            public boolean hasKind() {
              return ((bitField & 0x00000002) == 0x00000002);
            }
            public ItemType getKind() {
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
            /**
             * Decodes the bytes on every call until the check in dt.a passes; only then is the
             * String cached in place of the bytes.
             */
            public String getLabel() {
                        java.lang.Object ref = label;
                        if (ref instanceof String) {
                          return (String) ref;
                        } else {
                          com.google.protobuf.ByteString bs = 
                              (com.google.protobuf.ByteString) ref;
                          String s = bs.toStringUtf8();
                          // Caching only after this check passes means that bytes which fail it
                          // keep being returned as bytes, so a later write sends them back
                          // unchanged.
                          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                            label = s;
                          }
                          return s;
                        }
                      }
            /**
             * Encodes the String once and caches the bytes, so later writes and size checks reuse
             * them.
             */
            private com.google.protobuf.ByteString getLabelBytes() {
              java.lang.Object ref = label;
              if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                label = b;
                return b;
              } else {
                return (com.google.protobuf.ByteString) ref;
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
            public String getTitle() {
                        java.lang.Object ref = title;
                        if (ref instanceof String) {
                          return (String) ref;
                        } else {
                          com.google.protobuf.ByteString bs = 
                              (com.google.protobuf.ByteString) ref;
                          String s = bs.toStringUtf8();
                          // Same caching rule as for label: the decoded String replaces the bytes
                          // only when dt.a accepts them.
                          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                            title = s;
                          }
                          return s;
                        }
                      }
            private com.google.protobuf.ByteString getTitleBytes() {
              java.lang.Object ref = title;
              if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                title = b;
                return b;
              } else {
                return (com.google.protobuf.ByteString) ref;
              }
            }
            
            private void initFields() {
              key = 0L;
              kind = ItemType.IT_UNKNOWN;
              level = 0;
              amount = 0;
              rank = 0;
              value = 0L;
              // Defaults to the empty String form, so getLabel on an unset label returns it
              // without decoding.
              label = "";
              width = 0;
              height = 0;
              depth = 0;
              title = "";
            }
            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
              byte isInitialized = memoizedIsInitialized;
              if (isInitialized != -1) return isInitialized == 1;
              
              memoizedIsInitialized = 1;
              return true;
            }
            
            @Override
            public void 
                writeTo(com.google.protobuf.CodedOutputStream output)
                                    throws java.io.IOException {
              // Computes the size first, which also turns label and title into their byte form
              // before they are written.
              getSerializedSize();
              if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, key);
              }
              if (((bitField & 0x00000002) == 0x00000002)) {
                // The kind is written by its number from a(), and the size branch must use the
                // same value.
                output.writeEnum(2, kind.getNumber());
              }
              if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, level);
              }
              if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, amount);
              }
              if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, rank);
              }
              if (((bitField & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, value);
              }
              if (((bitField & 0x00000040) == 0x00000040)) {
                // Writes the cached bytes, so the text is not re-encoded.
                output.writeBytes(7, getLabelBytes());
              }
              if (((bitField & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, width);
              }
              if (((bitField & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, height);
              }
              if (((bitField & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, depth);
              }
              if (((bitField & 0x00000400) == 0x00000400)) {
                output.writeBytes(11, getTitleBytes());
              }
              getUnknownFields().writeTo(output);
            }
            
            private int memoizedSerializedSize = -1;
            @Override
            public int getSerializedSize() {
              // A value of -1 means not computed. The getLabelBytes and getTitleBytes calls may
              // switch the cached forms, but they do not change the size.
              int size = memoizedSerializedSize;
              if (size != -1) return size;
            
              size = 0;
              if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeInt64Size(1, key);
              }
              if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeEnumSize(2, kind.getNumber());
              }
              if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(3, level);
              }
              if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(4, amount);
              }
              if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(5, rank);
              }
              if (((bitField & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeInt64Size(6, value);
              }
              if (((bitField & 0x00000040) == 0x00000040)) {
                // Uses the same bytes that a() writes, so the size and the output agree.
                size += com.google.protobuf.CodedOutputStream
                  .computeBytesSize(7, getLabelBytes());
              }
              if (((bitField & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(8, width);
              }
              if (((bitField & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(9, height);
              }
              if (((bitField & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(10, depth);
              }
              if (((bitField & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                  .computeBytesSize(11, getTitleBytes());
              }
              // Counts unknown fields so they are written back on a round trip.
              size += getUnknownFields().getSerializedSize();
              memoizedSerializedSize = size;
              return size;
            }
            
            @Override
            protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) { return newBuilderWithParent(parent);}
            
            protected com.evnomex.protocol.ItemInfoBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                    return new com.evnomex.protocol.ItemInfoBuilder(parent);
            }
            
            public com.evnomex.protocol.ItemInfoBuilder newBuilderInstance() {
                       return newBuilder();
                 }
                 
                 
                 public com.evnomex.protocol.ItemInfoBuilder toBuilderCopy() {
                     // Unlike the sibling messages, this delegates to builderFrom rather than
                     // toBuilder.
                     return builderFrom(this);
                 }
                 
                 
                 
                 @Override
                      public com.google.protobuf.Message.Builder newBuilderForType() {
                            return newBuilderInstance();
                 }
                 
                 @Override
                 public com.google.protobuf.Message.Builder toBuilder() {
                       return toBuilderCopy();
                 }      
            
            public static ItemInfoBuilder newBuilder() {
              
              return ItemInfoBuilder.create();
            }
            @Override
            public com.google.protobuf.Message getDefaultInstanceForType() {
                  return getDefaultForType();
            }
            
            public static com.evnomex.protocol.ItemInfoBuilder builderFrom(com.evnomex.protocol.ItemInfo prototype) {
              
              // Merges every set field, including both string fields, into a new builder.
              return newBuilder().mergeFrom(prototype);
            }
            
            static {
                // The default instance has all numbers at zero, kind IT_UNKNOWN, empty strings and
                // no presence bits set.
                defaultInstance = new ItemInfo(true);
                defaultInstance.initFields();
              }
            
          }
