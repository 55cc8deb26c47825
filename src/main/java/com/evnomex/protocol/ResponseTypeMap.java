/*
 * Declares a class with no members that implements dv; ResponseType creates one instance for its
 * internalValueMap field.
 */
package com.evnomex.protocol;

import com.a.a.dv;

final class ResponseTypeMap implements dv {
}
