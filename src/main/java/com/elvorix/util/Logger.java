/*
 * Sends error messages and exceptions, with their stack traces, to Android's error log under one
 * fixed tag.
 */
package com.elvorix.util;

import android.util.Log;

public final class Logger {

	private static final String TAG = "elvorix";

	public static void logError(String msg) {
		Log.e(TAG, msg);
	}

	public static void logException(Exception e) {
		Log.e(TAG, e.toString(), e);
	}

}
