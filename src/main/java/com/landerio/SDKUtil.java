/*
 * Static bridge methods that forward game calls for privacy, SDK initialization, login, logout,
 * payment, role data, notch fitting and exit to the stored Unity activity, logging most of them
 * first. Several other entry points are empty or return fixed values. SetActivity must be called
 * before any forwarding method, and the config getters read through GameConfigUtil with the same
 * stored activity.
 */
package com.landerio;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class SDKUtil {

    static String TAG = "SDKUtil";
    /**
     * Set only by SetActivity; until then it is null, and every method that calls a method on it
     * throws NullPointerException.
     */
    static UnityPlayerActivity mActivity;

    public static void SetActivity(UnityPlayerActivity activity){
        mActivity = activity;
    }

    public static void ShowPrivacy() {
        Log.d(TAG,"ShowPrivacy()");
        mActivity.ShowPrivacy();
    }

    public static void ShowUserAgreement() {
        Log.d(TAG,"ShowUserAgreement()");
    }

    public static void InitSDK() {
        Log.d(TAG, "InitSDK()");
        mActivity.InitSDK();
    }

    public static void SetDebugModel(Boolean debugModel) {
        Log.d(TAG,"SetDebugModel:" + debugModel);
    }

    public static void Login() {
        Log.d(TAG,"Login");
        mActivity.Login();
    }

    public static void Logout() {
        Log.d(TAG,"Logout");
        // The activity's logout method is named LoginOut.
        mActivity.LoginOut();
    }

    /**
     * Arguments reach the activity unchanged and in the same order; price is a string while
     * productCount is an int.
     */
    public static void Pay(String cpOrderID,String productId,String customInfo ,String userID,String serverId, String roleId, String productName ,String productDesc,
            String roleBalance,String vipLevel,String roleLevel,String partyName, int productCount, String price,
                          String productType, String roleName,String gameServer,String currency) {
        Log.d(TAG,"Pay:" + customInfo + "," + serverId + "," + userID + "," + productId + productCount + "," + roleLevel );
        mActivity.Pay(cpOrderID,productId,customInfo ,userID,serverId, roleId, productName ,productDesc,roleBalance,vipLevel,roleLevel,partyName,
                productCount, price, productType, roleName,gameServer,currency);
    }

    public static void ShowUserCenter() {
        Log.d(TAG,"ShowUserCenter");
    }

    public static void SendUserData(int dataType,String roleId, String roleName, int roleLevel, String serverId, String serverName, int vipLevel, String power,
                                    String sex,String remainGold,String partyId,String partyName ,String partyRoleId,String partyRoleName,
                                    String createTime,String friendList) {
        // Only types 1 through 6 are logged and forwarded; for example 0 or 7 is ignored without
        // any error.
        if(dataType < 7 && dataType > 0)
        {
            // The three %d placeholders match the int parameters dataType, roleLevel and vipLevel;
            // every other value is a string.
            String str = String.format("dataType=%d, roleId = %s, roleName =%s, roleLevel = %d, serverId = %s, serverName = %s, vipLevel = %d, power = %s, sex = %s,remainGold = %s, partyId = %s, partyName = %s, partyRoleId = %s, partyRoleName = %s,createTime =%s, friendList = %s",
                    dataType,roleId,roleName,roleLevel,serverId,serverName,vipLevel,power,sex,remainGold,partyId,partyName
                    ,partyRoleId,partyRoleName,createTime,friendList);
            Log.d(TAG,"SendUserData:" + str);
            mActivity.SendUserData(dataType,roleId,roleName,roleLevel,serverId,serverName,vipLevel,power,sex,remainGold,partyId,partyName
            ,partyRoleName,partyRoleId,createTime,friendList);
        }

    }

    public static void RoleUpgrade(int userLevel, String gameBalance) {

    }

    public static String GetOpenId() {
        Log.d(TAG,"GetOpenId:");
        // Returns an empty string rather than null, so callers need no null check.
        return "";
    }

    public static void ShowShareInvite(String text){

    }

    public static void ShowFaceBookShareUri(String uri) {

    }

    public static void ShowFaceBookShareBitMap() {
        Log.d(TAG,"ShowFaceBookShareBitMap");
    }

    public static void ShowRewardedVideo() {

    }

    public static void ShowInterstitialAd() {

    }

    public static void ShowBindAccount() {

    }

    public static void NotchFit() {
        Log.d(TAG,"NotchFit");
        mActivity.NotchFit();
    }

    public static boolean CheckInstallApp() {
        // Reports the app as not installed on every call.
        return false;
    }

    public static void ExitGame() {
        Log.d(TAG,"ExitGame");
        mActivity.ExitGame();
    }

    public static String GetExtData() {
        return "";
    }

    public static String GetChannelId() {
        // Channel and parent channel ids are both fixed at "0".
        return "0";
    }
    public static String GetParentChannelId() {
        return "0";
    }
    public static String GetGameConfig(){
        // Reads using the stored activity, which is null unless SetActivity ran first.
        String gameConfig = GameConfigUtil.GetGameConfig(mActivity);
        Log.d(TAG, gameConfig);
        return gameConfig;
    } //游戏配置文件，字符串形式


    public static String GetEditionConfig(){
        String editionConfig = GameConfigUtil.GetEditionConfig(mActivity);
        Log.d(TAG, editionConfig);
        return editionConfig;
    }//版本参数

    public static void CPEvent(String eventName){

    }
    public static void OpenOrDownloadApp(String bundleId)
    {
        // Only logs the bundle id; nothing is opened or downloaded.
        Log.d(TAG, "OpenOrDownloadApp:"+bundleId);

    }
}
