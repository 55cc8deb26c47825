/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Bytes that don't parse as the message: protobuf-java's InvalidProtocolBufferException, extended
 * so that a catch of either name catches it.
 */
public class dw extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 1L;

    public dw(String description) {
        super(description);
    }

    /** The exception a parse failed with, under this name. */
    public static dw a(IOException cause) {
        if (cause instanceof dw) {
            return (dw) cause;
        }
        dw e = new dw(cause.getMessage());
        e.initCause(cause);
        return e;
    }
}
