/*
 * Holds one immutable message of up to twenty numbered fields and turns it into output through the
 * a(output) and b() pair. A builder fills the package-private fields directly, and presenceBits
 * records which singular fields were given; unset fields keep the zero, empty or default values
 * from initFields. The size pass and the write pass walk the fields in the same ascending order,
 * field 1 up to field 20. The size pass runs first and its result is memoized. String fields
 * switch lazily between a String and a com.a.a.f, so reads and writes can change them without
 * changing what the message holds.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with twenty numbered fields; presence of each singular field is one bit of
 * presenceBits, from 0x1 for field 1 up to 0x40000 for field 20, while the repeated entries list
 * has no bit.
 */
public final class ClientInfo extends com.a.a.dc implements ClientInfoOrBuilder {

	/**
	 * Shared singleton, created once in the static block. Builders copy their starting values from
	 * it, and mergeFrom compares against it by identity so that it can return at once.
	 */
	private static final ClientInfo DEFAULT_INSTANCE;
	
	/**
	 * Bit n-1 marks field n as set, except entries; 0x80 is field 9 because the list at field 8
	 * takes no bit.
	 */
	int presenceBits;
	
	/**
	 * Field 1. Together with timestamp it is one of the two plain numeric fields. It reads as 0
	 * when unset, so hasVersion is the only way to tell "unset" apart from an explicit 0.
	 */
	int version;
	/**
	 * String fields hold either a String or a com.a.a.f and are swapped between the two forms on
	 * demand, so every read must check the type first.
	 */
	Object name;
	/**
	 * Like name, title and description (fields 2 to 4, bits 0x2 to 0x8) start as "" and are
	 * swapped to com.a.a.f by their *Bytes helper the first time the message is sized or written.
	 */
	Object title;
	Object description;
	
	/**
	 * Field 5, the only nested message. It is never null in a message made by the builder, because
	 * the builder starts from the PlayerProfile default and setStatus rejects null.
	 */
	PlayerProfile status;
	/**
	 * Field 6, bit 0x20. It is written and sized through the com.a.a.h methods named b and e,
	 * which differ from the ones used for version.
	 */
	long timestamp;
	Object url;
	/**
	 * Field 8. buildPartial always assigns the default instance's list, which initFields sets to
	 * Collections.emptyList(), so the loops over it in a(output) and b() run zero times for
	 * messages made by the builder.
	 */
	List entries;
	
	/**
	 * Fields 9 to 20 are all strings. The bit for field n here is 1 << (n - 2); for example, field
	 * 9 gives 1 << 7 = 0x80 and field 20 gives 1 << 18 = 0x40000.
	 */
	Object iconName;
	Object iconUrl;
	Object subtitle;
	Object footer;
	Object header;
	Object notes;
	Object category;
	Object label;
	Object tooltip;
	Object hint;
	Object caption;
	Object prefix;
	
	/**
	 * -1 means not yet computed; 1 means initialized.
	 */
	private byte memoizedIsInitialized;
	
	/**
	 * -1 means the size has not been computed yet; b() fills it once and never clears it.
	 */
	private int memoizedSerializedSize;
	
	{
		// -1 is used as "not computed" because 0 is a real size, for a message with nothing set.
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}
	
	/**
	 * Reached only through newMessage. The fields stay at their Java defaults until buildPartial
	 * assigns each one right after this returns.
	 */
	private ClientInfo(final ClientInfoBuilder builder)
	{
		super(builder);
	}
	
	/**
	 * Used only to build DEFAULT_INSTANCE, which gets its values from initFields instead of a
	 * builder.
	 */
	private ClientInfo(final boolean noInit)
	{
	}
	
	/**
	 * The new builder's fields start from the default instance, with no presence bits set.
	 */
	public static ClientInfoBuilder newBuilder()
	{
		return ClientInfoBuilder.create();
	}
	
