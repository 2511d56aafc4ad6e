/*
 * Looks up the five content views of the item_yingping_style4 layout, one image and four texts,
 * and keeps them with the root so a list adapter can fill a row through fields. inflate turns the
 * layout into views and passes the root to bind. bind walks the ids and throws a
 * NullPointerException with the resource name of the first one it cannot find. Otherwise it wraps
 * the root, cast to LinearLayout, together with the found views.
 */
package quavotix.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import quavotix.module_hzd_host.R;

/**
 * View binding for R.layout.item_yingping_style4: each view is looked up once by its id in {@link #bind}.
 */
public final class ItemYingpingStyle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlay;

  private ItemYingpingStyle4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYingpingStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout params from the file, so the container
    // the row is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYingpingStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yingping_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so a row inflated here fails at once if the layout lacks any of
    // the ids.
    return bind(root);
  }

  @NonNull
  public static ItemYingpingStyle4Binding bind(@NonNull View view) {
    // findViewById also matches the given view itself, and if an id occurs more than once it
    // returns the first match found in the tree.
    ImageView ivPic = view.findViewById(R.id.ivPic);
    if (ivPic == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivPic));
    }
    TextView tvTitle = view.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvTitle));
    }
    TextView tvContent = view.findViewById(R.id.tvContent);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvContent));
    }
    TextView tvNum = view.findViewById(R.id.tvNum);
    if (tvNum == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvNum));
    }
    TextView tvPlay = view.findViewById(R.id.tvPlay);
    if (tvPlay == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvPlay));
    }
    return new ItemYingpingStyle4Binding((LinearLayout) view, ivPic, tvTitle, tvContent, tvNum, tvPlay);
  }
}
