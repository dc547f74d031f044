/*
 * Shows a bottom dialog listing KCPackItem packages, each with a download button. Tapping a button
 * reports the item to the callback and starts DownloadUtils with this dialog as the
 * DownloadListener. Each listener event becomes a Message carrying the remote URL and a progress
 * text, posted to the static handler. On that handler's thread, the handler pushes the text into
 * PackDownloadingListAdapter.updateProgress, which updates every bound button whose item has that
 * download link.
 */
package com.ixrerio.modulecommon.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.KCPackItem;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PackDownLoadingDialog extends BaseDialogFragment implements View.OnClickListener, OnItemChildClickListener, DownloadListener {
    private String message;
    private List<KCPackItem> data = new ArrayList<>();
    TextView titleTip;

    DownloadUtils downloadUtils;

    /**
     * The message and the list go into the arguments bundle with bottom gravity. The callback is
     * set directly on the instance.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<KCPackItem> comCallBack, String msg, List<KCPackItem> data) {
        PackDownLoadingDialog packDownLoadingDialog = new PackDownLoadingDialog();
        packDownLoadingDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putString("message", msg);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", data);
        bundle.putInt("gravity", Gravity.BOTTOM);
        packDownLoadingDialog.setArguments(bundle);
        packDownLoadingDialog.show(activity.getSupportFragmentManager(), "PackDownLoadingDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, message stays null and data stays the empty list.
        Bundle arguments = getBuildBygetArguments();
        if (arguments != null) {
            message = arguments.getString("message");
            data = ComUtil.getListFromArgsOutParcelable(arguments, "data", KCPackItem.class);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_downinglist;
    }

    @Override
    protected void initView() {
        downloadUtils = new DownloadUtils(this);
        titleTip = (TextView) findViewById(R.id.titleTip);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The adapter starts empty and is filled from data, which holds the list read in onCreate.
        downloadingListAdapter = new PackDownloadingListAdapter(new ArrayList<>());
        downloadingListAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(downloadingListAdapter);
        downloadingListAdapter.addData(data);
    }

    @Override
    public void onClick(View v) {
    }

    PackDownloadingListAdapter downloadingListAdapter;
    RecyclerView recyclerView = null;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the download view was registered as a child click id in PackDownloadingListAdapter.
        if (view.getId() == R.id.download) {
            KCPackItem item = downloadingListAdapter.getItem(position);
            // The callback fires before the download starts, whatever the download's later
            // outcome.
            comCallBack.onComBackForResult(true, item);
            downloadUtils.selectFilePath2Download(item.downloadLink, item.name, this);
        }
    }

    @Override
    public void onStart(DownLoadItem downLoadItem) {
        // All four listener events send what 0 and differ only in the text. Start sends "0%",
        // progress 42 sends "42%", finish sends "下载完成" and failure sends "下载失败".
        Message message = handler.obtainMessage();
        message.what = 0;
        Bundle bundle = new Bundle();
        bundle.putString("url", downLoadItem.remoteUrl);
        bundle.putString("progress", "0%");
        message.setData(bundle);
        handler.sendMessage(message);
    }

    @Override
    public void onProgress(DownLoadItem downLoadItem, int progress) {
        Message message = handler.obtainMessage();
        message.what = 0;
        Bundle bundle = new Bundle();
        bundle.putString("url", downLoadItem.remoteUrl);
        bundle.putString("progress", progress + "%");
        message.setData(bundle);
        handler.sendMessage(message);
    }

    @Override
    public void onFinish(DownLoadItem downLoadItem) {
        Message message = handler.obtainMessage();
        message.what = 0;
        Bundle bundle = new Bundle();
        bundle.putString("url", downLoadItem.remoteUrl);
        bundle.putString("progress", "下载完成");
        message.setData(bundle);
        handler.sendMessage(message);
    }

    @Override
    public void onFail(DownLoadItem downLoadItem, String errorInfo) {
        Message message = handler.obtainMessage();
        message.what = 0;
        Bundle bundle = new Bundle();
        bundle.putString("url", downLoadItem.remoteUrl);
        bundle.putString("progress", "下载失败");
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Handler() binds to the looper of the thread that first loads this class. Listener calls from
     * any thread are therefore funnelled onto that one thread before they touch the button views.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String url = bundle.getString("url");
            String progress = bundle.getString("progress");
            PackDownloadingListAdapter.updateProgress(url, progress);
            // This literal must match the text sent by onFinish exactly, or the hint toast about
            // finding the file in the file manager is skipped.
            if (progress.equals("下载完成"))
                ToastUtils.showToast("您可以在手机的文件管理中搜索并查看该文件！");
        }
    };
}
