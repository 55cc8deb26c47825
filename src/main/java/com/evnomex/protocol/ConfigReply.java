/*
 * Holds an optional CommandHeader under field 1 and an optional StatRecord under field 2, and bits
 * 1 and 2 of bitField0 record which of them are present. An instance comes either from the static
 * default, whose fields initFields fills while its bits stay clear, or from a ConfigReplyBuilder
 * through newMessage. Builders come from newBuilder, toBuilder or the t and u overrides. The size
 * method b() walks the present fields once and caches the total. The writer a(h) calls b() before
 * it emits the same fields in the same order.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class ConfigReply
    extends com.a.a.dc
    implements ConfigReplyOrBuilder
{

    /**
     * Only the static initializer calls this constructor. It sets both caches to the -1 "not yet
     * computed" mark and leaves bitField0 at zero, so the default reports neither field as
     * present.
     */
    private ConfigReply(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private ConfigReply(ConfigReplyBuilder configreplybuilder)
    {
        super(configreplybuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static ConfigReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return AssetRegistry.cdSlot237;
    }

    private void initFields()
    {
        location = CommandHeader.getDefaultInstance();
        settings = StatRecord.getDefaultInstance();
    }

    public static ConfigReplyBuilder newBuilder()
    {
        return ConfigReplyBuilder.create();
    }

    public static ConfigReplyBuilder toBuilder(ConfigReply configreply)
    {
        return newBuilder().mergeFrom(configreply);
    }

    public ConfigReply getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public CommandHeader getLocation()
    {
        return location;
    }

    public StatRecord getSettings()
    {
        return settings;
    }

    protected ConfigReplyBuilder newBuilderWithParent(com.a.a.dg dg)
    {
        return new ConfigReplyBuilder(dg);
    }

    public ConfigReplyBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg dg)
    {
        return newBuilderWithParent(dg);
    }

    public ConfigReplyBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.a.a.dl b_()
    {
        return AssetRegistry.dlSlot238;
    }

    @Override
    public final boolean a()
    {
        // Only -1 and 1 are ever stored here, so after the first call this keeps returning true,
        // and no field is checked.
        byte byte0 = memoizedIsInitialized;
        if(byte0 != -1)
        {
            return byte0 == 1;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public boolean hasLocation()
    {
        // Each mask maps to one field. With bitField0 equal to 3 both has methods return true, and
        // with 2 only hasSettings does.
        return (bitField0 & 1) == 1;
    }

    public boolean hasSettings()
    {
        return (bitField0 & 2) == 2;
    }

    @Override
    public int b()
    {
        // The total is computed on the first call and reused afterwards, so the fields must be
        // settled before then. A value of -1 marks the cache as empty.
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.a.a.h.e(1, location);
            if((bitField0 & 2) == 2)
                j += com.a.a.h.e(2, settings);
            j += e_().b();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public void a(com.a.a.h h1)
        throws IOException
    {
        // This call fills the size cache before anything is written. The writes below use the same
        // bit checks and field order as b(), so what they emit matches the cached total.
        b();
        if((bitField0 & 1) == 1)
            h1.b(1, location);
        if((bitField0 & 2) == 2)
            h1.b(2, settings);
        e_().a(h1);
    }

    @Override
    public com.google.protobuf.Message.Builder t()
    {
        return newBuilderForTypeInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
        return toBuilderForType();
    }

    @Override
    public com.google.protobuf.Message v()
    {
        return getDefaultInstanceForType();
    }

    private static final ConfigReply defaultInstance;
    int bitField0;
    CommandHeader location;
    StatRecord settings;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static
    {
        defaultInstance = new ConfigReply(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static ConfigReply newMessage(ConfigReplyBuilder builder) {
        return new ConfigReply(builder);
    }
}
