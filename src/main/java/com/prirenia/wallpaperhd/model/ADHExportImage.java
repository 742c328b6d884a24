package com.prirenia.wallpaperhd.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.prirenia.wallpaperhd.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images into the app's folder on external storage, the folder that the viewer shares from.
 */
public class ADHExportImage {

    /**
     * Writes bitmap as a JPEG of quality 100 to <external storage>/<app_name>/<name>, creating the
     * folder first. Errors are only printed.
     */
    public void SaveImage(Context context, Bitmap bitmap, String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        folder.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(folder, name));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
