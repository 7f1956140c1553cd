/*
 * Holds typed references to the views of the bottom_sheet_layout layout: four numbered groups of
 * five views each, plus the root. inflate builds the view tree and passes its root to bind, which
 * looks up twenty children by ID in a fixed order and throws a NullPointerException naming the
 * first one absent. rewardLayout is not looked up but taken as the root itself, cast to
 * LinearLayout. The private constructor is reached only after all lookups succeed, so every public
 * field of a returned binding is non-null and final.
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

/**
 * Implements ViewBinding, so getRoot gives the LinearLayout root to code that does not know this
 * layout.
 */
public final class BottomSheetLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCoin;

  @NonNull
  public final ImageView imageCoin2;

  @NonNull
  public final ImageView imageCoin3;

  @NonNull
  public final ImageView imageCoin4;

  @NonNull
  public final ImageView imageCoin5;

  @NonNull
  public final ImageView imageCry;

  @NonNull
  public final ImageView imageCry2;

  @NonNull
  public final ImageView imageCry3;

  @NonNull
  public final ImageView imageCry4;

  @NonNull
  public final ImageView imageCry5;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching by ID.
   */
  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView textCry;

  @NonNull
  public final TextView textCry2;

  @NonNull
  public final TextView textCry3;

  @NonNull
  public final TextView textCry4;

  @NonNull
  public final TextView textCry5;

  @NonNull
  public final TextView textNumUser;

  @NonNull
  public final TextView textNumUser2;

  @NonNull
  public final TextView textNumUser3;

  @NonNull
  public final TextView textNumUser4;

  @NonNull
  public final TextView textNumUser5;

  /**
   * Private, so every instance comes from bind and holds views that were all found in the same
   * tree.
   */
  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCoin,
      @NonNull ImageView imageCoin2, @NonNull ImageView imageCoin3, @NonNull ImageView imageCoin4,
      @NonNull ImageView imageCoin5, @NonNull ImageView imageCry, @NonNull ImageView imageCry2,
      @NonNull ImageView imageCry3, @NonNull ImageView imageCry4, @NonNull ImageView imageCry5,
      @NonNull LinearLayout rewardLayout, @NonNull TextView textCry, @NonNull TextView textCry2,
      @NonNull TextView textCry3, @NonNull TextView textCry4, @NonNull TextView textCry5,
      @NonNull TextView textNumUser, @NonNull TextView textNumUser2, @NonNull TextView textNumUser3,
      @NonNull TextView textNumUser4, @NonNull TextView textNumUser5) {
    this.rootView = rootView;
    this.imageCoin = imageCoin;
    this.imageCoin2 = imageCoin2;
    this.imageCoin3 = imageCoin3;
    this.imageCoin4 = imageCoin4;
    this.imageCoin5 = imageCoin5;
    this.imageCry = imageCry;
    this.imageCry2 = imageCry2;
    this.imageCry3 = imageCry3;
    this.imageCry4 = imageCry4;
    this.imageCry5 = imageCry5;
    this.rewardLayout = rewardLayout;
    this.textCry = textCry;
    this.textCry2 = textCry2;
    this.textCry3 = textCry3;
    this.textCry4 = textCry4;
    this.textCry5 = textCry5;
    this.textNumUser = textNumUser;
    this.textNumUser2 = textNumUser2;
    this.textNumUser3 = textNumUser3;
    this.textNumUser4 = textNumUser4;
    this.textNumUser5 = textNumUser5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and its layout parameters are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout's root as the return value; passing parent still lets its
    // layout parameters match that parent type.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for failures: all five imageCoin views are checked, then the five imageCry
   * views, then the root cast, then textCry and textNumUser; a missing imageCry3 together with a
   * missing textNumUser reports imageCry3.
   */
  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the ID of the lookup in progress, so the code after the block can name the
    // view that failed.
    missingId: {
      id = R.id.imageCoin;
      ImageView imageCoin = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin == null) {
        break missingId;
      }

      id = R.id.imageCoin2;
      ImageView imageCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin2 == null) {
        break missingId;
      }

      id = R.id.imageCoin3;
      ImageView imageCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin3 == null) {
        break missingId;
      }

      id = R.id.imageCoin4;
      ImageView imageCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin4 == null) {
        break missingId;
      }

      id = R.id.imageCoin5;
      ImageView imageCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin5 == null) {
        break missingId;
      }

      id = R.id.imageCry;
      ImageView imageCry = ViewBindings.findChildViewById(rootView, id);
      if (imageCry == null) {
        break missingId;
      }

      id = R.id.imageCry2;
      ImageView imageCry2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCry2 == null) {
        break missingId;
      }

      id = R.id.imageCry3;
      ImageView imageCry3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCry3 == null) {
        break missingId;
      }

      id = R.id.imageCry4;
      ImageView imageCry4 = ViewBindings.findChildViewById(rootView, id);
      if (imageCry4 == null) {
        break missingId;
      }

      id = R.id.imageCry5;
      ImageView imageCry5 = ViewBindings.findChildViewById(rootView, id);
      if (imageCry5 == null) {
        break missingId;
      }

      // Runs after the ten image lookups, so if an image is missing the NullPointerException comes
      // first; if all are present but the root is not a LinearLayout, this cast throws
      // ClassCastException.
      LinearLayout rewardLayout = (LinearLayout) rootView;

      id = R.id.textCry;
      TextView textCry = ViewBindings.findChildViewById(rootView, id);
      if (textCry == null) {
        break missingId;
      }

      id = R.id.textCry2;
      TextView textCry2 = ViewBindings.findChildViewById(rootView, id);
      if (textCry2 == null) {
        break missingId;
      }

      id = R.id.textCry3;
      TextView textCry3 = ViewBindings.findChildViewById(rootView, id);
      if (textCry3 == null) {
        break missingId;
      }

      id = R.id.textCry4;
      TextView textCry4 = ViewBindings.findChildViewById(rootView, id);
      if (textCry4 == null) {
        break missingId;
      }

      id = R.id.textCry5;
      TextView textCry5 = ViewBindings.findChildViewById(rootView, id);
      if (textCry5 == null) {
        break missingId;
      }

      id = R.id.textNumUser;
      TextView textNumUser = ViewBindings.findChildViewById(rootView, id);
      if (textNumUser == null) {
        break missingId;
      }

      id = R.id.textNumUser2;
      TextView textNumUser2 = ViewBindings.findChildViewById(rootView, id);
      if (textNumUser2 == null) {
        break missingId;
      }

      id = R.id.textNumUser3;
      TextView textNumUser3 = ViewBindings.findChildViewById(rootView, id);
      if (textNumUser3 == null) {
        break missingId;
      }

      id = R.id.textNumUser4;
      TextView textNumUser4 = ViewBindings.findChildViewById(rootView, id);
      if (textNumUser4 == null) {
        break missingId;
      }

      id = R.id.textNumUser5;
      TextView textNumUser5 = ViewBindings.findChildViewById(rootView, id);
      if (textNumUser5 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is cast again for rootView and
      // also passed as rewardLayout.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, imageCoin, imageCoin2, imageCoin3,
          imageCoin4, imageCoin5, imageCry, imageCry2, imageCry3, imageCry4, imageCry5,
          rewardLayout, textCry, textCry2, textCry3, textCry4, textCry5, textNumUser, textNumUser2,
          textNumUser3, textNumUser4, textNumUser5);
    }
    // getResourceName maps the numeric ID held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this field list shows up only here, at runtime, as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
