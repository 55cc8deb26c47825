package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class AllianceRequestStatusValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public AllianceRequestStatus findValueByNumber(int number) {
        return AllianceRequestStatus.forNumber(number);
    }
}
