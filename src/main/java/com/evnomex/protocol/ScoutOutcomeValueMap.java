package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class ScoutOutcomeValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public ScoutOutcome findValueByNumber(int number) {
        return ScoutOutcome.forNumber(number);
    }
}
