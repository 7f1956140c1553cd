/*
 * Binds the activity_intent layout, keeping its root RelativeLayout both as the root and as
 * relativeLayout, along with the parentMain child found by ID. inflate builds the tree and passes
 * it to bind; if parentMain is missing, bind throws a NullPointerException naming its resource.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

public final class ActivityIntentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout parentMain;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ActivityIntentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout parentMain,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.parentMain = parentMain;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view is added at most once, by addView below; a null
    // parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.activity_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityIntentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parentMain;
      FrameLayout parentMain = ViewBindings.findChildViewById(rootView, id);
      if (parentMain == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-ID error.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ActivityIntentBinding((RelativeLayout) rootView, parentMain, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
