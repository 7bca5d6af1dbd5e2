/* The start: plays the game calling SDKUtil, and prints the log. */
package com.landerio;

import android.app.AlertDialog;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Sends Robolectric's captured android.util.Log output to stdout, so the UnityPlayer and
        // ChannelSDK log lines print as the game runs.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        SDKUtil.GetGameConfig();
        SDKUtil.ShowPrivacy();
        // The privacy answer comes only when Agree is clicked, and idling the main looper then
        // runs whatever work was queued on it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        SDKUtil.InitSDK();
        SDKUtil.Login();
        SDKUtil.SendUserData(1, "r", "Ann", 5, "s", "S1", 2, "9", "f", "50", "p", "P", "pr", "Lead", "t", "");
        SDKUtil.Pay("o7", "gems", "", "", "", "", "", "", "", "", "", "", 3, "6.00", "", "", "", "USD");
        SDKUtil.Logout();
        SDKUtil.NotchFit();
        SDKUtil.ExitGame();
        // The last line printed shows the window's cutout mode after NotchFit and whether ExitGame
        // left the activity finishing.
        System.out.println("cutout mode " + activity.getWindow().getAttributes().layoutInDisplayCutoutMode
                + ", finishing " + activity.isFinishing());
    }
}
