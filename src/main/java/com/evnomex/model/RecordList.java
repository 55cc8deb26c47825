package com.evnomex.model;

import java.util.ArrayList;

/**
 * The reports and mails of one mail box. Each kind of report is looked up by the id the mail list
 * hands to the mail view: battle reports by creation time, explore and envoy reports by duration,
 * transactions by id, escape reports by count and chat mails by send time.
 */
public class RecordList extends ArrayList<AttackTarget> {
	private long battleKey(AttackTarget t) {
		return t.message.getSender().getCreatedAt();
	}

	private long exploreKey(AttackTarget t) {
		return t.message.getItem().getDuration();
	}

	private long transactionKey(AttackTarget t) {
		return t.message.getChannel().getId();
	}

	private long escapeKey(AttackTarget t) {
		return t.message.getExtra().getCount();
	}

	private long chatKey(AttackTarget t) {
		return t.message.getTarget().getSentAt();
	}

	public void removeRange(int from, int to) {
		super.removeRange(from, to);
	}

	public AttackTarget findByTime(long id) {
		for (int i = 0; i < size(); i++) {
			if (battleKey(get(i)) == id) {
				return get(i);
			}
		}
		return null;
	}

	public AttackTarget findByMail(long id) {
		for (int i = 0; i < size(); i++) {
			if (exploreKey(get(i)) == id) {
				return get(i);
			}
		}
		return null;
	}

	public AttackTarget findBySender(long id) {
		for (int i = 0; i < size(); i++) {
			if (transactionKey(get(i)) == id) {
				return get(i);
			}
		}
		return null;
	}

	public AttackTarget findByRecipient(long id) {
		for (int i = 0; i < size(); i++) {
			if (escapeKey(get(i)) == id) {
				return get(i);
			}
		}
		return null;
	}

	public AttackTarget findByUid(long id) {
		return findByRecipient(id);
	}

	public AttackTarget findByGroup(long id) {
		for (int i = 0; i < size(); i++) {
			if (chatKey(get(i)) == id) {
				return get(i);
			}
		}
		return null;
	}

	public void removeByMail(long id) {
		for (int i = 0; i < size(); i++) {
			if (battleKey(get(i)) == id) {
				remove(i);
				return;
			}
		}
	}

	public void removeByTime(long id) {
		for (int i = 0; i < size(); i++) {
			if (transactionKey(get(i)) == id) {
				remove(i);
				return;
			}
		}
	}

	public void removeByUid(long id) {
		for (int i = 0; i < size(); i++) {
			if (escapeKey(get(i)) == id) {
				remove(i);
				return;
			}
		}
	}

	public void markRead(long id) {
		for (int i = 0; i < size(); i++) {
			if (exploreKey(get(i)) == id) {
				get(i).state = 1;
			}
		}
	}

	/** A deleted mail leaves the box, as the other kinds' removals do: the mail list shows every record. */
	public void markDeleted(long id) {
		for (int i = 0; i < size(); i++) {
			if (chatKey(get(i)) == id) {
				remove(i);
				return;
			}
		}
	}
}
