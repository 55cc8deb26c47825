/*
 * Immutable message holding a command header, a result code, start and end times and a list of
 * resource values, with the bits mask recording which singular fields are present. Instances come
 * from ArmyMarchBuilder through newMessage, from parseFrom, or as the shared defaultInstance.
 * Writing with a(h) first runs b(), which computes the encoded size once and caches it. Both
 * methods walk the fields in field-number order and emit a singular field only when its bit is
 * set, while every resource element is emitted. The t, u and v overrides route the generic message
 * API to the typed builder and default helpers.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ArmyMarch extends dc
        	implements ArmyMarchOrBuilder
{


	/**
	 * Starts from an empty builder and merges from into it; toBuilder relies on this to seed a
	 * builder with the current values.
	 */
	public static ArmyMarchBuilder newBuilderFrom(ArmyMarch from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static ArmyMarch getDefaultInstance()
    {
        return defaultInstance;
    }

    public static ArmyMarch parseFrom(InputStream input) throws dw
    {
        // Feeds input into a fresh builder through its a method, then finishes with buildParsed;
        // dw is the only checked exception declared.
        return ((ArmyMarchBuilder) newBuilder().a(input)).buildParsed();
    }


    /**
     * Leaves every field at its Java default; being private, it is used only for defaultInstance,
     * whose fields are then set by the static block.
     */
    private ArmyMarch(boolean noInit)
    {
    }

    
    private ArmyMarch(ArmyMarchBuilder builder)
    {
        super(builder);
    }
    
    
	private static final ArmyMarch defaultInstance = new ArmyMarch(true);

    static {
        // initFields runs here rather than in the constructor, so the default instance gets a
        // non-null header, ResultCode.OK and an empty resource list while bits stays 0, making
        // every has method return false.
        defaultInstance.initFields();
    }
    
    
    /**
     * Presence mask: 0x1 header, 0x2 result, 0x4 startTime, 0x8 endTime. For example bits 0x5
     * means only header and startTime are written and sized; the resources list has no bit.
     */
    int bits;
    
    CommandHeader header;
    
    ResultCode result;
    
    long startTime;

    long endTime;
    
    /**
     * Raw list whose elements are cast to TypedValue in getResource and to MessageLite when
     * written and sized as field 5.
     */
    List resources;
    
	/**
	 * -1 means not yet checked; a() stores 1 on its first call.
	 */
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        this.result = ResultCode.OK;

        this.startTime = 0L;

        this.endTime = 0L;

        this.resources = Collections.emptyList();
    }



	protected ArmyMarchBuilder newBuilderForParent(dg parent)
    {
        return new ArmyMarchBuilder(parent);
    }

    public TypedValue getResource(int index)
    {
        return (TypedValue) resources.get(index);
    }

    @Override
    public void a(h output) throws IOException
    {
        // Computing the size first fills the cached size before any field is written. This method
        // must stay in step with b(): same fields, same bits, same field numbers.
        b();

        if ((bits & 0x00000001) == 0x00000001) {

            output.b(1, header);
        }



        if ((bits & 0x00000002) == 0x00000002) {

            // The enum goes out as its getWireCode value; b() sizes it with h.h on the same code,
            // so the two calls must change together.
            output.d(2, result.getWireCode());
        }



        if ((bits & 0x00000004) == 0x00000004) {

            output.b(3, startTime);
        }



        if ((bits & 0x00000008) == 0x00000008) {

			output.b(4, endTime);

		}


		// Every element is written under field number 5 in list order; an empty list writes
		// nothing.
		for (int i = 0; i < resources.size(); ++i) {

			output.b(5, (MessageLite) resources.get(i));

		}



        // Last, output is handed to the object from e_(), whose b() is also added into the cached
        // size.
        e_().a(output);
    }



    /**
     * Always reports true: the first call caches 1 and later calls read the cache; no field is
     * inspected.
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
     * -1 until b() first runs; afterwards the stored value is returned unchanged, so the fields
     * must not change once b() has been called.
     */
    private int memoizedSerializedSize = -1;



    /**
     * Sums the per-field sizes under the same bit tests as a(h), adds one entry per resource and
     * then e_().b(), and caches the total.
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

			size += h.h(2, result.getWireCode());

		}



        if ((bits & 0x00000004) == 0x00000004) {

            size += h.e(3, startTime);

        }

        if ((bits & 0x00000008) == 0x00000008) {

            size += h.e(4, endTime);

        }

        for (int i = 0; i < resources.size(); ++i) {

            size += h.e(5, (MessageLite) resources.get(i));

		}

        size += e_().b();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected dl b_()
    {
        // Returns the accessor table kept by AssetRegistry for this message type.
        return AssetRegistry.armyMarchFieldAccessorTable;
    }




    public static final cd getDescriptor()
    {
        return AssetRegistry.armyMarchDescriptor;
    }


    @Override
    protected Message.Builder b(dg parent)
    {
        // Gives the base class a builder tied to parent, through newBuilderForParent.
        return newBuilderForParent(parent);
    }

    public ArmyMarch getDefault()
    {
        return defaultInstance;
    }
    
    public boolean hasHeader() {

        return ((bits & 0x00000001) == 0x00000001);

    }

    public CommandHeader getHeader() {

        return header;

    }
    

	public boolean hasResult() {

        return ((bits & 0x00000002) == 0x00000002);

    }


    /**
     * On the default instance this is ResultCode.OK even though hasResult is false; check
     * hasResult to tell an unset result from OK.
     */
    public ResultCode getResult()
    {
        return result;
    }


    public boolean hasStartTime()
    {
        return ((bits & 0x00000004) == 0x00000004);
    }

    public long getStartTime()
    {
        return startTime;
    }

    public boolean hasEndTime()
    {
        return ((bits & 0x00000008) == 0x00000008);
    }

    public long getEndTime()
    {
        return endTime;
    }



	public int getResourceCount()
    {
        return resources.size();
    }



    public ArmyMarchBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public ArmyMarchBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    public static ArmyMarchBuilder newBuilder()
    {
        return ArmyMarchBuilder.create();
    }

    
    /**
     * Generic hooks: t gives an empty builder, u a builder seeded from this message, v the shared
     * default instance.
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
    static ArmyMarch newMessage(ArmyMarchBuilder builder) {
        return new ArmyMarch(builder);
    }
}
