/*
 * Immutable message with a CommandHeader target under tag 1 and bit 0x1, and a TaskType join type
 * under tag 2 and bit 0x2. b() sums the terms for the present fields plus e_().b() and caches the
 * total. a(output) calls b() before writing those fields in tag order. The static default instance
 * carries the default header and JT_ANY with bitField0 at 0. Copying goes through newBuilderFrom,
 * which toBuilder also uses.
 */
package com.evnomex.protocol;

public final class JoinRequest extends com.a.a.dc implements JoinRequestOrBuilder {
	  /**
	   * Does not call initFields, so target and joinType start as null.
	   */
	  private JoinRequest(JoinRequestBuilder2 builder) {
		    super(builder);
		  }
		  private JoinRequest(boolean noInit) {}
		  
		  private static final JoinRequest defaultInstance;
		  public static JoinRequest getDefaultInstance() {
		    return defaultInstance;
		  }
		  
		  public static JoinRequestBuilder2 newBuilderFrom(JoinRequest prototype){
			  // Named newBuilderFrom instead of overloading newBuilder; toBuilder calls it with
			  // this.
			  return newBuilder().mergeFrom(prototype);
		  }
	
		  public static final com.a.a.cd
          getDescriptor() {
		    return ProtocolDescriptors.joinRequestDescriptor;
		  }
	
		  public static JoinRequestBuilder2 newBuilder(){
				return JoinRequestBuilder2.create();
			  }
	
		private void initFields() {
		    target = CommandHeader.getDefaultInstance();
		    joinType = TaskType.JT_ANY;
		  }
		  private byte memoizedIsInitialized = -1;
		  /**
		   * No field is required, so 1 is cached on the first call and every call returns true.
		   */
		  public final boolean a() {
		    byte isInitialized = memoizedIsInitialized;
		    if (isInitialized != -1) return isInitialized == 1;
		
		    memoizedIsInitialized = 1;
		    return true;
		  }
		
		  public void a(com.a.a.h output)
		                      throws java.io.IOException {
		    // The size is cached before any field is written, so the cache is always filled once a
		    // write has happened.
		    b();
		    if (((bitField0 & 0x00000001) == 0x00000001)) {
		      output.b(1, target);
		    }
		    // Calls joinType.a(), so joinType must not be null while bit 0x2 is set.
		    if (((bitField0 & 0x00000002) == 0x00000002)) {
		      output
		        .d(2, joinType.a());
		    }
		    e_().a(output);
		  }
	
		  private int memoizedSize = -1;
		  public int b() {
		    int size = memoizedSize;
		    // Example: with only bit 0x2 set, the size is the tag-2 term for joinType.a() plus
		    // e_().b(). The result is cached and never refreshed.
		    if (size != -1) return size;
		
		    size = 0;
		    if (((bitField0 & 0x00000001) == 0x00000001)) {
		      size += com.a.a.h
		        .e(1, target);
		    }
		    if (((bitField0 & 0x00000002) == 0x00000002)) {
		      size += com.a.a.h
		        .h(2, joinType.a());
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
		  
		  protected JoinRequestBuilder2 newBuilderForType(
				      com.a.a.dg parent) {

					    JoinRequestBuilder2 builder = new JoinRequestBuilder2(parent);
					    return builder;
		  }

		static {
		    defaultInstance = new JoinRequest(true);
		    // No bit is set, so both has* methods return false on the default instance.
		    defaultInstance.initFields();
		  }
		
	    @Override
		protected com.a.a.dl b_() {
			  return  ProtocolDescriptors.joinRequestFieldAccessorTable;
		}
	  
		  public JoinRequest getDefaultInstanceForType() {
		    return defaultInstance;
		  }
	    
	    int bitField0;
		  public boolean hasTarget() {
		    return ((bitField0 & 0x00000001) == 0x00000001);
		  }
		  public CommandHeader getTarget() {
		    return target;
		  }
		  CommandHeader target;
	    
	    public boolean hasJoinType() {
		    return ((bitField0 & 0x00000002) == 0x00000002);
		  }
		  public TaskType getJoinType() {
		    return joinType;
		  }
		  TaskType joinType;

		public JoinRequestBuilder2 newBuilderInstance(){
			return newBuilder();
		}

		public JoinRequestBuilder2 toBuilder(){
			return newBuilderFrom(this);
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
    static JoinRequest newMessage(JoinRequestBuilder2 builder) {
        return new JoinRequest(builder);
    }
};
