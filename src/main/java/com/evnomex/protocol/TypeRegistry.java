package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.cn_2;
import com.a.a.dl;

public final class TypeRegistry {
    static cn_2 registry;

    // Descriptor and accessor table of each message type, in declaration order.
    static cd message0Descriptor;
    static dl message0AccessorTable;

    static cd message1Descriptor;
    static dl message1AccessorTable;

    static cd message2Descriptor;
    static dl message2AccessorTable;

    static cd message3Descriptor;
    static dl message3AccessorTable;

    static cd message4Descriptor;
    static dl message4AccessorTable;

    static cd message5Descriptor;
    static dl message5AccessorTable;

    static cd message6Descriptor;
    static dl message6AccessorTable;

    static cd message7Descriptor;
    static dl message7AccessorTable;

    static cd message8Descriptor;
    static dl message8AccessorTable;

    static cd message9Descriptor;
    static dl message9AccessorTable;

    static cd message10Descriptor;
    static dl message10AccessorTable;

    static cd message11Descriptor;
    static dl message11AccessorTable;

    static cd message12Descriptor;
    static dl message12AccessorTable;

    static cd message13Descriptor;
    static dl message13AccessorTable;

    static cd message14Descriptor;
    static dl message14AccessorTable;

    static cd message15Descriptor;
    static dl message15AccessorTable;

    static cd message16Descriptor;
    static dl message16AccessorTable;

    static cd message17Descriptor;
    static dl message17AccessorTable;

    static cd message18Descriptor;
    static dl message18AccessorTable;

    static cd message19Descriptor;
    static dl message19AccessorTable;

    static cd message20Descriptor;
    static dl message20AccessorTable;

    static cd message21Descriptor;
    static dl message21AccessorTable;

    static cd message22Descriptor;
    static dl message22AccessorTable;

    static cd message23Descriptor;
    static dl message23AccessorTable;

    static cd message24Descriptor;
    static dl message24AccessorTable;

    static cd message25Descriptor;
    static dl message25AccessorTable;

    static cd message26Descriptor;
    static dl message26AccessorTable;

    static cd message27Descriptor;
    static dl message27AccessorTable;

    static cd message28Descriptor;
    static dl message28AccessorTable;

    static cd message29Descriptor;
    static dl message29AccessorTable;

    static cd message30Descriptor;
    static dl message30AccessorTable;

    static cd message31Descriptor;
    static dl message31AccessorTable;

    static cd message32Descriptor;
    static dl message32AccessorTable;

    static cd message33Descriptor;
    static dl message33AccessorTable;

    static cd message34Descriptor;
    static dl message34AccessorTable;

    static cd message35Descriptor;
    static dl message35AccessorTable;

    static cd message36Descriptor;
    static dl message36AccessorTable;

    static cd message37Descriptor;
    static dl message37AccessorTable;

    static cd message38Descriptor;
    static dl message38AccessorTable;

    static cd message39Descriptor;
    static dl message39AccessorTable;

    static cd message40Descriptor;
    static dl message40AccessorTable;

    static cd message41Descriptor;
    static dl message41AccessorTable;

    static cd message42Descriptor;
    static dl message42AccessorTable;

    static cd message43Descriptor;
    static dl message43AccessorTable;

    static cd message44Descriptor;
    static dl message44AccessorTable;

    static cd message45Descriptor;
    static dl message45AccessorTable;

    static cd message46Descriptor;
    static dl message46AccessorTable;

    static cd message47Descriptor;
    static dl message47AccessorTable;

    static cd message48Descriptor;
    static dl message48AccessorTable;

    static cd message49Descriptor;
    static dl message49AccessorTable;

    static cd message50Descriptor;
    static dl message50AccessorTable;

    static cd message51Descriptor;
    static dl message51AccessorTable;

    static cd message52Descriptor;
    static dl message52AccessorTable;

    static cd message53Descriptor;
    static dl message53AccessorTable;

    static cd message54Descriptor;
    static dl message54AccessorTable;

    static cd message55Descriptor;
    static dl message55AccessorTable;

    static cd message56Descriptor;
    static dl message56AccessorTable;

    static cd message57Descriptor;
    static dl message57AccessorTable;

    static cd message58Descriptor;
    static dl message58AccessorTable;

    static cd message59Descriptor;
    static dl message59AccessorTable;

    static cd message60Descriptor;
    static dl message60AccessorTable;

    static cd message61Descriptor;
    static dl message61AccessorTable;

    static cd message62Descriptor;
    static dl message62AccessorTable;

    public static cn_2 getRegistry() {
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
        cn_2.a(descriptorData, new cn_2[] {Bootstrap.getRegistry(), AssetRegistry.getRegistry()}, r);
    }
}
