/*
 * Declares a class with no members that implements dv; OfficeAction creates one instance for its
 * internalValueMap field.
 */
package com.evnomex.protocol;

import com.a.a.dv;

final class OfficeActionMap implements dv {
}
