/*
 * Holds the protocol file descriptor and, for each of twelve messages, a cached cd descriptor and
 * a dl field table, all as package-private statics. Its static block passes descriptor text, a
 * one-element dependency array and a ProtoSchemaInitializer to cn_2.a. In the shown code these
 * fields are assigned only inside ProtoSchemaInitializer.a.
 */
package com.evnomex.protocol;

public final class ProtoSchemas
{

    public ProtoSchemas()
    {
    }

    /**
     * Returns whatever protoFile holds at the moment; ProtoSchemaInitializer.a calls this right
     * after assigning it.
     */
    public static com.a.a.cn_2 getFileDescriptor()
    {
        return protoFile;
    }

    static com.a.a.cd userDescriptor;
    static com.a.a.dl userFieldTable;
    static com.a.a.cd chargeOrderDescriptor;
    static com.a.a.dl chargeOrderFieldTable;
    static com.a.a.cd chargeRecordDescriptor;
    static com.a.a.dl chargeRecordFieldTable;
    static com.a.a.cd loginDescriptor;
    static com.a.a.dl loginFieldTable;
    static com.a.a.cd serverDescriptor;
    static com.a.a.dl serverFieldTable;
    static com.a.a.cd serverListDescriptor;
    static com.a.a.dl serverListFieldTable;
    static com.a.a.cd accountDescriptor;
    static com.a.a.dl accountFieldTable;
    static com.a.a.cd versionDescriptor;
    static com.a.a.dl versionFieldTable;
    static com.a.a.cd sessionDescriptor;
    static com.a.a.dl sessionFieldTable;
    static com.a.a.cd bindingDescriptor;
    static com.a.a.dl bindingFieldTable;
    static com.a.a.cd verifyCodeDescriptor;
    static com.a.a.dl verifyCodeFieldTable;
    static com.a.a.cd genericResponseDescriptor;
    static com.a.a.dl genericResponseFieldTable;
    static com.a.a.cn_2 protoFile;

    // Builds the file descriptor; the initializer then fills in the message descriptors above.
    static
    {
        // The seven string chunks go to cn_2.a as a single array.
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
        // The dependency array holds exactly one element, the value returned by
        // Bootstrap.getRegistry().
        com.a.a.cn_2.a(descriptorData, new com.a.a.cn_2[] {
            Bootstrap.getRegistry()
        }, initializer);
    }
}
