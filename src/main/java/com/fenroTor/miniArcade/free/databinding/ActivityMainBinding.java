/*
 * Gives typed access to the views of the activity_main layout so callers need not look each one up
 * by id. An instance comes from inflate, which builds the layout and hands its root to bind, or
 * from bind on a root that is already inflated. bind resolves every id in a fixed order and only
 * then calls the private constructor, so each public field is set and non-null once an instance
 * exists. The first failed lookup stops the chain and raises a NullPointerException that names the
 * missing id. The root is exposed both through getRoot and as the container field.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.toolbar.widget.JellyToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for R.layout.activity_main.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; bind casts it to RelativeLayout, so a root of any
   * other class cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aaThumbnail;

  @NonNull
  public final FrameLayout cancelIconTop;

  /**
   * Same object as rootView: the root carries this id itself, so bind takes it by casting the root
   * rather than searching beneath it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingActionButton floatButton;

  @NonNull
  public final ExtendedFloatingActionButton floatButtonReconnect;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressBarGame;

  @NonNull
  public final RecyclerView recyclerviewid;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final JellyToolbar toolbar;

  /**
   * Private so that bind, which has already checked every view, is the only way to build an
   * instance; the references are stored without further checks.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aaThumbnail,
      @NonNull FrameLayout cancelIconTop, @NonNull RelativeLayout container,
      @NonNull FloatingActionButton floatButton,
      @NonNull ExtendedFloatingActionButton floatButtonReconnect, @NonNull TextView myTitle,
      @NonNull BottomNavigationView navigation, @NonNull LinearLayout progress,
      @NonNull ProgressBar progressBarGame, @NonNull RecyclerView recyclerviewid,
      @NonNull Spinner spLanguage, @NonNull TextView textPlay, @NonNull JellyToolbar toolbar) {
    this.rootView = rootView;
    this.aaThumbnail = aaThumbnail;
    this.cancelIconTop = cancelIconTop;
    this.container = container;
    this.floatButton = floatButton;
    this.floatButtonReconnect = floatButtonReconnect;
    this.myTitle = myTitle;
    this.navigation = navigation;
    this.progress = progress;
    this.progressBarGame = progressBarGame;
    this.recyclerviewid = recyclerviewid;
    this.spLanguage = spLanguage;
    this.textPlay = textPlay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not turned into layout parameters,
    // and the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; the inflater
    // always gets false, so it returns the layout's own root, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call, and id
    // still holds the failed id for the error path below; lookups run in the order written, so if
    // several views are missing only the first is named.
    missingId: {
      id = R.id.aa_thumbnail;
      // findChildViewById is generic and casts its result to the declared type, so a view with
      // this id but of another class fails with ClassCastException rather than returning null.
      ImageView aaThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (aaThumbnail == null) {
        break missingId;
      }

      id = R.id.cancelIconTop;
      FrameLayout cancelIconTop = ViewBindings.findChildViewById(rootView, id);
      if (cancelIconTop == null) {
        break missingId;
      }

      // There is no lookup here because this id belongs to the root itself; if the root is not a
      // RelativeLayout, this cast throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.floatButton;
      FloatingActionButton floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.floatButtonReconnect;
      ExtendedFloatingActionButton floatButtonReconnect = ViewBindings.findChildViewById(rootView, id);
      if (floatButtonReconnect == null) {
        break missingId;
      }

      id = R.id.myTitle;
      TextView myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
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

      id = R.id.recyclerviewid;
      RecyclerView recyclerviewid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewid == null) {
        break missingId;
      }

      id = R.id.spLanguage;
      Spinner spLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }

      id = R.id.text_play;
      TextView textPlay = ViewBindings.findChildViewById(rootView, id);
      if (textPlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JellyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so the constructor never receives null.
      return new ActivityMainBinding((RelativeLayout) rootView, aaThumbnail, cancelIconTop,
          container, floatButton, floatButtonReconnect, myTitle, navigation, progress,
          progressBarGame, recyclerviewid, spLanguage, textPlay, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // toolbar is reported with an entry ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
