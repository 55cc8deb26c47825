/*
 * Immutable message with three optional fields: a CommandHeader sender at tag 1, a text content at
 * tag 2 and a long timestamp at tag 3. Each field counts as present only when its bit in bitField0
 * is set. The serializing method a(output) and the sizing method b() check the same bits in the
 * same order, and a(output) calls b() first so the size is cached in memoizedSize before writing.
 * The text is held as either a String or com.a.a.f bytes and switches form on demand. A shared
 * default instance has every field at its default value and no bit set.
 */
package com.evnomex.protocol;

/**
 * The request for a player by name (GET_ACTOR_BY_NAME, command 68): a header, the name (content) and a player id
 * (timestamp) at tags 1 to 3.
 */
public final class ActorByNameRequest extends com.a.a.dc implements ActorByNameRequestOrBuilder{
	  /**
	   * Does not call initFields, so sender, content and timestamp hold null, null and 0 until
	   * code in this package assigns them.
	   */
	  private ActorByNameRequest(ActorByNameRequestBuilder1 builder) {
		    super(builder);
		  }
		  /**
		   * Used only for the default instance, which gets its values from initFields in the
		   * static block.
		   */
		  private ActorByNameRequest(boolean noInit) {}
		  
		  private static final ActorByNameRequest defaultInstance;
		  public static ActorByNameRequest getDefaultInstance() {
		    return defaultInstance;
		  }
		  
		  public static ActorByNameRequestBuilder1 newBuilder(ActorByNameRequest prototype){
			  // Gives a fresh builder merged from prototype, so the new builder starts with
			  // prototype's fields; toBuilder relies on this.
			  return newBuilder().mergeFrom(prototype);
		  }

      /**
       * Holds either a String or a com.a.a.f. Both getContentBytes and getContent convert the
       * value and store the result back, so its runtime type can change between calls.
       */
      Object content;

     private com.a.a.f
	              getContentBytes() {
		    // Example: content "Bob" held as a String is converted once and stored back as
		    // com.a.a.f, and later writes and size counts reuse those bytes.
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
		    return ProtocolDescriptors.actorByNameRequestDescriptor;
		  }

	public static ActorByNameRequestBuilder1 newBuilder(){
				return ActorByNameRequestBuilder1.create();
			  }

	/**
	 * Bit 0x1 marks sender, 0x2 content and 0x4 timestamp. The has* methods, a(output) and b()
	 * decide presence from these bits alone, never from the field values.
	 */
	int bitField0;
	  private void initFields() {
	    sender = CommandHeader.getDefaultInstance();
	    content = "";
	    timestamp = 0L;
	  }
	  private byte memoizedIsInitialized = -1;
	  /**
	   * No field is required, so the first call caches 1 and every call returns true.
	   */
	  public final boolean a() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return isInitialized == 1;

	    memoizedIsInitialized = 1;
	    return true;
	  }

	  public void a(com.a.a.h output)
	                      throws java.io.IOException {
	    // Computes and caches the size before any field is passed to output.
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
	    // Whatever e_() returns receives the output last, after tags 1 to 3.
	    e_().a(output);
	  }

	  private int memoizedSize = -1;
	  /**
	   * -1 means the size has not been computed yet. Once cached, the sum is never recomputed, so
	   * fields or bits changed after the first call are not counted. Example: with only bit 0x4
	   * set, the sum is the tag-3 timestamp term plus e_().b().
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

		  protected ActorByNameRequestBuilder1 newBuilderForType(
			      com.a.a.dg parent) {
			    ActorByNameRequestBuilder1 builder = new ActorByNameRequestBuilder1(parent);
			    return builder;
		  }

		static {
		    defaultInstance = new ActorByNameRequest(true);
		    // bitField0 stays 0 here, so the default instance reports no field as present even
		    // though its getters return the defaults.
		    defaultInstance.initFields();
		  }
		
	    @Override
		protected com.a.a.dl b_() {
			  return  ProtocolDescriptors.actorByNameRequestFieldAccessorTable;
		}
	  
		  public ActorByNameRequest getDefaultInstanceForType() {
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
		  public String getContent() {
		    Object ref = content;
		    if (ref instanceof String) {
		      return (String) ref;
		    } else {
		      com.a.a.f bs = 
		          (com.a.a.f) ref;
		      String s = bs.b();
		      // The String is stored back only when com.a.a.dt.a(bs) returns true. Otherwise the
		      // bytes stay in content and every call converts them again.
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

		public ActorByNameRequestBuilder1 newBuilderInstance(){
			return newBuilder();
		}

		public ActorByNameRequestBuilder1 toBuilder(){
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
    static ActorByNameRequest newMessage(ActorByNameRequestBuilder builder) {
        // The cast throws ClassCastException if builder is any ActorByNameRequestBuilder other
        // than an ActorByNameRequestBuilder1.
        return new ActorByNameRequest((ActorByNameRequestBuilder1) builder);
    }

    // ActorByNameRequest's builder under the name the lines above give it: ActorByNameRequestBuilder with the name, as these
    // lines call it.
    public static final class ActorByNameRequestBuilder1 extends ActorByNameRequestBuilder {
        ActorByNameRequestBuilder1() {
        }

        ActorByNameRequestBuilder1(com.a.a.dg parent) {
            super(parent);
        }

        static ActorByNameRequestBuilder1 create() {
            return new ActorByNameRequestBuilder1();
        }

        @Override
        public ActorByNameRequestBuilder1 mergeFrom(ActorByNameRequest other) {
            super.mergeFrom(other);
            return this;
        }
    }
}
