/*
 * Puts the two activity routes of the app group into a caller-supplied map, each with group "app",
 * a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixrerio.aps.SplashActivity;
import com.ixrerio.aps.StartMainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key lowercased with its spelling unchanged: "/app/SplashAcivity"
    // becomes "/app/splashacivity", so lookups must use the exact string.
    atlas.put("/app/SplashAcivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashacivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/StartAcivity", RouteMeta.build(RouteType.ACTIVITY, StartMainActivity.class, "/app/startacivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
