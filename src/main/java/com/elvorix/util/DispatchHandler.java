/*
 * Handles messages on the looper it is given. For each message it looks up, by message.what, the
 * entry that its MessageDispatcher stored in listeners.
 */
package com.elvorix.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DispatchHandler extends Handler {

	private MessageDispatcher owner;

	DispatchHandler(MessageDispatcher owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		// Keys in the raw map are boxed Integers, so the int what is autoboxed for the lookup.
		if (owner.listeners.containsKey(message.what)) {
			Object receiver = owner.listeners.get(message.what);
			Object objectMessage = message.obj;
		}
	}

}
