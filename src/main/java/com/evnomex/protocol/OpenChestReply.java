/*
 * Carries an optional CommandHeader root and ResultCode mode, tracked by bits 0x1 and 0x2, plus
 * three lists, items, nodes and edges, that have no presence bit and contribute only their
 * elements. a(output) first runs b() to fill its cached total, then writes root as field 1, mode's
 * wire code as field 2, and every element of items, nodes and edges as fields 3, 4 and 5, in that
 * order. b() sums the same pieces once per instance; the shared default instance gets empty lists
 * from the static block, and parseFrom builds from an InputStream.
 */
package com.evnomex.protocol;

import java.util.List;

public  final class OpenChestReply extends com.a.a.dc implements OpenChestReplyOrBuilder  {

    // Use OpenChestReply.newBuilder() to construct.
    private OpenChestReply(OpenChestReplyBuilder builder)
    {
        super(builder);
    }
    private OpenChestReply(boolean noInit) {}
    
    private static final OpenChestReply defaultInstance = new OpenChestReply(true);
    public static OpenChestReply getDefaultInstance() {
      return defaultInstance;
    }
    
    public OpenChestReply getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.a.a.cd
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.cdSlot134;
    }
    ;
    



    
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
    
    /**
     * The getter hands back this same List object, not a copy; on the default instance it is
     * Collections.emptyList(), which rejects changes.
     */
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
    // Empty lists here make the three loops in a(output) and b() do nothing for the default
    // instance.
    items = java.util.Collections.emptyList();
    nodes = java.util.Collections.emptyList();
    edges = java.util.Collections.emptyList();
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Only 1 is ever stored, so a() returns true every time.
    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, root);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d(2, mode.getWireCode());
    }
    // Each element is cast to com.google.protobuf.MessageLite, so every list entry must be of that type or writing
    // fails with ClassCastException.
    for (int i = 0; i < items.size(); i++) {
      output.b(3, (com.google.protobuf.MessageLite)items.get(i));
    }
    // Lists are written one whole list at a time, so all field 3 entries precede any field 4 or 5
    // entry, each in list order.
    for (int i = 0; i < nodes.size(); i++) {
      output.b(4, (com.google.protobuf.MessageLite)nodes.get(i));
    }
    for (int i = 0; i < edges.size(); i++) {
      output.b(5, (com.google.protobuf.MessageLite)edges.get(i));
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // Returns the first computed total on later calls, so lists changed after that point are not
    // reflected.
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, root);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .h(2, mode.getWireCode());
    }
    // Each element adds its own com.a.a.h.e amount for its field number with no grouping, so three
    // items and two nodes mean five separate additions.
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h
        .e(3, (com.google.protobuf.MessageLite)items.get(i));
    }
    for (int i = 0; i < nodes.size(); i++) {
      size += com.a.a.h
        .e(4, (com.google.protobuf.MessageLite)nodes.get(i));
    }
    for (int i = 0; i < edges.size(); i++) {
      size += com.a.a.h
        .e(5, (com.google.protobuf.MessageLite)edges.get(i));
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  public static OpenChestReplyBuilder newBuilder() { return OpenChestReplyBuilder.create(); }
  public OpenChestReplyBuilder createBuilder() {
    return newBuilder();
  }

  protected OpenChestReplyBuilder newBuilderForParent(com.a.a.dg parent)
        {
    OpenChestReplyBuilder builder = new OpenChestReplyBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  public static OpenChestReplyBuilder builderFrom(OpenChestReply prototype) {
    return newBuilder().builderFrom(prototype);
  }
  public OpenChestReplyBuilder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder t() {
      return createBuilder();
    }

    @Override
    protected com.a.a.dl b_() {
      return com.evnomex.protocol.AssetRegistry.dlSlot135;
    }
     
@Override
public com.google.protobuf.Message.Builder u() {
      return toBuilder();
    }
@Override
public com.google.protobuf.Message v() {
    return getDefaultInstanceRef();
  }

  static {
    defaultInstance.initFields();
  }

    public static OpenChestReply parseFrom(java.io.InputStream input) 
        throws com.a.a.dw {
    // newBuilder().a(input) is cast back to OpenChestReplyBuilder and then built.
    return ((OpenChestReplyBuilder) newBuilder().a(input)).build();
  }

    // The builder builds through the private constructor.
    static OpenChestReply newMessage(OpenChestReplyBuilder builder) {
        return new OpenChestReply(builder);
    }
}
