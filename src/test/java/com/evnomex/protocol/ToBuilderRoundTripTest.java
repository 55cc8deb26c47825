/*
 * Checks five message types: a message rebuilt through toBuilder() must serialize to the
 * original's bytes, and newBuilderForType() must build the same bytes as the type's default
 * instance. Both helpers compare toByteArray output, so a field that is dropped, or wrongly
 * carried into the empty builder, changes the bytes and fails the assertion.
 */
package com.evnomex.protocol;

import static org.junit.Assert.assertArrayEquals;

import com.google.protobuf.Message;
import org.junit.Test;

/**
 * Message.toBuilder() gives a builder holding the message's own fields, so building it again
 * writes the same bytes; newBuilderForType() gives an empty one.
 */
public class ToBuilderRoundTripTest {

    private static void assertCopies(Message message) {
        assertArrayEquals(message.toByteArray(), message.toBuilder().build().toByteArray());
    }

    @Test
    public void toBuilderKeepsEveryField() {
        CommandHeader header = CommandHeader.newBuilder().setCmd(MessageType.SPEEDUP).setId(8L).build();
        assertCopies(PlayerAction.newBuilder().setSubject(header).setTimestamp(42L)
                .setActionType(SpeedUpType.values()[1]).setPriority(300).build());
        assertCopies(BattleLog.newBuilder().setSubject(header).setAction(SkillType.values()[1]).setDamage(75L).build());
        assertCopies(ResultMessage.newBuilder().setStatus(ResultCode.FAILED).build());
        assertCopies(BattleArraySetRequest.newBuilder().setSubject(header).setAmount(12L)
                .setRewardType(BattleFormation.values()[1]).build());
        assertCopies(ScoreEntry.newBuilder().setRank(SkillType.values()[1]).setSlot(3).build());
    }

    private static void assertEmpty(Message message) {
        // A builder that carried over any of the message's set fields would write more bytes than
        // the default instance does.
        assertArrayEquals(message.getDefaultInstanceForType().toByteArray(),
                message.newBuilderForType().build().toByteArray());
    }

    @Test
    public void newBuilderForTypeStartsEmpty() {
        CommandHeader header = CommandHeader.newBuilder().setCmd(MessageType.SPEEDUP).setId(8L).build();
        assertEmpty(PlayerAction.newBuilder().setSubject(header).setTimestamp(42L).setPriority(300).build());
        assertEmpty(BattleLog.newBuilder().setSubject(header).setDamage(75L).build());
        assertEmpty(ResultMessage.newBuilder().setStatus(ResultCode.FAILED).build());
        assertEmpty(BattleArraySetRequest.newBuilder().setSubject(header).setAmount(12L).build());
        assertEmpty(ScoreEntry.newBuilder().setRank(SkillType.values()[1]).setSlot(3).build());
    }
}
