/*
 * Holds typed references to the views of the activity_vip layout, so callers skip repeated
 * findViewById lookups. An instance comes from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or from calling bind directly on a root the caller already
 * has. bind resolves every required child by ID and only then hands them all to the private
 * constructor, so every public field is filled once and never changes afterwards. If any listed
 * child is missing, or the root is not a RelativeLayout, bind throws instead of returning a partly
 * filled binding.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The layout's top-level view; it stays private and is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonBuy;

  @NonNull
  public final FloatingActionButton buttonClose;

  @NonNull
  public final TextView dailyTextBtn;

  @NonNull
  public final ImageView imgReward0;

  @NonNull
  public final ImageView imgReward1;

  @NonNull
  public final ImageView imgReward2;

  @NonNull
  public final ImageView imgReward3;

  @NonNull
  public final RelativeLayout priceLayout;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView textVip;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument was found before it is stored.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonBuy,
      @NonNull FloatingActionButton buttonClose, @NonNull TextView dailyTextBtn,
      @NonNull ImageView imgReward0, @NonNull ImageView imgReward1, @NonNull ImageView imgReward2,
      @NonNull ImageView imgReward3, @NonNull RelativeLayout priceLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView textVip) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonClose = buttonClose;
    this.dailyTextBtn = dailyTextBtn;
    this.imgReward0 = imgReward0;
    this.imgReward1 = imgReward1;
    this.imgReward2 = imgReward2;
    this.imgReward3 = imgReward3;
    this.priceLayout = priceLayout;
    this.relativeLayout = relativeLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.textVip = textVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached, so
    // the caller must attach it, for example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // layout's own root when asked to attach, and bind needs the layout root; giving parent here
    // still lets the root's layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, so when several children are missing only the first one in
   * that order is reported; with text3 and textVip both absent, for example, the error names
   * text3.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the ID that
    // failed, and the message names exactly that view.
    missingId: {
      id = R.id.buttonBuy;
      LinearLayout buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      FloatingActionButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dailyTextBtn;
      TextView dailyTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyTextBtn == null) {
        break missingId;
      }

      id = R.id.imgReward0;
      ImageView imgReward0 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward0 == null) {
        break missingId;
      }

      id = R.id.imgReward1;
      ImageView imgReward1 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward1 == null) {
        break missingId;
      }

      id = R.id.imgReward2;
      ImageView imgReward2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward2 == null) {
        break missingId;
      }

      id = R.id.imgReward3;
      ImageView imgReward3 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward3 == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // This entry needs no lookup because the root itself is used; the cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.textVip;
      TextView textVip = ViewBindings.findChildViewById(rootView, id);
      if (textVip == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ActivityVipBinding((RelativeLayout) rootView, buttonBuy, buttonClose, dailyTextBtn,
          imgReward0, imgReward1, imgReward2, imgReward3, priceLayout, relativeLayout, text1, text2,
          text3, text4, text5, text6, text7, textVip);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // "com.fenroTor.miniArcade.free:id/buttonBuy" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A child that the layout and this field list disagree on surfaces here at runtime as a
    // NullPointerException, not as a build error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
