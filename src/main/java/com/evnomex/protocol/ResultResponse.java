/*
 * Immutable reply that carries an optional header, an optional ResultCode, and two raw lists of
 * detail and warning messages. parseFrom builds an instance from an InputStream through a fresh
 * builder. b() totals the present values and every list element, then caches the result. a(output)
 * calls b() first and writes the values as numbers 1 to 4 in order, ending with e_(). The static
 * block builds the shared default: result is OK, both lists are empty and no bit is set.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ResultResponse extends com.a.a.dc implements ResultResponseOrBuilder {
    private ResultResponse(boolean noInit) {
    }
    private ResultResponse(ResultResponseBuilder builder) {
        super(builder);
    }

    private static final ResultResponse defaultInstance;

    /**
     * Hands the stream to the a method of a fresh builder, casts the result back to
     * ResultResponseBuilder and returns what u() gives. Failures surface as the declared
     * com.a.a.dw.
     */
    public static ResultResponse parseFrom(
        final InputStream input
    ) throws com.a.a.dw {
        return ((ResultResponseBuilder) newBuilder().a(input)).u();
    }

    public static ResultResponseBuilder newBuilder(ResultResponse prototype) {
        return newBuilder().a(prototype);
    }

    public static ResultResponse getDefaultInstance() {
        return defaultInstance;
    }

    public ResultResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.resultResponseDescriptor;
    }

    @Override
    protected com.a.a.dl b_() {
        return AssetRegistry.resultResponseAccessorTable;
    }

    /**
     * Bit 0x1 marks header and 0x2 marks result. For example, bitField 2 writes the result but not
     * the header. details and warnings have no bit.
     */
    int bitField;

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    CommandHeader header;

    public CommandHeader getHeader() {
        return header;
    }

    public boolean hasResult() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    /**
     * Sized and written through getWireCode() rather than getNumber().
     */
    ResultCode result;

    public ResultCode getResult() {
        return result;
    }

    /**
     * Raw list whose elements are cast to MessageLite, so a non-message element fails in b() or
     * a(output).
     */
    List details;

    public List getDetailsList() {
        return details;
    }

    /**
     * Same handling as details, under number 4.
     */
    List warnings;

    public List getWarningsList() {
        return warnings;
    }
    /**
     * Until bit 0x2 is set, getResult() returns OK, but hasResult() is false and nothing is
     * written for it.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        result = ResultCode.OK;
        details = Collections.emptyList();
        warnings = Collections.emptyList();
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
     * -1 means not yet computed. Later calls return the cached total, so none of the four fields
     * may change afterwards.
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
                .h(2, result.getWireCode());
        }

        {
            int dataSize = 0;
            for (int i = 0; i < details.size(); i++) {
                // Details and warnings each pass their number with every element, and neither adds
                // an extra one per element.
                dataSize += com.a.a.h
                    .e(3, (com.google.protobuf.MessageLite) details.get(i));
            }
            _size += dataSize;
        }

        {
            int dataSize = 0;
            for (int i = 0; i < warnings.size(); i++) {
                dataSize += com.a.a.h
                    .e(4, (com.google.protobuf.MessageLite) warnings.get(i));
            }
            _size += dataSize;
        }

        _size += e_().b();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void a(com.a.a.h output) throws IOException {
        // Fills the size cache before writing; the returned value is ignored.
        b();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.b(1, header);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            // Writes the same getWireCode() value that b() sized.
            output.d(2, result.getWireCode());
        }
        for (int a_details = 0; a_details < details.size(); a_details++) {
            output.b(3, (com.google.protobuf.MessageLite) details.get(a_details));
        }
        for (int a_warnings = 0; a_warnings < warnings.size(); a_warnings++) {
            output.b(4, (com.google.protobuf.MessageLite) warnings.get(a_warnings));
        }
        // e_() is written last, mirroring b().
        e_().a(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    /**
     * Hands parent straight to the ResultResponseBuilder constructor.
     */
    protected ResultResponseBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new ResultResponseBuilder(parent);
    }

    public static ResultResponseBuilder newBuilder() {
        return ResultResponseBuilder.t();
    }

    static {
        // The default comes from the no-init constructor plus initFields, with bitField left at 0.
        defaultInstance = new ResultResponse(true);
        defaultInstance.initFields();
    }

    public ResultResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public ResultResponseBuilder toBuilder() {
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
    static ResultResponse newMessage(ResultResponseBuilder builder) {
        return new ResultResponse(builder);
    }
}
