/*
 * Declares a callback for reporting progress as a varargs list of Long values.
 */
package com.elvorix.util;

public interface AsyncWorker {
	public void publishProgress(Long... values);
}
