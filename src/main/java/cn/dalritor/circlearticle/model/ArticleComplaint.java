package cn.dalritor.circlearticle.model;

/**
 * 朋友圈信息举报/投诉
 */
public class ArticleComplaint {

  /**
   * userId here is a String, unlike the Long user ids in the other models.
   */
  public Long aboutId;
  // 用户ID
  public String userId;
  // 用户显示昵称
  public String nickName;
  // 投诉内容
  public String content;
  // 用户头像
  public String imgUrl;
}
