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
 * Message with an optional header (field 1) and a long id (field 2).
 */
public final class ClaimRequest extends GeneratedMessage
        	implements ClaimRequestOrBuilder
{


	public static ClaimRequestBuilder newBuilderFrom(ClaimRequest from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static ClaimRequest getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.claimRequestDescriptor;
    }


    private ClaimRequest(boolean noInit)
    {
    }

    
     ClaimRequest(ClaimRequestBuilder builder)
    {
        super(builder);
    }
    
    
	private static final ClaimRequest defaultInstance = new ClaimRequest(true);

    static {
        defaultInstance.initFields();
    }
    
    
    int bits;
    
    CommandHeader header;
    
    long id;
    
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        // When id is unset, getId returns 0, so check hasId to tell the two cases apart.
        this.id = 0L;
    }



	protected ClaimRequestBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent)
    {
        return new ClaimRequestBuilder(parent);
    }

    /**
     * Calls b() first so that nested sizes are cached before writing.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();

        if ((bits & 0x00000001) == 0x00000001) {

            output.writeMessage(1, header);
        }



        if ((bits & 0x00000002) == 0x00000002) {

			output.writeInt64(2, id);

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
     * Caches the size on the first call, which relies on the message being immutable.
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

			size += CodedOutputStream.computeInt64Size(2, id);

		}



        size += getUnknownFields().getSerializedSize();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.claimRequestFieldAccessorTable;
    }




    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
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
