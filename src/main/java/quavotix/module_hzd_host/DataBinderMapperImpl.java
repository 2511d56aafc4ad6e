/*
 * Maps this module's seven data-bound layouts to their generated binding classes and back. A
 * resource layout id is first translated through a lookup table to a small local number. That
 * number selects the binding class once the root view's tag matches the expected tag string, and
 * getLayoutId does the reverse, from tag to resource id. Two nested holder classes keep static
 * tables for the tag-to-layout and BR-id-to-name lookups, and collectDependencies returns mapper
 * instances from other modules.
 */
package quavotix.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quavotix.module_hzd_host.databinding.ActivityMoreMovieBindingImpl;
import quavotix.module_hzd_host.databinding.ActivityMovieDetailsBindingImpl;
import quavotix.module_hzd_host.databinding.ActivityOtherMovieBindingImpl;
import quavotix.module_hzd_host.databinding.ActivityResultMovieBindingImpl;
import quavotix.module_hzd_host.databinding.FragmentYingpingHompageBindingImpl;
import quavotix.module_hzd_host.databinding.FragmentYingpingSecondpageBindingImpl;
import quavotix.module_hzd_host.databinding.FragmentYingpingThirdpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because the lookup below reports 0 for an unknown layout id,
   * so 0 must stay free to mean absent.
   */
  private static final int LAYOUT_ACTIVITYMOREMOVIE = 1;

  private static final int LAYOUT_ACTIVITYMOVIEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYOTHERMOVIE = 3;

  private static final int LAYOUT_ACTIVITYRESULTMOVIE = 4;

  private static final int LAYOUT_FRAGMENTYINGPINGHOMPAGE = 5;

  private static final int LAYOUT_FRAGMENTYINGPINGSECONDPAGE = 6;

  private static final int LAYOUT_FRAGMENTYINGPINGTHIRDPAGE = 7;

  /**
   * Sized for the seven layouts registered in the static block; keys are resource layout ids and
   * values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_movie, LAYOUT_ACTIVITYMOREMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_details, LAYOUT_ACTIVITYMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_movie, LAYOUT_ACTIVITYOTHERMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_movie, LAYOUT_ACTIVITYRESULTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yingping_hompage, LAYOUT_FRAGMENTYINGPINGHOMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yingping_secondpage, LAYOUT_FRAGMENTYINGPINGSECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yingping_thirdpage, LAYOUT_FRAGMENTYINGPINGTHIRDPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module yields 0 and
    // falls through to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout inflated it; a null tag cannot match any case,
      // so it is rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOREMOVIE: {
          // Example: layoutId R.layout.activity_more_movie maps to 1, and the tag must equal
          // exactly this string; a tag from any other layout reaches the throw below instead of
          // building a mismatched binding.
          if ("layout/activity_more_movie_0".equals(tag)) {
            return new ActivityMoreMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEDETAILS: {
          if ("layout/activity_movie_details_0".equals(tag)) {
            return new ActivityMovieDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERMOVIE: {
          if ("layout/activity_other_movie_0".equals(tag)) {
            return new ActivityOtherMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTMOVIE: {
          if ("layout/activity_result_movie_0".equals(tag)) {
            return new ActivityResultMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYINGPINGHOMPAGE: {
          if ("layout/fragment_yingping_hompage_0".equals(tag)) {
            return new FragmentYingpingHompageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yingping_hompage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYINGPINGSECONDPAGE: {
          if ("layout/fragment_yingping_secondpage_0".equals(tag)) {
            return new FragmentYingpingSecondpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yingping_secondpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYINGPINGTHIRDPAGE: {
          if ("layout/fragment_yingping_thirdpage_0".equals(tag)) {
            return new FragmentYingpingThirdpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yingping_thirdpage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the seven registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed for any of the seven layouts, so once the tag is non-null this overload
      // returns null for all of them.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_result_movie_0" gives R.layout.activity_result_movie; an unknown
    // string gets null from the map, which is converted to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are stored, so 1 gives "viewModel" and any other id gets null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the eleven mappers added; each call creates new instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_hp_img_editor.DataBinderMapperImpl());
    result.add(new com.example.module_hzd_video_hw.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.example.module_zqc_anime_commentary.DataBinderMapperImpl());
    result.add(new com.example.module_zqc_jet_movies.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_movies_tools.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_videoedit_tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built once, on first access; its entries mirror the constants in
   * BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string compared there,
   * and each value is the resource layout id registered in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_more_movie_0", R.layout.activity_more_movie);
      sKeys.put("layout/activity_movie_details_0", R.layout.activity_movie_details);
      sKeys.put("layout/activity_other_movie_0", R.layout.activity_other_movie);
      sKeys.put("layout/activity_result_movie_0", R.layout.activity_result_movie);
      sKeys.put("layout/fragment_yingping_hompage_0", R.layout.fragment_yingping_hompage);
      sKeys.put("layout/fragment_yingping_secondpage_0", R.layout.fragment_yingping_secondpage);
      sKeys.put("layout/fragment_yingping_thirdpage_0", R.layout.fragment_yingping_thirdpage);
    }
  }
}
