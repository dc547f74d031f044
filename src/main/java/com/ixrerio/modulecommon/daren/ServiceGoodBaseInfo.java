/*
 * Holds one service listing together with its store's details, and offers static helpers that turn
 * those raw fields into display values. initServiceGoodInfo rebuilds the xCover image list from
 * the main and extra photo strings, and the label helpers parse useLabel as JSON. The on-call
 * price helpers look up serviceType in the form dictionary and write type and price text into the
 * given TextViews. Instances pass between Android components through Parcelable, where
 * writeToParcel, readFromParcel and the Parcel constructor must keep one field order. Equality and
 * hashing rest on id alone.
 */
package com.ixrerio.modulecommon.daren;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fields are public and unchecked; the static helpers read them directly, and some write back into
 * the instance, such as xCover and a null onCallPrice.
 */
public class ServiceGoodBaseInfo implements Parcelable {

    //ID
    public String id;
    //店铺ID
    public Long storeId;
    //店铺主人ID
    public Long shopkeeperId;
    //店铺主人昵称
    public String nickName;
    //头像
    public String avatar;

    //服务标准
    public String serviceStandard;
    //服务名称
    public String serviceName;
    //使用荣誉,1,4,5
    public String useHonor;
    //使用标签,1,4,5
    public String useLabel;
    //费用
    public Float servicePrice;

    //一级分类
    public Long serviceClassFirstId;
    //二级分类
    public Long serviceClassSecondId;
    //三级分类ID
    public Long serviceClassThirdId;

    //一级分类text
    public String serviceClassFirstText;
    //二级分类text
    public String serviceClassSecondText;
    //三级分类text
    public String serviceClassThirdText;

    //服务地址
    public String serviceAddress;
    //服务地址
    public String serviceAddress_area;
    //服务地址
    public String serviceAddress_other;
    //上门价格
    public Float onCallPrice;
    //商品主要图片
    public String servicePhotoMain;
    //其他图片
    public String servicePhotoOther;

    //服务封面地址
    public List<String> xCover = new ArrayList<>();


    /**
     * getServiceTypeDict compares this with dictionary values to pick the service form, and the
     * form's label decides whether on-call pricing applies.
     */
    public String serviceType;


    //开通服务需要支付的金额,单位元
    public Float openServiceNeedPay;

    //服务的状态
    public String serviceStatus;

    //店铺类别
    public String storeType;
    //店铺名称
    public String storeName;

    public String storePhone;

    //店铺封面
    public String storePhotoMain;
    //店铺备用图片
    public String storePhotoOther;
    //	店铺近期公告
    public String storeAnnouncement;


    //综合评分
    public BigDecimal storeScore;
    //评分次数
    public Long howManyScore;
    //咨询次数
    public Long howManyAsk;


    //服务的地区选择
    public String locality;
    //门店地址
    public String storeAddress;
    //门店当前状态
    public String storeStatus;
    //暂停营业开始时间
    public String suspendBegin;
    //暂停营业结束时间
    public String suspendEnd;
    //被封禁过期时间
    public String closeOverTime;


    //评论列表
    public List<DRServiceCommentP> commentList;
    //经度
    public BigDecimal longitude;
    //纬度
    public BigDecimal latitude;

    //是否强制显示警告
    public int forceShowWSJWarn = 0;

    /**
     * Builds a new list on each call, so callers can modify it without affecting later calls. The
     * first entry has an empty key and is the only one passed true; the other four pair an
     * order-by expression on price or store score with its ascending or descending label.
     */
    public static List<DictData> getSortList() {
        List<DictData> list = new ArrayList<>();
        list.add(DictData.newItem("", "综合排序", true));
        list.add(DictData.newItem("a.service_price asc", "价格升序", false));
        list.add(DictData.newItem("a.service_price desc", "价格降序", false));
        list.add(DictData.newItem("b.store_score asc", "评分升序", false));
        list.add(DictData.newItem("b.store_score desc", "评分降序", false));
        return list;
    }


