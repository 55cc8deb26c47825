package com.evnomex.protocol;

/**
 * Same field layout as JoinRequest: a CommandHeader target at tag 1 and a TaskType at tag 2.
 */
public final class JoinQuery extends com.google.protobuf.GeneratedMessage implements JoinQueryOrBuilder {
	   JoinQuery(JoinQueryBuilder builder) {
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
	
		  public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
		    return ProtocolDescriptors.joinQueryDescriptor;
		  }
	
		  public static JoinQueryBuilder newBuilder(){
				return JoinQueryBuilder.create();
			  }
	
		private void initFields() {
		    target = CommandHeader.getDefaultInstance();
		    // Defaults to JT_ANY; hasJoinType tells a set value apart from this default.
		    joinType = TaskType.JT_ANY;
		  }
		  private byte memoizedIsInitialized = -1;
		  public final boolean isInitialized() {
		    byte isInitialized = memoizedIsInitialized;
		    if (isInitialized != -1) return isInitialized == 1;
		
		    memoizedIsInitialized = 1;
		    return true;
		  }
		
		  public void writeTo(com.google.protobuf.CodedOutputStream output)
		                      throws java.io.IOException {
		    // Memoizes the size first so the nested target's length is known when it is written.
		    getSerializedSize();
		    if (((bitField0 & 0x00000001) == 0x00000001)) {
		      output.writeMessage(1, target);
		    }
		    if (((bitField0 & 0x00000002) == 0x00000002)) {
		      output
		        .writeEnum(2, joinType.getNumber());
		    }
		    getUnknownFields().writeTo(output);
		  }
	
		  private int memoizedSize = -1;
		  /**
		   * The computed size is cached; presence checks must match those in a() or the written
		   * length will be wrong.
		   */
		  public int getSerializedSize() {
		    int size = memoizedSize;
		    if (size != -1) return size;
		
		    size = 0;
		    if (((bitField0 & 0x00000001) == 0x00000001)) {
		      size += com.google.protobuf.CodedOutputStream
		        .computeMessageSize(1, target);
		    }
		    if (((bitField0 & 0x00000002) == 0x00000002)) {
		      size += com.google.protobuf.CodedOutputStream
		        .computeEnumSize(2, joinType.getNumber());
		    }
		    size += getUnknownFields().getSerializedSize();
		    memoizedSize = size;
		    return size;
		  }

	  
	  protected JoinQueryBuilder newBuilderForType(
			      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			    JoinQueryBuilder builder = new JoinQueryBuilder(parent);
			    return builder;
	  }

	static {
		    defaultInstance = new JoinQuery(true);
		    defaultInstance.initFields();
		  }
		
	    @Override
		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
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
		public com.google.protobuf.Message.Builder newBuilderForType(){
			return newBuilderInstance();
		}
		  
		
	   
};
