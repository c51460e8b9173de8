/*
 * Checks the server for a newer app version and drives the update dialog, the permission request,
 * the APK download and the install. checkUpdate fetches the version info, and processModel
 * compares it with the built-in current version and shows the dialog. Pressing update asks for
 * storage permission, then DownloadService downloads the APK in the background and posts
 * DownloadModel events through EventBus. onEvent receives those events on the main thread and
 * redraws the dialog. The isDownloading flag is shared by the buttons, the permission result and
 * the events so that no second download starts while one is running.
 */
package com.talritix.shanglvwuyou.common.update;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.JumpPermissionManagement;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.ui.util.FSUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UpgradeUtil {
    /**
     * Set by checkUpdate; later used for permissions, for starting the service and for finding the
     * download folder.
     */
    private Activity activity;
    /**
     * The update dialog, built once by showUpdateDialog; it is separate from the dialog argument
     * of checkUpdate.
     */
    private Dialog dialog;
    private boolean isForceUpdate = false;
    /**
     * Set when a download is requested and cleared by a finished or failed event or by a refused
     * permission.
     */
    private boolean isDownloading = false;
    private RxPermissions rxPermissions;
    /**
     * Reply of the last successful check. downloadApk and updateProgress read its URL and version,
     * so checkUpdate must have succeeded before they run.
     */
    private UpdateModel updateModel;
    private updateListener listener;
    /**
     * Final APK path, set when a finished event arrives; the update button installs it if the file
     * exists.
     */
    private File outputFile;

    /**
     * Results arrive on the main thread. The caller's dialog is dismissed only for a usable reply;
     * on a network error or a code other than 1 the dialog is left open and onCheckUpdateFailed is
     * called.
     */
    public void checkUpdate(final Activity activity, final Dialog dialog, final updateListener listener) {
        this.listener = listener;
        this.activity = activity;
        rxPermissions = new RxPermissions(activity);
        RetrofitHelper.create(ApiStores.API_SERVER_LOGIN, DownloadStore.class).checkUpdate("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onCheckUpdateFailed();
                    }

                    @Override
                    public void onNext(UpdateModel updateModel) {
                        if (updateModel != null && updateModel.getCode() == 1) {
                            UpgradeUtil.this.updateModel = updateModel;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            processModel(activity, updateModel);
                        } else
                            listener.onCheckUpdateFailed();

                    }
                });
    }

    /**
     * Chooses between no update, an optional update and a forced one. Example: current 3.8.6,
     * target 3.10.0 and force 3.9 give hasUpdate true and forceCompare -1, so the update is
     * forced; with force 3.8.0, forceCompare is 1 and the same update is optional.
     */
    private void processModel(Activity activity, UpdateModel updateModel) {
        if (updateModel.getData() != null) {
            // The comparison uses this fixed string, not a version read from the package.
            String curVersion = "3.8.6";

            try {
                // Versions are compared part by part, so 3.10.0 is newer than 3.8.6. A part that is
                // not a number ends the check with no update.
                int forceCompare = compareVersion(curVersion, updateModel.getData().getForceUpdateVersionNo());
                boolean hasUpdate = compareVersion(curVersion, updateModel.getData().getUpdateToVersionNo()) < 0;
                // The target version and the update flag are stored for every parsed reply, before
                // the dialog is decided.
                SharedUtil.putString(activity, "new_version", updateModel.getData()
                        .getUpdateToVersionNo());
                SharedUtil.putBoolean(activity,"is_update",hasUpdate);

                if (hasUpdate) {
                    if (forceCompare < 0) {
                        isForceUpdate = true;
                    } else {
                        isForceUpdate = false;
                    }
                    // The dialog goes on the current top activity, which may differ from the one
                    // passed in; if there is none, no listener method is called.
                    if (ActivityStack.getInstance().getTopActivity() != null) {
                        // The regex matches a literal backslash followed by n, so those
                        // two-character pairs in the tips become real line breaks.
                        showUpdateDialog(ActivityStack.getInstance()
                                .getTopActivity(), isForceUpdate, updateModel.getData()
                                .getUpdateToVersionNo(), updateModel.getData().getUpdateTips().replaceAll("\\\\n", "\n"));
                    }
                } else
                    listener.onNoUpdate();
            } catch (Exception e) {
                // A non-numeric part, a null version or null tips text all end here and are
                // reported as no update.
                listener.onNoUpdate();
            }
        } else
            listener.onNoUpdate();
    }

    /**
     * Returns -1, 0 or 1 from the first numeric part that differs, and missing or empty parts
     * count as 0. So 3.8 equals 3.8.0, and 3.8.6 is below 3.10 because 8 < 10. A non-numeric part
     * throws NumberFormatException.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    /**
     * Uses the RxPermissions built in checkUpdate; the answer decides between starting the
     * download and sending the user to the app's settings.
     */
    private void checkPermission() {
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            String url = updateModel.getData().getAPKURL();
                            downloadApk(url);
                        } else {
                            // Clearing the flag lets the update button try again after the user
                            // grants the permission in settings.
                            isDownloading = false;
                            ToastUtil.show(activity, "写入文件权限被拒绝");
                            JumpPermissionManagement.GoToSetting(activity);
                        }
                    }
                });
    }

    /**
     * Gives the URL and the target version to DownloadService; the version decides the APK file
     * name on both sides. Needs checkUpdate to have stored the model.
     */
    public void downloadApk(String url) {
        isDownloading = true;
        Intent mIntent = new Intent(activity, DownloadService.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("version", updateModel.getData().getUpdateToVersionNo());
        activity.startService(mIntent);
    }

    /**
     * Builds and shows the dialog only the first time; while the field is set, later calls do
     * nothing, even for another version.
     */
    private void showUpdateDialog(Context context, boolean isForceUpdate, String version, String content) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog_round_corner);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_update_layout, null);
            View ivClose = layout.findViewById(R.id.iv_update_close);
            // A forced update has no close button, and back and outside taps are disabled below,
            // so the dialog can only lead to updating.
            if (isForceUpdate)
                ivClose.setVisibility(View.GONE);
            else {
                ivClose.setVisibility(View.VISIBLE);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            TextView tvVersionName = (TextView) layout.findViewById(R.id.tv_version_name);
            tvVersionName.setText("V" + version);
            TextView tvContent = (TextView) layout.findViewById(R.id.tv_content);
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setText(content);

            final TextView tvUpdate = (TextView) layout.findViewById(R.id.tv_update);
            tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag stops a second tap from starting another download while the
                    // permission request or a download is pending.
                    if (!isDownloading) {
                        isDownloading = true;
                        checkPermission();
                    }
                }
            });

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(!isForceUpdate);
            dialog.setCancelable(!isForceUpdate);

            // On dismissal, the caller gets onCancel and download events stop arriving.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    listener.onCancel();
                    EventBus.getDefault().unregister(UpgradeUtil.this);
                }
            });
            dialog.show();
            // Registered after showing so that events from DownloadService reach onEvent; the
            // dismiss listener undoes this.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread because it changes views. Any type other than 0 means the download
     * has ended, so a new one may start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadModel downloadModel) {

        updateProgress(downloadModel.getProgress(), downloadModel.getType());
        if (downloadModel.getType() != 0) {
            isDownloading = false;
        }
    }

    /**
     * Switches the dialog between its progress view (type 0) and its button view (types 1 and 2);
     * does nothing if no update dialog was built.
     */
    private void updateProgress(int progress, int type) {
        if (dialog != null) {
            TextView tvUpdate = (TextView) dialog.findViewById(R.id.tv_update);
            View layoutBtns = dialog.findViewById(R.id.layout_btns);
            TextView tv_top=(TextView)dialog.findViewById(R.id.tv_top);
            // Finished: the button now installs the saved APK, or downloads again if the file has
            // gone.
            if (type == 1) {
                dialog.findViewById(R.id.download_layout).setVisibility(View.GONE);
                tvUpdate.setVisibility(View.VISIBLE);
                layoutBtns.setVisibility(View.VISIBLE);
                tv_top.setText("发现新版本");
                // Same folder and name as the service writes (slwy_, then the version, then .apk),
                // so the existence check finds that file.
                outputFile = new File(FSUtil.getDownloadFileDir(activity), "slwy_" + updateModel.getData().getUpdateToVersionNo() + ".apk");
                tvUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (outputFile.exists()) {
                            installApk(outputFile);
                        } else {
                            if (!isDownloading) {
                                isDownloading = true;
                                checkPermission();
                            }
                        }
                    }
                });
            } else if (type == 0) {
                // Progress: the buttons are hidden and the bar and percent label show the 0 to 100
                // value computed by the service.
                tvUpdate.setVisibility(View.GONE);
                layoutBtns.setVisibility(View.GONE);
                tv_top.setText("正在更新新版本");
                dialog.findViewById(R.id.download_layout).setVisibility(View.VISIBLE);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressbar);
                progressBar.setProgress(progress);
                TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                tvProgress.setText(progress + "%");
            } else if (type == 2) {
                // Failed: the buttons come back, and the update button runs the whole permission
                // and download path again.
                dialog.findViewById(R.id.download_layout).setVisibility(View.GONE);
                tvUpdate.setVisibility(View.VISIBLE);
                layoutBtns.setVisibility(View.VISIBLE);
                tv_top.setText("发现新版本");
                tvUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isDownloading) {
                            isDownloading = true;
                            checkPermission();
                        }
                    }
                });
            }
        }
    }

    /**
     * From Android N on, the APK is handed out as a FileProvider content URI with a read grant;
     * older versions get a plain file URI. The authority must match a registered FileProvider, or
     * getUriForFile throws.
     */
    private void installApk(File apkFile) {
        Intent install = new Intent("android.intent.action.VIEW");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(activity, "com.talritix.shanglvwuyou.provider",
                    apkFile);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        activity.startActivity(install);
    }

    /**
     * Outcome callbacks: onCheckUpdateFailed for a failed or unsuccessful request, onNoUpdate when
     * no newer version exists or the reply cannot be used, and onCancel when the update dialog is
     * dismissed.
     */
    public interface updateListener {
        void onCancel();

        void onNoUpdate();

        void onCheckUpdateFailed();
    }

    /**
     * As an IntentService, it handles start intents one at a time on a worker thread and stops
     * when none are left.
     */
    @NotProguard
    public static class DownloadService extends IntentService {
        /**
         * Version of the current download, kept so downloadCompleted can name the final file.
         */
        private String version;

        /**
         * Android creates services through a public no-argument constructor; the string names the
         * worker thread.
         */
        public DownloadService() {
            super("DownloadService");
        }

        // Will be called asynchronously by Android
        @Override
        protected void onHandleIntent(Intent intent) {
            String url = intent.getStringExtra("url");
            String version = intent.getStringExtra("version");
            download(url, version);
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            // The service is only started, never bound, so it offers no binder.
            return null;
        }


        public DownloadService(String name) {
            super(name);
        }

        @Override
        public void onTaskRemoved(Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            Log.i("gw", "onTaskRemoved");
        }

        @Override
        public void onCreate() {
            super.onCreate();
        }


        @Override
        public void onDestroy() {
            super.onDestroy();
            Log.i("gw", "onDestroy");
        }


        /**
         * Downloads to a .apk.temp file and renames it only when complete, so the .apk name that
         * both this service and updateProgress check never points to a partial file. An existing
         * .apk is installed at once and reported as finished.
         */
        private void download(String url, final String version) {
            this.version = version;
            final File outputFile = new File(FSUtil.getDownloadFileDir(getApplicationContext()), "slwy_" + version + ".apk");
            if (outputFile.exists()) {
                Log.i("gw", "downloading exists");
                installApk(outputFile);
                DownloadModel downloadModel = new DownloadModel();
                downloadModel.setType(1);
                EventBus.getDefault().post(downloadModel);

            } else {
                final File outputFile2 = new File(FSUtil.getDownloadFileDir(getApplicationContext()), "slwy_" + version + ".apk.temp");
                Log.i("gw", "downloading update");
                DownloadProgressListener listener = new DownloadProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Multiplying in long before dividing gives an exact integer percentage:
                        // 5,242,880 of 10,485,760 bytes gives 50. An unknown length (0 or less)
                        // shows 0.
                        int progress = contentLength > 0 ? (int) ((100 * bytesRead) / contentLength) : 0;
                        DownloadModel downloadModel = new DownloadModel();
                        downloadModel.setProgress(progress);
                        // Only the call with done set marks the event as finished; the others
                        // carry progress alone.
                        if (done)
                            downloadModel.setType(1);
                        EventBus.getDefault().post(downloadModel);
                    }
                };
                // DownloadAPI is built on what StrUtil.getHostName returns for the URL, and the
                // full URL is passed for the request itself.
                String baseUrl = StrUtil.getHostName(url);
                new DownloadAPI(baseUrl, listener).downloadAPK(url, outputFile2, new Subscriber() {
                    @Override
                    public void onCompleted() {
                        Log.i("gw", "onCompleted");
                        downloadCompleted(outputFile2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("gw", "onError");
                        downloadFailed(outputFile2);
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("gw", "onNext");
                    }
                });
            }
        }

        /**
         * Renames the temp file to the final .apk name and opens the installer; if the temp file
         * is missing, nothing happens.
         */
        private void downloadCompleted(File outputFile) {
            if (outputFile.exists()) {
                File realFile = new File(FSUtil.getDownloadFileDir(getApplicationContext()), "slwy_" + version + ".apk");
                outputFile.renameTo(realFile);
                installApk(realFile);
            }
        }

        /**
         * Deletes the partial file so the next attempt starts from nothing, then shows a
         * non-cancelable alert on the top activity. Its button posts type 2, which makes the
         * update button usable again.
         */
        private void downloadFailed(File outputFile) {
            if (outputFile.exists())
                outputFile.delete();
            Context ctx = ActivityStack.getInstance().getTopActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setMessage("下载失败，请重新进行下载");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadModel downloadModel = new DownloadModel();
                    downloadModel.setType(2);
                    EventBus.getDefault().post(downloadModel);
                    dialog.dismiss();
                }
            });
            builder.show();
        }

        /**
         * Same install intent as in UpgradeUtil, built from the service context; NEW_TASK is
         * required to start an activity from a service.
         */
        private void installApk(File apkFile) {
            Intent install = new Intent("android.intent.action.VIEW");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, "com.talritix.shanglvwuyou.provider",
                        apkFile);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            startActivity(install);
        }

    }
}
