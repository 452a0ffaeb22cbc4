/*
 * Shows a full-width progress dialog that cannot be cancelled, and turns a URL into a local file
 * path that it passes back through UploadListen. The constructor does all the work. A value that
 * does not start with "http" is returned unchanged. A file already saved in the app's external
 * files directory under the URL's last path segment is reused. Otherwise DownloadUtil saves the
 * file into that directory, and progress callbacks update the bar and percent label on the UI
 * thread. After each outcome the listener is called and the dialog is dismissed.
 */
package com.valvono.ai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.utils.DownloadUtil;

import app.common.util.support.SupportUtils;

import java.io.File;

public class DownloadDialog {

    public Context mContext;
    public Dialog mDia;
    public View mView;
    public UploadListen listen;
    public String downloadUrl;
    public TextView tv_progress;
    public ProgressBar progressBar;

    /**
     * Any download goes through runOnUiThread on a cast of context to Activity, so the context
     * must be an Activity in that case, and downloadUrl must not be null.
     */
    public DownloadDialog(Context context, String downloadUrl, UploadListen listen) {
        this.mContext = context;
        this.downloadUrl = downloadUrl;
        this.listen = listen;
        init();
    }

    private void init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_progress, null);

        Window window = mDia.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);//设置对话框边框距离
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(wl);

        tv_progress = mView.findViewById(R.id.tv_progress);
        progressBar = mView.findViewById(R.id.progressBar);

        // The dialog is shown before any early return, so it also appears briefly in the cases
        // that dismiss it at once.
        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);

        if(!downloadUrl.startsWith("http")){
            listen.success(downloadUrl);
            dismiss();
            return;
        }

        String fileName = "";
        if (downloadUrl.lastIndexOf("/") > 0) {
            fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        }

        //检查存储中是否已有对应的文件
        String dir = mContext.getExternalFilesDir(null).getPath();
        // mkdir creates only this single directory level.
        if(!SupportUtils.fileExists(dir)){
            new File(dir).mkdir();
        }

        String path = mContext.getExternalFilesDir(null).getPath() + "/" + fileName;
        // A file with the same name is treated as already downloaded, without checking its size or
        // content.
        if(SupportUtils.fileExists(path)){
            listen.success(path);
            dismiss();
            return;
        }

        // This is an effectively final copy so the anonymous Runnable can capture it.
        String newFileName = fileName;
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadUtil.get().download(downloadUrl, mContext.getExternalFilesDir(null).getPath(), newFileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        listen.success(file.getPath());
                        dismiss();
                    }

                    @Override
                    public void onDownloading(int progress) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_progress.setText(progress + "%");
                                progressBar.setProgress(progress);
                            }
                        });

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // The listener receives the exception's message, which may be null.
                        listen.error(e.getMessage());
                        dismiss();
                    }
                });
            }
        });
    }

    public void dismiss() {
        mDia.dismiss();
    }

    public void show() {
        mDia.show();
    }

    /**
     * success gets either a local file path or the original non-http value, and error gets a
     * failure message.
     */
    public interface UploadListen {
        void success(String url);

        void error(String errorMessage);
    }
}
