/*
 * Carries a command header, a result status and a City, each optional and serialized as fields 1
 * to 3 behind presence bits 1, 2 and 4. parseFrom feeds an InputStream into a fresh builder and
 * returns buildParsed(). The a(h) method calls b() first, so the size is cached before writing,
 * and a() makes validity depend only on the embedded City when one is present. newMessage is the
 * builder's way into the private constructor.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;

/**
 * Message type with three optional fields: a header, a result code and an embedded City.
 */
public final class CityReply extends dc implements CityReplyOrBuilder {

    /**
     * Created in the static block with a default header, status OK and City's default instance as
     * the army.
     */
    private static final CityReply defaultInstance;
    // Presence bits of the optional fields
    int bitField;
    CommandHeader identifier;
    ResultCode status;
    City army;
    private byte memoizedIsInitialized;
    private int memoizedSize;

    public static final cd getDescriptor()
    {
        return AssetRegistry.cdSlot235;
    }

    @Override
    protected dl b_()
    {
        return AssetRegistry.dlSlot236;
    }

    protected CityReplyBuilder newBuilderWithParent(dg parent)
    {
        return new CityReplyBuilder(parent);
    }

    private CityReply(CityReplyBuilder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    private CityReply(boolean noInit)
    {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    public static CityReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public CityReply getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public boolean hasIdentifier()
    {
        // The bits are identifier 1, status 2 and army 4; for example bitField 5 reports a header
        // and an army but no status.
        return (bitField & 1) == 1;
    }

    public CommandHeader getIdentifier()
    {
        return identifier;
    }

    public boolean hasStatus()
    {
        return (bitField & 2) == 2;
    }

    public ResultCode getStatus()
    {
        return status;
    }

    public boolean hasArmy()
    {
        return (bitField & 4) == 4;
    }

    public City getArmy()
    {
        return army;
    }

    private void initFields()
    {
        identifier = CommandHeader.getDefaultInstance();
        // OK is what an unset status reports, so callers must check hasStatus to tell a sent OK
        // from an absent one.
        status = ResultCode.OK;
        army = City.getDefaultInstance();
    }

    @Override
    public final boolean a()
    {
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized == -1)
        {
            // With no army present the result is true and cached as 1; otherwise the City's own
            // a() result is cached as 1 or 0.
            if(hasArmy() && !getArmy().a())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        } else
        {
            return isInitialized == 1;
        }
    }

    @Override
    public void a(h output)
        throws IOException
    {
        // Called for its side effect of filling memoizedSize before output receives any field.
        b();
        if((bitField & 1) == 1) {  output.b(1, identifier); }
        // Status goes out through getWireCode(), and b() sizes it with the same value, so the two
        // stay consistent.
        if((bitField & 2) == 2) {  output.d(2, status.getWireCode()); }
        if((bitField & 4) == 4) {  output.b(3, army); }
        e_().a(output);
    }

    @Override
    public int b()
    {
        // Returns the cached total when it is not -1; otherwise adds a term for each present field
        // plus e_().b() and keeps the total.
        int size = memoizedSize;
        if(size != -1)
        {
            return size;
        } else
        {
            size = 0;
            if((bitField & 1) == 1) {  size += h.e(1, identifier); }
            if((bitField & 2) == 2) {  size += h.h(2, status.getWireCode()); }
            if((bitField & 4) == 4) {  size += h.e(3, army); }
            size += e_().b();
            memoizedSize = size;
            return size;
        }
    }

    /**
     * Reads all of input into a new builder and calls buildParsed(). Parse failures surface as dw.
     */
    public static CityReply parseFrom(InputStream input)
        throws dw
    {
        return ((CityReplyBuilder)newBuilder().a(input)).buildParsed();
    }

    public static CityReplyBuilder newBuilder()
    {
        return CityReplyBuilder.create();
    }

    public CityReplyBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public static CityReplyBuilder newBuilderFrom(CityReply prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public CityReplyBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderWithParent(parent);
    }

    @Override
    public Message.Builder t()
    {
        return newBuilderForType();
    }

    @Override
    public Message.Builder u()
    {
        return toBuilder();
    }

    @Override
    public Message v()
    {
        return getDefaultInstanceForType();
    }

    /**
     * The default army is City's default instance, so City must finish its static setup
     * first.
     */
    static 
    {
        defaultInstance = new CityReply(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static CityReply newMessage(CityReplyBuilder builder) {
        return new CityReply(builder);
    }
}
