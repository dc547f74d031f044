/*
 * Puts face verification in front of the course. tryShowCheckFaceDialog asks the user to agree;
 * declining finishes the activity. Confirming loads the class info through loadClassInfo, which
 * stores it in the classInfo field and reuses it when the class id matches. gotoCheckFace then
 * asks for camera permission and starts TrainFaceCheckActivity with that class. The classInfo
 * field is the state that connects the loading step to the verification step.
 */
package com.ixrerio.moduletrain.func;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.camera.TrainFaceCheckActivity;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.model.CourseDetailDTO;

public class VideoPageCheckFaceFunc extends  VideoPageBaseFunc{

    TrainCourse classInfo;

    public VideoPageCheckFaceFunc(TrainCourseInfoActivity baseActivity, long classId, CourseDetailDTO courseDetailDTO) {
        super(baseActivity, classId, courseDetailDTO);
    }


    public void gotoCheckFace(final TrainCourse classInfo){
//权限检测
        PermissionCheckUtil.checkCamera2CallTips(baseActivity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isAllow, String s) {
                // If camera permission is denied, nothing happens and the user stays on the
                // current page.
                if(isAllow){
                    TrainFaceCheckActivity.startPage(baseActivity,classInfo);
                }
                return false;
            }
        });
    }
    public void tryShowCheckFaceDialog(final Long classId){
        // The user must answer this dialog; declining closes the course page instead of allowing
        // playback without verification.
        baseActivity.showConfirmDialog("该课程需要人脸检测！", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isConfirm, String msg) {
                if(isConfirm){
//加载班级信息
                    loadClassInfo(classId, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isSuc, String messge) {
                            if(isSuc){
//跳转人脸识别
                                gotoCheckFace(classInfo);
                            }else{
                                ToastUtils.showToast("获取班级信息失败！");
                            }
                            return false;
                        }
                    });
                }else{
                    baseActivity.finish();
                }
                return false;
            }
        },false,false,"","");
    }

    //获取班级课程信息
    void loadClassInfo(Long classId, final ComCallBack<String> callBack){
        // On a cache hit the ids are compared with Long.equals and the callback runs at once, on
        // the same call stack.
        if(classInfo!=null
                && TrainCourse.getClassId(classInfo).equals(classId)){
            callBack.onComBackForResult(true,null);
            return;
        }
        // The observer is not tied to a lifecycle, so it receives emissions whether or not the
        // activity is active. A null emission is ignored and produces no callback.
        this.trainClassViewModel.getCourseClassInfo(classId,false).observeForever( new Observer<TrainCourse>() {
            @Override
            public void onChanged(TrainCourse info) {
                if(info!=null){
                    int isPutaway = info.isPutaway;
                    classInfo=info;
                    callBack.onComBackForResult(true,null);
                }
            }
        });
    }


}
