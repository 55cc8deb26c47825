package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by ResourceType; it declares nothing of its own.
 */
final class ResourceTypeMap implements Internal.EnumLiteMap {
}
