/*
 * Stores the given Application in AppContext so that later code can reach it statically.
 */
package com.elvorix.common;

import android.app.Application;

import com.elvorix.AppContext;

public final class JamApplication {

	public static void initOnCreate(Application application) {
		AppContext.application = application;
	}

}
