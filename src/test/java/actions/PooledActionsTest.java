package actions;

import static org.junit.Assert.assertEquals;

import app.geom.IntSet;
import java.util.Arrays;
import org.junit.Test;
import ui.scene.Group;

public class PooledActionsTest {
	@Test
	public void moveByAndSequenceMoveTheActorOverActCalls() {
		Group actor = new Group("unit", new IntSet(0, 0, 10, 10));
		actor.addAction(MoveByAction.create(10, 0, 0, 1));
		actor.act(0.5f);
		assertEquals(5f, actor.getX(), 0.01f);
		actor.act(0.6f);
		assertEquals(10f, actor.getX(), 0.01f);

		actor.addAction(SequenceAction.create(1, 0, Arrays.asList(
				MoveByAction.create(0, 20, 0, 1), MoveByAction.create(-10, 0, 0, 1))));
		actor.act(0.5f);
		assertEquals(10f, actor.getY(), 0.01f);
		actor.act(0.6f);
		actor.act(1.1f);
		assertEquals(20f, actor.getY(), 0.01f);
		assertEquals(0f, actor.getX(), 0.01f);
		// the finished sequence is dropped: more time moves nothing
		actor.act(1f);
		assertEquals(0f, actor.getX(), 0.01f);
	}
}
