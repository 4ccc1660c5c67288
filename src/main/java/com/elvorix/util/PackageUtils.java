/*
 * Wraps PackageManager lookups and package-related intents, for this app and for others, and
 * guards every lookup against a null Context or PackageManager. Lookups log NameNotFoundException
 * and return a fixed fallback of -1, an empty string, null or false. The intent resolvers query
 * matching activities, pick one ResolveInfo and pass it to toComponentIntent. That method turns
 * the caller's implicit intent into an explicit copy aimed at the chosen component.
 */
package com.elvorix.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PackageUtils {

	private PackageUtils() {
	}

	/**
	 * Returns -1 when the context or PackageManager is null or the app's own package is not found,
	 * so -1 marks a failure rather than a real version.
	 */
	public static int getVersionCode(Context context) {
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				try {
					PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
					if (packageInfo != null) {
						return packageInfo.versionCode;
					}
				} catch (NameNotFoundException e) {
					Logger.logException(e);
				}
			}
		}
		return -1;
	}

	/**
	 * Uses activityInfo, then serviceInfo, then providerInfo, taking the first one that is set. If
	 * all three are null, the provider branch throws NullPointerException.
	 */
	private static Intent toComponentIntent(Intent intent, ResolveInfo info) {
		String packageName, activityName;
		if (info.activityInfo != null) {
			packageName = info.activityInfo.packageName;
			activityName = info.activityInfo.name;
		} else if (info.serviceInfo != null) {
			packageName = info.serviceInfo.packageName;
			activityName = info.serviceInfo.name;
		} else {
			packageName = info.providerInfo.packageName;
			activityName = info.providerInfo.name;
		}
		// The passed intent is copied, so the caller's instance keeps no component set.
		Intent componentIntent = new Intent(intent);
		componentIntent.setComponent(new ComponentName(packageName, activityName));
		return componentIntent;

	}

	/**
	 * Returns null instead of throwing when the package cannot be found. getAppName and getAppIcon
	 * use that null to try their fallback.
	 */
	private static ApplicationInfo getApplicationInfo(Context context, int flags) {
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				try {
					return pm.getApplicationInfo(context.getPackageName(), flags);
				} catch (NameNotFoundException e) {
					Logger.logException(e);
				}
			}
		}
		return null;
	}

	private static String getDeviceModel() {
		String s = Build.MODEL;
		if (!TextUtils.isEmpty(s)) {
			// Removes every space, tab and ampersand, so "AB 1&2" becomes "AB12". A null or empty
			// model is returned as it is.
			s = s.replaceAll(" |\\t|&", "");
		}
		return s;
	}

	public static String getMetaData(Context context, String key) {
		String result = "";
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				try {
					ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(),
					                                                        PackageManager.GET_META_DATA);
					if (applicationInfo != null && applicationInfo.metaData != null) {
						// Bundle.getString returns null for a key that is absent. The result can
						// therefore be null, as well as the empty default used when the app has no
						// metadata at all.
						result = applicationInfo.metaData.getString(key);
					}
				} catch (NameNotFoundException e) {
					Logger.logException(e);
				}
			}
		}
		return result;
	}

	private static String getMetaDataOrDefault(Context context, String key, String defaultValue) {
		String s = getMetaData(context, key);
		// Treats both a null and an empty metadata value as missing and returns defaultValue.
		if (TextUtils.isEmpty(s)) {
			return defaultValue;
		} else {
			return s;
		}
	}

	/**
	 * Returns an empty list rather than null when the context, intent or PackageManager is
	 * missing.
	 */
	private static List queryActivities(Context context, Intent intent) {
		List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();
		if (context != null && intent != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				// Flags of 0 also match activities that lack CATEGORY_DEFAULT.
				resolveInfos = pm.queryIntentActivities(intent, 0);
			}
		}
		return resolveInfos;
	}

	/**
	 * Returning true only means the installer intent was started. The result of the install is not
	 * reported back.
	 */
	private static boolean installApkFromUri(Context context, Uri apkFileUri) {
		if (context == null || apkFileUri == null) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, such as
		// the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}

	private static boolean installApkFromFile(Context context, File apkFile) {
		// A directory or a missing path returns false before any intent is built.
		if (apkFile == null || !apkFile.isFile() || !apkFile.exists()) {
			return false;
		}
		// Builds a file-scheme Uri from the file's path.
		Uri uri = Uri.fromFile(apkFile);
		if (context != null && uri != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			return true;
		} else {
			return false;
		}
	}

	private static Intent resolveUniqueIntent(Context context, Intent intent) {
		List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();
		if (context != null && intent != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				resolveInfos = pm.queryIntentActivities(intent, 0);
			}
		}
		// Resolves only when exactly one activity matches. Zero or several matches return null, so
		// two apps that both handle the intent give null.
		if (resolveInfos != null && resolveInfos.size() == 1) {
			ResolveInfo info = resolveInfos.get(0);
			return toComponentIntent(intent, info);
		} else {
			return null;
		}
	}

	/**
	 * Works for any package name and returns null when that package is not installed, after
	 * logging the exception.
	 */
	public static PackageInfo getPackageInfo(Context context, String packageName) {
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				try {
					return pm.getPackageInfo(packageName, 0);
				} catch (NameNotFoundException e) {
					Logger.logException(e);
				}
			}
		}
		return null;
	}

	private static String getSystemVersion() {
		// Release strings get the same stripping of spaces, tabs and ampersands as getDeviceModel.
		String s = Build.VERSION.RELEASE;
		if (!TextUtils.isEmpty(s)) {
			s = s.replaceAll(" |\\t|&", "");
		}
		return s;
	}

	/**
	 * Returns "" on failure. A package that declares no versionName still gives null from
	 * packageInfo.versionName.
	 */
	public static String getVersionName(Context context) {
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				try {
					PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
					if (packageInfo != null) {
						return packageInfo.versionName;
					}
				} catch (NameNotFoundException e) {
					Logger.logException(e);
				}
			}
		}
		return "";
	}

	private static Intent resolveFirstIntent(Context context, Intent intent) {
		List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();
		if (context != null && intent != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				resolveInfos = pm.queryIntentActivities(intent, 0);
			}
		}
		// Takes the first match whatever the count, so with several candidates the choice follows
		// the order returned by queryIntentActivities.
		if (resolveInfos != null && resolveInfos.size() > 0) {
			ResolveInfo info = resolveInfos.get(0);
			return toComponentIntent(intent, info);
		} else {
			return null;
		}
	}

	/**
	 * A null context returns null before getPackageName is called.
	 */
	public static PackageInfo getCurrentPackageInfo(Context context) {
		if (context == null) {
			return null;
		}
		return getPackageInfo(context, context.getPackageName());
	}

	private static boolean isSystemApp(Context context, String packageName) {
		if (context != null && !TextUtils.isEmpty(packageName)) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				try {
					ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
					if (applicationInfo != null
							&& (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
						return true;
					}
				} catch (NameNotFoundException e) {
					Logger.logException(e);
				}
			}
		}
		return false;
	}

	private static String getAppName(Context context) {
		String name = "";
		if (context != null) {
			ApplicationInfo applicationInfo = getApplicationInfo(context, 0);
			if (applicationInfo != null) {
				name = applicationInfo.loadLabel(context.getPackageManager()).toString();
			} else {
				PackageInfo packageInfo = getPackageInfo(context, context.getPackageName());
				if (packageInfo != null && packageInfo.applicationInfo != null) {
					name = packageInfo.applicationInfo.loadLabel(context.getPackageManager())
							.toString();
				}
			}
		}
		return name;
	}

	/**
	 * Opens the system uninstall screen through a package: URI. An empty name or a null context
	 * does nothing.
	 */
	private static void uninstallPackage(Context context, String packageName) {
		if (context != null && !TextUtils.isEmpty(packageName)) {
			Intent intent = new Intent(Intent.ACTION_DELETE);
			intent.setData(Uri.parse("package:" + packageName));
			context.startActivity(intent);
		}
	}

	/**
	 * Uses the same two-step fallback as getAppName and returns null when neither lookup finds the
	 * app.
	 */
	private static Drawable getAppIcon(Context context) {
		Drawable appIcon = null;
		if (context != null) {
			ApplicationInfo applicationInfo = getApplicationInfo(context, 0);
			if (applicationInfo != null) {
				appIcon = applicationInfo.loadIcon(context.getPackageManager());
			} else {
				PackageInfo packageInfo = getPackageInfo(context, context.getPackageName());
				if (packageInfo != null && packageInfo.applicationInfo != null) {
					appIcon = packageInfo.applicationInfo.loadIcon(context.getPackageManager());
				}
			}
		}
		return appIcon;
	}

	/**
	 * Loads the full installed list on every call and scans it one by one.
	 */
	private static boolean isPackageInstalled(Context context, String packageName) {
		if (context != null && !TextUtils.isEmpty(packageName)) {
			List<PackageInfo> installedPackages = new ArrayList<PackageInfo>();
			if (context != null) {
				PackageManager pm = context.getPackageManager();
				if (pm != null) {
					installedPackages = pm.getInstalledPackages(0);
				}
			}
			if (installedPackages != null && !installedPackages.isEmpty()) {
				for (PackageInfo info : installedPackages) {
					// The comparison ignores case, so "A.B" matches "a.b".
					if (packageName.equalsIgnoreCase(info.packageName)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns an empty list when the context or PackageManager is null.
	 */
	private static List getInstalledPackages(Context context) {
		List<PackageInfo> installedPackages = new ArrayList<PackageInfo>();
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				installedPackages = pm.getInstalledPackages(0);
			}
		}
		return installedPackages;
	}

	/**
	 * Queries with an intent that carries only the action, with no data or category.
	 */
	private static List queryActivitiesByAction(Context context, String action) {
		Intent intent = new Intent(action);
		List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				resolveInfos = pm.queryIntentActivities(intent, 0);
			}
		}
		return resolveInfos;
	}

	/**
	 * Action-only form of resolveUniqueIntent: returns null unless exactly one activity handles
	 * the action.
	 */
	private static Intent resolveUniqueAction(Context context, String action) {
		Intent intent = new Intent(action);
		List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				resolveInfos = pm.queryIntentActivities(intent, 0);
			}
		}
		if (resolveInfos != null && resolveInfos.size() == 1) {
			ResolveInfo info = resolveInfos.get(0);
			return toComponentIntent(intent, info);
		} else {
			return null;
		}
	}

	/**
	 * Action-only form of resolveFirstIntent: returns null only when no activity handles the
	 * action.
	 */
	private static Intent resolveFirstAction(Context context, String action) {
		Intent intent = new Intent(action);
		List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				resolveInfos = pm.queryIntentActivities(intent, 0);
			}
		}
		if (resolveInfos != null && resolveInfos.size() > 0) {
			ResolveInfo info = resolveInfos.get(0);
			return toComponentIntent(intent, info);
		} else {
			return null;
		}
	}
}
