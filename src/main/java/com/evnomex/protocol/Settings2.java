package com.evnomex.protocol;

/**
 * Settings with an optional target header, active flag and priority, tracked by the presence bits.
 */
public  final class Settings2 extends com.a.a.dc implements SettingsOrBuilder2  {

    // Use Settings2.newBuilder() to construct.
    private Settings2(Settings2Builder builder)
    {
        super(builder);
    }
    /**
     * Used only for the default instance. Its fields are filled by the static block at the end of
     * the class.
     */
    private Settings2(boolean noInit) {}
    
    private static final Settings2 defaultInstance = new Settings2(true);
    public static Settings2 getDefaultInstance() {
      return defaultInstance;
    }
    
    public Settings2 getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.a.a.cd
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.cdSlot201;
    }
    ;
    



    
    /**
     * Presence flags: 0x01 target, 0x02 active, 0x04 priority. Only fields whose bit is set are
     * serialized.
     */
    int bits;
    CommandHeader target;
    public boolean hasTarget() {
       return ((bits & 0x00000001) == 0x00000001);
    }
    public CommandHeader getTarget() {
       return target;
    }
    
    boolean active;
    public boolean hasActive() {
       return ((bits & 0x00000002) == 0x00000002);
    }
    public boolean getActive() {
       return active;
    }
    
    int priority;
    public boolean hasPriority() {
       return ((bits & 0x00000004) == 0x00000004);
    }
    public int getPriority() {
       return priority;
    }


  private void initFields() {
    // Non-null default, so getTarget on an absent field returns CommandHeader's default instance.
    target = CommandHeader.getDefaultInstance();
    active = false;
    priority = 0;
  }

  /**
   * Holds -1 until computed. It is always set to 1, because no field is required.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Fills the cached size before writing. Fields must not change after the first write or size
    // call.
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, target);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.a(2, active);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.a(3, priority);
    }
    e_().a(output);
  }

  /**
   * Holds -1 until computed, then cached for the life of the instance.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, target);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .b(2, active);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, priority);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  public static Settings2Builder newBuilder() { return Settings2Builder.create(); }
  public Settings2Builder createBuilder() {
    return newBuilder();
  }

  protected Settings2Builder newBuilderForParent(com.a.a.dg parent)
        {
    Settings2Builder builder = new Settings2Builder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  public static Settings2Builder builderFrom(Settings2 prototype) {
    return newBuilder().builderFrom(prototype);
  }
  public Settings2Builder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder t() {
      return createBuilder();
    }

    @Override
    protected com.a.a.dl b_() {
      return com.evnomex.protocol.AssetRegistry.dlSlot202;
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
    // Runs after defaultInstance is assigned, filling its fields in.
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static Settings2 newMessage(Settings2Builder builder) {
        return new Settings2(builder);
    }
}
