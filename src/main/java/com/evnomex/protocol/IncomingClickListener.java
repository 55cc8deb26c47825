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
 * Immutable message with an optional header (field 1) and player (field 2); presence is tracked in
 * bits.
 */
public final class IncomingClickListener extends GeneratedMessage
        	implements UnionIncomingClickListener
{


	public static UnionClickListener newBuilderFrom(IncomingClickListener proto)
    {
        return newBuilder().mergeFrom(proto);
    }

    public static IncomingClickListener getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.incomingClickListenerDescriptor;
    }

    public static UnionClickListener newBuilder()
    {
        return UnionClickListener.create();
    }

    /**
     * Used only for the shared default instance, which skips builder state and gets its fields
     * from initFields.
     */
    private IncomingClickListener(boolean noInit)
    {
    }


	 IncomingClickListener(UnionClickListener builder)
    {
        super(builder);
    }
    
    
    /**
     * Built before the static block runs, so its fields stay null until initFields is called.
     */
    private static final IncomingClickListener defaultInstance = new IncomingClickListener(true);

    static {
        defaultInstance.initFields();
    }
    
    
    int bits;
    
    CommandHeader header;
    
    PlayerProfile3 player;
    
	private byte memoizedIsInitialized = -1;



    /**
     * Message fields start as their types' default instances, never null.
     */
    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();
        this.player = PlayerProfile3.getDefaultInstance();
    }



    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return newBuilderForParent(parent);
    }


    protected UnionClickListener newBuilderForParent(GeneratedMessage.BuilderParent parent)
    {
        return new UnionClickListener(parent);
    }

    public IncomingClickListener getDefault()
    {
        return defaultInstance;
    }

    /**
     * Size is computed first so that nested size caches are filled before any bytes are written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();

        // Fields are written only when their presence bit is set, in ascending field-number order.
        if ((bits & 0x00000001) == 0x00000001) {
            output.writeMessage(1, header);
        }

        if ((bits & 0x00000002) == 0x00000002) {
            output.writeMessage(2, player);
        }



        // Unknown fields go last, so data kept from parsing survives a round trip.
        getUnknownFields().writeTo(output);
    }

	/**
	 * With no required fields this always ends up true; the byte caches the answer, where -1 means
	 * not yet checked.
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
     * The size is cached after the first call, which is sound only because the message is
     * immutable.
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

			size += CodedOutputStream.computeMessageSize(2, player);

		}



        size += getUnknownFields().getSerializedSize();

        memoizedSerializedSize = size;

        return size;
    }





    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.incomingClickListenerFieldAccessorTable;
    }


    
    public UnionClickListener newBuilderInstance()
    {
        return newBuilder();
    }

    public UnionClickListener toBuilder()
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




    public boolean hasHeader() {
        return ((bits & 0x00000001) == 0x00000001);
    }


    public CommandHeader getHeader()
    {
        return header;
    }



    public boolean hasPlayer() {
        return ((bits & 0x00000002) == 0x00000002);
    }




    public PlayerProfile3 getPlayer()
    {
        return player;
    }


}
