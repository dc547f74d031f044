/*
 * Registers the daren group's activities in the router's shared route table. When a path in this
 * group is first requested, ARouter passes its map to loadInto. Each put binds a mixed-case path
 * key to a RouteMeta. That RouteMeta holds the target activity class, a lowercased copy of the
 * path, the group name "daren", no parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.dalritor.moduledaren.DRSCommentEditActivity;
import cn.dalritor.moduledaren.DRSCommentListActivity;
import cn.dalritor.moduledaren.DRServiceEditActivity;
import cn.dalritor.moduledaren.DRServiceGoodActivity;
import cn.dalritor.moduledaren.DRSquareBillListActivity;
import cn.dalritor.moduledaren.DarenMainActivity;
import cn.dalritor.moduledaren.DarenShopActivity;
import cn.dalritor.moduledaren.DarenShopBrushActivity;
import cn.dalritor.moduledaren.DarenShopCloseActivity;
import cn.dalritor.moduledaren.DarenShopSettingsActivity;
import cn.dalritor.moduledaren.Set3ClassifyActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Every entry uses group "daren", the first path segment, so one loadInto call places all eleven
 * routes in the table together.
 */
public class ARouter$$Group$$daren implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/daren/DRSCommentEdit_activity" is what a lookup must match, while the RouteMeta
    // stores "/daren/drscommentedit_activity"; String keys compare by exact case, so the lowercase
    // form finds nothing here.
    atlas.put("/daren/DRSCommentEdit_activity", RouteMeta.build(RouteType.ACTIVITY, DRSCommentEditActivity.class, "/daren/drscommentedit_activity", "daren", null, -1, Integer.MIN_VALUE));
    atlas.put("/daren/DRSCommentList_activity", RouteMeta.build(RouteType.ACTIVITY, DRSCommentListActivity.class, "/daren/drscommentlist_activity", "daren", null, -1, Integer.MIN_VALUE));
    atlas.put("/daren/DRServiceEdit_activity", RouteMeta.build(RouteType.ACTIVITY, DRServiceEditActivity.class, "/daren/drserviceedit_activity", "daren", null, -1, Integer.MIN_VALUE));
    // Keys need not echo class names: "DRShopBrush" opens DarenShopBrushActivity, so trace a route
    // by its key string.
    atlas.put("/daren/DRShopBrush_activity", RouteMeta.build(RouteType.ACTIVITY, DarenShopBrushActivity.class, "/daren/drshopbrush_activity", "daren", null, -1, Integer.MIN_VALUE));
    atlas.put("/daren/DRShopClose_activity", RouteMeta.build(RouteType.ACTIVITY, DarenShopCloseActivity.class, "/daren/drshopclose_activity", "daren", null, -1, Integer.MIN_VALUE));
    atlas.put("/daren/DRShopSettings_activity", RouteMeta.build(RouteType.ACTIVITY, DarenShopSettingsActivity.class, "/daren/drshopsettings_activity", "daren", null, -1, Integer.MIN_VALUE));
    atlas.put("/daren/DRSquareBil_activity", RouteMeta.build(RouteType.ACTIVITY, DRSquareBillListActivity.class, "/daren/drsquarebil_activity", "daren", null, -1, Integer.MIN_VALUE));
    atlas.put("/daren/DarenMain_activity", RouteMeta.build(RouteType.ACTIVITY, DarenMainActivity.class, "/daren/darenmain_activity", "daren", null, -1, Integer.MIN_VALUE));
    atlas.put("/daren/DarenShop_activity", RouteMeta.build(RouteType.ACTIVITY, DarenShopActivity.class, "/daren/darenshop_activity", "daren", null, -1, Integer.MIN_VALUE));
    // "/daren/ServiceDetail_activity" opens DRServiceGoodActivity.
    atlas.put("/daren/ServiceDetail_activity", RouteMeta.build(RouteType.ACTIVITY, DRServiceGoodActivity.class, "/daren/servicedetail_activity", "daren", null, -1, Integer.MIN_VALUE));
    atlas.put("/daren/Set3Classify_activity", RouteMeta.build(RouteType.ACTIVITY, Set3ClassifyActivity.class, "/daren/set3classify_activity", "daren", null, -1, Integer.MIN_VALUE));
  }
}
