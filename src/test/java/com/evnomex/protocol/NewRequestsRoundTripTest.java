/*
 * Builds a CreateActor holding a header and an ActorInfo, plus a TransportResources holding two
 * resources, writes each with toByteArray and parses it back from a stream. An empty unknown-field
 * map shows that every tag written is one the parser declares. Equal bytes after writing again
 * show that nothing was dropped or reordered.
 */
package com.evnomex.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import org.junit.Test;

/**
 * The requests written here for want of a class (CreateActor with its ActorInfo, TransportResources)
 * parse back into their own fields: nothing is left as an unknown field and the bytes come out the same.
 */
public class NewRequestsRoundTripTest {

    @Test
    public void createActorAndTransportParseTheirOwnBytes() throws Exception {
        CommandHeaderBuilder header = CommandHeader.newBuilder().setCmd(MessageType.CREATE_ACTOR).setId(5L);
        ActorInfo actor = ActorInfo.newBuilder().setSid("sub-1").setName("Hero").setSex(1).setHead(3).build();
        CreateActor create = CreateActor.newBuilder().setHeader(header).setActor(actor).build();

        byte[] actorBytes = actor.toByteArray();
        // ActorInfo is checked on its own first, so a fault in the nested message can be told
        // apart from one in CreateActor's own fields.
        ActorInfo readActor = ActorInfo.parseFrom(new ByteArrayInputStream(actorBytes));
        assertTrue(readActor.getUnknownFields().asMap().isEmpty());
        assertArrayEquals(actorBytes, readActor.toByteArray());

        byte[] createBytes = create.toByteArray();
        CreateActor readCreate = CreateActor.parseFrom(new ByteArrayInputStream(createBytes));
        assertTrue(readCreate.getUnknownFields().asMap().isEmpty());
        assertArrayEquals(createBytes, readCreate.toByteArray());

        // Two repeated Resource entries are added, so the byte comparison also checks that
        // repeated fields come back in their original order.
        TransportResources transport = TransportResources.newBuilder()
                .setHeader(CommandHeader.newBuilder().setCmd(MessageType.TRANSPORT_RES))
                .setFrom(11L).setTo(22L)
                .addResource(Resource.newBuilder().setType(ResourceType.WOOD).setAmount(300).build())
                .addResource(Resource.newBuilder().setType(ResourceType.IRON).setAmount(40).build())
                .build();
        byte[] transportBytes = transport.toByteArray();
        TransportResources readTransport = TransportResources.parseFrom(new ByteArrayInputStream(transportBytes));
        assertTrue(readTransport.getUnknownFields().asMap().isEmpty());
        assertArrayEquals(transportBytes, readTransport.toByteArray());
    }
}
