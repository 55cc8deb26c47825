/*
 * Carries a CommandHeader, a ResultCode status and a ZoneInfo payload, each behind a presence bit;
 * parseFrom can read one from a stream. a(output) first computes and caches the total with b(),
 * then writes the present fields in order 1 to 3, followed by e_() data. The default instance
 * built in the static block sets status to ResultCode.OK with its bit clear. As a result,
 * hasStatus is false even though getStatus reports OK.
 */
package com.evnomex.protocol;

public final class ResponseMessage extends
                                          com.a.a.dc
                                          implements ResponseMessageOrBuilder {
                // Use ResponseMessage.newBuilder() to construct.
                private ResponseMessage(ResponseMessageBuilder builder) {
                  super(builder);
                }
                private ResponseMessage(boolean noInit) {}
                
                private static final ResponseMessage defaultInstance;
                public static ResponseMessage getDefaultInstance() {
                  return defaultInstance;
                }
                
                public ResponseMessage getDefaultForType() {
                  return defaultInstance;
                }
                
                public static final com.a.a.cd
                    getDescriptor() {
                  return AssetRegistry.responseMessageDescriptor;
                }
                
                @Override
                protected com.a.a.dl
                    b_() {
                  return AssetRegistry.responseMessageAccessorTable;
                }
                
                // presence bits of the optional fields
                int bitField;
                CommandHeader header;
                public boolean hasHeader() {
                  // Bit 0x1 is header, 0x2 is status and 0x4 is payload.
                  return ((bitField & 0x00000001) == 0x00000001);
                }
                public CommandHeader getHeader() {
                  return header;
                }
                
                ResultCode status;
                public boolean hasStatus() {
                  return ((bitField & 0x00000002) == 0x00000002);
                }
                public ResultCode getStatus() {
                  return status;
                }
                
                ZoneInfo payload;
                public boolean hasPayload() {
                  return ((bitField & 0x00000004) == 0x00000004);
                }
                public ZoneInfo getPayload() {
                  return payload;
                }
                
                private void initFields() {
                  header = CommandHeader.getDefaultInstance();
                  // OK is only the value getStatus returns when the status bit is clear; it is not
                  // written in that case.
                  status = ResultCode.OK;
                  payload = ZoneInfo.getDefaultInstance();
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
                    // The status enum is written as the value returned by status.a().
                    output.d(2, status.a());
                  }
                  if (((bitField & 0x00000004) == 0x00000004)) {
                    // The payload goes last among the known fields, under field 3.
                    output.b(3, payload);
                  }
                  e_().a(output);
                }
                
                private int memoizedSerializedSize = -1;
                @Override
                public int b() {
                  int size = memoizedSerializedSize;
                  // -1 means not yet computed; after the first call the stored total is returned
                  // as is.
                  if (size != -1) return size;
                
                  size = 0;
                  if (((bitField & 0x00000001) == 0x00000001)) {
                    size += com.a.a.h
                      .e(1, header);
                  }
                  if (((bitField & 0x00000002) == 0x00000002)) {
                    // Sized from the same status.a() value that a(output) writes.
                    size += com.a.a.h
                      .h(2, status.a());
                  }
                  if (((bitField & 0x00000004) == 0x00000004)) {
                    size += com.a.a.h
                      .e(3, payload);
                  }
                  size += e_().b();
                  memoizedSerializedSize = size;
                  return size;
                }
                
                @Override
                protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent);}
                
                protected ResponseMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
                        // Reached through b(parent); the parent goes to the builder's constructor.
                        return new ResponseMessageBuilder(parent);
                }
                
                public ResponseMessageBuilder newBuilderInstance() {
                           return newBuilder();
                     }
                     
                     
                     public ResponseMessageBuilder toBuilderCopy() {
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
                
                public static ResponseMessageBuilder newBuilder() {
                  
                  return ResponseMessageBuilder.create();
                }
                @Override
                public com.google.protobuf.Message v() {
                      return getDefaultForType();
                }
                
                /**
                 * Runs the stream through a fresh builder's a method, then calls build(). The has
                 * methods of the result show which fields were set; com.a.a.dw is the only checked
                 * exception declared.
                 */
                public static ResponseMessage parseFrom(java.io.InputStream input)
                             throws com.a.a.dw {
                  return ((ResponseMessageBuilder) newBuilder().a(input)).build();
                }
                
                
                public static ResponseMessageBuilder toBuilder(ResponseMessage prototype) {
                  
                  // Merges prototype into a fresh builder, so the builder starts with prototype's
                  // present fields.
                  return newBuilder().mergeFrom(prototype);
                }
                
                static {
                    // The default instance keeps bitField at 0, so all three has methods are false
                    // on it.
                    defaultInstance = new ResponseMessage(true);
                    defaultInstance.initFields();
                  }
                
    // The builder builds through the private constructor.
    static ResponseMessage newMessage(ResponseMessageBuilder builder) {
        return new ResponseMessage(builder);
    }
              }
