/*
 * Holds typed references to the views of the custom_layout layout: two image and text pairs inside
 * a LinearLayout root. inflate creates the tree and bind looks up the four children in turn,
 * throwing a NullPointerException that names the first one missing. toastLayout is the root
 * itself, so it and getRoot return the same view.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

public final class CustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinImgToast;

  @NonNull
  public final TextView coinPutToast;

  @NonNull
  public final ImageView expImgToast;

  @NonNull
  public final TextView expPutToast;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout toastLayout;

  /**
   * Private, so instances come only from bind, after all four children were found.
   */
  private CustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinImgToast,
      @NonNull TextView coinPutToast, @NonNull ImageView expImgToast,
      @NonNull TextView expPutToast, @NonNull LinearLayout toastLayout) {
    this.rootView = rootView;
    this.coinImgToast = coinImgToast;
    this.coinPutToast = coinPutToast;
    this.expImgToast = expImgToast;
    this.expPutToast = expPutToast;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view for bind; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup first stores its ID in id, so the message after the block names the child that
    // was not found.
    missingId: {
      id = R.id.coinImgToast;
      ImageView coinImgToast = ViewBindings.findChildViewById(rootView, id);
      if (coinImgToast == null) {
        break missingId;
      }

      id = R.id.coinPutToast;
      TextView coinPutToast = ViewBindings.findChildViewById(rootView, id);
      if (coinPutToast == null) {
        break missingId;
      }

      id = R.id.expImgToast;
      ImageView expImgToast = ViewBindings.findChildViewById(rootView, id);
      if (expImgToast == null) {
        break missingId;
      }

      id = R.id.expPutToast;
      TextView expPutToast = ViewBindings.findChildViewById(rootView, id);
      if (expPutToast == null) {
        break missingId;
      }

      // Done only after all four lookups succeed, so a missing child is reported before a root
      // that is not a LinearLayout causes a ClassCastException here.
      LinearLayout toastLayout = (LinearLayout) rootView;

      return new CustomLayoutBinding((LinearLayout) rootView, coinImgToast, coinPutToast,
          expImgToast, expPutToast, toastLayout);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
