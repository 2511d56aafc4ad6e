/*
 * Registers the one fragment route of group "moduleMoviesTools", the name ARouter$$Root$$app maps
 * to this class. As in the base group, the key keeps its case and the stored path is lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorvevo.module_movies_tools.fragment.MoviesAllTypeFragment;
import java.util.Map;

public class ARouter$$Group$$moduleMoviesTools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleMoviesTools/route/MoviesAllTypeFragment", RouteMeta.build(RouteType.FRAGMENT, MoviesAllTypeFragment.class, "/modulemoviestools/route/moviesalltypefragment", "moduleMoviesTools", null, -1, -2147483648));
  }
}
