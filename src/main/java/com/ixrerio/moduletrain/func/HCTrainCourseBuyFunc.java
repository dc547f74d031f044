/*
 * Handles the add-to-cart and buy-now actions for a course that belongs to a class. getPreBuyInfo
 * fetches the class's pre-buy info once and caches it, then hands it to gotoBuy. gotoBuy either
 * asks the user to take the whole class's course list or narrows the list to the current course.
 * The chosen list then goes to addList2ShopCart, which builds cart entries, or to buyList2, which
 * creates an order. Every server reply is observed through LiveData with the activity as lifecycle
 * owner. An event string that matches neither label leads to no action.
 */
package com.ixrerio.moduletrain.func;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainUnitPreBuyInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.moduletrain.activity.HCWebActivity;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.model.ShoppingCartPre;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class HCTrainCourseBuyFunc {

    int tempCount = 0;
    UserViewModel userViewModel;
    /**
     * Holds the confirmation dialog returned by the most recent buy-all prompt.
     */
    ConfirmDialog delDialog;
    HCWebActivity trainCourseInfoActivity;
    CourseDetailDTO courseDetailDTO;
    TrainCourseInfoViewModel viewModel;
    /**
     * Cached after the first non-empty fetch and reused by later calls. Changes that gotoBuy makes
     * to its checkCourse list therefore persist between calls.
     */
    TrainUnitPreBuyInfo trainUnitPreBuyInfo;

    public HCTrainCourseBuyFunc(HCWebActivity trainCourseInfoActivity,
                                CourseDetailDTO courseDetailDTO,
                                TrainCourseInfoViewModel viewModel) {
        this.trainCourseInfoActivity = trainCourseInfoActivity;
        this.courseDetailDTO = courseDetailDTO;
        this.viewModel = viewModel;

    }

    /**
     * event is compared against the exact labels "加入购物车" (add to cart) and "立即购买" (buy now).
     */
    public void getPreBuyInfo(String event) {
        if (trainUnitPreBuyInfo != null) {
            gotoBuy(trainUnitPreBuyInfo,event);
            return;
        }
        List<String> classIds = new ArrayList<>();
            // The class id is sent as a one-element list of strings.
            classIds.add(courseDetailDTO.classId+"");
            TrainClassViewModel trainClassViewModel = new TrainClassViewModel();
            trainClassViewModel.getCourseClassInfo_getList(classIds).observe(trainCourseInfoActivity, new Observer<List<TrainUnitPreBuyInfo>>() {
                @Override
                public void onChanged(List<TrainUnitPreBuyInfo> trainUnitPreBuyInfo) {
                    // A null or empty list is ignored.
                    if (trainUnitPreBuyInfo == null || trainUnitPreBuyInfo.isEmpty()) return;
                    // Only one class id is requested, so only the first element is used.
                    HCTrainCourseBuyFunc.this.trainUnitPreBuyInfo = trainUnitPreBuyInfo.get(0);
                    gotoBuy(HCTrainCourseBuyFunc.this.trainUnitPreBuyInfo,event);
                }
            });
    }

    void gotoBuy(TrainUnitPreBuyInfo trainUnitPreBuyInfo,String event) {
        // buyAllSwitch "1" means the class's courses must be bought together, so the user is asked
        // to confirm the whole checkCourse list. If event matches neither label, the message stays
        // empty and confirming does nothing.
        if ("1".equals(trainUnitPreBuyInfo.buyAllSwitch)) {
            String message_showcp = "";
            if ("加入购物车".equals(event)) {
                message_showcp = "当前班级的课程需要统一全部购买，是否把全部课程加入购物车？";
            } else if ("立即购买".equals(event)) {
                message_showcp = "当前班级的课程需要统一全部购买，是否需要购买全部课程？";
            }
            delDialog = trainCourseInfoActivity
                    .showConfirmDialog(message_showcp, false,
                            new ComCallBack<String>() {
                                @Override
                                public boolean onComBackForResult(boolean success, String data) {
                                    // Declining the prompt leaves the cart and orders untouched.
                                    if (success) {
                                        if ("加入购物车".equals(event)) {
                                            addList2ShopCart(trainUnitPreBuyInfo.checkCourse);
                                        } else if ("立即购买".equals(event)) {
                                            buyList2(trainUnitPreBuyInfo.checkCourse);
                                        }
                                    }
                                    return false;
                                }
                            }, "", "");
        } else {
            // The cached list is reused but cut down to the current course, e.g. course id 42
            // gives ["42"].
            trainUnitPreBuyInfo.checkCourse.clear();
            trainUnitPreBuyInfo.checkCourse.add(courseDetailDTO.id+"");
            if ("加入购物车".equals(event)) {
                addList2ShopCart(trainUnitPreBuyInfo.checkCourse);
            } else if ("立即购买".equals(event)) {
                buyList2(trainUnitPreBuyInfo.checkCourse);
            }
        }
    }

    /**
     * Builds one ShoppingCartPre per course id, each with quantity 1, goods type 1, the current
     * user as buyer and this course's classId. Long.parseLong throws NumberFormatException on a
     * non-numeric id, and nothing here catches it.
     */
    void addList2ShopCart(List<String> checkCourse) {
        tempCount = 1;
        List<ShoppingCartPre> shoppingCartPres = new ArrayList<>();
        for (String courseId : checkCourse) {
            ShoppingCartPre shoppingCartPre = new ShoppingCartPre();
            shoppingCartPre.goodsId = Long.parseLong(courseId);
            shoppingCartPre.buyerId = BaseViewModel.getCircleUserID();
            shoppingCartPre.goodsNum = 1;//固定值
            shoppingCartPre.goodsType = 1;
            shoppingCartPre.classId = courseDetailDTO.classId;
            shoppingCartPres.add(shoppingCartPre);
        }
        viewModel.addShopCart(shoppingCartPres).observe(trainCourseInfoActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On a true reply the activity plays its shake animation as feedback.
                if (aBoolean) {
                    trainCourseInfoActivity.startShakeByPropertyAnim(0.9f, 1.1f, 12, 700);
                }
            }
        });
    }

    /**
     * The course ids are joined with commas, e.g. ["3","7"] becomes "3,7", and sent together with
     * the class id. The UserViewModel is fetched lazily on the first purchase.
     */
    void buyList2(List<String> checkCourse) {
        if (userViewModel == null) userViewModel = UserViewModel.getInstance();
        userViewModel.addTrainOrder(ModuleEnum.COURSE, courseDetailDTO.classId + "", "", TextUtils.join(",", checkCourse), null, null, "").observe(trainCourseInfoActivity, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                // A null result or order number 0 means no order was created, so nothing is shown.
                if (addOrderResult == null || addOrderResult.orderNo == 0)
                    return;

                // A status of "SUCCESS" goes straight to the activity's pay-success handling
                // instead of the order detail page.
                if ("SUCCESS".equals(addOrderResult.orderStatus)) {
                    trainCourseInfoActivity.onOrderPaySuccess();
                    return;
                }

                // Any other status opens the detail page for the new order number.
                TrainOrder.gotoDetail(ModuleEnum.COURSE.name()
                        , addOrderResult.orderNo
                        , true, null);
            }
        });
    }


}
