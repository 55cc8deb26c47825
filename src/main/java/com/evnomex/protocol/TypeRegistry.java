package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class TypeRegistry {
    static Descriptors.FileDescriptor registry;

    // Descriptor and accessor table of each message type, in declaration order.
    static Descriptors.Descriptor message0Descriptor;
    static GeneratedMessage.FieldAccessorTable message0AccessorTable;

    static Descriptors.Descriptor message1Descriptor;
    static GeneratedMessage.FieldAccessorTable message1AccessorTable;

    static Descriptors.Descriptor message2Descriptor;
    static GeneratedMessage.FieldAccessorTable message2AccessorTable;

    static Descriptors.Descriptor message3Descriptor;
    static GeneratedMessage.FieldAccessorTable message3AccessorTable;

    static Descriptors.Descriptor message4Descriptor;
    static GeneratedMessage.FieldAccessorTable message4AccessorTable;

    static Descriptors.Descriptor message5Descriptor;
    static GeneratedMessage.FieldAccessorTable message5AccessorTable;

    static Descriptors.Descriptor message6Descriptor;
    static GeneratedMessage.FieldAccessorTable message6AccessorTable;

    static Descriptors.Descriptor message7Descriptor;
    static GeneratedMessage.FieldAccessorTable message7AccessorTable;

    static Descriptors.Descriptor message8Descriptor;
    static GeneratedMessage.FieldAccessorTable message8AccessorTable;

    static Descriptors.Descriptor message9Descriptor;
    static GeneratedMessage.FieldAccessorTable message9AccessorTable;

    static Descriptors.Descriptor message10Descriptor;
    static GeneratedMessage.FieldAccessorTable message10AccessorTable;

    static Descriptors.Descriptor message11Descriptor;
    static GeneratedMessage.FieldAccessorTable message11AccessorTable;

    static Descriptors.Descriptor message12Descriptor;
    static GeneratedMessage.FieldAccessorTable message12AccessorTable;

    static Descriptors.Descriptor message13Descriptor;
    static GeneratedMessage.FieldAccessorTable message13AccessorTable;

    static Descriptors.Descriptor message14Descriptor;
    static GeneratedMessage.FieldAccessorTable message14AccessorTable;

    static Descriptors.Descriptor message15Descriptor;
    static GeneratedMessage.FieldAccessorTable message15AccessorTable;

    static Descriptors.Descriptor message16Descriptor;
    static GeneratedMessage.FieldAccessorTable message16AccessorTable;

    static Descriptors.Descriptor message17Descriptor;
    static GeneratedMessage.FieldAccessorTable message17AccessorTable;

    static Descriptors.Descriptor message18Descriptor;
    static GeneratedMessage.FieldAccessorTable message18AccessorTable;

    static Descriptors.Descriptor message19Descriptor;
    static GeneratedMessage.FieldAccessorTable message19AccessorTable;

    static Descriptors.Descriptor message20Descriptor;
    static GeneratedMessage.FieldAccessorTable message20AccessorTable;

    static Descriptors.Descriptor message21Descriptor;
    static GeneratedMessage.FieldAccessorTable message21AccessorTable;

    static Descriptors.Descriptor message22Descriptor;
    static GeneratedMessage.FieldAccessorTable message22AccessorTable;

    static Descriptors.Descriptor message23Descriptor;
    static GeneratedMessage.FieldAccessorTable message23AccessorTable;

    static Descriptors.Descriptor message24Descriptor;
    static GeneratedMessage.FieldAccessorTable message24AccessorTable;

    static Descriptors.Descriptor message25Descriptor;
    static GeneratedMessage.FieldAccessorTable message25AccessorTable;

    static Descriptors.Descriptor message26Descriptor;
    static GeneratedMessage.FieldAccessorTable message26AccessorTable;

    static Descriptors.Descriptor message27Descriptor;
    static GeneratedMessage.FieldAccessorTable message27AccessorTable;

    static Descriptors.Descriptor message28Descriptor;
    static GeneratedMessage.FieldAccessorTable message28AccessorTable;

    static Descriptors.Descriptor message29Descriptor;
    static GeneratedMessage.FieldAccessorTable message29AccessorTable;

    static Descriptors.Descriptor message30Descriptor;
    static GeneratedMessage.FieldAccessorTable message30AccessorTable;

    static Descriptors.Descriptor message31Descriptor;
    static GeneratedMessage.FieldAccessorTable message31AccessorTable;

    static Descriptors.Descriptor message32Descriptor;
    static GeneratedMessage.FieldAccessorTable message32AccessorTable;

    static Descriptors.Descriptor message33Descriptor;
    static GeneratedMessage.FieldAccessorTable message33AccessorTable;

    static Descriptors.Descriptor message34Descriptor;
    static GeneratedMessage.FieldAccessorTable message34AccessorTable;

    static Descriptors.Descriptor message35Descriptor;
    static GeneratedMessage.FieldAccessorTable message35AccessorTable;

    static Descriptors.Descriptor message36Descriptor;
    static GeneratedMessage.FieldAccessorTable message36AccessorTable;

    static Descriptors.Descriptor message37Descriptor;
    static GeneratedMessage.FieldAccessorTable message37AccessorTable;

    static Descriptors.Descriptor message38Descriptor;
    static GeneratedMessage.FieldAccessorTable message38AccessorTable;

    static Descriptors.Descriptor message39Descriptor;
    static GeneratedMessage.FieldAccessorTable message39AccessorTable;

    static Descriptors.Descriptor message40Descriptor;
    static GeneratedMessage.FieldAccessorTable message40AccessorTable;

    static Descriptors.Descriptor message41Descriptor;
    static GeneratedMessage.FieldAccessorTable message41AccessorTable;

    static Descriptors.Descriptor message42Descriptor;
    static GeneratedMessage.FieldAccessorTable message42AccessorTable;

    static Descriptors.Descriptor message43Descriptor;
    static GeneratedMessage.FieldAccessorTable message43AccessorTable;

    static Descriptors.Descriptor message44Descriptor;
    static GeneratedMessage.FieldAccessorTable message44AccessorTable;

    static Descriptors.Descriptor message45Descriptor;
    static GeneratedMessage.FieldAccessorTable message45AccessorTable;

    static Descriptors.Descriptor message46Descriptor;
    static GeneratedMessage.FieldAccessorTable message46AccessorTable;

    static Descriptors.Descriptor message47Descriptor;
    static GeneratedMessage.FieldAccessorTable message47AccessorTable;

    static Descriptors.Descriptor message48Descriptor;
    static GeneratedMessage.FieldAccessorTable message48AccessorTable;

    static Descriptors.Descriptor message49Descriptor;
    static GeneratedMessage.FieldAccessorTable message49AccessorTable;

    static Descriptors.Descriptor message50Descriptor;
    static GeneratedMessage.FieldAccessorTable message50AccessorTable;

    static Descriptors.Descriptor message51Descriptor;
    static GeneratedMessage.FieldAccessorTable message51AccessorTable;

    static Descriptors.Descriptor message52Descriptor;
    static GeneratedMessage.FieldAccessorTable message52AccessorTable;

    static Descriptors.Descriptor message53Descriptor;
    static GeneratedMessage.FieldAccessorTable message53AccessorTable;

    static Descriptors.Descriptor message54Descriptor;
    static GeneratedMessage.FieldAccessorTable message54AccessorTable;

    static Descriptors.Descriptor message55Descriptor;
    static GeneratedMessage.FieldAccessorTable message55AccessorTable;

    static Descriptors.Descriptor message56Descriptor;
    static GeneratedMessage.FieldAccessorTable message56AccessorTable;

    static Descriptors.Descriptor message57Descriptor;
    static GeneratedMessage.FieldAccessorTable message57AccessorTable;

    static Descriptors.Descriptor message58Descriptor;
    static GeneratedMessage.FieldAccessorTable message58AccessorTable;

    static Descriptors.Descriptor message59Descriptor;
    static GeneratedMessage.FieldAccessorTable message59AccessorTable;

    static Descriptors.Descriptor message60Descriptor;
    static GeneratedMessage.FieldAccessorTable message60AccessorTable;

    static Descriptors.Descriptor message61Descriptor;
    static GeneratedMessage.FieldAccessorTable message61AccessorTable;

    static Descriptors.Descriptor message62Descriptor;
    static GeneratedMessage.FieldAccessorTable message62AccessorTable;

    public static Descriptors.FileDescriptor getRegistry() {
        return registry;
    }

    // Builds this file's descriptor from its serialized parts and its two dependencies.
    static {
        String[] descriptorData = new String[] {"",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                ""};

        AllianceFileRegistry r = new AllianceFileRegistry();
        Descriptors.FileDescriptor.a(descriptorData, new Descriptors.FileDescriptor[] {Bootstrap.getRegistry(), AssetRegistry.getRegistry()}, r);
    }
}