    /**
     * Run this after the photo fields are filled and before xCover is shown; it replaces xCover
     * rather than appending to it. Example: servicePhotoMain "m.jpg" and servicePhotoOther
     * "a.jpg,b.jpg" give [m.jpg, a.jpg, b.jpg]. With both fields empty the list is empty. A null
     * argument throws.
     */
    public static void initServiceGoodInfo(ServiceGoodBaseInfo goodBaseInfo) {
        goodBaseInfo.xCover = new ArrayList<>();
        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(goodBaseInfo.servicePhotoMain)) {
            list.add(goodBaseInfo.servicePhotoMain);
        }

        if (!TextUtils.isEmpty(goodBaseInfo.servicePhotoOther)) {
            // String.split keeps inner empty pieces, so "a.jpg,,b.jpg" adds an empty entry between
            // the two names, while trailing commas add nothing.
            String[] split = goodBaseInfo.servicePhotoOther.split(",");
            for (String imgs : split) {
                list.add(imgs);
            }
        }

        goodBaseInfo.xCover = list;
    }

    /**
     * Ownership is judged only by shopkeeperId through UserInfo.isMySelf; a null info always gives
     * false.
     */
    public static boolean isMine(ServiceGoodBaseInfo baseInfo) {
        if (baseInfo == null) {
            return false;
        }

        if (UserInfo.isMySelf(baseInfo.shopkeeperId)) {
            return true;
        }

        return false;
    }


    /**
     * True when forceShowWSJWarn is 1, or when serviceStatus names a newly created or approved
     * service. A null info, any other status, or an unknown or null status key gives false.
     */
    public static boolean showWSJWarn(ServiceGoodBaseInfo goodBaseInfo) {
        if (goodBaseInfo == null) {
            return false;
        }

        if (goodBaseInfo.forceShowWSJWarn == 1) {
            return true;
        }

        // byKey matches the enum's key string, so serviceStatus must hold the constant's full
        // name, such as SERVICE_STATUS_CREATE, not its numeric code.
        ServiceStatusEnum statusEnum = ServiceStatusEnum.byKey(goodBaseInfo.serviceStatus);
        if (statusEnum == ServiceStatusEnum.SERVICE_STATUS_CREATE
                || statusEnum == ServiceStatusEnum.SERVICE_STATUS_AUTH_SUCCESS) {
            return true;
        }

        return false;
    }

    /**
     * Example: labels with the texts "A" and "B" give "A,B"; no labels give the empty string.
     */
    public static String getUseLabelText(ServiceGoodBaseInfo serviceGoodBaseInfo) {
        List<DRLabel> labels = getUseLabelItems(serviceGoodBaseInfo);
        List<String> textList = new ArrayList<>();
        for (DRLabel label : labels) {
            textList.add(label.labelText);
        }

        return TextUtils.join(",", textList);
    }

    /**
     * Never returns null, because a null parse result becomes an empty list, so callers can
     * iterate directly. The argument itself must not be null.
     */
    public static List<DRLabel> getUseLabelItems(ServiceGoodBaseInfo serviceGoodBaseInfo) {
        List<DRLabel> labels = new ArrayList<>();
        // useLabel is parsed as a JSON array of DRLabel objects; the list created on the line
        // above is always replaced here.
        labels = GsonUtils.parseArray(serviceGoodBaseInfo.useLabel, DRLabel.class);
        if (labels == null) {
            labels = new ArrayList<>();
        }
        return labels;
    }


    /**
     * Looks serviceType up among the forms from DarenViewModel.getAllForms through
     * DictData.getByValue. A null info returns null without reading the dictionary. Both on-call
     * helpers below depend on this result.
     */
    public static DictData getServiceTypeDict(ServiceGoodBaseInfo serviceGoodBaseInfo) {
        if (serviceGoodBaseInfo == null) {
            return null;
        }

        List<DictData> dicts = DarenViewModel.getAllForms();
        DictData selectDict = DictData.getByValue(dicts, serviceGoodBaseInfo.serviceType);

        return selectDict;
    }

    /**
     * Display variant for the info page. It returns true only when the matched form label is 上门服务
     * or 同城上门, and it fills the two views along the way; either view may be null. When no form
     * matches, both views are cleared. When a form is found, the type view always shows its label.
     */
    public static boolean isOnCallPriceAbleOnInfoPage(ServiceGoodBaseInfo serviceGoodBaseInfo,
                                                      TextView textServiceType,
                                                      TextView textServiceTypePrice) {

        if (serviceGoodBaseInfo == null) {
            return false;
        }

        DictData selectDict = getServiceTypeDict(serviceGoodBaseInfo);

        if (selectDict == null) {
            if (textServiceType != null) {
                textServiceType.setText("");
            }

            if (textServiceTypePrice != null) {
                textServiceTypePrice.setText("");
            }

            return false;
        }

        // Writes 0 back into the object so the BigDecimal conversions below never receive null;
        // the caller's instance keeps this change.
        if (serviceGoodBaseInfo.onCallPrice == null) {
            serviceGoodBaseInfo.onCallPrice = 0f;
        }


        if (textServiceType != null) {
            textServiceType.setText(selectDict.dictLabel);
        }

        // Any other form ends here with an empty price and false. The labels are compared as exact
        // strings, so renaming them in the dictionary changes the result.
        if (!selectDict.dictLabel.equals("上门服务") && !selectDict.dictLabel.equals("同城上门")) {
            if (textServiceTypePrice != null) {
                textServiceTypePrice.setText("");
            }
            return false;
        }

        if (textServiceTypePrice != null) {
            // new BigDecimal(float) takes the float's exact binary value. Prices under 0.1,
            // including the defaulted 0, show as empty while the method still returns true.
            // Example: 0.05 shows nothing, and 2.5 shows a price.
            if (new BigDecimal(serviceGoodBaseInfo.onCallPrice).floatValue() < 0.1) {
                textServiceTypePrice.setText("");
            } else {
                // 上门服务 is priced per kilometre, so its text ends in 元/公里; 同城上门 is a flat fee, so
                // its text ends in 元.
                if (selectDict.dictLabel.equals("上门服务")) {
                    textServiceTypePrice.setText(ComUtil.getPriceStrNoTrailingZeros(new BigDecimal(serviceGoodBaseInfo.onCallPrice)) + "元/公里");
                } else {
                    textServiceTypePrice.setText(ComUtil.getPriceStrNoTrailingZeros(new BigDecimal(serviceGoodBaseInfo.onCallPrice)) + "元");
                }
            }
        }

        return true;
    }

    /**
     * Edit-form variant with the same matching and return value as isOnCallPriceAbleOnInfoPage. It
     * also sets a caption view that states the unit. When no form matches, all three views are
     * cleared; for a form that is not on-call, only the price view is cleared and the caption
     * keeps its previous text.
     */
    public static boolean isOnCallPriceAble(ServiceGoodBaseInfo serviceGoodBaseInfo,
                                            TextView textServiceType,
                                            TextView textServiceTypePrice,
                                            TextView labelServiceTypePrice) {

        if (serviceGoodBaseInfo == null) {
            return false;
        }

        DictData selectDict = getServiceTypeDict(serviceGoodBaseInfo);

        if (selectDict == null) {
            if (textServiceType != null) {
                textServiceType.setText("");
            }

            if (textServiceTypePrice != null) {
                textServiceTypePrice.setText("");
            }

            if (labelServiceTypePrice != null) {
                labelServiceTypePrice.setText("");
            }

            return false;
        }

        if (serviceGoodBaseInfo.onCallPrice == null) {
            serviceGoodBaseInfo.onCallPrice = 0f;
        }


        if (textServiceType != null) {
            textServiceType.setText(selectDict.dictLabel);
        }

        if (!selectDict.dictLabel.equals("上门服务") && !selectDict.dictLabel.equals("同城上门")) {
            if (textServiceTypePrice != null) {
                textServiceTypePrice.setText("");
            }
            return false;
        }

        if (selectDict.dictLabel.equals("上门服务")) {
            if (labelServiceTypePrice != null) {
                labelServiceTypePrice.setText("上门服务费用（单位为：多少元/公里）");
            }
        } else {
            if (labelServiceTypePrice != null) {
                labelServiceTypePrice.setText("同城上门费用（单位为：多少元）");
            }
        }

        //不管是不是有效的都显示出来
        if (textServiceTypePrice != null) {
            // Formats with getPriceStr instead of getPriceStrNoTrailingZeros, and this path has no
            // 0.1 cut-off, so a zero price is shown.
            textServiceTypePrice.setText(ComUtil.getPriceStr(new BigDecimal(serviceGoodBaseInfo.onCallPrice)));
        }

        return true;
    }

    /**
     * Two objects are equal when their ids are equal, even if every other field differs; two null
     * ids also count as equal. Because of instanceof, subclass instances can equal base instances
     * that share the same id.
     */
    @Override
    public boolean equals(Object o) {
        //自身判断,
        if (this == o) {
            return true;
        }
        //是否为null和是否为同一个类中进行判断,
        if (!(o instanceof ServiceGoodBaseInfo)) {
            return false;
        }
        //强制转换 比较实体类中的值
        ServiceGoodBaseInfo info = (ServiceGoodBaseInfo) o;
        //按id比较
        return Objects.equals(id, info.id);
    }

    /**
     * Hashes id alone to stay consistent with equals. Changing id after the object is stored in a
     * HashSet or used as a HashMap key makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }


    public static final Creator<ServiceGoodBaseInfo> CREATOR = new Creator<ServiceGoodBaseInfo>() {
        @Override
        public ServiceGoodBaseInfo createFromParcel(Parcel source) {
            // Always builds a base ServiceGoodBaseInfo, so anything unparcelled through this
            // creator comes back as the base type.
            return new ServiceGoodBaseInfo(source);
        }

        @Override
        public ServiceGoodBaseInfo[] newArray(int size) {
            return new ServiceGoodBaseInfo[size];
        }
    };

    /**
     * No file descriptors are written, so the flag mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed numbers go through writeValue so that null survives the round trip; storeScore uses
     * writeSerializable, and forceShowWSJWarn is written as a raw int. serviceStatus, commentList,
     * longitude and latitude are not written, so they arrive as null on the other side. Any field
     * added or moved here must change at the same position in readFromParcel and the Parcel
     * constructor, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeValue(this.storeId);
        dest.writeValue(this.shopkeeperId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.serviceStandard);
        dest.writeString(this.serviceName);
        dest.writeString(this.useHonor);
        dest.writeString(this.useLabel);
        dest.writeValue(this.servicePrice);
        dest.writeValue(this.serviceClassFirstId);
        dest.writeValue(this.serviceClassSecondId);
        dest.writeValue(this.serviceClassThirdId);
        dest.writeString(this.serviceClassFirstText);
        dest.writeString(this.serviceClassSecondText);
        dest.writeString(this.serviceClassThirdText);
        dest.writeString(this.serviceAddress);
        dest.writeString(this.serviceAddress_area);
        dest.writeString(this.serviceAddress_other);
        dest.writeValue(this.onCallPrice);
        dest.writeString(this.servicePhotoMain);
        dest.writeString(this.servicePhotoOther);
        dest.writeStringList(this.xCover);
        dest.writeString(this.serviceType);
        dest.writeValue(this.openServiceNeedPay);
        dest.writeString(this.storeType);
        dest.writeString(this.storeName);
        dest.writeString(this.storePhone);
        dest.writeString(this.storePhotoMain);
        dest.writeString(this.storePhotoOther);
        dest.writeString(this.storeAnnouncement);
        dest.writeSerializable(this.storeScore);
        dest.writeValue(this.howManyScore);
        dest.writeValue(this.howManyAsk);
        dest.writeString(this.locality);
        dest.writeString(this.storeAddress);
        dest.writeString(this.storeStatus);
        dest.writeString(this.suspendBegin);
        dest.writeString(this.suspendEnd);
        dest.writeString(this.closeOverTime);
        dest.writeInt(this.forceShowWSJWarn);
    }

    /**
     * Reads in the same order as the Parcel constructor, so an existing instance can be refilled
     * instead of a new one being created.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.storeId = (Long) source.readValue(Long.class.getClassLoader());
        this.shopkeeperId = (Long) source.readValue(Long.class.getClassLoader());
        this.nickName = source.readString();
        this.avatar = source.readString();
        this.serviceStandard = source.readString();
        this.serviceName = source.readString();
        this.useHonor = source.readString();
        this.useLabel = source.readString();
        this.servicePrice = (Float) source.readValue(Float.class.getClassLoader());
        this.serviceClassFirstId = (Long) source.readValue(Long.class.getClassLoader());
        this.serviceClassSecondId = (Long) source.readValue(Long.class.getClassLoader());
        this.serviceClassThirdId = (Long) source.readValue(Long.class.getClassLoader());
        this.serviceClassFirstText = source.readString();
        this.serviceClassSecondText = source.readString();
        this.serviceClassThirdText = source.readString();
        this.serviceAddress = source.readString();
        this.serviceAddress_area = source.readString();
        this.serviceAddress_other = source.readString();
        this.onCallPrice = (Float) source.readValue(Float.class.getClassLoader());
        this.servicePhotoMain = source.readString();
        this.servicePhotoOther = source.readString();
        this.xCover = source.createStringArrayList();
        this.serviceType = source.readString();
        this.openServiceNeedPay = (Float) source.readValue(Float.class.getClassLoader());
        this.storeType = source.readString();
        this.storeName = source.readString();
        this.storePhone = source.readString();
        this.storePhotoMain = source.readString();
        this.storePhotoOther = source.readString();
        this.storeAnnouncement = source.readString();
        this.storeScore = (BigDecimal) source.readSerializable();
        this.howManyScore = (Long) source.readValue(Long.class.getClassLoader());
        this.howManyAsk = (Long) source.readValue(Long.class.getClassLoader());
        this.locality = source.readString();
        this.storeAddress = source.readString();
        this.storeStatus = source.readString();
        this.suspendBegin = source.readString();
        this.suspendEnd = source.readString();
        this.closeOverTime = source.readString();
        this.forceShowWSJWarn = source.readInt();
    }

    public ServiceGoodBaseInfo() {
    }

    /**
     * Protected so subclasses can reuse it; the read sequence must mirror writeToParcel exactly.
     * xCover comes from the written list, not from the photo strings.
     */
    protected ServiceGoodBaseInfo(Parcel in) {
        this.id = in.readString();
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopkeeperId = (Long) in.readValue(Long.class.getClassLoader());
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.serviceStandard = in.readString();
        this.serviceName = in.readString();
        this.useHonor = in.readString();
        this.useLabel = in.readString();
        this.servicePrice = (Float) in.readValue(Float.class.getClassLoader());
        this.serviceClassFirstId = (Long) in.readValue(Long.class.getClassLoader());
        this.serviceClassSecondId = (Long) in.readValue(Long.class.getClassLoader());
        this.serviceClassThirdId = (Long) in.readValue(Long.class.getClassLoader());
        this.serviceClassFirstText = in.readString();
        this.serviceClassSecondText = in.readString();
        this.serviceClassThirdText = in.readString();
        this.serviceAddress = in.readString();
        this.serviceAddress_area = in.readString();
        this.serviceAddress_other = in.readString();
        this.onCallPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.servicePhotoMain = in.readString();
        this.servicePhotoOther = in.readString();
        this.xCover = in.createStringArrayList();
        this.serviceType = in.readString();
        this.openServiceNeedPay = (Float) in.readValue(Float.class.getClassLoader());
        this.storeType = in.readString();
        this.storeName = in.readString();
        this.storePhone = in.readString();
        this.storePhotoMain = in.readString();
        this.storePhotoOther = in.readString();
        this.storeAnnouncement = in.readString();
        this.storeScore = (BigDecimal) in.readSerializable();
        this.howManyScore = (Long) in.readValue(Long.class.getClassLoader());
        this.howManyAsk = (Long) in.readValue(Long.class.getClassLoader());
        this.locality = in.readString();
        this.storeAddress = in.readString();
        this.storeStatus = in.readString();
        this.suspendBegin = in.readString();
        this.suspendEnd = in.readString();
        this.closeOverTime = in.readString();
        this.forceShowWSJWarn = in.readInt();
    }
}
