/*
 * Handles the add-to-cart and buy-now actions of the video page. tryAddShopCartOrBuyAtOnce fetches
 * the class's pre-buy info once and caches it. gotoBuy then decides whether the whole checked
 * course list must be bought, which needs user confirmation, or only the current course.
 * addList2ShopCart posts cart entries and shakes the cart button on success. buyList2 creates an
 * order and either reloads the page or opens the order detail. The event argument must equal one
 * of the two Chinese action strings; any other value leads to no cart or order call.
 */
package com.ixrerio.moduletrain.func;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.train.TrainUnitPreBuyInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.model.ShoppingCartPre;

import java.util.ArrayList;
import java.util.List;

public class VideoPageBuyFunc extends VideoPageBaseFunc{

    ConfirmDialog delDialog;
    TrainUnitPreBuyInfo trainUnitPreBuyInfo;

    UserViewModel userViewModel;
    public VideoPageBuyFunc(TrainCourseInfoActivity baseActivity, long classId, CourseDetailDTO courseDetailDTO) {
        super(baseActivity, classId, courseDetailDTO);
    }



    /**
     * The first call requests pre-buy info for the course's class id; later calls reuse the cached
     * trainUnitPreBuyInfo and skip the request. A null or empty result does nothing.
     */
    public void tryAddShopCartOrBuyAtOnce(final String event){
        if(trainUnitPreBuyInfo!=null ){
            gotoBuy(trainUnitPreBuyInfo,event);
            return;
        }
        List<String> courseIds = new ArrayList<>();
        courseIds.add(""+courseDetailDTO.classId);
        this.trainClassViewModel.getCourseClassInfo_getList(courseIds).observe(baseActivity, new Observer<List<TrainUnitPreBuyInfo>>() {
            @Override
            public void onChanged(List<TrainUnitPreBuyInfo> trainUnitPreBuyInfos) {
                if(trainUnitPreBuyInfos==null || trainUnitPreBuyInfos.isEmpty()){
                    return;
                }
                // Only one class id was requested, so only the first entry is used and cached for
                // later calls.
                trainUnitPreBuyInfo = trainUnitPreBuyInfos.get(0);
                gotoBuy(trainUnitPreBuyInfo,event);
            }
        });
    }

    void gotoBuy(TrainUnitPreBuyInfo trainUnitPreBuyInfo,final String event){
        // When buyAllSwitch is "1", the user must confirm buying the full checkCourse list;
        // cancelling does nothing.
        if("1".equals(trainUnitPreBuyInfo.buyAllSwitch)){
//  课程必须全部购买
            String msg="";
            if("加入购物车".equals(event)){
                msg="当前班级的课程需要统一全部购买，是否把全部课程加入购物车？";
            }else if("立即购买".equals(event)){
                msg="当前班级的课程需要统一全部购买，是否需要购买全部课程？";
            }
            delDialog=this.baseActivity.showConfirmDialog(msg, false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isConfirm, String s) {
                    if(isConfirm){
                        if("加入购物车".equals(event)){
                            addList2ShopCart(trainUnitPreBuyInfo.checkCourse);
                        }else if("立即购买".equals(event)){
                            buyList2(trainUnitPreBuyInfo.checkCourse);
                        }
                    }
                    return false;
                }
            },"","");
        }else{
//  无需全部购买，将当前课程清单更换为本课程
            trainUnitPreBuyInfo.checkCourse.clear();
            // After the clear, the cached checkCourse holds only this course's id, for example
            // ["42"] for course 42, and later calls in this branch replace it the same way.
            trainUnitPreBuyInfo.checkCourse.add(""+courseDetailDTO.id);
            if("加入购物车".equals(event)){
                addList2ShopCart(trainUnitPreBuyInfo.checkCourse);
            }else if("立即购买".equals(event)){
                buyList2(trainUnitPreBuyInfo.checkCourse);
            }
        }
    }
    int tempCount=0;
    /**
     * Each id becomes one cart entry with quantity 1, goods type 1, the current circle user as
     * buyer and the course's class id. For example, ["11","12"] gives two entries. An id that is
     * not numeric makes Long.parseLong throw.
     */
    void addList2ShopCart(List<String> list){
        tempCount=1;

        List<ShoppingCartPre> buyList= new ArrayList<>();
        ShoppingCartPre bean=null;
        for(String cid : list){
            bean=new ShoppingCartPre();
            bean.goodsId=Long.parseLong(cid);
            bean.buyerId=BaseViewModel.getCircleUserID();
            bean.goodsNum=1;
            bean.goodsType=1;
            bean.classId=courseDetailDTO.classId;
            buyList.add(bean);
        }
        this.trainCourseInfoViewModel.addShopCart(buyList).observe(baseActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result triggers the cart-button shake; false gives no feedback here.
                if(aBoolean){
                    onaddShopCardSuccess();
                }
            }
        });
    }

    /**
     * The user view model is fetched lazily on the first purchase and then reused. The ids are
     * sent as one comma-joined string, for example ["11","12"] becomes "11,12".
     */
    void buyList2(List<String> list){
        if(userViewModel==null){
            userViewModel=UserViewModel.getInstance();
        }
        userViewModel.addTrainOrder(ModuleEnum.COURSE,""+courseDetailDTO.classId,"",""+ TextUtils.join(",",list),null,null,"").observe(baseActivity, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                // A missing result or order number 0 is treated as no order created and ignored.
                if(addOrderResult==null || addOrderResult.orderNo==0){
                    return;
                }
                // A SUCCESS status reloads the page. Any other status opens the detail page for
                // that order number so it can be handled there.
                if("SUCCESS".equals(addOrderResult.orderStatus)){
                    onOrderPaySuccess();
                }else{
                    TrainOrder.gotoDetail( ModuleEnum.COURSE.name(),addOrderResult.orderNo,true,null);
                }
            }
        });
    }

    public void onaddShopCardSuccess(){
        if(baseActivity instanceof TrainCourseInfoActivity){
            // Shakes the cart view with scale 0.90 to 1.10, a 12 degree tilt and a 700 ms
            // duration.
            this.startShakeByPropertyAnim(baseActivity.getAddShopCartView(),0.90f,1.10f,12f,700);
        }
    }

    public void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long durationTimeL) {

        if (view == null) {
            return;
        }
        // Scale goes from 1 to scaleSmall at 25%, reaches scaleLarge at 50%, holds it to 75% and
        // returns to 1. With 700 ms that is 175, 350, 525 and 700 ms. Rotation reaches
        // shakeDegrees at 20%, holds it through 80% and returns to 0 at the end.
        ObjectAnimator oscillation = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge),
                        Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge),
                        Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(.2f, shakeDegrees),
                        Keyframe.ofFloat(.4f, shakeDegrees),
                        Keyframe.ofFloat(.6f, shakeDegrees),
                        Keyframe.ofFloat(.8f, shakeDegrees),
                        Keyframe.ofFloat(1f, 0f)));
        oscillation.setDuration(durationTimeL);
        oscillation.start();
    }


    public void onOrderPaySuccess(){
        if(baseActivity instanceof TrainCourseInfoActivity){
            // Reloads the page data with the true flag so it reflects the completed order.
            this.baseActivity.tryLoadData(true);
        }
    }

}
