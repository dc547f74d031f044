/*
 * Holds one shop's profile, can be passed between Android components as a Parcelable and can be
 * copied with a shallow clone. Cover photos are stored as a main photo plus a comma-joined string
 * of the others, and getxCover and setxCover convert between that form and a list. initData
 * derives the two address parts from storeAddress. Static helpers classify store types, check
 * identity and status, decide on the welcome video and compare two shops. writeToParcel, the
 * Parcel constructor and readFromParcel handle the same fields in the same order, and reading back
 * depends on that order.
 */
package com.ixrerio.modulecommon.daren;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DRShop implements Cloneable, Parcelable {
    private Long id;
    private Long shopkeeperId; // 店长的id
    private Long shopkeeperChannel; // 店长的渠道
    private String storeType; // 店铺类型
    private String storePhotoMain; // 店铺封面/首页展示/主图
    private String storePhotoOther; // 其他展示封面 逗号分隔
    private String storePhotoBack;
    private String storeName;
    private String storePhone;
    private String storeAnnouncement;
    private String locality;  // 店铺所在地 (省 市 区)
    private Integer autoPaySwitch; // 自动支付开关
    private String storeAddress; // 详细地址，格式：区域,其他地址

    private String xAddress_Area; // 地址中逗号前的区域部分
    private String xAddress_other; // 地址中逗号后的部分
    private String welcomeOpenText;
    /**
     * Non-empty by default, so a shop built with the no-argument constructor passes the URL check
     * in showVideo. Reading from a Parcel replaces it with whatever value was written.
     */
    private String welcomeOpenVideoUrl = "https://assets.example/danengdesc.mp4"; // 启动播放视频

    private String suspendBegin; // 歇业开始时间
    private String suspendEnd; // 歇业结束时间

    private String storeStatus; // 店铺状态

    private Long howManyScore; // 好评数量
    private Long howManyTotalScore; // 总评数量
    private Long howManyAsk; // 平台来电总数

    private float storeScore; // 商户评分（好评率）
    /**
     * Assigned by setxCover and carried through the Parcel, but getxCover ignores it and rebuilds
     * the list from the photo strings.
     */
    private List<String> xCover;

    public List<ServiceClassify> ableServiceClassList;

    public Integer getAutoPaySwitch() {
        return autoPaySwitch;
    }

    public void setAutoPaySwitch(Integer autoPaySwitch) {
        this.autoPaySwitch = autoPaySwitch;
    }

    // 店铺类型选项
    public static List<DictData> getUnitType(){
        // The option values are the enum constant names, the same strings that isPersonalUnit and
        // isCompanyUnit compare against.
        List<DictData> ary = new ArrayList<>();
        ary.add(DictData.newItem(AbleStoreTypeEnum.STORE_TYPE_PERSON.name(), "个人", false));
        ary.add(DictData.newItem(AbleStoreTypeEnum.STORE_TYPE_COMPANY.name()+"", "公司", false));
        return ary;
    }
    // 是否为已有id的店铺
    public static boolean isAShop(DRShop shopInfo){
        // A shop counts as existing only with a non-null, non-zero id; a null shop, a null id and
        // id 0 all give false.
        return shopInfo != null && shopInfo.getId() != null && shopInfo.getId() != 0L;
    }

    public static boolean isPersonalUnit(String unitType) {
        return unitType != null && unitType.equals(AbleStoreTypeEnum.STORE_TYPE_PERSON.name());
    }

    /**
     * Passes the shopkeeper id to UserInfo.isMySelf and returns its answer.
     */
    public static boolean isMySelf(DRShop drShop) {
        return UserInfo.isMySelf(drShop.shopkeeperId);
    }

    public static boolean isCompanyUnit(String unitType) {
        return unitType != null && unitType.equals(AbleStoreTypeEnum.STORE_TYPE_COMPANY.name());
    }

    /**
     * Two nulls count as equal, and one null against a shop does not. Otherwise both shops are
     * cloned so the service-class lists can be emptied on the copies without touching the
     * originals. The copies' JSON text from GsonUtils is then compared, so a difference in any
     * other field makes the shops unequal.
     */
    public static boolean shopInfoSame(DRShop oShopInfo, DRShop shopInfo) {
        if(oShopInfo == null && shopInfo == null){
            return true;
        }
        if(oShopInfo == null || shopInfo == null){
            return false;
        }

        DRShop oldCopy = oShopInfo.clone();
        DRShop newCopy = shopInfo.clone();

        // 比较时忽略服务分类
        oldCopy.ableServiceClassList = new ArrayList<>();
        newCopy.ableServiceClassList = new ArrayList<>();
        if(GsonUtils.javaObject2String(oldCopy).equals(GsonUtils.javaObject2String(newCopy))){
            return true;
        }

        return false;
    }


    public String getStorePhotoBack() {
        return storePhotoBack;
    }

    public void setStorePhotoBack(String storePhotoBack) {
        this.storePhotoBack = storePhotoBack;
    }

    public String getSuspendBegin() {
        return suspendBegin;
    }

    public void setSuspendBegin(String suspendBegin) {
        this.suspendBegin = suspendBegin;
    }

    public String getSuspendEnd() {
        return suspendEnd;
    }

    public void setSuspendEnd(String suspendEnd) {
        this.suspendEnd = suspendEnd;
    }

    public String getxAddress_Area() {
        return xAddress_Area;
    }

    public void setxAddress_Area(String xAddress_Area) {
        this.xAddress_Area = xAddress_Area;
    }

    public String getxAddress_other() {
        return xAddress_other;
    }

    public void setxAddress_other(String xAddress_other) {
        this.xAddress_other = xAddress_other;
    }

    /**
     * Fills the two derived address fields from storeAddress. A null shop or null address leaves
     * them unchanged, and an address without a comma gives an empty area with the whole address as
     * the other part.
     */
    public static void initData(DRShop shopInfo) {
        try{
            if(shopInfo != null && shopInfo.storeAddress != null){
                // "A区,B路1号" gives area "A区" and other part "B路1号", and text after a second comma
                // is not kept. A trailing comma as in "A区," gives area "A区" and an empty other
                // part.
                if(shopInfo.storeAddress.contains(",")){
                    // The negative limit keeps the trailing empty element; split(",") alone would
                    // drop it, and ss[1] would then be out of range.
                    String[] ss = shopInfo.storeAddress.split(",", -1);
                    shopInfo.setxAddress_Area(ss[0]);
                    shopInfo.setxAddress_other(ss[1]);
                }else {
                    shopInfo.setxAddress_Area("");
                    shopInfo.setxAddress_other(shopInfo.storeAddress);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getWelcomeOpenVideoUrl() {
        return welcomeOpenVideoUrl;
    }
    /**
     * True only for a shop without an id, with a non-empty welcome video URL, and when the
     * TrainControlInfo for this context has ableWelcomeVideo set. A null shop or null context
     * gives false.
     */
    public static boolean showVideo(DRShop shopInfo,Context context){
        if(shopInfo == null || context == null){
            return false;
        }

        if(DRShop.isAShop(shopInfo)){
            return false;
        }

        if(TextUtils.isEmpty(shopInfo.getWelcomeOpenVideoUrl())){
            return false;
        }

        TrainControlInfo info = TrainControlInfo.getInfo(context);
        if(!info.ableWelcomeVideo){
            return false;
        }

        return true;
    }

    public void setWelcomeOpenVideoUrl(String welcomeOpenVideoUrl) {
        this.welcomeOpenVideoUrl = welcomeOpenVideoUrl;
    }

    public DRShop() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Long and Integer fields go
     * through readValue so nulls survive, while storeScore is a primitive float.
     */
    protected DRShop(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        shopkeeperId = (Long) in.readValue(Long.class.getClassLoader());
        shopkeeperChannel = (Long) in.readValue(Long.class.getClassLoader());
        storeType = in.readString();
        autoPaySwitch = (Integer) in.readValue(Integer.class.getClassLoader());
        storePhotoMain = in.readString();
        storePhotoOther = in.readString();
        storePhotoBack = in.readString();
        storeName = in.readString();
        storePhone = in.readString();
        storeAnnouncement = in.readString();
        locality = in.readString();
        storeAddress = in.readString();
        xAddress_Area = in.readString();
        suspendBegin = in.readString();
        suspendEnd = in.readString();
        xAddress_other = in.readString();
        welcomeOpenText = in.readString();
        welcomeOpenVideoUrl = in.readString();
        storeStatus = in.readString();
        howManyScore = (Long) in.readValue(Long.class.getClassLoader());
        howManyTotalScore = (Long) in.readValue(Long.class.getClassLoader());
        howManyAsk = (Long) in.readValue(Long.class.getClassLoader());
        storeScore = in.readFloat();
        xCover = in.createStringArrayList();
        ableServiceClassList = in.createTypedArrayList(ServiceClassify.CREATOR);
    }

    public String getWelcomeOpenText() {
        return welcomeOpenText;
    }

    public void setWelcomeOpenText(String welcomeOpenText) {
        this.welcomeOpenText = welcomeOpenText;
    }

    /**
     * Matches storeStatus exactly against the AbleStoreStatusEnum constant names and returns that
     * constant's desc. No match, including a null status, gives an empty string.
     */
    public static String getStatusInfo(DRShop shopInfo) {
        for(AbleStoreStatusEnum statusEnum : AbleStoreStatusEnum.values()){
            if(statusEnum.name().equals(shopInfo.getStoreStatus())){
                return statusEnum.desc;
            }
        }
        return "";
    }

    /**
     * Same lookup as getStatusInfo, but it returns the constant itself, or null when nothing
     * matches.
     */
    public static AbleStoreStatusEnum getStatusEnum(DRShop shopInfo) {
        for(AbleStoreStatusEnum statusEnum : AbleStoreStatusEnum.values()){
            if(statusEnum.name().equals(shopInfo.getStoreStatus())){
                return statusEnum;
            }
        }
        return null;
    }


    /**
     * Substitutes 0 for a missing total, whereas getHowManyScore and getHowManyAsk return null as
     * stored.
     */
    public Long getHowManyTotalScore() {
        return howManyTotalScore == null ? 0 : howManyTotalScore;
    }

    public void setHowManyTotalScore(Long howManyTotalScore) {
        this.howManyTotalScore = howManyTotalScore;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopkeeperId() {
        return shopkeeperId;
    }

    public void setShopkeeperId(Long shopkeeperId) {
        this.shopkeeperId = shopkeeperId;
    }

    public Long getShopkeeperChannel() {
        return shopkeeperChannel;
    }

    public void setShopkeeperChannel(Long shopkeeperChannel) {
        this.shopkeeperChannel = shopkeeperChannel;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStorePhotoMain() {
        return storePhotoMain;
    }

    public void setStorePhotoMain(String storePhotoMain) {
        this.storePhotoMain = storePhotoMain;
    }

    public String getStorePhotoOther() {
        return storePhotoOther;
    }

    public void setStorePhotoOther(String storePhotoOther) {
        this.storePhotoOther = storePhotoOther;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStoreAnnouncement() {
        return storeAnnouncement;
    }

    public void setStoreAnnouncement(String storeAnnouncement) {
        this.storeAnnouncement = storeAnnouncement;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public Long getHowManyScore() {
        return howManyScore;
    }

    public void setHowManyScore(Long howManyScore) {
        this.howManyScore = howManyScore;
    }

    public Long getHowManyAsk() {
        return howManyAsk;
    }

    public void setHowManyAsk(Long howManyAsk) {
        this.howManyAsk = howManyAsk;
    }

    public float getStoreScore() {
        return storeScore;
    }

    /**
     * Formats the score with exactly two decimals, rounding half up on the float's exact binary
     * value, so 4.5 shows as "4.50".
     */
    public static void showStoreScore(TextView textView, DRShop drShop){
        textView.setText(new BigDecimal(drShop.getStoreScore()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    public void setStoreScore(float storeScore) {
        this.storeScore = storeScore;
    }

    // 由主图和其他封面组成封面列表
    public List<String> getxCover() {
        // Rebuilds the list on every call: the main photo first if it is non-empty, then each
        // comma-separated other photo. For example, main "a" with others "b,c" gives [a, b, c].
        List<String> xCover = new ArrayList<>();
        if(!TextUtils.isEmpty(storePhotoMain)){
            xCover.add(storePhotoMain);
        }
        if(!TextUtils.isEmpty(storePhotoOther)){
            String[] ss = TextUtils.split(storePhotoOther, ",");
            for(String s: ss){
                xCover.add(s);
            }
        }
        return xCover;
    }

    /**
     * Reverses getxCover: the first entry becomes the main photo and the rest are joined with
     * commas, so [a, b, c] stores main "a" and others "b,c". A null or empty list sets both to
     * empty strings. The passed list is kept as the xCover field and is not modified, because the
     * removal works on a copy.
     */
    public void setxCover(List<String> xCover) {
        if(xCover != null && xCover.size()>0){
            this.storePhotoMain = xCover.get(0);

            List<String> otherPhotos = new ArrayList<>();
            otherPhotos.addAll(xCover);
            otherPhotos.remove(0);
            this.storePhotoOther = TextUtils.join(",", otherPhotos);
        }else {
            this.storePhotoMain = "";
            this.storePhotoOther = "";
        }
        this.xCover = xCover;
    }

    /**
     * Not written to the Parcel, so it does not survive being passed that way.
     */
    public Map<String, Object> params;

    /**
     * Makes a shallow copy: the lists and the params map are shared with the original. Reassigning
     * a list field on the copy leaves the original alone, but adding to or removing from a shared
     * list changes both. Returns null only if super.clone throws.
     */
    @Override
    public DRShop clone()  {
        try {
            return (DRShop) super.clone();
        }catch (CloneNotSupportedException e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor and readFromParcel, so a new field
     * has to go in at the same position in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.shopkeeperId);
        dest.writeValue(this.shopkeeperChannel);
        dest.writeString(this.storeType);
        dest.writeValue(this.autoPaySwitch);
        dest.writeString(this.storePhotoMain);
        dest.writeString(this.storePhotoOther);
        dest.writeString(this.storePhotoBack);
        dest.writeString(this.storeName);
        dest.writeString(this.storePhone);
        dest.writeString(this.storeAnnouncement);
        dest.writeString(this.locality);
        dest.writeString(this.storeAddress);
        dest.writeString(this.xAddress_Area);
        dest.writeString(this.suspendBegin);
        dest.writeString(this.suspendEnd);
        dest.writeString(this.xAddress_other);
        dest.writeString(this.welcomeOpenText);
        dest.writeString(this.welcomeOpenVideoUrl);
        dest.writeString(this.storeStatus);
        dest.writeValue(this.howManyScore);
        dest.writeValue(this.howManyTotalScore);
        dest.writeValue(this.howManyAsk);
        dest.writeFloat(this.storeScore);
        dest.writeStringList(this.xCover);
        dest.writeTypedList(this.ableServiceClassList);
    }

    /**
     * Overwrites this instance using the same field order as writeToParcel, mirroring the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.shopkeeperId = (Long) source.readValue(Long.class.getClassLoader());
        this.shopkeeperChannel = (Long) source.readValue(Long.class.getClassLoader());
        this.storeType = source.readString();
        this.autoPaySwitch = (Integer) source.readValue(Integer.class.getClassLoader());
        this.storePhotoMain = source.readString();
        this.storePhotoOther = source.readString();
        this.storePhotoBack = source.readString();
        this.storeName = source.readString();
        this.storePhone = source.readString();
        this.storeAnnouncement = source.readString();
        this.locality = source.readString();
        this.storeAddress = source.readString();
        this.xAddress_Area = source.readString();
        this.suspendBegin = source.readString();
        this.suspendEnd = source.readString();
        this.xAddress_other = source.readString();
        this.welcomeOpenText = source.readString();
        this.welcomeOpenVideoUrl = source.readString();
        this.storeStatus = source.readString();
        this.howManyScore = (Long) source.readValue(Long.class.getClassLoader());
        this.howManyTotalScore = (Long) source.readValue(Long.class.getClassLoader());
        this.howManyAsk = (Long) source.readValue(Long.class.getClassLoader());
        this.storeScore = source.readFloat();
        this.xCover = source.createStringArrayList();
        this.ableServiceClassList = source.createTypedArrayList(ServiceClassify.CREATOR);
    }

    /**
     * Android uses this creator to rebuild single shops and shop arrays from a Parcel.
     */
    public static final Parcelable.Creator<DRShop> CREATOR = new Parcelable.Creator<DRShop>() {
        @Override
        public DRShop createFromParcel(Parcel source) { return new DRShop(source); }

        @Override
        public DRShop[] newArray(int size) { return new DRShop[size]; }
    };
}
