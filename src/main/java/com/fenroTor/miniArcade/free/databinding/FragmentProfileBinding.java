/*
 * Connects the views of the R.layout.fragment_profile layout to one object with a typed final
 * field for each named view, so callers reach them without their own id lookups. Data flows one
 * way: either inflate overload builds the view tree and passes its root to bind, bind finds every
 * required view by id, and only when all are present does it call the private constructor. A
 * missing view stops the process with a NullPointerException that names the id. After construction
 * the binding holds only final references and keeps no other state, so it can be read from any
 * point in the owner's lifecycle once created.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * @noinspection ALL
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as RelativeLayout because bind casts the view it receives;
   * getRoot hands out this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup in bind that has already
   * rejected null, so callers can dereference any of them without a null check while the binding
   * exists.
   */
  @NonNull
  public final TextView appVer;

  @NonNull
  public final ImageView avatarChange;

  @NonNull
  public final ImageView avatarSocial;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView coin1;

  @NonNull
  public final ImageView coin2;

  @NonNull
  public final TextView coinInt;

  @NonNull
  public final TextView coinInt1;

  @NonNull
  public final TextView coinInt2;

  /**
   * Unlike most clickable entries here, this one is typed LinearLayout, so the layout must declare
   * it as that type or a subclass for the lookup in bind to assign.
   */
  @NonNull
  public final LinearLayout dailyBtn;

  @NonNull
  public final ImageView dailyImageBtn;

  @NonNull
  public final ImageView dailyImageBtnDia;

  @NonNull
  public final RelativeLayout dailyLayout;

  @NonNull
  public final TextView dailyTextBtn;

  @NonNull
  public final TextView dailyTextBtnDia;

  @NonNull
  public final TextView dailyTextInfo;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final TextView diamondInt;

  @NonNull
  public final ImageView exp;

  @NonNull
  public final TextView expCurrent;

  @NonNull
  public final TextView expInt;

  @NonNull
  public final TextView expInt1;

  @NonNull
  public final TextView expInt2;

  /**
   * The button fields are typed AppCompatButton, not plain Button, so their layout tags must
   * produce that type or a subclass.
   */
  @NonNull
  public final AppCompatButton facebookBtn;

  @NonNull
  public final RelativeLayout frameDaily1;

  @NonNull
  public final RelativeLayout frameDaily2;

  @NonNull
  public final AppCompatButton googleBtn;

  @NonNull
  public final ImageView imgReward1;

  @NonNull
  public final ImageView imgReward2;

  @NonNull
  public final LinearLayout layPRO;

  @NonNull
  public final LinearLayout layVIP;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final AppCompatButton proBtn;

  /**
   * A RelativeLayout found under the root; it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout profileUi;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressSocial;

  /**
   * Only the RecyclerView references are held here; this class attaches no adapter or layout
   * manager, so the owning code must set those before items appear.
   */
  @NonNull
  public final RecyclerView recyclerNew;

  @NonNull
  public final RecyclerView recyclerUnlock;

  @NonNull
  public final RelativeLayout relatAcc;

  @NonNull
  public final RelativeLayout relatLV;

  @NonNull
  public final TextView saleVIP;

  @NonNull
  public final TextView submitReport;

  @NonNull
  public final TextView submitRequest;

  /**
   * The SwitchMaterial fields come with whatever state the layout gives them; this class sets no
   * checked state and registers no listeners.
   */
  @NonNull
  public final SwitchMaterial switchBack;

  @NonNull
  public final SwitchMaterial switchCache;

  @NonNull
  public final SwitchMaterial switchDark;

  @NonNull
  public final SwitchMaterial switchFullscreen;

  @NonNull
  public final SwitchMaterial switchFullscreenCute;

  @NonNull
  public final SwitchMaterial switchLang;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textDaily1;

  @NonNull
  public final TextView textDaily2;

  @NonNull
  public final TextView textDailyPlay;

  @NonNull
  public final TextView textLastPlay;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textUnlockPlay;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userLvl;

  @NonNull
  public final TextView userLvl2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AppCompatButton vipBtn;

  /**
   * Private so that bind is the only way to create an instance, which ensures every argument has
   * already passed its null check; the constructor itself validates nothing.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVer,
      @NonNull ImageView avatarChange, @NonNull ImageView avatarSocial, @NonNull ImageView coin,
      @NonNull ImageView coin1, @NonNull ImageView coin2, @NonNull TextView coinInt,
      @NonNull TextView coinInt1, @NonNull TextView coinInt2, @NonNull LinearLayout dailyBtn,
      @NonNull ImageView dailyImageBtn, @NonNull ImageView dailyImageBtnDia,
      @NonNull RelativeLayout dailyLayout, @NonNull TextView dailyTextBtn,
      @NonNull TextView dailyTextBtnDia, @NonNull TextView dailyTextInfo, @NonNull ImageView diamond,
      @NonNull TextView diamondInt, @NonNull ImageView exp, @NonNull TextView expCurrent,
      @NonNull TextView expInt, @NonNull TextView expInt1, @NonNull TextView expInt2,
      @NonNull AppCompatButton facebookBtn, @NonNull RelativeLayout frameDaily1,
      @NonNull RelativeLayout frameDaily2, @NonNull AppCompatButton googleBtn,
      @NonNull ImageView imgReward1, @NonNull ImageView imgReward2, @NonNull LinearLayout layPRO,
      @NonNull LinearLayout layVIP, @NonNull AppCompatButton logoutBtn, @NonNull TextView privacy,
      @NonNull AppCompatButton proBtn, @NonNull RelativeLayout profileUi,
      @NonNull ProgressBar progressBar4, @NonNull ProgressBar progressSocial,
      @NonNull RecyclerView recyclerNew, @NonNull RecyclerView recyclerUnlock,
      @NonNull RelativeLayout relatAcc, @NonNull RelativeLayout relatLV, @NonNull TextView saleVIP,
      @NonNull TextView submitReport, @NonNull TextView submitRequest,
      @NonNull SwitchMaterial switchBack, @NonNull SwitchMaterial switchCache,
      @NonNull SwitchMaterial switchDark, @NonNull SwitchMaterial switchFullscreen,
      @NonNull SwitchMaterial switchFullscreenCute, @NonNull SwitchMaterial switchLang,
      @NonNull TextView terms, @NonNull TextView textDaily1, @NonNull TextView textDaily2,
      @NonNull TextView textDailyPlay, @NonNull TextView textLastPlay, @NonNull TextView textLogin,
      @NonNull TextView textUnlockPlay, @NonNull TextView userInfo, @NonNull TextView userLvl,
      @NonNull TextView userLvl2, @NonNull TextView userName, @NonNull AppCompatButton vipBtn) {
    // Plain field assignments with no side effects, so their order does not matter; a new view
    // field needs a parameter here, an assignment, and a matching lookup in bind.
    this.rootView = rootView;
    this.appVer = appVer;
    this.avatarChange = avatarChange;
    this.avatarSocial = avatarSocial;
    this.coin = coin;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coinInt = coinInt;
    this.coinInt1 = coinInt1;
    this.coinInt2 = coinInt2;
    this.dailyBtn = dailyBtn;
    this.dailyImageBtn = dailyImageBtn;
    this.dailyImageBtnDia = dailyImageBtnDia;
    this.dailyLayout = dailyLayout;
    this.dailyTextBtn = dailyTextBtn;
    this.dailyTextBtnDia = dailyTextBtnDia;
    this.dailyTextInfo = dailyTextInfo;
    this.diamond = diamond;
    this.diamondInt = diamondInt;
    this.exp = exp;
    this.expCurrent = expCurrent;
    this.expInt = expInt;
    this.expInt1 = expInt1;
    this.expInt2 = expInt2;
    this.facebookBtn = facebookBtn;
    this.frameDaily1 = frameDaily1;
    this.frameDaily2 = frameDaily2;
    this.googleBtn = googleBtn;
    this.imgReward1 = imgReward1;
    this.imgReward2 = imgReward2;
    this.layPRO = layPRO;
    this.layVIP = layVIP;
    this.logoutBtn = logoutBtn;
    this.privacy = privacy;
    this.proBtn = proBtn;
    this.profileUi = profileUi;
    this.progressBar4 = progressBar4;
    this.progressSocial = progressSocial;
    this.recyclerNew = recyclerNew;
    this.recyclerUnlock = recyclerUnlock;
    this.relatAcc = relatAcc;
    this.relatLV = relatLV;
    this.saleVIP = saleVIP;
    this.submitReport = submitReport;
    this.submitRequest = submitRequest;
    this.switchBack = switchBack;
    this.switchCache = switchCache;
    this.switchDark = switchDark;
    this.switchFullscreen = switchFullscreen;
    this.switchFullscreenCute = switchFullscreenCute;
    this.switchLang = switchLang;
    this.terms = terms;
    this.textDaily1 = textDaily1;
    this.textDaily2 = textDaily2;
    this.textDailyPlay = textDailyPlay;
    this.textLastPlay = textLastPlay;
    this.textLogin = textLogin;
    this.textUnlockPlay = textUnlockPlay;
    this.userInfo = userInfo;
    this.userLvl = userLvl;
    this.userLvl2 = userLvl2;
    this.userName = userName;
    this.vipBtn = vipBtn;
  }

  /**
   * Fulfils ViewBinding and returns the exact view passed to bind, not a copy, so adding it to a
   * container or setting it as content shows the views these fields point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the root element's layout attributes into
   * LayoutParams, so the returned root may need params set when it is later added to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build LayoutParams that suit
    // parent without attaching, leaving the attach step under this method's own control.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching by hand adds the root to parent as its last child; it happens before bind runs, so
    // if a required view is missing, the exception is thrown after root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same checks apply whether the tree is freshly inflated
    // or supplied by a caller of bind.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view a fragment created; it must be a RelativeLayout
   * with every required id below it, or this method throws instead of returning.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; only a full
    // pass reaches the return inside it, so code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that failed;
      // for example, if app_ver is found but avatarChange is not, the message names avatarChange.
      id = R.id.app_ver;
      // ViewBindings.findChildViewById is generic and returns the type of the variable it is
      // assigned to, so an id that sits on a view of another type throws ClassCastException here
      // instead of the missing-view error.
      TextView appVer = ViewBindings.findChildViewById(rootView, id);
      if (appVer == null) {
        break missingId;
      }

      id = R.id.avatarChange;
      ImageView avatarChange = ViewBindings.findChildViewById(rootView, id);
      if (avatarChange == null) {
        break missingId;
      }

      id = R.id.avatarSocial;
      ImageView avatarSocial = ViewBindings.findChildViewById(rootView, id);
      if (avatarSocial == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin1;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin2;
      ImageView coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin_int;
      TextView coinInt = ViewBindings.findChildViewById(rootView, id);
      if (coinInt == null) {
        break missingId;
      }

      id = R.id.coin_int1;
      TextView coinInt1 = ViewBindings.findChildViewById(rootView, id);
      if (coinInt1 == null) {
        break missingId;
      }

      id = R.id.coin_int2;
      TextView coinInt2 = ViewBindings.findChildViewById(rootView, id);
      if (coinInt2 == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // order is reported; fixing it and rerunning may reveal the next one.
      id = R.id.dailyBtn;
      LinearLayout dailyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyBtn == null) {
        break missingId;
      }

      id = R.id.dailyImageBtn;
      ImageView dailyImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyImageBtn == null) {
        break missingId;
      }

      id = R.id.dailyImageBtnDia;
      ImageView dailyImageBtnDia = ViewBindings.findChildViewById(rootView, id);
      if (dailyImageBtnDia == null) {
        break missingId;
      }

      id = R.id.dailyLayout;
      RelativeLayout dailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.dailyTextBtn;
      TextView dailyTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyTextBtn == null) {
        break missingId;
      }

      id = R.id.dailyTextBtnDia;
      TextView dailyTextBtnDia = ViewBindings.findChildViewById(rootView, id);
      if (dailyTextBtnDia == null) {
        break missingId;
      }

      id = R.id.dailyTextInfo;
      TextView dailyTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (dailyTextInfo == null) {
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

      id = R.id.exp_current;
      TextView expCurrent = ViewBindings.findChildViewById(rootView, id);
      if (expCurrent == null) {
        break missingId;
      }

      id = R.id.exp_int;
      TextView expInt = ViewBindings.findChildViewById(rootView, id);
      if (expInt == null) {
        break missingId;
      }

      id = R.id.exp_int1;
      TextView expInt1 = ViewBindings.findChildViewById(rootView, id);
      if (expInt1 == null) {
        break missingId;
      }

      id = R.id.exp_int2;
      TextView expInt2 = ViewBindings.findChildViewById(rootView, id);
      if (expInt2 == null) {
        break missingId;
      }

      // The two sign-in buttons are looked up as required like every other view, so a layout that
      // omits either one fails the whole bind.
      id = R.id.facebookBtn;
      AppCompatButton facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.frameDaily1;
      RelativeLayout frameDaily1 = ViewBindings.findChildViewById(rootView, id);
      if (frameDaily1 == null) {
        break missingId;
      }

      id = R.id.frameDaily2;
      RelativeLayout frameDaily2 = ViewBindings.findChildViewById(rootView, id);
      if (frameDaily2 == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      AppCompatButton googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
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

      id = R.id.layPRO;
      LinearLayout layPRO = ViewBindings.findChildViewById(rootView, id);
      if (layPRO == null) {
        break missingId;
      }

      id = R.id.layVIP;
      LinearLayout layVIP = ViewBindings.findChildViewById(rootView, id);
      if (layVIP == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      AppCompatButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.proBtn;
      AppCompatButton proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      // Sub-layouts are found the same way as leaf views; the lookup searches below rootView, so
      // this view can sit at any depth under it.
      id = R.id.profile_ui;
      RelativeLayout profileUi = ViewBindings.findChildViewById(rootView, id);
      if (profileUi == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressSocial;
      ProgressBar progressSocial = ViewBindings.findChildViewById(rootView, id);
      if (progressSocial == null) {
        break missingId;
      }

      id = R.id.recyclerNew;
      RecyclerView recyclerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNew == null) {
        break missingId;
      }

      id = R.id.recyclerUnlock;
      RecyclerView recyclerUnlock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnlock == null) {
        break missingId;
      }

      id = R.id.relatAcc;
      RelativeLayout relatAcc = ViewBindings.findChildViewById(rootView, id);
      if (relatAcc == null) {
        break missingId;
      }

      id = R.id.relatLV;
      RelativeLayout relatLV = ViewBindings.findChildViewById(rootView, id);
      if (relatLV == null) {
        break missingId;
      }

      id = R.id.saleVIP;
      TextView saleVIP = ViewBindings.findChildViewById(rootView, id);
      if (saleVIP == null) {
        break missingId;
      }

      id = R.id.submitReport;
      TextView submitReport = ViewBindings.findChildViewById(rootView, id);
      if (submitReport == null) {
        break missingId;
      }

      id = R.id.submitRequest;
      TextView submitRequest = ViewBindings.findChildViewById(rootView, id);
      if (submitRequest == null) {
        break missingId;
      }

      // The six switch lookups run back to back; a view under one of these ids that is not a
      // SwitchMaterial fails with ClassCastException at the assignment, not with the missing-id
      // message.
      id = R.id.switchBack;
      SwitchMaterial switchBack = ViewBindings.findChildViewById(rootView, id);
      if (switchBack == null) {
        break missingId;
      }

      id = R.id.switchCache;
      SwitchMaterial switchCache = ViewBindings.findChildViewById(rootView, id);
      if (switchCache == null) {
        break missingId;
      }

      id = R.id.switchDark;
      SwitchMaterial switchDark = ViewBindings.findChildViewById(rootView, id);
      if (switchDark == null) {
        break missingId;
      }

      id = R.id.switchFullscreen;
      SwitchMaterial switchFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (switchFullscreen == null) {
        break missingId;
      }

      id = R.id.switchFullscreenCute;
      SwitchMaterial switchFullscreenCute = ViewBindings.findChildViewById(rootView, id);
      if (switchFullscreenCute == null) {
        break missingId;
      }

      id = R.id.switchLang;
      SwitchMaterial switchLang = ViewBindings.findChildViewById(rootView, id);
      if (switchLang == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textDaily1;
      TextView textDaily1 = ViewBindings.findChildViewById(rootView, id);
      if (textDaily1 == null) {
        break missingId;
      }

      id = R.id.textDaily2;
      TextView textDaily2 = ViewBindings.findChildViewById(rootView, id);
      if (textDaily2 == null) {
        break missingId;
      }

      id = R.id.textDailyPlay;
      TextView textDailyPlay = ViewBindings.findChildViewById(rootView, id);
      if (textDailyPlay == null) {
        break missingId;
      }

      id = R.id.textLastPlay;
      TextView textLastPlay = ViewBindings.findChildViewById(rootView, id);
      if (textLastPlay == null) {
        break missingId;
      }

      id = R.id.textLogin;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.textUnlockPlay;
      TextView textUnlockPlay = ViewBindings.findChildViewById(rootView, id);
      if (textUnlockPlay == null) {
        break missingId;
      }

      // These ids use underscores while the fields are camelCase, so renaming a field does not
      // change which id is searched; the R.id constant decides that.
      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_lvl;
      TextView userLvl = ViewBindings.findChildViewById(rootView, id);
      if (userLvl == null) {
        break missingId;
      }

      id = R.id.user_lvl2;
      TextView userLvl2 = ViewBindings.findChildViewById(rootView, id);
      if (userLvl2 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last lookup: when vipBtn is found, every earlier check has passed, and control reaches the
      // constructor call.
      id = R.id.vipBtn;
      AppCompatButton vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout but
      // holds every id fails here with ClassCastException rather than earlier; arguments must
      // match the constructor's parameter order.
      return new FragmentProfileBinding((RelativeLayout) rootView, appVer, avatarChange,
          avatarSocial, coin, coin1, coin2, coinInt, coinInt1, coinInt2, dailyBtn, dailyImageBtn,
          dailyImageBtnDia, dailyLayout, dailyTextBtn, dailyTextBtnDia, dailyTextInfo, diamond,
          diamondInt, exp, expCurrent, expInt, expInt1, expInt2, facebookBtn, frameDaily1,
          frameDaily2, googleBtn, imgReward1, imgReward2, layPRO, layVIP, logoutBtn, privacy,
          proBtn, profileUi, progressBar4, progressSocial, recyclerNew, recyclerUnlock, relatAcc,
          relatLV, saleVIP, submitReport, submitRequest, switchBack, switchCache, switchDark,
          switchFullscreen, switchFullscreenCute, switchLang, terms, textDaily1, textDaily2,
          textDailyPlay, textLastPlay, textLogin, textUnlockPlay, userInfo, userLvl, userLvl2,
          userName, vipBtn);
    }
    // Reached only by a break, with id set to the first missing view; getResourceName gives the
    // full name in package:type/entry form, which is clearer in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so code that catches
    // only other exception types lets this failure through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
