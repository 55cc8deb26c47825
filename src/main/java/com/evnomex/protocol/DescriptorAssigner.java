/*
 * Callback that stores the given registry in Bootstrap, then works through entries 0 to 3 of the
 * registry's d() list. It casts each entry to com.a.a.cd and builds a com.a.a.dl from it, a
 * field-name array, and the message and builder classes.
 */
package com.evnomex.protocol;

final class DescriptorAssigner implements com.a.a.co {
    
        @Override
        public com.a.a.cv a(
                final com.a.a.cn_2 registry) {
            // The registry is stored before the lookups that go through Bootstrap.getRegistry().
            // The list index order decides which message pairs with which entry; for example,
            // index 2 goes to CommandRequest. The method returns null.
            Bootstrap.registry = registry;
            Bootstrap.primaryCodec = (com.a.a.cd) Bootstrap.getRegistry().d().get(0);
            Bootstrap.primaryTable = new com.a.a.dl(Bootstrap.primaryCodec, new String[] { "Type", "Amount", }, Resource.class, ResourceBuilder.class);
            Bootstrap.secondaryCodec = (com.a.a.cd) Bootstrap.getRegistry().d().get(1);
            Bootstrap.secondaryTable = new com.a.a.dl(Bootstrap.secondaryCodec, new String[] { "Cmd", "Id",  },CommandHeader.class, CommandHeaderBuilder.class);
            Bootstrap.tertiaryCodec = (com.a.a.cd) Bootstrap.getRegistry().d().get(2);
            Bootstrap.tertiaryTable = new com.a.a.dl(Bootstrap.tertiaryCodec, new String[] { "Cmd",  }, CommandRequest.class, CommandRequestBuilder.class);
            Bootstrap.quaternaryCodec = (com.a.a.cd) Bootstrap.getRegistry().d().get(3);
            Bootstrap.quaternaryTable = new com.a.a.dl(Bootstrap.quaternaryCodec, new String[] { "Cmd", "ErrCode",  }, ErrorResponse.class, ErrorResponseBuilder.class);
            return null;
        }
    }
