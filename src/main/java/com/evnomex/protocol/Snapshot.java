/*
 * Holds a snapshot message of twelve fields. Nine are optional, each marked by a bit of bits, and
 * three are repeated lists with no bits: entries of Resource, untyped items and rows of CityState.
 * a() does a real check: it walks every row and caches false at the first row whose own a() fails.
 * b() adds an h term for each present field and each list element in field-number order 1 to 12,
 * plus e_().b(), and caches the sum. a(h) calls b() first and then hands output the same fields in
 * the same order. title swaps between String and f form on demand, and parseFrom reads an instance
 * through SnapshotBuilder.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class Snapshot
extends dc
implements SnapshotOrBuilder {
    Position extra;
    ResultCode status;
    private static final Snapshot defaultInstance;
    StatRecord meta;
    /**
     * An untyped list whose elements are cast to MessageLite when sized and written.
     */
    List items;
    int revision;
    /**
     * Every element is checked by a() on this message, not just the first.
     */
    List<CityState> rows;
    private byte memoizedIsInitialized;
    int mode;
    List<Resource> entries;
    /**
     * Bits by field: origin 1, status 2, version 4, mode 8, extra 16, title 32, meta 64, kind 128,
     * revision 256; the lists at fields 5, 6 and 8 use none.
     */
    int bits;
    private int memoizedSerializedSize;
    CommandHeader origin;
    long version;
    TileType kind;
    Object title;

    /**
     * Only the static block calls this; the flag is ignored.
     */
    private Snapshot(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public Snapshot getDefault() {
        return defaultInstance;
    }

    public boolean hasMeta() {
        return (64 == (64 & this.bits));
    }

    static {
        // Runs once when the class is initialised, despite its place among the methods, and builds
        // the default instance from initFields.
        defaultInstance = new Snapshot(true);
        Snapshot.defaultInstance.initFields();
    }

    public StatRecord getMeta() {
        return this.meta;
    }

    public boolean hasOrigin() {
        return (1 == (1 & this.bits));
    }

    public CommandHeader getOrigin() {
        return this.origin;
    }

    public boolean hasKind() {
        return (128 == (128 & this.bits));
    }

    public TileType getKind() {
        return this.kind;
    }

    public boolean hasStatus() {
        return (2 == (2 & this.bits));
    }

    public ResultCode getStatus() {
        return this.status;
    }

    public boolean hasVersion() {
        return (4 == (4 & this.bits));
    }

    public boolean hasRevision() {
        return (256 == (256 & this.bits));
    }

    public int getRevision() {
        return this.revision;
    }

    public long getVersion() {
        return this.version;
    }

    public boolean hasMode() {
        return (8 == (8 & this.bits));
    }

    public int getMode() {
        return this.mode;
    }

    public Resource getEntry(int index) {
        // Indexes the list directly, so an index outside 0 to getEntryCount() - 1 throws
        // IndexOutOfBoundsException; getRow below works the same way.
        return this.entries.get(index);
    }

    public int getEntryCount() {
        return this.entries.size();
    }

    public boolean hasEntries() {
        return (16 == (16 & this.bits));
    }

    public Position getExtra() {
        return this.extra;
    }

    public CityState getRow(int index) {
        return this.rows.get(index);
    }

    public int getRowCount() {
        return this.rows.size();
    }

    public boolean hasTitle() {
        return (32 == (32 & this.bits));
    }

    /**
     * The same swap as getTitleBytes in reverse: an f is decoded, and the String is stored back
     * only when dt.a(bytes) is true.
     */
    public String getTitle() {
        Object value = this.title;
        if (value instanceof String) {
            return (String) value;
        }
        f bytes = (f) value;
        String string = bytes.b();
        if (dt.a(bytes)) {
            this.title = string;
        }
        return string;
    }

    @Override
    protected dl b_() {
        return AssetRegistry.snapshotAccessorTable;
    }

    private Snapshot(SnapshotBuilder snapshotBuilder) {
        super(snapshotBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    @Override
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return 1 == isInitialized;
        }
        // Example: with three rows where the second row's a() is false, the loop stops at index 1,
        // stores 0 and returns false, and later calls return false from the cache. No rows means
        // true.
        for (int index = 0; index < this.getRowCount(); ++index) {
            if (this.getRow((int) index).a()) continue;
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected Message.Builder b(dg parent) {
        return this.newBuilderForType(parent);
    }

    @Override
    public int b() {
        int result;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (1 == (1 & this.bits)) {
            size += h.e(1, this.origin);
        }
        if (2 == (2 & this.bits)) {
            size += h.h(2, this.status.a());
        }
        if (4 == (4 & this.bits)) {
            size += h.e(3, this.version);
        }
        if (8 == (8 & this.bits)) {
            size += h.e(4, this.mode);
        }
        // Lists are counted between the optional fields by field number: entries (5) and items (6)
        // come after mode (4) and before extra (7), and rows (8) come after extra.
        int index = 0;
        while (index < this.entries.size()) {
            size += h.e(5, this.entries.get(index));
            ++index;
        }
        index = 0;
        while (index < this.items.size()) {
            // The items list is raw, so elements must be MessageLite messages or this cast throws
            // ClassCastException.
            size += h.e(6, (MessageLite) this.items.get(index));
            ++index;
        }
        if (16 == (16 & this.bits)) {
            size += h.e(7, this.extra);
        }
        index = 0;
        while (index < this.rows.size()) {
            size += h.e(8, this.rows.get(index));
            ++index;
        }
        if (32 == (32 & this.bits)) {
            // Going through getTitleBytes leaves a String title stored in its f form after
            // counting.
            size += h.c(9, this.getTitleBytes());
        }
        if (64 == (64 & this.bits)) {
            size += h.e(10, this.meta);
        }
        if (128 == (128 & this.bits)) {
            size += h.h(11, this.kind.a());
        }
        if (256 == (256 & this.bits)) {
            size += h.e(12, this.revision);
        }
        this.memoizedSerializedSize = result = size + this.e_().b();
        return result;
    }

    /**
     * Reads the stream through SnapshotBuilder and returns buildPartial's result; this method
     * itself never calls a(), so the row check is left to the caller.
     */
    public static Snapshot parseFrom(InputStream inputStream) throws dw {
        return ((SnapshotBuilder) Snapshot.newBuilder().a(inputStream)).buildPartial();
    }

    public static SnapshotBuilder newBuilderFrom(Snapshot snapshot) {
        return Snapshot.newBuilder().mergeFrom(snapshot);
    }

    public static Snapshot getDefaultInstance() {
        return defaultInstance;
    }

    public static final cd getDescriptor() {
        return AssetRegistry.snapshotDescriptor;
    }

    @Override
    public void a(h output) throws IOException {
        // Sets the size cache before writing; each step below mirrors b() field for field, lists
        // included.
        this.b();
        if (1 == (1 & this.bits)) {
            output.b(1, this.origin);
        }
        if (2 == (2 & this.bits)) {
            output.d(2, this.status.a());
        }
        if (4 == (4 & this.bits)) {
            output.b(3, this.version);
        }
        if (8 == (8 & this.bits)) {
            output.a(4, this.mode);
        }
        int index = 0;
        while (index < this.entries.size()) {
            output.b(5, this.entries.get(index));
            ++index;
        }
        index = 0;
        while (index < this.items.size()) {
            output.b(6, (MessageLite) this.items.get(index));
            ++index;
        }
        if (16 == (16 & this.bits)) {
            output.b(7, this.extra);
        }
        index = 0;
        while (index < this.rows.size()) {
            output.b(8, this.rows.get(index));
            ++index;
        }
        if (32 == (32 & this.bits)) {
            output.a(9, this.getTitleBytes());
        }
        if (64 == (64 & this.bits)) {
            output.b(10, this.meta);
        }
        if (128 == (128 & this.bits)) {
            output.d(11, this.kind.a());
        }
        if (256 == (256 & this.bits)) {
            output.a(12, this.revision);
        }
        this.e_().a(output);
    }

    public SnapshotBuilder newBuilderTo() {
        return Snapshot.newBuilderFrom(this);
    }

    public SnapshotBuilder newBuilderInstance() {
        return Snapshot.newBuilder();
    }

    @Override
    public Message.Builder t() {
        return this.newBuilderInstance();
    }

    protected SnapshotBuilder newBuilderForType(dg parent) {
        return new SnapshotBuilder(parent);
    }

    @Override
    public Message.Builder u() {
        return this.newBuilderTo();
    }

    @Override
    public Message v() {
        return this.getDefault();
    }

    public static SnapshotBuilder newBuilder() {
        return SnapshotBuilder.create();
    }

    /**
     * Converts a String title with f.a once and stores the f, so later calls return it directly.
     */
    private f getTitleBytes() {
        Object value = this.title;
        if (value instanceof String) {
            f bytes;
            this.title = bytes = f.a((String) value);
            return bytes;
        }
        return (f) value;
    }

    /**
     * Sets empty lists, default submessages, OK and NIHIL for the enums, and an empty title; bits
     * stays 0, so every hasX method is false.
     */
    private void initFields() {
        this.origin = CommandHeader.getDefaultInstance();
        this.status = ResultCode.OK;
        this.version = 0L;
        this.mode = 0;
        this.entries = Collections.emptyList();
        this.items = Collections.emptyList();
        this.extra = Position.getDefaultInstance();
        this.rows = Collections.emptyList();
        this.title = "";
        this.meta = StatRecord.getDefaultInstance();
        this.kind = TileType.NIHIL;
        this.revision = 0;
    }

    // The builder builds through the private constructor.
    static Snapshot newMessage(SnapshotBuilder builder) {
        return new Snapshot(builder);
    }
}
