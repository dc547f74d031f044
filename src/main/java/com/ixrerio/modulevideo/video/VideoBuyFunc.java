/*
 * Handles buying a video course. It fetches the class pre-purchase info once and caches it. Then,
 * depending on whether the class must be bought as a whole, it either asks the user to confirm
 * acting on the full course list or acts on this video's id alone. The event string picks the cart
 * path or the buy-now path. Buying creates a course order through UserViewModel and then either
 * reports success or opens the order detail. All LiveData results are observed against the hosting
 * activity.
 */
package com.ixrerio.modulevideo.video;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainUnitPreBuyInfo;
import com.ixrerio.modulecommon.user.UserViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频课件购买功能
 */
public class VideoBuyFunc {

    /**
     * The activity serves as the lifecycle owner for every observer and as the host for the
     * confirm dialog.
     */
    public VideoBuyFunc(BaseActivity baseActivity, long classId, VideoInfo courseDetailDTO, ArticleViewModel viewModel) {
        this.baseActivity = baseActivity;
        this.classId = classId;
        this.courseDetailDTO = courseDetailDTO;
        this.viewModel = viewModel;
    }

    BaseActivity baseActivity;
    long classId;
    VideoInfo courseDetailDTO;
    ArticleViewModel viewModel;
    ConfirmDialog delDialog;

    /**
     * Holds the first pre-purchase entry once it has been fetched, and later calls reuse it
     * without a new request.
     */
    TrainUnitPreBuyInfo trainUnitPreBuyInfo;

    /**
     * The event must equal one of the two exact strings used in gotoBuy, or neither action runs.
     * If the reply is null or empty, nothing is cached, so the next call requests again.
     */
    public void getPreBuyInfo(String event) {
        if (trainUnitPreBuyInfo != null) {
            gotoBuy(trainUnitPreBuyInfo, event);
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        new TrainClassViewModel().getCourseClassInfo_getList(list).observe(baseActivity, new Observer<List<TrainUnitPreBuyInfo>>() {
            @Override
            public void onChanged(List<TrainUnitPreBuyInfo> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                trainUnitPreBuyInfo = list.get(0);
                gotoBuy(trainUnitPreBuyInfo, event);
            }
        });
    }

    void gotoBuy(TrainUnitPreBuyInfo unitPreBuyInfo, String event) {

        // The comparison is against a constant, so a null switch goes to the single-course branch.
        if ("1".equals(unitPreBuyInfo.buyAllSwitch)) {
            String s = "";
            if ("加入购物车".equals(event)) {
                s = "当前班级的课程需要统一全部购买，是否把全部课程加入购物车？";
            } else if ("立即购买".equals(event)) {
                s = "当前班级的课程需要统一全部购买，是否需要购买全部课程？";
            }
            // The message is chosen by event, and any other event leaves it empty. Only
            // confirmation (b true) acts, using checkCourse as it stands; cancelling does nothing.
            delDialog = baseActivity.showConfirmDialog(s, false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String o) {
                    if (b) {
                        if ("加入购物车".equals(event)) {
                            addList2ShopCart(unitPreBuyInfo.checkCourse);
                        } else if ("立即购买".equals(event)) {
                            buyList2(unitPreBuyInfo.checkCourse);
                        }
                    }
                    return false;
                }
            }, "", "");
        } else {
            // This mutates the cached object's list in place. For a video with id 57, checkCourse
            // becomes ["57"] whatever it held before.
            unitPreBuyInfo.checkCourse.clear();
            unitPreBuyInfo.checkCourse.add("" + courseDetailDTO.id);
            if ("加入购物车".equals(event)) {
                addList2ShopCart(unitPreBuyInfo.checkCourse);
            } else if ("立即购买".equals(event)) {
                buyList2(unitPreBuyInfo.checkCourse);
            }
        }
    }


    void addList2ShopCart(List<String> ids) {
        tempCount = 1;
    }

    /**
     * Scale goes from 1 to scaleLarger at a quarter of the duration, holds scaleSmall from half to
     * three quarters, then returns to 1. Rotation reaches the given angle at 20%, holds it until
     * 80%, and returns to 0 at the end. A null view is ignored.
     */
    public void startShakeByPropertyAnim(View view, float scaleLarger, float scaleSmall, float rotation, long duration) {
        //属性动画
        if (view == null) {
            return;
        }
        //晃动动画，包括放大-》缩小-》恢复正常
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.
                ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.25f, scaleLarger),
                        Keyframe.ofFloat(0.5f, scaleSmall),
                        Keyframe.ofFloat(0.75f, scaleSmall),
                        Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.
                ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.25f, scaleLarger),
                        Keyframe.ofFloat(0.5f, scaleSmall),
                        Keyframe.ofFloat(0.75f, scaleSmall),
                        Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.
                ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.2f, rotation),
                        Keyframe.ofFloat(0.4f, rotation),
                        Keyframe.ofFloat(0.6f, rotation),
                        Keyframe.ofFloat(0.8f, rotation),
                        Keyframe.ofFloat(1f, 0f));

        ObjectAnimator
                .ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotation)
                .setDuration(duration)
                .start();
    }

    int tempCount = 0;

    public void onaddShopCardSuccess() {

    }

    public void onOrderPaySuccess() {
    }

    UserViewModel userViewModel;

    /**
     * The UserViewModel singleton is fetched lazily on first use. The ids are comma-joined, so
     * ["12","34"] becomes "12,34". The order number 0 is taken to mean no order was created, and a
     * SUCCESS status needs no detail page.
     */
    void buyList2(List<String> ids) {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        //加入订单
        userViewModel.addTrainOrder(ModuleEnum.COURSE, "", "", "" + TextUtils.join(",", ids), null, null, "").observe(baseActivity, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                if (addOrderResult == null) {
                    return;
                }
                if (addOrderResult.orderNo == 0) {
                    return;
                }
                if ("SUCCESS".equals(addOrderResult.orderStatus)) {
                    onOrderPaySuccess();
                    return;
                }
                TrainOrder.gotoDetail(ModuleEnum.COURSE.name(), addOrderResult.orderNo, true, null);
            }
        });
    }

}
