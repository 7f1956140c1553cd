/*
 * Runs one web game in a WebView taken from WebViewSingleton and pays coins and experience for
 * timed play. onCreate reads the launch extras and stored preferences and resets static session
 * flags in Database. One second later, init attaches the WebView and WebActionGame picks a cache
 * mode by connectivity and loads the game URL. A repeating timer arms a one-shot touch listener
 * that adds to Database.coinPut and Database.expPut. onSuperBackPressed adds those sums to the
 * stored totals before finishGame resets the WebView. The dialog built by createAlert is the only
 * exit path: it offers reload, leave or stay.
 */
package com.fenroTor.miniArcade.free;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenroTor.miniArcade.free.helpers.AdBlocker;
import com.fenroTor.miniArcade.free.helpers.LocaleHelper;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.fenroTor.miniArcade.free.helpers.SplashGame;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class GameActivity extends AppCompatActivity {

  // coinNum and expNum are the stored totals read at start, and the session's earnings stay
  // separate until exit. currentDayReward1 holds the counter stored under today's date key.
  private int expNum, coinNum, currentDayReward1;
  // firstOfflineCheck turns false when a game is opened offline that never reached a reward tick
  // online. That stops rewards and swaps the preloader for the offline notice.
  private boolean loadFirst, isOfflineNow, firstOfflineCheck = true;
  private String offlineString, name, ad_in_game, mUrlLoad, accString;
  private boolean exitGame;

  private HandlerThread handlerThread;
  private Handler backgroundHandler;
  private SharedPreferencesManager prefsManager;
  private WebView webView;
  FrameLayout parent;
  // Set at the first reward tick. It gates the daily-counter update on exit.
  boolean firstLaunchGame = false;
  // Armed by each timer tick and cleared by the next touch, so at most one reward is paid per tick
  // interval.
  boolean reward_begin = false;
  private LinearLayout mProgress;
  private AlertDialog alert;
  // finishWebView clears every one of these handlers, which cancels anything still pending on
  // them.
  private final Handler handler55 = new Handler();
  private final Handler handler5 = new Handler();
  private final Handler handler9 = new Handler();
  private final Handler handler1 = new Handler();
  private final Handler handler11 = new Handler();

  private final Database mDatabase = Database.getInstance();
  // These are defaults. onCreate may replace them from the launch extra or Database.hostsWhite,
  // then hands them to Database for other code to read.
  private String[] hostsWhitelist = {"smart-ads", "lagged_int", "gamedock-sdk", "fbevents", "bariol_regular-webfont", "context.js", "lol.ollgames.ru/htmlgame.js", "startgamer.ru/includes/stat.js"};
  private String[] imagesWhitelist = {"btnkiz10", "branding_logo_", "res/atlas/common.png", "yad.com/thumb"};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_game);
    // A restored instance is never resumed. The app restarts from SplashGame in a fresh task and
    // this task is removed, so a restore never reopens a game mid-play.
    if (savedInstanceState != null) {
      Intent intent = new Intent(this, SplashGame.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      finishAndRemoveTask();
    } else {
      Log.i("APP_TAG", "GAME STARTED");
      mProgress = findViewById(R.id.progress);
      // Database fields are static and outlive the activity, so values left over from a previous
      // game are reset here.
      Database.isStartGame = false;
      loadFirst = false;
      Database.isFocus = false;
      isOfflineNow = false;
      exitGame = false;
      Database.isCrashExitGame = false;
      Database.coinPut = 0;
      Database.expPut = 0;
      Database.isGameActivity = true;
      Database.isGameActivityAd = true;

      prefsManager = SharedPreferencesManager.getInstance(this);
      // The defaults apply when a key is absent, so a new user starts with 10 coins and 15 exp.
      prefsManager.getString("offline", "offline", str -> offlineString = str);
      prefsManager.getBoolean("cache", false, bool -> Database.setCache = bool);
      prefsManager.getString("account", "User", str -> accString = str);
      prefsManager.getInt("coin", 10, integer -> coinNum = integer);
      prefsManager.getInt("exp", 15, integer -> expNum = integer);
      // With setFull false the window goes immersive full screen. With it true the system bars
      // stay, and the status bar is black unless cutout mode is on.
      prefsManager.getBoolean("full", false, bool -> {

        Database.setFull = bool;
        if (!Database.setFull) {
          getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
          getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
          getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else if (!Database.setFullCute) {
          getWindow().setStatusBarColor(android.graphics.Color.BLACK);
        }
      });

      // requireNonNull throws if the launch intent carries no extras.
      name = Objects.requireNonNull(getIntent().getExtras()).getString("game_name");
      String game_url = getIntent().getExtras().getString("game_studio");
      String game_img = getIntent().getExtras().getString("game_img");
      ad_in_game = getIntent().getExtras().getString("game_ad");
      // Only handed on through Database.dataEnableAdBlock.
      int enableAdBlock = getIntent().getExtras().getInt("offline");
      String blockImages = getIntent().getExtras().getString("blocked");

      // An extra of "none" keeps the default image whitelist. Any other value is split on ", ", so
      // "a, b" gives {"a", "b"}.
      if (blockImages != null && !"none".equals(blockImages)) {
        imagesWhitelist = blockImages.split(", ");
      }

      // On API 28+ content may draw under a notch, and the layout extends behind the status bar.
      if (Database.setFullCute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          WindowManager.LayoutParams lp = getWindow().getAttributes();
          ApiHelper.setLayoutInDisplayCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
          getWindow().setAttributes(lp);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      }
      ImageView imageView = findViewById(R.id.aa_thumbnail);

      Database.className = "Game: "+name;
      mDatabase.crashReport();

      TextView playText = findViewById(R.id.text_play);
      AppCompatButton googleButton = findViewById(R.id.btn_google_play);
      // With a store package, the button opens its market page. Without one, the window ignores
      // touches until hidePreloader clears FLAG_NOT_TOUCHABLE.
      if (ad_in_game != null && !"none".equals(ad_in_game)) {
        playText.setVisibility(View.VISIBLE);
        googleButton.setVisibility(View.VISIBLE);
        googleButton.setOnClickListener(v -> {
          Uri marketUri = Uri.parse("market://details?id=" + ad_in_game);
          try {
            startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
          } catch (ActivityNotFoundException e) {
            /* no app can open market links */
          }
        });
      } else {
        playText.setVisibility(View.GONE);
        googleButton.setVisibility(View.GONE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      }

      // Database.factor scales the corner radius, so a factor of 2.5 gives 35. A zero or negative
      // result falls back to 14.
      int radius = (int) (14 * Database.factor);
      if (radius <=0) {radius = 14;}

      RequestOptions options = new RequestOptions()
              .centerCrop()
              .placeholder(R.drawable.loading_shape_small)
              .error(R.drawable.loading_shape_small)
              .transform(new RoundedCorners(radius));

      // RGB_565 and the 200x200 override keep the thumbnail bitmap small.
      Glide.with(this).load(game_img).format(DecodeFormat.PREFER_RGB_565).apply(options).override(200, 200).into(imageView);

      mUrlLoad = game_url;

      // The first reward tick comes after 60 s. Focus is polled each second until
      // onWindowFocusChanged sets Database.isFocus.
      handlerTimer.postDelayed(task, 60000L);
      focusHandler.postDelayed(focusTask, 1000L);
      // The quit dialog is built once here. hidePreloader may replace it with the offline notice.
      createAlert(getString(R.string.quit_game), getString(R.string.quit_game_text), getString(R.string.no), getString(R.string.yes));
      if (alert != null) {
        if (alert.isShowing()) {
          alert.cancel();
          alert.dismiss();
        }
      }
      // A null value or the string "null" keeps the default host list.
      if ((Database.hostsWhite != null) && (!"null".equals(Database.hostsWhite))) {
          hostsWhitelist = Database.hostsWhite.split(", ");
          Log.i("APP_TAG", "XWalkIniCreate111: " + Database.hostsWhite);
      }

      AdBlocker adBlocker = AdBlocker.getInstance();
      // The blocker is initialised only while its static enableBlocker flag is false.
      if (!AdBlocker.enableBlocker) {
        adBlocker.init(this);
      }

      Glide.get(this).setMemoryCategory(MemoryCategory.LOW);
      Database.dataEnableAdBlock = enableAdBlock; Database.dataHostsWhitelist = hostsWhitelist;
      Database.dataImagesWhitelist = imagesWhitelist; Database.dataLoadFirst = loadFirst;

      // WebView setup runs 1 s after onCreate. Calls that touch webView before then hit null,
      // which is why those calls catch NullPointerException. It is posted on handler1, which
      // finishWebView clears, so a game left within that second never sets it up.
      handler1.postDelayed(this::init, 1000);
    }
  }

  private final Handler focusHandler = new Handler();
  // Re-posts itself each second until focus arrives, then FocusChanged ends the poll and reapplies
  // the immersive flags.
  private final Runnable focusTask = new Runnable() {
    public void run() {
      if (Database.isFocus) {
        FocusChanged();
      } else {
        focusHandler.postDelayed(this, 1000);
      }
    }
  };

  // Reloads from the network when online and prefers the cache when offline. The cache mode is set
  // before reload so the reload uses it. A null webView ends the game instead.
  private void reloadGame() {
    loadFirst = false;
    Database.dataLoadFirst = false;
    prefsManager.isNetworkAvailable(this, isNetworkAvailable -> {
      if (isNetworkAvailable) {
        try {
          webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); webView.reload(); webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } catch (NullPointerException e) {
          finishGame();
        }
      } else {
        try {
          webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); webView.reload(); webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } catch (NullPointerException e) {
          finishGame();
        }
      }
    });
  }

  // Shows a floating button that opens the quit dialog. Clicks are ignored while the dialog is
  // showing.
  private void dragBackButton() {
    FloatingActionButton myView = findViewById(R.id.floatDragButton);
    myView.setVisibility(View.VISIBLE);
    myView.setClickable(true);
    myView.setFocusable(true);
    myView.setOnClickListener(view -> {
      if (alert != null) {
        if (!alert.isShowing()) ExitGame();
      }
    });
  }

  // The neutral icon button reloads, the positive one leaves through ExitAdsIni, and the negative
  // one clears isCrashExitGame and closes the dialog. Each call replaces alert, which changes what
  // ExitGame later shows.
  private void createAlert(String title, String message, String negativeButton, String rightButton) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialogStyle);
    builder.setTitle(title);
    builder.setMessage(message).setCancelable(false)
            .setNeutralButton("", (dialog, id) -> reloadGame())
            .setNeutralButtonIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.reload_game2, null))
            .setPositiveButton(rightButton, (dialog, id) -> ExitAdsIni())
            .setNegativeButton(negativeButton, (dialog, id) -> {Database.isCrashExitGame = false; dialog.cancel();});
    alert = builder.create();
  }

  // If getting the WebView fails, finishGame runs. The null check below then skips attaching it.
  private void init() {
    Log.i("APP_TAG", "GAME INIT");
    try {
      try {
        webView = WebViewSingleton.getInstance(this).getWebView();
      } catch (NullPointerException e) {
        finishGame();
      }
    } catch (AndroidRuntimeException e) {
      finishGame();
    }
    try {
      // The clearCache flag is the stored "cache" preference. Multiple-window support is turned
      // off again in finishWebView.
      webView.clearCache(Database.setCache);
      webView.getSettings().setSupportMultipleWindows(true);
    } catch (NullPointerException e) {
      finishGame();
    }

    if (webView != null) {
      // A view can have only one parent, so the WebView is detached from any earlier layout before
      // addView, which would otherwise throw.
      if (webView.getParent() != null) {
        ((ViewGroup) webView.getParent()).removeView(webView);
      }
      parent = findViewById(R.id.parentMain);
      parent.addView(webView);

      // Undoes a paused state left on the WebView. pauseTimers acts on all WebViews in the
      // process, so resumeTimers is needed too.
      webView.onResume();
      webView.resumeTimers();
      // Drops any touch listener left from an earlier session, such as a reward listener.
      webView.setOnTouchListener(null);
      webView.setHorizontalScrollBarEnabled(false);
      webView.setVerticalScrollBarEnabled(false);

      WebActionGame();

    }
  }


  // Online, the preloader hides after 6 s; offline with a known game, after 4 s. An offline game
  // that is not known gets the offline dialog after 4 s instead. Both actions are posted on
  // handler1, so leaving earlier cancels them.
  public void hidePreloader() {
    if (firstOfflineCheck) {
      if (isOfflineNow) {
        handler1.postDelayed(() -> {
          if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          }
        }, 4000);
      } else {
        handler1.postDelayed(() -> {
          if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          }
        }, 6000);
      }
      // Database.setBack set to true suppresses the floating back button.
      if (!Database.setBack) dragBackButton();
    } else {
        // Replaces the quit dialog, so from now on the back key shows this offline notice.
        createAlert(getString(R.string.alert_game_title), getString(R.string.alert_game_text), "", getString(R.string.negative_rate));
        handler1.postDelayed(() -> alert.show(), 4000);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      }
  }


  // Online, cached files are used when present and the network otherwise. Offline, only cached
  // files load.
  public void WebActionGame() {
    prefsManager.isNetworkAvailable(this, isNetworkAvailable -> {
      if (isNetworkAvailable) {webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);Log.d("XWalkSettings", "LOAD_CACHE_ELSE_NETWORK");
      } else {
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);Log.d("XWalkSettings", "LOAD_CACHE_ONLY");
        isOfflineNow = true;
        // offlineString lists games that reached a reward tick online, joined with ", ". A game not
        // on the list turns off rewards and shows the offline notice.
        if ((offlineString != null) && (!Arrays.asList(offlineString.split(", ")).contains(name))) {
          firstOfflineCheck = false;
          mDatabase.showCenterToastMessage(this, getString(R.string.offline_wifi1) + "\n" + getString(R.string.offline_wifi2));
          Database.isToastNetwork = false;
        }
      }

      // Each call starts a new HandlerThread, and finishWebView quits it and waits for it to end.
      handlerThread = new HandlerThread("WebViewBackgroundThread");
      handlerThread.start();
      backgroundHandler = new Handler(handlerThread.getLooper());
      loadUrlInBackground(mUrlLoad);

      hidePreloader();
    });
  }

  // The background thread only forwards the request. webView.post runs loadUrl on the WebView's UI
  // thread, where WebView calls must run.
  private void loadUrlInBackground(String url) {
    backgroundHandler.post(() -> {
      webView.post(() -> {
        webView.loadUrl(url);
      });
    });
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleHelper.onAttach(base));
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The focus poll (focusTask) waits for this flag.
    if (hasFocus) Database.isFocus = true;
  }

  // Stops the focus poll and reapplies immersive flags unless setFull is on.
  public void FocusChanged() {
    if (focusHandler != null) {
      if (focusTask != null) {
        focusHandler.removeCallbacks(focusTask);
      }
    }
    if (!Database.setFull) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first press opens the dialog, and held-key repeats fall through to the default
    // handling. startTracking lets onKeyUp consume the matching release.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      event.startTracking();
      ExitGame();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  private final Handler handlerTimer = new Handler();
  // Each tick arms one reward of 1 coin and 2 exp, paid on the next touch, then reschedules
  // itself: 45 s for VIP, 50 s for Pro, 60 s otherwise. It stops rescheduling once Database.expPut
  // reaches 100, which takes 50 rewarded ticks. It also stops when firstOfflineCheck is false.
  private final Runnable task = new Runnable() {
    public void run() {
      if ((webView != null) && (Database.expPut < 100)) {
        if (firstOfflineCheck) {
          Log.d("APP_TAG", "handlerTimer");

          reward_begin = true;
          // Returning false leaves the touch for the game to handle.
          webView.setOnTouchListener((view, event) -> {
            if (reward_begin) {
              Database.coinPut++;
              Database.expPut += 2;
              reward_begin = false;
            }
            return false;
          });

          // Runs once per session. It reads today's reward counter and records the game in the
          // offline list, so later offline launches count it as known.
          if (!firstLaunchGame) {
            Calendar calendar = Calendar.getInstance();
            // The key joins year, zero-based month, "-" and day, so no two dates share it.
            Database.todayReward1 = "" + calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + "-" + calendar
                            .get(Calendar.DAY_OF_MONTH) + "reward1";
            prefsManager = SharedPreferencesManager.getInstance(GameActivity.this);
            prefsManager.getInt(Database.todayReward1, 0, integer -> currentDayReward1 = integer);
            // New names go at the front, so adding "b" to "a" gives "b, a".
            if (!Arrays.asList(offlineString.split(", ")).contains(name)) {
              offlineString = name + ", " + offlineString;
              prefsManager.putString("offline", offlineString); Log.i("Offline", "game added");
            }
            firstLaunchGame = true;
          }
          if ("VIP".equals(accString)) {
            handlerTimer.postDelayed(this, 45000L);
          } else if ("Pro".equals(accString)) {
            handlerTimer.postDelayed(this, 50000L);
          } else {
            handlerTimer.postDelayed(this, 60000L);
          }
        }
      }
    }
  };


  private boolean isSuperBack = false;
  private boolean isNeedPause = false;
  private final Handler handlePause = new Handler();

  // Coins and exp are stored only when some exp was earned and the stored exp is not 1. Starting
  // from 10 coins and 15 exp, three rewards save 13 coins and 21 exp.
  public void onSuperBackPressed() {
    // Tells onPause not to schedule pauseTimers while the game is being left.
    isSuperBack = true;
    Log.d("APP_TAG", "onSuperBackPressed");
    prefsManager = SharedPreferencesManager.getInstance(this);
    // The daily counter stops increasing at 3. It is read at the first reward tick, so a game
    // left before that leaves it as stored.
    if (firstLaunchGame && currentDayReward1 < 3) {
      currentDayReward1++;
      prefsManager.putInt(Database.todayReward1, currentDayReward1);
    }
    if (expNum != 1 && Database.expPut > 0) {
      prefsManager.putInt("coin", coinNum + Database.coinPut);
      prefsManager.putInt("exp", expNum + Database.expPut);
    }

    handlerTimer.removeCallbacks(task);

    finishGame();
  }

  // Resets the WebView rather than destroying it. It stops the loader thread, blanks the page and
  // its history, restores settings and timers, detaches the view and clears every handler. join
  // waits for the thread to end before the references are dropped.
  private void finishWebView() {
    isNeedPause = false;
    if (handlerThread != null) {
      handlerThread.quitSafely();
      try {
        handlerThread.join();
      } catch (InterruptedException e) {
      }
      handlerThread = null; backgroundHandler = null;
    }
    if (webView != null) {
      webView.setHorizontalScrollBarEnabled(true);
      webView.setVerticalScrollBarEnabled(true);
      webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
      webView.getSettings().setSupportMultipleWindows(false);
      // about:blank stops the game page. Timers are resumed because pauseTimers is process-wide.
      webView.loadUrl("about:blank");
      webView.clearHistory();
      webView.clearFormData();
      webView.onResume();
      webView.resumeTimers();
      parent.removeAllViews();
    }
    if (handler5 != null) {
      handler5.removeCallbacksAndMessages(null);
    }
    if (handler55 != null) {
      handler55.removeCallbacksAndMessages(null);
    }
    if (handler9 != null) {
      handler9.removeCallbacksAndMessages(null);
    }
    if (handler1 != null) {
      handler1.removeCallbacksAndMessages(null);
    }
    if (handler11 != null) {
      handler11.removeCallbacksAndMessages(null);
    }
    if (handlerTimer != null) {
      handlerTimer.removeCallbacks(task);
      handlerTimer.removeCallbacksAndMessages(null);
    }
    if (focusHandler != null) {
      focusHandler.removeCallbacks(focusTask);
      focusHandler.removeCallbacksAndMessages(null);
    }
    if (handlePause != null) {
      handlePause.removeCallbacksAndMessages(null);
    }
    if (handleHardware != null) {
      handleHardware.removeCallbacksAndMessages(null);
    }
    reward_begin = false;
    Database.isGameActivity = false;
  }

  // finish is posted on a new handler, which finishWebView's clearing does not reach, so the 500
  // ms delay always elapses first.
  public void finishGame() {
    finishWebView();
    Database.isRotateAds = false;
    new Handler().postDelayed(this::finish, 500L);
  }

  private void exitResumeGame() {
    onSuperBackPressed();
  }
  // Closes the dialog and commits the session's rewards through onSuperBackPressed.
  private void ExitAdsIni() {
    Log.d("APP_TAG", "ExitAdsIni");
    isNeedPause = false;
    if (alert != null) {
      if (alert.isShowing()) {
        alert.cancel();
        alert.dismiss();
      }
    }
    exitResumeGame();
  }

  // Shows the current dialog if it is not already up. isCrashExitGame marks it as open, and the
  // negative button clears the flag.
  public void ExitGame() {
    if (alert != null) {
      if (!alert.isShowing() && !isFinishing()) {
        Database.isCrashExitGame = true;
        alert.show();
      }
    }
  }
  // Runs 2 s after onPause. If onResume or finishWebView clears isNeedPause in between, nothing
  // happens, so a brief pause leaves the game's timers running.
  private void pauseTimersGame() {
    if (webView != null) {
      if (isNeedPause) {
        webView.pauseTimers();
        Log.d("APP_TAG", "pauseTimers");
      }
    }
  }

  private boolean isNeedHardware = false;
  private final Handler handleHardware = new Handler();
  // Runs 500 ms after onResume. onPause switches parent to a software layer and clears
  // isNeedHardware, so a pause within that window keeps the software layer.
  private void hardwareTimersGame() {
    if (webView != null) {
      if ((parent != null)) {
        if (isNeedHardware) {
          try {
            parent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
          } catch (NullPointerException e) {
          }
          Log.d("APP_TAG", "handleHardware");
        }
      }
    }
  }

  @Override
  protected void onPause() {
    Log.d("APP_TAG", "onPause");

    Database.isGamePaused = true;
    isNeedHardware = false;
    try {
      parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    } catch (NullPointerException e) {
    }

    // The WebView pauses at once, while the process-wide timers pause only after the 2 s delay.
    if (webView != null) {
      webView.onPause();

      if (!isSuperBack) {
        isNeedPause = true;
        handlePause.postDelayed(this::pauseTimersGame, 2000);
      }
    }
    if (alert != null) {
      if (alert.isShowing()) {
        alert.cancel();
        alert.dismiss();
      }
    }

    // Rewards stop while paused. onResume reposts the tick with a full interval, so any partly
    // elapsed interval is lost.
    if (handlerTimer != null) {
      handlerTimer.removeCallbacks(task);
      handlerTimer.removeCallbacksAndMessages(null);
    }
    super.onPause();
  }

  @Override
  protected void onStop() {
    if (alert != null) {
      if (alert.isShowing()) {
        alert.cancel();
        alert.dismiss();
      }
    }
    super.onStop();
  }

  @Override
  protected void onResume() {
    super.onResume();

    Database.isGamePaused = false;
    Log.d("APP_TAG", "onResume");

    // Reposting restarts the tick even after it stopped at 100 exp. The task then checks the limit
    // and ends again.
    if (webView != null) {
      isNeedPause = false;
      webView.onResume();
      webView.resumeTimers();
      if (handlerTimer != null) {
        if (task != null) {
          if ("VIP".equals(accString)) {
            handlerTimer.postDelayed(task, 45000L);
          } else if ("Pro".equals(accString)) {
            handlerTimer.postDelayed(task, 50000L);
          } else {
            handlerTimer.postDelayed(task, 60000L);
          }
        }
      }
    }
    if (exitGame) {
      if (alert != null) {
        if (alert.isShowing()) {
          alert.cancel();
          alert.dismiss();
        }
      }
      Log.d("APP_TAG", "onResumeExit");
      exitResumeGame();
    }
    isNeedHardware = true;
    handleHardware.postDelayed(this::hardwareTimersGame, 500);
  }

  @Override
  protected void onDestroy() {
    isNeedPause = false;
    isNeedHardware = false;

    // Runs the reset again for the case where finishGame never ran, such as when the system
    // destroys the activity.
    finishWebView();

    mProgress = null;
    alert = null;
    parent = null;
    mUrlLoad = null; accString = null; ad_in_game = null;
    super.onDestroy();
  }
}
