/*
 * Holds typed references to the views of the anime_row_item layout, either by inflating that
 * layout and binding its root or by binding a root the caller already has. bind looks up six
 * children by ID in turn and throws a NullPointerException naming the first one absent; the
 * container field is the root itself, cast to LinearLayout. All fields are final, so a binding
 * always reflects the view tree it was built from.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

public final class AnimeRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animeName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView imgRound;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView twoPlayerGame;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private AnimeRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView animeName,
      @NonNull LinearLayout container, @NonNull FrameLayout containerFrame,
      @NonNull ImageView imgRound, @NonNull ImageView lock, @NonNull ImageView thumbnail,
      @NonNull TextView twoPlayerGame) {
    this.rootView = rootView;
    this.animeName = animeName;
    this.container = container;
    this.containerFrame = containerFrame;
    this.imgRound = imgRound;
    this.lock = lock;
    this.thumbnail = thumbnail;
    this.twoPlayerGame = twoPlayerGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters; the caller attaches
    // it, for example through a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs; attaching happens
    // separately below if asked.
    View root = inflater.inflate(R.layout.anime_row_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Because id is updated before each lookup, a break leaves it holding the ID that was not
    // found.
    missingId: {
      id = R.id.anime_name;
      TextView animeName = ViewBindings.findChildViewById(rootView, id);
      if (animeName == null) {
        break missingId;
      }

      // The root itself serves as container, and the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.containerFrame;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.imgRound;
      ImageView imgRound = ViewBindings.findChildViewById(rootView, id);
      if (imgRound == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.twoPlayerGame;
      TextView twoPlayerGame = ViewBindings.findChildViewById(rootView, id);
      if (twoPlayerGame == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new AnimeRowItemBinding((LinearLayout) rootView, animeName, container, containerFrame,
          imgRound, lock, thumbnail, twoPlayerGame);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which view
    // the layout lacks instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
