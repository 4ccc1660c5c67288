/*
 * Process-wide static state: the Application and the version response text that callers set for
 * later reads.
 */
package com.elvorix;

import android.app.Application;

public final class AppContext {

	public static Application application;

	/**
	 * 版本接口返回的文本，由调用方设置
	 */
	public static String versionJsonText;

}
