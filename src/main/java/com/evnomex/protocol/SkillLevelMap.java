package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by SkillLevel; it declares nothing of its own.
 */
final class SkillLevelMap implements Internal.EnumLiteMap {
    public SkillLevel findValueByNumber(int number) {
        return SkillLevel.forNumber(number);
    }
}
