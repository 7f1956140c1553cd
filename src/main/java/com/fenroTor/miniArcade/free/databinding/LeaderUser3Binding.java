/*
 * Binds leader_user3, a RelativeLayout row with crown and user images, a nested layoutAcc and
 * linearAcc, and five text views. bind runs nine child lookups in field order, and after all
 * succeed it reuses the root as userLayout, so userLayout and getRoot() are the same view. Callers
 * fill the text and image fields for each entry and attach getRoot().
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

public final class LeaderUser3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crownNumUser;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final RelativeLayout layoutAcc;

  @NonNull
  public final LinearLayout linearAcc;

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

  /**
   * Takes the root twice, as rootView and as userLayout; bind passes the same object for both
   * arguments.
   */
  private LeaderUser3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView crownNumUser,
      @NonNull ImageView imageUser, @NonNull RelativeLayout layoutAcc,
      @NonNull LinearLayout linearAcc, @NonNull TextView textAccUser,
      @NonNull TextView textExpUser, @NonNull TextView textLvlUser,
      @NonNull TextView textNameUser, @NonNull TextView textNumUser,
      @NonNull RelativeLayout userLayout) {
    this.rootView = rootView;
    this.crownNumUser = crownNumUser;
    this.imageUser = imageUser;
    this.layoutAcc = layoutAcc;
    this.linearAcc = linearAcc;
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
  public static LeaderUser3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderUser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.leader_user3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderUser3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null jumps past the return; for example, if textLvlUser
    // is absent, id still holds R.id.textLvlUser and the two later lookups never run.
    missingId: {
      id = R.id.crownNumUser;
      ImageView crownNumUser = ViewBindings.findChildViewById(rootView, id);
      if (crownNumUser == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layoutAcc;
      // layoutAcc is a RelativeLayout found beneath the root, separate from the root
      // RelativeLayout bound as userLayout.
      RelativeLayout layoutAcc = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcc == null) {
        break missingId;
      }

      id = R.id.linearAcc;
      LinearLayout linearAcc = ViewBindings.findChildViewById(rootView, id);
      if (linearAcc == null) {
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

      // userLayout comes from a cast, not a lookup, because findChildViewById never checks the
      // root itself; the cast throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout userLayout = (RelativeLayout) rootView;

      return new LeaderUser3Binding((RelativeLayout) rootView, crownNumUser, imageUser, layoutAcc,
          linearAcc, textAccUser, textExpUser, textLvlUser, textNameUser, textNumUser,
          userLayout);
    }
    // Reached only by a break; getResourceName turns the recorded ID into a name such as
    // package:id/textLvlUser for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
