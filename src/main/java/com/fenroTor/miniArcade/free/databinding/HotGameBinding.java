/*
 * Binds the hot_game layout: inflate builds the tree, and bind fetches the two image children and
 * treats the FrameLayout root as container, so container and getRoot() return the same view. Any
 * absent child ends bind with a NullPointerException naming its ID.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

public final class HotGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgRound;

  @NonNull
  public final ImageView thumbnail;

  private HotGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgRound, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.container = container;
    this.imgRound = imgRound;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; adding to it happens in the next
    // step if requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.hot_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup because the root is not searched by ID; a root that is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view message.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imgRound;
      ImageView imgRound = ViewBindings.findChildViewById(rootView, id);
      if (imgRound == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new HotGameBinding((FrameLayout) rootView, container, imgRound, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
