package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional location, optional status and repeated tasks as field 3.
 */
public final class TaskListReply
    extends com.google.protobuf.GeneratedMessage
    implements TaskListReplyOrBuilder
{

    private TaskListReply(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

     TaskListReply(TaskListReplyBuilder tasklistreplybuilder)
    {
        super(tasklistreplybuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static TaskListReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.taskListReplyDescriptor;
    }

    /**
     * Unset fields read as these defaults instead of null.
     */
    private void initFields()
    {
        location = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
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
        throws IOException
    {
        // The cast narrows the builder returned by the inherited merge.
        return ((TaskListReplyBuilder)newBuilder().mergeFrom(inputstream)).build();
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
     * Throws IndexOutOfBoundsException when i is outside 0 to getTaskCount()-1.
     */
    public TaskEntry getTask(int i)
    {
        return (TaskEntry)tasks.get(i);
    }

    public int getTaskCount()
    {
        return tasks.size();
    }

    protected TaskListReplyBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return new TaskListReplyBuilder(dg);
    }

    public TaskListReplyBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return newBuilderWithParent(dg);
    }

    public TaskListReplyBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.taskListReplyFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        // Cached after the first call; there are no required fields, so this is always true.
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
    public int getSerializedSize()
    {
        int i = 0;
        int j = memoizedSerializedSize;
        // Cached because the layout cannot change after build.
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, location);
            if((bitField0 & 2) == 2)
                j += com.google.protobuf.CodedOutputStream.computeEnumSize(2, status.getNumber());
            for(; i < tasks.size(); i++)
                j += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (com.google.protobuf.MessageLite)tasks.get(i));

            j += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream h1)
        throws IOException
    {
        // The size pass must run first so nested length prefixes are already known.
        getSerializedSize();
        if((bitField0 & 1) == 1)
            h1.writeMessage(1, location);
        if((bitField0 & 2) == 2)
            h1.writeEnum(2, status.getNumber());
        for(int i = 0; i < tasks.size(); i++)
            h1.writeMessage(3, (com.google.protobuf.MessageLite)tasks.get(i));

        getUnknownFields().writeTo(h1);
    }

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType()
    {
        return newBuilderForTypeInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder toBuilder()
    {
        return toBuilderForType();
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
}
