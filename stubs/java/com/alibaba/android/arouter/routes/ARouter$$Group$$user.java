// Route group "user", in the form arouter-compiler writes, for a stand-in screen (see stubs/).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/route/ModuleUserMemberCenterActivity", RouteMeta.build(RouteType.ACTIVITY, standin.MemberCenterActivity.class, "/user/route/ModuleUserMemberCenterActivity", "user", null, -1, -2147483648));
  }
}
