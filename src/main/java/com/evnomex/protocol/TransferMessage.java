/*
 * Carries a CommandHeader, an ItemInfo and a TradeStatus kind, each marked present by its own bit
 * in bitField. a(output) first calls b() to compute and cache the total, then writes the present
 * fields in field order 1 to 3, followed by e_() data. Builders create instances through
 * newMessage. The static block prepares a default instance whose kind is FU_NONE and whose header
 * and data are their types' default instances, with every bit clear. t(), u() and v() return a
 * fresh builder, a builder copied from this message, and that default instance.
 */
package com.evnomex.protocol;

public final class TransferMessage extends
                                                  com.a.a.dc
                                                  implements TransferMessageOrBuilder {
                    // Use TransferMessage.newBuilder() to construct.
                    private TransferMessage(TransferMessageBuilder builder) {
                      super(builder);
                    }
                    private TransferMessage(boolean noInit) {}
                    
                    private static final TransferMessage defaultInstance;
                    public static TransferMessage getDefaultInstance() {
                      return defaultInstance;
                    }
                    
                    public TransferMessage getDefaultForType() {
                      return defaultInstance;
                    }
                    
                    public static final com.a.a.cd
                        getDescriptor() {
                      return AssetRegistry.transferMessageDescriptor;
                    }
                    
                    @Override
                    protected com.a.a.dl
                        b_() {
                      return AssetRegistry.transferMessageAccessorTable;
                    }
                    
                    // presence bits of the optional fields
                    int bitField;
                    CommandHeader header;
                    public boolean hasHeader() {
                      // Bit 0x1 is header, 0x2 is data and 0x4 is kind.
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
                      // When the data bit is clear, this returns ItemInfo's default instance
                      // rather than null.
                      return data;
                    }
                    
                    TradeStatus kind;
                    public boolean hasKind() {
                      return ((bitField & 0x00000004) == 0x00000004);
                    }
                    public TradeStatus getKind() {
                      return kind;
                    }
                    
                    private void initFields() {
                      header = CommandHeader.getDefaultInstance();
                      data = ItemInfo.getDefaultInstance();
                      // FU_NONE is only the value getKind returns when the kind bit is clear; it
                      // is not written in that case.
                      kind = TradeStatus.FU_NONE;
                    }
                    private byte memoizedIsInitialized = -1;
                    @Override
                    public final boolean a() {
                      byte isInitialized = memoizedIsInitialized;
                      // Always ends as true, because no field is checked.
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
                        // The nested ItemInfo is passed to output whole, under field 2.
                        output.b(2, data);
                      }
                      if (((bitField & 0x00000004) == 0x00000004)) {
                        // The kind enum is written as the value returned by kind.a().
                        output.d(3, kind.a());
                      }
                      // Data from e_() is written after the three known fields.
                      e_().a(output);
                    }
                    
                    private int memoizedSerializedSize = -1;
                    @Override
                    public int b() {
                      int size = memoizedSerializedSize;
                      // -1 means not yet computed; after the first call the stored total is
                      // returned as is, so a field changed later would not be counted.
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
                      if (((bitField & 0x00000004) == 0x00000004)) {
                        // Sized from the same kind.a() value that a(output) writes, so the total
                        // matches the output.
                        size += com.a.a.h
                          .h(3, kind.a());
                      }
                      size += e_().b();
                      memoizedSerializedSize = size;
                      return size;
                    }
                    
                    @Override
                    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent);}
                    
                    protected com.evnomex.protocol.TransferMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
                            // Reached through b(parent); the parent goes to the builder's
                            // constructor.
                            return new com.evnomex.protocol.TransferMessageBuilder(parent);
                    }
                    
                    public com.evnomex.protocol.TransferMessageBuilder newBuilderInstance() {
                               return newBuilder();
                         }
                         
                         
                         public com.evnomex.protocol.TransferMessageBuilder toBuilderCopy() {
                             // Delegates to toBuilder, which merges this message into a fresh
                             // builder.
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
                    
                    public static TransferMessageBuilder newBuilder() {
                      
                      return TransferMessageBuilder.create();
                    }
                    @Override
                    public com.google.protobuf.Message v() {
                          return getDefaultForType();
                    }
                    
                    public static com.evnomex.protocol.TransferMessageBuilder toBuilder(com.evnomex.protocol.TransferMessage prototype) {
                      
                      // Merges prototype into a fresh builder, so the builder starts with
                      // prototype's present fields.
                      return newBuilder().mergeFrom(prototype);
                    }
                    
                    static {
                        // The default instance keeps bitField at 0, so hasHeader, hasData and
                        // hasKind are all false on it.
                        defaultInstance = new TransferMessage(true);
                        defaultInstance.initFields();
                      }
                    
    // The builder builds through the private constructor.
    static TransferMessage newMessage(TransferMessageBuilder builder) {
        return new TransferMessage(builder);
    }
                  }
