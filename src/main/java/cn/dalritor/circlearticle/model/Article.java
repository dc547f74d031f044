/*
 * Holds one circle post as parsed from JSON and carries it to the list adapter and between Android
 * components. getItemType turns the sizes of fileList, likeList and talkList into a numeric layout
 * code, and fills any null list with an empty one on the way. getSelfLike finds the logged-in
 * user's entry in likeList. Equality and hashing rest on id alone. writeToParcel, readFromParcel
 * and the Parcel constructor share one field order, so a field added to one must go in at the same
 * position in all three.
 */
package cn.dalritor.circlearticle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson2.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 帖子主题
 */
public class Article implements MultiItemEntity, Parcelable {

    /**
     * 朋友圈信息id
     */
    public Long id;

    /**
     * 朋友圈信息内容
     */
    public String circleContent;
    public String briefIntroduction;
    public String xContentBrief;

    /**
     * 用户ID
     */
    public Long userId;

    /**
     * 用户显示昵称
     */
    public String nickName;

    /**
     * 用户头像
     */
    public String avatar;
    /**
     * Boxed, so an absent value stays null, and writeValue/readValue keep that null across a
     * Parcel.
     */
    public Boolean followedByMe;

    /**
     * Plain string entries; getItemType counts this list, not circleFileList, to pick its file
     * digit.
     */
    public List<String> fileList;
    public List<ArticleFile> circleFileList;
    /**
     * 点赞列表
     */
    public List<ArticleLike> likeList;
    /**
     * 收藏列表
     */
    public List<ArticleLike> collectList;


    /**
     * 留言列表
     */
    public List<ArticleComment> talkList;
    /**
     * 专业列表
     */
    public List<ArticleProfession> professions;

    /**
     * 浏览次数（只读，不可修改）
     */
    public String browseCount;
    /**
     * 点赞数（只读，不可修改）
     */
    public String likesCount;

    /**
     * 专业度
     */
    public int professionalDegree;

    /**
     * 经度
     */

    public Float longitude;
    /**
     * 纬度
     */

    public Float latitude;

    /**
     * 离当前位置距离
     */
    public Double distance;

    /**
     * 置顶：禁用0、启用1
     */
    public int isTopping;

    /**
     * 是否已删除：未删除0、已删除1
     */
    public int delFlag;

    /**
     * 创建时间
     */
    public String gmtCreate;

    /**
     * 编辑时间
     */
    public String gmtModified;

    public Integer isOnline;

    /**
     * Defaults to 0 when unset and is parcelled as a primitive long.
     */
    public long createTimeTemp = 0;
    public int isFriend = 0;  //是否好友
    public int canDel = 0;   //是否可删除
    /**
     * The only field left out of writeToParcel, so an Article rebuilt from a Parcel always starts
     * with isExpand false.
     */
    public boolean isExpand = false;

    public Integer textIsSelectable = 1; //频道文章是否可选中 0不可 1可

    public String circleDetailShareTip;
    public String shareTitle;
    public String shareContent;
    public List<ArticleLike> viewList;
    public String circleStatus;
    /**
     * Written as one byte, 1 for true and 0 for false, as the last item in the Parcel.
     */
    public boolean userFollow;
    public String videoUrl;//视频url

    public Article() {

    }


    /**
     * Returns null when article or its likeList is null, or when nobody is logged in. Otherwise it
     * scans likeList in order, skips null entries and returns the first like that
     * UserInfo.isMySelf accepts, so a later duplicate of the user's like is never returned.
     */
    public static ArticleLike getSelfLike(Article article) {
        ArticleLike articleLike = null;
        if(article==null || article.likeList==null)
            return articleLike;
        if(!UserViewModel.islogin())
            return articleLike;
        for (ArticleLike like : article.likeList) {
            if(like==null)
                continue;
            if(UserInfo.isMySelf(like)){
                articleLike = like;
                break;
            }
        }
        return articleLike;
    }

