/*
 * Gives typed access to the views of the activity_profile layout so callers need not look each one
 * up. inflate builds the layout and passes its root to bind, and bind can also be called directly
 * on a root that is already inflated. bind resolves 21 ids in a fixed order and calls the private
 * constructor only if all of them are found, so each public field is non-null in any instance. The
 * first failed lookup ends the chain with a NullPointerException that names the missing id. Unlike
 * the other two bindings, no field here aliases the root; the root is reachable only through
 * getRoot.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

/**
 * View binding for R.layout.activity_profile.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout at construction time, so a root of
   * any other class is rejected there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accUser;

  @NonNull
  public final ImageView avaUser;

  @NonNull
  public final ImageView backUser;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final RelativeLayout coinBlock;

  @NonNull
  public final TextView coinInt;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final TextView diamondInt;

  @NonNull
  public final ImageView exp;

  @NonNull
  public final TextView expInt;

  @NonNull
  public final TextView expUser;

  @NonNull
  public final RelativeLayout frameUser;

  @NonNull
  public final TextView hr;

  @NonNull
  public final TextView infoUser;

  @NonNull
  public final RelativeLayout lvlBlock;

  @NonNull
  public final TextView lvlUser;

  @NonNull
  public final TextView nameUser;

  @NonNull
  public final ProgressBar progressUser;

  @NonNull
  public final RecyclerView recyclerUnlock;

  @NonNull
  public final TextView textUnlockNone;

  @NonNull
  public final TextView textUnlockPlay;

  /**
   * Private so that bind, which has already checked every view, is the only way to create an
   * instance; the constructor itself checks nothing.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView accUser,
      @NonNull ImageView avaUser, @NonNull ImageView backUser, @NonNull ImageView coin,
      @NonNull RelativeLayout coinBlock, @NonNull TextView coinInt, @NonNull ImageView diamond,
      @NonNull TextView diamondInt, @NonNull ImageView exp, @NonNull TextView expInt,
      @NonNull TextView expUser, @NonNull RelativeLayout frameUser, @NonNull TextView hr,
      @NonNull TextView infoUser, @NonNull RelativeLayout lvlBlock, @NonNull TextView lvlUser,
      @NonNull TextView nameUser, @NonNull ProgressBar progressUser,
      @NonNull RecyclerView recyclerUnlock, @NonNull TextView textUnlockNone,
      @NonNull TextView textUnlockPlay) {
    this.rootView = rootView;
    this.accUser = accUser;
    this.avaUser = avaUser;
    this.backUser = backUser;
    this.coin = coin;
    this.coinBlock = coinBlock;
    this.coinInt = coinInt;
    this.diamond = diamond;
    this.diamondInt = diamondInt;
    this.exp = exp;
    this.expInt = expInt;
    this.expUser = expUser;
    this.frameUser = frameUser;
    this.hr = hr;
    this.infoUser = infoUser;
    this.lvlBlock = lvlBlock;
    this.lvlUser = lvlUser;
    this.nameUser = nameUser;
    this.progressUser = progressUser;
    this.recyclerUnlock = recyclerUnlock;
    this.textUnlockNone = textUnlockNone;
    this.textUnlockPlay = textUnlockPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not applied as layout parameters,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build matching layout parameters; false is always
    // passed so the inflater returns this layout's root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, with id still
    // holding the failed id; since lookups run from accUser down to textUnlockPlay, only the first
    // missing view in that order is reported.
    missingId: {
      id = R.id.accUser;
      // Each lookup searches the whole tree below the root, not just its direct children, and the
      // generic result is cast to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException.
      TextView accUser = ViewBindings.findChildViewById(rootView, id);
      if (accUser == null) {
        break missingId;
      }

      id = R.id.avaUser;
      ImageView avaUser = ViewBindings.findChildViewById(rootView, id);
      if (avaUser == null) {
        break missingId;
      }

      id = R.id.backUser;
      ImageView backUser = ViewBindings.findChildViewById(rootView, id);
      if (backUser == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coinBlock;
      RelativeLayout coinBlock = ViewBindings.findChildViewById(rootView, id);
      if (coinBlock == null) {
        break missingId;
      }

      // Ids and fields do not always share a spelling: the id coin_int is bound to the field
      // coinInt, and an error message uses the id form coin_int.
      id = R.id.coin_int;
      TextView coinInt = ViewBindings.findChildViewById(rootView, id);
      if (coinInt == null) {
        break missingId;
      }

      id = R.id.diamond;
      ImageView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamond_int;
      TextView diamondInt = ViewBindings.findChildViewById(rootView, id);
      if (diamondInt == null) {
        break missingId;
      }

      id = R.id.exp;
      ImageView exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.exp_int;
      TextView expInt = ViewBindings.findChildViewById(rootView, id);
      if (expInt == null) {
        break missingId;
      }

      id = R.id.expUser;
      TextView expUser = ViewBindings.findChildViewById(rootView, id);
      if (expUser == null) {
        break missingId;
      }

      id = R.id.frameUser;
      RelativeLayout frameUser = ViewBindings.findChildViewById(rootView, id);
      if (frameUser == null) {
        break missingId;
      }

      id = R.id.hr;
      TextView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.infoUser;
      TextView infoUser = ViewBindings.findChildViewById(rootView, id);
      if (infoUser == null) {
        break missingId;
      }

      id = R.id.lvlBlock;
      RelativeLayout lvlBlock = ViewBindings.findChildViewById(rootView, id);
      if (lvlBlock == null) {
        break missingId;
      }

      id = R.id.lvlUser;
      TextView lvlUser = ViewBindings.findChildViewById(rootView, id);
      if (lvlUser == null) {
        break missingId;
      }

      id = R.id.nameUser;
      TextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.progressUser;
      ProgressBar progressUser = ViewBindings.findChildViewById(rootView, id);
      if (progressUser == null) {
        break missingId;
      }

      id = R.id.recyclerUnlock;
      RecyclerView recyclerUnlock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnlock == null) {
        break missingId;
      }

      id = R.id.textUnlockNone;
      TextView textUnlockNone = ViewBindings.findChildViewById(rootView, id);
      if (textUnlockNone == null) {
        break missingId;
      }

      id = R.id.textUnlockPlay;
      TextView textUnlockPlay = ViewBindings.findChildViewById(rootView, id);
      if (textUnlockPlay == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root is cast rather than looked up, so a
      // root that is not a RelativeLayout fails here with ClassCastException even though every
      // child was found.
      return new ActivityProfileBinding((RelativeLayout) rootView, accUser, avaUser, backUser, coin,
          coinBlock, coinInt, diamond, diamondInt, exp, expInt, expUser, frameUser, hr, infoUser,
          lvlBlock, lvlUser, nameUser, progressUser, recyclerUnlock, textUnlockNone, textUnlockPlay);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name; for example, a
    // missing hr view gives a message ending in :id/hr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
