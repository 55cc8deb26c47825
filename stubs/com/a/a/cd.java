/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.Descriptors;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A message type's descriptor: protobuf-java's Descriptors.Descriptor (final, so wrapped). */
public final class cd {
    final Descriptors.Descriptor descriptor;

    cd(Descriptors.Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** A descriptor protobuf-java built, under this name. */
    public static cd a(Descriptors.Descriptor descriptor) {
        return descriptor == null ? null : new cd(descriptor);
    }

    static List<cd> a(List<Descriptors.Descriptor> descriptors) {
        List<cd> list = new ArrayList<cd>(descriptors.size());
        for (Descriptors.Descriptor descriptor : descriptors) {
            list.add(new cd(descriptor));
        }
        return Collections.unmodifiableList(list);
    }

    /** getNestedTypes */
    public List<cd> g() {
        return a(descriptor.getNestedTypes());
    }
}
