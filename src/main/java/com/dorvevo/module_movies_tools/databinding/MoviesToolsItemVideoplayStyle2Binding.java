/*
 * Plain view binding for one list row of movies_tools_item_videoplay_style2, used without
 * data-binding variables. inflate creates the row and hands it to bind. bind finds the image and
 * the two text views by id and stops with a NullPointerException that names the first id it cannot
 * find. MovieSubFragment's list fills ivPic, tvTitle and tvDesc for each movie through this type.
 */
package com.dorvevo.module_movies_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorvevo.module_movies_tools.R;

/**
 * View binding for R.layout.movies_tools_item_videoplay_style2: each view is looked up once by its id in {@link #bind}.
 */
public final class MoviesToolsItemVideoplayStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  private MoviesToolsItemVideoplayStyle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesToolsItemVideoplayStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the LayoutParams of the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesToolsItemVideoplayStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself, so root is
    // always the row and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.movies_tools_item_videoplay_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviesToolsItemVideoplayStyle2Binding bind(@NonNull View view) {
    ImageView ivPic = view.findViewById(R.id.ivPic);
    if (ivPic == null) {
      // The message carries the resource name of the missing id, for example the ivPic entry,
      // rather than its number.
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivPic));
    }
    TextView tvTitle = view.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvTitle));
    }
    TextView tvDesc = view.findViewById(R.id.tvDesc);
    if (tvDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvDesc));
    }
    // The cast requires view to be the layout's root LinearLayout; any other view type fails with
    // a ClassCastException.
    return new MoviesToolsItemVideoplayStyle2Binding((LinearLayout) view, ivPic, tvTitle, tvDesc);
  }
}
