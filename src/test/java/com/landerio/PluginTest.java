/*
 * Checks under Robolectric that calls made through SDKUtil reach a freshly built
 * UnityPlayerActivity and that its answers come back. The engine and SDK here write what they
 * receive to android.util.Log, so each test reads ShadowLog by tag to see what was sent to
 * SDKManager or to SubmitRoleData. A new activity is built before every test. Other tests compare
 * the config getters with the asset files on disk and check channel name, Android version and free
 * storage through AndroidUtil.
 */
package com.landerio;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    UnityPlayerActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Joins every message logged under the tag, one per line, each with a trailing newline, so ""
     * means nothing was logged.
     */
    static String Logged(String tag) {
        StringBuilder logged = new StringBuilder();
        ShadowLog.getLogsForTag(tag).forEach(log -> logged.append(log.msg).append('\n'));
        return logged.toString();
    }

    @Test
    public void privacyAnswersAgreeOnceAgreed() {
        SDKUtil.ShowPrivacy();
        // Nothing is answered while the dialog is only shown; the answer needs the positive click
        // below.
        assertEquals("", Logged("UnityPlayer"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("SDKManager.OnPrivacy: agree\n", Logged("UnityPlayer"));
    }

    @Test
    public void initLoginPayAndLogoutAnswerTheGame() {
        SDKUtil.InitSDK();
        SDKUtil.Login();
        SDKUtil.Pay("o7", "gems", "", "", "", "", "", "", "", "", "", "", 3, "6.00", "", "", "", "USD");
        SDKUtil.Logout();
        // Login's answer carries a random UUID, 36 characters of hex and dashes, so the log is
        // matched with a pattern rather than compared exactly. The log itself is the failure
        // message.
        assertTrue(Logged("UnityPlayer"), Logged("UnityPlayer").matches("SDKManager.OnInitSDK: success\n"
                + "SDKManager.OnLogin: guest-[0-9a-f-]{36}\nSDKManager.OnPay: failed:o7\nSDKManager.OnLogout: logout\n"));
    }

    @Test
    public void sendUserDataForwardsOnlyTypesOneToSix() {
        // 0 and 7 lie just outside 1 to 6 and are expected to be dropped, leaving 6 as the only
        // submitted line.
        for (int type : new int[] {0, 7, 6}) {
            SDKUtil.SendUserData(type, "r", "Ann", 5, "s", "S1", 2, "9", "f", "50", "p", "P", "pr", "Lead", "t", "");
        }
        assertEquals("SubmitRoleData 6,r,Ann,5,s,S1,2,9,f,50,p,P,pr,Lead,t,\n", Logged("ChannelSDK"));
    }

    @Test
    public void notchFitDrawsIntoShortEdges() {
        SDKUtil.NotchFit();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void exitGameFinishesTheActivity() {
        SDKUtil.ExitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configGettersReturnTheAssetFiles() throws Exception {
        assertEquals(Files.readString(Path.of("src/main/assets/GameConfig.json")), SDKUtil.GetGameConfig());
        assertEquals(Files.readString(Path.of("src/main/assets/EditionConfig.json")), SDKUtil.GetEditionConfig());
    }

    @Test
    public void channelNameAndAndroidVersion() {
        assertEquals("hardcore", AndroidUtil.GetChannelName());
        assertEquals(35, AndroidUtil.GetAndroidVersion());
    }

    @Test
    public void availableStorageIsWholeMegabytes() {
        // ShadowStatFs blocks are 4096 bytes: 512255 of them are 2000.99 MB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 600000, 512255, 512255);
        // The expected value is truncated, not rounded: 512255 × 4096 bytes is 2000.99 MB, which
        // gives 2000.
        assertEquals(2000, AndroidUtil.GetAvailableStorage());
    }
}
