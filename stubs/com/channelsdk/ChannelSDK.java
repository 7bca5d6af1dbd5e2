/* Stand-in for the channel's sign-in and billing SDK, not rebuilt here; pay always answers unpaid. */
package com.channelsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.UUID;

public class ChannelSDK {
    public interface Listener {
        void onResult(String result);
    }

    public static void ShowPrivacy(Activity activity, Listener listener) {
        new AlertDialog.Builder(activity).setMessage("Privacy policy")
                .setPositiveButton("Agree", (dialog, which) -> listener.onResult("agree")).show();
    }

    public static void Init(Listener listener) {
        listener.onResult("success");
    }

    public static void Login(Listener listener) {
        listener.onResult("guest-" + UUID.randomUUID());
    }

    public static void Logout(Listener listener) {
        listener.onResult("logout");
    }

    public static void Pay(String orderId, Listener listener) {
        listener.onResult("failed:" + orderId);
    }

    public static void SubmitRoleData(String roleData) {
        Log.d("ChannelSDK", "SubmitRoleData " + roleData);
    }
}
