package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Message with name (1) and three int counters (2 to 4), each guarded by a presence bit.
 */
public final class PendingCount extends GeneratedMessage
        	implements ServerOrBuilder
{


	public static PendingCountBuilder newBuilderFrom(PendingCount from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static PendingCount getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TypeRegistry.pendingCountDescriptor;
    }


    private PendingCount(boolean noInit)
    {
    }

    
     PendingCount(PendingCountBuilder builder)
    {
        super(builder);
    }
    
    
	private static final PendingCount defaultInstance = new PendingCount(true);

    static {
        defaultInstance.initFields();
    }
    
    
    int bits;
    
    /**
     * Holds either a String or its encoded bytes and switches lazily between the two forms.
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



	protected PendingCountBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent)
    {
        return new PendingCountBuilder(parent);
    }

    

    /**
     * Calls b() first, and that call also converts name to bytes through getNameBytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();

        if ((bits & 0x00000001) == 0x00000001) {

            output.writeBytes(1, getNameBytes());
        }



        if ((bits & 0x00000002) == 0x00000002) {

            output.writeInt32(2, count);
        }



        if ((bits & 0x00000004) == 0x00000004) {

            output.writeInt32(3, total);
        }



        if ((bits & 0x00000008) == 0x00000008) {

			output.writeInt32(4, queued);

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
     * Once cached, the size is not recomputed.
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

            size += CodedOutputStream.computeBytesSize(1, getNameBytes());

        }

        if ((bits & 0x00000002) == 0x00000002) {

			size += CodedOutputStream.computeInt32Size(2, count);

		}



        if ((bits & 0x00000004) == 0x00000004) {

            size += CodedOutputStream.computeInt32Size(3, total);

        }

        if ((bits & 0x00000008) == 0x00000008) {

            size += CodedOutputStream.computeInt32Size(4, queued);

        }

        size += getUnknownFields().getSerializedSize();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return TypeRegistry.pendingCountFieldAccessorTable;
    }


    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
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

			ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();

            // Invalid UTF-8 is not cached, so the bytes are decoded again on every call.
            if (Internal.isValidUtf8(bs)) {

				name = s;

			}

            return s;
        }
    }
    

	public boolean hasCount() {

        return ((bits & 0x00000002) == 0x00000002);

    }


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
     * Caches the encoded form in place of the String, so the message is encoded only once.
     */
    private ByteString getNameBytes()
    {
        Object ref = name;

        

        if (ref instanceof String) {

			ByteString b = ByteString.copyFromUtf8((String) ref);

            name = b;

            return b;

        } else {

			return (ByteString) ref;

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