	/**
	 * Only the fields whose bits are set in prototype are copied. Passing the default instance
	 * itself gives back an untouched new builder.
	 */
	public static ClientInfoBuilder builderFrom(final com.evnomex.protocol.ClientInfo prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	/**
	 * Converts a String-held value to com.a.a.f once and stores it back, so later writes and size
	 * passes reuse the same bytes.
	 */
	private com.a.a.f getNameBytes()
	{
		com.a.a.f b;
		// The field is read into a local once, so the type check and the cast both act on the same
		// object.
		final Object ref = this.name;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			// The converted form is stored back. Later calls to getName then take the decoding
			// branch and may swap the field back to a String.
			this.name = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
	}
	
	/**
	 * Same lazy String-to-com.a.a.f swap as getNameBytes, here for field 3. The other *Bytes
	 * helpers below repeat it for their own field.
	 */
	private com.a.a.f getTitleBytes()
	{
		com.a.a.f b;
		final Object ref = this.title;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.title = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
	}
	
	private com.a.a.f getDescriptionBytes()
	{
		com.a.a.f b;
		final Object ref = this.description;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.description = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
	}
	
	/**
	 * Field 7 (url, bit 0x40) is the last string before the entries list. Its helper is used only
	 * where bit 0x40 is set.
	 */
	private com.a.a.f getUrlBytes()
	{
		com.a.a.f b;
		final Object ref = this.url;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.url = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getIconNameBytes()
	{
		com.a.a.f b;
		final Object ref = this.iconName;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.iconName = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getIconUrlBytes()
	{
		com.a.a.f b;
		final Object ref = this.iconUrl;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.iconUrl = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getSubtitleBytes()
	{
		com.a.a.f b;
		final Object ref = this.subtitle;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.subtitle = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getFooterBytes()
	{
		com.a.a.f b;
		final Object ref = this.footer;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.footer = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getHeaderBytes()
	{
		com.a.a.f b;
		final Object ref = this.header;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.header = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getNotesBytes()
	{
		com.a.a.f b;
		final Object ref = this.notes;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.notes = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getCategoryBytes()
	{
		com.a.a.f b;
		final Object ref = this.category;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.category = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getLabelBytes()
	{
		com.a.a.f b;
		final Object ref = this.label;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.label = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getTooltipBytes()
	{
		com.a.a.f b;
		final Object ref = this.tooltip;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.tooltip = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getHintBytes()
	{
		com.a.a.f b;
		final Object ref = this.hint;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.hint = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getCaptionBytes()
	{
		com.a.a.f b;
		final Object ref = this.caption;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.caption = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	private com.a.a.f getPrefixBytes()
	{
		com.a.a.f b;
		final Object ref = this.prefix;
		if (ref instanceof String)
		{
			b = com.a.a.f.a((String) ref);
			this.prefix = b;
		}
		else b = (com.a.a.f) ref;
		
		return (b);
		
	}
	
	/**
	 * Defaults for an unset message: zero numbers, empty strings, the PlayerProfile default and an
	 * empty immutable list; presenceBits stays 0, so no field counts as set.
	 */
	private void initFields()
	{
		this.version = 0;
		this.name = "";
		this.title = "";
		this.description = "";
		
		// The default keeps getStatus non-null even on the default instance.
		this.status = PlayerProfile.getDefaultInstance();
		this.timestamp = 0L;
		this.url = "";
		// The list is immutable, so nothing can be added to the shared default instance's entries.
		this.entries = Collections.emptyList();
		
		this.iconName = "";
		this.iconUrl = "";
		this.subtitle = "";
		this.footer = "";
		this.header = "";
		this.notes = "";
		this.category = "";
		this.label = "";
		this.tooltip = "";
		this.hint = "";
		this.caption = "";
		this.prefix = "";
	}
	
	public static com.evnomex.protocol.ClientInfo getDefaultInstance()
	{
		return ClientInfo.DEFAULT_INSTANCE;
	}
	
	public boolean hasIconName()
	{
		// Field 9 uses bit 0x80 rather than 0x100, because field 8 has no bit.
		return (((this.presenceBits & 0x80) == 0x80));
	}
	
	/**
	 * Decodes stored bytes to a String, and caches the String only when com.a.a.dt.a accepts the
	 * bytes; otherwise the bytes stay and are decoded again on each call.
	 */
	public String getIconName()
	{
		// Nothing here checks presenceBits, so an unset field returns its default "" rather than
		// null.
		String b;
		final Object ref = this.iconName;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.iconName = b;
			}
		}
		return (b);
	}
	
	public boolean hasIconUrl()
	{
		return (((this.presenceBits & 0x100) == 0x100));
	}
	
	/**
	 * Uses the same decode-and-maybe-cache path as getIconName, for field 10. Each get* method
	 * below follows it for its own field.
	 */
	public String getIconUrl()
	{
		String b;
		final Object ref = this.iconUrl;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.iconUrl = b;
			}
		}
		return (b);
	}
	
	public boolean hasSubtitle()
	{
		// Field 11: 1 << (11 - 2) = 0x200.
		return (((this.presenceBits & 0x200) == 0x200));
	}
	
	public String getSubtitle()
	{
		String b;
		final Object ref = this.subtitle;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.subtitle = b;
			}
		}
		return (b);
	}
	
	public boolean hasFooter()
	{
		return (((this.presenceBits & 0x400) == 0x400));
	}
	
	public String getFooter()
	{
		String b;
		final Object ref = this.footer;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.footer = b;
			}
		}
		return (b);
	}
	
	public boolean hasHeader()
	{
		return (((this.presenceBits & 0x800) == 0x800));
	}
	
	public String getHeader()
	{
		String b;
		final Object ref = this.header;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.header = b;
			}
		}
		return (b);
	}
	
	public boolean hasNotes()
	{
		return (((this.presenceBits & 0x1000) == 0x1000));
	}
	
	public String getNotes()
	{
		String b;
		final Object ref = this.notes;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.notes = b;
			}
		}
		return (b);
	}
	
	public boolean hasCategory()
	{
		return (((this.presenceBits & 0x2000) == 0x2000));
	}
	
	public String getCategory()
	{
		String b;
		final Object ref = this.category;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.category = b;
			}
		}
		return (b);
	}
	
	public boolean hasLabel()
	{
		return (((this.presenceBits & 0x4000) == 0x4000));
	}
	
	public String getLabel()
	{
		String b;
		final Object ref = this.label;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.label = b;
			}
		}
		return (b);
	}
	
	public boolean hasTooltip()
	{
		return (((this.presenceBits & 0x8000) == 0x8000));
	}
	
	public String getTooltip()
	{
		String b;
		final Object ref = this.tooltip;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.tooltip = b;
			}
		}
		return (b);
	}
	
	public boolean hasHint()
	{
		return (((this.presenceBits & 0x10000) == 0x10000));
	}
	
	public String getHint()
	{
		String b;
		final Object ref = this.hint;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.hint = b;
			}
		}
		return (b);
	}
	
	public boolean hasCaption()
	{
		return (((this.presenceBits & 0x20000) == 0x20000));
	}
	
	public String getCaption()
	{
		String b;
		final Object ref = this.caption;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.caption = b;
			}
		}
		return (b);
	}
	
	public boolean hasPrefix()
	{
		// Field 20, the highest bit in use: 1 << 18 = 0x40000.
		return (((this.presenceBits & 0x40000) == 0x40000));
	}
	
	public String getPrefix()
	{
		String b;
		final Object ref = this.prefix;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.prefix = b;
			}
		}
		return (b);
	}
	
	public static final com.a.a.cd getDescriptor()
	{
		// Every instance shares one descriptor object, held statically in ProtoSchemas.
		return (ProtoSchemas.userDescriptor);
	}
	
	public ClientInfoBuilder builderForType()
	{
		return newBuilder();
	}
	
	/**
	 * The builder is tied to parent. b(parent) forwards here.
	 */
	protected ClientInfoBuilder createBuilder(final com.a.a.dg parent)
	{
		return new ClientInfoBuilder(parent);
	}
	
	// Writes every present field to the output stream.
	@Override
	public void a(final com.a.a.h output) throws IOException
	{
		// Computes and memoizes the size first, since nested messages are written with length
		// prefixes that depend on it.
		this.b();
		// Fields are emitted in ascending number, the same order b() adds them up. Keeping both
		// lists in step keeps the memoized size equal to the bytes written.
		if (((this.presenceBits & 0x1) == 0x1))
		{
			output.a(1, this.version);
		}
		
		if (((this.presenceBits & 0x2) == 0x2))
		{
			output.a(2, this.getNameBytes());
		}
		
		if (((this.presenceBits & 0x4) == 0x4))
		{
			output.a(3, this.getTitleBytes());
		}
		
		if (((this.presenceBits & 0x8) == 0x8))
		{
			output.a(4, this.getDescriptionBytes());
		}
		
		if (((this.presenceBits & 0x10) == 0x10))
		{
			// Field 5 goes through output.b like the list entries, and not output.a like the
			// string fields.
			output.b(5, this.status);
		}
		
		if (((this.presenceBits & 0x20) == 0x20))
		{
			output.b(6, this.timestamp);
		}
		
		if (((this.presenceBits & 0x40) == 0x40))
		{
			output.a(7, this.getUrlBytes());
		}
		
		// Each entry is written as field 8 in list order, even when the list is empty, because
		// repeated fields have no presence bit.
		for (int i = 0; i < this.entries.size(); i++)
		{
			// Each element is cast to MessageLite, so the list may only hold message objects.
			output.b(8, (com.google.protobuf.MessageLite) this.entries.get(i));
			
		}
		
		if (((this.presenceBits & 0x80) == 0x80))
		{
			output.a(9, this.getIconNameBytes());
		}
		
		if (((this.presenceBits & 0x100) == 0x100))
		{
			output.a(10, this.getIconUrlBytes());
		}
		
		if (((this.presenceBits & 0x200) == 0x200))
		{
			output.a(11, this.getSubtitleBytes());
		}
		
		if (((this.presenceBits & 0x400) == 0x400))
		{
			output.a(12, this.getFooterBytes());
		}
		
		if (((this.presenceBits & 0x800) == 0x800))
		{
			output.a(13, this.getHeaderBytes());
		}
		
		if (((this.presenceBits & 0x1000) == 0x1000))
		{
			output.a(14, this.getNotesBytes());
		}
		
		if (((this.presenceBits & 0x2000) == 0x2000))
		{
			output.a(15, this.getCategoryBytes());
		}
		
		if (((this.presenceBits & 0x4000) == 0x4000))
		{
			output.a(16, this.getLabelBytes());
		}
		
		if (((this.presenceBits & 0x8000) == 0x8000))
		{
			output.a(17, this.getTooltipBytes());
		}
		
		if (((this.presenceBits & 0x10000) == 0x10000))
		{
			output.a(18, this.getHintBytes());
		}
		
		if (((this.presenceBits & 0x20000) == 0x20000))
		{
			output.a(19, this.getCaptionBytes());
		}
		
		if (((this.presenceBits & 0x40000) == 0x40000))
		{
			output.a(20, this.getPrefixBytes());
		}
		
		// Unknown fields kept from parsing are written last, so they survive a round trip.
		this.e_().a(output);
		
	}
	
	// Initialization check; the result is memoized.
	@Override
	public final boolean a()
	{
		// No field is required, so the check always ends up true; the byte only saves repeating
		// it.
		final byte isInitialized = this.memoizedIsInitialized;
		// After the first call the stored byte answers directly. This method never stores 0.
		if (isInitialized != -1) return (isInitialized == 1);
		
		// Nothing is checked before this is set, so the first call always stores 1.
		this.memoizedIsInitialized = 1;
		return (true);
	}
	
	public String getName()
	{
		String b;
		final Object ref = this.name;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.name = b;
			}
		}
		return (b);
	}
	
	public boolean hasTimestamp()
	{
		return (((this.presenceBits & 0x20) == 0x20));
	}
	
	/**
	 * Returns 0L when unset, because that is the value from initFields and from the builder
	 * default.
	 */
	public long getTimestamp()
	{
		return (this.timestamp);
	}
	
	public boolean hasUrl()
	{
		return (((this.presenceBits & 0x40) == 0x40));
	}
	
	public String getUrl()
	{
		String b;
		final Object ref = this.url;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.url = b;
			}
		}
		return (b);
	}
	
	public ClientInfoBuilder toBuilder()
	{
		return builderFrom(this);
	}
	
	// Serialized size of the message; the result is memoized.
	@Override
	public int b()
	{
		// The cache is never cleared, which relies on the message not changing after it is built.
		int i = this.memoizedSerializedSize;
		// The sum below is built only on the first call. It also converts any String fields it
		// meets into com.a.a.f as a side effect.
		if (i == -1)
		{
			i = 0;
			if (((this.presenceBits & 0x1) == 0x1))
			{
				i += com.a.a.h.e(1, this.version);
			}
			
			if (((this.presenceBits & 0x2) == 0x2))
			{
				i += com.a.a.h.c(2, this.getNameBytes());
			}
			
			if (((this.presenceBits & 0x4) == 0x4))
			{
				i += com.a.a.h.c(3, this.getTitleBytes());
			}
			
			if (((this.presenceBits & 0x8) == 0x8))
			{
				i += com.a.a.h.c(4, this.getDescriptionBytes());
			}
			
			if (((this.presenceBits & 0x10) == 0x10))
			{
				i += com.a.a.h.e(5, this.status);
			}
			
			if (((this.presenceBits & 0x20) == 0x20))
			{
				i += com.a.a.h.e(6, this.timestamp);
			}
			
			if (((this.presenceBits & 0x40) == 0x40))
			{
				i += com.a.a.h.c(7, this.getUrlBytes());
			}
			
			for (int k = 0; k < this.entries.size(); k++)
			{
				// Every entry counts here in the same order that a(...) writes them, so the size
				// matches the written bytes.
				i += com.a.a.h.e(8, (com.google.protobuf.MessageLite) this.entries.get(k));
			}
			
			if (((this.presenceBits & 0x80) == 0x80))
			{
				i += com.a.a.h.c(9, this.getIconNameBytes());
			}
			
			if (((this.presenceBits & 0x100) == 0x100))
			{
				i += com.a.a.h.c(10, this.getIconUrlBytes());
			}
			
			if (((this.presenceBits & 0x200) == 0x200))
			{
				i += com.a.a.h.c(11, this.getSubtitleBytes());
			}
			
			if (((this.presenceBits & 0x400) == 0x400))
			{
				i += com.a.a.h.c(12, this.getFooterBytes());
			}
			
			if (((this.presenceBits & 0x800) == 0x800))
			{
				i += com.a.a.h.c(13, this.getHeaderBytes());
			}
			
			if (((this.presenceBits & 0x1000) == 0x1000))
			{
				i += com.a.a.h.c(14, this.getNotesBytes());
			}
			
			if (((this.presenceBits & 0x2000) == 0x2000))
			{
				i += com.a.a.h.c(15, this.getCategoryBytes());
			}
			
			if (((this.presenceBits & 0x4000) == 0x4000))
			{
				i += com.a.a.h.c(16, this.getLabelBytes());
			}
			
			if (((this.presenceBits & 0x8000) == 0x8000))
			{
				i += com.a.a.h.c(17, this.getTooltipBytes());
			}
			
			if (((this.presenceBits & 0x10000) == 0x10000))
			{
				i += com.a.a.h.c(18, this.getHintBytes());
			}
			
			if (((this.presenceBits & 0x20000) == 0x20000))
			{
				i += com.a.a.h.c(19, this.getCaptionBytes());
			}
			
			if (((this.presenceBits & 0x40000) == 0x40000))
			{
				i += com.a.a.h.c(20, this.getPrefixBytes());
			}
			// Unknown fields add to the size just as they are appended in a(...).
			i += this.e_().b();
			// Once stored, later calls, including the one at the start of a(output), return this
			// value without walking the fields again.
			this.memoizedSerializedSize = i;
		}
		return (i);
	}
	
	@Override
	protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent)
	{
		return (createBuilder(parent));
	}
	
	@Override
	protected com.a.a.dl b_()
	{
		// Returns the static field table from ProtoSchemas. Every instance shares it.
		return ProtoSchemas.userFieldTable;
	}
	
	public com.evnomex.protocol.ClientInfo defaultInstance()
	{
		// Returns the same object as getDefaultInstance.
		return ClientInfo.DEFAULT_INSTANCE;
	}
	
	public boolean hasVersion()
	{
		// Bit 0x1 belongs to field 1.
		return ((this.presenceBits & 0x1) == 0x1);
	}
	
	public int getVersion()
	{
		return (this.version);
	}
	
	public boolean hasName()
	{
		return (((this.presenceBits & 0x2) == 0x2));
	}
	
	public boolean hasTitle()
	{
		return (((this.presenceBits & 0x4) == 0x4));
	}
	
	public String getTitle()
	{
		String b;
		final Object ref = this.title;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.title = b;
			}
		}
		return (b);
	}
	
	public boolean hasDescription()
	{
		return (((this.presenceBits & 0x8) == 0x8));
	}
	
	public String getDescription()
	{
		String b;
		final Object ref = this.description;
		if (ref instanceof String)
		{
			b = (String) ref;
		}
		else
		{
			final com.a.a.f bs = (com.a.a.f) ref;
			b = bs.b();
			if (com.a.a.dt.a(bs))
			{
				this.description = b;
			}
		}
		return (b);
	}
	
	public boolean hasStatus()
	{
		return (((this.presenceBits & 0x10) == 0x10));
	}
	
	public com.evnomex.protocol.PlayerProfile getStatus()
	{
		// Returns the shared object as it is, whether or not hasStatus is true.
		return (this.status);
	}
	
	@Override
	public com.google.protobuf.Message.Builder t()
	{
		// t, u and v map to a fresh builder, a builder prefilled from this message, and the
		// default instance.
		return builderForType();
	}
	
	@Override
	public com.google.protobuf.Message.Builder u()
	{
		return toBuilder();
	}
	
	@Override
	public com.google.protobuf.Message v()
	{
		return defaultInstance();
	}
	
	static
	{
		// The noInit constructor skips the builder, so initFields must run here before
		// DEFAULT_INSTANCE is used.
		DEFAULT_INSTANCE = new ClientInfo(true);
		
		// Until this runs, DEFAULT_INSTANCE holds nulls in its string, status and entries fields.
		DEFAULT_INSTANCE.initFields();
	}

    // The builder builds through the private constructor.
    static ClientInfo newMessage(ClientInfoBuilder builder) {
        // Package-private so that ClientInfoBuilder.buildPartial can create instances while the
        // constructor stays private.
        return new ClientInfo(builder);
    }
}
