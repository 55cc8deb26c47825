package com.evnomex.protocol;

/**
 * Chat message with a sender header, text content and a long timestamp at tags 1 to 3.
 */
public final class ChatMessage2 extends com.a.a.dc implements ChatMessageOrBuilder2{
	  private ChatMessage2(ChatMessageBuilder builder) {
		    super(builder);
		  }
		  private ChatMessage2(boolean noInit) {}
		  
		  private static final ChatMessage2 defaultInstance;
		  public static ChatMessage2 getDefaultInstance() {
		    return defaultInstance;
		  }
		  
		  public static ChatMessageBuilder newBuilder(ChatMessage2 prototype){
			  return newBuilder().mergeFrom(prototype);
		  }

      /**
       * Holds either a String or a com.a.a.f; getContentBytes and getContent convert it lazily in
       * opposite directions.
       */
      Object content;

     /**
      * The first call replaces a String with its encoded bytes so later writes and size counts
      * reuse them.
      */
     private com.a.a.f
	              getContentBytes() {
		    Object ref = content;
		    if (ref instanceof String) {
		      com.a.a.f b = 
		          com.a.a.f.a((String) ref);
		      content = b;
		      return b;
		    } else {
		      return (com.a.a.f) ref;
		    }
	     }
      public static final com.a.a.cd
          getDescriptor() {
		    return ProtocolDescriptors.chatMessage2Descriptor;
		  }

	public static ChatMessageBuilder newBuilder(){
				return ChatMessageBuilder.create();
			  }

	int bitField0;
	  private void initFields() {
	    sender = CommandHeader.getDefaultInstance();
	    content = "";
	    // The timestamp defaults to zero; hasTimestamp, not the value, tells whether it was ever
	    // set.
	    timestamp = 0L;
	  }
	  private byte memoizedIsInitialized = -1;
	  public final boolean a() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return isInitialized == 1;

	    memoizedIsInitialized = 1;
	    return true;
	  }

	  public void a(com.a.a.h output)
	                      throws java.io.IOException {
	    // Memoizes sizes before writing; the content bytes are produced here once and reused by
	    // the size pass.
	    b();
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      output.b(1, sender);
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      output
	        .a(2, getContentBytes());
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      output.b(3, timestamp);
	    }
	    e_().a(output);
	  }

	  private int memoizedSize = -1;
	  /**
	   * The size is cached after the first call; the branches must mirror the presence checks in
	   * a() exactly.
	   */
	  public int b() {
	    int size = memoizedSize;
	    if (size != -1) return size;

	    size = 0;
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      size += com.a.a.h
	        .e(1, sender);
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      size += com.a.a.h
	        .c(2, getContentBytes());
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      size += com.a.a.h
	        .e(3, timestamp);
	    }
	    size += e_().b();
	    memoizedSize = size;
	    return size;
	  }
	  
	  @Override
	  protected com.google.protobuf.Message.Builder b(
		      com.a.a.dg parent) {
			    return newBuilderForType(parent);

		  }

		  protected ChatMessageBuilder newBuilderForType(
			      com.a.a.dg parent) {
			    ChatMessageBuilder builder = new ChatMessageBuilder(parent);
			    return builder;
		  }

		static {
		    defaultInstance = new ChatMessage2(true);
		    defaultInstance.initFields();
		  }
		
	    @Override
		protected com.a.a.dl b_() {
			  return  ProtocolDescriptors.chatMessage2FieldAccessorTable;
		}
	  
		  public ChatMessage2 getDefaultInstanceForType() {
		    return defaultInstance;
		  }
	    
	    public boolean hasSender() {
		    return ((bitField0 & 0x00000001) == 0x00000001);
		  }
		  public CommandHeader getSender() {
		    return sender;
		  }
		  CommandHeader sender;
	    
	    public boolean hasContent() {
		    return ((bitField0 & 0x00000002) == 0x00000002);
		  }
		  /**
		   * Keeps the decoded String only when com.a.a.dt.a accepts the bytes, so otherwise every
		   * call decodes again.
		   */
		  public String getContent() {
		    Object ref = content;
		    if (ref instanceof String) {
		      return (String) ref;
		    } else {
		      com.a.a.f bs = 
		          (com.a.a.f) ref;
		      String s = bs.b();
		      if (com.a.a.dt.a(bs)) {
		        content = s;
		      }
		      return s;
		    }
		  }
	    
	    public boolean hasTimestamp() {
		    return ((bitField0 & 0x00000004) == 0x00000004);
		  }
		  public long getTimestamp() {
		    return timestamp;
		  }
		  long timestamp;

		public ChatMessageBuilder newBuilderInstance(){
			return newBuilder();
		}

		public ChatMessageBuilder toBuilder(){
			return newBuilder(this);
		}

	    @Override
		public com.google.protobuf.Message.Builder t(){
			return newBuilderInstance();
		}
		  
	    @Override
		public com.google.protobuf.Message.Builder u(){
			return toBuilder();
		}
		
	    @Override
		public com.google.protobuf.Message v(){
			return getDefaultInstanceForType();
		}
	    
	    

    // The builder builds through the private constructor.
    static ChatMessage2 newMessage(ChatMessage2Builder builder) {
        return new ChatMessage2((ChatMessageBuilder) builder);
    }

    // ChatMessage2's builder under the name the lines above give it (the top-level SessionRequestBuilder is SessionRequest's
    // builder): ChatMessage2Builder with the name, as these lines call it.
    public static final class ChatMessageBuilder extends ChatMessage2Builder {
        ChatMessageBuilder() {
        }

        ChatMessageBuilder(com.a.a.dg parent) {
            super(parent);
        }

        static ChatMessageBuilder create() {
            return new ChatMessageBuilder();
        }

        @Override
        public ChatMessageBuilder mergeFrom(ChatMessage2 other) {
            super.mergeFrom(other);
            return this;
        }
    }
}
