/*
 * Receives the built file descriptor through its a method and stores it in ProtoSchemas. It then
 * takes the twelve message descriptors at positions 0 through 11 of the file's d() list. Each
 * descriptor is cast to cd, cached in a static ProtoSchemas field, and wrapped in a dl table
 * together with a field-name array, a message class and that class's builder. ProtoSchemas passes
 * an instance of this class to cn_2.a in its static block.
 */
package com.evnomex.protocol;

final class ProtoSchemaInitializer
    implements com.a.a.co
{

    ProtoSchemaInitializer()
    {
    }

    /**
     * Does all its work as assignments into ProtoSchemas' static fields; each step after the first
     * reads the file back through getFileDescriptor() instead of using the parameter directly.
     */
    @Override
    public com.a.a.cv a(com.a.a.cn_2 fileDescriptor)
    {
        // Must come first, because every following line reaches the file through
        // ProtoSchemas.getFileDescriptor(), which returns this field; moving it later would leave
        // those calls with null.
        ProtoSchemas.protoFile = fileDescriptor;
        // Position 0 becomes userDescriptor, and its table binds it to ClientInfo and
        // ClientInfoBuilder.
        ProtoSchemas.userDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(0);
        // Each table gets the same four inputs in the same order: the cached descriptor, a name
        // array, the message class, then the builder class.
        ProtoSchemas.userFieldTable = new com.a.a.dl(ProtoSchemas.userDescriptor, new String[] {
            "", "Name", "Password", "Email", "FirstServer", "SignupTime", "", "Charges", 
            "Platform", "Uid", "AuthCode", "Channel", "PhoneNo", "PhoneModel", "PhoneResolution", "PhoneOs", 
            "PhoneManufacturer", "PhoneImei", "PhoneMac", "ClientVersion"
        }, ClientInfo.class, ClientInfoBuilder.class);
        // Position 1 is bound to PlayerStats2 and its builder; its names run up to WhichChannel.
        ProtoSchemas.chargeOrderDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(1);
        ProtoSchemas.chargeOrderFieldTable = new com.a.a.dl(ProtoSchemas.chargeOrderDescriptor, new String[] {
            "", "", "GoodsCount", "OriginalMoney", "OrderMoney", "PlayerId", "OrderSerial", "WhichChannel"
        }, PlayerStats2.class, PlayerStats2Builder.class);
        // Position 2 pairs with EnvelopeMessage, using the two names Cmd and ChargeRecord.
        ProtoSchemas.chargeRecordDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(2);
        ProtoSchemas.chargeRecordFieldTable = new com.a.a.dl(ProtoSchemas.chargeRecordDescriptor, new String[] {
            "Cmd", "ChargeRecord"
        }, EnvelopeMessage.class, EnvelopeMessageBuilder.class);
        // Position 3 binds to ActionResult and its builder, with nine names from Cmd to
        // PhoneNoBounded.
        ProtoSchemas.loginDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(3);
        ProtoSchemas.loginFieldTable = new com.a.a.dl(ProtoSchemas.loginDescriptor, new String[] {
            "Cmd", "ErrCode", "Name", "UserId", "SessionKey", "IsDebut", "Servers", "EmailBounded", 
            "PhoneNoBounded"
        }, ActionResult.class, ActionResultBuilder.class);
        // Position 4 is bound to PlayerProfile and its builder.
        ProtoSchemas.serverDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(4);
        ProtoSchemas.serverFieldTable = new com.a.a.dl(ProtoSchemas.serverDescriptor, new String[] {
            "", "Name", "Ipv4", "Port", "IsNew", "BusyDegree", "DomainName", "Url", 
            "ActivityUrl"
        }, PlayerProfile.class, PlayerProfileBuilder.class);
        // Position 5 pairs with ServerListReply, using Cmd, ErrCode and Servers.
        ProtoSchemas.serverListDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(5);
        ProtoSchemas.serverListFieldTable = new com.a.a.dl(ProtoSchemas.serverListDescriptor, new String[] {
            "Cmd", "ErrCode", "Servers"
        }, ServerListReply.class, ServerListReplyBuilder.class);
        // Position 6 pairs with ChapterInfo and its builder.
        ProtoSchemas.accountDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(6);
        ProtoSchemas.accountFieldTable = new com.a.a.dl(ProtoSchemas.accountDescriptor, new String[] {
            "Cmd", "Account"
        }, ChapterInfo.class, ChapterInfoBuilder.class);
        // Position 7 carries the longest list, fifteen names from Cmd to Channel, and is bound to
        // ServerMessage.
        ProtoSchemas.versionDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(7);
        ProtoSchemas.versionFieldTable = new com.a.a.dl(ProtoSchemas.versionDescriptor, new String[] {
            "Cmd", "ErrCode", "MajorVer", "MinorVer", "PkgUrl", "PlatformDesc", "IsCompulsive", "AppOrRes", 
            "HelpUrl", "ActivityUrl", "RechargeNotifyUrl", "TempCredentialUrl", "TokenCredentialUrl", "AppUrl", "Channel"
        }, ServerMessage.class, ServerMessageBuilder.class);
        // Position 8 is bound to SessionRequest and its builder.
        ProtoSchemas.sessionDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(8);
        ProtoSchemas.sessionFieldTable = new com.a.a.dl(ProtoSchemas.sessionDescriptor, new String[] {
            "Cmd", "ErrCode", "SessionId", "Uid", "Account"
        }, SessionRequest.class, SessionRequestBuilder.class);
        // Position 9 is bound to AccountBinding and its builder.
        ProtoSchemas.bindingDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(9);
        ProtoSchemas.bindingFieldTable = new com.a.a.dl(ProtoSchemas.bindingDescriptor, new String[] {
            "Cmd", "UserName", "Binding"
        }, AccountBinding.class, AccountBindingBuilder.class);
        // Position 10 is bound to LoginRequest and its builder.
        ProtoSchemas.verifyCodeDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(10);
        ProtoSchemas.verifyCodeFieldTable = new com.a.a.dl(ProtoSchemas.verifyCodeDescriptor, new String[] {
            "Cmd", "UserName", "VeriCode"
        }, LoginRequest.class, LoginRequestBuilder.class);
        // Position 11 is the last one read, bound to ServerInfo and its builder.
        ProtoSchemas.genericResponseDescriptor = (com.a.a.cd)ProtoSchemas.getFileDescriptor().d().get(11);
        ProtoSchemas.genericResponseFieldTable = new com.a.a.dl(ProtoSchemas.genericResponseDescriptor, new String[] {
            "Cmd", "ErrCode", ""
        }, ServerInfo.class, ServerInfoBuilder.class);
        // This is the method's only return, so after the twelve tables are filled it always gives
        // null back to its caller.
        return null;
    }
}
