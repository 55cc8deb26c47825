/*
 * Immutable message with a CommandHeader item at tag 1 and two ints, amount at tag 2 and bonus at
 * tag 3. Bits 0x1, 0x2 and 0x4 of bitField0 mark each field as present. a(output) first calls b(),
 * which sums the present fields' terms plus e_().b() and caches the total. It then passes the
 * present fields to output in tag order. The static default instance has the default header, zero
 * amount, zero bonus and no bit set, so each has* method returns false on it.
 */
package com.evnomex.protocol;

public final class ResourceGrant extends com.a.a.dc implements ResourceGrantOrBuilder{

	  /**
	   * Does not call initFields, so item starts as null and both ints start at 0.
	   */
	  private ResourceGrant(ResourceGrantBuilder builder) {
		    super(builder);
		  }
		  private ResourceGrant(boolean noInit) {}
		  
		  private static final ResourceGrant defaultInstance;
		  public static ResourceGrant getDefaultInstance() {
		    return defaultInstance;
		  }
		  
		  /**
		   * Copies prototype into a fresh builder through mergeFrom; toBuilder uses it with this.
		   */
		  public static ResourceGrantBuilder newBuilder(ResourceGrant prototype){

			  return newBuilder().mergeFrom(prototype);
		  }
		  public static final com.a.a.cd
          	getDescriptor() {
		    return ProtocolDescriptors.resourceGrantDescriptor;
		  }

			public static ResourceGrantBuilder newBuilder(){

				return ResourceGrantBuilder.create();
			  }

	/**
	 * Presence is decided by these bits, not by the values. For example, amount 0 with bit 0x2 set
	 * is still written.
	 */
	int bitField0;
	  private void initFields() {
	    item = CommandHeader.getDefaultInstance();
	    amount = 0;
	    bonus = 0;
	  }
	  private byte memoizedIsInitialized = -1;
	  /**
	   * No field is required, so every call returns true once 1 is cached.
	   */
	  public final boolean a() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return isInitialized == 1;

	    memoizedIsInitialized = 1;
	    return true;
	  }

	  public void a(com.a.a.h output)
	                      throws java.io.IOException {
	    // The size is computed and cached before any field is passed on.
	    b();
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      output.b(1, item);
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      output.a(2, amount);
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      output.a(3, bonus);
	    }
	    e_().a(output);
	  }

	  private int memoizedSize = -1;
	  public int b() {
	    int size = memoizedSize;
	    // The cached total is kept for good. Example: with only bit 0x2 set, the sum is the tag-2
	    // amount term plus e_().b().
	    if (size != -1) return size;

	    size = 0;
	    if (((bitField0 & 0x00000001) == 0x00000001)) {
	      size += com.a.a.h
	        .e(1, item);
	    }
	    if (((bitField0 & 0x00000002) == 0x00000002)) {
	      size += com.a.a.h
	        .e(2, amount);
	    }
	    if (((bitField0 & 0x00000004) == 0x00000004)) {
	      size += com.a.a.h
	        .e(3, bonus);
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
	  
	  protected ResourceGrantBuilder newBuilderForType(
			      com.a.a.dg parent) {
			    ResourceGrantBuilder builder = new ResourceGrantBuilder(parent);
			    return builder;
	  }

	static {
		    defaultInstance = new ResourceGrant(true);
		    // bitField0 stays 0, so the default values are readable but no field counts as
		    // present.
		    defaultInstance.initFields();
		  }
		
	    @Override
		protected com.a.a.dl b_() {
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
    static ResourceGrant newMessage(ResourceGrantBuilder builder) {
        // Only wraps the private constructor for callers in the package.
        return new ResourceGrant(builder);
    }
};
