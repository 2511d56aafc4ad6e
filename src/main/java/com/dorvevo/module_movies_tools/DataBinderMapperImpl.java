/*
 * Routes this module's layout resource ids to their binding classes. getDataBinder turns an
 * R.layout id into a local code from 1 to 4, checks that the root view's tag names that layout,
 * and builds the matching BindingImpl. getLayoutId does the reverse, from tag string to R.layout
 * id, and convertBrIdToString turns BR ids into variable names. collectDependencies returns three
 * further mappers, built afresh on each call.
 */
package com.dorvevo.module_movies_tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_movies_tools.databinding.MoviesToolsActivityMovieContainerTestBindingImpl;
import com.dorvevo.module_movies_tools.databinding.MoviesToolsFragmentMovieSubBindingImpl;
import com.dorvevo.module_movies_tools.databinding.MoviesToolsFragmentMoviesAllTypeBindingImpl;
import com.dorvevo.module_movies_tools.databinding.MoviesToolsFragmentMoviesBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes must be positive, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as an unregistered layout.
   */
  private static final int LAYOUT_MOVIESTOOLSACTIVITYMOVIECONTAINERTEST = 1;

  private static final int LAYOUT_MOVIESTOOLSFRAGMENTMOVIESUB = 2;

  private static final int LAYOUT_MOVIESTOOLSFRAGMENTMOVIESALLTYPE = 3;

  private static final int LAYOUT_MOVIESTOOLSFRAGMENTMOVIESBANNER = 4;

  /**
   * Keyed by R.layout resource id with a local code as the value; the initial capacity of 4
   * matches the four entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Only four of the six layouts in R.layout are registered, so movie_detail and
    // item_videoplay_style2 fall through to a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvevo.module_movies_tools.R.layout.movies_tools_activity_movie_container_test, LAYOUT_MOVIESTOOLSACTIVITYMOVIECONTAINERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvevo.module_movies_tools.R.layout.movies_tools_fragment_movie_sub, LAYOUT_MOVIESTOOLSFRAGMENTMOVIESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvevo.module_movies_tools.R.layout.movies_tools_fragment_movies_all_type, LAYOUT_MOVIESTOOLSFRAGMENTMOVIESALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvevo.module_movies_tools.R.layout.movies_tools_fragment_movies_banner, LAYOUT_MOVIESTOOLSFRAGMENTMOVIESBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts; a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0". For example,
      // movies_tools_fragment_movie_sub maps to code 2 and its tag builds
      // MoviesToolsFragmentMovieSubBindingImpl, while any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_MOVIESTOOLSACTIVITYMOVIECONTAINERTEST: {
          if ("layout/movies_tools_activity_movie_container_test_0".equals(tag)) {
            return new MoviesToolsActivityMovieContainerTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_tools_activity_movie_container_test is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESTOOLSFRAGMENTMOVIESUB: {
          if ("layout/movies_tools_fragment_movie_sub_0".equals(tag)) {
            return new MoviesToolsFragmentMovieSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_tools_fragment_movie_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESTOOLSFRAGMENTMOVIESALLTYPE: {
          if ("layout/movies_tools_fragment_movies_all_type_0".equals(tag)) {
            return new MoviesToolsFragmentMoviesAllTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_tools_fragment_movies_all_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESTOOLSFRAGMENTMOVIESBANNER: {
          if ("layout/movies_tools_fragment_movies_banner_0".equals(tag)) {
            return new MoviesToolsFragmentMoviesBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_tools_fragment_movies_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, only the first view's tag is checked for null. No case builds a
    // binding, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null from the map and then 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder's static block runs only on first access to sKeys, so the name table is
   * built the first time convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string, covering the same four layouts
   * and loaded on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/movies_tools_activity_movie_container_test_0", com.dorvevo.module_movies_tools.R.layout.movies_tools_activity_movie_container_test);
      sKeys.put("layout/movies_tools_fragment_movie_sub_0", com.dorvevo.module_movies_tools.R.layout.movies_tools_fragment_movie_sub);
      sKeys.put("layout/movies_tools_fragment_movies_all_type_0", com.dorvevo.module_movies_tools.R.layout.movies_tools_fragment_movies_all_type);
      sKeys.put("layout/movies_tools_fragment_movies_banner_0", com.dorvevo.module_movies_tools.R.layout.movies_tools_fragment_movies_banner);
    }
  }
}
