package com.evnomex.protocol;

/**
 * The value map of ResultCode; declares no members of its own here.
 */
final class UnusedValueMapB implements com.a.a.dv {
}
