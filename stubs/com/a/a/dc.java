/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;
import java.io.IOException;

/**
 * The base of every protocol message: protobuf-java's GeneratedMessage, whose methods hand on to the
 * names the messages override (a(h) writeTo, b() getSerializedSize, a() isInitialized, b_()
 * internalGetFieldAccessorTable, b(dg) newBuilderForType(parent), t() newBuilderForType, u()
 * toBuilder, v() getDefaultInstanceForType).
 */
public abstract class dc extends GeneratedMessage {
    protected dc() {
    }

    protected dc(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /** isInitialized */
    public boolean a() {
        return super.isInitialized();
    }

    @Override
    public boolean isInitialized() {
        return a();
    }

    /** writeTo */
    public void a(h output) throws IOException {
        super.writeTo(output.out);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        a(new h(output));
    }

    /** getSerializedSize */
    public int b() {
        return super.getSerializedSize();
    }

    @Override
    public int getSerializedSize() {
        return b();
    }

    /** getUnknownFields */
    public final UnknownFields e_() {
        return new UnknownFields(getUnknownFields());
    }

    /** internalGetFieldAccessorTable */
    protected abstract dl b_();

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return b_().table;
    }

    /** newBuilderForType(BuilderParent) */
    protected abstract Message.Builder b(dg parent);

    @Override
    protected Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        return b(new dg() {
            public void a() {
                parent.markDirty();
            }
        });
    }

    /** newBuilderForType */
    public abstract Message.Builder t();

    /** toBuilder */
    public abstract Message.Builder u();

    /** getDefaultInstanceForType */
    public abstract Message v();

    public Message.Builder newBuilderForType() {
        return t();
    }

    public Message.Builder toBuilder() {
        return u();
    }

    public Message getDefaultInstanceForType() {
        return v();
    }

    /**
     * The base of every protocol message's builder: protobuf-java's GeneratedMessage.Builder, answering
     * a(InputStream), a(byte[]) and a(message) (mergeFrom) as the messages call them, with a failed
     * parse thrown as dw. Builders parse and build without the descriptors.
     */
    public abstract static class Builder<B extends Builder<B>> extends GeneratedMessage.Builder<B> {
        protected Builder() {
        }

        /** A builder a message made for a parent (b(dg)), which it tells of its changes. */
        protected Builder(final dg parent) {
            super(parent == null ? null : new GeneratedMessage.BuilderParent() {
                public void markDirty() {
                    parent.a();
                }
            });
        }

        /** mergeFrom(InputStream) */
        public B a(InputStream input) throws dw {
            return mergeFrom(input);
        }

        /** mergeFrom(byte[]) */
        public B a(byte[] data) throws dw {
            return mergeFrom(data);
        }

        /** A failed parse is thrown as dw. */
        @Override
        public B mergeFrom(InputStream input) throws dw {
            try {
                return super.mergeFrom(input);
            } catch (IOException e) {
                throw dw.a(e);
            }
        }

        /** A failed parse is thrown as dw. */
        @Override
        public B mergeFrom(byte[] data) throws dw {
            try {
                return super.mergeFrom(data);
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
}
