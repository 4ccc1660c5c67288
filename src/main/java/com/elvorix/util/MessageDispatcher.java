/*
 * Queues varargs payloads under an integer id onto a Handler bound to the main looper. It also
 * keeps a map of listeners by id, which DispatchHandler reads when it handles each message.
 */
package com.elvorix.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class MessageDispatcher {

	HashMap listeners;
	private Handler handler;

	public MessageDispatcher() {
		handler = new DispatchHandler(this, Looper.getMainLooper());
		listeners = new HashMap();
	}

	private void registerListener(int identity, ProgressListener listener) {
		// The first registration for an id wins, and later ones are ignored.
		if (!listeners.containsKey(identity)) {
			 listeners.put(identity, listener);
		}
	}

	private void dispatch(int identity, Object... obj) {
		Message message = handler.obtainMessage(identity);
		// The whole varargs array becomes message.obj.
		message.obj = obj;
		handler.sendMessage(message);
	}

}
