/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A repeated string field's list: protobuf-java's LazyStringArrayList. Entries read as bytes are
 * decoded when first read as a String.
 */
public final class dx extends AbstractList<String> implements dy, RandomAccess {
    /** EMPTY: an empty list that can't be changed. */
    public static final dy a = new dx(false);

    private final List<Object> list = new ArrayList<Object>();
    private final boolean modifiable;

    public dx() {
        this(true);
    }

    private dx(boolean modifiable) {
        this.modifiable = modifiable;
    }

    /** An unmodifiable copy of a list, its entries kept as they are (String or bytes). */
    public static dy a(dy entries) {
        dx copy = new dx(false);
        if (entries instanceof dx) {
            copy.list.addAll(((dx) entries).list);
        } else {
            copy.list.addAll(entries);
        }
        return copy;
    }

    @Override
    public String get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        f bytes = (f) o;
        String s = bytes.b();
        if (dt.a(bytes)) {
            list.set(index, s);
        }
        return s;
    }

    public f c(int index) {
        Object o = list.get(index);
        if (o instanceof f) {
            return (f) o;
        }
        f bytes = f.a((String) o);
        list.set(index, bytes);
        return bytes;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String set(int index, String s) {
        check();
        Object o = list.set(index, s);
        return o instanceof String ? (String) o : ((f) o).b();
    }

    @Override
    public void add(int index, String s) {
        check();
        list.add(index, s);
        modCount++;
    }

    /** Adds an entry as the bytes read from the wire. */
    public void a(f bytes) {
        check();
        list.add(bytes);
        modCount++;
    }

    @Override
    public String remove(int index) {
        check();
        Object o = list.remove(index);
        modCount++;
        return o instanceof String ? (String) o : ((f) o).b();
    }

    private void check() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
