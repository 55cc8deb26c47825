/*
 * Server reply message carrying a CommandHeader, a ResultCode, two integer counters, a boolean
 * flag, an integer level and nine text fields, each optional field tracked by one bit of bits from
 * 0x1 (field 1) to 0x4000 (field 15). Text fields are held as either a String or a com.a.a.f, and
 * the getters and private *Bytes helpers swap the stored form on demand. parseFrom reads a stream
 * through a fresh builder and buildParsed, while a(output) writes the present fields in
 * field-number order once b() has computed and cached the size. Its descriptor and field table
 * come from ProtoSchemas.
 */
package com.evnomex.protocol;

import java.io.InputStream;

public final class ServerMessage extends com.a.a.dc implements ServerMessageOrBuilder {

    private static final ServerMessage DEFAULT_INSTANCE;
    /**
     * Bit 0x1 is field 1 (header), each following bit doubles up to 0x4000 for field 15 (tag);
     * e.g. bits = 0x12 marks result (0x2) and name (0x10), so a(output) writes only fields 2 and
     * 5.
     */
    int bits;
    CommandHeader header;
    /**
     * Serialized through getWireCode() rather than as the enum itself; the default instance holds
     * ResultCode.OK.
     */
    ResultCode result;
    int count;
    int sequence;
    /**
     * This and the eight text fields after label through tag each hold a String or a com.a.a.f;
     * whichever form a getter or *Bytes helper last returned stays stored.
     */
    Object name;
    Object label;
    boolean enabled;
    int level;
    Object host;
    Object address;
    Object token;
    Object region;
    Object server;
    Object channel;
    Object tag;

    public static final com.a.a.cd getDescriptor() {
        return ProtoSchemas.versionDescriptor;
    }

    public static ServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ServerMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected com.a.a.dl b_() {
        return ProtoSchemas.versionFieldTable;
    }

    public boolean hasHeader() {
        return (bits & 0x1) == 0x1;
    }

    /**
     * On the default instance this is CommandHeader's default rather than null.
     */
    public CommandHeader getHeader() {
        return header;
    }

    public boolean hasResult() {
        return (bits & 0x2) == 0x2;
    }

    /**
     * Returns ResultCode.OK on the default instance, not null, even though hasResult is false
     * there.
     */
    public ResultCode getResult() {
        return result;
    }

    public boolean hasCount() {
        return (bits & 0x4) == 0x4;
    }

    public int getCount() {
        return count;
    }

    public boolean hasSequence() {
        return (bits & 0x8) == 0x8;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean hasName() {
        return (bits & 0x10) == 0x10;
    }

    /**
     * A stored com.a.a.f is converted with b(); the String replaces it only when com.a.a.dt.a(b)
     * returns true, otherwise every call converts again.
     */
    public String getName() {

        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Converts a String name once through com.a.a.f.a and stores it, so the size pass and the
     * write both reuse that object.
     */
    private com.a.a.f getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            name = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasLabel() {
        return (bits & 0x20) == 0x20;
    }

    /**
     * Same lazy conversion as getName, caching the String back into label.
     */
    public String getLabel() {

        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                label = s;
            }
            return s;
        }
    }

    private com.a.a.f getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            label = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasEnabled() {
        return (bits & 0x40) == 0x40;
    }

