package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by ResponseType; it declares nothing of its own.
 */
final class ResponseTypeMap implements Internal.EnumLiteMap {
    public ResponseType findValueByNumber(int number) {
        return ResponseType.forNumber(number);
    }
}
