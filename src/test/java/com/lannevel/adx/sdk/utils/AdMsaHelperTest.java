/*
 * Checks AdMsaHelper's result code, the OAID it passes to its callback and the support flag it
 * leaves, with ANDROID_ID set or null.
 */
package com.lannevel.adx.sdk.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.lannevel.adx.sdk.base.GlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMsaHelperTest {
    private String oaids = "";

    private String getDeviceIds(String androidId) {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        // oaids is never reset, so the second assertion's my-device-id comes from the first call,
        // which means a null ANDROID_ID adds nothing.
        int code = new AdMsaHelper(oaid -> oaids += oaid).getDeviceIds(app);
        return code + " " + oaids + " " + GlobalConfig.isSupportOaid();
    }

    @Test
    public void readsTheOaidWhereTheDeviceHasOne() {
        assertEquals("1008614 my-device-id true", getDeviceIds("my-device-id"));
        assertEquals("1008612 my-device-id false", getDeviceIds(null));
    }
}
