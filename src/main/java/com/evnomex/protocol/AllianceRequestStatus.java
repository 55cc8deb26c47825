/*
 * Names six alliance request states, from unknown through agree, reject, pending, quit and kick,
 * each with a fixed number.
 */
package com.evnomex.protocol;

public enum AllianceRequestStatus implements com.a.a.ef
{
    AR_UNKNOWN(0, 0),
    AR_AGREE(1, 1),
    AR_REJECT(2, 2),
    AR_PENDING(3, 3),
    AR_QUIT(4, 4),
    AR_KICK(5, 5),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Returns null for any number above 5 or below 0.
     */
    public static AllianceRequestStatus forNumber(int value) {
        switch (value) {
            case 0: return AR_UNKNOWN;
            case 1: return AR_AGREE;
            case 2: return AR_REJECT;
            case 3: return AR_PENDING;
            case 4: return AR_QUIT;
            case 5: return AR_KICK;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new AllianceRequestStatusValueMap();

    private static final AllianceRequestStatus[] VALUES = {
        AR_UNKNOWN, AR_AGREE, AR_REJECT, AR_PENDING, AR_QUIT, AR_KICK, 
    };

    private final int index;
    private final int value;
    private AllianceRequestStatus(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
