/*
 * Describes one file to upload and its state, with static helpers that classify single tasks and
 * lists. A task counts as successful when it has no local file at all, when its status is
 * Status_UploadSuccess, or when it has a remote URL. It counts as uploaded when successful or
 * failed, and needs upload only otherwise. Identity rests on uuid, which is the remote URL when
 * one is given, so equals and hashCode treat two tasks for the same URL as one; tasks travel as
 * Parcelables without ossAsyncTask or doFailTimes.
 */
package com.ixrerio.modulecommon.upload;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class UploadTask implements Parcelable {
    public int isPersistentTask;// 0 无需持久化(可能一次性的清掉)  非0 就是希望持久化的

    public String filePathOrUri;
    public String remoteUrl;//可以是 http
    public int progress;//传输的进度

    /**
     * Holds an UploadTaskEnum name, compared as a string by isSuccess and isFail; any other value
     * counts as neither.
     */
    public String status;

    public String statusInfo;

    public LocalMedia localMedia; // 这个是对本地文件的描述
    public String taskDesc; //描述
    public String uuid;// 任务标识，有 remoteUrl 时取 remoteUrl
    public int taskIndex; //对于这个 表示文件在容器里的位置索引。
    public int doFailTimes;

    /**
     * Handle of the running OSS upload, used to cancel it; it is not written to a parcel.
     */
    public OSSAsyncTask ossAsyncTask;


    /**
     * @param remoteUrl    如果有 remoteUrl  就是已经上传好的，无需上传filePath or uri
     * @param filePathOrUri file的全路径，不是file 会当做uri
     * @param localMedia    本地文件交换的地方 等待上传
     * @param taskDesc      任务描述
     */
    public UploadTask(int isPersistentTask, String remoteUrl, String filePathOrUri, LocalMedia localMedia, int taskIndex, String taskDesc) {
        this.isPersistentTask = isPersistentTask;
        if (!TextUtils.isEmpty(remoteUrl)) {
            this.uuid = remoteUrl;//这样处理下 是为了让 对文件去重的时候，本地文件会重复上传，但是远程的文件就不会重复上传
        } else {
            this.uuid = UUID.randomUUID().toString();
        }
        this.remoteUrl = remoteUrl;
        this.progress = 0;

        this.status = UploadTaskEnum.Status_BeforeUpload.name();
        this.filePathOrUri = filePathOrUri;
        this.localMedia = localMedia;
        this.taskIndex = taskIndex;
        this.taskDesc = taskDesc;

    }

    static public boolean isNeedTodoUpload(UploadTask uploadTask) {
        return !isUploaded(uploadTask);
    }

    /**
     * Means a final state was reached: a failed task counts as uploaded too, so isNeedTodoUpload
     * is true only for tasks that are neither successful nor failed.
     */
    static public boolean isUploaded(UploadTask uploadTask) {
        if (isSuccess(uploadTask)) {
            return true;
        } else if (isFail(uploadTask)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null or empty list counts as fully uploaded; a single pending task makes the result false.
     */
    static public boolean isUploadedList(List<UploadTask> uploadTaskProject) {
        if (uploadTaskProject == null) {
            return true;
        } else {
            for (UploadTask uploadTask : uploadTaskProject) {
                if (!isUploaded(uploadTask)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Keeps list order and skips tasks without a remote URL, including those successful only
     * because they have no file; e.g. [success with URL A, failed, no file] gives [A].
     */
    static public List<String> getUrls(List<UploadTask> uploadTaskProject) {
        List<String> urlList = new ArrayList<>();
        if (uploadTaskProject != null) {
            for (UploadTask uploadTask : uploadTaskProject) {
                if (isSuccess(uploadTask) && !TextUtils.isEmpty(uploadTask.remoteUrl)) {
                    urlList.add(uploadTask.remoteUrl);
                }
            }
        }
        return urlList;
    }

    /**
     * A null or empty list counts as successful.
     */
    static public boolean isSuccessList(List<UploadTask> uploadTaskProject) {
        if (uploadTaskProject == null) {
            return true;
        } else {
            for (UploadTask uploadTask : uploadTaskProject) {
                if (!isSuccess(uploadTask)) {
                    return false;
                }
            }
            return true;
        }
    }

    static public boolean isSuccess(UploadTask uploadTask) {
        if (TextUtils.isEmpty(uploadTask.filePathOrUri) && uploadTask.localMedia == null) {
            //如果没有文件地址 则 默认为是上传成功
            return true;
        }
        // Either the status or a non-empty remoteUrl is enough, so a task holding a URL counts as
        // successful whatever its status.
        boolean ret = UploadTaskEnum.Status_UploadSuccess.name().equals(uploadTask.status);
        if (!ret) {
            ret = !TextUtils.isEmpty(uploadTask.remoteUrl);
        }
        return ret;
    }

    static public boolean isFail(UploadTask uploadTask) {
        return UploadTaskEnum.Status_UploadFail.name().equals(uploadTask.status);
    }


    public void setStatusInfo(Context context, UploadTaskEnum status, String statusInfo, Integer progress, String remoteUrl) {
        // A null status resets to Status_BeforeUpload and a null progress keeps the old value, but
        // remoteUrl is always overwritten, so passing null clears it and can change what isSuccess
        // returns.
        this.status = (status == null ? UploadTaskEnum.Status_BeforeUpload : status).name();
        this.statusInfo = statusInfo;
        if (progress != null) {
            this.progress = progress;
        }
        this.remoteUrl = remoteUrl;
    }

    /**
     * Each task adds at most one entry, preferring localMedia, then the file path, then the remote
     * URL; tasks with none are skipped, so the result can be shorter than the input.
     */
    static public ArrayList<LocalMedia> getUriForPreView(Context context, List<UploadTask> tasks) {
        ArrayList<LocalMedia> tempList = new ArrayList<>();
        if (tasks == null || tasks.size() == 0) {
            return tempList;
        }
        for (UploadTask item : tasks) {
            LocalMedia localMedia = item.localMedia;
            if (localMedia != null) {
                tempList.add(localMedia);
            } else if (!TextUtils.isEmpty(item.filePathOrUri)) {
                tempList.add(LocalMedia.generateLocalMedia(context, item.filePathOrUri));
            } else if (!TextUtils.isEmpty(item.remoteUrl)) {
                tempList.add(LocalMedia.generateHttpAsLocalMedia(item.remoteUrl));
            }
        }
        return tempList;
    }


    /**
     * With an empty path and no media, this placeholder counts as successful under isSuccess.
     */
    static public UploadTask getEmptyItemData() {
        return UploadTempTask("", null);
    }


    /**
     * Temporary tasks are not persistent (0); the persistent variant below differs only by passing
     * 1.
     */
    static public UploadTask UploadTempTask(String filePathOrUri, LocalMedia localMedia) {
        return new UploadTask(0, "", filePathOrUri, localMedia, 0, "");
    }

    static public UploadTask UploadTempPersistentTask(String filePathOrUri, LocalMedia localMedia) {
        return new UploadTask(1, "", filePathOrUri, localMedia, 0, "");
    }

    /**
     * The URL becomes the uuid, and the empty path with no media makes isSuccess true, so this
     * task never needs upload.
     */
    static public UploadTask get2TaskDataForUrl(String remoteUrl) {
        return new UploadTask(1, remoteUrl, "", null, 0, "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UploadTask that = (UploadTask) o;
        // Relies on uuid being non-null; the constructor always sets it, while a task built from a
        // parcel takes it from the parcel.
        return this.uuid.equals(that.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    /**
     * Requires localMedia to be set. ratio is height divided by width, rounded half-up to two
     * places and left out when width is 0; e.g. 1920 wide by 1080 high gives 0.5625, stored as
     * 0.56.
     */
    static public String getImgInfo(UploadTask uploadTask) {
        LocalMedia temp = uploadTask.localMedia;
        JSONObject json = new JSONObject();
        json.put("picW", temp.getWidth());
        json.put("picH", temp.getHeight());
        if (temp.getWidth() != 0) {
            json.put("ratio", new BigDecimal((temp.getHeight() * 1.0f) / temp.getWidth()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        return json.toJSONString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match readFromParcel and the Parcel constructor exactly.
        dest.writeInt(this.isPersistentTask);
        dest.writeString(this.filePathOrUri);
        dest.writeString(this.remoteUrl);
        dest.writeInt(this.progress);
        dest.writeString(this.status);
        dest.writeString(this.statusInfo);
        dest.writeParcelable(this.localMedia, flags);
        dest.writeString(this.taskDesc);
        dest.writeString(this.uuid);
        dest.writeInt(this.taskIndex);
    }

    /**
     * Reads in the same order as writeToParcel; doFailTimes and ossAsyncTask keep their current
     * values.
     */
    public void readFromParcel(Parcel source) {
        this.isPersistentTask = source.readInt();
        this.filePathOrUri = source.readString();
        this.remoteUrl = source.readString();
        this.progress = source.readInt();
        this.status = source.readString();
        this.statusInfo = source.readString();
        this.localMedia = source.readParcelable(LocalMedia.class.getClassLoader());
        this.taskDesc = source.readString();
        this.uuid = source.readString();
        this.taskIndex = source.readInt();
    }

    protected UploadTask(Parcel in) {
        this.isPersistentTask = in.readInt();
        this.filePathOrUri = in.readString();
        this.remoteUrl = in.readString();
        this.progress = in.readInt();
        this.status = in.readString();
        this.statusInfo = in.readString();
        this.localMedia = in.readParcelable(LocalMedia.class.getClassLoader());
        this.taskDesc = in.readString();
        this.uuid = in.readString();
        this.taskIndex = in.readInt();
    }

    public static final Parcelable.Creator<UploadTask> CREATOR = new Parcelable.Creator<UploadTask>() {
        @Override
        public UploadTask createFromParcel(Parcel source) {
            return new UploadTask(source);
        }

        @Override
        public UploadTask[] newArray(int size) {
            return new UploadTask[size];
        }
    };
}
