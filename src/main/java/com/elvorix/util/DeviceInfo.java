/*
 * Reports the network class and screen size of the device through static helpers. As a
 * ProgressReceiver it also forwards three-value progress updates to an AsyncWorker, tagged with
 * its task id. The two screen helpers behave differently: getScreenSize fills a caller's array on
 * every call, while getScreenPixels measures once and caches the result in a static array.
 */
package com.elvorix.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DeviceInfo implements ProgressReceiver {

	private AsyncWorker worker;
	private Long taskId;

	/**
	 * Stays null until the first getScreenPixels call and is never reset after that.
	 */
	static int[] screenSizeCache;

	public DeviceInfo() {
	}

	DeviceInfo(AsyncWorker worker, Long taskId) {
		this.worker = worker;
		this.taskId = taskId;
	}

	private static int getNetworkType(Context context) {
		int networkType = NetworkType.UNKNOWN;
		ConnectivityManager connectivityManager = (ConnectivityManager)context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo == null) {
			return 1;// 无网络
		}
		int nType = activeNetworkInfo.getType();
		// A connected network that is neither WIFI nor MOBILE keeps NetworkType.UNKNOWN.
		if (nType == ConnectivityManager.TYPE_WIFI) {
			networkType = NetworkType.WIFI;
		} else if (nType == ConnectivityManager.TYPE_MOBILE) {
			int subType = activeNetworkInfo.getSubtype();
			TelephonyManager telephonyManager = (TelephonyManager)context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// LTE counts as 4G only when the device is not roaming. Roaming LTE falls through to
			// the last else and reports 2G.
			if (subType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
				networkType = NetworkType.MOBILE_4G;
			} else if (subType == TelephonyManager.NETWORK_TYPE_UMTS
						|| subType == TelephonyManager.NETWORK_TYPE_HSDPA
						|| (subType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming())) {
				networkType = NetworkType.MOBILE_3G;// 3G
			} else if (subType == TelephonyManager.NETWORK_TYPE_GPRS
						|| subType == TelephonyManager.NETWORK_TYPE_EDGE) {
				networkType = NetworkType.MOBILE_2G;
			} else if (subType == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming()) {
				networkType = NetworkType.MOBILE_2G;
			} else {
				// Every subtype not listed above, for example HSPA or roaming EVDO_0, is reported
				// as 2G.
				networkType = NetworkType.MOBILE_2G;
			}
		}
		return networkType;
	}

	/**
	 * screenSize must have at least two slots. Index 0 gets the width and index 1 the height, in
	 * pixels, for the current orientation.
	 */
	public static void getScreenSize(Context context, int[] screenSize) {
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		int width, height;
		// From API 17, getRealSize includes the area taken by system bars, while getSize leaves it
		// out. Versions below API 13 fall back to getWidth and getHeight.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point point = new Point();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				display.getRealSize(point);
			} else {
				display.getSize(point);
			}
			width = point.x;
			height = point.y;
		} else {
			width = display.getWidth();
			height = display.getHeight();
		}
		screenSize[0] = width;
		screenSize[1] = height;
	}

	public static int[] getScreenPixels(Activity activity) {
		// The screen is measured only once per process. Later calls return the same array even if
		// the activity or orientation changes. Callers share that array, so writing into it
		// changes every later result.
		if (screenSizeCache == null) {
			DisplayMetrics metrics = new DisplayMetrics();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
			} else {
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			}
			screenSizeCache = new int[] { metrics.widthPixels, metrics.heightPixels };
		}
		return screenSizeCache;
	}

	@Override
	public void onProgress(Long[] params) {
		// Needs at least three values and a worker. An instance made with the public no-argument
		// constructor has a null worker here.
		worker.publishProgress(taskId, params[0], params[1], params[2]);
	}

}
