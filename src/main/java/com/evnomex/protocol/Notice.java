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
 * Message with header (1), type (2), title (3) and time (4), each guarded by its own presence bit.
 */
public final class Notice extends GeneratedMessage
        	implements NoticeOrBuilder
{


    public static Notice getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.noticeDescriptor;
    }

    public static NoticeBuilder newBuilderFrom(Notice proto)
    {
        return newBuilder().mergeFrom(proto);
    }




    @Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.noticeFieldAccessorTable;
    }


	public static NoticeBuilder newBuilder()
    {
		return NoticeBuilder.create();
    }



	protected NoticeBuilder newBuilderForParent(GeneratedMessage.BuilderParent parent)

    {
        return new NoticeBuilder(parent);
    }

    public NoticeBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public NoticeBuilder toBuilder()
    {
        return newBuilderFrom(this);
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




    private Notice(boolean noInit)
    {
    }


    
     Notice(NoticeBuilder builder)
    {
        super(builder);
    }
    
    
	private static final Notice defaultInstance = new Notice(true);

    static {
        defaultInstance.initFields();
    }
    
    
    int bits;
    
    CommandHeader header;
    
    int type;
    
    /**
     * Holds either a String or its encoded bytes; the accessors convert between the two forms and
     * cache the result.
     */
    Object title;
    
    long time;
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        this.type = 0;

        // The title defaults to the empty string, so getTitle never returns null on the default
        // instance.
        this.title = "";

        this.time = 0L;
    }



    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return newBuilderForParent(parent);
    }

    public Notice getDefault()
    {
        return defaultInstance;
    }

	public boolean hasHeader() {
        return ((bits & 0x00000001) == 0x00000001);
    }


	public CommandHeader getHeader()
    {
        return header;
    }
    

	public boolean hasType() {
        return ((bits & 0x00000002) == 0x00000002);
    }


	public int getType()
    {
        return type;
    }
    

	public boolean hasTitle() {
        return ((bits & 0x00000004) == 0x00000004);
    }


    // Decodes the stored bytes and caches the string when it is valid UTF-8
	public String getTitle()
    {
        Object ref = title;

        

        if (ref instanceof String) {

			return (String) ref;

		} else {

			ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();

            // Invalid UTF-8 is not cached, so the bytes stay as they were and each call decodes
            // them again.
            if (Internal.isValidUtf8(bs)) {

				title = s;

			}

            return s;
        }
    }
    

	public boolean hasTime() {
        return ((bits & 0x00000008) == 0x00000008);
    }


	public long getTime()
    {
        return time;
    }
    

    /**
     * Replaces a cached String with its encoded bytes, so writing and sizing do the encoding only
     * once.
     */
    private ByteString getTitleBytes()
    {
        Object ref = title;

        

        if (ref instanceof String) {

			ByteString b = ByteString.copyFromUtf8((String) ref);

            title = b;

            return b;

        } else {

			return (ByteString) ref;

		}
    }




    /**
     * Title bytes are fetched through getTitleBytes, which can change the stored form of title.
     */
    @Override
	public void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();

        if ((bits & 0x00000001) == 0x00000001) {
            output.writeMessage(1, header);
        }


		if ((bits & 0x00000002) == 0x00000002) {
            output.writeInt32(2, type);
        }


        if ((bits & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getTitleBytes());
        }


		if ((bits & 0x00000008) == 0x00000008) {
            output.writeInt64(4, time);
        }



        getUnknownFields().writeTo(output);
    }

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
     * The title size uses the same cached bytes that are written later, so the two stay
     * consistent.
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

			size += CodedOutputStream.computeInt32Size(2, type);

		}

        if ((bits & 0x00000004) == 0x00000004) {

			size += CodedOutputStream.computeBytesSize(3, getTitleBytes());

		}



        if ((bits & 0x00000008) == 0x00000008) {

			size += CodedOutputStream.computeInt64Size(4, time);

		}



        size += getUnknownFields().getSerializedSize();

        memoizedSerializedSize = size;

        return size;
    }


}
