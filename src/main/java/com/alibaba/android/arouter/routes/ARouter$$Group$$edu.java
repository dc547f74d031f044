/*
 * Adds the edu group's seven activity routes to the router's table. Each key is the exact path a
 * caller navigates by. Its RouteMeta records the activity class, the lowercased path, group "edu",
 * no typed parameters, and priority -1 with extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixrerio.moduleedu.activity.kcfd.MyEduKCFDActivity;
import com.ixrerio.moduleedu.activity.myclass.CourseActivity;
import com.ixrerio.moduleedu.activity.myclass.EduBYSJActivity;
import com.ixrerio.moduleedu.activity.myclass.EduMainActivity;
import com.ixrerio.moduleedu.activity.myclass.EduPaymentActivity;
import com.ixrerio.moduleedu.activity.myclass.EduQuestionTestActivity;
import com.ixrerio.moduleedu.activity.myclass.OfflinePackActivity;

import java.util.Map;

public class ARouter$$Group$$edu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Most keys here end in the class name, but "/edu/kc" and "/edu/offlinePack" are short names;
    // only the key string decides which activity opens.
    atlas.put("/edu/EduBYSJActivity", RouteMeta.build(RouteType.ACTIVITY, EduBYSJActivity.class, "/edu/edubysjactivity", "edu", null, -1, Integer.MIN_VALUE));
    atlas.put("/edu/EduMainActivity", RouteMeta.build(RouteType.ACTIVITY, EduMainActivity.class, "/edu/edumainactivity", "edu", null, -1, Integer.MIN_VALUE));
    atlas.put("/edu/EduPaymentActivity", RouteMeta.build(RouteType.ACTIVITY, EduPaymentActivity.class, "/edu/edupaymentactivity", "edu", null, -1, Integer.MIN_VALUE));
    atlas.put("/edu/EduQuestionTestActivity", RouteMeta.build(RouteType.ACTIVITY, EduQuestionTestActivity.class, "/edu/eduquestiontestactivity", "edu", null, -1, Integer.MIN_VALUE));
    // "/edu/kc" opens CourseActivity. Its key is already lowercase, so key and stored path are
    // identical. For "/edu/offlinePack" the stored path becomes "/edu/offlinepack".
    atlas.put("/edu/kc", RouteMeta.build(RouteType.ACTIVITY, CourseActivity.class, "/edu/kc", "edu", null, -1, Integer.MIN_VALUE));
    atlas.put("/edu/kcfd_activity", RouteMeta.build(RouteType.ACTIVITY, MyEduKCFDActivity.class, "/edu/kcfd_activity", "edu", null, -1, Integer.MIN_VALUE));
    atlas.put("/edu/offlinePack", RouteMeta.build(RouteType.ACTIVITY, OfflinePackActivity.class, "/edu/offlinepack", "edu", null, -1, Integer.MIN_VALUE));
  }
}
