/*
 * Runs a counted series of sleeps on the AsyncTask background thread and publishes a timestamp
 * after each one. Execute it with the sleep length in milliseconds and an optional repeat count,
 * which defaults to 1.
 */
package com.elvorix.util;

import android.os.AsyncTask;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 等待
 */
public final class CountdownTask extends AsyncTask<Integer, Long, Void> {
	private final AtomicInteger remaining = new AtomicInteger();

	private ProgressListener listener;

	private CountdownTask(ProgressListener listener) {
		this.listener = listener;
	}

	@Override
	protected final Void doInBackground(Integer... params) {
		return countDown(params);
	}

	private Void countDown(Integer... params) {
		int sleeptime = params[0];
		remaining.set(1);
		if (params.length > 1) {
			remaining.set(params[1]);
		}
		// A count of 0 skips the loop. For example, (200, 3) sleeps three times, about 600 ms in
		// all, and publishes three times.
		int counter = remaining.get();
		while (counter != 0) {
			try {
				// This time is read before the sleep, so each published value is at least
				// sleeptime ms old when onProgressUpdate sees it.
				long now = System.currentTimeMillis();
				Thread.sleep(sleeptime);
				counter = remaining.decrementAndGet();
				publishProgress(now);
			} catch (InterruptedException e) {
				Logger.logException(e);
				// An interrupt, such as the one cancel(true) sends, ends the loop early and the
				// task returns normally.
				break;
			}
		}
		return null;
	}

	@SuppressWarnings("unused")
	private void startCountdown() {
		remaining.set(1);
	}

	@SuppressWarnings("unused")
	private void reportProgress(Long... values) {
		long now = System.currentTimeMillis();
		long nextTime = values[0];
		long delta = now - nextTime;
	}

	@SuppressWarnings("unused")
	private void markPaused() {
		remaining.set(2);
	}

	@Override
	protected final void onProgressUpdate(Long... values) {
		// On the UI thread this measures how long ago the matching sleep began.
		long now = System.currentTimeMillis();
		long nextTime = values[0];
		long delta = now - nextTime;
	}

}
