/*
 * Checks pooled actions by driving a Group with act(seconds) and then reading its position, a
 * parent listener, or the texts that an overridden setText receives.
 */
package actions;

import static org.junit.Assert.assertEquals;

import app.geom.IntSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import ui.scene.Group;

public class PooledActionsTest {
	@Test
	public void moveByAndSequenceMoveTheActorOverActCalls() {
		Group actor = new Group("unit", new IntSet(0, 0, 10, 10));
		// A move of 10 in x over one second: 0.5 s gives x 5, and 0.6 s more stops at 10, not 11.
		actor.addAction(MoveByAction.create(10, 0, 0, 1));
		actor.act(0.5f);
		assertEquals(5f, actor.getX(), 0.01f);
		actor.act(0.6f);
		assertEquals(10f, actor.getX(), 0.01f);

		actor.addAction(SequenceAction.create(1, 0, Arrays.asList(
				MoveByAction.create(0, 20, 0, 1), MoveByAction.create(-10, 0, 0, 1))));
		actor.act(0.5f);
		assertEquals(10f, actor.getY(), 0.01f);
		// The 0.6 s step ends the first move at y 20; the 1.1 s step then runs the whole second
		// move, bringing x from 10 back to 0.
		actor.act(0.6f);
		actor.act(1.1f);
		assertEquals(20f, actor.getY(), 0.01f);
		assertEquals(0f, actor.getX(), 0.01f);
		// the finished sequence is dropped: more time moves nothing
		actor.act(1f);
		assertEquals(0f, actor.getX(), 0.01f);
	}

	@Test
	public void delayAndRecycledSequenceReportAndRunTheirOwnMoves() {
		Group actor = new Group("unit", new IntSet(0, 0, 10, 10));
		final List<Float> doneAtX = new ArrayList<Float>();
		DelayAction delay = DelayAction.delay(MoveByAction.create(10, 0, 0, 1), 1);
		delay.setParent(action -> doneAtX.add(actor.getX()));
		actor.addAction(delay);
		actor.act(0.6f);
		actor.act(0.6f);
		actor.act(0.6f);
		// the listener hears once, when the delayed move has ended
		assertEquals(Arrays.asList(10f), doneAtX);

		// a sequence stopped after its first move goes back to the pool
		SequenceAction first = SequenceAction.create(1, 0, Arrays.asList(
				MoveByAction.create(0, 20, 0, 1), MoveByAction.create(0, 5, 0, 1)));
		actor.addAction(first);
		actor.act(1.1f);
		actor.clearActions();
		first.free();
		// The new sequence must run only its own move: x goes from 10 to 0 while y stays at 20,
		// not 25 from the freed sequence's second step.
		actor.addAction(SequenceAction.create(1, 0, Arrays.asList(MoveByAction.create(-10, 0, 0, 1))));
		actor.act(1.1f);
		assertEquals(0f, actor.getX(), 0.01f);
		assertEquals(20f, actor.getY(), 0.01f);
	}

	@Test
	public void repeatedSequenceSendsItsMessageOnEveryPass() {
		final List<String> texts = new ArrayList<String>();
		Group label = new Group("count", new IntSet(0, 0, 10, 10)) {
			@Override
			public void setText(String text) {
				texts.add(text);
			}
		};
		label.addAction(SequenceAction.create(2, 0, Arrays.asList(SendMessageAction.create("7", 0.5f))));
		label.act(0.6f);
		// The 0.6 s step ends the first pass with one text; the 0.1 s step adds none, and the 0.5
		// s after it sends the second.
		label.act(0.1f);
		assertEquals(Arrays.asList("7"), texts);
		label.act(0.5f);
		assertEquals(Arrays.asList("7", "7"), texts);
	}
}
