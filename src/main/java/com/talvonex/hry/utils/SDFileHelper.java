/*
 * Each savePicture call starts its own thread. The thread picks a folder, streams the url's body
 * into the named file, then posts the file's path to the listener on the main looper. Any failure
 * along the way is logged and, when showToast is set, answered by a toast posted to the main
 * thread. The listener is read only when the posted callback runs, so a listener set after the
 * call still receives the path.
 */
package com.talvonex.hry.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture into the app's pictures folder, then reports its path on the main thread.
 */
public class SDFileHelper {
    private final Context context;
    private OnDownloadFinishListener onDownloadFinishListener;

    public interface OnDownloadFinishListener {
        void onDownloadFinish(String filePath);
    }

    public SDFileHelper(Context context) {
        this.context = context;
    }

    public void setOnDownloadFinishListener(OnDownloadFinishListener listener) {
        this.onDownloadFinishListener = listener;
    }

    /**
     * Saves the picture at url as fileName. When the download fails and showToast is set, a toast
     * says so.
     */
    public void savePicture(final String fileName, final String url, final boolean showToast) {
        // Built on the main looper, so the toast and the listener run on the UI thread whichever
        // thread calls savePicture.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getExternalFilesDir returns null when shared storage isn't available; the
                    // private files folder is used then.
                    File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (dir == null) {
                        dir = context.getFilesDir();
                    }
                    // The result of mkdirs is ignored; if the folder can't be made, opening the
                    // file fails and control goes to the catch.
                    dir.mkdirs();
                    // A file that already has this name is overwritten.
                    final File file = new File(dir, fileName);
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Both streams are closed before the finally block disconnects, and the
                    // finally also runs when the copy throws.
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        // read returns -1 only at the end of the stream, and it may fill less than
                        // the buffer, so only len bytes are written.
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    } finally {
                        conn.disconnect();
                    }
                    // Reached only after the copy has finished, so the listener is never given the
                    // path of a partly copied file.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onDownloadFinishListener != null) {
                                onDownloadFinishListener.onDownloadFinish(file.getAbsolutePath());
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger.wtf(TryCatchExceptionString.getException(e));
                    if (showToast) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                T.showMessage(context, "图片保存失败");
                            }
                        });
                    }
                }
            }
        }).start();
    }
}
