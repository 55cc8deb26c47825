package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with header, result code, start and end time, and a repeated list of resources.
 */
public final class ArmyMarch extends GeneratedMessage
        	implements ArmyMarchOrBuilder
{


	public static ArmyMarchBuilder newBuilderFrom(ArmyMarch from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static ArmyMarch getDefaultInstance()
    {
        return defaultInstance;
    }

    /**
     * Parses the whole stream through the builder; malformed input throws dw.
     */
    public static ArmyMarch parseFrom(InputStream input) throws IOException
    {
        return ((ArmyMarchBuilder) newBuilder().mergeFrom(input)).buildParsed();
    }


    private ArmyMarch(boolean noInit)
    {
    }

    
     ArmyMarch(ArmyMarchBuilder builder)
    {
        super(builder);
    }
    
    
	private static final ArmyMarch defaultInstance = new ArmyMarch(true);

    static {
        defaultInstance.initFields();
    }
    
    
    int bits;
    
    CommandHeader header;
    
    ResultCode result;
    
    long startTime;

    long endTime;
    
    List resources;
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        // The result defaults to OK, so an unset result reads the same as a success.
        this.result = ResultCode.OK;

        this.startTime = 0L;

        this.endTime = 0L;

        this.resources = Collections.emptyList();
    }



	protected ArmyMarchBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent)
    {
        return new ArmyMarchBuilder(parent);
    }

    /**
     * Throws IndexOutOfBoundsException when index is out of range for resources.
     */
    public MarchResource getResource(int index)
    {
        return (MarchResource) resources.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();

        if ((bits & 0x00000001) == 0x00000001) {

            output.writeMessage(1, header);
        }



        if ((bits & 0x00000002) == 0x00000002) {

            // The enum goes on the wire as its wire code and is written as an enum field.
            output.writeEnum(2, result.getNumber());
        }



        if ((bits & 0x00000004) == 0x00000004) {

            output.writeInt64(3, startTime);
        }



        if ((bits & 0x00000008) == 0x00000008) {

			output.writeInt64(4, endTime);

		}


		// Resources have no presence bit; an empty list writes nothing.
		for (int i = 0; i < resources.size(); ++i) {

			output.writeMessage(5, (MessageLite) resources.get(i));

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

			// Sized from the same wire code that is written, so the cached size matches the
			// output.
			size += CodedOutputStream.computeEnumSize(2, result.getNumber());

		}



        if ((bits & 0x00000004) == 0x00000004) {

            size += CodedOutputStream.computeInt64Size(3, startTime);

        }

        if ((bits & 0x00000008) == 0x00000008) {

            size += CodedOutputStream.computeInt64Size(4, endTime);

        }

        for (int i = 0; i < resources.size(); ++i) {

            size += CodedOutputStream.computeMessageSize(5, (MessageLite) resources.get(i));

		}

        size += getUnknownFields().getSerializedSize();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.armyMarchFieldAccessorTable;
    }




    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.armyMarchDescriptor;
    }


    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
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
