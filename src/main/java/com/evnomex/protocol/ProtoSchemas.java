package com.evnomex.protocol;

public final class ProtoSchemas
{

    public ProtoSchemas()
    {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor()
    {
        return protoFile;
    }

    static com.google.protobuf.Descriptors.Descriptor userDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable userFieldTable;
    static com.google.protobuf.Descriptors.Descriptor chargeOrderDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable chargeOrderFieldTable;
    static com.google.protobuf.Descriptors.Descriptor chargeRecordDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable chargeRecordFieldTable;
    static com.google.protobuf.Descriptors.Descriptor loginDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable loginFieldTable;
    static com.google.protobuf.Descriptors.Descriptor serverDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable serverFieldTable;
    static com.google.protobuf.Descriptors.Descriptor serverListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable serverListFieldTable;
    static com.google.protobuf.Descriptors.Descriptor accountDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accountFieldTable;
    static com.google.protobuf.Descriptors.Descriptor versionDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable versionFieldTable;
    static com.google.protobuf.Descriptors.Descriptor sessionDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable sessionFieldTable;
    static com.google.protobuf.Descriptors.Descriptor bindingDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable bindingFieldTable;
    static com.google.protobuf.Descriptors.Descriptor verifyCodeDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable verifyCodeFieldTable;
    static com.google.protobuf.Descriptors.Descriptor genericResponseDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable genericResponseFieldTable;
    static com.google.protobuf.Descriptors.FileDescriptor protoFile;

    // Builds the file descriptor; the initializer then fills in the message descriptors above.
    static
    {
        String descriptorData[] = {
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        };
        ProtoSchemaInitializer initializer = new ProtoSchemaInitializer();
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
            Bootstrap.getRegistry()
        }, initializer);
    }
}
