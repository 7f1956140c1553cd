/*
 * Binds leader_user, a RelativeLayout row shaped like leader_user3 but with an imageExp image and
 * no crown or nested account layouts. bind checks seven children in field order and then casts the
 * root once more for userLayout, so userLayout and getRoot() refer to the same RelativeLayout. An
 * absent child stops bind with a NullPointerException whose message names the first absent ID.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

public final class LeaderUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageExp;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView textAccUser;

  @NonNull
  public final TextView textExpUser;

  @NonNull
  public final TextView textLvlUser;

  @NonNull
  public final TextView textNameUser;

  @NonNull
  public final TextView textNumUser;

  @NonNull
  public final RelativeLayout userLayout;

  private LeaderUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageExp,
      @NonNull ImageView imageUser, @NonNull TextView textAccUser,
      @NonNull TextView textExpUser, @NonNull TextView textLvlUser,
      @NonNull TextView textNameUser, @NonNull TextView textNumUser,
      @NonNull RelativeLayout userLayout) {
    this.rootView = rootView;
    this.imageExp = imageExp;
    this.imageUser = imageUser;
    this.textAccUser = textAccUser;
    this.textExpUser = textExpUser;
    this.textLvlUser = textLvlUser;
    this.textNameUser = textNameUser;
    this.textNumUser = textNumUser;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params; pass the real parent through
    // the three-argument form so the root's layout_ attributes take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leader_user, parent, false);
    // Requires a non-null parent; adding the view here rather than through inflate keeps the
    // returned view equal to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the shared error path below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.imageExp;
      ImageView imageExp = ViewBindings.findChildViewById(rootView, id);
      if (imageExp == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.textAccUser;
      TextView textAccUser = ViewBindings.findChildViewById(rootView, id);
      if (textAccUser == null) {
        break missingId;
      }

      id = R.id.textExpUser;
      TextView textExpUser = ViewBindings.findChildViewById(rootView, id);
      if (textExpUser == null) {
        break missingId;
      }

      id = R.id.textLvlUser;
      TextView textLvlUser = ViewBindings.findChildViewById(rootView, id);
      if (textLvlUser == null) {
        break missingId;
      }

      id = R.id.textNameUser;
      TextView textNameUser = ViewBindings.findChildViewById(rootView, id);
      if (textNameUser == null) {
        break missingId;
      }

      id = R.id.textNumUser;
      TextView textNumUser = ViewBindings.findChildViewById(rootView, id);
      if (textNumUser == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is taken by cast; a root of
      // another type throws ClassCastException.
      RelativeLayout userLayout = (RelativeLayout) rootView;

      // The same root object is passed as both rootView and userLayout.
      return new LeaderUserBinding((RelativeLayout) rootView, imageExp, imageUser, textAccUser,
          textExpUser, textLvlUser, textNameUser, textNumUser, userLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
