/*
 * Keeps the six views of an item_yingping_style3 row, three images and three texts, as final
 * fields found once when the binding is made. Both inflate overloads end in bind, and bind is also
 * the entry point for a view created elsewhere. bind resolves each id with findViewById under the
 * given view, in field order, and throws a NullPointerException on the first one that is absent.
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
 * View binding for R.layout.item_yingping_style3: each view is looked up once by its id in {@link #bind}.
 */
public final class ItemYingpingStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLove;

  private ItemYingpingStyle3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic, @NonNull TextView tvTitle, @NonNull TextView tvNum, @NonNull TextView tvName, @NonNull ImageView ivHead, @NonNull ImageView ivLove) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvNum = tvNum;
    this.tvName = tvName;
    this.ivHead = ivHead;
    this.ivLove = ivLove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYingpingStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYingpingStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while false keeps the inflater from
    // attaching it. The explicit addView attaches only when asked, so a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.item_yingping_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYingpingStyle3Binding bind(@NonNull View view) {
    ImageView ivPic = view.findViewById(R.id.ivPic);
    if (ivPic == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivPic));
    }
    TextView tvTitle = view.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvTitle));
    }
    TextView tvNum = view.findViewById(R.id.tvNum);
    if (tvNum == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvNum));
    }
    TextView tvName = view.findViewById(R.id.tvName);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvName));
    }
    ImageView ivHead = view.findViewById(R.id.ivHead);
    if (ivHead == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivHead));
    }
    ImageView ivLove = view.findViewById(R.id.ivLove);
    if (ivLove == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivLove));
    }
    // Returns only after all six lookups succeed, so every public field is non-null. The root must
    // itself be a LinearLayout for the cast to succeed.
    return new ItemYingpingStyle3Binding((LinearLayout) view, ivPic, tvTitle, tvNum, tvName, ivHead, ivLove);
  }
}
