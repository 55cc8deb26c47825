/*
 * Immutable message that holds a CommandHeader target at tag 1 and a TaskType join type at tag 2.
 * Bits 0x1 and 0x2 of bitField0 decide presence. a(output) fills the size cache through b() before
 * handing the present fields to output in tag order, followed by whatever e_() returns. A static
 * default instance with the default header, JT_ANY and no bit set is what getDefaultInstance,
 * getDefaultInstanceForType and v() all return. New builders start empty or are copied through
 * newBuilder(prototype).
 */
package com.evnomex.protocol;

public final class JoinSelector extends com.a.a.dc implements JoinSelectorOrBuilder {
	  /**
	   * initFields is not called on this path, so both fields stay null unless they are assigned
	   * within the package.
	   */
	  private JoinSelector(JoinSelectorBuilder builder) {
		    super(builder);
		  }
		  private JoinSelector(boolean noInit) {}
		  
		  private static final JoinSelector defaultInstance;
		  public static JoinSelector getDefaultInstance() {
		    return defaultInstance;
		  }
		  
		  public static JoinSelectorBuilder newBuilder(JoinSelector prototype){
			  return newBuilder().mergeFrom(prototype);
		  }
	
		  public static final com.a.a.cd
          getDescriptor() {
		    return ProtocolDescriptors.joinSelectorDescriptor;
		  }
	
		  public static JoinSelectorBuilder newBuilder(){
				return JoinSelectorBuilder.create();
			  }
	
		/**
		 * Only the default instance runs this, and its bits stay clear.
		 */
		private void initFields() {
		    target = CommandHeader.getDefaultInstance();
		    joinType = TaskType.JT_ANY;
		  }
		  private byte memoizedIsInitialized = -1;
		  /**
		   * No field is required, so after the first call the cached 1 makes every call return
		   * true.
		   */
		  public final boolean a() {
		    byte isInitialized = memoizedIsInitialized;
		    if (isInitialized != -1) return isInitialized == 1;
		
		    memoizedIsInitialized = 1;
		    return true;
		  }
		
		  public void a(com.a.a.h output)
		                      throws java.io.IOException {
		    // Filling memoizedSize first means a later b() call reuses the value.
		    b();
		    if (((bitField0 & 0x00000001) == 0x00000001)) {
		      output.b(1, target);
		    }
		    if (((bitField0 & 0x00000002) == 0x00000002)) {
		      output
		        .d(2, joinType.a());
		    }
		    e_().a(output);
		  }
	
		  private int memoizedSize = -1;
		  public int b() {
		    int size = memoizedSize;
		    // Once set, the cached size is never reset, so a later change to bitField0 or a field
		    // does not change the result.
		    if (size != -1) return size;
		
		    size = 0;
		    if (((bitField0 & 0x00000001) == 0x00000001)) {
		      size += com.a.a.h
		        .e(1, target);
		    }
		    // Example: with bitField0 at 0x3, both terms are added; at 0x1, only the target term
		    // is added.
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
	  
	  protected JoinSelectorBuilder newBuilderForType(
			      com.a.a.dg parent) {
			    JoinSelectorBuilder builder = new JoinSelectorBuilder(parent);
			    return builder;
	  }

	static {
		    defaultInstance = new JoinSelector(true);
		    defaultInstance.initFields();
		  }
		
	    @Override
		protected com.a.a.dl b_() {
			  return  ProtocolDescriptors.joinSelectorFieldAccessorTable;
		}
	  
		  public JoinSelector getDefaultInstanceForType() {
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

		public JoinSelectorBuilder newBuilderInstance(){
			return newBuilder();
		}

		public JoinSelectorBuilder toBuilder(){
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
    static JoinSelector newMessage(JoinSelectorBuilder builder) {
        // Only wraps the private constructor so other classes in the package can build instances.
        return new JoinSelector(builder);
    }
};
