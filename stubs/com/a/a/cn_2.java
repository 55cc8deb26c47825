/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import java.util.List;

/** A protocol file's descriptor: protobuf-java's Descriptors.FileDescriptor (final, so wrapped). */
public final class cn_2 {
    final Descriptors.FileDescriptor file;

    cn_2(Descriptors.FileDescriptor file) {
        this.file = file;
    }

    /** getMessageTypes */
    public List<cd> d() {
        return cd.a(file.getMessageTypes());
    }

    /** The descriptor as protobuf-java holds it. */
    public Descriptors.FileDescriptor c() {
        return file;
    }

    /** internalBuildGeneratedFileFrom: builds the file from its serialized parts, then calls the assigner. */
    public static void a(String[] descriptorData, cn_2[] dependencies, final co assigner) {
        Descriptors.FileDescriptor[] files = new Descriptors.FileDescriptor[dependencies.length];
        for (int i = 0; i < dependencies.length; i++) {
            files[i] = dependencies[i] == null ? null : dependencies[i].file;
        }
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, files,
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        cv registry = assigner.a(new cn_2(root));
                        return registry == null ? null : registry.registry;
                    }
                });
    }
}
