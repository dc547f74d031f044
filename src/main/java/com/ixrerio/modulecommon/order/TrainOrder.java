/*
 * Holds one training-system order as received for the order center, and turns its status codes
 * into the Chinese labels the screens show. The static helpers take plain values, not an instance:
 * they pick the top-level goods, read the class id, choose the detail page to open by order
 * source, and decide whether an order can be deleted. Instances travel between Android components
 * as Parcelables. The write method, the read method and the Parcel constructor must all handle the
 * fields in the same order. The list-adapter item type is 0, which tells orders apart from their
 * items, whose type is 1.
 */
package com.ixrerio.modulecommon.order;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.eventbus.CallBind;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单中心，培训系统订单对象
 */
public class TrainOrder implements MultiItemEntity, Parcelable {

    /** 订单总表ID */
    public Long id;
    /** 订单号 */
    public Long orderNo;
    /** 订单来源 ABLE能力 RECRUIT招才 */
    public String module;
    /** 购买者 */
    public Long buyerId;
    /** 代理商 */
    public Long agentId;
    /** 业务员 */
    public Long salesmanId;
    /** 整单金额 */
    public BigDecimal orderTotalPrice;
    /** 买家在线支付金额 */
    public BigDecimal buyerPayPrice;
    /** 代理商扣款金额 */
    public BigDecimal agentPayPrice;
    /** 支付方式: WECHAT 微信 ALIPAY 支付宝 OFFLINE 线下 */
    public String payType;
    /** 代理商申请状态 applyStatus */
    public String applyStatus;
    /** 订单状态 orderStatus */
    public String orderStatus;
    /** 收获地址ID */
    public Long addressId;
    /** 收货地址 */
    public String addressDesc;
    /** 运单号 */
    public String trackingNumber;
    /** 退款理由 */
    public String refundReason;
    /** 退款拒绝理由 */
    public String rejectReason;
    /** 收货人 */
    public String consignee;
    /** 收货人手机 */
    public String consigneeMobile;
    /** 创建时间 */
    public String gmtCreate;
    /** 订单详情 */
    public List<TrainOrderItem> orderDetailList;
    /** 订单确认信息 */
    public String confirmInfo;
    /**
     * 课程 显示正式班 数据处理需要。
     */
    public String  classType;

    /**
     * 1显示
     */
    public int showPay;
    /**
     * 课程班主任电话
     */
    public String teacherMobile;
    /**
     * Starts as an empty list, so a default-constructed order never has a null pay-type list, and
     * both parcel read paths replace it with a fresh list before filling it.
     */
    public List<PayType> payTypeList = new ArrayList<PayType>();

    /**
     * 获取培训订单的班级id，
     * @param trainOrder
     * @return
     */
    public static   Long getClassId(TrainOrder trainOrder){
        // Takes the related id of the first detail item, so orderDetailList must be non-null and
        // hold at least one item, and that first item is treated as the class.
        return trainOrder.orderDetailList.get(0).aboutId;
    }

    /**
     * 获取订单物品列表，只保留没有父订单项的项
     *
     * @param trainOrderItems
     * @return
     */
    public static List<TrainOrderItem> getGoodsList(List<TrainOrderItem> trainOrderItems) {
        // Always returns a new list, keeping the input order: a null input gives an empty list and
        // null elements are skipped.
        List<TrainOrderItem> orderItems = new ArrayList<>();
        if (null != trainOrderItems) {
            for (TrainOrderItem orderItem : trainOrderItems) {
                if (orderItem == null)
                    continue;
                // An item is top-level when its parent id is null, empty or "0"; for parent ids
                // null, "0" and "12" the first two items are kept and the third is dropped as a
                // child.
                if (TextUtils.isEmpty(orderItem.goodsParentId) || orderItem.goodsParentId.equals("0")) {
                    orderItems.add(orderItem);
                }
            }
        }

        return orderItems;
    }

