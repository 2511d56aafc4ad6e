// Route group "hpHmsVideoEdit", in the form arouter-compiler writes, for a stand-in screen (see stubs/).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

public class ARouter$$Group$$hpHmsVideoEdit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hpHmsVideoEdit/route/HpHmsVideoPickActivity", RouteMeta.build(RouteType.ACTIVITY, standin.VideoEditorPickActivity.class, "/hpHmsVideoEdit/route/HpHmsVideoPickActivity", "hpHmsVideoEdit", null, -1, -2147483648));
  }
}
