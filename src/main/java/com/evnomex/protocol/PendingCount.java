/*
 * Immutable message with a name and three int counters (count, total, queued), each present only
 * when its bit in bits is set. Instances come from PendingCountBuilder through newMessage or as
 * the shared defaultInstance, and its descriptor and accessor table come from TypeRegistry. The
 * name field holds either a String or an f: getName and getNameBytes each convert on demand and
 * store the converted form. a(h) calls b() first to cache the size, then writes present fields in
 * order 1 to 4 and hands output to e_(); b() uses the same bits.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.Message;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;

/**
 * Implements ServerOrBuilder rather than an interface named after this class.
 */
public final class PendingCount extends dc
        	implements ServerOrBuilder
{


	/**
	 * Merges from into a fresh builder; toBuilder uses this to seed an editable copy.
	 */
	public static PendingCountBuilder newBuilderFrom(PendingCount from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static PendingCount getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final cd getDescriptor()
    {
        return TypeRegistry.pendingCountDescriptor;
    }


    /**
     * Used only for defaultInstance, which the static block then fills through initFields.
     */
    private PendingCount(boolean noInit)
    {
    }

    
    private PendingCount(PendingCountBuilder builder)
    {
        super(builder);
    }
    
    
	private static final PendingCount defaultInstance = new PendingCount(true);

    static {
        // Default instance gets a String name and zeroed counters, with bits 0 so every has method
        // returns false.
        defaultInstance.initFields();
    }
    
    
    /**
     * Presence mask: 0x1 name, 0x2 count, 0x4 total, 0x8 queued; for example bits 0x6 writes only
     * count and total.
     */
    int bits;
    
    /**
     * Holds either a String or an f; getName and getNameBytes replace one form with the other, so
     * direct readers must handle both.
     */
    Object name;
    
    int count;

    int total;
    
    int queued;
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.name = "";

        this.count = 0;

        this.total = 0;

        this.queued = 0;
    }



	protected PendingCountBuilder newBuilderForParent(dg parent)
    {
        return new PendingCountBuilder(parent);
    }

    

    @Override
    public void a(h output) throws IOException
    {
        // Size is cached before writing; because b() sizes the name through getNameBytes, name is
        // already in f form by the time field 1 is written.
        b();

        if ((bits & 0x00000001) == 0x00000001) {

            output.a(1, getNameBytes());
        }



        if ((bits & 0x00000002) == 0x00000002) {

            output.a(2, count);
        }



        if ((bits & 0x00000004) == 0x00000004) {

            output.a(3, total);
        }



        if ((bits & 0x00000008) == 0x00000008) {

			output.a(4, queued);

		}


        e_().a(output);
    }



    /**
     * Always true: caches 1 on first call and checks nothing.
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
     * Memoized once and never reset, so fields must stay fixed after the first b().
     */
    private int memoizedSerializedSize = -1;



    /**
     * Sums name, count, total and queued sizes under their bits, adds e_().b() and caches the
     * result.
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

            size += h.c(1, getNameBytes());

        }

        if ((bits & 0x00000002) == 0x00000002) {

			size += h.e(2, count);

		}



        if ((bits & 0x00000004) == 0x00000004) {

            size += h.e(3, total);

        }

        if ((bits & 0x00000008) == 0x00000008) {

            size += h.e(4, queued);

        }

        size += e_().b();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected dl b_()
    {
        return TypeRegistry.pendingCountFieldAccessorTable;
    }


    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderForParent(parent);
    }

    public PendingCount getDefault()
    {
        return defaultInstance;
    }
    
    public boolean hasName() {

        return ((bits & 0x00000001) == 0x00000001);

    }

    // Decodes the stored bytes and caches the string when it is valid UTF-8
    public String getName()
    {
        Object ref = name;

        

        if (ref instanceof String) {

			return (String) ref;

		} else {

			f bs = (f) ref;

            String s = bs.b();

            if (dt.a(bs)) {

				name = s;

			}

            return s;
        }
    }
    

	public boolean hasCount() {

        return ((bits & 0x00000002) == 0x00000002);

    }


    /**
     * Returns 0 when hasCount is false on the default instance; hasCount separates unset from
     * zero.
     */
    public int getCount()
    {
        return count;
    }


    public boolean hasTotal()
    {
        return ((bits & 0x00000004) == 0x00000004);
    }

    public int getTotal()
    {
        return total;
    }

    public boolean hasQueued()
    {
        return ((bits & 0x00000008) == 0x00000008);
    }

    public int getQueued()
    {
        return queued;
    }

    /**
     * Converts a String name once through f.a and stores the result, so later writes reuse it;
     * getName swaps it back when dt.a accepts the bytes.
     */
    private f getNameBytes()
    {
        Object ref = name;

        

        if (ref instanceof String) {

			f b = f.a((String) ref);

            name = b;

            return b;

        } else {

			return (f) ref;

		}

	}

    public PendingCountBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public PendingCountBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    public static PendingCountBuilder newBuilder()
    {
        return PendingCountBuilder.create();
    }

    
    /**
     * t gives an empty builder, u one seeded from this message, v the default instance.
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
    static PendingCount newMessage(PendingCountBuilder builder) {
        return new PendingCount(builder);
    }
}
