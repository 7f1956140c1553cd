/*
 * Binds jelly_toolbar, whose FrameLayout root holds a ContentLayout, an AndroidX appcompat Toolbar
 * and a JellyView. bind checks the three children in that order and stops at the first one not
 * found, so a caller gets either a fully populated binding or an exception.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.toolbar.widget.ContentLayout;
import com.fenroTor.miniArcade.free.toolbar.widget.JellyView;

public final class JellyToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final Toolbar defaultToolbar;

  @NonNull
  public final JellyView jellyView;

  private JellyToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull Toolbar defaultToolbar,
      @NonNull JellyView jellyView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.defaultToolbar = defaultToolbar;
    this.jellyView = jellyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JellyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JellyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; attaching happens separately so it can be skipped.
    View root = inflater.inflate(R.layout.jelly_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JellyToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById hands back the match as the declared type, so a view with this ID but a
      // different class fails with ClassCastException rather than null.
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.defaultToolbar;
      Toolbar defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.jellyView;
      JellyView jellyView = ViewBindings.findChildViewById(rootView, id);
      if (jellyView == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type surfaces
      // last.
      return new JellyToolbarBinding((FrameLayout) rootView, contentLayout, defaultToolbar,
          jellyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