    /**
     * Excluded from fastjson serialization, so the computed layout code is not written out as an
     * itemType property.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // A post whose id is -1 gets layout 300 at once, before the lists are checked, so its null
        // lists stay null.
        if (-1 == id) {
            return 300;
        }
        // Null lists are replaced with empty ones and stay replaced on the object. collectList is
        // filled too, though the code below does not read it.
        if (fileList == null)
            fileList = new ArrayList<>();
        if (likeList == null)
            likeList = new ArrayList<>();
        if (collectList == null)
            collectList = new ArrayList<>();
        if (talkList == null)
            talkList = new ArrayList<>();
        // The code starts with a leading "0" and gains one digit each for files, likes and
        // comments; parseInt drops the leading zero.
        String itemType = "0";
        try {
            // The file digit is 0, 1, or 2 for two or more files, so three images give 2.
            if (fileList.size() == 0) {
                itemType = itemType + "0";
            } else if (fileList.size() == 1) {
                itemType = itemType + "1";
            } else {
                itemType = itemType + "2";
            }

            // Likes and comments give only 0 or 1, whatever their count.
            if (likeList.size() == 0) {
                itemType = itemType + "0";
            } else {
                itemType = itemType + "1";
            }

            if (talkList.size() == 0) {
                itemType = itemType + "0";
            } else {
                itemType = itemType + "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Worked example: 3 files, no likes and 5 comments build "0201", which parses to 201; all
        // lists empty give "0000", which is 0. The possible codes are therefore 0, 1, 10, 11, 100,
        // 101, 110, 111, 200, 201, 210 and 211.
        return Integer.parseInt(itemType);
    }

    /**
     * Excluded from fastjson serialization; it parses gmtCreate through DateUtil.string2Date on
     * every call and caches nothing.
     */
    @JSONField(serialize = false)
    public Date getGmtCreateForDate() {
        return DateUtil.string2Date(gmtCreate, "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Article)) return false;
        Article article = (Article) o;
        // Only id is compared, so two posts with the same id but different content are equal,
        // which matches hashCode below.
        return id .equals(article.id);
    }

    @Override
    public int hashCode() {
        // Hash from id alone, consistent with equals, so HashSet and HashMap lookups treat same-id
        // posts as one.
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. readFromParcel and the Parcel constructor read it back in
        // exactly this sequence, and any mismatch shifts every later field.
        dest.writeStringList(this.fileList);
        dest.writeTypedList(this.likeList);
        dest.writeTypedList(this.talkList);
        dest.writeTypedList(this.professions);
        // Boxed Long, Float, Double, Integer and Boolean fields go through writeValue so null
        // survives the trip; primitives use writeInt, writeLong or a byte.
        dest.writeValue(this.id);
        dest.writeString(this.circleContent);
        dest.writeValue(this.userId);
        dest.writeString(this.avatar);
        dest.writeString(this.nickName);
        dest.writeValue(this.longitude);
        dest.writeValue(this.latitude);
        dest.writeValue(this.distance);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        dest.writeLong(this.createTimeTemp);
        dest.writeString(this.briefIntroduction);
        dest.writeString(this.browseCount);
        dest.writeString(this.likesCount);
        dest.writeInt(this.professionalDegree);
        dest.writeInt(this.isTopping);
        dest.writeInt(this.delFlag);
        dest.writeInt(this.isFriend);
        dest.writeInt(this.canDel);
        dest.writeValue(this.isOnline);
        dest.writeValue(this.textIsSelectable);
        dest.writeString(this.circleDetailShareTip);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeTypedList(this.viewList);
        dest.writeString(this.circleStatus);
        dest.writeValue(this.followedByMe);
        dest.writeString(this.videoUrl);
        dest.writeTypedList(this.collectList);
        dest.writeTypedList(this.circleFileList);
        dest.writeString(this.xContentBrief);
        dest.writeByte(this.userFollow ? (byte) 1 : (byte) 0);
    }

    /**
     * Repeats the Parcel constructor step for step so an existing instance can be refilled; keep
     * both in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.fileList = source.createStringArrayList();
        // Nested lists are rebuilt with each element type's CREATOR, so ArticleLike,
        // ArticleComment, ArticleProfession and ArticleFile must stay Parcelable.
        this.likeList = source.createTypedArrayList(ArticleLike.CREATOR);
        this.talkList = source.createTypedArrayList(ArticleComment.CREATOR);
        this.professions = source.createTypedArrayList(ArticleProfession.CREATOR);
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleContent = source.readString();
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.avatar = source.readString();
        this.nickName = source.readString();
        this.longitude = (Float) source.readValue(Float.class.getClassLoader());
        this.latitude = (Float) source.readValue(Float.class.getClassLoader());
        this.distance = (Double) source.readValue(Double.class.getClassLoader());
        this.gmtCreate = source.readString();
        this.gmtModified = source.readString();
        this.createTimeTemp = source.readLong();
        this.briefIntroduction = source.readString();
        this.browseCount = source.readString();
        this.likesCount = source.readString();
        this.professionalDegree = source.readInt();
        this.isTopping = source.readInt();
        this.delFlag = source.readInt();
        this.isFriend = source.readInt();
        this.canDel = source.readInt();
        this.isOnline = (Integer) source.readValue(Integer.class.getClassLoader());
        this.textIsSelectable = (Integer) source.readValue(Integer.class.getClassLoader());
        this.circleDetailShareTip = source.readString();
        this.shareTitle = source.readString();
        this.shareContent = source.readString();
        this.viewList = source.createTypedArrayList(ArticleLike.CREATOR);
        this.circleStatus = source.readString();
        this.followedByMe = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.videoUrl = source.readString();
        this.collectList = source.createTypedArrayList(ArticleLike.CREATOR);
        this.circleFileList = source.createTypedArrayList(ArticleFile.CREATOR);
        this.xContentBrief = source.readString();
        this.userFollow = source.readByte() != 0;
    }

    /**
     * Called by CREATOR. Field initializers such as createTimeTemp = 0 and isExpand = false run
     * before this body, and every field except isExpand is then overwritten from the Parcel.
     */
    protected Article(Parcel in) {
        this.fileList = in.createStringArrayList();
        this.likeList = in.createTypedArrayList(ArticleLike.CREATOR);
        this.talkList = in.createTypedArrayList(ArticleComment.CREATOR);
        this.professions = in.createTypedArrayList(ArticleProfession.CREATOR);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.circleContent = in.readString();
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.avatar = in.readString();
        this.nickName = in.readString();
        this.longitude = (Float) in.readValue(Float.class.getClassLoader());
        this.latitude = (Float) in.readValue(Float.class.getClassLoader());
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.gmtCreate = in.readString();
        this.gmtModified = in.readString();
        this.createTimeTemp = in.readLong();
        this.briefIntroduction = in.readString();
        this.browseCount = in.readString();
        this.likesCount = in.readString();
        this.professionalDegree = in.readInt();
        this.isTopping = in.readInt();
        this.delFlag = in.readInt();
        this.isFriend = in.readInt();
        this.canDel = in.readInt();
        this.isOnline = (Integer) in.readValue(Integer.class.getClassLoader());
        this.textIsSelectable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.circleDetailShareTip = in.readString();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.viewList = in.createTypedArrayList(ArticleLike.CREATOR);
        this.circleStatus = in.readString();
        this.followedByMe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.videoUrl = in.readString();
        this.collectList = in.createTypedArrayList(ArticleLike.CREATOR);
        this.circleFileList = in.createTypedArrayList(ArticleFile.CREATOR);
        this.xContentBrief = in.readString();
        this.userFollow = in.readByte() != 0;
    }

    /**
     * Android needs this static CREATOR to rebuild Articles, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
