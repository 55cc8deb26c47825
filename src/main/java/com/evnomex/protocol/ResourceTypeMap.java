package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by ResourceType; it declares nothing of its own.
 */
final class ResourceTypeMap implements Internal.EnumLiteMap {
    public ResourceType findValueByNumber(int number) {
        return ResourceType.forNumber(number);
    }
}
