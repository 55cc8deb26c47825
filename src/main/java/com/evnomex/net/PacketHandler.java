/*
 * Turns each complete frame from the game-world connection into one Android Message and hands it
 * to NetManager. onPacket reads the header's commandId and picks a protocol class for that id. It
 * parses the body into that class, then fills arg1 with the command, arg2 with a status, result or
 * error number taken from the parsed reply, and obj with the reply itself. Before sending, it
 * calls removePending for that command on the connection named SOCKETID_GAMEWORLD, and it counts
 * one analytics event for each non-empty frame that completes. A body that fails to parse produces
 * no message, and a frame with an empty body is forwarded unparsed.
 */
package com.evnomex.net;

import android.os.Message;
import android.util.Log;

import analytics.Analytics;

import com.evnomex.protocol.ActionResult2;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.VersionInfo;
import com.evnomex.protocol.ResultMessage;
import com.evnomex.protocol.GiftPacket;
import com.evnomex.protocol.EventPacket;
import com.evnomex.protocol.RepeatedMessage;
import com.evnomex.protocol.Reply;
import com.evnomex.protocol.BatchReply;
import com.evnomex.protocol.OpenChestReply;
import com.evnomex.protocol.CancelTrainMessage;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.Envelope;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.JobListReply;
import com.evnomex.protocol.ItemRequest;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.ListResponse;
import com.evnomex.protocol.MapDataResponse;
import com.evnomex.protocol.MapTileInfo;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.GoodsPage;
import com.evnomex.protocol.PlayerRank;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.ServerStatus;
import com.evnomex.protocol.AcceptRejectMessage;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.TaskListReply;
import com.evnomex.protocol.CityReply;
import com.evnomex.protocol.TroopLocation;
import com.evnomex.protocol.UnitListResponse;
import com.evnomex.protocol.ChatLine;
import com.evnomex.protocol.TerritoryReply;
import com.evnomex.protocol.EventPacket;
import com.evnomex.protocol.GiftPacket;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.RankingPositions;
import com.evnomex.protocol.RepeatedMessage;
import com.evnomex.protocol.Reply;
import com.evnomex.protocol.ResultMessage;
import com.evnomex.protocol.ResultResponse;
import com.evnomex.protocol.ServerReply;
import com.evnomex.protocol.Snapshot;
import com.evnomex.protocol.UnitData;
import com.evnomex.protocol.UnitResponse;
import com.evnomex.protocol.WorldSnapshot;

import java.io.ByteArrayInputStream;

/**
 * Subclass of StreamReader whose only member is the onPacket override. All routing lives in one
 * long if-else chain, so the first branch whose test matches cmd decides both the parse type and
 * the field arg2 is filled from.
 */
