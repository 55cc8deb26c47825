/*
 * Wraps one repeated field, items, written under field number 1. It has no presence bits, because
 * an empty list adds nothing. The default instance gets an empty list from initFields, and built
 * instances get theirs through the builder constructor that newMessage reaches. b() sums one value
 * per item plus the e_() part and caches the total. a(h) fills that cache and then writes the
 * items in list order, and getList exposes the same list as getItemsList.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemBundle
    extends com.a.a.dc
    implements GenericOrBuilder
{

    private ItemBundle(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private ItemBundle(ItemBundleBuilder itembundlebuilder)
    {
        super(itembundlebuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static ItemBundle getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return ProtocolDescriptors.itemBundleDescriptor;
    }

    private void initFields()
    {
        // Collections.emptyList is immutable, so the default instance's list cannot be grown
        // through getItemsList.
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

    /**
     * Returns the held field directly. The list is raw, so callers must cast each element.
     */
    public List getItemsList()
    {
        return items;
    }

    protected ItemBundleBuilder newBuilderWithParent(com.a.a.dg dg)
    {
        return new ItemBundleBuilder(dg);
    }

    public ItemBundleBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg dg)
    {
        return newBuilderWithParent(dg);
    }

    public ItemBundleBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.a.a.dl b_()
    {
        return ProtocolDescriptors.itemBundleAccessorTable;
    }

    @Override
    public final boolean a()
    {
        // Nothing but -1 or 1 is ever stored, so this always ends up returning true.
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
    public int b()
    {
        int i = memoizedSerializedSize;
        if(i == -1)
        {
            i = 0;
            // Each element is cast to MessageLite, so an element of any other type throws
            // ClassCastException here. With three items the total is the three per-item values
            // plus e_().b().
            for(int j = 0; j < items.size(); j++)
                i += com.a.a.h.e(1, (com.google.protobuf.MessageLite)items.get(j));

            i += e_().b();
            memoizedSerializedSize = i;
        }
        return i;
    }

    @Override
    public void a(com.a.a.h h1)
        throws IOException
    {
        // Called first so that the size cache is filled before the items are written.
        b();
        for(int i = 0; i < items.size(); i++)
            h1.b(1, (com.google.protobuf.MessageLite)items.get(i));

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

    private static final ItemBundle defaultInstance;
    List items;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static 
    {
        defaultInstance = new ItemBundle(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static ItemBundle newMessage(ItemBundleBuilder builder) {
        return new ItemBundle(builder);
    }

  /** The resource amounts, under the name the union event screen reads. */
  public java.util.List getList() {
    return getItemsList();
  }
}
