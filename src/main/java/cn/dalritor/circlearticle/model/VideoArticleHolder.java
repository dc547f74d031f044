/*
 * Splits video-page articles into list rows and assigns view types. getHolderList gives each
 * non-null article a body row, then either a plain footer, or a comment block with a header, an
 * optional like row, one row per comment and reply, a toggle pair when there are many, and a
 * footer. getItemType reads the article's attachments for body rows. Multi-file bodies are split
 * into a 2-or-4 grid type and a general type.
 */
package cn.dalritor.circlearticle.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.nearlove.TimingMsgSource;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoArticleHolder implements MultiItemEntity {

	public String showType;
	public Article article;
	/**
	 * Only comment and reply rows carry a comment here.
	 */
	public ArticleComment comment;
	public TimingMsgSource timingMsgSource;
	public static float hScale = 4;
	public static float wScale = 3;
	/**
	 * Toggle rows are added once the comment and reply total exceeds this value.
	 */
	public static int maxFoldCount = 5;

	public VideoArticleHolder(Article article, String showType, ArticleComment comment) {
		super();
		this.article = article;
		this.showType = showType;
		this.comment = comment;
	}

	// 把List<Article> 拆分成四层 大文章 文章,点赞排版，文章评论...

	public static List<VideoArticleHolder> getHolderList(List<Article> articleList) {

			List<VideoArticleHolder> holderList = new ArrayList<>();

		for (final Article article : articleList) {
			if (article==null)
				continue;
			ArticleUtil.sortArticleComment(article);


			holderList.add(new VideoArticleHolder(article, "文章排版", null));


			boolean isShowLike = (article.likeList != null && article.likeList.size() > 0);
			boolean isShowComment = (article.talkList != null && article.talkList.size() > 0);

			if (isShowLike || isShowComment) {

				holderList.add(new VideoArticleHolder(article, "评论头部排版", null));

				if (article.likeList != null && article.likeList.size() > 0) {
					holderList.add(new VideoArticleHolder(article, "点赞排版", null));
				}

				if (article.talkList != null && article.talkList.size() > 0) {
					int index = 0;
					for (ArticleComment comment2 : article.talkList) {
						if (comment2==null)
							continue;
						// Replies continue the parent's numbering. For example, a comment with one
						// reply followed by another comment gives xIndex 0, 1, 2.
						comment2.xIndex = index++;
						holderList.add(new VideoArticleHolder(article, "评论排版", comment2));
						// 解析回复
						if (comment2.replayList != null && comment2.replayList.size() > 0) {
							int subIndex = index;
							for (ArticleComment replayer : comment2.replayList) {
								if (replayer == null)
									continue;
								replayer.xIndex = subIndex++;
								holderList.add(new VideoArticleHolder(article, "评论排版", replayer));
							}
							index = subIndex;
						}

					}
					// index is the total of non-null comments and replies, so the expand and
					// collapse rows are always added as a pair.
					if (index > maxFoldCount) {
						holderList.add(new VideoArticleHolder(article, "评论展开", null));
						holderList.add(new VideoArticleHolder(article, "评论收起", null));
					}
				}
				holderList.add(new VideoArticleHolder(article, "评论底部排版", null));
			}else {
				holderList.add(new VideoArticleHolder(article, "底部排版", null));
			}

		}
		return holderList;
	}

	/**
	 * Any showType not listed, including the comment tag and null, maps to 5. Body rows
	 * dereference article.
	 */
	@Override
	public int getItemType() {

		if ("自定义头部".equals(showType)) {
			return 100;
		} else if ("自定义空数据".equals(showType)) {
			return 101;
		} else if ("文章排版".equals(showType)) {
			if (article.fileList == null || article.fileList.size() == 0) {
				return 0;
			} else if (article.fileList.size() == 1) {

				try {

					String first = article.fileList.get(0);

					if (TextUtils.isEmpty(first)) {
						return 10;
					}

					if (ComUtil.isVideoUri(first)) {
						return 13;
					} else {
						// Dimensions come from the first circleFileList entry's JSON. For example,
						// 300 by 400 gives exactly 4/3 and type 11, while 300 by 600 gives type
						// 12. A zero width gives infinity or NaN, both type 12.
						String fileInfo = article.circleFileList.get(0).fileInfo;
						ArticleFileInfo articleFileInfo = GsonUtils.parseObject(fileInfo, ArticleFileInfo.class);
						ArticleFileInfoItem imageHeight = articleFileInfo.ImageHeight;
						int width = Integer.parseInt(articleFileInfo.ImageWidth.value);
						float heightToWidth = Integer.parseInt(imageHeight.value) * 1f / width;
						if (heightToWidth <= hScale / wScale) {
							return 11;
						} else {
							return 12;
						}
					}
				} catch (Exception e) {
					// A missing entry, a null field or an unparsable number all land on type 10.
					return 10;
				}

			} else if (article.fileList.size() != 2 && article.fileList.size() != 4) {
				return 30;
			}else {
				return 20;
			}
		} else if ("底部排版".equals(showType)) {
			return 1;
		} else if ("评论头部排版".equals(showType)) {
			return 2;
		} else if ("评论底部排版".equals(showType)) {
			return 3;
		} else if ("点赞排版".equals(showType)) {
			return 4;
		} else if ("评论展开".equals(showType)) {
			return 6;
		} else if ("评论收起".equals(showType)) {
			return 7;
		} else {
			return 5;// 评论/回复排版
		}
	}

}
