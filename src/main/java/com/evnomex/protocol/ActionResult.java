package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable result message; bits 0x1 to 0x20 mark fields 1 to 6 and 0x40 and 0x80 mark fields 9
 * and 10, while the records list at field 7 has no bit and field 8 is not used.
 */
public final class ActionResult extends com.google.protobuf.GeneratedMessage implements ResultOrBuilder
{
	
	private static final ActionResult DEFAULT_INSTANCE;
	
	int presenceBits;
	CommandHeader config;

	/**
	 * Written as its wire code, not its ordinal, so the numbers on the wire stay fixed if the enum
	 * order changes.
	 */
	ResultCode resultCode;
	Object message;

	int errorCode;

	Object detail;

	boolean retryable;

	List records;
	

	Object token;
	Object sessionId;
	
	private byte memoizedIsInitialized;
	
	private int memoizedSerializedSize;
	
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}
	
	 ActionResult(final ActionResultBuilder builder) {
		super(builder);
	}
	
	private ActionResult(final boolean noInit) {}
	
	public static ActionResultBuilder newBuilder() {
		return ActionResultBuilder.create();
	}
	
	/**
	 * Turns a String value into com.a.a.f once and stores the result, so writing and size counting
	 * do not encode it again.
	 */
	private com.google.protobuf.ByteString getMessageBytes() {
		com.google.protobuf.ByteString message;
		
		final Object ref = this.message;
		if (ref instanceof String) {
			message = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			this.message = message;
		}
		else message = (com.google.protobuf.ByteString) ref;
		
		return (message);
	}
	
	private com.google.protobuf.ByteString getDetailBytes() {
		com.google.protobuf.ByteString detail;
		
		final Object ref = this.detail;
		if (ref instanceof String) {
			detail = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			this.detail = detail;
		}
		else detail = (com.google.protobuf.ByteString) ref;
		
		return (detail);
	}
	
	private com.google.protobuf.ByteString getTokenBytes() {
		com.google.protobuf.ByteString token;
		
		final Object ref = this.token;
		if (ref instanceof String) {
			token = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			this.token = token;
		}
		else token = (com.google.protobuf.ByteString) ref;
		
		return (token);
	}
	
	private com.google.protobuf.ByteString getSessionIdBytes() {
		com.google.protobuf.ByteString sessionId;
		
		final Object ref = this.sessionId;
		if (ref instanceof String) {
			sessionId = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			this.sessionId = sessionId;
		}
		else sessionId = (com.google.protobuf.ByteString) ref;
		
		return (sessionId);
	}
	
	private void initFields() {
		this.config = CommandHeader.getDefaultInstance();
		this.resultCode = ResultCode.OK;
		this.message = "";
		this.errorCode = 0;
		
		this.detail = "";
		this.retryable = false;
		this.records = Collections.emptyList();
		
		this.token = "";
		this.sessionId = "";
	}
	
	/**
	 * Parses the whole stream into a builder and then builds; any parse failure comes out as
	 * com.a.a.dw.
	 */
	public static ActionResult parseFrom(final InputStream input)
			throws IOException {
		return ((ActionResultBuilder) ActionResult.newBuilder().mergeFrom(input))
				.build();
	}
	
	public static ActionResultBuilder builderFrom(final ActionResult prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	
	public static ActionResult getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return ProtoSchemas.loginDescriptor;
	}
	
	public boolean hasToken() {
		return (((this.presenceBits & 0x40) == 0x40));
	}
	
	/**
	 * The decoded String is cached only when com.a.a.dt.a accepts the bytes; otherwise the raw
	 * bytes are kept.
	 */
	public String getToken() {
		String token;
		
		final Object ref = this.token;
		if (ref instanceof String) {
			token = (String) ref;
		}
		else
		{
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			token = bs.toStringUtf8();
			
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				this.token = token;
			}
		}
		
		return (token);
	}
	
	public boolean hasSessionId() {
		return (((this.presenceBits & 0x80) == 0x80));
	}
	
	public String getSessionId() {
		String sessionId;
		
		final Object ref = this.sessionId;
		if (ref instanceof String) {
			sessionId = (String) ref;
		}
		else
		{
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			sessionId = bs.toStringUtf8();
			
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				this.sessionId = sessionId;
			}
		}
		
		return (sessionId);
	}
	
	public ActionResultBuilder builderForType() {
		return newBuilder();
	}
	
	public ActionResultBuilder toBuilder() {
		return ActionResult.builderFrom(this);
	}
	
	protected ActionResultBuilder createBuilder(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new ActionResultBuilder(parent);
	}
	
	// Writes every present field to the output stream.
	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws IOException {
		// The size pass must run before writing so nested length prefixes are already cached.
		this.getSerializedSize();
		
		if (((this.presenceBits & 0x1) == 0x1)) {
			output.writeMessage(1, this.config);
		}
		
		if (((this.presenceBits & 0x2) == 0x2)) {
			output.writeEnum(2, this.resultCode.getNumber());
		}

		if (((this.presenceBits & 0x4) == 0x4)) {
			output.writeBytes(3, this.getMessageBytes());
		}
		
		if (((this.presenceBits & 0x8) == 0x8)) {
			output.writeInt32(4, this.errorCode);
		}

		if (((this.presenceBits & 0x10) == 0x10)) {
			output.writeBytes(5, this.getDetailBytes());
		}
		
		if (((this.presenceBits & 0x20) == 0x20)) {
			output.writeBool(6, this.retryable);
		}

		// Records are written as field 7 in list order; an empty list writes nothing.
		for (int i = 0; i < this.records.size(); i++) {
			output.writeMessage(7, (com.google.protobuf.MessageLite) this.records.get(i));
		}

		// The token is written under tag 9 although its presence bit is 0x40; tags and bits do not
		// line up past field 7.
		if (((this.presenceBits & 0x40) == 0x40)) {
			output.writeBytes(9, this.getTokenBytes());
		}
		
		if (((this.presenceBits & 0x80) == 0x80)) {
			output.writeBytes(10, this.getSessionIdBytes());
		}
		
		this.getUnknownFields().writeTo(output);
	}
	
	// Initialization check; the result is memoized.
	@Override
	public final boolean isInitialized() {
		final byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) return (isInitialized == 1);
		
		this.memoizedIsInitialized = 1;
		return (true);
	}
	
	// Serialized size of the message; the result is memoized.
	@Override
	public int getSerializedSize() {
		// -1 means not computed; the cache is never cleared, so the message must not change after
		// the first call.
		int serialized = this.memoizedSerializedSize;
		if (serialized == -1) {
			serialized = 0;
			if (((this.presenceBits & 0x1) == 0x1)) {
				serialized += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.config);
			}
			
			if (((this.presenceBits & 0x2) == 0x2))
			{
				// The size uses the same wire code that a(...) writes, so the two stay equal.
				serialized += com.google.protobuf.CodedOutputStream.computeEnumSize(2, this.resultCode.getNumber());
			}

			if (((this.presenceBits & 0x4) == 0x4)) {
				serialized += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getMessageBytes());
			}
			
			if (((this.presenceBits & 0x8) == 0x8)) {
				serialized += com.google.protobuf.CodedOutputStream.computeInt32Size(4, this.errorCode);
			}

			if (((this.presenceBits & 0x10) == 0x10)) {
				serialized += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getDetailBytes());
			}
			
			if (((this.presenceBits & 0x20) == 0x20)) {
				serialized += com.google.protobuf.CodedOutputStream.computeBoolSize(6, this.retryable);
			}

			for (int k = 0; k < this.records.size(); k++) {
				serialized += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (com.google.protobuf.MessageLite) this.records
						.get(k));
			}

			if (((this.presenceBits & 0x40) == 0x40))
			{
				serialized += com.google.protobuf.CodedOutputStream.computeBytesSize(9, this.getTokenBytes());
			}
			
			if (((this.presenceBits & 0x80) == 0x80))
			{
				serialized += com.google.protobuf.CodedOutputStream.computeBytesSize(10, this.getSessionIdBytes());
			}
			
			serialized += this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = serialized;
		}
		
		return (serialized);
	}
	
	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent)
	{
		return createBuilder(parent);
	}
	
	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoSchemas.loginFieldTable;
	}
	
	public ActionResult defaultInstance() {
		return ActionResult.DEFAULT_INSTANCE;
	}

	public boolean hasConfig() {
		return (((this.presenceBits & 0x1) == 0x1));
	}

	public CommandHeader getConfig() {
		return (this.config);
	}

	public boolean hasResultCode() {
		return (((this.presenceBits & 0x2) == 0x2));
	}
	
	public ResultCode getResultCode() {
		return (this.resultCode);
	}

	public boolean hasMessage() {
		return (((this.presenceBits & 0x4) == 0x4));
	}
	
	public String getMessage() {
		String message;
		
		final Object ref = this.message;
		if (ref instanceof String) {
			message = (String) ref;
		}
		else
		{
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			message = bs.toStringUtf8();
			
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				this.message = message;
			}
		}
		
		return (message);
	}
	
	public boolean hasErrorCode() {
		return (((this.presenceBits & 0x8) == 0x8));
	}

	public int getErrorCode() {
		return (this.errorCode);
	}

	public boolean hasDetail() {
		return (((this.presenceBits & 0x10) == 0x10));
	}

	public String getDetail() {
		String detail;
		
		final Object ref = this.detail;
		if (ref instanceof String) {
			detail = (String) ref;
		}
		else
		{
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			detail = bs.toStringUtf8();
			
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				this.detail = detail;
			}
		}
		
		return (detail);
	}

	@Override
	public com.google.protobuf.Message.Builder newBuilderForType() {
		return builderForType();
	}
	
	
	@Override
	public com.google.protobuf.Message getDefaultInstanceForType() {
		return defaultInstance();
	}
	
	public boolean hasRetryable() {
		return (((this.presenceBits & 0x20) == 0x20));
	}
	
	public boolean isRetryable() {
		return (this.retryable);
	}

	public List getRecordsList() {
		return (this.records);
	}

	public int getRecordsCount() {
		return (this.records.size());
	}
	
	static {
		DEFAULT_INSTANCE = new ActionResult(true);
		DEFAULT_INSTANCE.initFields();
	}
}
