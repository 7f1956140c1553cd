/*
 * Gives typed access to the views of the games_last_item layout. Both inflate methods build the
 * view tree and pass it to bind, which looks up each required child by ID, casts the root, and
 * stores every view in final fields through the private constructor. Callers reach the text, lock
 * and thumbnail views through the fields and attach getRoot() wherever the item is shown.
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

public final class GamesLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animeName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView thumbnail;

  private GamesLastItemBinding(@NonNull LinearLayout rootView, @NonNull TextView animeName,
      @NonNull LinearLayout container, @NonNull FrameLayout containerFrame, @NonNull ImageView lock,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.animeName = animeName;
    this.container = container;
    this.containerFrame = containerFrame;
    this.lock = lock;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout's own root; the parent
    // only supplies layout params, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.games_last_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesLastItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // naming that view; for example, with lock absent, the message carries the lock resource name.
    missingId: {
      id = R.id.anime_name;
      TextView animeName = ViewBindings.findChildViewById(rootView, id);
      if (animeName == null) {
        break missingId;
      }

      // container is the root itself, taken by cast because findChildViewById searches only
      // beneath the root; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.containerFrame;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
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

      return new GamesLastItemBinding((LinearLayout) rootView, animeName, container,
          containerFrame, lock, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
