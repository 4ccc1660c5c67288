/*
 * Tests ConfigLoader.getConfigValue against version text whose pp field holds AES/ECB/PKCS5Padding
 * ciphertext of a config JSON, Base64-encoded without line breaks. Before each test, reflection
 * nulls ConfigLoader's static pluginConfig and appConfig fields and clears
 * AppContext.versionJsonText. Those statics outlive a single test, and a config cached by one test
 * would otherwise answer the next. versionJson builds the expected input by encrypting the JSON as
 * UTF-8 with a fixed key, Base64-encoding it and wrapping it as a pp field.
 */
package com.elvorix.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.elvorix.AppContext;

import java.lang.reflect.Field;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clearCache() throws Exception {
        for (String name : new String[] {"pluginConfig", "appConfig"}) {
            Field field = ConfigLoader.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        AppContext.versionJsonText = null;
    }

    private static String versionJson(String ppJson) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_32_BYTE_AES_KEY_PLACEHOLDER".getBytes("UTF-8"), "AES"));
        String pp = Base64.encodeToString(cipher.doFinal(ppJson.getBytes("UTF-8")), Base64.NO_WRAP);
        return "{\"pp\":\"" + pp + "\"}";
    }

    @Test
    public void readsValueFromEncryptedPp() throws Exception {
        AppContext.versionJsonText = versionJson("{\"ad\":{\"appId\":\"123\"}}");
        // A missing section (pay) and a missing key in an existing section (appKey) both give an
        // empty string, not null.
        assertEquals("123", ConfigLoader.getConfigValue(app, "ad", "appId"));
        assertEquals("", ConfigLoader.getConfigValue(app, "pay", "appId"));
        assertEquals("", ConfigLoader.getConfigValue(app, "ad", "appKey"));
    }

    @Test
    public void missingOrUnreadableVersionTextGivesEmptyAndIsNotCached() throws Exception {
        // With versionJsonText still null the result is empty, and that failure must not be
        // cached, because the later calls in this test only pass if each call reads the current
        // text again.
        assertEquals("", ConfigLoader.getConfigValue(app, "ad", "appId"));
        // A pp value the loader can't read, which again must yield an empty result.
        AppContext.versionJsonText = "{\"pp\":\"bm90IGVuY3J5cHRlZA==\"}";
        assertEquals("", ConfigLoader.getConfigValue(app, "ad", "appId"));
        AppContext.versionJsonText = versionJson("{\"ad\":{\"appId\":\"9\"}}");
        // Once readable text is set, the same call returns 9, which shows that neither earlier
        // empty answer was cached.
        assertEquals("9", ConfigLoader.getConfigValue(app, "ad", "appId"));
    }
}
