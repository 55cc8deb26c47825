/*
 * Carries a CommandHeader at field 1, a ResultCode status at field 2 and a repeated records list
 * at field 3. Bits 1 and 2 of bitField0 mark the two single fields as present. Built instances
 * come from a RecordListReplyBuilder through newMessage, while the static default gets its values
 * from initFields with no bits set. b() computes the size once and caches it, and a(h) calls b()
 * before writing the fields in the same order and under the same checks.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RecordListReply
    extends com.a.a.dc
    implements RecordListReplyOrBuilder
{

    /**
     * Only the static initializer calls this constructor; the -1 values mark both caches as empty.
     */
    private RecordListReply(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private RecordListReply(RecordListReplyBuilder recordlistreplybuilder)
    {
        super(recordlistreplybuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static RecordListReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return AssetRegistry.cdSlot227;
    }

    private void initFields()
    {
        location = CommandHeader.getDefaultInstance();
        // OK is what getStatus returns when bit 2 is clear. Because b() and a(h) skip unset
        // fields, this default is never written.
        status = ResultCode.OK;
        records = Collections.emptyList();
    }

    public static RecordListReplyBuilder newBuilder()
    {
        return RecordListReplyBuilder.create();
    }

    public static RecordListReplyBuilder toBuilder(RecordListReply recordlistreply)
    {
        return newBuilder().mergeFrom(recordlistreply);
    }

    public RecordListReply getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public CommandHeader getLocation()
    {
        return location;
    }

    /**
     * Check hasStatus first, because a reply whose status was never set still returns OK here.
     */
    public ResultCode getStatus()
    {
        return status;
    }

    protected RecordListReplyBuilder newBuilderWithParent(com.a.a.dg dg)
    {
        return new RecordListReplyBuilder(dg);
    }

    public RecordListReplyBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg dg)
    {
        return newBuilderWithParent(dg);
    }

    public RecordListReplyBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.a.a.dl b_()
    {
        return AssetRegistry.dlSlot228;
    }

    @Override
    public final boolean a()
    {
        // Only -1 and 1 are stored, so after its first call this returns true for every instance.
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
        return (bitField0 & 1) == 1;
    }

    public boolean hasStatus()
    {
        return (bitField0 & 2) == 2;
    }

    @Override
    public int b()
    {
        int i = 0;
        // The total is cached after the first call. With bitField0 of 1 and two records, it is the
        // location value, two per-record values and e_().b().
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.a.a.h.e(1, location);
            if((bitField0 & 2) == 2)
                j += com.a.a.h.h(2, status.a());
            for(; i < records.size(); i++)
                j += com.a.a.h.e(3, (com.google.protobuf.MessageLite)records.get(i));

            j += e_().b();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public void a(com.a.a.h h1)
        throws IOException
    {
        b();
        if((bitField0 & 1) == 1)
            h1.b(1, location);
        if((bitField0 & 2) == 2)
            h1.d(2, status.a());
        // Records are written in list order, and each is cast to MessageLite, so an element of
        // another type throws ClassCastException.
        for(int i = 0; i < records.size(); i++)
            h1.b(3, (com.google.protobuf.MessageLite)records.get(i));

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

    private static final RecordListReply defaultInstance;
    int bitField0;
    CommandHeader location;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    List records;
    ResultCode status;

    static
    {
        defaultInstance = new RecordListReply(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static RecordListReply newMessage(RecordListReplyBuilder builder) {
        return new RecordListReply(builder);
    }
}
