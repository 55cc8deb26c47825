/*
 * On each run, brings the QueueManager's actions, orders, training, events and timers up to date
 * first. Then it has the SyncManager push pending and stale data and announce changed state items,
 * in this fixed order.
 */
package com.evnomex.service;

import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.SyncManager;

import util.collections.Task;

public class PeriodicRefreshTask extends Task {
	public PeriodicRefreshTask() {
		
	}
	@Override
	public void run() {
		QueueManager qm = GameContext.getInstance().getQueueManager();
		qm.syncMilitaryActions();
		qm.syncUpgradeOrders();
		qm.syncTrainingStatus(0L);
		qm.syncMilitaryOrders();
		qm.syncScheduledEvents();
		qm.expireBoostTimer();
		qm.expireShipTimer();
		SyncManager sman = GameContext.getInstance().getSyncManager();
		sman.pushPendingSyncs();
		sman.pushStaleVariables();
		sman.pushStaleUnits();
		sman.pushStaleStateItems();
		sman.notifyStateItemsChanged();		
	}
}
