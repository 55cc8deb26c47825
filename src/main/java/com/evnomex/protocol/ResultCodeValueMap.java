package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class ResultCodeValueMap implements com.google.protobuf.Internal.EnumLiteMap {
    public ResultCode findValueByNumber(int number) {
        return ResultCode.fromWireCode(number);
    }
}
