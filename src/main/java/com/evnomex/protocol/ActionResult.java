/*
 * Holds one result message made of a config header, a result code, a message text, an error code,
 * detail text, a retryable flag, a list of records, a token and a session id. Eight of these
 * fields each own one bit of presenceBits. Size computation in b() and writing in a(output) both
 * test those bits, so only marked fields are emitted, under field numbers 1 to 7, 9 and 10. Text
 * fields hold either a String or a com.a.a.f value and are converted lazily in whichever direction
 * a caller needs. Builders create instances through newMessage, and the shared default instance is
 * built once in the static block.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ActionResult extends com.a.a.dc implements ResultOrBuilder
{
	
	/**
	 * Built by the no-init constructor plus initFields, so it holds default values while its
	 * presenceBits stay 0 and every has-method on it returns false.
	 */
	private static final ActionResult DEFAULT_INSTANCE;
	
	/**
	 * Bit layout: 0x1 config, 0x2 resultCode, 0x4 message, 0x8 errorCode, 0x10 detail, 0x20
	 * retryable, 0x40 token, 0x80 sessionId; for example 0x41 means only config and token are
	 * present.
	 */
	int presenceBits;
	CommandHeader config;

	ResultCode resultCode;
	/**
	 * Holds either a String or a com.a.a.f; the getter and getMessageBytes each replace it with
	 * the form they produce, so later calls skip conversion.
	 */
	Object message;

	int errorCode;

	Object detail;

	boolean retryable;

	/**
	 * Entries are cast to MessageLite only when sized or written, and the list has no presence
	 * bit.
	 */
	List records;
	

	Object token;
	Object sessionId;
	
	/**
	 * -1 means not yet checked, 1 means checked and true.
	 */
	private byte memoizedIsInitialized;
	
	/**
	 * -1 means not yet computed; b() replaces it with the real size on first call.
	 */
	private int memoizedSerializedSize;
	
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}
	
	private ActionResult(final ActionResultBuilder builder) {
		super(builder);
	}
	
	/**
	 * Skips the builder; the static block is its one caller, followed by initFields.
	 */
	private ActionResult(final boolean noInit) {}
	
	public static ActionResultBuilder newBuilder() {
		return ActionResultBuilder.create();
	}
	
	/**
	 * A String is converted with com.a.a.f.a and the result stored back, so the conversion happens
	 * at most once per String held; an f value is returned as is.
	 */
	private com.a.a.f getMessageBytes() {
		com.a.a.f message;
		
		final Object ref = this.message;
		if (ref instanceof String) {
			message = com.a.a.f.a((String) ref);
			this.message = message;
		}
		else message = (com.a.a.f) ref;
		
		return (message);
	}
	
	/**
	 * Same convert-and-store pattern as getMessageBytes, applied to detail.
	 */
	private com.a.a.f getDetailBytes() {
		com.a.a.f detail;
		
		final Object ref = this.detail;
		if (ref instanceof String) {
			detail = com.a.a.f.a((String) ref);
			this.detail = detail;
		}
		else detail = (com.a.a.f) ref;
		
		return (detail);
	}
	
	/**
	 * Same convert-and-store pattern, applied to token.
	 */
	private com.a.a.f getTokenBytes() {
		com.a.a.f token;
		
		final Object ref = this.token;
		if (ref instanceof String) {
			token = com.a.a.f.a((String) ref);
			this.token = token;
		}
		else token = (com.a.a.f) ref;
		
		return (token);
	}
	
	/**
	 * Same convert-and-store pattern, applied to sessionId.
	 */
	private com.a.a.f getSessionIdBytes() {
		com.a.a.f sessionId;
		
		final Object ref = this.sessionId;
		if (ref instanceof String) {
			sessionId = com.a.a.f.a((String) ref);
			this.sessionId = sessionId;
		}
		else sessionId = (com.a.a.f) ref;
		
		return (sessionId);
	}
	
	/**
	 * Sets default values only; presenceBits is left untouched.
	 */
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
	 * Starts a fresh builder, passes the stream to its a(input), and returns what the builder's
	 * u() yields.
	 */
	public static ActionResult parseFrom(final InputStream input)
			throws com.a.a.dw {
		return ((ActionResultBuilder) ActionResult.newBuilder().a(input))
				.u();
	}
	
	/**
	 * The builder's mergeFrom returns the builder itself, so the copy can be returned directly.
	 */
	public static ActionResultBuilder builderFrom(final ActionResult prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	
	public static ActionResult getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	public static final com.a.a.cd getDescriptor() {
		return ProtoSchemas.loginDescriptor;
	}
	
	public boolean hasToken() {
		return (((this.presenceBits & 0x40) == 0x40));
	}
	
	/**
	 * Decodes an f value with b(), but stores the String back only when com.a.a.dt.a(bs) is true;
	 * otherwise the next call decodes again.
	 */
	public String getToken() {
		String token;
		
		final Object ref = this.token;
		if (ref instanceof String) {
			token = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			token = bs.b();
			
			if (com.a.a.dt.a(bs)) {
				this.token = token;
			}
		}
		
		return (token);
	}
	
	public boolean hasSessionId() {
		return (((this.presenceBits & 0x80) == 0x80));
	}
	
	/**
	 * Same decode-and-maybe-cache logic as getToken.
	 */
	public String getSessionId() {
		String sessionId;
		
		final Object ref = this.sessionId;
		if (ref instanceof String) {
			sessionId = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			sessionId = bs.b();
			
			if (com.a.a.dt.a(bs)) {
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
	
	protected ActionResultBuilder createBuilder(final com.a.a.dg parent) {
		return new ActionResultBuilder(parent);
	}
	
	// Writes every present field to the output stream.
	@Override
	public void a(com.a.a.h output)
			throws IOException {
		// Runs the size computation first, so memoizedSerializedSize is already filled when
		// writing starts.
		this.b();
		
		if (((this.presenceBits & 0x1) == 0x1)) {
			output.b(1, this.config);
		}
		
		if (((this.presenceBits & 0x2) == 0x2)) {
			output.d(2, this.resultCode.getWireCode());
		}

		if (((this.presenceBits & 0x4) == 0x4)) {
			output.a(3, this.getMessageBytes());
		}
		
		if (((this.presenceBits & 0x8) == 0x8)) {
			output.a(4, this.errorCode);
		}

		if (((this.presenceBits & 0x10) == 0x10)) {
			output.a(5, this.getDetailBytes());
		}
		
		if (((this.presenceBits & 0x20) == 0x20)) {
			output.a(6, this.retryable);
		}

		// Written whether or not any bit is set: each entry becomes one field 7 in list order, and
		// an empty list writes nothing.
		for (int i = 0; i < this.records.size(); i++) {
			output.b(7, (com.google.protobuf.MessageLite) this.records.get(i));
		}

		// Field numbers jump from 7 to 9 here.
		if (((this.presenceBits & 0x40) == 0x40)) {
			output.a(9, this.getTokenBytes());
		}
		
		if (((this.presenceBits & 0x80) == 0x80)) {
			output.a(10, this.getSessionIdBytes());
		}
		
		// The e_() value is written after all known fields.
		this.e_().a(output);
	}
	
	// Initialization check; the result is memoized.
	@Override
	public final boolean a() {
		final byte isInitialized = this.memoizedIsInitialized;
		// Any cached value other than -1 is returned directly.
		if (isInitialized != -1) return (isInitialized == 1);
		
		// No field is checked, so the first call stores 1 and every call yields true.
		this.memoizedIsInitialized = 1;
		return (true);
	}
	
	// Serialized size of the message; the result is memoized.
	@Override
	public int b() {
		// Example: with only resultCode present, the total is com.a.a.h.h(2, wire code) plus
		// e_().b().
		int serialized = this.memoizedSerializedSize;
		if (serialized == -1) {
			serialized = 0;
			if (((this.presenceBits & 0x1) == 0x1)) {
				serialized += com.a.a.h.e(1, this.config);
			}
			
			if (((this.presenceBits & 0x2) == 0x2))
			{
				serialized += com.a.a.h.h(2, this.resultCode.getWireCode());
			}

			if (((this.presenceBits & 0x4) == 0x4)) {
				serialized += com.a.a.h.c(3, this.getMessageBytes());
			}
			
			if (((this.presenceBits & 0x8) == 0x8)) {
				serialized += com.a.a.h.e(4, this.errorCode);
			}

			if (((this.presenceBits & 0x10) == 0x10)) {
				serialized += com.a.a.h.c(5, this.getDetailBytes());
			}
			
			if (((this.presenceBits & 0x20) == 0x20)) {
				serialized += com.a.a.h.b(6, this.retryable);
			}

			// Mirrors the write loop, adding one field-7 size per entry.
			for (int k = 0; k < this.records.size(); k++) {
				serialized += com.a.a.h.e(7, (com.google.protobuf.MessageLite) this.records
						.get(k));
			}

			if (((this.presenceBits & 0x40) == 0x40))
			{
				serialized += com.a.a.h.c(9, this.getTokenBytes());
			}
			
			if (((this.presenceBits & 0x80) == 0x80))
			{
				serialized += com.a.a.h.c(10, this.getSessionIdBytes());
			}
			
			serialized += this.e_().b();
			// Later calls, including the one at the start of a(output), reuse this value without
			// walking the fields again.
			this.memoizedSerializedSize = serialized;
		}
		
		return (serialized);
	}
	
	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
	{
		return createBuilder(parent);
	}
	
	@Override
	protected com.a.a.dl b_() {
		// Pairs with getDescriptor, which returns ProtoSchemas.loginDescriptor.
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
			final com.a.a.f bs = (com.a.a.f) ref;
			message = bs.b();
			
			// Same conditional caching as getToken.
			if (com.a.a.dt.a(bs)) {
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
			final com.a.a.f bs = (com.a.a.f) ref;
			detail = bs.b();
			
			if (com.a.a.dt.a(bs)) {
				this.detail = detail;
			}
		}
		
		return (detail);
	}

	@Override
	public com.google.protobuf.Message.Builder t() {
		return builderForType();
	}
	
	@Override
	public com.google.protobuf.Message.Builder u() {
		return toBuilder();
	}
	
	@Override
	public com.google.protobuf.Message v() {
		return defaultInstance();
	}
	
	public boolean hasRetryable() {
		return (((this.presenceBits & 0x20) == 0x20));
	}
	
	public boolean isRetryable() {
		return (this.retryable);
	}

	public List getRecordsList() {
		// Returns the stored list itself, not a copy.
		return (this.records);
	}

	public int getRecordsCount() {
		return (this.records.size());
	}
	
	static {
		// Runs once at class load, before any getDefaultInstance call can return it.
		DEFAULT_INSTANCE = new ActionResult(true);
		DEFAULT_INSTANCE.initFields();
	}

    // The builder builds through the private constructor.
    static ActionResult newMessage(ActionResultBuilder1 builder) {
        // The argument is cast to ActionResultBuilder, so passing any other ActionResultBuilder1
        // subclass throws ClassCastException.
        return new ActionResult((ActionResultBuilder) builder);
    }

    // ActionResult's builder under the name the lines above give it (the top-level ActionResultBuilder is ActionResult2's
    // builder): ActionResultBuilder1 with the name, as these lines call it.
    public static final class ActionResultBuilder extends ActionResultBuilder1 {
        ActionResultBuilder() {
        }

        ActionResultBuilder(com.a.a.dg parent) {
            super(parent);
        }

        /**
         * Backs ActionResult.newBuilder.
         */
        static ActionResultBuilder create() {
            return new ActionResultBuilder();
        }

        @Override
        public ActionResultBuilder mergeFrom(ActionResult other) {
            super.mergeFrom(other);
            return this;
        }
    }
}
