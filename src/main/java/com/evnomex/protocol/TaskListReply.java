/*
 * Carries a CommandHeader at field 1, a ResultCode status at field 2 and a repeated list of
 * TaskEntry values at field 3. Bits 1 and 2 of bitField0 mark the single fields as present.
 * parseFrom reads a reply from a stream through a fresh builder, and getTask and getTaskCount give
 * indexed access to the tasks. The default instance's fields come from initFields with no bits
 * set. b() sums and caches the size once, and a(h) calls it before writing location, status and
 * each task in that order.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TaskListReply
    extends com.a.a.dc
    implements TaskListReplyOrBuilder
{

    private TaskListReply(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private TaskListReply(TaskListReplyBuilder tasklistreplybuilder)
    {
        super(tasklistreplybuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static TaskListReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return AssetRegistry.cdSlot168;
    }

    private void initFields()
    {
        location = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        // The empty list makes getTaskCount return 0 on the default instance, and makes getTask
        // throw IndexOutOfBoundsException for any index.
        tasks = Collections.emptyList();
    }

    public static TaskListReplyBuilder newBuilder()
    {
        return TaskListReplyBuilder.create();
    }

    public static TaskListReplyBuilder toBuilder(TaskListReply tasklistreply)
    {
        return newBuilder().mergeFrom(tasklistreply);
    }

    public static TaskListReply parseFrom(InputStream inputstream)
        throws com.a.a.dw
    {
        // The value from the builder's a method is cast back to TaskListReplyBuilder so that
        // build() returns a TaskListReply. Failures are declared as com.a.a.dw.
        return ((TaskListReplyBuilder)newBuilder().a(inputstream)).build();
    }

    public TaskListReply getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public CommandHeader getLocation()
    {
        return location;
    }

    public ResultCode getStatus()
    {
        return status;
    }

    /**
     * Valid indexes run from 0 to getTaskCount() minus 1. Each element is cast to TaskEntry, so a
     * list holding another type fails here with ClassCastException.
     */
    public TaskEntry getTask(int i)
    {
        return (TaskEntry)tasks.get(i);
    }

    public int getTaskCount()
    {
        return tasks.size();
    }

    protected TaskListReplyBuilder newBuilderWithParent(com.a.a.dg dg)
    {
        return new TaskListReplyBuilder(dg);
    }

    public TaskListReplyBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg dg)
    {
        return newBuilderWithParent(dg);
    }

    public TaskListReplyBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.a.a.dl b_()
    {
        return AssetRegistry.dlSlot169;
    }

    @Override
    public final boolean a()
    {
        // Always true once computed, since only -1 and 1 are ever stored.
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
        // When this bit is clear, getStatus still returns OK, the value set by initFields.
        return (bitField0 & 2) == 2;
    }

    @Override
    public int b()
    {
        int i = 0;
        // Cached on the first call. Tasks have no presence bit, so each one adds its own value
        // under field 3.
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.a.a.h.e(1, location);
            if((bitField0 & 2) == 2)
                j += com.a.a.h.h(2, status.a());
            for(; i < tasks.size(); i++)
                j += com.a.a.h.e(3, (com.google.protobuf.MessageLite)tasks.get(i));

            j += e_().b();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public void a(com.a.a.h h1)
        throws IOException
    {
        // Fills the size cache before writing; the write order matches the order b() sums in.
        b();
        if((bitField0 & 1) == 1)
            h1.b(1, location);
        if((bitField0 & 2) == 2)
            h1.d(2, status.a());
        for(int i = 0; i < tasks.size(); i++)
            h1.b(3, (com.google.protobuf.MessageLite)tasks.get(i));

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

    private static final TaskListReply defaultInstance;
    int bitField0;
    CommandHeader location;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    List tasks;
    ResultCode status;

    static
    {
        defaultInstance = new TaskListReply(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static TaskListReply newMessage(TaskListReplyBuilder builder) {
        return new TaskListReply(builder);
    }
}
