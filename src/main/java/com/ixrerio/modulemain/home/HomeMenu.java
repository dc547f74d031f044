package com.ixrerio.modulemain.home;

import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulemain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页菜单项（名称 + 图标），以及 首页/我的 菜单开关
 */
public class HomeMenu {

    /**
     * True for the Huawei-store build, which hides the course entries and earnings.
     */
    public static boolean forHW = false;

    public String label;
    public int icon;

    public HomeMenu(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }

    /**
     * Entries follow the switches the back end sends in TrainControlInfo; a recruiter sees
     * "找人才" where a job seeker sees "找工作".
     */
    public static List<HomeMenu> getMenus(TrainControlInfo info, boolean isHr) {
        List<HomeMenu> menus = new ArrayList<>();
        if (info.canUseRecruitShow) {
            menus.add(isHr ? new HomeMenu("找人才", R.drawable.img_user2_resume_stock)
                    : new HomeMenu("找工作", R.drawable.img_user2_want_job));
        }
        if (!forHW) {
            if (info.canUseCourse) menus.add(new HomeMenu("培训", R.drawable.img_user2_wk));
            menus.add(new HomeMenu("学历", R.drawable.img_user2_wgx));
        }
        if (info.canUseTaught) menus.add(new HomeMenu("自学", R.drawable.img_user2_wxx));
        if (info.canUseAble) menus.add(new HomeMenu("达能", R.drawable.img_user2_able_store));
        if (info.canUsePromoteBind) menus.add(new HomeMenu("推荐雇主", R.drawable.img_user2_recommend_employer));
        if (info.canUseCircle) menus.add(new HomeMenu("附近", R.drawable.img_user2_job_near));
        return menus;
    }
}
