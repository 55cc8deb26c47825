package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message holding only a repeated list of items as field 1, with no presence bits.
 */
public final class ItemBundle
    extends com.google.protobuf.GeneratedMessage
    implements GenericOrBuilder
{

    private ItemBundle(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

     ItemBundle(ItemBundleBuilder itembundlebuilder)
    {
        super(itembundlebuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static ItemBundle getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return ProtocolDescriptors.itemBundleDescriptor;
    }

    /**
     * Starts empty so getItemsList never returns null.
     */
    private void initFields()
    {
        items = Collections.emptyList();
    }

    public static ItemBundleBuilder newBuilder()
    {
        return ItemBundleBuilder.create();
    }

    public static ItemBundleBuilder toBuilder(ItemBundle itembundle)
    {
        return newBuilder().mergeFrom(itembundle);
    }

    public ItemBundle getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public List getItemsList()
    {
        return items;
    }

    protected ItemBundleBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return new ItemBundleBuilder(dg);
    }

    public ItemBundleBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return newBuilderWithParent(dg);
    }

    public ItemBundleBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ProtocolDescriptors.itemBundleAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        // Always true after the first call, since there are no required fields.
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

    @Override
    public int getSerializedSize()
    {
        // Memoized; an empty list plus no unknown fields gives 0.
        int i = memoizedSerializedSize;
        if(i == -1)
        {
            i = 0;
            for(int j = 0; j < items.size(); j++)
                i += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (com.google.protobuf.MessageLite)items.get(j));

            i += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = i;
        }
        return i;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream h1)
        throws IOException
    {
        // The size pass must run first so each item's length prefix is already known.
        getSerializedSize();
        for(int i = 0; i < items.size(); i++)
            h1.writeMessage(1, (com.google.protobuf.MessageLite)items.get(i));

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


    private static final ItemBundle defaultInstance;
    List items;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static 
    {
        defaultInstance = new ItemBundle(true);
        defaultInstance.initFields();
    }
}
