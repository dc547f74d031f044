/*
 * Runs the add-to-cart and buy-now flows for the course in courseDetailDTO. getPreBuyInfo loads
 * and caches the first TrainUnitPreBuyInfo. gotoBuy then either asks the user to confirm buying
 * the whole checkCourse list or narrows that list to this course. Buy-now creates an order in
 * buyList2 and then either reloads a TrainCourseInfoActivity host or opens the order detail. The
 * remaining methods animate that host's cart view.
 */
package com.ixrerio.moduletrain;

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
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainUnitPreBuyInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.model.ShoppingCartPre;

import java.util.ArrayList;
import java.util.List;

public class TrainCourseBuyFunc {
    BaseActivity baseActivity;
    long classId;
    VideoInfo courseDetailDTO;

    ArticleViewModel viewModel;

    ConfirmDialog delDialog;
    /**
     * Cached after the first successful load, so later calls skip the request.
     */
    TrainUnitPreBuyInfo trainUnitPreBuyInfo;
    UserViewModel userViewModel;
    int tempCount = 0;

    public TrainCourseBuyFunc(BaseActivity baseActivity, long classId, VideoInfo courseDetailDTO,
                              ArticleViewModel viewModel) {
        this.baseActivity = baseActivity;
        this.classId = classId;
        this.courseDetailDTO = courseDetailDTO;
        this.viewModel = viewModel;
    }

    public void getPreBuyInfo(String event) {
        // With a cached result the flow runs at once; otherwise it waits for the request below.
        if (trainUnitPreBuyInfo != null) {
            gotoBuy(trainUnitPreBuyInfo, event);
            return;
        }

        ArrayList<String> courseTypeList = new ArrayList<>();
        TrainClassViewModel preBuyViewModel = new TrainClassViewModel();
        // A new TrainClassViewModel is created for each request with an empty type list. Its
        // LiveData is observed with the activity's lifecycle.
        preBuyViewModel.getCourseClassInfo_getList(courseTypeList).observe(baseActivity, new Observer<List<TrainUnitPreBuyInfo>>() {
            @Override
            public void onChanged(List<TrainUnitPreBuyInfo> trainUnitPreBuyInfos) {
                if (trainUnitPreBuyInfos == null || trainUnitPreBuyInfos.isEmpty()) {
                    return;
                }

                // Only the first element is used. A null or empty result leaves the cache unset,
                // so the next call requests again.
                trainUnitPreBuyInfo = trainUnitPreBuyInfos.get(0);
                gotoBuy(trainUnitPreBuyInfo, event);
            }
        });

    }

    void gotoBuy(TrainUnitPreBuyInfo preBuyInfo, String event) {
        // When buyAllSwitch is "1", the checkCourse list on preBuyInfo is used as it is once the
        // user confirms. Any other value replaces that list with just this course.
        if ("1".equals(preBuyInfo.buyAllSwitch)) {
            String msg = "";
            // event is compared with the add-to-cart and buy-now labels. Any other string shows
            // the dialog with an empty message, and confirming it does nothing.
            if ("加入购物车".equals(event)) {
                msg = "当前班级的课程需要统一全部购买，是否把全部课程加入购物车？";
            } else if ("立即购买".equals(event)) {
                msg = "当前班级的课程需要统一全部购买，是否需要购买全部课程？";
            }

            delDialog = baseActivity.showConfirmDialog(msg, false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String msg) {
                    if (isOk) {
                        if ("加入购物车".equals(event)) {
                            addList2ShopCart(preBuyInfo.checkCourse);
                        } else if ("立即购买".equals(event)) {
                            buyList2(preBuyInfo.checkCourse);
                        }
                    }

                    return false;
                }
            }, "", "");
        } else {
            // This clears and refills the list on the cached object itself, so later calls start
            // from the single-course list.
            preBuyInfo.checkCourse.clear();
            preBuyInfo.checkCourse.add(courseDetailDTO.id + "");
            if ("加入购物车".equals(event)) {
                addList2ShopCart(preBuyInfo.checkCourse);
            } else if ("立即购买".equals(event)) {
                buyList2(preBuyInfo.checkCourse);
            }
        }
    }

    void addList2ShopCart(List<String> list) {
        tempCount = 1;

        List<ShoppingCartPre> addList = new ArrayList<>();
        // Each id must parse as a long, or Long.parseLong throws NumberFormatException. Each id
        // becomes one unit of goods type 1 for the current circle user.
        for (String courseId : list) {
            ShoppingCartPre scd = new ShoppingCartPre();
            scd.goodsId = Long.parseLong(courseId);
            scd.buyerId = BaseViewModel.getCircleUserID();
            scd.goodsNum = 1;
            scd.goodsType = 1;

            addList.add(scd);
        }

    }

    void buyList2(List<String> courseIds) {
        // Looked up once and reused for later orders.
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        // Ids are joined with commas, so ["12","34"] becomes "12,34".
        userViewModel.addTrainOrder(ModuleEnum.COURSE, "", "", "" + TextUtils.join(",", courseIds),
                null, null, "").observe(baseActivity, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                // A null result or an order number of 0 is treated as no order and ignored.
                if (addOrderResult == null || addOrderResult.orderNo == 0) {
                    return;
                }

                // A SUCCESS status reloads the host directly. Any other status opens the order
                // detail for the COURSE module.
                if ("SUCCESS".equals(addOrderResult.orderStatus)) {
                    onOrderPaySuccess();
                    return;
                }

                TrainOrder.gotoDetail(ModuleEnum.COURSE.name(), addOrderResult.orderNo, true, null);
            }
        });
    }

    public void onaddShopCardSuccess() {
        // Only a TrainCourseInfoActivity host has a cart view to animate; with any other host
        // nothing happens.
        if (baseActivity instanceof TrainCourseInfoActivity) {
            TrainCourseInfoActivity cai = (TrainCourseInfoActivity) baseActivity;
            // With these values the view shrinks to 0.9 at 175 ms, grows to 1.1 at 350 ms, holds
            // until 525 ms and returns to 1 at 700 ms.
            startShakeByPropertyAnim(cai.getAddShopCartView(), 0.9f, 1.1f, 12, 700);
        }
    }

    public void startShakeByPropertyAnim(final View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        if (view == null) return;

        // 组合动画：缩放 + 摇晃
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));

        // All middle rotation keyframes share one angle. The view tilts to it by 20% of the
        // duration, holds until 80%, then returns to 0.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(1f, 0f));

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation);
        animator.setDuration(duration);
        animator.start();
    }

    public void onOrderPaySuccess() {
        if (baseActivity instanceof TrainCourseInfoActivity) {
            TrainCourseInfoActivity cai = (TrainCourseInfoActivity) baseActivity;
            // Reached when a new order reports SUCCESS; the activity reloads through
            // tryLoadData(true).
            cai.tryLoadData(true);
        }
    }

}
