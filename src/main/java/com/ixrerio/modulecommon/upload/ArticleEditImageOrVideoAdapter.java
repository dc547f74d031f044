/*
 * Keeps the editable grid of images and videos for an article. Each UploadTask row is either a
 * chosen item, with a local path or an uploaded URL, or a blank placeholder that opens a picker
 * when tapped. newInstance wraps the initial URLs into tasks. Picker results go through
 * onSelectChange, which skips duplicates, caps the count at maxSelectCount and rebuilds the list.
 * edit2CheckSelectItem runs after every delete, drag and selection, keeping one placeholder at the
 * end, or none when the grid is full or a video forbids it. startUpload marks files found in
 * finishedUploadLink as done and batch-uploads the tasks, and progress reaches the rows through
 * progressHandler and the link map.
 */
package com.ixrerio.modulecommon.upload;

import android.app.Activity;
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

import com.alibaba.fastjson2.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/*在文章发表的时候，图片加入，修改与移除*/
public class ArticleEditImageOrVideoAdapter extends BaseQuickAdapter<UploadTask, BaseViewHolder>
        implements DraggableModule {
    /**
     * Set only by the constructor; newInstance always passes true, so placeholder handling is
     * active for every instance it creates.
     */
    public boolean isEdit = true;// 是否编辑来的
    ComponentActivity componentActivity;
    /**
     * Caps the non-placeholder rows, initial ones included, and is also handed to the image picker
     * as its limit.
     */
    int maxSelectCount;
    /**
     * When true, tapping the placeholder opens a menu of media types instead of going straight to
     * the image picker.
     */
    boolean videoSupport=false;
    /**
     * When false, any video among the rows stops edit2CheckSelectItem from adding a placeholder
     * (see onlyImgPathOrEmpty1).
     */
    boolean hasVideoShowAdd=false;

    /**
     * Static, so all adapter instances share it for the life of the process; this class only reads
     * it.
     */
    public static Map<String, String> finishedUploadLink = new HashMap<>();// 本地文件路径到已上传链接的缓存，上传时用于跳过已完成的文件

    /**
     * Latest picker result; it is reset before each picker launch and loses an entry when that
     * entry's row is deleted.
     */
    List<LocalMedia> localSelectMediaList = new ArrayList<>();

    /**
     * @param list           初始图片
     * @param maxSelectCount 最多可选择多少张图片，包括初始图片(包含初始没有图片)
     * @param videoSupport  是否支持发布视频
     * @param hasVideoShowAdd  已有视频时是否仍显示添加项
     */
    public static ArticleEditImageOrVideoAdapter newInstance(ComponentActivity componentActivity, List<String> list,
                                                             int maxSelectCount,boolean videoSupport,boolean hasVideoShowAdd) {
        if (list == null) {// 有些页面初始值可能是空的，因此这里直接使用非空数组
            list = new ArrayList<>();
        }
        List<UploadTask> datas = new ArrayList<>();
        Collections.synchronizedList(datas);
        // Blank paths are dropped so they do not turn into extra placeholders; for example
        // ["a.jpg", "", "b.jpg"] yields two tasks.
        for (String path : list) {
            if (!TextUtils.isEmpty(path)) {
                datas.add(UploadTask.get2TaskDataForUrl(path));
            }
        }
        return new ArticleEditImageOrVideoAdapter(componentActivity, datas, true, maxSelectCount,videoSupport,hasVideoShowAdd);
    }

    /**
     * @param list   初始图片
     * @param isEdit           是否为编辑状态，编辑状态多一个添加项，可以点击到相册里面选择图片
     * @param maxSelectCount 最多可选择多少张图片，包括初始图片(包含初始没有图片)
     */
    private ArticleEditImageOrVideoAdapter(ComponentActivity componentActivity, List<UploadTask> list,
                                           boolean isEdit,int maxSelectCount,boolean videoSupport,boolean hasVideoShowAdd) {
        super(R.layout.item_uploadtask_img, list);

        this.isEdit = isEdit;
        this.componentActivity = componentActivity;
        this.maxSelectCount = maxSelectCount;
        this.videoSupport=videoSupport;
        this.hasVideoShowAdd=hasVideoShowAdd;
        if (isEdit) {
            // 当前位置之前的必须全部是已经选择的图片，否则转换过去。
            edit2CheckSelectItem(list);
        }

        // A tap on the placeholder opens a picker; a tap on a filled row previews it among the
        // finished tasks.
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /*如果是点击的是添加*/
                if (isToSelectImg(position)) {
                    if(videoSupport){
                        showSelectType();
                    }else{
                        toSelectImg();
                    }
                    return;
                }

                List<UploadTask> finishedTasks = getFinishedTasks();
                // The index is taken within the finished subset, because the preview list holds
                // only those tasks; a row that is not finished gives -1 and the tap is ignored.
                int previewIndex = finishedTasks.indexOf(getItem(position));
                if (previewIndex < 0) {
                    return;
                }
                ArrayList<LocalMedia> localMedias = UploadTask.getUriForPreView(getContext(), finishedTasks);
                PictureSelectorHelper.getInstance().previewLocalMedia(componentActivity, localMedias, previewIndex);
            }
        });
        this.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is registered for child clicks, so this branch handles
                // every child click that reaches here.
                if (view.getId() == R.id.del) {
                    UploadTask uploadTask = getItem(position);
                    if (uploadTask.localMedia != null) {
                        localSelectMediaList.remove(uploadTask.localMedia);
                    }
                    removeAt(position);
                }
                // After a removal the placeholder may have to come back (for example, the list was
                // at maxSelectCount) or move to the end; a full refresh follows because
                // edit2CheckSelectItem edits the list in place without notifying.
                edit2CheckSelectItem(getData());
                notifyDataSetChanged();
            }
        });

        this.addChildClickViewIds(R.id.del);
    }

    /**
     * Dragging can move the placeholder away from the end, so onItemDragEnd reruns
     * edit2CheckSelectItem to put it last again and then refreshes all rows.
     */
    public void initDrag(RecyclerView recyclerView) {
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {

                edit2CheckSelectItem(getData());

                notifyDataSetChanged();
            }
        };
        getDraggableModule().setSwipeEnabled(false);
        // 开启拖拽,绑定拖拽事件
        getDraggableModule().setDragEnabled(true);
        getDraggableModule().setOnItemDragListener(listener);
        getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
    }

    /**
     * Progress posted by updateUploadProgress is drawn here; the no-argument Handler binds to the
     * Looper of the thread that built the adapter, so upload callbacks do not touch views
     * directly.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                UploadTask uploadTask = msg.getData().getParcelable("uploadData");
                ComUtil.logd("ArticleEditImageOrVideoAdapter》上传文件:", uploadTask.taskDesc, uploadTask.filePathOrUri, "进度:" + uploadTask.progress);

                // The progress value is shown as plain text; for example 45 is displayed as "45".
                Integer seekId = uploadTask.progress;
                //取得view
                View v = link.get(uploadTask);
                // A task that has never been bound has no view, so its update is dropped.
                if (null == v) {
                    return;
                }
                TextView uploadText = (TextView) v.findViewById(R.id.uploadText);
                uploadText.setText(seekId + "");
                uploadText.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Filled in convert; lookups depend on UploadTask equality, mapping each task to the container
     * view it was last bound to.
     */
    public Map<UploadTask, View> link = new HashMap<>();

    @Override
    protected void convert(BaseViewHolder helper, UploadTask data) {

        // Rebinding overwrites the entry, so a task always points to the newest view showing it.
        link.put(data, helper.getView(R.id.container));

        // The progress text is hidden only before upload; any other status shows it.
        if (UploadTaskEnum.getItemByName(data.status) == UploadTaskEnum.Status_BeforeUpload) {
            helper.setVisible(R.id.uploadText, false);
        } else {
            helper.setVisible(R.id.uploadText, true);
        }

        // A row with neither a local path nor a remote URL is the placeholder; the same test
        // appears in isToSelectImg, edit2CheckSelectItem and onSelectChange.
        boolean isToSelectImg = TextUtils.isEmpty(data.filePathOrUri) && TextUtils.isEmpty(data.remoteUrl);
        if (isToSelectImg) {
            helper.getView(R.id.emptyFlag).setVisibility(View.VISIBLE);
            helper.getView(R.id.del).setVisibility(View.INVISIBLE);
            helper.getView(R.id.imageView).setVisibility(View.INVISIBLE);
            helper.getView(R.id.videoFlag).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.emptyFlag).setVisibility(View.INVISIBLE);
            helper.getView(R.id.del).setVisibility(View.VISIBLE);
            helper.getView(R.id.imageView).setVisibility(View.VISIBLE);


            String imgUrl = data.filePathOrUri;
            if (!TextUtils.isEmpty(imgUrl)) {
                if (imgUrl.startsWith("/")) {
                    ComUtil.showImage(getContext(),"file://" + imgUrl,  (ImageView) helper.getView(R.id.imageView));
                } else {
                    ComUtil.showImage(getContext(), imgUrl,  (ImageView) helper.getView(R.id.imageView));
                }
            } else {
                // Rows with no local path fall back to the remote URL, and that URL also decides
                // the video flag below.
                imgUrl = data.remoteUrl;
                ComUtil.showImage(getContext(), imgUrl,  (ImageView) helper.getView(R.id.imageView));
            }

            /**
             * 显示视频标志
             */

            if(ComUtil.isVideoUri(imgUrl)){
                helper.getView(R.id.videoFlag).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.videoFlag).setVisibility(View.INVISIBLE);
            }
        }

    }

    public boolean isToSelectImg(int pos) {
        UploadTask data = getData().get(pos);
        boolean isToSelectImg = TextUtils.isEmpty(data.filePathOrUri) && TextUtils.isEmpty(data.remoteUrl);
        return isToSelectImg;
    }

    /**
     * Collects uploaded URLs in row order, skipping duplicates and rows without a remote URL, so
     * the placeholder adds nothing.
     */
    public List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        List<UploadTask> data = getData();
        for (UploadTask task : data) {
            if (!TextUtils.isEmpty(task.remoteUrl) && !urls.contains(task.remoteUrl)) {
                urls.add(task.remoteUrl);
            }
        }
        return urls;
    }

    /**
     * Local items that still need uploading: the row has a path but no remote URL yet.
     */
    public List<String> getFilePaths() {
        List<String> filePaths = new ArrayList<>();
        List<UploadTask> data = getData();
        for (UploadTask task : data) {
            boolean isOnlyLocalImg = TextUtils.isEmpty(task.remoteUrl) && !TextUtils.isEmpty(task.filePathOrUri);
            if (isOnlyLocalImg) {
                filePaths.add(task.filePathOrUri);
            }
        }
        return filePaths;
    }

    /**
     * A row counts only when it has both a local path and a remote URL, so a row holding only a
     * remote URL is excluded.
     */
    public List<UploadTask> getFinishedTasks() {
        List<UploadTask> urls = new ArrayList<>();
        List<UploadTask> data = getData();
        for (UploadTask task : data) {
            if (!TextUtils.isEmpty(task.remoteUrl) && !TextUtils.isEmpty(task.filePathOrUri)) {
                urls.add(task);
            }
        }
        return urls;
    }

    /*更新上传进度*/
    public void updateUploadProgress(UploadTask uploadTask) {
        try {
            /// 清除消息
            progressHandler.removeMessages(uploadTask.taskIndex);
            //开始修改进度
            Bundle data = new Bundle();
            data.putParcelable("uploadData", uploadTask);
            Message msg = progressHandler.obtainMessage();
            msg.setData(data);
            msg.what = uploadTask.taskIndex;
            progressHandler.sendMessage(msg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showSelectType() {
        // Assumes the adapter's context is an Activity; any other context makes this cast throw.
        Activity activity = (Activity) getContext();
        List<String> menus = new ArrayList<>();
        boolean isSchool = "二期".equals("一期");
        if( isSchool){
            menus.add("拍摄视频");
        }
        menus.add("选择视频");
        menus.add("选择图片");
        // The chosen label goes to selectImgOrVideoOrRecord, which dispatches by matching these
        // exact strings.
        BottomViewDialog.showSelect(activity, menus, new ComCallBack<String>() {

            @Override
            public boolean onComBackForResult(boolean isSave, String content) {
                selectImgOrVideoOrRecord(content);
                return false;
            }
        });
    }

    // 选择类型
    public void selectImgOrVideoOrRecord(String type) {
        // An unmatched label does nothing, and a null label throws NullPointerException at
        // type.equals.
        if(type.equals("拍摄视频")){
            // Requires componentActivity to be a BaseActivity, or this cast throws.
            PermissionCheckUtil.checkVideoRecordPermission2CallTips((BaseActivity) componentActivity, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isSave, String content) {
                    return false;
                }
            });
        }else if(type.equals("选择视频")){
            toSelectVideo();
        }else if(type.equals("选择图片")){
            toSelectImg();
        }
    }

    /**
     * A non-empty result replaces localSelectMediaList and is merged by onSelectChange; a cancel
     * or an empty result leaves the grid as it was.
     */
    void toSelectVideo(){
        localSelectMediaList = new ArrayList<>();
        OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.size() == 0) {
                    return;
                }
                localSelectMediaList = result;
                onSelectChange();
            }

            @Override
            public void onCancel() {
            }
        };
        PictureSelectorHelper.getInstance().selectVideoSelect(componentActivity, onResultCallbackListener, localSelectMediaList,false);
    }


    /*弹出选择图片*/
    void toSelectImg() {
        // Same flow as toSelectVideo; the picker gets maxSelectCount as its limit, but
        // onSelectChange still applies the cap together with the rows already present.
        localSelectMediaList = new ArrayList<>();
        OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.size() == 0) {
                    return;
                }
                localSelectMediaList = result;
                onSelectChange();
            }

            @Override
            public void onCancel() {
            }
        };
        PictureSelectorHelper.getInstance().multipleImgSelect(componentActivity, onResultCallbackListener, maxSelectCount, localSelectMediaList);
    }

    /*编辑状态下，确保最后一个一定可以继续选择图片*/
    public void edit2CheckSelectItem(List<UploadTask> datas) {

        // A null list is replaced by a local list, so nothing the caller holds is changed in that
        // case.
        if (datas == null) {
            datas = new ArrayList<>();
        }

        // 确保只有最后一个允许是空白的
        Integer emptyIndex = -1;
        UploadTask emptyTask = null;
        // The loop keeps the last blank task it finds; if there are several, only that one is
        // handled below.
        for (int i = 0; i < datas.size(); i++) {
            UploadTask data = datas.get(i);
            if (TextUtils.isEmpty(data.remoteUrl) && TextUtils.isEmpty(data.filePathOrUri)) {
                emptyIndex = i;
                emptyTask = data;
            }
        }

        // With no placeholder present, one is added only if there is room and onlyImgPathOrEmpty1 allows it.
        if (emptyIndex < 0) {// 初始化的时候，可能是空的
            if (datas.size() < maxSelectCount && onlyImgPathOrEmpty1(datas)) {// 不能选择的时候，不加号
                datas.add(UploadTask.getEmptyItemData());// 增加新元素√(可选择图片)
            }
            return;
        }


        // The placeholder is already last, so nothing changes.
        if (emptyIndex == datas.size() - 1) {
            return;
        }


        // Moves the placeholder to the end; for example [A, +, B] becomes [A, B, +].
        datas.remove(emptyTask);
        datas.add(emptyTask);

    }

    /**
     * 仅包含图片或者是空的
     */
    public boolean onlyImgPathOrEmpty1(List<UploadTask> datas) {

        // Each row contributes its remote URL if set, else its local path; placeholders contribute
        // nothing, and a null list counts as allowed.
        List<String> allImg = new ArrayList<>();
        if(datas==null){
            return true;
        }
        for (UploadTask uploadTask : datas) {
            if (!TextUtils.isEmpty(uploadTask.remoteUrl) && uploadTask.remoteUrl.length() > 0) {
                allImg.add(uploadTask.remoteUrl);
                continue;
            }
            if (!TextUtils.isEmpty(uploadTask.filePathOrUri) && uploadTask.filePathOrUri.length() > 0) {
                allImg.add(uploadTask.filePathOrUri);
                continue;
            }
        }

        // When hasVideoShowAdd is true the check always passes, so a video never blocks the
        // placeholder.
        if(!hasVideoShowAdd){
            for (String img : allImg) {
                // 有一个视频，就不在显示空添加
                if (ComUtil.isVideoUri(img) ) {
                    return false;
                }
            }
        }

        return true;
    }


    /*选择图片事件*/
    void onSelectChange() {
        // Existing rows come first, then new picks not already present; both are cut at
        // maxSelectCount with a toast. Example: max 3, rows [A, B, +], picks [B, C, D]; B is
        // already there, so A, B, C are kept, D hits the cap and the toast shows, and no
        // placeholder is added because the list is full.
        List<UploadTask> listAdd = new ArrayList<>();
        List<UploadTask> datas = getData();
        List<UploadTask> selectedDatas = new ArrayList<>();

        // list 只增加没有存在的
        List<LocalMedia> list = localSelectMediaList;
        // 避免重复
        for (LocalMedia c : list) {
            UploadTask taskData = UploadTask.UploadTempTask(PictureSelectorHelper.getPath(c), c);
            // Duplicate detection relies on UploadTask equality between the new task and the
            // existing rows.
            if (!datas.contains(taskData)) {
                listAdd.add(taskData);
            }
        }

        /*选择的图片*/
        for (UploadTask data : datas) {
            boolean isToSelectImg = TextUtils.isEmpty(data.filePathOrUri) && TextUtils.isEmpty(data.remoteUrl);
            if (isToSelectImg) {
                continue;
            }
            // Existing rows are capped too, so an initial list longer than maxSelectCount is
            // trimmed here.
            if (selectedDatas.size() >= maxSelectCount) {
                ToastUtils.showToast("最多" + maxSelectCount + "个");
                break;
            }
            selectedDatas.add(data);
        }

        /*增加的图片*/
        for (UploadTask data : listAdd) {
            boolean isToSelectImg = TextUtils.isEmpty(data.filePathOrUri) && TextUtils.isEmpty(data.remoteUrl);
            if (isToSelectImg) {
                continue;
            }
            if (selectedDatas.size() >= maxSelectCount) {
                ToastUtils.showToast("最多" + maxSelectCount + "个");
                break;
            }
            selectedDatas.add(data);
        }

        // The placeholder is set before setList so the new data is shown with it in a single
        // refresh.
        edit2CheckSelectItem(selectedDatas);

        setList(selectedDatas);
    }


    public UploadTaskProject startUploadService(ComponentActivity componentActivity, TaskProjectListener taskProjectListener,
                                                JSONObject taskData) {
        // Returns null without starting anything when no listener is given; otherwise every row,
        // placeholder included, is handed to UploadFileService.
        if (taskProjectListener == null) {
            return null;
        }
        List<UploadTask> uploadTasks = getData();
        return UploadFileService.startUploadServiceWithData(componentActivity, uploadTasks, taskData, taskProjectListener);
    }

    /*阿里云批量上传*/
    AtomicBoolean uploadingTask = new AtomicBoolean(false);

    /**
     * Forwards per-task progress to updateUploadProgress and clears uploadingTask when the list
     * finishes, whether it succeeded or failed; the other callbacks do nothing.
     */
    UploadTaskListener<UploadTask> getProgressListener (){
        return new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> project) {

            }
            @Override
            public void onSingleTaskStart(UploadTask task) {

            }
            @Override
            public void onSingleTaskProgress(UploadTask task) {
                updateUploadProgress(task);
            }
            @Override
            public void onSingleTaskSuccess(UploadTask task) {

            }
            @Override
            public void onSingleTaskFail(UploadTask task) {

            }
            @Override
            public void onTaskListFinished(List<UploadTask> project, boolean isSuccess) {
                // 允许再次发起上传
                uploadingTask.set(false);
            }
        };
    }

    public void startUpload(ComponentActivity componentActivity, UploadTaskListener<UploadTask> uploadTaskListener) {
        // A null listener returns before the busy flag is touched; a call made during a running
        // batch shows a toast and returns.
        if (uploadTaskListener == null) {
            return;
        }
        List<UploadTask> uploadTasks = getData();
        if(uploadingTask.get()){
            ToastUtils.showToast("文件上传中，请稍等！");
            return;
        }

        // The flag is set before the batch starts, and only onTaskListFinished in
        // getProgressListener clears it.
        uploadingTask.set(true);


        // 标记已经完成的，避免重复上传
        for (UploadTask task : uploadTasks) {
            // A task whose local path is in the cache is marked successful at 100 with the cached
            // URL before the batch begins.
            String alreadUploadUrl = finishedUploadLink.get(task.filePathOrUri);
            if(!TextUtils.isEmpty(alreadUploadUrl)){
                task.setStatusInfo(componentActivity, UploadTaskEnum.Status_UploadSuccess, "", 100, alreadUploadUrl);
            }
        }


        // The caller's listener and the internal progress listener both receive the batch's
        // events.
        AliOSSUtil.batchUploadFile_ASync(uploadTasks, uploadTaskListener,getProgressListener());
    }
}