    /**
     * Opens the order detail page through an ARouter path chosen by module; module must be
     * non-null because equals is called on it. NEW_TASK lets the route start from a non-activity
     * context, and SINGLE_TOP reuses the page if it is already on top.
     */
    public static void gotoDetail(String module, Long orderNo,Boolean payOkFinish, CallBind callBind) {
        if (module.equals(ModuleEnum.ABLE.name())) {
            ARouter.getInstance().build("/train/Train_Order")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withBoolean("payOkFinish", payOkFinish)
                    .withParcelable("callBind", callBind)
                    .withLong("orderNo", orderNo)
                    .navigation();
        } else if (module.equals(ModuleEnum.COURSE.name())) {
            ARouter.getInstance().build("/train/Train_Order")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withBoolean("payOkFinish", payOkFinish)
                    .withParcelable("callBind", callBind)
                    .withLong("orderNo", orderNo)
                    .navigation();
        }else if (module.equals(ModuleEnum.CERTIFICATE.name())) {
            // Certificate orders get their own detail page, but it receives the same four extras
            // as the training page.
            ARouter.getInstance().build("/train/CertificateOrderInfoACTIVITY")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withBoolean("payOkFinish", payOkFinish)
                    .withParcelable("callBind", callBind)
                    .withLong("orderNo", orderNo)
                    .navigation();
        } else if (module.equals(ModuleEnum.RECRUIT.name())) {
            ARouter.getInstance().build("/train/Train_Order")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withBoolean("payOkFinish", payOkFinish)
                    .withParcelable("callBind", callBind)
                    .withLong("orderNo", orderNo)
                    .navigation();
        } else if (module.equals(ModuleEnum.DIPLOMA_FEES_SCHOOL.name()) || module.equals(ModuleEnum.DIPLOMA_FEES_PLATFORM.name())) {
            // Both diploma-fee sources open the payment page with only the order number and the
            // module; payOkFinish and callBind are not passed on.
            ARouter.getInstance().build("/edu/EduPaymentActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withLong("orderNo", orderNo)
                    .withString("module",module)
                    .navigation();
        } else {
            // Any other module, including an unknown one, falls back to the training order page,
            // the same target used for ABLE, COURSE and RECRUIT.
            ARouter.getInstance().build("/train/Train_Order")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withBoolean("payOkFinish", payOkFinish)
                    .withParcelable("callBind", callBind)
                    .withLong("orderNo", orderNo)
                    .navigation();
        }
    }

    /**
     * 获取订单状态
     *
     * @param orderStatus
     * @param userMode    当前模式 "购买者"
     * @return
     */
    public static String getOrderStatusStr(String orderStatus, int isSharePromoteStudent, String userMode) {
        // A null status becomes "" so the equals calls below cannot throw, and "" then reaches the
        // final branch and reads as closed.
        String loOrderStatus = orderStatus == null ? "" : orderStatus;

        // The buyer view prompts the user to pay; every other user mode gets the seller-side
        // wording handled in the else branch.
        if ("购买者".equals(userMode)) {
            // FAIL is tested here along with WAIT, so a failed payment shows the pay-now label
            // rather than the failed label further down.
            if (loOrderStatus.equals("WAIT") || loOrderStatus.equals("FAIL")) {
                return "去支付";
            } else if ("PAYMENT".equals(loOrderStatus)) {
                return "支付中";
            } else if ("SUCCESS".equals(loOrderStatus)) {
                return "已支付";
            } else if ("FAIL".equals(loOrderStatus)) {
                return "支付失败";
            } else if ("CLOSE".equals(loOrderStatus)) {
                return "已关闭";
            } else if ("WANT_REFUND".equals(loOrderStatus)) {
                return "退款中";
            } else if ("REFUNDED_SUCCESS".equals(loOrderStatus)) {
                return "退款通过";
            } else if ("REFUNDED_FAIL".equals(loOrderStatus)) {
                return "退款驳回";
            } else {
                return "已关闭";
            }
        } else {
            if (loOrderStatus.equals("WAIT") || loOrderStatus.equals("FAIL")) {
                return "待支付";
            } else if ("PAYMENT".equals(loOrderStatus)) {
                return "支付中";
            } else if ("SUCCESS".equals(loOrderStatus)) {
                // Only a successful order looks at the distribution flag: for example ("SUCCESS",
                // 1, "x") gives 收益已到账 and ("SUCCESS", 0, "x") gives 收益处理中.
                if (isSharePromoteStudent == 1) {//判断当前订单是否为分销订单
                    return "收益已到账";
                } else {
                    return "收益处理中";
                }
            } else if ("FAIL".equals(loOrderStatus)) {
                return "支付失败";
            } else if ("CLOSE".equals(loOrderStatus)) {
                return "已关闭";
            } else if ("WANT_REFUND".equals(loOrderStatus)) {
                return "退款中";
            } else if ("REFUNDED_SUCCESS".equals(loOrderStatus)) {
                return "退款通过";
            } else if ("REFUNDED_FAIL".equals(loOrderStatus)) {
                return "退款驳回";
            } else {
                // Unrecognised status codes show as closed in both views.
                return "已关闭";
            }
        }
    }

    /**
     * Deletion is allowed for waiting, failed, closed and refund-approved orders; orderStatus must
     * be non-null because equals is called on it directly.
     */
    public static boolean canDel(String orderStatus) {
        if (orderStatus.equals("WAIT") || orderStatus.equals("FAIL")) {
            return true;
        } else if ("CLOSE".equals(orderStatus)) {
            return true;
        } else if ("REFUNDED_SUCCESS".equals(orderStatus)) {
            return true;
        }
        return false;
    }

    /**
     * 前台接口code转描述
     *
     * @param applyStatus
     * @return
     */
    public static String getApplyStatusDesc(String applyStatus) {
        // Tries the value as a numeric code first and, if that fails, falls back to a lookup by
        // key; a null value is replaced by "" before either lookup.
        String loApplyStatus = applyStatus == null ? "" : applyStatus;
        try {
            // A non-numeric value such as "" makes parseInt throw NumberFormatException; the catch
            // logs it and control drops through to the key lookup.
            Integer integer = Integer.parseInt(loApplyStatus);
            if (null != integer) {
                return ApplyStatusEnum.byCode(integer).appLabel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ApplyStatusEnum.byKey(loApplyStatus).appLabel;
    }


    /**
     * Type 0 marks a row as an order header when orders and their items share one multi-type list.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public TrainOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable Long fields use writeValue so a null survives the round trip; the order of these
     * writes is the contract that readFromParcel and the Parcel constructor follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.orderNo);
        dest.writeValue(this.buyerId);
        dest.writeValue(this.agentId);
        dest.writeValue(this.salesmanId);
        dest.writeString(this.module);
        // BigDecimal is not a Parcel primitive, so the three money fields go through Java
        // serialization.
        dest.writeSerializable(this.orderTotalPrice);
        dest.writeSerializable(this.buyerPayPrice);
        dest.writeSerializable(this.agentPayPrice);
        dest.writeString(this.payType);
        dest.writeString(this.applyStatus);
        dest.writeString(this.orderStatus);
        dest.writeValue(this.addressId);
        dest.writeString(this.addressDesc);
        dest.writeString(this.consignee);
        dest.writeString(this.consigneeMobile);
        dest.writeString(this.trackingNumber);
        dest.writeString(this.refundReason);
        dest.writeString(this.rejectReason);
        dest.writeString(this.gmtCreate);
        // Items are written with their own writeToParcel and are read back with
        // TrainOrderItem.CREATOR.
        dest.writeTypedList(this.orderDetailList);
        dest.writeString(this.confirmInfo);
        dest.writeString(this.classType);
        dest.writeInt(this.showPay);
        dest.writeString(this.teacherMobile);
        // The pay types are written as a generic list, so reading them back needs the PayType
        // class loader.
        dest.writeList(this.payTypeList);
    }

    /**
     * Refills an existing instance using the same field order as writeToParcel, so any field that
     * is added or moved must be changed here, in the constructor below and in the writer.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.orderNo = (Long) source.readValue(Long.class.getClassLoader());
        this.buyerId = (Long) source.readValue(Long.class.getClassLoader());
        this.agentId = (Long) source.readValue(Long.class.getClassLoader());
        this.salesmanId = (Long) source.readValue(Long.class.getClassLoader());
        this.module = source.readString();
        this.orderTotalPrice = (BigDecimal) source.readSerializable();
        this.buyerPayPrice = (BigDecimal) source.readSerializable();
        this.agentPayPrice = (BigDecimal) source.readSerializable();
        this.payType = source.readString();
        this.applyStatus = source.readString();
        this.orderStatus = source.readString();
        this.addressId = (Long) source.readValue(Long.class.getClassLoader());
        this.addressDesc = source.readString();
        this.consignee = source.readString();
        this.consigneeMobile = source.readString();
        this.trackingNumber = source.readString();
        this.refundReason = source.readString();
        this.rejectReason = source.readString();
        this.gmtCreate = source.readString();
        this.orderDetailList = source.createTypedArrayList(TrainOrderItem.CREATOR);
        this.confirmInfo = source.readString();
        this.classType = source.readString();
        this.showPay = source.readInt();
        this.teacherMobile = source.readString();
        // A new list is created because readList appends into the list it is given rather than
        // replacing its contents.
        this.payTypeList = new ArrayList<PayType>();
        source.readList(this.payTypeList, PayType.class.getClassLoader());
    }

    /**
     * Used by CREATOR to build a new order from a parcel; it repeats readFromParcel step for step.
     */
    protected TrainOrder(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.orderNo = (Long) in.readValue(Long.class.getClassLoader());
        this.buyerId = (Long) in.readValue(Long.class.getClassLoader());
        this.agentId = (Long) in.readValue(Long.class.getClassLoader());
        this.salesmanId = (Long) in.readValue(Long.class.getClassLoader());
        this.module = in.readString();
        this.orderTotalPrice = (BigDecimal) in.readSerializable();
        this.buyerPayPrice = (BigDecimal) in.readSerializable();
        this.agentPayPrice = (BigDecimal) in.readSerializable();
        this.payType = in.readString();
        this.applyStatus = in.readString();
        this.orderStatus = in.readString();
        this.addressId = (Long) in.readValue(Long.class.getClassLoader());
        this.addressDesc = in.readString();
        this.consignee = in.readString();
        this.consigneeMobile = in.readString();
        this.trackingNumber = in.readString();
        this.refundReason = in.readString();
        this.rejectReason = in.readString();
        this.gmtCreate = in.readString();
        this.orderDetailList = in.createTypedArrayList(TrainOrderItem.CREATOR);
        this.confirmInfo = in.readString();
        this.classType = in.readString();
        this.showPay = in.readInt();
        this.teacherMobile = in.readString();
        this.payTypeList = new ArrayList<PayType>();
        in.readList(this.payTypeList, PayType.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild orders and order arrays from a Parcel, for example when one is
     * passed as an intent or route extra.
     */
    public static final Creator<TrainOrder> CREATOR = new Creator<TrainOrder>() {
        @Override
        public TrainOrder createFromParcel(Parcel source) {
            return new TrainOrder(source);
        }

        @Override
        public TrainOrder[] newArray(int size) {
            return new TrainOrder[size];
        }
    };
}
