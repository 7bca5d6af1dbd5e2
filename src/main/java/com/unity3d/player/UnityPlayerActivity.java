/* The game's activity: forwards SDKUtil's calls to the channel SDK, answering through the engine. */
package com.unity3d.player;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.channelsdk.ChannelSDK;
import com.landerio.SDKUtil;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
        // Hands this activity to SDKUtil once its content view is set; the tests call SDKUtil only
        // after the activity has been built this way.
        SDKUtil.SetActivity(this);
    }

    /**
     * Builds a listener that relays an SDK result string to the engine as a message to the
     * SDKManager object, with method naming the handler. For example, Answer("OnInitSDK") turns
     * the result "success" into the message "SDKManager.OnInitSDK: success".
     */
    static ChannelSDK.Listener Answer(String method) {
        return result -> UnityPlayer.UnitySendMessage("SDKManager", method, result);
    }

    public void ShowPrivacy() {
        // The privacy dialog is built and shown by the SDK, and dialogs must be created on the UI
        // thread, so this call is posted with runOnUiThread. The other SDK calls here run on the
        // caller's thread.
        runOnUiThread(() -> ChannelSDK.ShowPrivacy(this, Answer("OnPrivacy")));
    }

    public void InitSDK() {
        ChannelSDK.Init(Answer("OnInitSDK"));
    }

    public void Login() {
        ChannelSDK.Login(Answer("OnLogin"));
    }

    public void LoginOut() {
        ChannelSDK.Logout(Answer("OnLogout"));
    }

    public void Pay(String cpOrderID, String productId, String customInfo, String userID, String serverId, String roleId,
                    String productName, String productDesc, String roleBalance, String vipLevel, String roleLevel,
                    String partyName, int productCount, String price, String productType, String roleName,
                    String gameServer, String currency) {
        ChannelSDK.Pay(cpOrderID, Answer("OnPay"));
    }

    public void SendUserData(int dataType, String roleId, String roleName, int roleLevel, String serverId, String serverName,
                             int vipLevel, String power, String sex, String remainGold, String partyId, String partyName,
                             String partyRoleName, String partyRoleId, String createTime, String friendList) {
        // Integers become text by concatenation with "", and an empty field still gets its comma.
        // For example, type 6 with an empty friendList gives
        // "6,r,Ann,5,s,S1,2,9,f,50,p,P,pr,Lead,t," with a trailing comma.
        ChannelSDK.SubmitRoleData(String.join(",", "" + dataType, roleId, roleName, "" + roleLevel, serverId, serverName,
                "" + vipLevel, power, sex, remainGold, partyId, partyName, partyRoleId, partyRoleName, createTime, friendList));
    }

    public void NotchFit() {
        // layoutInDisplayCutoutMode exists only from API 28 (P), so on older versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // Changing the params returned by getAttributes has no effect until they are set back
            // on the window.
            getWindow().setAttributes(params);
        }
    }

    public void ExitGame() {
        // finish() only marks the activity as finishing; teardown follows later through the
        // lifecycle, but isFinishing is already true afterwards.
        finish();
    }
}
