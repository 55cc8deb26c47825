package com.evnomex.protocol;

/**
 * Grant message: a CommandHeader at tag 1 plus two int counts, amount and bonus, at tags 2 and 3.
 */
public final class ResourceGrant extends com.google.protobuf.GeneratedMessage implements ResourceGrantOrBuilder{

	   ResourceGrant(ResourceGrantBuilder builder) {
		    super(builder);
		  }
		  private ResourceGrant(boolean noInit) {}
		  
		  private static final ResourceGrant defaultInstance;
		  public static ResourceGrant getDefaultInstance() {
		    return defaultInstance;
		  }
		  
		  public static ResourceGrantBuilder newBuilder(ResourceGrant prototype){

			  return newBuilder().mergeFrom(prototype);
		  }
		  public static final com.google.protobuf.Descriptors.Descriptor
          	getDescriptor() {
		    return ProtocolDescriptors.resourceGrantDescriptor;
		  }

			public static ResourceGrantBuilder newBuilder(){

				return ResourceGrantBuilder.create();
			  }

	int bitField0;
	  private void initFields() {
	    // Starts from the shared default header, not null, so getItem on the default instance
	    // returns an empty header.
	    item = CommandHeader.getDefaultInstance();
	    amount = 0;
	    bonus = 0;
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
	    // Memoizes the size first; only fields whose presence bit is set are emitted, in tag
	    // order.
	    getSerializedSize();
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      output.writeMessage(1, item);
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      output.writeInt32(2, amount);
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      output.writeInt32(3, bonus);
	    }
	    getUnknownFields().writeTo(output);
	  }

	  private int memoizedSize = -1;
	  /**
	   * The result is cached in memoizedSize; each branch must test the same bit as the matching
	   * write in a().
	   */
	  public int getSerializedSize() {
	    int size = memoizedSize;
	    if (size != -1) return size;

	    size = 0;
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeMessageSize(1, item);
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(2, amount);
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      size += com.google.protobuf.CodedOutputStream
	        .computeInt32Size(3, bonus);
	    }
	    // Unknown fields carried over from parsing add to the total.
	    size += getUnknownFields().getSerializedSize();
	    memoizedSize = size;
	    return size;
	  }

	  
	  protected ResourceGrantBuilder newBuilderForType(
			      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			    ResourceGrantBuilder builder = new ResourceGrantBuilder(parent);
			    return builder;
	  }

	static {
		    defaultInstance = new ResourceGrant(true);
		    defaultInstance.initFields();
		  }
		
	    @Override
		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			  return  ProtocolDescriptors.resourceGrantFieldAccessorTable;
		}
	  
		  public ResourceGrant getDefaultInstanceForType() {
		    return defaultInstance;
		  }
	    
	    public boolean hasItem() {
		    return ((bitField0 & 0x00000001) == 0x00000001);
		  }
		  public CommandHeader getItem() {
		    return item;
		  }
		  CommandHeader item;

	    

	    public boolean hasAmount() {
		    return ((bitField0 & 0x00000002) == 0x00000002);
		  }
		  public int getAmount() {
		    return amount;
		  }
		  int amount;
	    
	    public boolean hasBonus() {
		    return ((bitField0 & 0x00000004) == 0x00000004);
		  }
		  public int getBonus() {
		    return bonus;
		  }
		  int bonus;
	    
		public ResourceGrantBuilder newBuilderInstance(){
			return newBuilder();
		}

		public ResourceGrantBuilder toBuilder(){
			return newBuilder(this);
		}

	    
	    @Override
		public com.google.protobuf.Message.Builder newBuilderForType(){
			return newBuilderInstance();
		}
		  
		
};
