package com.evnomex.protocol;

import java.io.IOException;

/**
 * Message pairing a currencyType enum with a long amount; both fields are optional.
 */
public final class CurrencyAmount extends com.google.protobuf.GeneratedMessage implements CurrencyAmountOrBuilder {
	private void initFields() {
		this.currencyType = UpgradeState.US_NULL;
		this.amount = 0L;
	}

	public static CurrencyAmountBuilder newBuilder(CurrencyAmount prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	 CurrencyAmount(CurrencyAmountBuilder builder) {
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

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return AssetRegistry.currencyAmountDescriptor;
	}

	public static CurrencyAmountBuilder newBuilder() {
		return CurrencyAmountBuilder.create();
	}

	protected CurrencyAmountBuilder createBuilder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new CurrencyAmountBuilder(parent);
	}

	/**
	 * Presence bits: 0x1 currencyType, 0x2 amount.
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

	/**
	 * No required fields, so this always yields true.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == -1) {
			this.memoizedIsInitialized = 1;
			isInitialized = 1;
		}
		return isInitialized == 1;
	}

	private int memoizedSerializedSize = -1;

	/**
	 * Cached once computed; -1 marks it as not yet computed.
	 */
	@Override
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((this.bitField & 0x1) == 1) {
			size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.currencyType.getNumber());
		}

		if ((this.bitField & 0x2) == 2) {
			size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.amount);
		}

		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent)
	{
		return createBuilder(parent);
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return AssetRegistry.currencyAmountFieldAccessorTable;
	}

	public CurrencyAmount getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}
	public CurrencyAmountBuilder newBuilderInstance() {
		return newBuilder();
	}
	public CurrencyAmountBuilder newBuilderCopy() {
		return newBuilder(this);
	}
	@Override
	public com.google.protobuf.Message.Builder newBuilderForType() {
		return newBuilderInstance();
	}
	@Override
	public com.google.protobuf.Message.Builder toBuilder() {
		return newBuilderCopy();
	}

	/**
	 * Writes the enum's numeric value first, then the amount, then any unknown fields.
	 */
	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws IOException
	{
		getSerializedSize();

		if ((this.bitField & 0x1) == 1) {
			output.writeEnum(1, this.currencyType.getNumber());
		}

		if ((this.bitField & 0x2) == 2) {
			output.writeInt64(2, this.amount);
		}

		getUnknownFields().writeTo(output);
	}
}
