/*
 * Keeps one letter's values and turns them into output through b() and a(output). Each optional
 * scalar is guarded by one bit in bitField, while the tags and attachments lists are always
 * counted in full. The three text fields are stored as Object and switch between String and
 * com.a.a.f. The byte getters convert a String and store the result back, and the String getters
 * convert back again. b() reads the byte form, so once sizing has run, those fields hold com.a.a.f
 * until a String getter is called. Apart from the default instance, every instance is made by
 * LetterBuilder through newMessage.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable letter (player mail): header, timestamp, sender id, three string fields, repeated tags and
 * repeated attachments.
 */
public final class Letter extends com.a.a.dc implements LetterOrBuilder {
    private Letter(boolean noInit) {
    }
    private Letter(LetterBuilder builder) {
        super(builder);
    }

    private static final Letter defaultInstance;

    /**
     * New builders come from LetterBuilder.t(). The prototype overload below then hands the source
     * letter to the a method of that builder.
     */
    public static LetterBuilder newBuilder() {
        return LetterBuilder.t();
    }

    public static LetterBuilder newBuilder(Letter prototype) {
        return newBuilder().a(prototype);
    }

    public static Letter getDefaultInstance() {
        return defaultInstance;
    }

    public Letter getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Bound to AssetRegistry's chatMessageDescriptor and chatMessageAccessorTable rather than an
     * entry named for Letter.
     */
    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.chatMessageDescriptor;
    }

    @Override
    protected com.a.a.dl b_() {
        return AssetRegistry.chatMessageAccessorTable;
    }

    /**
     * Bits are 0x01 header, 0x02 sentAt, 0x04 text, 0x08 senderId, 0x10 nickname and 0x20 extra.
     * For example, 0x05 marks only header and text as present. tags and attachments have no bit.
     */
    int bitField;

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    CommandHeader header;

    public CommandHeader getHeader() {
        return header;
    }

    public boolean hasSentAt() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    long sentAt;

    public long getSentAt() {
        return sentAt;
    }

    public boolean hasText() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * Converts a String held in text with f.a and stores the result back, so later calls return it
     * directly. No presence bit is checked here.
     */
    private com.a.a.f getTextBytes() {
        java.lang.Object ref = text;
        if ((ref instanceof String)) {
            com.a.a.f b =
                com.a.a.f.a((String) ref);
            text = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    /**
     * Holds either a String or a com.a.a.f. Any other type would fail the casts in the two
     * getters.
     */
    java.lang.Object text;

    /**
     * A String is returned as held. Otherwise the value is decoded with bs.b(), and the String is
     * stored back only when dt.a accepts bs. A rejected value is therefore decoded again on every
     * call.
     */
    public String getText() {
        java.lang.Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                text = s;
            }
            return s;
        }
    }

    public boolean hasSenderId() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    long senderId;

    public long getSenderId() {
        return senderId;
    }

    public boolean hasNickname() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    /**
     * Same conversion and store-back as getTextBytes, applied to nickname.
     */
    private com.a.a.f getNicknameBytes() {
        java.lang.Object ref = nickname;
        if ((ref instanceof String)) {
            com.a.a.f b =
                com.a.a.f.a((String) ref);
            nickname = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    java.lang.Object nickname;

    /**
     * Same path as getText: the decoded String replaces nickname only when dt.a accepts the bytes.
     */
    public String getNickname() {
        java.lang.Object ref = nickname;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                nickname = s;
            }
            return s;
        }
    }

    public boolean hasExtra() {
        return ((bitField & 0x00000020) == 0x00000020);
    }

    /**
     * Same conversion and store-back as getTextBytes, applied to extra.
     */
    private com.a.a.f getExtraBytes() {
        java.lang.Object ref = extra;
        if ((ref instanceof String)) {
            com.a.a.f b =
                com.a.a.f.a((String) ref);
            extra = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    java.lang.Object extra;

    /**
     * Same path as getText: extra keeps the decoded String only when dt.a accepts the bytes.
     */
    public String getExtra() {
        java.lang.Object ref = extra;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                extra = s;
            }
            return s;
        }
    }

    /**
     * Tags list of type com.a.a.dy, read with c(i). It starts as com.a.a.dx.a.
     */
    com.a.a.dy tags;

    public List getTagsList() {
        return tags;
    }

    /**
     * Raw list whose elements are cast to MessageLite when sized and written.
     */
    List attachments;

    public List getAttachmentsList() {
        return attachments;
    }
    /**
     * Defaults for the shared instance are empty strings, zero longs, the default header and empty
     * lists. bitField stays 0, so none of these values counts as present.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        sentAt = 0L;
        text = "";
        senderId = 0L;
        nickname = "";
        extra = "";
        tags = com.a.a.dx.a;
        attachments = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte _memoized = memoizedIsInitialized;
        if (_memoized != -1) return _memoized==1;
        memoizedIsInitialized = 1;
        return true;
    }
    /**
     * -1 means not yet computed. The cached total is returned on every later call, so no field may
     * change once b() has run.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int _size = memoizedSerializedSize;
        if (_size != -1) return _size;
        _size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            _size += com.a.a.h
                .e(1, header);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            _size += com.a.a.h
                .e(2, sentAt);
        }

        // Sizing text through getTextBytes also switches text to its com.a.a.f form. The same
        // happens for nickname and extra below.
        if (((bitField & 0x00000004) == 0x00000004)) {
            _size += com.a.a.h
                .c(3, getTextBytes());
        }

        if (((bitField & 0x00000008) == 0x00000008)) {
            _size += com.a.a.h
                .e(4, senderId);
        }

        if (((bitField & 0x00000010) == 0x00000010)) {
            _size += com.a.a.h
                .c(5, getNicknameBytes());
        }

        if (((bitField & 0x00000020) == 0x00000020)) {
            _size += com.a.a.h
                .c(6, getExtraBytes());
        }

        {
            int dataSize = 0;
            for (int i = 0; i < tags.size(); i++) {
                dataSize += com.a.a.h
                    .b(tags.c(i));
            }
            _size += dataSize;
            // Adds one per tag on top of the per-value amounts. For example, two tags whose values
            // count 4 and 6 add 10 + 2 = 12.
            _size += 1 * getTagsList().size();
        }

        {
            int dataSize = 0;
            for (int i = 0; i < attachments.size(); i++) {
                // Attachments go to the helper with number 8 and get no extra per element, unlike
                // tags.
                dataSize += com.a.a.h
                    .e(8, (com.google.protobuf.MessageLite) attachments.get(i));
            }
            _size += dataSize;
        }

        _size += e_().b();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void a(com.a.a.h output) throws IOException {
        // Fills the size cache before writing begins; the value is unused.
        b();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.b(1, header);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            output.b(2, sentAt);
        }

        if (((bitField & 0x00000004) == 0x00000004)) {
            output.a(3, getTextBytes());
        }

        if (((bitField & 0x00000008) == 0x00000008)) {
            output.b(4, senderId);
        }

        if (((bitField & 0x00000010) == 0x00000010)) {
            output.a(5, getNicknameBytes());
        }

        if (((bitField & 0x00000020) == 0x00000020)) {
            output.a(6, getExtraBytes());
        }
        // Tags are written as number 7 and attachments as number 8, matching b(). Every element is
        // written even though no bit guards the lists.
        for (int a_tags = 0; a_tags < tags.size(); a_tags++) {
            output.a(7, tags.c(a_tags));
        }
        for (int a_attachments = 0; a_attachments < attachments.size(); a_attachments++) {
            output.b(8, (com.google.protobuf.MessageLite) attachments.get(a_attachments));
        }
        // e_() comes last, mirroring the last step of b().
        e_().a(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    protected LetterBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new LetterBuilder(parent);
    }

    static {
        // The default instance comes from the no-init constructor followed by initFields, leaving
        // bitField 0.
        defaultInstance = new Letter(true);
        defaultInstance.initFields();
    }

    public LetterBuilder newBuilderForType() {
        return newBuilder();
    }

    public LetterBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * These overrides expose newBuilderForType, toBuilder and the default instance through the
     * generic Message types.
     */
    @Override
    public com.google.protobuf.Message.Builder t() {
        return newBuilderForType();
    }

    @Override
    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    @Override
    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    // The builder builds through the private constructor.
    static Letter newMessage(LetterBuilder builder) {
        return new Letter(builder);
    }
}
