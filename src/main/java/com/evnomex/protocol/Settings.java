/*
 * Pairs a command header with a StatRecord as two optional nested messages, fields 1 and 2, gated
 * by bitField bits 1 and 2. The type offers no setters, so its values come through newMessage from
 * a SettingsBuilder or, for the shared default, from the static block. a() has no nested
 * requirements and always ends as true. b() caches the serialized size, and a(h) relies on that
 * cache being filled first.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class Settings extends dc implements SettingsOrBuilder {

    /**
     * Returned by both default-instance getters; its header and position are the respective
     * default instances.
     */
    private static final Settings defaultInstance;
    // Presence bits of the optional fields
    int bitField;
    CommandHeader identifier;
    StatRecord position;
    private byte memoizedIsInitialized;
    private int memoizedSize;

    public static final cd getDescriptor()
    {
        return AssetRegistry.cdSlot121;
    }

    @Override
    protected dl b_()
    {
        return AssetRegistry.dlSlot122;
    }

    protected SettingsBuilder newBuilderWithParent(dg parent)
    {
        return new SettingsBuilder(parent);
    }

    private Settings(SettingsBuilder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    private Settings(boolean noInit)
    {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    public static Settings getDefaultInstance()
    {
        return defaultInstance;
    }

    public Settings getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public boolean hasIdentifier()
    {
        // The bits are identifier 1 and position 2, so bitField 2 reports a position with no
        // header.
        return (bitField & 1) == 1;
    }

    public CommandHeader getIdentifier()
    {
        return identifier;
    }

    public boolean hasPosition()
    {
        return (bitField & 2) == 2;
    }

    public StatRecord getPosition()
    {
        return position;
    }

    private void initFields()
    {
        identifier = CommandHeader.getDefaultInstance();
        position = StatRecord.getDefaultInstance();
    }

    @Override
    public final boolean a()
    {
        // Nothing here can make this false: the first call caches 1, and the nested messages' own
        // checks are not consulted.
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized == -1)
        {
            memoizedIsInitialized = 1;
            return true;
        } else
        {
            return isInitialized == 1;
        }
    }

    @Override
    public void a(h output)
        throws IOException
    {
        // The call fills memoizedSize before any field is written; the order is then identifier,
        // then position, then the e_() value.
        b();
        if((bitField & 1) == 1) {  output.b(1, identifier); }
        if((bitField & 2) == 2) {  output.b(2, position); }
        e_().a(output);
    }

    @Override
    public int b()
    {
        // Computed on the first call as the terms for the present fields plus e_().b(), then
        // returned from the cache.
        int size = memoizedSize;
        if(size != -1)
        {
            return size;
        } else
        {
            size = 0;
            if((bitField & 1) == 1) {  size += h.e(1, identifier); }
            if((bitField & 2) == 2) {  size += h.e(2, position); }
            size += e_().b();
            memoizedSize = size;
            return size;
        }
    }

    public static SettingsBuilder newBuilder()
    {
        return SettingsBuilder.create();
    }

    public SettingsBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public static SettingsBuilder newBuilderFrom(Settings prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderWithParent(parent);
    }

    @Override
    public Message.Builder t()
    {
        return newBuilderForType();
    }

    @Override
    public Message.Builder u()
    {
        return toBuilder();
    }

    @Override
    public Message v()
    {
        return getDefaultInstanceForType();
    }

    /**
     * Runs at class load; initFields reads the CommandHeader and StatRecord default instances, so
     * those classes initialize first.
     */
    static 
    {
        defaultInstance = new Settings(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static Settings newMessage(SettingsBuilder builder) {
        return new Settings(builder);
    }
}
