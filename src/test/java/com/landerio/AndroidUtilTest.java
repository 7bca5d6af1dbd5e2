package com.landerio;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilTest {

    @Test
    public void channelNameIsHardcore() {
        assertEquals("hardcore", AndroidUtil.GetChannelName());
    }

    @Test
    public void androidVersionIsTheDeviceApiLevel() {
        assertEquals(35, AndroidUtil.GetAndroidVersion());
    }

    @Test
    public void availableStorageIsWholeMegabytes() {
        // ShadowStatFs blocks are 4096 bytes: 512255 of them are 2000.99 MB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 600000, 512255, 512255);
        assertEquals(2000, AndroidUtil.GetAvailableStorage());
    }
}
