/*
 * Shows UploadTask items as an image grid with a trailing empty "+" item, lets the user add images
 * through PictureSelectorHelper (cropped or not), preview, delete and drag them, and then starts a
 * batch upload whose progress is drawn on each item. Items live in the BaseQuickAdapter data list.
 * Every add, delete or drag passes that list through edit2CheckSelectItem so that the "+" item
 * sits last and is absent once maxSelectCount images are present. The link map ties each bound
 * item to its view so progress messages can find it. The static finishedUploadLink map is read by
 * startUpload to mark local paths that already have a remote URL.
 */
package com.ixrerio.modulecommon.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadTaskImageAdapter extends BaseQuickAdapter<UploadTask, BaseViewHolder>
        implements DraggableModule {

    /**
     * Only read in the constructor: when true, the "+" item is added to the initial data.
     */
    public boolean isEdit = true;
    /**
     * Chooses between the crop picker, which uses xAspect:yAspect, and the plain multi-picker in
     * toSelectImg.
     */
    public boolean isCrop = true;
    ComponentActivity componentActivity;
    /**
     * Caps the total number of images; onSelectChange trims to it and edit2CheckSelectItem adds no
     * "+" at this size.
     */
    int maxSelectCount;
    int xAspect;
    int yAspect;
    /**
     * Rewritten by convert on every bind. The handler looks up the UploadTask taken from the
     * message, so a hit depends on UploadTask's equals and hashCode matching the bound item.
     */
    public Map<UploadTask, View> link = new HashMap<>();
    public static Map<String, String> finishedUploadLink = new HashMap<>();
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds the
     * adapter, and progress posted from other threads is drawn there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                Bundle data = msg.getData();
                UploadTask uploadTask = (UploadTask) data.getParcelable("uploadData");
                // The progress is shown as a bare number: 42 shows "42"; 100 or more, or any
                // negative value, hides the text.
                int progress = uploadTask.progress;
                View taskView = link.get(uploadTask);
                if (taskView != null) {
                    TextView uploadText = taskView.findViewById(R.id.uploadText);
                    uploadText.setText("" + progress);
                    if ((progress >= 100) || (progress < 0))
                        uploadText.setVisibility(View.INVISIBLE);
                    else
                        uploadText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A null list counts as empty and empty strings are skipped. isEdit is passed as true, so the
     * constructor adds the "+" item. For example, ["a", ""] with maxSelectCount 3 gives [a, +].
     */
    public static UploadTaskImageAdapter newInstance(ComponentActivity componentActivity, List<String> initFiles, int maxSelectCount, boolean isCrop, int xAspect, int yAspect) {
        if (initFiles == null) {
            initFiles = new ArrayList<>();
        }
        List<UploadTask> urlList = new ArrayList<>();
        Collections.synchronizedList(urlList);

        for (String url : initFiles
        ) {
            if (!TextUtils.isEmpty(url))
                urlList.add(UploadTask.get2TaskDataForUrl(url));
        }

        return new UploadTaskImageAdapter(componentActivity, urlList, true, maxSelectCount, isCrop, xAspect, yAspect);
    }

    /**
     * Replaces the whole list. Here the "+" is appended directly rather than through
     * edit2CheckSelectItem: three URLs with maxSelectCount 3 give no "+", while two give [u1, u2,
     * +].
     */
    public void initWithUrls(List<String> initUrls) {
        if (initUrls == null) {
            initUrls = new ArrayList<>();
        }
        List<UploadTask> urlList = new ArrayList<>();
        Collections.synchronizedList(urlList);

        for (String url : initUrls
        ) {
            if (!TextUtils.isEmpty(url))
                urlList.add(UploadTask.get2TaskDataForUrl(url));
        }
        if (urlList.size() < this.maxSelectCount)
            urlList.add(UploadTask.getEmptyItemData());

        setList(urlList);
    }

    public UploadTaskImageAdapter(ComponentActivity componentActivity, List<UploadTask> data, boolean isEdit, int maxSelectCount, boolean isCrop, int xAspect, int yAspect) {
        super(R.layout.item_uploadtask_img, data);
        this.isEdit = isEdit;
        this.componentActivity = componentActivity;
        this.maxSelectCount = maxSelectCount;
        this.isCrop = isCrop;
        this.xAspect = xAspect;
        this.yAspect = yAspect;

        if (isEdit)
            edit2CheckSelectItem(data);

        // An empty item opens the picker. Any other item is previewed among the finished tasks
        // only, which need both a local path and a remote URL. An item lacking either is not in
        // that list, so indexOf gives -1 and nothing opens.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                boolean isToSelectImg = isToSelectImg(position);
                if (isToSelectImg)
                    selectImg();
                else {
                    List<UploadTask> finishedTasks = getFinishedTasks();
                    int previewIndex = finishedTasks.indexOf(getItem(position));
                    if (previewIndex < 0)
                        return;
                    ArrayList<LocalMedia> selectList = UploadTask.getUriForPreView(getContext(), finishedTasks);
                    PictureSelectorHelper.getInstance().previewLocalMedia(componentActivity, selectList, previewIndex);
                }
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the delete view is registered, but the "+" check and refresh below run for
                // any child click.
                if (view.getId() == R.id.del) {
                    UploadTask item = getItem(position);
                    // The deleted item's media is also dropped from localSelectMediaList.
                    if (item.localMedia != null)
                        localSelectMediaList.remove(item.localMedia);

                    removeAt(position);
                }
                // Restores the "+" after a delete: with maxSelectCount 3 and three images,
                // deleting one leaves size 2 with no empty item, so "+" is appended.
                edit2CheckSelectItem(getData());
                notifyDataSetChanged();
            }
        });
        addChildClickViewIds(R.id.del);
    }

    public void initDrag(RecyclerView rv) {
        //拖动监听
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // A drag can move the "+" item or move an image past it, so the "+" is pushed back
                // to the end and the grid is redrawn.
                edit2CheckSelectItem(getData());
                notifyDataSetChanged();
            }
        };
        // Swipe-to-remove is turned off. Only long-press dragging reorders items.
        getDraggableModule().setSwipeEnabled(false);
        getDraggableModule().setDragEnabled(true);
        getDraggableModule().setOnItemDragListener(onItemDragListener);
        //设置侧滑方向
        getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadTask item) {
        View container = helper.getView(R.id.container);
        link.put(item, container);
        // An item with neither a local path nor a remote URL is the "+" slot: it shows only the
        // empty flag and has no delete button.
        if (TextUtils.isEmpty(item.filePathOrUri) && (TextUtils.isEmpty(item.remoteUrl))) {
            helper.getView(R.id.emptyFlag).setVisibility(View.VISIBLE);
            helper.getView(R.id.imageView).setVisibility(View.INVISIBLE);
            helper.getView(R.id.del).setVisibility(View.INVISIBLE);
            return;
        }
        helper.getView(R.id.emptyFlag).setVisibility(View.INVISIBLE);

        String path = item.filePathOrUri;
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("/")) {
                path = "file://" + path;
                ComUtil.showImage(getContext(), path, helper.getView(R.id.imageView));
            } else
                ComUtil.showImage(getContext(), path, helper.getView(R.id.imageView));
        } else {
            // The remote URL is drawn only when there is no local path. A local path is preferred,
            // even after it has been uploaded.
            path = item.remoteUrl;
            ComUtil.showImage(getContext(), path, helper.getView(R.id.imageView));
        }
        helper.getView(R.id.imageView).setVisibility(View.VISIBLE);
        helper.getView(R.id.del).setVisibility(View.VISIBLE);
    }

    /**
     * The position indexes getData directly. True means the item is the "+" slot, with both a path
     * and a URL empty.
     */
    public boolean isToSelectImg(int position) {
        UploadTask uploadTask = getData().get(position);
        boolean isToSelectImg = (TextUtils.isEmpty(uploadTask.filePathOrUri) && TextUtils.isEmpty(uploadTask.remoteUrl));
        return isToSelectImg;
    }

    /**
     * Returns remote URLs in grid order and skips items that have none, including the "+" item.
     */
    public List<String> getUrls() {
        List<String> list = new ArrayList<>();
        List<UploadTask> data = getData();
        for (UploadTask uploadTask : data
        ) {
            if (!TextUtils.isEmpty(uploadTask.remoteUrl))//有远程地址的加入
                list.add(uploadTask.remoteUrl);
        }
        return list;
    }

    /**
     * Returns local paths that have no remote URL yet. Uploaded items and the "+" item are
     * excluded.
     */
    public List<String> getFilePaths() {
        List<String> files = new ArrayList<>();
        List<UploadTask> data = getData();
        for (UploadTask uploadTask : data
        ) {
            if (!TextUtils.isEmpty(uploadTask.remoteUrl))//有远程地址的跳过
                continue;
            if (!TextUtils.isEmpty(uploadTask.filePathOrUri))//有文件地址的加入
                files.add(uploadTask.filePathOrUri);
        }
        return files;
    }

    /**
     * An item counts here only when both a remote URL and a local path are set. This list also
     * orders the previews opened on item click.
     */
    public List<UploadTask> getFinishedTasks() {
        List<UploadTask> finishedTasks = new ArrayList<>();
        List<UploadTask> data = getData();
        for (UploadTask uploadTask : data
        ) {
            if (TextUtils.isEmpty(uploadTask.remoteUrl) || TextUtils.isEmpty(uploadTask.filePathOrUri))
                continue;
            finishedTasks.add(uploadTask);
        }
        return finishedTasks;
    }

    /**
     * May be called from any thread. The task travels in a Bundle under "uploadData", the key the
     * handler reads back.
     */
    public void updateUploadProgress(UploadTask uploadTask) {
        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("uploadData", uploadTask);
            Message msg = handler.obtainMessage();
            msg.setData(bundle);
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectImg() {
        toSelectImg();
    }

    /**
     * Holds the latest picker result, and onSelectChange reads it. toSelectImg replaces it with a
     * new empty list before opening the picker.
     */
    List<LocalMedia> localSelectMediaList = new ArrayList<>();

    /**
     * Both picker branches hand back results the same way: a null or empty result and a cancel
     * change nothing. maxSelectCount is the picker's own limit, and onSelectChange caps the merged
     * list again.
     */
    void toSelectImg() {
        localSelectMediaList = new ArrayList<>();
        if (isCrop) {
            PictureSelectorHelper.getInstance().multipleImgSelectForCrop(
                    this.componentActivity, this.xAspect, this.yAspect, false, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {//回传了选择的离线数据
                            if (result == null || (result.size() == 0))
                                return;
                            localSelectMediaList = result;
                            onSelectChange();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, maxSelectCount, localSelectMediaList);
        } else {
            PictureSelectorHelper.getInstance().multipleImgSelect(this.componentActivity, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {//回传了选择的离线数据
                    if (result == null || (result.size() == 0))
                        return;
                    localSelectMediaList = result;
                    onSelectChange();
                }

                @Override
                public void onCancel() {
                }
            }, maxSelectCount, localSelectMediaList);
        }
    }

    /**
     * Changes newList in place and treats null as empty. The size check counts a "+" already
     * present, so no "+" is added at or above maxSelectCount, while an existing one is still
     * moved to the end up to that size. If several empty items exist, the last one found is the
     * one moved.
     */
    public void edit2CheckSelectItem(List<UploadTask> newList) {
        // The null-to-empty fallback keeps the method from failing, but a caller that passed null
        // receives nothing back.
        if (newList == null) {
            newList = new ArrayList<>();
        }
        //添加+
        if (newList.size() <= maxSelectCount) {
            UploadTask emptyItemData = null;
            int toSelectImgIndex = -1;
            for (int i = 0; i < newList.size(); i++) {
                UploadTask uploadTask = newList.get(i);
                if (TextUtils.isEmpty(uploadTask.remoteUrl) &&
                        TextUtils.isEmpty(uploadTask.filePathOrUri)) {
                    emptyItemData = uploadTask;
                    toSelectImgIndex = i;
                }
            }
            if (toSelectImgIndex < 0) {//不存在空item，说明还没有+号
                //在最后添加一个+号
                if (newList.size() < maxSelectCount)
                    newList.add(UploadTask.getEmptyItemData());
                return;
            }
            // For example, [+, A, B] with maxSelectCount 3 has size 3 and its empty item at index
            // 0, so it becomes [A, B, +].
            if (toSelectImgIndex != newList.size() - 1) {//调整+号的位置到队尾
                newList.remove(emptyItemData);
                newList.add(emptyItemData);
            }
        }
    }

    /**
     * Builds a new list: the existing images first, in order, then newly picked ones not already
     * present. The merged list stops at maxSelectCount, with a toast showing the limit, and the
     * "+" is then added if there is room. For example, with a limit of 3, [A, +] plus picks B, C,
     * D gives [A, B, C], one toast and no "+".
     */
    void onSelectChange() {
        List<UploadTask> filteredLocalMediaList = new ArrayList<>();//过滤掉重复的离线格式。
        List<UploadTask> dataList = getData();//当前数据。

        List<UploadTask> finalList = new ArrayList<>();

        for (LocalMedia localMedia : localSelectMediaList
        ) {
            // Each pick is wrapped with its resolved path. Duplicates of current items are found
            // by UploadTask equals.
            UploadTask uploadTask = UploadTask.UploadTempTask(PictureSelectorHelper.getPath(localMedia), localMedia);
            if (dataList.contains(uploadTask))
                continue;
            filteredLocalMediaList.add(uploadTask);
        }
        // 1.处理旧数据
        for (UploadTask item : dataList
        ) {
            if (TextUtils.isEmpty(item.filePathOrUri) && TextUtils.isEmpty(item.remoteUrl)) {
                continue;
            }
            if (finalList.size() >= maxSelectCount) {
                ToastUtils.showToast("最多" + maxSelectCount + "个");
                break;
            }

            finalList.add(item);
        }
        // 2.处理新数据
        for (UploadTask item : filteredLocalMediaList
        ) {
            if (TextUtils.isEmpty(item.filePathOrUri) && TextUtils.isEmpty(item.remoteUrl)) {
                continue;
            }
            if (finalList.size() >= maxSelectCount) {
                ToastUtils.showToast("最多" + maxSelectCount + "个");
                break;
            }
            finalList.add(item);
        }

        edit2CheckSelectItem(finalList);
        setList(finalList);
    }

    /**
     * Only progress events reach the grid, through updateUploadProgress. The other callbacks do
     * nothing.
     */
    UploadTaskListener<UploadTask> getProgressListener() {
        return new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> taskList) {
            }

            @Override
            public void onSingleTaskStart(UploadTask t) {
            }

            @Override
            public void onSingleTaskProgress(UploadTask t) {
                updateUploadProgress(t);
            }

            @Override
            public void onSingleTaskFail(UploadTask t) {
            }

            @Override
            public void onSingleTaskSuccess(UploadTask t) {
            }

            @Override
            public void onTaskListFinished(List<UploadTask> taskList, boolean hasError) {
            }
        };
    }

    public void startUpload(ComponentActivity componentActivity, UploadTaskListener<UploadTask> outerListener) {
        // With no listener the method returns before anything is marked or uploaded.
        if (outerListener == null)
            return;
        List<UploadTask> data = getData();

        for (UploadTask uploadTaskData : data
        ) {
            // A local path found in finishedUploadLink with a non-empty URL is marked a success at
            // 100 with that URL before the list is handed on. A null path finds nothing, because
            // HashMap accepts a null key.
            String fileUrl = finishedUploadLink.get(uploadTaskData.filePathOrUri);
            if (!TextUtils.isEmpty(fileUrl)) {
                uploadTaskData.setStatusInfo(componentActivity, UploadTaskEnum.Status_UploadSuccess, "", 100, fileUrl);
            }
        }

        // The whole data list is passed, including the "+" item if present, together with the
        // caller's listener and the grid's progress listener.
        AliOSSUtil.batchUploadFile_ASync(data, outerListener, getProgressListener());
    }

}