public class PacketHandler extends StreamReader{
    /**
     * Runs once per complete frame. Every path except a thrown exception ends in one
     * conn.sendMessage call, and each path that sends calls removePending before it, so a frame
     * yields at most one message.
     */
    @Override
    protected void onPacket(FrameBuffer packet) {	
        // conn is fetched once and used both to create the message and to send it. The two dequeue
        // calls further down call NetManager.getInstance() again instead of reusing conn.
        NetManager conn = NetManager.getInstance();
        Message msg = conn.newMessage();
        // Every message built here carries 61442 in what, on both the parsed path and the
        // empty-body path. Within these messages, commands are told apart only by arg1 and the
        // type of obj.
        msg.what = 61442;

        // Header and body are read once, up front. The header's length field, not body.length,
        // later bounds how many body bytes the parser is given.
        PacketHeader h = packet.getHeader();
        byte[] body = packet.getBody();
        
        // Blocks the calling thread for 30 ms before every frame, empty or not, so a burst of n
        // frames spends at least 30·n ms asleep on this thread.
        try{
        	Thread.sleep(30);
        }catch(InterruptedException e){
        	// Catching InterruptedException clears the thread's interrupt status. The trace is
        	// printed and handling carries on, so the frame is still processed and nothing further
        	// up sees the interrupt.
        	e.printStackTrace();
        }
        
        // Only a non-empty body is parsed and counted. An empty body is sent with cmd unset in
        // arg1, and its pending request is dequeued by the header's commandId.
        if (body != null && body.length > 0) {
            // The stream starts at offset 0 and spans header.length bytes, and
            // ByteArrayInputStream caps its end at body.length. With a 120-byte body and a header
            // length of 100, the parser sees the first 100 bytes; with a header length of 150, it
            // sees all 120.
            ByteArrayInputStream bodyStream = new ByteArrayInputStream(body,
                    0, packet.getHeader().length);
            try {
                // cmd comes from the header and not from the body, so the parse type is fixed
                // before any body byte is read.
                int cmd = h.commandId;

                // No branch has set arg2 yet at this point, so the logged error value is whatever
                // newMessage left in arg2, not the reply's status.
                Log.i("tengfei", "---CompletePacket: cmd:" + cmd + "--bodylen:" + packet.getHeader().length + "--error:"+msg.arg2);
                
                // 按命令号解析消息体
                if (cmd == 4 || cmd == 41 || cmd == 49 || cmd == 25 || cmd == 26 || cmd == 50 || cmd == 12 || cmd == 53
                        || cmd == 810 || cmd == 52 || cmd == 60 || cmd == 61 || cmd == 59 || cmd == 69 || cmd == 76
                        || cmd == 2028 || cmd == 2044 || cmd == 2029 || cmd == 86 || cmd == 77 || cmd == 84
                        || cmd == 33 || cmd == 78 || cmd == 102 || cmd == 103 || cmd == 2047 || cmd == 2048
                        || cmd == 2046 || cmd == 89 || cmd == 91) {
                    // Thirty command ids share the ErrorResponse shape in this first group. A
                    // reply to cmd 41, for example, is parsed as ErrorResponse, and arg2 becomes
                    // getErrCode().getNumber(), the int value of its error code enum.
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 18) {
                    // Map data reports through getStatus rather than an error code. Because the
                    // source of arg2 differs per command, a receiver has to know which field each
                    // command fills it from.
                    MapDataResponse response = MapDataResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 5) {
                    // ServerReply exposes its outcome as getCode, and that enum's number goes into
                    // arg2.
                    ServerReply response = ServerReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 6) {
                    // cmd 6 has a branch of its own but is handled exactly like the ErrorResponse
                    // group at the top. The same holds for the separate 38, 54, 66 and the 20xx
                    // error branches further down.
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 44) {
                    CityReply response = CityReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 7) {
                    // cmd 7 and cmd 17 below both carry an Envelope and fill arg2 from getResult.
                    // Only arg1 distinguishes the two.
                    Envelope response = Envelope.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 17) {
                    // Same Envelope parse as cmd 7. Keeping it as a separate branch does not
                    // change the message that is produced.
                    Envelope response = Envelope.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 9 || cmd == 8) {
                    // Either 9 or 8 selects MissionReport. arg1 keeps whichever of the two
                    // arrived, so the receiver can still tell them apart.
                    MissionReport response = MissionReport.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 10) {
                    // WorldSnapshot's status number becomes arg2. The whole snapshot travels in
                    // obj.
                    WorldSnapshot response = WorldSnapshot.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 11) {
                    // ResultMessage is parsed the same way for cmd 2030 further down, with arg2
                    // from getStatus in both cases.
                    ResultMessage response = ResultMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 34) {
                    // UnitResponse, for the single command 34, with arg2 taken from getStatus.
                    UnitResponse response = UnitResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 37) {
                    // SyncResponse names its outcome getResultCode. The same getNumber step turns
                    // it into the int stored in arg2.
                    SyncResponse response = SyncResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResultCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 39 || cmd == 68) {
                    // UnitListResponse is shared by this branch and the separate 67, 56, 57, 2035
                    // and 2022 branches below. All six branches fill arg1, arg2 from getStatus,
                    // and obj identically.
                    UnitListResponse response = UnitListResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 38) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 42 || cmd == 43) {
                    // Both 42 and 43 parse as UnitData, with arg2 taken from getResultCode rather
                    // than a status.
                    UnitData response = UnitData.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResultCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 21 || cmd == 23 || cmd == 29 || cmd == 28 || cmd == 27 || cmd == 46
                        || cmd == 51 || cmd == 2026 || cmd == 2027) {
                    // ArmyMarch covers nine ids here. 2012, 2010 and 2039 reach the same parse
                    // through their own branches below, and every one of them fills arg2 from
                    // getResult.
                    ArmyMarch response = ArmyMarch.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 45 || cmd == 62 || cmd == 70 || cmd == 71) {
                    // Four shop-page style commands share GoodsPage, and arg2 carries its status
                    // number.
                    GoodsPage response = GoodsPage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 31) {
                    // ServerStatus for cmd 31, with arg2 from getStatus.
                    ServerStatus response = ServerStatus.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 19) {
                    // Snapshot for cmd 19, with arg2 from getStatus and the parsed object in obj.
                    Snapshot response = Snapshot.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 805) {
                    // This is the first branch that leaves arg2 untouched. obj holds the ChatLine
                    // while arg2 keeps newMessage's value, so for 805 arg2 carries no status.
                    ChatLine response = ChatLine.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 67) {
                    // cmd 67 has its own branch, but it yields the same UnitListResponse message
                    // as the 39/68 branch.
                    UnitListResponse response = UnitListResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 56) {
                    UnitListResponse response = UnitListResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 57) {
                    UnitListResponse response = UnitListResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 54) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 58) {
                    // TroopLocation for cmd 58, with arg2 from getStatus.
                    TroopLocation response = TroopLocation.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 55) {
                    // RewardResponse reports through getResult, and that number is what arg2 holds
                    // for cmd 55.
                    RewardResponse response = RewardResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                // the union's jobs (2050, AL_GET_JOBS, asked with a job type as 63 is) are a job list as 63's
                else if (cmd == 63 || cmd == 2050) {
                    // Both ids produce a JobListReply with arg2 from getStatus. arg1 keeps which
                    // of 63 or 2050 it was.
                    JobListReply response = JobListReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 66) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 30) {
                    // arg2 is filled from getMode rather than from a status or error code, so for
                    // cmd 30 it holds a mode number, not a success or failure value.
                    OpenChestReply response = OpenChestReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getMode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 74 || cmd == 73 || cmd == 72 || cmd == 82) {
                    // Four ids (74, 73, 72, 82) parse as ProfileSummary, with arg2 from getStatus.
                    ProfileSummary response = ProfileSummary.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 15) {
                    // ListReply reports through getCode. cmd 107 below uses the same class and
                    // field.
                    ListReply response = ListReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 20 || cmd == 2032 || cmd == 92) {
                    // Three unrelated ids, 20, 2032 and 92, fall into another copy of the
                    // ErrorResponse handling.
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 14) {
                    // RankingPositions carries its outcome as getErrCode, so arg2 is an error
                    // number here even though the type is not ErrorResponse.
                    RankingPositions response = RankingPositions.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2003) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2024) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2001) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2034) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2033) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2035) {
                    UnitListResponse response = UnitListResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2002) {
                    // AcceptRejectMessage for cmd 2002, with arg2 from getStatus.
                    AcceptRejectMessage response = AcceptRejectMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2022) {
                    UnitListResponse response = UnitListResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2004 || cmd == 2005 || cmd == 2006 || cmd == 2013) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2023) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2000) {
                    // MapTileInfo is parsed for 2000 and again for 2021 below. Both fill arg2 from
                    // getStatus.
                    MapTileInfo response = MapTileInfo.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2011) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2038) {
                    // EventPacket fills arg2 from getStatus here, but from getErrCode for 2040
                    // below. The same class therefore yields arg2 from two different fields
                    // depending on cmd.
                    EventPacket response = EventPacket.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2014) {
                    // VersionInfo serves 2014 here and 2017 and 2016 below, each with arg2 from
                    // getStatus.
                    VersionInfo response = VersionInfo.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2037) {
                    // GiftPacket fills arg2 from getErrCode.
                    GiftPacket response = GiftPacket.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2017) {
                    VersionInfo response = VersionInfo.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2016) {
                    VersionInfo response = VersionInfo.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2012) {
                    ArmyMarch response = ArmyMarch.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2010) {
                    ArmyMarch response = ArmyMarch.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2039) {
                    ArmyMarch response = ArmyMarch.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2036) {
                    // RepeatedMessage reports through getResult, which becomes arg2 for cmd 2036.
                    RepeatedMessage response = RepeatedMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2021) {
                    MapTileInfo response = MapTileInfo.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2040) {
                    EventPacket response = EventPacket.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2041) {
                    // TerritoryReply for cmd 2041, with arg2 from getErrCode.
                    TerritoryReply response = TerritoryReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2500) {
                    // Unlike the group at the top, 2500 parses an ErrorResponse but copies no
                    // error code into arg2. The code reaches the receiver only through obj.
                    // Branches 802/2611, 816/2614/2615, 2507, 818, 2609, 115, 122 and 117 behave
                    // the same way.
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 2504) {
                    // Mail-style notices such as 2504 set only arg1 and obj. Every MailMessage
                    // branch in this chain leaves arg2 as newMessage set it.
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 2506) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 2501) {
                    // AppointRecord for 2501 also leaves arg2 unset, so obj is the only carrier of
                    // its content.
                    AppointRecord response = AppointRecord.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 2042) {
                    // CancelTrainMessage for cmd 2042, with arg2 from getStatus.
                    CancelTrainMessage response = CancelTrainMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2043) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2031) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 83) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2030) {
                    ResultMessage response = ResultMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 81) {
                    // cmd 81 is handled like cmd 44: a CityReply with arg2 from getStatus.
                    CityReply response = CityReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 813) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 802 || cmd == 2611) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 2610) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 2612) {
                    // 2612 reads nothing from its non-empty body. obj is null and arg2 is
                    // untouched, yet the frame still passes through the dequeue and the analytics
                    // count below.
                    msg.arg1 = cmd;
                    msg.obj = null;
                }
                else if (cmd == 87 || cmd == 2045) {
                    // TaskListReply covers 87 and 2045, with arg2 from getStatus.
                    TaskListReply response = TaskListReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 816 || cmd == 2614 || cmd == 2615) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 817 || cmd == 2613) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 2507) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 88) {
                    // ActionResult2 for cmd 88, with arg2 from getStatus.
                    ActionResult2 response = ActionResult2.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 818) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 811) {
                    // BatchReply for 811 sets only arg1 and obj; no status number is copied out.
                    BatchReply response = BatchReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 815) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 2505) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 819) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 2609) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 804) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 822) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 95) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 97) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 807) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 96) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 100) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 2049) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 108) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 104) {
                    // cmd 104 uses ListResponse with getStatus, a different class and field from
                    // the ListReply/getCode pair used for 15 and 107.
                    ListResponse response = ListResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getStatus().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 107) {
                    ListReply response = ListReply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 106) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 110) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 111) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 109) {
                    // ItemRequest fills arg2 from getMode, so, as with cmd 30, arg2 for 109 is a
                    // mode rather than an outcome.
                    ItemRequest response = ItemRequest.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getMode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 112) {
                    // Reply for cmd 112, with arg2 from getCode.
                    Reply response = Reply.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 113) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getErrCode().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 114) {
                    // PlayerRank reports through getResult, which becomes arg2 for cmd 114.
                    PlayerRank response = PlayerRank.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.arg2 = response.getResult().getNumber();
                    msg.obj = response;
                }
                else if (cmd == 823) {
                    MailMessage notice = MailMessage.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = notice;
                }
                else if (cmd == 115) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 122) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 116) {
                    // ResultResponse for 116 sets only arg1 and obj.
                    ResultResponse response = ResultResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 117) {
                    ErrorResponse response = ErrorResponse.parseFrom(bodyStream);
                    msg.arg1 = cmd;
                    msg.obj = response;
                }
                else if (cmd == 3) {
                    // cmd 3, like 2612, ignores its body and sends obj as null. Only what and arg1
                    // are meaningful for it.
                    msg.arg1 = cmd;
                    msg.obj = null;
                }

                // 移出队列
                NetManager.getInstance().getSocket().getConnection("SOCKETID_GAMEWORLD").removePending(msg.arg1);
                // The dequeue above uses msg.arg1, which each matched branch sets to cmd. An id
                // that matches no branch leaves arg1 as newMessage returned it and obj unset. The
                // event name comes from MessageType.fromCode(cmd), and anything thrown here goes
                // to the catch below, so the message is dropped even though removePending has
                // already been called.
                Analytics.countEvent("command " + MessageType.fromCode(cmd).toString());
            } catch (Exception e) {
                // Every exception from parsing, dequeuing or counting ends here, logged under the
                // same tag as the frame trace. If parseFrom was what threw, removePending was
                // never reached for this frame.
                Log.i("tengfei", "CompletePacket: " + e.getMessage());
                // 解析失败时不发送消息
                return;
            } finally {
                // The finally block also runs on the early return from the catch. Closing a
                // ByteArrayInputStream has no effect, so the empty catch around close never hides
                // a real error.
                if (bodyStream != null) {
                    try {
                        bodyStream.close();
                    } catch (Exception e) {
                    }
                }
            }
            // This line is reached only when the try completed, so each handled non-empty frame is
            // sent once. The return keeps it from also running the empty-body dequeue and send
            // below.
            conn.sendMessage(msg);
            return;
        } 
        // Empty-body frames reach here without parsing or analytics. The message carries
        // what 61442 and whatever newMessage set in the other fields.
        NetManager.getInstance().getSocket().getConnection("SOCKETID_GAMEWORLD").removePending(h.commandId);
        // The dequeue here uses h.commandId directly, because no branch ran to set arg1. This and
        // the parsed-path send are the only two sendMessage calls in the method.
        conn.sendMessage(msg);
    }
}
