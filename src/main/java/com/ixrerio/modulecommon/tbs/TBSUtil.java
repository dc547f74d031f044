package com.ixrerio.modulecommon.tbs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.io.File;

/**
 * Opens downloaded documents in another app and picks documents to upload. Picked files come back
 * to onActivityResult under REQUEST_SELECT_FILE.
 */
public class TBSUtil {
    public static final int REQUEST_SELECT_FILE = 1105;
    static final String[] DOCUMENT_TYPES = {"application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain"};

    /**
     * A file:// uri is shared through the app's FileProvider first.
     */
    public static void openFile(Context context, Uri uri, String mimeType) {
        if (context == null || uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            uri = ComUtil.getUriBySaveFile(context, new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            // A non-Activity context can start an activity only with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开该文件的应用");
        }
    }

    public static void selectDocumentFileManager(Activity activity) {
        Intent intent = newSelectIntent(Intent.ACTION_OPEN_DOCUMENT);
        // ACTION_OPEN_DOCUMENT is tried first. When no activity resolves it, the
        // ACTION_GET_CONTENT picker is used with the same filters.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = newSelectIntent(Intent.ACTION_GET_CONTENT);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以选择文件的应用");
        }
    }

    public static void selectDocumentFileManager(Fragment fragment) {
        Intent intent = newSelectIntent(Intent.ACTION_OPEN_DOCUMENT);
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) == null) {
            intent = newSelectIntent(Intent.ACTION_GET_CONTENT);
        }
        try {
            // The result goes to the fragment's own onActivityResult under REQUEST_SELECT_FILE.
            fragment.startActivityForResult(intent, REQUEST_SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以选择文件的应用");
        }
    }

    static Intent newSelectIntent(String action) {
        Intent intent = new Intent(action);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENT_TYPES);
        return intent;
    }
}
