/*
 * Holds one comment on a circle post, with its replies in replayList and the @-user and topic
 * markers that ChatInputTextView renders inside talkText. getItemType hands adapterLayoutType to
 * the multi-type list adapter. The static helpers turn gmtCreate into a Date, or into a relative
 * time plus city, with fallbacks when data is missing. Equality rests on id. As in Article, the
 * three Parcel methods share one field order that must stay identical.
 */
package cn.dalritor.circlearticle.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.chat.ChatInputTextView;
import com.ixrerio.modulecommon.chat.model.DictDataType;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 留言
 */
public class ArticleComment implements MultiItemEntity, Parcelable {

  /**
   * 主键
   */
  public Long id;
  /**
   * 朋友圈信息ID
   */
  public Long circleId;
  /**
   * 用户ID
   */
  public Long userId;
  /**
   * 被回复ID
   */
  public Long replyId;
  /**
   * 被回复用户ID
   */
  public Long replyUserId;
  /**
   * 留言内容
   */
  public String talkText;
  public String delFlag;

  /**
   * Default city for comments built with the no-arg constructor. A comment rebuilt from a Parcel
   * takes whatever value was written, null included.
   */
  public String addressCity = "郑州";

  public String nickName;
  public String replayNickName;
  public String userAvatar;

  public String gmtCreate;

  /**
   * Nested replies of the same type, parcelled recursively through ArticleComment.CREATOR.
   */
  public List<ArticleComment> replayList;

  /**
   * Returned unchanged by getItemType; it is 0 unless set and is carried through the Parcel.
   */
  public int adapterLayoutType = 0;
  public int xIndex;
  public Long parentId;

  /**
   * Both start as empty lists so showComment works on a fresh comment; reading from a Parcel
   * replaces them with the parcelled lists.
   */
  public List<DictData> atUserList = new ArrayList<>();
  public List<DictData> topicList = new ArrayList<>();

  public ArticleComment() {
  }

  /**
   * Parses gmtCreate with the pattern yyyy-MM-dd HH:mm:ss. A null comment, a null gmtCreate or an
   * exception while parsing all yield the fixed gmt fallback date instead of an error.
   */
  public static Date getGmtCreateTime(ArticleComment articleComment) {
    String gmt = "2000-1-1 01:01:01";
    Date dateGmt;
    try {
      if (articleComment == null || articleComment.gmtCreate == null)
        dateGmt = DateUtil.string2Date(gmt, "yyyy-MM-dd HH:mm:ss");
      else
        dateGmt = DateUtil.string2Date(articleComment.gmtCreate, "yyyy-MM-dd HH:mm:ss");
    } catch (Exception e) {
      e.printStackTrace();
      dateGmt = DateUtil.string2Date(gmt, "yyyy-MM-dd HH:mm:ss");
    }
    return dateGmt;
  }

  /**
   * Returns "" for a null comment and the relative time alone when addressCity is null or empty.
   * Otherwise it returns the relative time, a dot and the city, in the form "<time>.<city>".
   */
  public static String getTimeAndLocation(ArticleComment articleComment) {
    if (articleComment == null)
      return "";
    if (TextUtils.isEmpty(articleComment.addressCity))
      return DateUtil.getTimeAgo(articleComment.gmtCreate);
    return DateUtil.getTimeAgo(articleComment.gmtCreate) + "." + articleComment.addressCity;
  }

