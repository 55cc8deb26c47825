/*
 * Immutable message carrying a command header and a long id, each guarded by a bit in bits.
 * Instances come from ClaimRequestBuilder through newMessage or as the shared defaultInstance.
 * a(h) calls b() first so the size is cached, then writes the present fields in field-number order
 * and hands output to e_(). b() mirrors the same bit tests to compute and memoize the size. The t,
 * u and v overrides connect the generic message API to newBuilder, toBuilder and the default
 * instance.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class ClaimRequest extends dc
        	implements ClaimRequestOrBuilder
{


	/**
	 * Merges every field of from into a new empty builder; toBuilder uses it to start editing from
	 * this message.
	 */
	public static ClaimRequestBuilder newBuilderFrom(ClaimRequest from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static ClaimRequest getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final cd getDescriptor()
    {
        return AssetRegistry.claimRequestDescriptor;
    }


    /**
     * Only the defaultInstance uses this constructor, and its fields are set afterwards by the
     * static block.
     */
    private ClaimRequest(boolean noInit)
    {
    }

    
    private ClaimRequest(ClaimRequestBuilder builder)
    {
        super(builder);
    }
    
    
	private static final ClaimRequest defaultInstance = new ClaimRequest(true);

    static {
        // Gives the default instance a non-null header and id 0 while bits stays 0, so hasHeader
        // and hasId both report false.
        defaultInstance.initFields();
    }
    
    
    /**
     * Presence mask: 0x1 header, 0x2 id; for example bits 0x2 writes only the id.
     */
    int bits;
    
    CommandHeader header;
    
    long id;
    
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        this.id = 0L;
    }



	protected ClaimRequestBuilder newBuilderForParent(dg parent)
    {
        return new ClaimRequestBuilder(parent);
    }

    @Override
    public void a(h output) throws IOException
    {
        // The size is computed and cached before writing; the bit tests here must match those in
        // b() exactly.
        b();

        if ((bits & 0x00000001) == 0x00000001) {

            output.b(1, header);
        }



        if ((bits & 0x00000002) == 0x00000002) {

			// The id is written only when bit 0x2 is set, so an id of 0 with the bit set is still
			// emitted.
			output.b(2, id);

		}


        e_().a(output);
    }



    /**
     * Always true: the first call caches 1 and nothing is checked.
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
     * Cached once and never reset, so the fields must stay fixed after the first call to b().
     */
    private int memoizedSerializedSize = -1;



    /**
     * Adds header and id sizes under their bits, then e_().b(), and stores the total for later
     * calls.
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

            size += h.e(1, header);

        }

        if ((bits & 0x00000002) == 0x00000002) {

			size += h.e(2, id);

		}



        size += e_().b();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected dl b_()
    {
        return AssetRegistry.claimRequestFieldAccessorTable;
    }




    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderForParent(parent);
    }

    public ClaimRequest getDefault()
    {
        return defaultInstance;
    }
    
    public boolean hasHeader() {

        return ((bits & 0x00000001) == 0x00000001);

    }

    public CommandHeader getHeader() {

        return header;

    }
    

	public boolean hasId() {

        return ((bits & 0x00000002) == 0x00000002);

    }


    public long getId()
    {
        return id;
    }


    public ClaimRequestBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public ClaimRequestBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    public static ClaimRequestBuilder newBuilder()
    {
        return ClaimRequestBuilder.create();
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


    @Override
    public Message v()
    {
        return getDefault();
    }

    // The builder builds through the private constructor.
    static ClaimRequest newMessage(ClaimRequestBuilder builder) {
        return new ClaimRequest(builder);
    }
}
