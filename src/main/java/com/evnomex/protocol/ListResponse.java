/*
 * A protocol buffer message with a header, a status code and two repeated message lists, entries
 * and items. Header and status presence are bits 0x01 and 0x02 of flags, and the lists are written
 * element by element under numbers 3 and 4. parseFrom reads a stream through a fresh builder and
 * returns buildPartial's result, and newMessage is the route by which a builder produces an
 * instance. The nested ListResponseBuilder is the builder type that newBuilder, newBuilderFrom and
 * parseFrom in this class work with.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListResponse
    extends com.a.a.dc
    implements ListResponseOrBuilder  {

  // Use ListResponse.newBuilder() to construct.
  private ListResponse(final ListResponseBuilder builder) { super(builder); }
  /**
   * Builds only the default instance in the static block; initFields then sets status to
   * ResultCode.OK with flags 0, so getStatus returns OK while the field is not written.
   */
  private ListResponse(final boolean ignored) {}

  private static final ListResponse defaultInstance;
  public static ListResponse getDefaultInstance() { return defaultInstance; }
  public ListResponse getDefaultInstanceForType() { return defaultInstance; }
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.listResponseDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.listResponseFieldAccessorTable;
  }

  /**
   * -1 until b() first runs; afterwards b() returns this stored value without re-reading the
   * fields.
   */
  private int memoSize = -1;
  private byte initialized = -1;

  int flags;
  CommandHeader header;
  public boolean hasHeader() { return (flags & 0x01) ==  0x01; }
  public CommandHeader getHeader() { return header; }

  /**
   * Written as status.getWireCode(), so the number sent is whatever that method returns for the
   * constant.
   */
  ResultCode status;
  public boolean hasStatus() { return (flags & 0x02) == 0x02; }
  public ResultCode getStatus() { return status; }

  List entries;

  /**
   * getItemsList returns the list object itself; on the default instance that is the shared empty
   * list, which rejects additions.
   */
  List items;
  public List getItemsList() { return items; }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    status = ResultCode.OK;
    entries = Collections.emptyList();
    items = Collections.emptyList();
  }

  protected ListResponseBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new ListResponseBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void a(final com.a.a.h output)
                      throws IOException {
    b();
    if ((flags & 0x01) == 0x01) {
      output.b(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      // The write uses output.d and the size uses h.h on the same getWireCode() value; the two
      // must stay paired if either changes.
      output.d(2, status.getWireCode());
    }
    for (int i = 0; i < entries.size(); i++) {
      output.b(3, (com.google.protobuf.MessageLite)entries.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      output.b(4, (com.google.protobuf.MessageLite)items.get(i));
    }
    e_().a(output);
  }

  // Always initialized; the answer is memoized.
  @Override
  public final boolean a() {
    final byte isInit = initialized;
    if (isInit != -1) return isInit == 1;
    initialized = 1;
    return true;
  }

  // Serialized size, computed once and memoized.
  @Override
  public int b() {
    int size = memoSize;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x01) == 0x01) {
      size += com.a.a.h.e(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.a.a.h.h(2, status.getWireCode());
    }
    for (int i = 0; i < entries.size(); i++) {
      size += com.a.a.h.e(3, (com.google.protobuf.MessageLite)entries.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h.e(4, (com.google.protobuf.MessageLite)items.get(i));
    }
    size += e_().b();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static ListResponseBuilder newBuilder() {
    return ListResponseBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
    return newBuilderWithParent(parent);
  }

  public ListResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ListResponseBuilder newBuilderFrom(final ListResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ListResponseBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  public static ListResponse parseFrom(final InputStream input)
      throws com.a.a.dw {
    // The result of a(input) is cast back to ListResponseBuilder so buildPartial returns a
    // ListResponse.
    return ((ListResponseBuilder) newBuilder().a(input)).buildPartial();
  }

  static {
    defaultInstance = new ListResponse(true);
    defaultInstance.initFields();
  }

  // Untyped builder and default instance accessors.
  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilderForType();
  }
  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

    // The builder builds through the private constructor.
    static ListResponse newMessage(ListResponseBuilder1 builder) {
        return new ListResponse((ListResponseBuilder) builder);
    }

    // ListResponse's builder under the name the lines above give it (the top-level ListResponseBuilder is ListResponse2's
    // builder): ListResponseBuilder1 with the name, as these lines call it.
    public static final class ListResponseBuilder extends ListResponseBuilder1 {
        ListResponseBuilder() {
        }

        ListResponseBuilder(com.a.a.dg parent) {
            super(parent);
        }

        /**
         * Returns a builder with no parent; the one-argument constructor above takes the parent
         * passed to newBuilderWithParent.
         */
        static ListResponseBuilder create() {
            return new ListResponseBuilder();
        }

        @Override
        public ListResponseBuilder mergeFrom(ListResponse other) {
            // Returns this narrowed type so newBuilder().mergeFrom(prototype) keeps the nested
            // builder type for chaining.
            super.mergeFrom(other);
            return this;
        }
    }
}
