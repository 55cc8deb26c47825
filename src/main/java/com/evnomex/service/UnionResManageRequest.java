package com.evnomex.service;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;

import util.collections.Task;

/**
 * Run on a timer while the union screen is open: asks the server again for the alliance data,
 * so the union's resources stay current.
 */
public class UnionResManageRequest extends Task {
	@Override
	public void run() {
		CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
		headerBuilder.setCmd(MessageType.AL_GET_VAR_DAT);
		CommandRequestBuilder requestBuilder = CommandRequest.newBuilder();
		requestBuilder.setHeader(headerBuilder);
		GameRequests.sendPacket(requestBuilder.build());
	}
}
