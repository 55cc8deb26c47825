package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Message with an optional header (field 1) and an int count (field 2).
 */
public final class ItemUse extends GeneratedMessage
        	implements ItemUseOrBuilder
{


	public static ItemUseBuilder newBuilderFrom(ItemUse from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static ItemUse getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.itemUseDescriptor;
    }


    private ItemUse(boolean noInit)
    {
    }

    
     ItemUse(ItemUseBuilder builder)
    {
        super(builder);
    }
    
    
	private static final ItemUse defaultInstance = new ItemUse(true);

    static {
        defaultInstance.initFields();
    }
    
    
    int bits;
    
    CommandHeader header;
    
    int count;
    
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        // When count is unset, getCount returns 0, so check hasCount to tell an unset count from a
        // real zero.
        this.count = 0;
    }



	protected ItemUseBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent)

    {
        return new ItemUseBuilder(parent);
    }

    /**
     * Calls b() first so that the header's size is cached before it is written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();

        if ((bits & 0x00000001) == 0x00000001) {

            output.writeMessage(1, header);
        }



        if ((bits & 0x00000002) == 0x00000002) {

			output.writeInt32(2, count);

		}


        getUnknownFields().writeTo(output);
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
     * Caches the size on the first call; a negative count takes the full varint width.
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

            size += CodedOutputStream.computeMessageSize(1, header);

        }

        if ((bits & 0x00000002) == 0x00000002) {

			size += CodedOutputStream.computeInt32Size(2, count);

		}



        size += getUnknownFields().getSerializedSize();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.itemUseFieldAccessorTable;
    }




    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return newBuilderForParent(parent);
    }

    public ItemUse getDefault()
    {
        return defaultInstance;
    }
    
    public boolean hasHeader() {

        return ((bits & 0x00000001) == 0x00000001);

    }

    public CommandHeader getHeader() {

        return header;

    }
    

	public boolean hasCount() {

        return ((bits & 0x00000002) == 0x00000002);

    }


    public int getCount()
    {
        return count;
    }


    public ItemUseBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public ItemUseBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    public static ItemUseBuilder newBuilder()
    {
        return ItemUseBuilder.create();
    }
    
    @Override
    public Message.Builder newBuilderForType()
    {
        return newBuilderInstance();
    }




    @Override
    public Message getDefaultInstanceForType()
    {
        return getDefault();
    }


}
