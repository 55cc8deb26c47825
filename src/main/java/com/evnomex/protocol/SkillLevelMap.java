/*
 * Declares a class with no members that implements dv; SkillLevel creates one instance for its
 * internalValueMap field.
 */
package com.evnomex.protocol;

import com.a.a.dv;

final class SkillLevelMap implements dv {
}
