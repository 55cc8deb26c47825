package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ChallengeScenarioRequest;
import com.evnomex.protocol.ChallengeScenarioRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.NetMessage;
import com.evnomex.protocol.CorpsEntry;
import com.evnomex.protocol.CorpsEntryBuilder;
import com.evnomex.protocol.CorpsEntryList;
import com.evnomex.protocol.CorpsEntryListBuilder;
import com.evnomex.protocol.UnitKind;

class ConfirmCorpsClickListener implements OnClickListener {
	final TranscriptSelectCorpsActivity activity;

	ConfirmCorpsClickListener(TranscriptSelectCorpsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CorpsEntryListBuilder builder = CorpsEntryList.newBuilder();
		
		boolean flag = false;
		for (int i = 0; i < activity.corpsStore.size(); ++i) {
			CorpsEntryBuilder entryBuilder = CorpsEntry.newBuilder();
			ItemStack itemStack = activity.corpsStore.get(i);
			if (itemStack.count > 0) {
				flag = true;
			}
			entryBuilder.setCount(itemStack.count);
			entryBuilder.setUnitKind(UnitKind.forNumber(itemStack.type));
			builder.addEntry(entryBuilder);
		}
		
		if (flag) {
			ChallengeScenarioRequestBuilder clientBuilder = ChallengeScenarioRequest.newBuilder();
			NetMessage includer = CommandHeader.newBuilder();
			includer.setCmd(MessageType.CHALLENGE_SCENARIO);
			clientBuilder.setHeader(includer);
			clientBuilder.setFormation(activity.selectedFormation);
			clientBuilder.setCityId(activity.cityId);
			clientBuilder.setTargetId(activity.targetId);
			clientBuilder.setEntries(builder);
			GameRequests.sendPacket(clientBuilder.build());
			activity.showLoading(activity.getString(R.string.processing_request));
		} else {
			activity.showMessage(R.string.not_select_corps);
		}
	}
}
