/*
 * Keeps a persisted list of upload projects, each a group of UploadTask subtasks plus JSON
 * business data, under one MMKV key. Each static method reads the whole list, changes it and
 * writes it all back with saveList, and projects are matched by projectUUID alone. saveProject
 * puts a new project at the front, while findNeedDoTask walks from the back and returns either a
 * pending subtask or a project. onSubTaskStatusChange moves a project to BeforeReport once every
 * subtask succeeds, and onProjectReported then marks it Success or counts a failed report.
 */
package com.ixrerio.modulecommon.upload;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class UploadTaskProject implements Parcelable {
    /**
     * The single storage key under which the whole project list is read and written.
     */
    private static String PersistentTaskKey = "PersistentTask";
    /**
     * When true, onProjectReported removes successfully reported projects from the stored list
     * instead of keeping them marked Success.
     */
    public static boolean reportedRemove = false;//上报成功后移除队列
    /**
     * Shared cap for projects and subtasks: a doFailTimes of 2 or more makes findNeedDoTask skip
     * the item.
     */
    public static int doTimeRetryCount = 2;//执行累积失败次数达到此值不再执行
    public static long doneDuration = 300_000;//5分钟
    public List<UploadTask> subTaskList;
    public String ext;//业务数据json
    public String projectUUID;//项目UUID
    public String projectType;//项目类型
    public String status = UploadTaskEnum.TaskProjectStatus_ing_BeforeUpload.name();//整个项目的状态
    public String statusInfo;//一些信息，如失败原因
    public long lastDoneTime;//最近执行任务时间戳
    public int doFailTimes;//单项目累积上报失败次数

    /**
     * Overwrites the first argument's fields with the second's. projectUUID is not copied, because
     * callers only pair entries that already share it.
     */
    public static void copy(UploadTaskProject source, UploadTaskProject newProject) {
        source.subTaskList = newProject.subTaskList;
        source.ext = newProject.ext;
        source.projectType = newProject.projectType;

        source.status = newProject.status;
        source.statusInfo = newProject.statusInfo;

        source.lastDoneTime = newProject.lastDoneTime;
        source.doFailTimes = newProject.doFailTimes;
    }

    public UploadTaskProject() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UploadTaskProject that = (UploadTaskProject) o;
        // Identity is projectUUID only, which is what contains, indexOf and removeAll on the
        // stored list rely on.
        return Objects.equals(projectUUID, that.projectUUID);
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectUUID);
    }

    public static List<UploadTaskProject> getPersistentProject(Context context) {
        List<UploadTaskProject> list = MMKVUtils.getList(context, PersistentTaskKey, UploadTaskProject.class);
        return list;
    }

    /**
     * Each call makes a fresh random UUID. A null data leaves ext null, and status keeps its
     * BeforeUpload default.
     */
    public static UploadTaskProject newProject(List<UploadTask> uploadTaskList, JSONObject data, UploadTaskEnum projectUploadTaskEnum) {
        UploadTaskProject uploadTaskProject = new UploadTaskProject();
        uploadTaskProject.subTaskList = uploadTaskList;
        if (data != null)
            uploadTaskProject.ext = GsonUtils.javaObject2String(data);
        uploadTaskProject.projectUUID = UUID.randomUUID().toString();
        uploadTaskProject.projectType = projectUploadTaskEnum.name();

        return uploadTaskProject;
    }

    public static void saveProject(Context context, UploadTaskProject uploadTaskProject) {
        List<UploadTaskProject> persistentTaskList = getPersistentProject(context);
        // An existing entry with the same UUID is updated in place, keeping its position in the
        // list.
        if (persistentTaskList.contains(uploadTaskProject)) {
            UploadTaskProject project = persistentTaskList.get(persistentTaskList.indexOf(uploadTaskProject));
            UploadTaskProject.copy(project, uploadTaskProject);
            saveList(context, persistentTaskList);
            return;
        }
        // New projects go to index 0, so the list runs newest first.
        persistentTaskList.add(0, uploadTaskProject);
        saveList(context, persistentTaskList);
    }

    public static void saveList(Context context, List<UploadTaskProject> persistentTaskList) {
        MMKVUtils.save(context, PersistentTaskKey, persistentTaskList);
    }

    public static boolean isSuccess(UploadTaskProject task) {
        if (UploadTaskEnum.TaskProjectStatus_Success.name().equals(task.status))
            return true;
        return false;
    }

    /**
     * 倒序查找待执行的任务，同一项目中未完成的子任务优先于项目本身
     */
    public static Object findNeedDoTask(Context context, HashSet<String> doneSet) {
        // Walking from the end visits the oldest projects first. The result is an UploadTask, an
        // UploadTaskProject or null, so the caller must check its type. For example, subtasks [A
        // done, B pending] give B, while [A done, B failed twice, C pending] stop at B and give
        // the project itself.
        List<UploadTaskProject> persistentTaskList = getPersistentProject(context);
        for (int i = persistentTaskList.size() - 1; i >= 0; i--) {
            UploadTaskProject uploadTaskProject = persistentTaskList.get(i);
            if (isSuccess(uploadTaskProject))
                continue;
            if (uploadTaskProject.doFailTimes >= UploadTaskProject.doTimeRetryCount)
                continue;
            List<UploadTask> subTaskList = uploadTaskProject.subTaskList;
            for (UploadTask task : subTaskList
            ) {
                if (UploadTask.isSuccess(task))
                    continue;
                if (task.doFailTimes >= UploadTaskProject.doTimeRetryCount)
                    break;//超出重试次数，不再执行后续子任务
                if (doneSet.contains(task.uuid))
                    continue;
                return task;
            }
            // The project is reached when no subtask was returned, either because all were done or
            // skipped or because a subtask hit the retry cap. doneSet can exclude it by its UUID.
            if (doneSet.contains(uploadTaskProject.projectUUID))
                continue;
            return uploadTaskProject;
        }
        return null;
    }

    /**
     * Copies status onto the stored subtask that equals uploadTask and counts a failure. If the
     * project holding that subtask now has all subtasks successful, that project moves to
     * BeforeReport, event 13 is posted and the project is returned. Otherwise it returns null; the
     * list is saved either way.
     */
    public static UploadTaskProject onSubTaskStatusChange(Context context, UploadTask uploadTask) {
        boolean success = false;
        List<UploadTaskProject> persistentTaskList = getPersistentProject(context);
        UploadTaskProject oldProject = null;
        for (UploadTaskProject uploadTaskProject : persistentTaskList) {
            // After the break below, this holds the project that contains the task, and that
            // project is returned.
            oldProject = uploadTaskProject;
            List<UploadTask> subTaskList = uploadTaskProject.subTaskList;
            boolean found = false;
            for (UploadTask subUploadTask : subTaskList) {
                if (subUploadTask.equals(uploadTask)) {
                    subUploadTask.setStatusInfo(context, UploadTaskEnum.getItemByName(uploadTask.status), uploadTask.statusInfo, uploadTask.progress, uploadTask.remoteUrl);
                    if (UploadTaskEnum.Status_UploadFail.name().equals(uploadTask.status)) {
                        subUploadTask.doFailTimes += 1;
                    }
                    found = true;
                    break;
                }
            }

            // found restricts the status change to the project that holds the task. An incomplete
            // match does not stop the search, so later projects are still scanned.
            if (found && UploadTask.isSuccessList(subTaskList)) {
                uploadTaskProject.status = UploadTaskEnum.TaskProjectStatus_ing_BeforeReport.name();
                success = true;
                break;
            }
        }
        saveList(context, persistentTaskList);
        if (success) {
            EventBusMessage.newEventBusMessageWithExt(13, uploadTask);
            return oldProject;
        }
        return null;
    }

    public static void onProjectReported(Context context, UploadTaskProject uploadTaskProject, boolean success) {
        if (!success) {
            // A failed report only raises the count and saves the project, so after
            // doTimeRetryCount failures findNeedDoTask stops returning it.
            uploadTaskProject.doFailTimes += 1;
            saveProject(context, uploadTaskProject);
            return;
        }
        List<UploadTaskProject> persistentTaskList = getPersistentProject(context);
        List<UploadTaskProject> uploadTaskProjectList = new ArrayList<>();
        for (UploadTaskProject up : persistentTaskList) {
            // Every stored entry with the same UUID is marked Success, and those same entries are
            // removed when reportedRemove is set.
            if (up.equals(uploadTaskProject)) {
                up.status = UploadTaskEnum.TaskProjectStatus_Success.name();
                uploadTaskProjectList.add(up);
            }
        }

        if (reportedRemove)
            persistentTaskList.removeAll(uploadTaskProjectList);

        // Keeps the first 20 entries, which are the newest because saveProject inserts at the
        // front.
        if (persistentTaskList.size() > 20)
            persistentTaskList = persistentTaskList.subList(0, 20);
        saveList(context, persistentTaskList);
    }

    protected UploadTaskProject(Parcel in) {
        // The read order must match writeToParcel field for field, or later fields are read from
        // the wrong place.
        this.subTaskList = in.createTypedArrayList(UploadTask.CREATOR);
        this.ext = in.readString();
        this.projectUUID = in.readString();
        this.projectType = in.readString();
        this.status = in.readString();
        this.statusInfo = in.readString();
        this.lastDoneTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.subTaskList);
        dest.writeString(this.ext);
        dest.writeString(this.projectUUID);
        dest.writeString(this.projectType);
        dest.writeString(this.status);
        dest.writeString(this.statusInfo);
        dest.writeLong(this.lastDoneTime);
    }

    public void readFromParcel(Parcel source) {
        // This uses the same order as the Parcel constructor and writeToParcel.
        this.subTaskList = source.createTypedArrayList(UploadTask.CREATOR);
        this.ext = source.readString();
        this.projectUUID = source.readString();
        this.projectType = source.readString();
        this.status = source.readString();
        this.statusInfo = source.readString();
        this.lastDoneTime = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<UploadTaskProject> CREATOR = new Creator<UploadTaskProject>() {
        @Override
        public UploadTaskProject createFromParcel(Parcel source) {
            return new UploadTaskProject(source);
        }

        @Override
        public UploadTaskProject[] newArray(int size) {
            return new UploadTaskProject[size];
        }
    };
}
