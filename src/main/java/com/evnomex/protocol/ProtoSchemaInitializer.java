package com.evnomex.protocol;

final class ProtoSchemaInitializer
    implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
{

    ProtoSchemaInitializer()
    {
    }

    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor fileDescriptor)
    {
        ProtoSchemas.protoFile = fileDescriptor;
        ProtoSchemas.userDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(0);
        ProtoSchemas.userFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.userDescriptor, new String[] {
            "", "Name", "Password", "Email", "FirstServer", "SignupTime", "", "Charges", 
            "Platform", "Uid", "AuthCode", "Channel", "PhoneNo", "PhoneModel", "PhoneResolution", "PhoneOs", 
            "PhoneManufacturer", "PhoneImei", "PhoneMac", "ClientVersion"
        }, PlayerInfo2.class, ClientInfoBuilder.class);
        ProtoSchemas.chargeOrderDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(1);
        ProtoSchemas.chargeOrderFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.chargeOrderDescriptor, new String[] {
            "", "", "GoodsCount", "OriginalMoney", "OrderMoney", "PlayerId", "OrderSerial", "WhichChannel"
        }, PlayerStats2.class, PlayerStats2Builder.class);
        ProtoSchemas.chargeRecordDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(2);
        ProtoSchemas.chargeRecordFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.chargeRecordDescriptor, new String[] {
            "Cmd", "ChargeRecord"
        }, EnvelopeMessage.class, EnvelopeMessageBuilder.class);
        ProtoSchemas.loginDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(3);
        ProtoSchemas.loginFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.loginDescriptor, new String[] {
            "Cmd", "ErrCode", "Name", "UserId", "SessionKey", "IsDebut", "Servers", "EmailBounded", 
            "PhoneNoBounded"
        }, ActionResult.class, ActionResultBuilder.class);
        ProtoSchemas.serverDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(4);
        ProtoSchemas.serverFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.serverDescriptor, new String[] {
            "", "Name", "Ipv4", "Port", "IsNew", "BusyDegree", "DomainName", "Url", 
            "ActivityUrl"
        }, PlayerProfile.class, PlayerProfileBuilder.class);
        ProtoSchemas.serverListDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(5);
        ProtoSchemas.serverListFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.serverListDescriptor, new String[] {
            "Cmd", "ErrCode", "Servers"
        }, BatchResponse3.class, BatchResponse3Builder.class);
        ProtoSchemas.accountDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(6);
        ProtoSchemas.accountFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.accountDescriptor, new String[] {
            "Cmd", "Account"
        }, ChapterInfo.class, ChapterInfoBuilder.class);
        ProtoSchemas.versionDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(7);
        ProtoSchemas.versionFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.versionDescriptor, new String[] {
            "Cmd", "ErrCode", "MajorVer", "MinorVer", "PkgUrl", "PlatformDesc", "IsCompulsive", "AppOrRes", 
            "HelpUrl", "ActivityUrl", "RechargeNotifyUrl", "TempCredentialUrl", "TokenCredentialUrl", "AppUrl", "Channel"
        }, ServerMessage.class, ServerMessageBuilder.class);
        ProtoSchemas.sessionDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(8);
        ProtoSchemas.sessionFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.sessionDescriptor, new String[] {
            "Cmd", "ErrCode", "SessionId", "Uid", "Account"
        }, ChatMessage.class, ChatMessageBuilder.class);
        ProtoSchemas.bindingDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(9);
        ProtoSchemas.bindingFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.bindingDescriptor, new String[] {
            "Cmd", "UserName", "Binding"
        }, TextPair2.class, TextPair2Builder.class);
        ProtoSchemas.verifyCodeDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(10);
        ProtoSchemas.verifyCodeFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.verifyCodeDescriptor, new String[] {
            "Cmd", "UserName", "VeriCode"
        }, LoginRequest.class, LoginRequestBuilder.class);
        ProtoSchemas.genericResponseDescriptor = (com.google.protobuf.Descriptors.Descriptor)ProtoSchemas.getFileDescriptor().getMessageTypes().get(11);
        ProtoSchemas.genericResponseFieldTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtoSchemas.genericResponseDescriptor, new String[] {
            "Cmd", "ErrCode", ""
        }, ServerInfo.class, ServerInfoBuilder.class);
        return null;
    }
}
