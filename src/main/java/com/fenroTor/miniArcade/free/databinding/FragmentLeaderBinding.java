/*
 * Binds the fragment_leader layout, a RelativeLayout root, to typed views: a RadioGroup, two
 * RadioButtons, a FrameLayout, a ProgressBar and two RecyclerViews. Inflation passes the root to
 * bind, which looks up seven children by ID in the order all_time, frame_list, progressBar2,
 * toggle, user_list, user_list3, weekly. The binding is built only if each one is found. A missing
 * view ends the search and becomes a NullPointerException carrying its resource name.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

public final class FragmentLeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton allTime;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout fragmentLeader;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final RecyclerView userList3;

  @NonNull
  public final RadioButton weekly;

  /**
   * Private; instances come from bind only after every lookup has succeeded.
   */
  private FragmentLeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton allTime, @NonNull RelativeLayout fragmentLeader,
      @NonNull FrameLayout frameList, @NonNull ProgressBar progressBar2,
      @NonNull RadioGroup toggle, @NonNull RecyclerView userList,
      @NonNull RecyclerView userList3, @NonNull RadioButton weekly) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.fragmentLeader = fragmentLeader;
    this.frameList = frameList;
    this.progressBar2 = progressBar2;
    this.toggle = toggle;
    this.userList = userList;
    this.userList3 = userList3;
    this.weekly = weekly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional attach is done by addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the missing
    // view.
    missingId: {
      id = R.id.all_time;
      // The assignment type fixes the expected class; a view with this ID but of another class
      // fails with ClassCastException rather than breaking out.
      RadioButton allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      RelativeLayout fragmentLeader = (RelativeLayout) rootView;

      id = R.id.frame_list;
      FrameLayout frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.user_list3;
      RecyclerView userList3 = ViewBindings.findChildViewById(rootView, id);
      if (userList3 == null) {
        break missingId;
      }

      id = R.id.weekly;
      RadioButton weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      return new FragmentLeaderBinding((RelativeLayout) rootView, allTime, fragmentLeader,
          frameList, progressBar2, toggle, userList, userList3, weekly);
    }
    // Example: if toggle and weekly are both absent, the search stops at R.id.toggle, so only
    // toggle is named and weekly is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
