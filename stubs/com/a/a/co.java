/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

/** Called once a file's descriptor is built: FileDescriptor.InternalDescriptorAssigner. */
public interface co {
    /** assignDescriptors; the returned registry may be null. */
    cv a(cn_2 file);
}
