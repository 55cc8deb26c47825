package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by SkillType; it declares nothing of its own.
 */
final class SkillTypeMap implements Internal.EnumLiteMap {
    public SkillType findValueByNumber(int number) {
        return SkillType.forNumber(number);
    }
}
