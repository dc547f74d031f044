/*
 * Class home-page data, with a static helper that chooses the banner list.
 */
package com.ixrerio.modulecommon.user;

import android.text.TextUtils;

import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.edu.NoticeItem;

import java.util.ArrayList;
import java.util.List;

public class MxClassMainInfo {
    public Long id;

    
    public Long schoolId;

    
    public Long majorId;

    public String level;

    
    public String grade;

    
    public String className;

    public String schoolName;

    
    public String majorName;

    
    public String studentPhoto;

    public List<NoticeItem> noticeList;

    public String counsellorName;

    public String counsellorPhone;
    public boolean showPaper = false;

    public String carouselImg;

    public List<BannerBean> banners;

    public NoticeItem popupInfo;

    public String logoImg;

    /**
     * Prefers banners when non-empty and returns that same list, not a copy. Otherwise it splits
     * carouselImg on commas, so "a.jpg,b.jpg" gives two items via BannerBean.getListByArray. With
     * neither, it returns a new empty list.
     */
    public static List<BannerBean> getBannerList(MxClassMainInfo classMainInfo) {
        if(classMainInfo.banners!=null && classMainInfo.banners.size()>0) {
            return classMainInfo.banners;
        }
        // 没有banners时，使用逗号分隔的轮播图地址
        if(!TextUtils.isEmpty(classMainInfo.carouselImg))
            return BannerBean.getListByArray(TextUtils.split(classMainInfo.carouselImg,","));

        return new ArrayList<BannerBean>();
    }

}
