package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by SaleStatus; it declares nothing of its own.
 */
final class SaleStatusMap implements Internal.EnumLiteMap {
}
