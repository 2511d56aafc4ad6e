/*
 * Finds the data-binding class for each of this module's three fragment layouts: favorite, game
 * and home. getDataBinder turns a platform layout id into a local constant, then requires the root
 * view's tag to equal the one expected for that layout before it creates the binding. getLayoutId
 * maps a tag back to a layout id. Any layout not in these tables gives null or 0 and is left to
 * the mappers from collectDependencies.
 */
package com.example.module_zqc_jet_movies;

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
   * The numbering starts at 1, since SparseIntArray.get returns 0 for an absent key and 0 means
   * "not ours".
   */
  private static final int LAYOUT_FRAGMENTFAVORITEMAIN = 1;

  private static final int LAYOUT_FRAGMENTGAMEMAIN = 2;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_main, LAYOUT_FRAGMENTFAVORITEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_main, LAYOUT_FRAGMENTGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The id of a layout from another module maps to 0 here and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout listed here needs a tag on its root, so a null tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFAVORITEMAIN: {
          // Only the exact tag "layout/fragment_favorite_main_0" builds the binding; any other tag
          // on this layout throws.
          if ("layout/fragment_favorite_main_0".equals(tag)) {
            return new com.example.module_zqc_jet_movies.databinding.FragmentFavoriteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEMAIN: {
          if ("layout/fragment_game_main_0".equals(tag)) {
            return new com.example.module_zqc_jet_movies.databinding.FragmentGameMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new com.example.module_zqc_jet_movies.databinding.FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
      }
    }
    // null tells the calling mapper to try elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is named, as "_all"; every other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper and the lib_base mapper cover layouts this module does not own.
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
      sKeys.put("layout/fragment_favorite_main_0", R.layout.fragment_favorite_main);
      sKeys.put("layout/fragment_game_main_0", R.layout.fragment_game_main);
      sKeys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
    }
  }
}
