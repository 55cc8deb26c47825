/*
 * Defines four chat channels whose numbers are 0, 1, 2 and 4, so number and ordinal differ for the
 * last constant.
 */
package com.evnomex.protocol;

public enum ChatChannel implements com.a.a.ef
{
    CHT_PLAYER(0, 0),
    CHT_WORLD(1, 1),
    CHT_ALLIANCE(2, 2),
    // index 3, but number 4; no channel has number 3
    CHT_LOUDSPEAKER(3, 4),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Number 3 falls to default and returns null, as does anything above 4 or below 0.
     */
    public static ChatChannel forNumber(int value) {
        switch (value) {
            case 0: return CHT_PLAYER;
            case 1: return CHT_WORLD;
            case 2: return CHT_ALLIANCE;
            case 4: return CHT_LOUDSPEAKER;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new ChatChannelValueMap();

    private static final ChatChannel[] VALUES = {
        CHT_PLAYER, CHT_WORLD, CHT_ALLIANCE, CHT_LOUDSPEAKER, 
    };

    private final int index;
    private final int value;
    private ChatChannel(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
