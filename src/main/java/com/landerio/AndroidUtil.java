/*
 * Static helpers that report a fixed channel name, the device API level, and free external storage
 * in whole megabytes.
 */
package com.landerio;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

public class AndroidUtil {
    static  String TAG = "AndroidUtil";

    static public String GetChannelName()
    {
        return "hardcore";
    }

    /**
     * 获取对应SD卡剩余空间，返回long类型M单位
     */
    public static long GetAvailableStorage() {
        String sdCardPath = Environment.getExternalStorageDirectory().getPath() ;
        StatFs stat = new StatFs(sdCardPath);
        long availableSize;
        // Bytes are block size times free blocks, and integer division truncates: 4096 * 512000
        // bytes gives 2000.
        availableSize = stat.getBlockSizeLong() * stat.getAvailableBlocksLong() / ( 1024 * 1024 );
        Log.d("TAG", "availableSize = " + availableSize);
        return availableSize;
    }

    public static int GetAndroidVersion()
    {
        return Build.VERSION.SDK_INT;
    }

}
