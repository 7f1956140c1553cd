/*
 * Binds the activity_game layout: the inflate methods build the view tree and pass it to bind,
 * which looks up each required child by ID and keeps typed references to them. Lookups run in a
 * fixed order inside a labelled block, and the first one that returns null breaks out with its ID
 * still in id. The method then throws a NullPointerException naming that resource. The root must
 * be a RelativeLayout, and it is returned by getRoot and also exposed as layoutGame.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aaThumbnail;

  @NonNull
  public final AppCompatButton btnGooglePlay;

  @NonNull
  public final FloatingActionButton floatDragButton;

  @NonNull
  public final RelativeLayout layoutGame;

  @NonNull
  public final FrameLayout parentMain;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressBarGame;

  @NonNull
  public final TextView textPlay;

  private ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aaThumbnail,
      @NonNull AppCompatButton btnGooglePlay, @NonNull FloatingActionButton floatDragButton,
      @NonNull RelativeLayout layoutGame, @NonNull FrameLayout parentMain,
      @NonNull LinearLayout progress, @NonNull ProgressBar progressBarGame,
      @NonNull TextView textPlay) {
    this.rootView = rootView;
    this.aaThumbnail = aaThumbnail;
    this.btnGooglePlay = btnGooglePlay;
    this.floatDragButton = floatDragButton;
    this.layoutGame = layoutGame;
    this.parentMain = parentMain;
    this.progress = progress;
    this.progressBarGame = progressBarGame;
    this.textPlay = textPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the inflater never attaches, so the view is
    // added at most once below; if attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after this block, so only a complete set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.aa_thumbnail;
      ImageView aaThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (aaThumbnail == null) {
        break missingId;
      }

      id = R.id.btn_google_play;
      AppCompatButton btnGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePlay == null) {
        break missingId;
      }

      id = R.id.floatDragButton;
      FloatingActionButton floatDragButton = ViewBindings.findChildViewById(rootView, id);
      if (floatDragButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-ID message.
      RelativeLayout layoutGame = (RelativeLayout) rootView;

      id = R.id.parentMain;
      FrameLayout parentMain = ViewBindings.findChildViewById(rootView, id);
      if (parentMain == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBarGame;
      ProgressBar progressBarGame = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGame == null) {
        break missingId;
      }

      id = R.id.text_play;
      TextView textPlay = ViewBindings.findChildViewById(rootView, id);
      if (textPlay == null) {
        break missingId;
      }

      return new ActivityGameBinding((RelativeLayout) rootView, aaThumbnail, btnGooglePlay,
          floatDragButton, layoutGame, parentMain, progress, progressBarGame, textPlay);
    }
    // id still holds the ID whose lookup failed; for example, a layout without text_play is
    // reported by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
