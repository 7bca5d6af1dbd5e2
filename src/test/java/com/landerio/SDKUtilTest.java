package com.landerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SDKUtilTest {
    UnityPlayerActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    static String Logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void showPrivacyAnswersAgreeOnceAgreed() {
        SDKUtil.ShowPrivacy();
        assertEquals("", Logged("UnityPlayer"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SDKManager.OnPrivacy: agree", Logged("UnityPlayer"));
    }

    @Test
    public void initLoginAndLogoutAnswerTheGame() {
        SDKUtil.InitSDK();
        SDKUtil.Login();
        SDKUtil.Logout();
        String[] answers = Logged("UnityPlayer").split("\n");
        assertEquals("SDKManager.OnInitSDK: success", answers[0]);
        assertTrue(answers[1], answers[1].matches("SDKManager\\.OnLogin: guest-[0-9a-f-]{36}"));
        assertEquals("SDKManager.OnLogout: logout", answers[2]);
    }

    @Test
    public void payAnswersUnpaidForTheOrder() {
        SDKUtil.Pay("order-7", "gems", "info", "user", "s1", "r1", "Gems", "100 gems", "0", "2", "5", "Party", 3, "6.00",
                "1", "Ann", "S One", "USD");
        assertEquals("Pay order-7: 3 x gems at 6.00 USD", Logged("ChannelSDK"));
        assertEquals("SDKManager.OnPay: failed:order-7", Logged("UnityPlayer"));
    }

    @Test
    public void sendUserDataForwardsOnlyTypesOneToSix() {
        SDKUtil.SendUserData(0, "r1", "Ann", 5, "s1", "S One", 2, "100", "f", "50", "p1", "Party", "pr1", "Lead", "t", "");
        SDKUtil.SendUserData(7, "r1", "Ann", 5, "s1", "S One", 2, "100", "f", "50", "p1", "Party", "pr1", "Lead", "t", "");
        assertEquals("", Logged("ChannelSDK"));
        SDKUtil.SendUserData(6, "r1", "Ann", 5, "s1", "S One", 2, "100", "f", "50", "p1", "Party", "pr1", "Lead", "t", "");
        assertEquals("SubmitRoleData 6,r1,Ann,5,s1,S One,2,100,f,50,p1,Party,pr1,Lead,t,", Logged("ChannelSDK"));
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
        assertEquals(Files.readString(Paths.get("src/main/assets/GameConfig.json")), SDKUtil.GetGameConfig());
        assertEquals(Files.readString(Paths.get("src/main/assets/EditionConfig.json")), SDKUtil.GetEditionConfig());
    }
}
