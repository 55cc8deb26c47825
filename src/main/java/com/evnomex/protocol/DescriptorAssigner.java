package com.evnomex.protocol;

/**
 * Fills the Bootstrap descriptors and accessor tables once the registry is available; message
 * types read them afterwards.
 */
final class DescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    
        @Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
                final com.google.protobuf.Descriptors.FileDescriptor registry) {
            Bootstrap.registry = registry;
            // Descriptor index decides the type: 0 Resource, 1 CommandHeader, 2 CommandRequest, 3
            // ErrorResponse. The field name arrays must stay in field order.
            Bootstrap.primaryCodec = (com.google.protobuf.Descriptors.Descriptor) Bootstrap.getRegistry().getMessageTypes().get(0);
            Bootstrap.primaryTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Bootstrap.primaryCodec, new String[] { "Type", "Amount", }, Resource.class, ResourceBuilder.class);
            Bootstrap.secondaryCodec = (com.google.protobuf.Descriptors.Descriptor) Bootstrap.getRegistry().getMessageTypes().get(1);
            Bootstrap.secondaryTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Bootstrap.secondaryCodec, new String[] { "Cmd", "Id",  },CommandHeader.class, NetMessage.class);
            Bootstrap.tertiaryCodec = (com.google.protobuf.Descriptors.Descriptor) Bootstrap.getRegistry().getMessageTypes().get(2);
            Bootstrap.tertiaryTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Bootstrap.tertiaryCodec, new String[] { "Cmd",  }, CommandRequest.class, CommandRequestBuilder.class);
            Bootstrap.quaternaryCodec = (com.google.protobuf.Descriptors.Descriptor) Bootstrap.getRegistry().getMessageTypes().get(3);
            Bootstrap.quaternaryTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Bootstrap.quaternaryCodec, new String[] { "Cmd", "ErrCode",  }, ErrorResponse.class, ErrorResponseBuilder.class);
            // No extension registry is returned.
            return null;
        }
    }
