/*
 * Registers the two activity routes of group "base" in the atlas ARouter fills when this group is
 * first needed; ARouter$$Root$$app maps "base" to this class. Each key keeps its path's case,
 * while the path argument given to RouteMeta.build is lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvato.lib_base.activity.SettingActivity;
import com.torvato.lib_base.activity.WebViewActivity;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/route/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/base/route/settingactivity", "base", null, -1, -2147483648));
    atlas.put("/base/route/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/route/webviewactivity", "base", null, -1, -2147483648));
  }
}
