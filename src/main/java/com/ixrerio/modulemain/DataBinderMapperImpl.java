/*
 * Maps this module's layout resource ids and view tags to the binding classes that bind them, for
 * use by the androidx data binding runtime. Two static tables drive it. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource id into a local number from 1 to 25, and InnerLayoutIdLookup turns a tag string
 * back into the resource id. getDataBinder uses the local number to pick a switch case, then
 * checks the root view's tag before building the binding, while getLayoutId answers the reverse
 * question from a tag. collectDependencies returns further mappers alongside this one.
 */
package com.ixrerio.modulemain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulemain.databinding.ActivityAppMain1BindingImpl;
import com.ixrerio.modulemain.databinding.ActivityAppMainBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityCampusCompanyRecommendBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityCampusNearFateBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityCampusSchoolBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityCampusSchoolMateBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityConsumeMainBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityLoveBallShowedListBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityMainBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityPlayer2BindingImpl;
import com.ixrerio.modulemain.databinding.ActivityRecommendSettingsBindingImpl;
import com.ixrerio.modulemain.databinding.ActivitySettingsBindingImpl;
import com.ixrerio.modulemain.databinding.ActivityTestBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentAppHomeBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentAppHomeHeaderTabBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentAppMain1BindingImpl;
import com.ixrerio.modulemain.databinding.FragmentAppMainBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentAppMainBottomNavBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentHomePlateAbleBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentHomePlateEduBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentHomePlateTrainBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentHomePlateVideoBindingImpl;
import com.ixrerio.modulemain.databinding.FragmentHomeTab21BindingImpl;
import com.ixrerio.modulemain.databinding.FragmentHomeTab2BindingImpl;
import com.ixrerio.modulemain.databinding.FragmentUser2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here reads only static tables filled in class and nested-class initializers, so an
 * instance holds no state of its own and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
     * does not hold, and getDataBinder treats 0 as not a layout of this module. Each number must
     * stay unique and match exactly one switch case in getDataBinder. Adding a layout means adding
     * a constant, a lookup entry, a case and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYAPPMAIN = 1;

    private static final int LAYOUT_ACTIVITYAPPMAIN1 = 2;

    private static final int LAYOUT_ACTIVITYCAMPUSCOMPANYRECOMMEND = 3;

    private static final int LAYOUT_ACTIVITYCAMPUSNEARFATE = 4;

    private static final int LAYOUT_ACTIVITYCAMPUSSCHOOL = 5;

    private static final int LAYOUT_ACTIVITYCAMPUSSCHOOLMATE = 6;

    private static final int LAYOUT_ACTIVITYCONSUMEMAIN = 7;

    private static final int LAYOUT_ACTIVITYLOVEBALLSHOWEDLIST = 8;

    private static final int LAYOUT_ACTIVITYMAIN = 9;

    private static final int LAYOUT_ACTIVITYPLAYER2 = 10;

    private static final int LAYOUT_ACTIVITYRECOMMENDSETTINGS = 11;

    private static final int LAYOUT_ACTIVITYSETTINGS = 12;

    private static final int LAYOUT_ACTIVITYTEST = 13;

    private static final int LAYOUT_FRAGMENTAPPHOME = 14;

    private static final int LAYOUT_FRAGMENTAPPHOMEHEADERTAB = 15;

    private static final int LAYOUT_FRAGMENTAPPMAIN = 16;

    private static final int LAYOUT_FRAGMENTAPPMAIN1 = 17;

    private static final int LAYOUT_FRAGMENTAPPMAINBOTTOMNAV = 18;

    private static final int LAYOUT_FRAGMENTHOMEPLATEABLE = 19;

    private static final int LAYOUT_FRAGMENTHOMEPLATEEDU = 20;

    private static final int LAYOUT_FRAGMENTHOMEPLATETRAIN = 21;

    private static final int LAYOUT_FRAGMENTHOMEPLATEVIDEO = 22;

    private static final int LAYOUT_FRAGMENTHOMETAB2 = 23;

    private static final int LAYOUT_FRAGMENTHOMETAB21 = 24;

    private static final int LAYOUT_FRAGMENTUSER2 = 25;

    /**
     * Keyed by the R.layout resource id and valued by one of the 25 local numbers above; the
     * initial capacity matches the 25 entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
        // This table lets the switch in getDataBinder dispatch on small fixed constants rather
        // than on resource ids. For example, R.layout.activity_test is stored against 13,
        // LAYOUT_ACTIVITYTEST.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_app_main, LAYOUT_ACTIVITYAPPMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_app_main1, LAYOUT_ACTIVITYAPPMAIN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_campus_company_recommend, LAYOUT_ACTIVITYCAMPUSCOMPANYRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_campus_near_fate, LAYOUT_ACTIVITYCAMPUSNEARFATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_campus_school, LAYOUT_ACTIVITYCAMPUSSCHOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_campus_school_mate, LAYOUT_ACTIVITYCAMPUSSCHOOLMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_consume_main, LAYOUT_ACTIVITYCONSUMEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_love_ball_showed_list, LAYOUT_ACTIVITYLOVEBALLSHOWEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_player2, LAYOUT_ACTIVITYPLAYER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_recommend_settings, LAYOUT_ACTIVITYRECOMMENDSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_app_home, LAYOUT_FRAGMENTAPPHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_app_home_header_tab, LAYOUT_FRAGMENTAPPHOMEHEADERTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_app_main, LAYOUT_FRAGMENTAPPMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_app_main1, LAYOUT_FRAGMENTAPPMAIN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_app_main_bottom_nav, LAYOUT_FRAGMENTAPPMAINBOTTOMNAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_home_plate_able, LAYOUT_FRAGMENTHOMEPLATEABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_home_plate_edu, LAYOUT_FRAGMENTHOMEPLATEEDU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_home_plate_train, LAYOUT_FRAGMENTHOMEPLATETRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_home_plate_video, LAYOUT_FRAGMENTHOMEPLATEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_home_tab2, LAYOUT_FRAGMENTHOMETAB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_home_tab21, LAYOUT_FRAGMENTHOMETAB21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrerio.modulemain.R.layout.fragment_user2, LAYOUT_FRAGMENTUSER2);
    }

    /**
     * Builds the binding for a single root view inflated from layoutId. It returns null when
     * layoutId is not one of the 25 layouts in the table. It throws RuntimeException when the view
     * has no tag, and IllegalArgumentException when the tag is not the exact string expected for
     * that layout. Trace: layoutId = R.layout.activity_test gives local number 13 and case
     * LAYOUT_ACTIVITYTEST, and a tag of "layout/activity_test_0" returns a new
     * ActivityTestBindingImpl. Any other non-null tag throws, naming the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id absent from the table yields 0 here, which fails the check below and leads
        // straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so a view from an unknown
            // layout returns null even when it has no tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so for local numbers 1 to 25 control
            // never falls out of the switch. Only an unknown id reaches the trailing return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPMAIN: {
                    // equals is called on the literal, so a tag of any type, such as a non-String
                    // object, simply compares false instead of throwing, and ends in the
                    // IllegalArgumentException below.
                    if ("layout/activity_app_main_0".equals(tag)) {
                        return new ActivityAppMainBindingImpl(component, view);
                    }
                    // String concatenation calls the tag's toString, so the mismatching value
                    // appears in the exception message.
                    throw new IllegalArgumentException("The tag for activity_app_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPPMAIN1: {
                    if ("layout/activity_app_main1_0".equals(tag)) {
                        return new ActivityAppMain1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_main1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMPUSCOMPANYRECOMMEND: {
                    if ("layout/activity_campus_company_recommend_0".equals(tag)) {
                        return new ActivityCampusCompanyRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_campus_company_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMPUSNEARFATE: {
                    if ("layout/activity_campus_near_fate_0".equals(tag)) {
                        return new ActivityCampusNearFateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_campus_near_fate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMPUSSCHOOL: {
                    if ("layout/activity_campus_school_0".equals(tag)) {
                        return new ActivityCampusSchoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_campus_school is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMPUSSCHOOLMATE: {
                    if ("layout/activity_campus_school_mate_0".equals(tag)) {
                        return new ActivityCampusSchoolMateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_campus_school_mate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSUMEMAIN: {
                    if ("layout/activity_consume_main_0".equals(tag)) {
                        return new ActivityConsumeMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consume_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOVEBALLSHOWEDLIST: {
                    if ("layout/activity_love_ball_showed_list_0".equals(tag)) {
                        return new ActivityLoveBallShowedListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_love_ball_showed_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLAYER2: {
                    if ("layout/activity_player2_0".equals(tag)) {
                        return new ActivityPlayer2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_player2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECOMMENDSETTINGS: {
                    if ("layout/activity_recommend_settings_0".equals(tag)) {
                        return new ActivityRecommendSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recommend_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEST: {
                    if ("layout/activity_test_0".equals(tag)) {
                        return new ActivityTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPHOME: {
                    if ("layout/fragment_app_home_0".equals(tag)) {
                        return new FragmentAppHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPHOMEHEADERTAB: {
                    if ("layout/fragment_app_home_header_tab_0".equals(tag)) {
                        return new FragmentAppHomeHeaderTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_home_header_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPMAIN: {
                    if ("layout/fragment_app_main_0".equals(tag)) {
                        return new FragmentAppMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPMAIN1: {
                    if ("layout/fragment_app_main1_0".equals(tag)) {
                        return new FragmentAppMain1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_main1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPMAINBOTTOMNAV: {
                    if ("layout/fragment_app_main_bottom_nav_0".equals(tag)) {
                        return new FragmentAppMainBottomNavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_main_bottom_nav is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEPLATEABLE: {
                    if ("layout/fragment_home_plate_able_0".equals(tag)) {
                        return new FragmentHomePlateAbleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_plate_able is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEPLATEEDU: {
                    if ("layout/fragment_home_plate_edu_0".equals(tag)) {
                        return new FragmentHomePlateEduBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_plate_edu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEPLATETRAIN: {
                    if ("layout/fragment_home_plate_train_0".equals(tag)) {
                        return new FragmentHomePlateTrainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_plate_train is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEPLATEVIDEO: {
                    if ("layout/fragment_home_plate_video_0".equals(tag)) {
                        return new FragmentHomePlateVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_plate_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMETAB2: {
                    if ("layout/fragment_home_tab2_0".equals(tag)) {
                        return new FragmentHomeTab2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_tab2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMETAB21: {
                    if ("layout/fragment_home_tab21_0".equals(tag)) {
                        return new FragmentHomeTab21BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_tab21 is invalid. Received: " + tag);
                }
                // Last of the 25 cases, all built the same way: the local number picks the case,
                // and the tag must equal "layout/" plus the layout's resource name plus "_0".
                case  LAYOUT_FRAGMENTUSER2: {
                    if ("layout/fragment_user2_0".equals(tag)) {
                        return new FragmentUser2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user2 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, for example 0 or an id
        // of a layout not listed there.
        return null;
    }

    /**
     * Variant for a layout given as several root views. It returns null for a null or empty array.
     * For one of this class's layouts it only insists that the first view carries a tag, throwing
     * RuntimeException otherwise, and then returns null, since none of the 25 layouts has a case
     * here. For an unknown layoutId it returns null without reading any view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check comes first so that views[0] below cannot throw
        // ArrayIndexOutOfBoundsException; a null element at views[0] would still throw
        // NullPointerException when its tag is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to the R.layout id. It returns 0 for a null tag
     * or one not in InnerLayoutIdLookup. Example: "layout/fragment_user2_0" gives
     * R.layout.fragment_user2, while "layout/unknown_0" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // InnerLayoutIdLookup is a nested class, so its table is built on the first call here
        // rather than when DataBinderMapperImpl itself is loaded.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key returns null, and unboxing that directly would throw NullPointerException,
        // hence the test. 0 stands for no layout, the same value SparseIntArray gives for unknown
        // ids in getDataBinder.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a BR field id into its name. Only id 0, named "_all", is registered, so any other id
     * gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 matches the twelve mappers added below. The list is not cached, so each call
        // creates new mapper instances, in the order of the add calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        // The base-adapters mapper from the androidx data binding library comes first; the other
        // eleven are mapper classes from further packages of the program and its dependencies.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.dalritor.circlearticle.DataBinderMapperImpl());
        result.add(new cn.dalritor.moduledaren.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.talrolio.modulespread.DataBinderMapperImpl());
        result.add(new com.ixrerio.allcommon.DataBinderMapperImpl());
        result.add(new com.ixrerio.modulecommon.DataBinderMapperImpl());
        result.add(new com.ixrerio.moduleedu.DataBinderMapperImpl());
        result.add(new com.ixrerio.modulejob.DataBinderMapperImpl());
        result.add(new com.ixrerio.moduletrain.DataBinderMapperImpl());
        result.add(new com.ixrerio.modulevideo.DataBinderMapperImpl());
        result.add(new com.welvivia.xdanmuku.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the BR name table, which is initialized only on the first call to convertBrIdToString
     * because a nested class loads on first use.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the single entry, so the capacity of 1 given above is exact.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag-to-layout table for getLayoutId. Its 25 keys are the same strings getDataBinder compares
     * against, so both must be kept in step when a layout is added, renamed or removed.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

        static {
            // Each key is "layout/" followed by the layout's resource name and "_0", mapped to the
            // R.layout id of that name. For example, "layout/activity_app_main_0" maps to
            // R.layout.activity_app_main, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local
            // number 1.
            sKeys.put("layout/activity_app_main_0", com.ixrerio.modulemain.R.layout.activity_app_main);
            sKeys.put("layout/activity_app_main1_0", com.ixrerio.modulemain.R.layout.activity_app_main1);
            sKeys.put("layout/activity_campus_company_recommend_0", com.ixrerio.modulemain.R.layout.activity_campus_company_recommend);
            sKeys.put("layout/activity_campus_near_fate_0", com.ixrerio.modulemain.R.layout.activity_campus_near_fate);
            sKeys.put("layout/activity_campus_school_0", com.ixrerio.modulemain.R.layout.activity_campus_school);
            sKeys.put("layout/activity_campus_school_mate_0", com.ixrerio.modulemain.R.layout.activity_campus_school_mate);
            sKeys.put("layout/activity_consume_main_0", com.ixrerio.modulemain.R.layout.activity_consume_main);
            sKeys.put("layout/activity_love_ball_showed_list_0", com.ixrerio.modulemain.R.layout.activity_love_ball_showed_list);
            sKeys.put("layout/activity_main_0", com.ixrerio.modulemain.R.layout.activity_main);
            sKeys.put("layout/activity_player2_0", com.ixrerio.modulemain.R.layout.activity_player2);
            sKeys.put("layout/activity_recommend_settings_0", com.ixrerio.modulemain.R.layout.activity_recommend_settings);
            sKeys.put("layout/activity_settings_0", com.ixrerio.modulemain.R.layout.activity_settings);
            sKeys.put("layout/activity_test_0", com.ixrerio.modulemain.R.layout.activity_test);
            sKeys.put("layout/fragment_app_home_0", com.ixrerio.modulemain.R.layout.fragment_app_home);
            sKeys.put("layout/fragment_app_home_header_tab_0", com.ixrerio.modulemain.R.layout.fragment_app_home_header_tab);
            sKeys.put("layout/fragment_app_main_0", com.ixrerio.modulemain.R.layout.fragment_app_main);
            sKeys.put("layout/fragment_app_main1_0", com.ixrerio.modulemain.R.layout.fragment_app_main1);
            sKeys.put("layout/fragment_app_main_bottom_nav_0", com.ixrerio.modulemain.R.layout.fragment_app_main_bottom_nav);
            sKeys.put("layout/fragment_home_plate_able_0", com.ixrerio.modulemain.R.layout.fragment_home_plate_able);
            sKeys.put("layout/fragment_home_plate_edu_0", com.ixrerio.modulemain.R.layout.fragment_home_plate_edu);
            sKeys.put("layout/fragment_home_plate_train_0", com.ixrerio.modulemain.R.layout.fragment_home_plate_train);
            sKeys.put("layout/fragment_home_plate_video_0", com.ixrerio.modulemain.R.layout.fragment_home_plate_video);
            sKeys.put("layout/fragment_home_tab2_0", com.ixrerio.modulemain.R.layout.fragment_home_tab2);
            sKeys.put("layout/fragment_home_tab21_0", com.ixrerio.modulemain.R.layout.fragment_home_tab21);
            sKeys.put("layout/fragment_user2_0", com.ixrerio.modulemain.R.layout.fragment_user2);
        }
    }
}
