// Route root of the stand-in screens, in the form arouter-compiler writes (see stubs/).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

public class ARouter$$Root$$stubs implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hpHmsVideoEdit", ARouter$$Group$$hpHmsVideoEdit.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
