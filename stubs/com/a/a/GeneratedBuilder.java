/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;
import java.io.InputStream;

/**
 * The base of every protocol message's builder: protobuf-java's GeneratedMessage.Builder, answering
 * a(InputStream), a(byte[]) and a(message) (mergeFrom) as the messages call them, with a failed
 * parse thrown as dw. Builders parse and build without the descriptors.
 */
public abstract class GeneratedBuilder<B extends GeneratedBuilder<B>> extends GeneratedMessage.Builder<B>
        implements ea, ec {
    protected GeneratedBuilder() {
    }

    /** A builder a message made for a parent (b(dg)); no builder here nests field builders, so none tells it of changes. */
    protected GeneratedBuilder(dg parent) {
    }

    /** mergeFrom(InputStream) */
    public B a(InputStream input) throws dw {
        try {
            return mergeFrom(input);
        } catch (IOException e) {
            throw dw.a(e);
        }
    }

    /** mergeFrom(byte[]) */
    public B a(byte[] data) throws dw {
        try {
            return mergeFrom(data);
        } catch (InvalidProtocolBufferException e) {
            throw dw.a(e);
        }
    }

    /** mergeFrom(Message) */
    public B a(Message other) {
        return mergeFrom(other);
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ((dc) getDefaultInstanceForType()).internalGetFieldAccessorTable();
    }
}
