/*
 * Looks up a string setting by module name and key in a JSON config that is built once and then
 * kept in static fields. The first successful call reads plugin.json from the app resources into
 * pluginConfig. It then parses AppContext.versionJsonText, takes its "pp" field, Base64-decodes
 * it, AES-decrypts it and parses the plaintext as appConfig. Later calls only do the lookup. Any
 * load failure returns an empty string and leaves that cache null, so the next call tries the load
 * again.
 */
package com.elvorix.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import com.elvorix.AppContext;

import java.io.StringWriter;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoader {

    private static JSONObject pluginConfig, appConfig;

    public static String getConfigValue(Context appContext, String moduleName, String configName) {
        if (pluginConfig == null) {
            StringWriter sw = new StringWriter();
            try {
                Resources resource = appContext.getApplicationContext().getResources();
                ResourceReader.read(resource, "plugin.json", sw);
                pluginConfig = new JSONObject(sw.toString());
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logError("How to eat, get salt error, " + e.toString());
                return "";
            }
        }
        if (appConfig == null) {
            // Until the version JSON is set, this returns empty without caching anything, so a
            // call made after it arrives will still load the config.
            if(AppContext.versionJsonText == null)
                return "";
            try {
                JSONObject respJson = new JSONObject(AppContext.versionJsonText);
                String ppJsonBase64 = respJson.getString("pp");

                String ppSecretKey = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER";
                byte[] ppJson = decodeBase64(ppJsonBase64);

                // The String is built with the platform default charset; if decryptAes returned
                // null, this constructor throws and the catch below turns that into an empty
                // result.
                String ppJsonText = new String(decryptAes(ppJson, ppSecretKey));
                appConfig = new JSONObject(ppJsonText);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        try {
            JSONObject moduleConfig = null;
            // A missing module, a missing key and a failed load all return the same empty string,
            // so callers cannot tell them apart.
            if(appConfig.has(moduleName))
                moduleConfig = appConfig.getJSONObject(moduleName);
            else
                return "";//没有这个Js的配置
            if (moduleConfig.has(configName))
                return moduleConfig.getString(configName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static byte[] decodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    /**
     * Returns null on any failure, such as a key of the wrong length or bad padding, and prints
     * the stack trace.
     */
    private static byte[] decryptAes(byte[] data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            // With PKCS5Padding the data length must be a multiple of the 16-byte AES block, or
            // doFinal throws and null is returned.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
