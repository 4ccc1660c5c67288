/*
 * Checks that DeviceInfo reports 480 by 800 for a screen configured as 480dp by 800dp at mdpi,
 * where one dp is one pixel. The check runs both through getScreenSize on the Application and
 * through getScreenPixels on an Activity.
 */
package com.elvorix.util;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class DeviceInfoTest {

    @Test
    public void screenSizeAndPixels() {
        int[] size = new int[2];
        DeviceInfo.getScreenSize(RuntimeEnvironment.getApplication(), size);
        assertArrayEquals(new int[] {480, 800}, size);

        // Clearing the static screenSizeCache keeps the Activity check from depending on a value
        // the first call may have stored.
        DeviceInfo.screenSizeCache = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertArrayEquals(new int[] {480, 800}, DeviceInfo.getScreenPixels(activity));
    }
}
