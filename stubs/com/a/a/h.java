/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import java.io.IOException;

/** The stream a message writes itself to: protobuf-java's CodedOutputStream (final, so wrapped). */
public final class h {
    final CodedOutputStream out;

    public h(CodedOutputStream out) {
        this.out = out;
    }

    /** writeInt32 */
    public void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    /** writeBytes */
    public void a(int field, f value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    /** writeBool */
    public void a(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    /** writeDouble */
    public void a(int field, double value) throws IOException {
        out.writeDouble(field, value);
    }

    /** writeMessage */
    public void b(int field, MessageLite value) throws IOException {
        out.writeMessage(field, value);
    }

    /** writeInt64 */
    public void b(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    /** writeEnum */
    public void d(int field, int value) throws IOException {
        out.writeEnum(field, value);
    }

    /** computeInt32Size */
    public static int e(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** computeMessageSize */
    public static int e(int field, MessageLite value) {
        return CodedOutputStream.computeMessageSize(field, value);
    }

    /** computeInt64Size */
    public static int e(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    /** computeEnumSize */
    public static int h(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    /** computeBytesSize */
    public static int c(int field, f value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    /** computeBoolSize */
    public static int b(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    /** computeDoubleSize */
    public static int b(int field, double value) {
        return CodedOutputStream.computeDoubleSize(field, value);
    }

    /** computeBytesSizeNoTag */
    public static int b(f value) {
        return CodedOutputStream.computeBytesSizeNoTag(value.bytes);
    }

    /** computeInt32SizeNoTag */
    public static int g(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** computeInt64SizeNoTag */
    public static int g(long value) {
        return CodedOutputStream.computeInt64SizeNoTag(value);
    }

    /** computeEnumSizeNoTag */
    public static int j(int value) {
        return CodedOutputStream.computeEnumSizeNoTag(value);
    }
}
