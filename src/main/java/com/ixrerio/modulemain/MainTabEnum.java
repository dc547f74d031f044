/*
 * Describes one bottom tab of the main screen by its label, icon resource and enable flag, and
 * holds the static helpers for the tab set. allTabData builds the tabs, getTabView inflates each
 * tab's view, and getFragment or getNewFragment turn a tab into its page fragment. The label is
 * the tab's identity throughout: equals and hashCode use it, getFragmentByTag uses it as the
 * FragmentManager tag, and isMainTabFragment checks tags against getLabels, so these label strings
 * must match in every method.
 */
package com.ixrerio.modulemain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.dalritor.circlearticle.fragment.CircleHomeFragment;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.act.JobHomeFragment;
import com.ixrerio.modulejob.recruit.RecruitHomeFragment;
import com.ixrerio.modulemain.ui.fragment.UserHomeFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 主页底部tab的数据类
 */
public class MainTabEnum {
    public static String circleTab = "附近";
    public static String userTab = "我的";

    public static String homeTab = "首页";//底部第1个

    /**
     * Compares two tab lists by order, label and enable flag, and ignores icon. A null second list
     * counts as changed and returns false. A null first list with a non-null second returns true.
     * Two empty lists both give empty keys and return true.
     */
    public static boolean tabMenuListSame(List<MainTabEnum> list1, List<MainTabEnum> list2) {
        if (list2 == null) {
            //异常，默认改变了tab
            return false;
        }
        if (list1 == null) {
            return true;
        }
        // Each tab appends "label-enable,", so tabs 首页 enabled and 我的 disabled give
        // "首页-true,我的-false,", and the same tabs in another order give a different key.
        String key1 = "";
        String key2 = "";
        for (MainTabEnum mainTabEnum : list1) {
            key1 += mainTabEnum.label + "-" + mainTabEnum.enable + ",";
        }
        for (MainTabEnum mainTabEnum : list2) {
            key2 += mainTabEnum.label + "-" + mainTabEnum.enable + ",";
        }
        if (key1.equals(key2)) {
            return true;
        }
        return false;
    }

    /**
     * A fragment with no tag, or with a tag outside the six labels, is not treated as a main-tab
     * page.
     */
    public static boolean isMainTabFragment(Fragment fragment) {
        if (fragment == null || fragment.getTag() == null) {
            return false;
        }

        return getLabels().contains(fragment.getTag());
    }

    public static List<String> getLabels() {
        List<String> list = new ArrayList<>();
        list.add("首页");
        list.add("找人才");
        list.add("找工作");
        list.add("短视频");
        list.add("附近");
        list.add("我的");
        return list;
    }

    /**
     * Returns six tabs in the order 首页, 找人才, 找工作, 短视频, 附近, 我的. Only 短视频 carries an icon, which
     * getTabView shows instead of its text.
     */
    public static List<MainTabEnum> allTabData() {
        List<MainTabEnum> list = new ArrayList<>();
        list.add(getHomeTab());
        if (BaseViewModel.isHr()) {
            list.add(new MainTabEnum("找人才", 0));
            list.add(new MainTabEnum("找工作", 0));
        } else {
            list.add(new MainTabEnum("找人才", 0));
            list.add(new MainTabEnum("找工作", 0));
        }
        list.add(new MainTabEnum("短视频", R.drawable.video_upload));
        list.add(new MainTabEnum("附近", 0));
        list.add(new MainTabEnum("我的", 0));
        return list;
    }
    public  static  MainTabEnum getHomeTab()
    {
        return new MainTabEnum("首页", 0);
    }


    /**
     * The constructor does not set this. tabMenuListSame includes it in its key, while equals and
     * hashCode ignore it.
     */
    public boolean enable = true;
    public String label;
    int icon;

    public MainTabEnum(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }


    public View getTabView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_main_tab, null);
        TextView tv = v.findViewById(R.id.name);

        tv.setText(label);
        ImageView image = v.findViewById(R.id.icon);
        image.setImageResource(icon);
        //短视频tab只显示图标，其他tab只显示文字
        if ("短视频".equals(label)) {
            // INVISIBLE rather than GONE keeps each hidden view's space in the layout.
            tv.setVisibility(View.INVISIBLE);
            image.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            image.setVisibility(View.INVISIBLE);
        }
        return v;
    }

    /**
     * 返回label对应的fragment
     *
     * @param mainTabEnum
     * @return
     */
    public static Fragment getNewFragment(FragmentManager fragmentManager, MainTabEnum mainTabEnum) {
        // A fragment already in the manager under this label is reused, so a new instance is made
        // only when none exists.
        Fragment f = getFragmentByTag(fragmentManager, mainTabEnum);
        if (f != null) {
            ComUtil.logd("获取布局中的fragment!");
            return f;
        }
        Class fragmentClazz = null;
        if ("首页".equals(mainTabEnum.label)) {
            fragmentClazz = AppHomeFragment.class;
        } else if ("找人才".equals(mainTabEnum.label)) {
            fragmentClazz = RecruitHomeFragment.class;
        } else if ("找工作".equals(mainTabEnum.label)) {
            fragmentClazz = JobHomeFragment.class;
        } else if ("短视频".equals(mainTabEnum.label)) {
            //短视频没有对应的fragment
            fragmentClazz = null;
        } else if ("附近".equals(mainTabEnum.label)) {
            fragmentClazz = CircleHomeFragment.class;
        } else if ("我的".equals(mainTabEnum.label)) {
            fragmentClazz = UserHomeFragment.class;
        }
        // Labels with no mapped class, including 短视频 and any unknown label, get a plain empty
        // Fragment.
        if (fragmentClazz == null) {
            return new Fragment();
        }
        try {
            // The class needs a public no-argument constructor. If reflection fails, f is
            // returned, and f is null here because the lookup above found nothing.
            return (Fragment) fragmentClazz.getConstructor().newInstance();
        } catch (IllegalAccessException | InstantiationException |
                InvocationTargetException | NoSuchMethodException e) {
            return f;
        }

    }

    public static Fragment getFragment(FragmentManager fragmentManager, MainTabEnum mainTabEnum) {

        Fragment f = getFragmentByTag(fragmentManager, mainTabEnum);
        if (f != null) {
            ComUtil.logd("获取布局中的fragment!");
            return f;
        }
        return getNewFragment(fragmentManager, mainTabEnum);
    }

    /**
     * Reuse works only if the fragment was added with its tab label as its tag.
     */
    public static Fragment getFragmentByTag(FragmentManager fragmentManager, MainTabEnum mainTabEnum) {
        return fragmentManager.findFragmentByTag(mainTabEnum.label);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        MainTabEnum that = (MainTabEnum) o;
        // Only the label decides equality, so tabs that differ in icon or enable flag are equal
        // and hash alike.
        return label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    @Override
    public String toString() {
        return "MainTabEnum{" +
                "label='" + label + '\'' +
                ", icon=" + icon +
                ", enable=" + enable +
                '}';
    }
}
