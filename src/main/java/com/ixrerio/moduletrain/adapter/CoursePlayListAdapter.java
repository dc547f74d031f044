/*
 * Lists course chapters (item type 0) and their sections (types 1 and 2, which differ only in
 * layout). A section shows its watch progress only when CourseDetailDTO.checkCanPlay allows it for
 * detailDTO. themeView then styles the row as playing, playable or locked. setPlayingItem records
 * the current section and rebinds every row, so the row equal to it takes the playing style.
 * Resource values are fetched on the first bind and cached in fields.
 */
package com.ixrerio.moduletrain.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.CourseDetailDTO;

import java.util.List;

public class CoursePlayListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * A value of 0 means not loaded yet; it is fetched on the first convert call.
     */
    int imgcorner = 0;
    /**
     * 0 is the "not loaded" marker for all three colours, which themeView loads together.
     */
    int textColorOn = 0;
    int textColorIng = 0;
    int textColorOff = 0;
    /**
     * Passed to checkCanPlay for each section to decide whether it is unlocked.
     */
    public CourseDetailDTO detailDTO;

    /**
     * Compared with each section through equals; null matches no row.
     */
    private CourseChapterItemDTO playingItem;

    public void setPlayingItem(CourseChapterItemDTO playingItem) {
        this.playingItem = playingItem;
        // Rebinds the whole list, so the old and new playing rows both refresh.
        notifyDataSetChanged();
    }

    public CoursePlayListAdapter(List<MultiItemEntity> data, CourseDetailDTO detailDTO) {
        super(data);
        this.detailDTO = detailDTO;
        addItemType(0, R.layout.item_train_course_play_list);
        addItemType(1, R.layout.item_train_course_play_itemlist_progress);
        addItemType(2, R.layout.item_train_course_play_itemlist_noprogress);
        // Taps on download and play go to child-click listeners rather than the row click.
        addChildClickViewIds(R.id.download,R.id.play);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (imgcorner == 0)
            imgcorner = getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
        // A null item binds nothing, but the corner size above is still loaded.
        if (item == null) return;
        if (item.getItemType() == 0) {
            CourseChapterDTO courseChapterDTO = (CourseChapterDTO) item;
            holder.setText(R.id.name, courseChapterDTO.chapterName);
            holder.setText(R.id.sort, courseChapterDTO.chapterSort);
        } else if (1 == item.getItemType()) {
            CourseChapterItemDTO courseChapterItemDTO = (CourseChapterItemDTO) item;
            holder.setText(R.id.name, courseChapterItemDTO.sectionSort + "　" + courseChapterItemDTO.sectionName);
            ProgressBar progressBar = holder.getView(R.id.progressBar);
            boolean checkCanPlay = CourseDetailDTO.checkCanPlay(detailDTO, courseChapterItemDTO);
            // An unlocked section shows watchRate as text and as the bar value after an int cast.
            // A locked section shows 0 in both.
            if (checkCanPlay) {
                holder.setText(R.id.progressValue, courseChapterItemDTO.watchRate + "%");
                progressBar.setProgress((int) courseChapterItemDTO.watchRate);
            } else {
                holder.setText(R.id.progressValue, "0%");
                progressBar.setProgress(0);
            }
            // equals decides the playing row, so an equal but distinct object also counts as
            // playing.
            boolean isPlaying = courseChapterItemDTO.equals(playingItem);
            themeView(holder.getView(R.id.play), holder.getView(R.id.download), holder.getView(R.id.name), progressBar, holder.getView(R.id.progressValue), isPlaying, checkCanPlay);

            // The videoPlay view is hidden when the section has no video URL.
            if (TextUtils.isEmpty(courseChapterItemDTO.videoUrl))
                holder.setGone(R.id.videoPlay, true);
            else
                holder.setGone(R.id.videoPlay, false);

            // The download button is hidden when there is no extra resource URL.
            if (TextUtils.isEmpty(courseChapterItemDTO.otherResourceUrl))
                holder.setGone(R.id.download,true);
            else
                holder.setGone(R.id.download,false);

        } else if (2 == item.getItemType()) {
            // Type 2 binds exactly like type 1 but uses the no-progress layout.
            CourseChapterItemDTO courseChapterItemDTO = (CourseChapterItemDTO) item;
            holder.setText(R.id.name, courseChapterItemDTO.sectionSort + "　" + courseChapterItemDTO.sectionName);

            ProgressBar progressBar = holder.getView(R.id.progressBar);
            boolean checkCanPlay = CourseDetailDTO.checkCanPlay(detailDTO, courseChapterItemDTO);
            if (checkCanPlay) {
                holder.setText(R.id.progressValue, courseChapterItemDTO.watchRate + "%");
                progressBar.setProgress((int) courseChapterItemDTO.watchRate);
            } else {
                holder.setText(R.id.progressValue, "0%");
                progressBar.setProgress(0);
            }
            boolean isPlaying = courseChapterItemDTO.equals(playingItem);
            themeView(holder.getView(R.id.play), holder.getView(R.id.download), holder.getView(R.id.name), progressBar, holder.getView(R.id.progressValue), isPlaying, checkCanPlay);
            if (TextUtils.isEmpty(courseChapterItemDTO.videoUrl))
                holder.setGone(R.id.videoPlay, true);
            else
                holder.setGone(R.id.videoPlay, false);

            if (TextUtils.isEmpty(courseChapterItemDTO.otherResourceUrl))
                holder.setGone(R.id.download,true);
            else
                holder.setGone(R.id.download,false);
        }
    }

    /**
     * The playing style only swaps the play icon and colours, leaving the download icon and
     * progress as bound. The locked style also forces the bar and text back to 0 over any earlier
     * value.
     */
    void themeView(ImageView play, ImageView download, TextView name, ProgressBar progressBar, TextView progressValue, boolean isPlaying, boolean canPlay) {
        if (textColorOn == 0) {
            textColorIng = getContext().getResources().getColor(R.color.button_enble);
            textColorOn = getContext().getResources().getColor(R.color.c_3);
            textColorOff = getContext().getResources().getColor(R.color.c_9);
        }
        if (isPlaying) {
            play.setImageResource(R.drawable.icon_video_play_ing);
            name.setTextColor(textColorIng);
            progressValue.setTextColor(textColorIng);
        } else {
            if (canPlay) {
                play.setImageResource(R.drawable.icon_video_play_on);
                name.setTextColor(textColorOn);
                download.setImageResource(R.drawable.text_anble);
                progressValue.setTextColor(textColorOn);
            } else {
                play.setImageResource(R.drawable.icon_video_lock);
                name.setTextColor(textColorOff);
                download.setImageResource(R.drawable.text_unanble);
                progressBar.setProgress(0);
                progressValue.setText("0%");
                progressValue.setTextColor(textColorOff);
            }
        }
    }
}
