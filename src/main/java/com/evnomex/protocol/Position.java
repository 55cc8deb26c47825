package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional id (field 1) and a repeated troop list (field 2).
 */
public final class Position extends GeneratedMessage
        	implements PositionOrBuilder
{


    public static Position getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.positionDescriptor;
    }

    @Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.positionFieldAccessorTable;
    }

    public static ExploreEntryListBuilder newBuilderFrom(Position proto)
    {
        return newBuilder().mergeFrom(proto);
    }



	public static ExploreEntryListBuilder newBuilder()
    {
        return ExploreEntryListBuilder.create();
    }

	public ExploreEntryListBuilder newBuilderInstance()
    {
        return newBuilder();
    }


    public ExploreEntryListBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType()
    {
        return newBuilderInstance();
    }


	public Position getDefault()
	{
		return defaultInstance;
	}
    

    @Override
	public Message getDefaultInstanceForType()
    {
        return getDefault();
    }




    private Position(boolean noInit)
    {
    }


	 Position(ExploreEntryListBuilder builder)
    {
        super(builder);
    }
    
    
    private static final Position defaultInstance = new Position(true);

    static {
        defaultInstance.initFields();
    }
    
    
    int bits;
    
    long id;
    
    List troops;

    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.id = 0L;

        // An empty list rather than null, so the loops and counts below work with no troops.
        this.troops = Collections.emptyList();
    }



    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return newBuilderForParent(parent);
    }


	protected ExploreEntryListBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent)
    {
        return new ExploreEntryListBuilder(parent);
    }

    /**
     * The troops carry no presence bit; each element is written under field 2, in list order.
     */
    @Override
	public void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();

        if ((bits & 0x00000001) == 0x00000001) {
            output.writeInt64(1, id);
        }


		for (int i = 0; i < troops.size(); ++i) {

			output.writeMessage(2, (MessageLite) troops.get(i));
        }



        getUnknownFields().writeTo(output);
    }


    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getTroopCount() - 1.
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
     * Always true, since no field is required.
     */
    @Override
	public final boolean isInitialized()
    {

        byte isInitialized = memoizedIsInitialized;



        if (isInitialized != -1) {

			return isInitialized == 1;

		} else {

			memoizedIsInitialized = 1;

		}



        return true;
    }

    private int memoizedSerializedSize = -1;



    /**
     * The troop entries are summed separately, so an empty list adds nothing.
     */
    @Override
	public int getSerializedSize()
    {
        int size = memoizedSerializedSize;

        if (size != -1) {

            return size;

        } else {

            size = 0;

        }



        if ((bits & 0x00000001) == 0x00000001) {

			size += CodedOutputStream.computeInt64Size(1, id);

		}



        for (int i = 0; i < troops.size(); ++i) {

            size += CodedOutputStream.computeMessageSize(2, (MessageLite) troops.get(i));

		}



        size += getUnknownFields().getSerializedSize();

        memoizedSerializedSize = size;

        return size;
    }


	public boolean hasId() {
        return ((bits & 0x00000001) == 0x00000001);
    }


	public long getId()
    {
        return id;
    }


}
