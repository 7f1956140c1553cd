/*
 * Binds the fragment_home layout, a RelativeLayout root containing FrameNew, a ProgressBar and two
 * RecyclerViews. The inflate overloads build the tree and pass the root to bind. bind checks each
 * required child by ID in a fixed order and throws with the resource name of the first one
 * missing. The root is returned by getRoot and is also held as fragmentHome.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout FrameNew;

  /**
   * Same object as rootView; bind takes it from the root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout fragmentHome;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerNew;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout FrameNew,
      @NonNull RelativeLayout fragmentHome, @NonNull ProgressBar progressBar3,
      @NonNull RecyclerView recyclerHot, @NonNull RecyclerView recyclerNew) {
    this.rootView = rootView;
    this.FrameNew = FrameNew;
    this.fragmentHome = fragmentHome;
    this.progressBar3 = progressBar3;
    this.recyclerHot = recyclerHot;
    this.recyclerNew = recyclerNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view not found.
    missingId: {
      id = R.id.FrameNew;
      RelativeLayout FrameNew = ViewBindings.findChildViewById(rootView, id);
      if (FrameNew == null) {
        break missingId;
      }

      // Taken from the root without a search, so this step cannot break out; it throws
      // ClassCastException only for a root that is not a RelativeLayout.
      RelativeLayout fragmentHome = (RelativeLayout) rootView;

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.recyclerHot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.recyclerNew;
      RecyclerView recyclerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNew == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, FrameNew, fragmentHome,
          progressBar3, recyclerHot, recyclerNew);
    }
    // Example: a layout lacking recyclerNew reaches here with id equal to R.id.recyclerNew, after
    // FrameNew, progressBar3 and recyclerHot were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
