/*
 * Immutable message that pairs a CommandHeader target at tag 1 with a TaskType join type at tag 2.
 * Bits 0x1 and 0x2 of bitField0 mark each field as present. a(output) computes and caches the size
 * through b(), then passes each present field to output in tag order, and ends with whatever e_()
 * returns. The static default instance holds the default header and JT_ANY with no bit set, so
 * hasTarget and hasJoinType both report false for it. Builders start empty from newBuilder, or
 * copy a message through newBuilder(prototype) and toBuilder.
 */
package com.evnomex.protocol;

public final class JoinQuery extends com.a.a.dc implements JoinQueryOrBuilder {
	  /**
	   * Does not call initFields, so target and joinType stay null until they are assigned from
	   * within the package.
	   */
	  private JoinQuery(JoinQueryBuilder builder) {
		    super(builder);
		  }
		  private JoinQuery(boolean noInit) {}
		  
		  private static final JoinQuery defaultInstance;
		  public static JoinQuery getDefaultInstance() {
		    return defaultInstance;
		  }
		  
		  public static JoinQueryBuilder newBuilder(JoinQuery prototype){
			  return newBuilder().mergeFrom(prototype);
		  }
	
		  public static final com.a.a.cd
          getDescriptor() {
		    return ProtocolDescriptors.joinQueryDescriptor;
		  }
	
		  public static JoinQueryBuilder newBuilder(){
				return JoinQueryBuilder.create();
			  }
	
		private void initFields() {
		    target = CommandHeader.getDefaultInstance();
		    joinType = TaskType.JT_ANY;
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
		    b();
		    if (((bitField0 & 0x00000001) == 0x00000001)) {
		      output.b(1, target);
		    }
		    if (((bitField0 & 0x00000002) == 0x00000002)) {
		      // Sends the value returned by joinType.a(), so joinType must be non-null whenever
		      // bit 0x2 is set.
		      output
		        .d(2, joinType.a());
		    }
		    e_().a(output);
		  }
	
		  private int memoizedSize = -1;
		  public int b() {
		    int size = memoizedSize;
		    // A cached size is returned unchanged, so changes made after the first call are not
		    // counted.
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
			    // Both this override and newBuilderForType give a builder constructed with parent.
			    return newBuilderForType(parent);

		  }
	  
	  protected JoinQueryBuilder newBuilderForType(
			      com.a.a.dg parent) {
			    JoinQueryBuilder builder = new JoinQueryBuilder(parent);
			    return builder;
	  }

	static {
		    // bitField0 stays 0, so the defaults set next are readable through the getters but are
		    // not written out.
		    defaultInstance = new JoinQuery(true);
		    defaultInstance.initFields();
		  }
		
	    @Override
		protected com.a.a.dl b_() {
			  return  ProtocolDescriptors.joinQueryFieldAccessorTable;
		}
	  
		  public JoinQuery getDefaultInstanceForType() {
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

		public JoinQueryBuilder newBuilderInstance(){
			return newBuilder();
		}

		public JoinQueryBuilder toBuilder(){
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
    static JoinQuery newMessage(JoinQueryBuilder builder) {
        // A package-private entry point that only wraps the private constructor.
        return new JoinQuery(builder);
    }
};
