/*
 * One chapter section in the course list, carrying its video and document links, watch progress
 * and access flags. It is the item the playback code passes around and changes.
 */
package com.ixrerio.moduletrain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.Objects;

public class CourseChapterItemDTO implements MultiItemEntity {

    public String chapterDesc;

    public String chapterSort;
    public Long chapterId;
    public String coverUrl;

    public Long courseId;

    public String gmtCreate;

    public String gmtModified;

    public Long id;

    public int isVideo;
    public int isDoc;

    public String otherResourceUrl;

    public String sectionName;

    public String sectionSort;

    public String videoId;

    public String videoUrl;

    public BigDecimal price;

    public Long watchNum;

    public Integer playCount;

    public Integer loveCount;

    public Long docId;

    public Integer delFlag;

    public float watchRate;

    public long videoWatchDuration;

    public long xWatchTime;

    /**
     * A value of 1 marks a free section; the default of 0 means it is not free.
     */
    public int isFree = 0;

    public String liveRoomId;
    public String startLive;
    public String endLive;
    /**
     * Set from the watch-count query before each play check and read by
     * CourseDetailDTO.checkCanPlay.
     */
    public boolean canWatch;

    /**
     * Equality and hashing use only id, so two instances with the same id match even if every
     * other field differs. id must be non-null when comparing against a distinct instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseChapterItemDTO that = (CourseChapterItemDTO) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
