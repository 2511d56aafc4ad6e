/*
 * Finds the data-binding class for each of this module's three fragment layouts. getDataBinder
 * maps the platform layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag against the tag expected for that layout before it builds the binding.
 * getLayoutId goes the other way, from tag to layout id. Layouts not listed here give null or 0,
 * which leaves them to the two mappers from collectDependencies.
 */
package com.example.module_zqc_anime_commentary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; other layouts are left to the
 * mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * has to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTMAINANIME = 1;

  private static final int LAYOUT_FRAGMENTMAINVIDEO = 2;

  private static final int LAYOUT_FRAGMENTMAINWALLPAPER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_anime, LAYOUT_FRAGMENTMAINANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_video, LAYOUT_FRAGMENTMAINVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wallpaper, LAYOUT_FRAGMENTMAINWALLPAPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so this yields 0 and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout owned by this module must carry its tag, so a missing tag throws instead of being
      // treated as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAINANIME: {
          // The tag must match exactly. Any other tag on a fragment_main_anime root, such as one
          // for another layout, throws IllegalArgumentException.
          if ("layout/fragment_main_anime_0".equals(tag)) {
            return new com.example.module_zqc_anime_commentary.databinding.FragmentMainAnimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_anime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINVIDEO: {
          if ("layout/fragment_main_video_0".equals(tag)) {
            return new com.example.module_zqc_anime_commentary.databinding.FragmentMainVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINWALLPAPER: {
          if ("layout/fragment_main_wallpaper_0".equals(tag)) {
            return new com.example.module_zqc_anime_commentary.databinding.FragmentMainWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper does not know the layout.
    return null;
  }

  /**
   * None of these layouts binds several root views, so this form of the method always returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both dependency mappers are returned, so layouts from those libraries can still be bound
    // through this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_main_anime_0", R.layout.fragment_main_anime);
      sKeys.put("layout/fragment_main_video_0", R.layout.fragment_main_video);
      sKeys.put("layout/fragment_main_wallpaper_0", R.layout.fragment_main_wallpaper);
    }
  }
}
