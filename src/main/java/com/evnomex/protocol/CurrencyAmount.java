/*
 * Two-field message pairing an UpgradeState currency type (field 1, bit 0x1) with a long amount
 * (field 2, bit 0x2). Instances are built through CurrencyAmountBuilder and newMessage. b() caches
 * the encoded size, and a(output) calls it before writing the present fields in field order.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class CurrencyAmount extends com.a.a.dc implements CurrencyAmountOrBuilder {
	/**
	 * Defaults are US_NULL and 0. bitField stays 0 on the default instance, so hasCurrencyType and
	 * hasAmount read false there.
	 */
	private void initFields() {
		this.currencyType = UpgradeState.US_NULL;
		this.amount = 0L;
	}

	public static CurrencyAmountBuilder newBuilder(CurrencyAmount prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	private CurrencyAmount(CurrencyAmountBuilder builder) {
		super(builder);
	}

	private CurrencyAmount(boolean noInit) {
	}

	private static final CurrencyAmount DEFAULT_INSTANCE = new CurrencyAmount(true);

	// The shared default instance gets its field defaults once, at class load.
	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static CurrencyAmount getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.currencyAmountDescriptor;
	}

	public static CurrencyAmountBuilder newBuilder() {
		return CurrencyAmountBuilder.create();
	}

	protected CurrencyAmountBuilder createBuilder(com.a.a.dg parent) {
		return new CurrencyAmountBuilder(parent);
	}

	/**
	 * Example: bitField 2 means only amount is present, so b() counts field 2 alone and a(output)
	 * writes only field 2.
	 */
	int bitField;

	UpgradeState currencyType;

	public boolean hasCurrencyType() {
		return (this.bitField & 0x1) == 1;
	}
	public UpgradeState getCurrencyType() {
		return this.currencyType;
	}

	long amount;

	public boolean hasAmount() {
		return (this.bitField & 0x2) == 2;
	}
	public long getAmount() {
		return this.amount;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean a() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == -1) {
			this.memoizedIsInitialized = 1;
			isInitialized = 1;
		}
		return isInitialized == 1;
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int b() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((this.bitField & 0x1) == 1) {
			size += com.a.a.h.h(1, this.currencyType.a());
		}

		if ((this.bitField & 0x2) == 2) {
			size += com.a.a.h.e(2, this.amount);
		}

		size += e_().b();
		this.memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
	{
		return createBuilder(parent);
	}

	@Override
	protected com.a.a.dl b_() {
		return AssetRegistry.currencyAmountFieldAccessorTable;
	}

	public CurrencyAmount getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}
	/**
	 * t() and u() go through these helpers for an empty builder and a copy of this message.
	 */
	public CurrencyAmountBuilder newBuilderInstance() {
		return newBuilder();
	}
	public CurrencyAmountBuilder newBuilderCopy() {
		return newBuilder(this);
	}
	@Override
	public com.google.protobuf.Message.Builder t() {
		return newBuilderInstance();
	}
	@Override
	public com.google.protobuf.Message.Builder u() {
		return newBuilderCopy();
	}
	@Override
	public com.google.protobuf.Message v() {
		return getDefaultInstanceForType();
	}

	@Override
	public void a(com.a.a.h output)
			throws IOException
	{
		// Fills the size cache; the value is not used here.
		b();

		if ((this.bitField & 0x1) == 1) {
			output.d(1, this.currencyType.a());
		}

		if ((this.bitField & 0x2) == 2) {
			output.b(2, this.amount);
		}

		e_().a(output);
	}

    // The builder builds through the private constructor.
    static CurrencyAmount newMessage(CurrencyAmountBuilder builder) {
        return new CurrencyAmount(builder);
    }
}
