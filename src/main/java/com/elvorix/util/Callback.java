/*
 * Declares a single no-argument hook, onDone, that implementers supply to be called.
 */
package com.elvorix.util;

public interface Callback {
	public void onDone();
}
