/*
 * Binds the activity_intro layout: inflate builds the view tree and passes it to bind, which finds
 * thirteen children by ID under a ConstraintLayout root and keeps a typed reference to each.
 * Lookups run in a fixed order inside a labelled block, and the first one that returns null ends
 * it. id then holds that ID, and the method throws a NullPointerException naming the resource. The
 * root is exposed only through getRoot and not as a separate field.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenroTor.miniArcade.free.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton facebookBtn;

  @NonNull
  public final AppCompatButton googleBtn;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final RelativeLayout preload;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView tvSkip;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView and,
      @NonNull AppCompatButton btnGetStarted, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton facebookBtn, @NonNull AppCompatButton googleBtn,
      @NonNull TextView messageTxt, @NonNull RelativeLayout preload, @NonNull TextView privacy,
      @NonNull ProgressBar progressBar5, @NonNull ViewPager screenViewpager,
      @NonNull TabLayout tabIndicator, @NonNull TextView terms, @NonNull TextView tvSkip) {
    // Only bind calls this, after every lookup has succeeded, so each stored reference is non-null
    // as the annotations state.
    this.rootView = rootView;
    this.and = and;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.messageTxt = messageTxt;
    this.preload = preload;
    this.privacy = privacy;
    this.progressBar5 = progressBar5;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
    this.terms = terms;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below at most once, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are missing: with both
      // and and tv_skip absent, the message names and.
      id = R.id.and;
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      AppCompatButton facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      AppCompatButton googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.preload;
      RelativeLayout preload = ViewBindings.findChildViewById(rootView, id);
      if (preload == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      // The lookup checks only that a view with this ID exists; a view of another type under the
      // ID fails at this assignment with ClassCastException.
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all thirteen lookups succeed.
      return new ActivityIntroBinding((ConstraintLayout) rootView, and, btnGetStarted, btnNext,
          facebookBtn, googleBtn, messageTxt, preload, privacy, progressBar5, screenViewpager,
          tabIndicator, terms, tvSkip);
    }
    // getResourceName turns the stored numeric ID back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
