/*
 * Integer codes for network kinds; the values skip 1, so only 0 and 2 to 5 are defined here.
 */
package com.elvorix.util;

/**
 * 网络类型；1 表示无网络，不在其中
 */
public final class NetworkType {
	public static final int UNKNOWN = 0;
	public static final int WIFI = 2;
	public static final int MOBILE_2G = 3;
	public static final int MOBILE_3G = 4;
	public static final int MOBILE_4G = 5;
}
