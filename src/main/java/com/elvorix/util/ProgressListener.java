/*
 * Declares two no-argument hooks, onStart and onFinish, for implementers to supply.
 */
package com.elvorix.util;

public interface ProgressListener {
	public void onStart();
	public void onFinish();
}
