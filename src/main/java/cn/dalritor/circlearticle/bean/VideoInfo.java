/*
 * Extends Article with playback and course-purchase details, so that one object can hold a video
 * detail response. toString renders the instance through GsonUtils.
 */
package cn.dalritor.circlearticle.bean;

import cn.dalritor.circlearticle.model.Article;

import com.ixrerio.modulecommon.order.PayType;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.LecturerDTO;

import java.math.BigDecimal;
import java.util.List;

public class VideoInfo extends Article {
    public Integer playCount;//播放次数
    /**
     * Starts as true, so seeking is allowed unless something sets it to false.
     */
    public boolean canDragSeek = true;

    //-------------详情---------------
    public Integer courseOpen;
    /**
     * The chapter and lecturer objects come from the training module's model types.
     */
    public List<CourseChapterDTO> chapterList;//章节信息
    public LecturerDTO courseTeacher;//讲师信息
    public Long countBuy;//购买数
    public Long countStudy;//学习数
    public Integer haveTip;
    public String tipText;
    public Integer isBuy;
    public Integer isPutaway;
    /**
     * The discount, original and current prices use BigDecimal so they keep exact decimal values
     * rather than binary floating-point approximations.
     */
    public BigDecimal courseDiscount;
    public BigDecimal courseOriginal;
    public BigDecimal price;
    public String packageTitle;
    public List<PayType> payTypeList;

    @Override
    public String toString() {
        // Delegates to GsonUtils.javaObject2String, so logs show whatever text that helper
        // produces for this object, including the inherited Article fields.
        return GsonUtils.javaObject2String(this);
    }

}