  @Override
  public int getItemType() {
    return adapterLayoutType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleComment)) return false;
    ArticleComment that = (ArticleComment) o;
    // Objects.equals makes this null-safe: two comments that both lack an id count as equal, and
    // hashCode below gives 0 for a null id.
    return Objects.equals(id, that.id);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(id);
  }

  public static List<ArticleComment> newTestList() {
    List<ArticleComment> articleCommentList = new ArrayList<>();
    ArticleComment comment = new ArticleComment();
    articleCommentList.add(comment);
    comment.talkText = "你好！@胡汉三 [玫瑰]#打招呼 马兰开花二十一";

    comment.atUserList = new ArrayList<>();
    DictData at = DictData.newTest("胡汉三", "12", DictDataType.UserId.name());
    comment.atUserList.add(at);

    comment.topicList = new ArrayList<>();
    DictData topic = DictData.newTest("打招呼", "20", DictDataType.TopicId.name());
    comment.topicList.add(topic);
    return articleCommentList;
  }

  public void showComment(ChatInputTextView tvContent) {
    // A fresh list merges mentions first, then topics, so the call changes neither field.
    List<DictData> at = new ArrayList<>();
    at.addAll(atUserList);
    at.addAll(topicList);
    tvContent.setContent(talkText, at);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.circleId);
    dest.writeString(this.talkText);
    dest.writeValue(this.id);
    dest.writeValue(this.userId);
    dest.writeString(this.nickName);
    dest.writeString(this.userAvatar);
    dest.writeString(this.gmtCreate);
    dest.writeString(this.addressCity);
    dest.writeValue(this.replyId);
    dest.writeValue(this.replyUserId);
    dest.writeString(this.replayNickName);
    dest.writeString(this.delFlag);
    dest.writeTypedList(this.replayList);
    dest.writeInt(this.xIndex);
    dest.writeInt(this.adapterLayoutType);
    dest.writeTypedList(this.atUserList);
    dest.writeTypedList(this.topicList);
    dest.writeValue(this.parentId);
  }

  /**
   * Refills this instance in the exact order of writeToParcel and duplicates the Parcel
   * constructor.
   */
  public void readFromParcel(Parcel source) {
    this.circleId = (Long) source.readValue(Long.class.getClassLoader());
    this.talkText = source.readString();
    this.id = (Long) source.readValue(Long.class.getClassLoader());
    this.userId = (Long) source.readValue(Long.class.getClassLoader());
    this.nickName = source.readString();
    this.userAvatar = source.readString();
    this.gmtCreate = source.readString();
    this.addressCity = source.readString();
    this.replyId = (Long) source.readValue(Long.class.getClassLoader());
    this.replyUserId = (Long) source.readValue(Long.class.getClassLoader());
    this.replayNickName = source.readString();
    this.delFlag = source.readString();
    this.replayList = source.createTypedArrayList(ArticleComment.CREATOR);
    this.xIndex = source.readInt();
    this.adapterLayoutType = source.readInt();
    this.atUserList = source.createTypedArrayList(DictData.CREATOR);
    this.topicList = source.createTypedArrayList(DictData.CREATOR);
    this.parentId = (Long) source.readValue(Long.class.getClassLoader());
  }

  protected ArticleComment(Parcel in) {
    this.circleId = (Long) in.readValue(Long.class.getClassLoader());
    this.talkText = in.readString();
    this.id = (Long) in.readValue(Long.class.getClassLoader());
    this.userId = (Long) in.readValue(Long.class.getClassLoader());
    this.nickName = in.readString();
    this.userAvatar = in.readString();
    this.gmtCreate = in.readString();
    this.addressCity = in.readString();
    this.replyId = (Long) in.readValue(Long.class.getClassLoader());
    this.replyUserId = (Long) in.readValue(Long.class.getClassLoader());
    this.replayNickName = in.readString();
    this.delFlag = in.readString();
    this.replayList = in.createTypedArrayList(ArticleComment.CREATOR);
    this.xIndex = in.readInt();
    this.adapterLayoutType = in.readInt();
    this.atUserList = in.createTypedArrayList(DictData.CREATOR);
    this.topicList = in.createTypedArrayList(DictData.CREATOR);
    this.parentId = (Long) in.readValue(Long.class.getClassLoader());
  }

  /**
   * Required by Parcelable, and also used to rebuild the nested replayList.
   */
  public static final Parcelable.Creator<ArticleComment> CREATOR = new Parcelable.Creator<ArticleComment>() {
    @Override
    public ArticleComment createFromParcel(Parcel source) {
      return new ArticleComment(source);
    }

    @Override
    public ArticleComment[] newArray(int size) {
      return new ArticleComment[size];
    }
  };
}
