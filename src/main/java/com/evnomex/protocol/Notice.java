/*
 * Immutable message with a command header, an int type, a title and a long time, each present only
 * when its bit in bits is set. Instances come from NoticeBuilder through newMessage or as the
 * shared defaultInstance. The title field holds either a String or an f value: getTitle and
 * getTitleBytes each convert it on demand and store the converted form back. a(h) calls b() first
 * to cache the size, then writes present fields in order 1 to 4 and hands output to e_(); b()
 * sizes the title through getTitleBytes too.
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

public final class Notice extends dc
        	implements NoticeOrBuilder
{


    public static Notice getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final cd getDescriptor()
    {
        return AssetRegistry.noticeDescriptor;
    }

    /**
     * Merges proto into a new empty builder; toBuilder uses this.
     */
    public static NoticeBuilder newBuilderFrom(Notice proto)
    {
        return newBuilder().mergeFrom(proto);
    }




    @Override
	protected dl b_()
    {
        return AssetRegistry.noticeFieldAccessorTable;
    }


	public static NoticeBuilder newBuilder()
    {
		return NoticeBuilder.create();
    }



	protected NoticeBuilder newBuilderForParent(dg parent)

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

    /**
     * t returns an empty builder, u one seeded from this message, v the default instance.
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




    /**
     * Only defaultInstance is built here; the static block then calls initFields.
     */
    private Notice(boolean noInit)
    {
    }


    
    private Notice(NoticeBuilder builder)
    {
        super(builder);
    }
    
    
	private static final Notice defaultInstance = new Notice(true);

    static {
        // Gives the default instance a header, type 0, a String title and time 0, with bits 0 so
        // every has method returns false.
        defaultInstance.initFields();
    }
    
    
    /**
     * Presence mask: 0x1 header, 0x2 type, 0x4 title, 0x8 time; for example bits 0xC writes only
     * title and time.
     */
    int bits;
    
    CommandHeader header;
    
    int type;
    
    /**
     * Holds either a String or an f; the getters swap between the two forms and store the result,
     * so code reading this field directly must handle both types.
     */
    Object title;
    
    long time;
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        this.type = 0;

        this.title = "";

        this.time = 0L;
    }



    @Override
    protected Message.Builder b(dg parent)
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

			f bs = (f) ref;

            String s = bs.b();

            if (dt.a(bs)) {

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
     * Converts a String title once through f.a and stores the result, so the next serialization
     * reuses it; getTitle later swaps back to a String when dt.a accepts the bytes.
     */
    private f getTitleBytes()
    {
        Object ref = title;

        

        if (ref instanceof String) {

			f b = f.a((String) ref);

            title = b;

            return b;

        } else {

			return (f) ref;

		}
    }




    @Override
	public void a(h output) throws IOException
    {
        // Caches the size before writing; b() also calls getTitleBytes, so after it runs title
        // already holds the f form.
        b();

        if ((bits & 0x00000001) == 0x00000001) {
            output.b(1, header);
        }


		if ((bits & 0x00000002) == 0x00000002) {
            output.a(2, type);
        }


        if ((bits & 0x00000004) == 0x00000004) {
            // Title is written as field 3 from its f form, the same form b() sizes with h.c.
            output.a(3, getTitleBytes());
        }


		if ((bits & 0x00000008) == 0x00000008) {
            output.b(4, time);
        }



        e_().a(output);
    }

	/**
	 * Always true: the first call caches 1 and no field is checked.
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
     * -1 until first computed; the value is kept for good, so fields must not change after b() has
     * run.
     */
    private int memoizedSerializedSize = -1;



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

			size += h.e(2, type);

		}

        // Calling getTitleBytes here can replace a String title with its f form as a side effect
        // of sizing.
        if ((bits & 0x00000004) == 0x00000004) {

			size += h.c(3, getTitleBytes());

		}



        if ((bits & 0x00000008) == 0x00000008) {

			size += h.e(4, time);

		}



        size += e_().b();

        memoizedSerializedSize = size;

        return size;
    }

    // The builder builds through the private constructor.
    static Notice newMessage(NoticeBuilder builder) {
        return new Notice(builder);
    }
}
