/*
 * Binds a flat course outline in which each chapter heading (type 0) is followed by its sections
 * (types 1 and 2, which share the same binding over two layouts). A section shows its watch
 * progress only when ArticleUtil.checkCanPlay allows it for detailDTO. themeView then colours the
 * row as playing, playable or locked. setPlayingItem marks the row equal to the given item as
 * playing and rebinds every row. Taps on a row's play and download icons are reported as child
 * clicks.
 */
package com.ixrerio.modulevideo.video;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.model.ArticleUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.modulevideo.R;

import java.util.List;

public class VideoArticleChapterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * detailDTO is the course that is checked with checkCanPlay for every section row.
     */
    public VideoArticleChapterAdapter(List<MultiItemEntity> data,VideoInfo detailDTO) {
        super(data);
        this.detailDTO = detailDTO;
        addItemType(0, R.layout.item_video_article_play_list);
        addItemType(1, R.layout.item_video_article_play_itemlist_progress);
        addItemType(2, R.layout.item_video_article_play_itemlist_noprogress);

        addChildClickViewIds(R.id.download, R.id.play);
    }

    CourseChapterItemDTO playingItem;


    /**
     * A full rebind is needed because both the old and the new playing rows change look. A null
     * item leaves no row marked as playing.
     */
    public void setPlayingItem(CourseChapterItemDTO playingItem) {
        this.playingItem = playingItem;
        notifyDataSetChanged();
    }

    /**
     * These resource values are resolved on first use; 0 means they are not loaded yet.
     */
    int imgcorner = 0;
    int textColorOn = 0;
    int textColorIng = 0;
    int textColorOff = 0;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (imgcorner == 0) {
            imgcorner = getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
        }

        // A null entry binds nothing and leaves the recycled row as it was.
        if(item == null){

        }else if (item.getItemType() == 0) {
            // Type 0 rows must be CourseChapterDTO, and types 1 and 2 must be
            // CourseChapterItemDTO; an entity of the wrong class fails the cast.
            CourseChapterDTO chapterDTO = (CourseChapterDTO) item;
            helper.setText(R.id.name, chapterDTO.chapterName);
            helper.setText(R.id.sort, chapterDTO.chapterSort);
        } else if (1 ==  item.getItemType()) {
            CourseChapterItemDTO itemDTO = (CourseChapterItemDTO) item;
            // The sort label and the name are joined with a full-width space.
            helper.setText(R.id.name, itemDTO.sectionSort + "　" + itemDTO.sectionName);
            ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progressBar);

            // A locked section always shows 0%, whatever rate it has stored. The int cast drops
            // any fraction for the bar, while the text shows the stored value as it is.
            boolean canPlay = ArticleUtil.checkCanPlay(detailDTO, itemDTO);
            if (canPlay) {
                helper.setText(R.id.progressValue, itemDTO.watchRate + "%");
                progressBar.setProgress((int) itemDTO.watchRate);
            } else {
                helper.setText(R.id.progressValue, "0%");
                progressBar.setProgress(0);
            }
            // Matching uses equals, so the playing object only has to compare equal to this row,
            // not be the same instance.
            boolean isPlaying = itemDTO.equals(playingItem);

            themeView((ImageView) helper.getView(R.id.play), (ImageView) helper.getView(R.id.download),
                    (TextView) helper.getView(R.id.name), progressBar, (TextView) helper.getView(R.id.progressValue),
                    isPlaying, canPlay);

            // The video marker is hidden when a section has no video URL. The download icon is
            // likewise shown only when an attachment URL exists.
            if (TextUtils.isEmpty(itemDTO.videoUrl)) {
                helper.setGone(R.id.videoPlay, true);
            } else {
                helper.setGone(R.id.videoPlay, false);
            }

            //附件
            if (TextUtils.isEmpty(itemDTO.otherResourceUrl)) {
                helper.setGone(R.id.download, true);
            } else {
                helper.setGone(R.id.download, false);
            }
        }
        else if (2 ==  item.getItemType()) {//没有进度
            // This is the same binding as type 1, applied to the layout registered for type 2.
            CourseChapterItemDTO itemDTO = (CourseChapterItemDTO) item;
            helper.setText(R.id.name, itemDTO.sectionSort + "　" + itemDTO.sectionName);

            ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progressBar);

            boolean canPlay = ArticleUtil.checkCanPlay(detailDTO, itemDTO);
            if (canPlay) {
                helper.setText(R.id.progressValue, itemDTO.watchRate + "%");
                progressBar.setProgress((int) itemDTO.watchRate);
            } else {
                helper.setText(R.id.progressValue, "0%");
                progressBar.setProgress(0);
            }
            boolean isPlaying = itemDTO.equals(playingItem);
            themeView((ImageView) helper.getView(R.id.play), (ImageView) helper.getView(R.id.download), (TextView) helper.getView(R.id.name),
                    progressBar, (TextView) helper.getView(R.id.progressValue), isPlaying, canPlay);

            if (TextUtils.isEmpty(itemDTO.videoUrl)) {
                helper.setGone(R.id.videoPlay, true);
            } else {
                helper.setGone(R.id.videoPlay, false);
            }

            //附件
            if (TextUtils.isEmpty(itemDTO.otherResourceUrl)) {
                helper.setGone(R.id.download, true);
            } else {
                helper.setGone(R.id.download, false);
            }
        }
    }
    public VideoInfo detailDTO;
    void themeView( ImageView play, ImageView download, TextView name,
                    ProgressBar progressBar, TextView progressText, boolean isPlaying, boolean canPlay ) {
        // Colours are resolved once on the first bind, keyed on textColorOn still being 0.
        if (textColorOn == 0) {
            textColorIng = getContext().getResources().getColor(R.color.button_enble);
            textColorOn = getContext().getResources().getColor(R.color.c_3);
            textColorOff = getContext().getResources().getColor(R.color.c_9);
        }
        //重点处理，播放视频
        if (isPlaying) {
            play.setImageResource(R.drawable.icon_video_play_ing);

            name.setTextColor(textColorIng);
            progressText.setTextColor(textColorIng);

        } else if (canPlay) {
            play.setImageResource(R.drawable.icon_video_play_on);

            name.setTextColor(textColorOn);
            download.setImageResource(R.drawable.text_anble);
            progressText.setTextColor(textColorOn);
        } else {
            // Locked rows also force the bar and the text to 0, which matches what convert has
            // already set.
            play.setImageResource(R.drawable.icon_video_lock);

            name.setTextColor(textColorOff);
            download.setImageResource(R.drawable.text_unanble);

            progressBar.setProgress(0);
            progressText.setText("0%");
            progressText.setTextColor(textColorOff);
        }
    }

}
