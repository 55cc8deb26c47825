/*
 * Declares a class with no members that implements dv; CombatAction creates one instance for its
 * internalValueMap field.
 */
package com.evnomex.protocol;

import com.a.a.dv;

final class CombatActionMap implements dv {
}
