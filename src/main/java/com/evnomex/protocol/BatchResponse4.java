package com.evnomex.protocol;

import java.util.List;

/**
 * Response with an optional root header and mode, plus three repeated message lists.
 */
public  final class BatchResponse4 extends com.google.protobuf.GeneratedMessage implements BatchResponseOrBuilder4  {

    // Use BatchResponse4.newBuilder() to construct.
     BatchResponse4(BatchResponse4Builder builder)
    {
        super(builder);
    }
    /**
     * Used only for the default instance. Its fields are filled by the static block.
     */
    private BatchResponse4(boolean noInit) {}
    
    private static final BatchResponse4 defaultInstance = new BatchResponse4(true);
    public static BatchResponse4 getDefaultInstance() {
      return defaultInstance;
    }
    
    public BatchResponse4 getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.batchResponse4Descriptor;
    }
    ;
    



    
    /**
     * Presence flags: 0x01 root, 0x02 mode. The repeated lists have no bits; an empty list simply
     * writes nothing.
     */
    int bits;
    CommandHeader root;
    public boolean hasRoot() {
      return ((bits & 0x00000001) == 0x00000001);
    }
    public CommandHeader getRoot() {
       return root;
    }
    
    ResultCode mode;
    public boolean hasMode() {
       return ((bits & 0x00000002) == 0x00000002);
    }
    public ResultCode getMode() {
       return mode;
    }
    
    List items;

    public List getItemsList()
        {
       return items;
    }
    public int getItemsCount() { return items.size(); }
    
    List nodes;

    public List getNodesList()
        {
       return nodes;
    }
    public int getNodesCount() { return nodes.size(); }
    
    List edges;

    public List getEdgesList()
        {
       return edges;
    }
    public int getEdgesCount() { return edges.size(); }

  private void initFields() {
    root = CommandHeader.getDefaultInstance();
    mode = ResultCode.OK;
    // The lists default to empty rather than null, so the count getters return 0 on the default
    // instance.
    items = java.util.Collections.emptyList();
    nodes = java.util.Collections.emptyList();
    edges = java.util.Collections.emptyList();
  }

  /**
   * Holds -1 until computed. It is always set to 1, because no field is required.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the cached size before writing. Fields must not change after the first write or size
    // call.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, root);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, mode.getNumber());
    }
    // Each element is cast to com.a.a.eb, so every list entry must be of that type or writing
    // fails with ClassCastException.
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(3, (com.google.protobuf.MessageLite)items.get(i));
    }
    for (int i = 0; i < nodes.size(); i++) {
      output.writeMessage(4, (com.google.protobuf.MessageLite)nodes.get(i));
    }
    for (int i = 0; i < edges.size(); i++) {
      output.writeMessage(5, (com.google.protobuf.MessageLite)edges.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Holds -1 until computed, then cached for the life of the instance.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, root);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, mode.getNumber());
    }
    for (int i = 0; i < items.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (com.google.protobuf.MessageLite)items.get(i));
    }
    for (int i = 0; i < nodes.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (com.google.protobuf.MessageLite)nodes.get(i));
    }
    for (int i = 0; i < edges.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, (com.google.protobuf.MessageLite)edges.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static BatchResponse4Builder newBuilder() { return BatchResponse4Builder.create(); }
  public BatchResponse4Builder createBuilder() {
    return newBuilder();
  }

  protected BatchResponse4Builder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent parent)
        {
    BatchResponse4Builder builder = new BatchResponse4Builder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }
  public static BatchResponse4Builder builderFrom(BatchResponse4 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public BatchResponse4Builder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder newBuilderForType() {
      return createBuilder();
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return com.evnomex.protocol.AssetRegistry.batchResponse4FieldAccessorTable;
    }
     
@Override
public com.google.protobuf.Message getDefaultInstanceForType() {
    return getDefaultInstanceRef();
  }

  static {
    defaultInstance.initFields();
  }

    /**
     * Reads the whole stream into a fresh builder and builds the result. Read errors surface as
     * com.a.a.dw.
     */
    public static BatchResponse4 parseFrom(java.io.InputStream input) 
        throws java.io.IOException {
    return ((BatchResponse4Builder) newBuilder().mergeFrom(input)).build();
  }

}
