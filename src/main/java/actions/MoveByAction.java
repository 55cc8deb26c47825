package actions;

import ui.scene.Action;
import ui.scene.Actor;

/**
 * Moves the actor by a relative offset. Each step applies only the change since the previous step,
 * so other movements made to the actor in between are kept.
 */
public class MoveByAction extends Action {

    private static final PooledAction pool = new MoveByActionPool(4,100);

    protected float amountX, amountY, startX, startY, deltaX, deltaY; // filled in create / setTarget
    protected float appliedX, appliedY; // filled in setup

    /**
     * Here duration is stored as the start delay and speed as the interval. rate is
     * 1/speed, which is infinite when speed is 0.
     */
    public static MoveByAction create (float x, float y, float duration, float speed) {
        MoveByAction rval = (MoveByAction)pool.obtain();

        rval.amountX = x;
        rval.amountY = y;
        rval.appliedX = 0;
        rval.appliedY = 0;
        rval.delay = duration;
        rval.duration = speed;
        rval.rate = 1/speed;

        return rval;
    }

    @Override
    public void act (float tpf) {
        // advance returns the progress fraction and sets complete when the interval ends.
        float t = advance(tpf);

        // The current position is read again on every tick, so the offset is added on top of
        // wherever the actor is now.
        startX = target.getX();
        startY = target.getY();

        if (complete) {
            // make sure we do the last part of the move if the interval did not divide nicely
            // into the duration

            target.setX(startX + deltaX - appliedX);
            target.setY(startY + deltaY - appliedY);
        } else if (elapsed > delay) {
            // The total move so far is the fraction times the full offset. Subtracting appliedX
            // adds only the increment. For example, moving 100 at t 0.3 and then t 0.5 applies 30
            // and then 20.
            float moveX = deltaX * t;
            float moveY = t * deltaY;

            target.setX(startX + moveX - appliedX);
            target.setY(startY + moveY - appliedY);

            // Record the total applied so far, so the next step applies only the difference.
            appliedX = moveX;
            appliedY = moveY;
        }
    }

    @Override
    public void setTarget (Actor actor) {
        // Records the actor's starting position and the full offset, and restarts progress from
        // zero.
        target = actor;

        startX = target.getX();
        startY = target.getY(); // save position of actor
        deltaX = amountX;
        deltaY = amountY; // save distance to move
        appliedX = 0; // net distance updated on each step
        appliedY = 0;
        // amountX and amountY become absolute end coordinates here. This happens after deltaX and
        // deltaY have taken the relative values.
        amountX = target.getX() + amountX;
        amountY = target.getY() + amountY;
        elapsed = 0;
        complete = false;
    }

    @Override
    public void free () {
        super.free();
        pool.free(this);
    }

    @Override
    public void reset () {
        // Clears progress so a pooled instance starts its move from zero.
        super.reset();
    	elapsed = 0;
        appliedX = 0;
        appliedY = 0;
    }
}
