package com.evnomex.game;

import com.evnomex.model.Troop;

/**
 * A troop in the alliance's training queue, as the union training screens name it: the model's
 * Troop (unit stack, start and end time), which the sync manager's training list holds.
 */
public class TrainingTroop extends Troop {
}
