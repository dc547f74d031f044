/*
 * Lets the user choose where a remote file is saved, then downloads it there.
 * selectFilePath2Download checks the URL and fills in a default listener and file name.
 * requestTargetFileUri records the task in tempDownLoadTarget and opens the system create-document
 * picker through the launcher registered in a constructor. When the picker returns OK with a Uri,
 * the launcher callback stores it on the pending task and calls startDownload, which enqueues a
 * streamed Retrofit GET and, on a new thread, copies the body into that Uri while reporting start,
 * progress, finish or failure. The Activity Result API requires the launcher to be registered
 * before the activity or fragment is started, hence the constructors.
 */
package com.ixrerio.modulecommon.http;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 文件下载相关工具类。
 * 下载文件自定义的保存位置需要用户选定
 */
public class DownloadUtils extends BaseViewModel {
    public static final boolean downLoadFileCheckPermission = false;
    /**
     * Launcher for the create-document picker; its result callback is what starts the actual
     * download.
     */
    ActivityResultLauncher activityResultLauncher;
    /**
     * Used to start downloads and post UI work; with the Fragment constructor it comes from
     * getActivity().
     */
    ComponentActivity componentActivity;
    DownloadListener downloadListener;
    /**
     * Listener and task of the latest request, shared between requestTargetFileUri and the picker
     * callback; a new request replaces both, so only the last one resumes when the picker returns.
     */
    DownLoadItem tempDownLoadTarget = null;