    /**
     * A false result is only known to be set when hasEnabled (bit 0x40) is true.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasLevel() {
        return (bits & 0x80) == 0x80;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasHost() {
        return (bits & 0x100) == 0x100;
    }

    /**
     * Same lazy conversion as getName, applied to host.
     */
    public String getHost() {

        Object ref = host;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                host = s;
            }
            return s;
        }
    }

    private com.a.a.f getHostBytes() {
        Object ref = host;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            host = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasAddress() {
        return (bits & 0x200) == 0x200;
    }

    /**
     * Same lazy conversion as getName, applied to address.
     */
    public String getAddress() {

        Object ref = address;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                address = s;
            }
            return s;
        }
    }

    private com.a.a.f getAddressBytes() {
        Object ref = address;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            address = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasToken() {
        return (bits & 0x400) == 0x400;
    }

    /**
     * Same lazy conversion as getName, applied to token.
     */
    public String getToken() {

        Object ref = token;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                token = s;
            }
            return s;
        }
    }

    private com.a.a.f getTokenBytes() {
        Object ref = token;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            token = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasRegion() {
        return (bits & 0x800) == 0x800;
    }

    /**
     * Same lazy conversion as getName, applied to region.
     */
    public String getRegion() {

        Object ref = region;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                region = s;
            }
            return s;
        }
    }

    private com.a.a.f getRegionBytes() {
        Object ref = region;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            region = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasServer() {
        return (bits & 0x1000) == 0x1000;
    }

    /**
     * Same lazy conversion as getName, applied to server.
     */
    public String getServer() {

        Object ref = server;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                server = s;
            }
            return s;
        }
    }

    private com.a.a.f getServerBytes() {
        Object ref = server;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            server = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasChannel() {
        return (bits & 0x2000) == 0x2000;
    }

    /**
     * Same lazy conversion as getName, applied to channel.
     */
    public String getChannel() {

        Object ref = channel;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                channel = s;
            }
            return s;
        }
    }

    private com.a.a.f getChannelBytes() {
        Object ref = channel;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            channel = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasTag() {
        return (bits & 0x4000) == 0x4000;
    }

    /**
     * Same lazy conversion as getName, applied to tag, the field behind the highest bit 0x4000.
     */
    public String getTag() {

        Object ref = tag;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                tag = s;
            }
            return s;
        }
    }

    private com.a.a.f getTagBytes() {
        Object ref = tag;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            tag = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    /**
     * Defaults for the shared instance: CommandHeader's default header, ResultCode.OK, zero
     * numbers, enabled false and all nine strings empty; bits stays 0, so every has* returns false
     * there.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        result = ResultCode.OK;
        count = 0;
        sequence = 0;
        name = "";
        label = "";
        enabled = false;
        level = 0;
        host = "";
        address = "";
        token = "";
        region = "";
        server = "";
        channel = "";
        tag = "";
    }

    private byte initState = -1;

    /**
     * No field is required, so the first call caches 1 in initState and every call returns true.
     */
    public final boolean a() {
        byte isInitialized = initState;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        initState = 1;
        return true;
    }

    public void a(com.a.a.h output)
            throws java.io.IOException {
        // Computes and caches the total size first, which also turns every present text field into
        // its com.a.a.f form before it is written.
        b();
        if (((bits & 0x1) == 0x1)) {
            output.b(1, header);
        }
        if (((bits & 0x2) == 0x2)) {
            // The enum goes out as its wire code through d(); b() sizes the same number with h(),
            // so the two calls must change together.
            output.d(2, result.getWireCode());
        }
        if (((bits & 0x4) == 0x4)) {
            output.a(3, count);
        }
        if (((bits & 0x8) == 0x8)) {
            output.a(4, sequence);
        }
        if (((bits & 0x10) == 0x10)) {
            output.a(5, getNameBytes());
        }
        if (((bits & 0x20) == 0x20)) {
            output.a(6, getLabelBytes());
        }
        if (((bits & 0x40) == 0x40)) {
            output.a(7, enabled);
        }
        if (((bits & 0x80) == 0x80)) {
            output.a(8, level);
        }
        if (((bits & 0x100) == 0x100)) {
            output.a(9, getHostBytes());
        }
        if (((bits & 0x200) == 0x200)) {
            output.a(10, getAddressBytes());
        }
        if (((bits & 0x400) == 0x400)) {
            output.a(11, getTokenBytes());
        }
        if (((bits & 0x800) == 0x800)) {
            output.a(12, getRegionBytes());
        }
        if (((bits & 0x1000) == 0x1000)) {
            output.a(13, getServerBytes());
        }
        if (((bits & 0x2000) == 0x2000)) {
            output.a(14, getChannelBytes());
        }
        if (((bits & 0x4000) == 0x4000)) {
            output.a(15, getTagBytes());
        }
        // The e_() data is always written last, after field 15.
        e_().a(output);
    }

    private int sizeCache = -1;

    /**
     * Each present field adds its encoded size, with text fields measured through their *Bytes
     * helpers; the sum plus e_().b() is stored in sizeCache, so later calls skip the work.
     */
    public int b() {
        int size = sizeCache;
        if (size != -1) return size;

        size = 0;
        if (((bits & 0x1) == 0x1)) {
            size += com.a.a.h
                    .e(1, header);
        }
        if (((bits & 0x2) == 0x2)) {
            size += com.a.a.h
                    .h(2, result.getWireCode());
        }
        if (((bits & 0x4) == 0x4)) {
            size += com.a.a.h
                    .e(3, count);
        }
        if (((bits & 0x8) == 0x8)) {
            size += com.a.a.h
                    .e(4, sequence);
        }
        if (((bits & 0x10) == 0x10)) {
            size += com.a.a.h
                    .c(5, getNameBytes());
        }
        if (((bits & 0x20) == 0x20)) {
            size += com.a.a.h
                    .c(6, getLabelBytes());
        }
        if (((bits & 0x40) == 0x40)) {
            size += com.a.a.h
                    .b(7, enabled);
        }
        if (((bits & 0x80) == 0x80)) {
            size += com.a.a.h
                    .e(8, level);
        }
        if (((bits & 0x100) == 0x100)) {
            size += com.a.a.h
                    .c(9, getHostBytes());
        }
        if (((bits & 0x200) == 0x200)) {
            size += com.a.a.h
                    .c(10, getAddressBytes());
        }
        if (((bits & 0x400) == 0x400)) {
            size += com.a.a.h
                    .c(11, getTokenBytes());
        }
        if (((bits & 0x800) == 0x800)) {
            size += com.a.a.h
                    .c(12, getRegionBytes());
        }
        if (((bits & 0x1000) == 0x1000)) {
            size += com.a.a.h
                    .c(13, getServerBytes());
        }
        if (((bits & 0x2000) == 0x2000)) {
            size += com.a.a.h
                    .c(14, getChannelBytes());
        }
        if (((bits & 0x4000) == 0x4000)) {
            size += com.a.a.h
                    .c(15, getTagBytes());
        }
        size += e_().b();
        sizeCache = size;
        return size;
    }

    public com.google.protobuf.Message.Builder t() {
        // Hands out an empty builder through newBuilderInstance.
        return newBuilderInstance();
    }

    public ServerMessageBuilder newBuilderInstance() {
        return newBuilder();
    }

    public static ServerMessageBuilder newBuilder() {
        return ServerMessageBuilder.create();
    }

    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    public ServerMessageBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    /**
     * Starts from an empty builder and merges every value of prototype into it.
     */
    public static ServerMessageBuilder newBuilderFrom(ServerMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Feeds stream to the builder's a(stream), casts the returned builder back to
     * ServerMessageBuilder and finishes with buildParsed; errors surface as the declared
     * com.a.a.dw.
     */
    public static ServerMessage parseFrom(InputStream stream) throws com.a.a.dw {
        return ((ServerMessageBuilder) newBuilder().a(stream)).buildParsed();
    }

    protected ServerMessageBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new ServerMessageBuilder(parent);
    }

    /**
     * Routes the parent-aware builder request to newBuilderForParent.
     */
    protected com.google.protobuf.Message.Builder b(
            com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    static {
        // The default instance is created without a builder and filled by initFields, so it has no
        // presence bits set.
        DEFAULT_INSTANCE = new ServerMessage(true);
        DEFAULT_INSTANCE.initFields();
    }

    private ServerMessage(boolean alwaysNull) {
    }

    private ServerMessage(
            ServerMessageBuilder builder) {
        super(builder);
    }

    // The builder builds through the private constructor.
    static ServerMessage newMessage(ServerMessageBuilder builder) {
        // Only path from a builder to a ServerMessage, since both constructors are private.
        return new ServerMessage(builder);
    }
}
