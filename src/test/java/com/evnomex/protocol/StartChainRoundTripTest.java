/*
 * Sends each message of the start chain (version check, login with its error and result replies,
 * join, and the unit list) through protobuf serialization and compares the result field by field.
 * header builds the CommandHeader that every message nests, and bytes wraps toByteArray output in
 * a stream for parseFrom. Some cases read with newBuilder().mergeFrom instead, so both parse paths
 * are covered. The last case passes hand-made bytes to ServerReply and expects a parse exception,
 * not a partly built message.
 */
package com.evnomex.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import org.junit.Test;

/**
 * Each request and reply of the start chain is written with toByteArray and read back by its
 * builder's parse, without the descriptor registries.
 */
public class StartChainRoundTripTest {

    private static CommandHeader header(MessageType cmd, long id) {
        return CommandHeader.newBuilder().setCmd(cmd).setId(id).build();
    }

    /**
     * Takes MessageLite, so any generated message can be turned into a stream here.
     */
    private static ByteArrayInputStream bytes(com.google.protobuf.MessageLite message) {
        return new ByteArrayInputStream(message.toByteArray());
    }

    @Test
    public void versionCheck() throws Exception {
        ServerMessage sent = ServerMessage.newBuilder()
                .setHeader(header(MessageType.GET_VERSION_INFO, 7L))
                .setResult(ResultCode.FAILED)
                .setCount(3)
                .setName("1.0.4")
                .setAddress("version-update.example:9800")
                .build();

        ServerMessage read = ServerMessage.parseFrom(bytes(sent));

        // The header is a nested message, so checking its command and id shows that the
        // sub-message was written and read back inside the outer one.
        assertEquals(MessageType.GET_VERSION_INFO, read.getHeader().getCmd());
        assertEquals(7L, read.getHeader().getId());
        assertEquals(ResultCode.FAILED, read.getResult());
        assertEquals(3, read.getCount());
        assertEquals("1.0.4", read.getName());
        assertEquals("version-update.example:9800", read.getAddress());
    }

    @Test
    public void login() throws Exception {
        LoginRequest request = LoginRequest.newBuilder()
                .setBase(header(MessageType.LOGIN, 1L))
                .setName("player")
                .setPassword("secret")
                .build();
        // Read with mergeFrom on a new builder instead of parseFrom; build then also checks the
        // required fields.
        LoginRequest readRequest = LoginRequest.newBuilder().mergeFrom(request.toByteArray()).build();
        assertEquals(MessageType.LOGIN, readRequest.getBase().getCmd());
        assertEquals("player", readRequest.getName());
        assertEquals("secret", readRequest.getPassword());

        ErrorResponse error = ErrorResponse.newBuilder()
                .setHeader(header(MessageType.AUTHENTICATE, 93L))
                .setErrCode(ResultCode.ERR_NAME_OR_PASSWORD)
                .build();
        ErrorResponse readError = ErrorResponse.parseFrom(bytes(error));
        assertEquals(93L, readError.getHeader().getId());
        assertEquals(ResultCode.ERR_NAME_OR_PASSWORD, readError.getErrCode());

        ActionResult result = ActionResult.newBuilder()
                .setConfig(header(MessageType.LOGIN, 2L))
                .setResultCode(ResultCode.OK)
                .setMessage("welcome")
                .addRecords(PlayerProfile.newBuilder().setLevel(11).setName("north").build())
                .addRecords(PlayerProfile.newBuilder().setLevel(12).setName("south").build())
                .build();
        ActionResult readResult = ActionResult.parseFrom(bytes(result));
        assertEquals(MessageType.LOGIN, readResult.getConfig().getCmd());
        assertEquals(ResultCode.OK, readResult.getResultCode());
        assertEquals("welcome", readResult.getMessage());
        assertEquals(2, readResult.getRecordsCount());
        // The second record is checked, so a parse that kept only the first entry, or reversed the
        // list, fails.
        PlayerProfile second = (PlayerProfile) readResult.getRecordsList().get(1);
        assertEquals(12, second.getLevel());
        assertEquals("south", second.getName());
    }

    @Test
    public void gameWorld() throws Exception {
        TimedId join = TimedId.newBuilder()
                .setStatus(header(MessageType.JOIN, 4L))
                .setTimestamp(1234567890123L)
                .build();
        TimedId readJoin = TimedId.newBuilder().mergeFrom(join.toByteArray()).build();
        assertEquals(MessageType.JOIN, readJoin.getStatus().getCmd());
        assertEquals(1234567890123L, readJoin.getTimestamp());

        UnitListResponse units = UnitListResponse.newBuilder()
                .setKind(header(MessageType.GET_ACTORS, 39L))
                .setStatus(ResultCode.OK)
                .addUnit(UnitInfo.newBuilder().setSerialNumber(5L).setName("archer").setLevel(2).build())
                .addUnit(UnitInfo.newBuilder().setSerialNumber(6L).setName("knight").setLevel(4).build())
                .build();
        UnitListResponse readUnits = UnitListResponse.parseFrom(bytes(units));
        assertEquals(MessageType.GET_ACTORS, readUnits.getKind().getCmd());
        assertEquals(2, readUnits.getUnitCount());
        // Index 1 is checked so the order of the repeated units is confirmed, not just their
        // count.
        assertEquals(6L, readUnits.getUnit(1).getSerialNumber());
        assertEquals("knight", readUnits.getUnit(1).getName());
        assertEquals(4, readUnits.getUnit(1).getLevel());
    }

    @Test
    public void kingdomReplyMissingARequiredFieldFailsAsAParseError() throws Exception {
        // a reply whose one operation (field 3) holds one buff (field 7) without its required lastUpdate
        try {
            // parseFrom must reject the reply when a nested required field is absent; the
            // exception caught is the runtime's parse error, and reaching fail means a partial
            // reply was accepted.
            ServerReply.parseFrom(new ByteArrayInputStream(new byte[] { 26, 2, 58, 0 }));
            fail("parsed an uninitialized reply");
        } catch (com.a.a.dw expected) {
        }
    }
}