    public DownloadUtils(ComponentActivity componentActivity) {
        this.componentActivity = componentActivity;
        // The callback proceeds only on RESULT_OK with a non-null Uri; a cancelled picker does
        // nothing and no listener method is called.
        activityResultLauncher = componentActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            try {
                                Uri uri = result.getData().getData();
                                if (uri != null) {
                                    tempDownLoadTarget.localFileUri = uri;
                                    // The picked Uri becomes the write target that saveFile opens.
                                    startDownload(componentActivity, tempDownLoadTarget, downloadListener);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (downloadListener != null) {
                                    downloadListener.onFail(tempDownLoadTarget, e.getMessage());
                                }
                            }

                        }
                    }
                });
    }

    public DownloadUtils(Fragment fragment) {
        // getActivity() returns null while the fragment is not attached, so the fragment should be
        // attached when this runs.
        componentActivity = fragment.getActivity();
        // Same handling as the activity constructor, but registered on the fragment so results
        // follow the fragment's lifecycle.
        activityResultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            try {
                                Uri uri = result.getData().getData();
                                if (uri != null) {
                                    tempDownLoadTarget.localFileUri = uri;
                                    startDownload(componentActivity, tempDownLoadTarget, downloadListener);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (downloadListener != null) {
                                    downloadListener.onFail(tempDownLoadTarget, e.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Entry point: validates the URL, supplies defaults, then opens the picker; a null URL becomes
     * empty and fails the scheme check below with a toast.
     */
    public void selectFilePath2Download(String remoteFileUrl, String referName, DownloadListener downloadListener) {
        if (remoteFileUrl == null) {
            remoteFileUrl = "";
        }

        if (!URLUtil.isHttpsUrl(remoteFileUrl) && !URLUtil.isHttpUrl(remoteFileUrl)) {
            ToastUtils.showToast("远程地址格式不正确！");
            return;
        }

        // The default listener only toasts on finish, posting through runOnUiThread because
        // onFinish is called from the background writer thread.
        if (downloadListener == null) {
            downloadListener = new DownloadListener() {
                @Override
                public void onFinish(DownLoadItem downLoadItem) {
                    if (componentActivity != null) {
                        componentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast("下载完成，您可以在手机的文件管理中搜索并查看该文件！");
                            }
                        });
                    }
                }

                @Override
                public void onProgress(DownLoadItem downLoadItem, int progress) {

                }

                @Override
                public void onStart(DownLoadItem downLoadItem) {

                }

                @Override
                public void onFail(DownLoadItem downLoadItem, String failMsg) {

                }
            };
        }

        if (TextUtils.isEmpty(remoteFileUrl)) {
            return;
        }

        if (TextUtils.isEmpty(referName)) {
            referName = remoteFileUrl.substring(remoteFileUrl.lastIndexOf("/") + 1);
        }
        requestTargetFileUri(remoteFileUrl, referName, downloadListener);
    }

    /**
     * 获取文件的媒体类型
     *
     * @param context 当前活动的上下文
     * @param uri     文件在本地存储中的地址
     * @return 该文件对应的媒体类型
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        // 通过ContentResolver检查uri
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            // Content Uris: the resolver's type is turned into an extension and back through
            // MimeTypeMap, so a type MimeTypeMap does not know yields null.
            final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            mimeType = mimeTypeMap.getMimeTypeFromExtension(mimeTypeMap.getExtensionFromMimeType(context.getContentResolver().getType(uri)));
        } else {
            final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // Other Uris: the path is made into a file URL and its extension looked up, for
            // example /sdcard/a.png gives image/png.
            mimeType = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString()));
        }

        return mimeType;
    }

    /**
     * 根据文件地址获取文件的类型
     *
     * @param url 文件的地址
     * @return 文件的媒体类型
     */
    public static String getMIMEType(String url) {
        String type = null;
        // All whitespace is removed before lookup, so "a b.pdf" is treated as "ab.pdf".
        url = url.replaceAll("\\s*", "");
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // When MimeTypeMap finds no extension, the text after the last dot is used; with no dot,
        // lastIndexOf gives -1 and the whole string is looked up.
        if (TextUtils.isEmpty(extension)) {
            int lastPointIndex = url.lastIndexOf(".");
            url = url.substring(lastPointIndex + 1);
        } else {
            url = extension;
        }
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        type = mime.getMimeTypeFromExtension(url);
        // Null when the extension has no known MIME type.
        return type;
    }

    /**
     * 创建本地文件并获取其地址，创建该文件需要用户选取该文件的存储地址。
     *
     * @param remoteUrl 远程文件的下载地址
     */
    void requestTargetFileUri(String remoteUrl, String localFileName, DownloadListener downloadListener) {
        ComUtil.logd("下载资源", remoteUrl);
        // A fresh task replaces any pending one; the picker callback fills in localFileUri later.
        tempDownLoadTarget = new DownLoadItem();
        tempDownLoadTarget.remoteUrl = remoteUrl;
        tempDownLoadTarget.mimeType = getMIMEType(remoteUrl);
        this.downloadListener = downloadListener;
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The MIME type is set on the Intent only when one was found for the URL.
        if (!TextUtils.isEmpty(tempDownLoadTarget.mimeType)) {
            intent.setType(tempDownLoadTarget.mimeType);
        }
        tempDownLoadTarget.localFileName = localFileName;
        // EXTRA_TITLE pre-fills the suggested name; the user may rename the file, but
        // localFileName keeps the suggestion.
        intent.putExtra(Intent.EXTRA_TITLE, localFileName);
        // The result arrives asynchronously in the callback registered by the constructor.
        activityResultLauncher.launch(intent);
    }

    /**
     * Created on the first download and reused for later ones.
     */
    private static DownloadApi api;

    /**
     * 下载文件
     */
    public static void startDownload(Activity context, DownLoadItem downLoadItem, DownloadListener downloadListener) {
        // Builds the proxy once from RetrofitFactory's file Retrofit, whose client adds the app
        // headers for the app's own hosts.
        if (api == null) {
            Retrofit retrofit = RetrofitFactory.getFileRetrofit();
            api = retrofit.create(DownloadApi.class);
        }
        startDownloadInner(context, downLoadItem, downloadListener);
    }

    private static void startDownloadInner(Activity context, DownLoadItem downLoadItem, DownloadListener downloadListener) {
        // The task's absolute URL is passed as @Url, so the Retrofit base URL plays no part in
        // this request.
        Call<ResponseBody> call = api.downloadFile(downLoadItem.remoteUrl);
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the file copy is
        // moved to a new thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Every HTTP status reaches here; a non-2xx response has a null body and
                        // is reported as a failure in writeResponseToDisk.
                        writeResponseToDisk(context, downLoadItem, response, downloadListener);
                    }
                }.start();


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called without a null check, so callers of startDownload must pass a listener.
                downloadListener.onFail(downLoadItem, t.getMessage());
            }
        });
    }

    /**
     * 将下载的数据写入到本地文件中
     */
    private static void writeResponseToDisk(Context context, DownLoadItem downLoadItem, Response<ResponseBody> response, DownloadListener downloadListener) {
        // Both a missing response and a null body, as with a non-2xx status, give the same failure
        // message.
        if (response != null) {
            if (response.body() != null) {
                // contentLength is -1 when the server sends no length, and saveFile then reports
                // no progress.
                saveFile(context, downLoadItem, response.body().byteStream(), response.body().contentLength(), downloadListener);
            } else {
                downloadListener.onFail(downLoadItem, "文件获取失败！");
            }
        } else {
            downloadListener.onFail(downLoadItem, "文件获取失败！");
        }


    }

    private static void saveFile(Context context, DownLoadItem downLoadItem, InputStream srcInputStream, long totalLength, DownloadListener downloadListener) {
        // onStart fires before the item checks, so it is reported even when nothing is written
        // afterwards.
        downloadListener.onStart(downLoadItem);
        if (downLoadItem == null) {
            return;
        }
        // A task without a remote URL ends quietly, with neither onFinish nor onFail.
        if (TextUtils.isEmpty(downLoadItem.remoteUrl)) {
            return;
        }
        OutputStream outputStream = null;
        try {
            byte[] buffer = new byte[1024];
            int len;
            long currentLength = 0;
            // Writes through the ContentResolver to the picked Uri; if no stream is returned,
            // nothing is copied and no further callback follows.
            outputStream = context.getContentResolver().openOutputStream(downLoadItem.localFileUri);

            if (outputStream != null) {
                while ((len = srcInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    currentLength += len;
                    // Integer percentage, multiplied before dividing so it does not truncate: 512
                    // of 2048 bytes gives 100*512/2048 = 25, with long arithmetic throughout.
                    if (totalLength > 0) {
                        downloadListener.onProgress(downLoadItem, (int) (100 * currentLength / totalLength));
                    }
                }
                // Runs on the writer thread, not the UI thread.
                downloadListener.onFinish(downLoadItem);
            }

        } catch (Exception e) {
            downloadListener.onFail(downLoadItem, e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (srcInputStream != null) {
                    srcInputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same rule as the default name above: text after the last slash, or the whole string when
     * there is no slash.
     */
    public static String getReferSaveFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
