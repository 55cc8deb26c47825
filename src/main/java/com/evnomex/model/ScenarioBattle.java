package com.evnomex.model;

import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.MailType;

/**
 * The transcript battle the server pushed (823, a SCENARIO_BATTLE_REPORT mail) while the countdown
 * runs: info is its report, whose creation time keys it in the mail pack, and target its kind,
 * which BattleView takes as the report type.
 */
public class ScenarioBattle {
	final MailMessage mail;

	public ScenarioBattle(MailMessage mail) {
		this.mail = mail;
	}

	public BattleReport getInfo() {
		return mail.getSender();
	}

	public MailType getTarget() {
		return mail.getType();
	}
}
