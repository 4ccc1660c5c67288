/*
 * Checks PackageUtils against this package's test manifest: version code 1, version name 1.0,
 * meta-data SY_NAME of soda and package name com.ixmevia.sdk. The second test shows the fallback
 * each getter uses when it lacks a context, package or key.
 */
package com.elvorix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void readsThisPackageFromManifest() {
        assertEquals(1, PackageUtils.getVersionCode(app));
        assertEquals("1.0", PackageUtils.getVersionName(app));
        assertEquals("soda", PackageUtils.getMetaData(app, "SY_NAME"));
        assertEquals("com.ixmevia.sdk", PackageUtils.getCurrentPackageInfo(app).packageName);
        assertEquals("1.0", PackageUtils.getPackageInfo(app, "com.ixmevia.sdk").versionName);
    }

    @Test
    public void missingContextPackageOrKey() {
        // A null context gives -1 for the version code, an empty string for the version name and
        // meta-data, and null for package info.
        assertEquals(-1, PackageUtils.getVersionCode(null));
        assertEquals("", PackageUtils.getVersionName(null));
        assertEquals("", PackageUtils.getMetaData(null, "SY_NAME"));
        // A missing meta-data key gives null, not the empty string returned for a null context, so
        // callers have to handle both.
        assertNull(PackageUtils.getMetaData(app, "NO_SUCH_KEY"));
        assertNull(PackageUtils.getCurrentPackageInfo(null));
        assertNull(PackageUtils.getPackageInfo(app, "no.such.pkg"));
    }
}
