/*
 * Immutable message pairing a long id with a repeated list of Troop messages. Only id has a
 * presence bit; every troop is always written. Instances come from PositionBuilder through
 * newMessage or as the shared defaultInstance. a(h) first calls b() to cache the size, then writes
 * id as field 1 when present, each troop as field 2 in list order, and finally hands output to
 * e_(). The t, u and v overrides route the generic message API to the builder helpers and the
 * default instance.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Position extends dc
        	implements PositionOrBuilder
{


    public static Position getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final cd getDescriptor()
    {
        return AssetRegistry.positionDescriptor;
    }

    @Override
	protected dl b_()
    {
        return AssetRegistry.positionFieldAccessorTable;
    }

    /**
     * Merges proto into a new empty builder; toBuilder uses it.
     */
    public static PositionBuilder newBuilderFrom(Position proto)
    {
        return newBuilder().mergeFrom(proto);
    }



	public static PositionBuilder newBuilder()
    {
        return PositionBuilder.create();
    }

	public PositionBuilder newBuilderInstance()
    {
        return newBuilder();
    }


    public PositionBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    /**
     * t returns an empty builder, u one seeded from this message, v the default instance.
     */
    @Override
    public Message.Builder t()
    {
        return newBuilderInstance();
    }

    @Override
	public Message.Builder u()
    {
        return toBuilder();
    }

	public Position getDefault()
	{
		return defaultInstance;
	}
    

    @Override
	public Message v()
    {
        return getDefault();
    }




    /**
     * Used only for defaultInstance, whose fields the static block sets.
     */
    private Position(boolean noInit)
    {
    }


	private Position(PositionBuilder builder)
    {
        super(builder);
    }
    
    
    private static final Position defaultInstance = new Position(true);

    static {
        // Default instance gets id 0 and an empty troop list, so getTroopCount returns 0 and hasId
        // is false.
        defaultInstance.initFields();
    }
    
    
    /**
     * Only bit 0x1, for id, is used; troops has no presence bit.
     */
    int bits;
    
    long id;
    
    /**
     * Raw list whose elements are cast to Troop in getTroop and to MessageLite when written and
     * sized.
     */
    List troops;

    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.id = 0L;

        this.troops = Collections.emptyList();
    }



    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderForParent(parent);
    }


	protected PositionBuilder newBuilderForParent(dg parent)
    {
        return new PositionBuilder(parent);
    }

    @Override
	public void a(h output) throws IOException
    {
        // Caches the size first; fields and field numbers written here must match b().
        b();

        if ((bits & 0x00000001) == 0x00000001) {
            output.b(1, id);
        }


		// Each troop goes out as field 2 in list order; an empty list writes nothing.
		for (int i = 0; i < troops.size(); ++i) {

			output.b(2, (MessageLite) troops.get(i));
        }



        e_().a(output);
    }


    /**
     * Throws the list's index exception when index is outside 0 to getTroopCount() - 1.
     */
    public Troop getTroop(int index)
    {
        return (Troop) troops.get(index);
    }

    public int getTroopCount()
    {
        return troops.size();
    }



    /**
     * Always true: the first call caches 1, and troops are not checked.
     */
    @Override
	public final boolean a()
    {

        byte isInitialized = memoizedIsInitialized;



        if (isInitialized != -1) {

			return isInitialized == 1;

		} else {

			memoizedIsInitialized = 1;

		}



        return true;
    }

    /**
     * -1 until first computed; never reset, so the id and list must not change after b() has run.
     */
    private int memoizedSerializedSize = -1;



    /**
     * Adds the id size under its bit, one size per troop, then e_().b(), and caches the total.
     */
    @Override
	public int b()
    {
        int size = memoizedSerializedSize;

        if (size != -1) {

            return size;

        } else {

            size = 0;

        }



        if ((bits & 0x00000001) == 0x00000001) {

			size += h.e(1, id);

		}



        for (int i = 0; i < troops.size(); ++i) {

            size += h.e(2, (MessageLite) troops.get(i));

		}



        size += e_().b();

        memoizedSerializedSize = size;

        return size;
    }


	public boolean hasId() {
        return ((bits & 0x00000001) == 0x00000001);
    }


	/**
	 * Returns 0 when hasId is false on the default instance.
	 */
	public long getId()
    {
        return id;
    }

    // The builder builds through the private constructor.
    static Position newMessage(PositionBuilder builder) {
        return new Position(builder);
    }
}
