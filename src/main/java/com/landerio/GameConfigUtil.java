/* Reads the game's config and edition files from the assets, or "" where one can't be read. */
package com.landerio;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GameConfigUtil {
    public static String GetGameConfig(Context context) {
        return ReadAsset(context, "GameConfig.json");
    }

    public static String GetEditionConfig(Context context) {
        return ReadAsset(context, "EditionConfig.json");
    }

    /**
     * Reads the whole asset into memory in 4096-byte chunks and decodes it as UTF-8. An asset that
     * is missing or fails partway through gives "" instead of an exception, so callers see an
     * empty file and an unreadable one alike.
     */
    static String ReadAsset(Context context, String fileName) {
        // The try-with-resources closes the asset stream on both the normal path and the exception
        // path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
