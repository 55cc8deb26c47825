package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with header, result and a repeated list of item ids stored as boxed Longs.
 */
public final class RewardResponse extends GeneratedMessage
        	implements RewardResponseOrBuilder
{


	public static RewardResponseBuilder newBuilderFrom(RewardResponse from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static RewardResponse getDefaultInstance()
    {
        return defaultInstance;
    }

    /**
     * Parses the whole stream; malformed input throws dw.
     */
    public static RewardResponse parseFrom(InputStream input) throws IOException
    {
        return ((RewardResponseBuilder) newBuilder().mergeFrom(input)).buildParsed();
    }


    private RewardResponse(boolean noInit)
    {
    }

    
     RewardResponse(RewardResponseBuilder builder)
    {
        super(builder);
    }
    
    
	private static final RewardResponse defaultInstance = new RewardResponse(true);

    static {
        defaultInstance.initFields();
    }
    
    
    int bits;
    
    CommandHeader header;
    
    ResultCode result;

    List itemIds;
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        this.result = ResultCode.OK;

        // Starts as an empty list, so both loops and the count add nothing when there are no ids.
        this.itemIds = Collections.emptyList();
    }



	protected RewardResponseBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent)
    {
        return new RewardResponseBuilder(parent);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();

        if ((bits & 0x00000001) == 0x00000001) {

            output.writeMessage(1, header);
        }



        if ((bits & 0x00000002) == 0x00000002) {

            output.writeEnum(2, result.getNumber());
        }

		// Each id is written as a separate field-3 entry, not packed.
		for (int i = 0; i < itemIds.size(); ++i) {

			// Throws ClassCastException if the list holds anything other than Long.
			output.writeInt64(3, ((Long) itemIds.get(i)).longValue());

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

			size += CodedOutputStream.computeEnumSize(2, result.getNumber());

		}


		// Adds the encoded value sizes first; the tag bytes are counted separately below.
		int dataSize = 0;

        for (int i = 0; i < itemIds.size(); ++i) {

			dataSize += CodedOutputStream.computeInt64SizeNoTag(((Long) itemIds.get(i)).longValue());

        }

        size += dataSize;

        // one tag byte per item id
        size += 1 * getItemIdList().size();

        size += getUnknownFields().getSerializedSize();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.rewardResponseFieldAccessorTable;
    }




    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.rewardResponseDescriptor;
    }


    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return newBuilderForParent(parent);
    }

    public RewardResponse getDefault()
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


    public ResultCode getResult()
    {
        return result;
    }


    /**
     * Returns the stored list itself, so callers should treat it as read-only.
     */
    public List getItemIdList() {
        return itemIds;
    }



    public RewardResponseBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public RewardResponseBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    public static RewardResponseBuilder newBuilder()
    {
        return RewardResponseBuilder.create();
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
