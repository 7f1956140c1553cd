/*
 * Gives typed access to the views of the activity_vip2 layout so callers need not look each one
 * up. inflate builds the layout and passes the root to bind, and bind also works on a root that is
 * already inflated. bind resolves sixteen child ids in a fixed order and calls the private
 * constructor only when every one is found, so all public fields are non-null. The first failed
 * lookup raises a NullPointerException that names its id. The root is exposed both through getRoot
 * and as the relativeLayout field.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

/**
 * View binding for R.layout.activity_vip2.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityVip2Binding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts it to RelativeLayout, so a root of another
   * class cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonBuy;

  @NonNull
  public final FrameLayout buttonClose;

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
  public final RelativeLayout price;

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
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityVip2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonBuy,
      @NonNull FrameLayout buttonClose, @NonNull TextView dailyTextBtn,
      @NonNull ImageView imgReward0, @NonNull ImageView imgReward1, @NonNull ImageView imgReward2,
      @NonNull ImageView imgReward3, @NonNull RelativeLayout price,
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
    this.price = price;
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
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout attributes are not turned into layout parameters and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; false is always passed so the layout's own root
    // comes back, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_vip2, parent, false);
    // If attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVip2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block before the constructor runs, with id still
    // holding the failed id; lookups run from buttonBuy to textVip, so only the first missing view
    // in that order is reported.
    missingId: {
      id = R.id.buttonBuy;
      // The generic lookup casts its result to the declared type, so a view with this id but of a
      // different class throws ClassCastException instead of being reported as missing.
      LinearLayout buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      FrameLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.price;
      RelativeLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // No lookup here, because the root itself holds this field's id; this cast throws
      // ClassCastException if the root is not a RelativeLayout, and relativeLayout ends up as the
      // same object as rootView.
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

      // Reached only after all sixteen child lookups succeed, so no null reaches the constructor.
      return new ActivityVip2Binding((RelativeLayout) rootView, buttonBuy, buttonClose, dailyTextBtn,
          imgReward0, imgReward1, imgReward2, imgReward3, price, relativeLayout, text1, text2, text3,
          text4, text5, text6, text7, textVip);
    }
    // getResourceName maps the failed numeric id to its package:type/entry name; for example, a
    // missing text7 view gives a message ending in :id/text7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
