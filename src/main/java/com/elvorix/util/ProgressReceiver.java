/*
 * Declares a callback that receives a batch of progress values as a Long array.
 */
package com.elvorix.util;

public interface ProgressReceiver {
	public void onProgress(Long[] params);
}
