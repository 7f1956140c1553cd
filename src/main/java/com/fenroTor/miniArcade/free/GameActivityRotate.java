/*
 * Runs one web game inside a WebView taken from WebViewSingleton, behind a loading overlay showing
 * the game thumbnail, and credits coins and experience for play. onCreate reads preferences and
 * intent extras, resets and fills the static fields on Database, and schedules init one second
 * later. init attaches the shared WebView and calls WebActionGame, which picks a cache mode from
 * the network state, loads the URL through a background HandlerThread and then calls
 * hidePreloader. A repeating reward tick arms a one-shot touch listener that adds to
 * Database.coinPut and Database.expPut, and onSuperBackPressed saves those totals. Exit runs from
 * the dialog through ExitAdsIni, onSuperBackPressed, finishGame and finishWebView, which resets
 * the shared WebView before the activity finishes.
 */
package com.fenroTor.miniArcade.free;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class GameActivityRotate extends AppCompatActivity {

    /**
     * The single dialog in use; each createAlert call replaces it, so the offline dialog built in
     * hidePreloader takes the place of the exit dialog.
     */
    private AlertDialog alert;
    private LinearLayout mProgress;
    /**
     * offlineString holds the names of games played before, joined with ", ", read from and
     * written back to the "offline" preference.
     */
    private String offlineString, accString, ad_in_game, name;
    /**
     * isOfflineNow is set when WebActionGame finds no network, and it shortens the overlay delay
     * in hidePreloader from 6000 to 4000 ms.
     */
    private boolean isOfflineNow, exitGame, loadFirst;
    /**
     * Cleared only when the device is offline and this game is not in the offline list; then
     * reward ticks do nothing and hidePreloader shows a dialog instead of revealing the game.
     */
    private boolean firstOfflineCheck = true;
    private String mUrlLoad;
    /**
     * coinNum and expNum are the saved totals (defaults 10 and 15) that session earnings are added
     * to on exit; currentDayReward1 is today's play count, read on the first reward tick.
     */
    private int coinNum, expNum, currentDayReward1;
    /**
     * Set by the first reward tick; onSuperBackPressed counts a daily play only when it is true.
     */
    boolean firstLaunchGame = false;
    /**
     * Armed by each reward tick and consumed by the first touch after it, so each tick credits at
     * most one touch.
     */
    boolean reward_begin = false;
    /**
     * The handlers in this group all have their pending posts cleared in finishWebView; handler1
     * carries the init start and the overlay and dialog delays.
     */
    private final Handler handler55 = new Handler();
    private final Handler handler5 = new Handler();
    private final Handler handler9 = new Handler();
    private final Handler handler1 = new Handler();
    private final Handler handler11 = new Handler();
    private final Database mDatabase = Database.getInstance();
    private SharedPreferencesManager prefsManager;
    private WebView webView;
    /**
     * Default host list, replaced in onCreate by Database.hostsWhite split on ", " when that value
     * is set, and then published as Database.dataHostsWhitelist.
     */
    private String[] hostsWhitelist = new String[]{"smart-ads", "lagged_int", "gamedock-sdk", "fbevents", "bariol_regular-webfont", "context.js", "lol.ollgames.ru/htmlgame.js", "startgamer.ru/includes/stat.js"};
    /**
     * Default image list, replaced by the "blocked" intent extra unless it is absent or "none",
     * and then published as Database.dataImagesWhitelist.
     */
    private String[] imagesWhitelist = new String[]{"btnkiz10", "branding_logo_", "res/atlas/common.png", "yad.com/thumb"};


    private final Handler focusHandler = new Handler();
    /**
     * Polls once a second until onWindowFocusChanged sets Database.isFocus, then hands over to
     * FocusChanged, which removes this poll.
     */
    private final Runnable focusTask = new Runnable() {

        @Override
        public void run() {
            if (Database.isFocus) {
                FocusChanged();
            } else {
                focusHandler.postDelayed(this, 1000);
            }
        }

    };


    private final Handler handlerTimer = new Handler();
    /**
     * Reward tick. It runs only while the WebView exists and Database.expPut is under 100, and it
     * reschedules itself only then, so it stops for good once credits reach the cap. Each credited
     * touch adds 2 experience from 0, so the cap is reached after 50 credits, giving at most 100
     * experience and 50 coins per session. When firstOfflineCheck is false, the tick neither
     * credits nor reschedules.
     */
    private final Runnable task = new Runnable() {
            @Override
            public void run() {
                if (webView != null && Database.expPut < 100) {
                    if (firstOfflineCheck) {
                        Log.d("APP_TAG", "handlerTimer");
                        reward_begin = true;
                        // The listener is replaced on every tick and returns false, so the WebView
                        // still receives the touch.
                        webView.setOnTouchListener((view, event) -> {
                            if(reward_begin) {
                                Database.coinPut++;
                                Database.expPut+=2;
                                reward_begin = false;
                            }
                            return false;
                        });


                        // Runs once per session, on the first tick. The key joins the year, the
                        // zero-based month, "-" and the day of month, plus the suffix "reward1".
                        if (!firstLaunchGame) {
                            final Calendar c = Calendar.getInstance();
                            Database.todayReward1 = "" + c.get(Calendar.YEAR) + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DATE) + "reward1";
                            prefsManager = SharedPreferencesManager.getInstance(GameActivityRotate.this);
                            prefsManager.getInt(Database.todayReward1, 0, integer -> currentDayReward1 = integer);
                            // The list is joined with ", " and each entry is compared whole. A new
                            // game is put at the front.
                            if (!(Arrays.asList(offlineString.split(", ")).contains(name))) {
                                offlineString = name + ", " + offlineString;
                                prefsManager.putString("offline", offlineString);
                                Log.i("Offline", "game added");
                            }
                            firstLaunchGame = true;
                        }

                        // Next tick interval by account type: 45 s for "VIP", 50 s for "Pro", and
                        // 60 s for anything else, including the default "User".
                        if ("VIP".equals(accString)) {
                            handlerTimer.postDelayed(this, 45000);
                        } else if ("Pro".equals(accString)) {
                            handlerTimer.postDelayed(this, 50000);
                        } else {
                            handlerTimer.postDelayed(this, 60000);
                        }


                    }

                }

            }
        };
    /**
     * Set once the final exit begins, so a later onPause no longer schedules pauseTimersGame.
     */
    private boolean isSuperBack = false;
    /**
     * Gate read by pauseTimersGame; onResume and the exit paths clear it, which cancels a pause
     * that is still pending.
     */
    private boolean isNeedPause = false;
    private final Handler handlePause = new Handler();
    /**
     * Gate read by hardwareTimersGame; onPause clears it so a late post cannot switch the layer
     * back to hardware.
     */
    private boolean isNeedHardware = false;
    private final Handler handleHardware = new Handler();
    FrameLayout parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);


        // A saved state means the process or activity was recreated, so the activity does not
        // rebuild the game; it restarts from SplashGame in a cleared task and removes this one.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, SplashGame.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAndRemoveTask();
        } else {

            Log.i("APP_TAG", "GAME STARTED");

            // Resets the per-session static flags and counters on Database before any timer can
            // read them.
            mProgress = findViewById(R.id.progress);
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


            // Each value arrives through a callback that assigns a field, and later code such as
            // the reward tick reads those fields.
            prefsManager = SharedPreferencesManager.getInstance(this);
            prefsManager.getString("offline", "offline", offlineString -> this.offlineString = offlineString);
            prefsManager.getBoolean("cache", false, cache -> Database.setCache = cache);
            prefsManager.getString("account", "User", accString -> this.accString = accString);
            prefsManager.getInt("coin", 10, integer -> coinNum = integer);
            prefsManager.getInt("exp", 15, integer -> expNum = integer);
            // setFull false gives sticky immersive fullscreen with hidden navigation; setFull true
            // keeps the bars, and the status bar turns black unless setFullCute asks for cutout
            // layout below.
            prefsManager.getBoolean("full", false, full -> {
                Database.setFull = full;

                if (!Database.setFull) {
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                } else if(!Database.setFullCute){
                    getWindow().setStatusBarColor(Color.BLACK);
                }

            });


            // requireNonNull throws when the intent carries no extras, so every launch of this
            // activity must supply them.
            name = Objects.requireNonNull(getIntent().getExtras()).getString("game_name");
            String game_url = getIntent().getExtras().getString("game_studio");
            String game_img = getIntent().getExtras().getString("game_img");
            ad_in_game = getIntent().getExtras().getString("game_ad");
            // The int extra "offline" is only passed on as Database.dataEnableAdBlock.
            int enableAdBlock = getIntent().getExtras().getInt("offline");
            String blockImages = getIntent().getExtras().getString("blocked");
            if (blockImages != null && !("none".equals(blockImages))) {
                imagesWhitelist = blockImages.split(", ");
            }

            // Extends the layout into the display cutout on API 28 and up, and on every version
            // lays content out under the status bar.
            if (Database.setFullCute) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(lp);
                }
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }


            ImageView thumbnail = findViewById(R.id.aa_thumbnail);
            Database.className = "Game: " + name;
            mDatabase.crashReport();


            TextView playText = findViewById(R.id.text_play);
            AppCompatButton playButton = findViewById(R.id.btn_google_play);
            // With no store package to promote, the play prompt is hidden and the whole window
            // ignores touches until hidePreloader clears FLAG_NOT_TOUCHABLE. With a package, the
            // window stays touchable so the button can be used during loading.
            if (ad_in_game == null || ("none".equals(ad_in_game))) {
                playText.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            } else {
                playText.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                playButton.setOnClickListener(v -> {
                    // Opens the store page for the package named by "game_ad"; a device with no
                    // handler for market: URIs makes the click do nothing.
                    Uri marketUri = Uri.parse("market://details?id=" + ad_in_game);
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    try {
                        startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                });

            }


            // Corner radius scales with Database.factor; for example, 2.5 gives 35. A factor that
            // truncates to 0 or below, such as 0.05 giving (int) 0.7 = 0, falls back to 14.
            int radius = (int) (14 * Database.factor);
            if(radius <= 0){
                radius = 14;
            }
            final RequestOptions option = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.loading_shape_small)
                    .error(R.drawable.loading_shape_small)
                    .transform(new RoundedCorners(radius));


            // Decoded at 200 by 200 in RGB_565 to keep the thumbnail's bitmap memory small.
            Glide.with(this)
                    .load(game_img)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .apply(option)
                    .override(200, 200)
                    .into(thumbnail);


            //loading the game URL
            mUrlLoad = game_url;



            //starting the game reward timer
            handlerTimer.postDelayed(task, 60000);
            //calculating focus on game
            focusHandler.postDelayed(focusTask, 1000);


            //exit alert
            createAlert(getString(R.string.quit_game), getString(R.string.quit_game_text), getString(R.string.no), getString(R.string.yes));

            //Removes the alert of quit_game
            if (alert != null && alert.isShowing()) {
                alert.cancel();
                alert.dismiss();
            }


            //creating whitelist
            if (Database.hostsWhite != null && !("null".equals(Database.hostsWhite))) {
                // The literal string "null" is treated like a missing value.
                hostsWhitelist = Database.hostsWhite.split(", ");
                Log.i("APP_TAG", "XWalkIniCreate111: " + Database.hostsWhite);
            }

            //enable ad block
            AdBlocker adBlocker = AdBlocker.getInstance();
            // The blocker is initialised only while AdBlocker.enableBlocker is false, so repeated
            // launches don't set it up again.
            if (!AdBlocker.enableBlocker) {
                adBlocker.init(this);
            }

            // Lowers Glide's memory use while the game runs, since only the thumbnail is loaded
            // here.
            Glide.get(this).setMemoryCategory(MemoryCategory.LOW);
            // Published as static fields on Database so the values are available outside this
            // activity.
            Database.dataEnableAdBlock = enableAdBlock;
            Database.dataHostsWhitelist = hostsWhitelist;
            Database.dataImagesWhitelist = imagesWhitelist;
            Database.dataLoadFirst = loadFirst;

            // handler1 is cleared by finishWebView, so a game left within this second is never set up.
            handler1.postDelayed(this::init, 1000);
        }
    }

    /**
     * Invoked from the dialog's reload icon. It reloads the page with no cache when online, and
     * from cache when offline. A null WebView surfaces as a NullPointerException and ends the
     * game.
     */
    private void reloadGame() {
        loadFirst = false;
        Database.dataLoadFirst = false;

        prefsManager.isNetworkAvailable(GameActivityRotate.this, isAvailable -> {
            if (isAvailable) {
                try {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.reload();
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                } catch (NullPointerException e) {
                    finishGame();
                }
            } else {
                try {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    webView.reload();
                    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                } catch (NullPointerException e) {
                    finishGame();
                }
            }
        });
    }


    /**
     * Shown by hidePreloader only when Database.setBack is false; a click opens the exit dialog
     * unless it is already showing.
     */
    private void dragBackButton(){
        FloatingActionButton float_back_button = findViewById(R.id.floatDragButton);
        float_back_button.setVisibility(View.VISIBLE);
        float_back_button.setClickable(true);
        float_back_button.setFocusable(true);
        float_back_button.setOnClickListener(v -> {
            if (alert != null && !alert.isShowing()) {
                ExitGame();
            }
        });

    }

    //exit alert
    private void createAlert(String title, String message, String negativeButton, String positiveButton) {

        // The dialog can't be cancelled by back or an outside tap, so the user has to pick a
        // button.
        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivityRotate.this, R.style.AppDialogStyle);
        builder.setTitle(title);
        // Neutral icon reloads the game, positive exits and saves, and negative only clears the
        // crash-exit flag set by ExitGame.
        builder.setMessage(message).setCancelable(false).setNeutralButton("", (dialog, id) -> reloadGame()).setNeutralButtonIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.reload_game2, null)).setPositiveButton(positiveButton, (dialog, id) -> ExitAdsIni()).setNegativeButton(negativeButton, (dialog, id) -> {
            Database.isCrashExitGame = false;
            dialog.cancel();
        });
        alert = builder.create();

    }


    /**
     * Runs one second after onCreate. If getting or configuring the WebView fails, finishGame is
     * scheduled, and the webView null check below then skips the rest.
     */
    private void init() {
        Log.i("APP_TAG", "GAME INIT");

        //Load the webView in Main thread

        try {
            webView = WebViewSingleton.getInstance(GameActivityRotate.this).getWebView();
        } catch (AndroidRuntimeException | NullPointerException e) {
            finishGame();
        }

        try {
            // With Database.setCache true, the cache is cleared including disk files.
            webView.clearCache(Database.setCache);
            webView.getSettings().setSupportMultipleWindows(true);
        } catch (NullPointerException e) {
            finishGame();
        }

        if (webView != null) {
            // The WebView is shared, so it may still sit in a layout from an earlier screen; a
            // view with a parent can't be added to another layout.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }


            parent = findViewById(R.id.parentMain);
            parent.addView(webView);

            // Undoes any pause left on the shared view by an earlier onPause or pauseTimersGame.
            webView.onResume();
            webView.resumeTimers();
            // Drops any touch listener still on the shared view, so credits start only after this
            // session's first reward tick.
            webView.setOnTouchListener(null);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);

            WebActionGame();

        }
    }


    /**
     * Online, the overlay is removed after 6 s, and after 4 s when offline, which also makes the
     * window touchable again. For a game never played before while offline, a dialog appears after
     * 4 s instead, and touches are enabled at once so its buttons work.
     */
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
            if (!Database.setBack) {
                dragBackButton();
            }

        } else {
            createAlert(getString(R.string.alert_game_title), getString(R.string.alert_game_text), "", getString(R.string.negative_rate));
            handler1.postDelayed(() -> alert.show(), 4000);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

    }

    public void WebActionGame() {


        // The network result decides the cache mode before the URL is loaded; the HandlerThread
        // must exist before loadUrlInBackground, which posts to it.
        prefsManager.isNetworkAvailable(GameActivityRotate.this, isAvailable -> {
            if (isAvailable) {
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                Log.d("XWalkSettings", "LOAD_CACHE_ELSE_NETWORK");
            } else {

                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                Log.d("XWalkSettings", "LOAD_CACHE_ONLY");
                isOfflineNow = true;
                // An offline game is playable only from cache, so a name missing from the offline
                // list means it was never saved, and rewards are disabled for this session.
                if ((offlineString != null) && !Arrays.asList(offlineString.split(", ")).contains(name)) {
                    firstOfflineCheck = false;
                    mDatabase.showCenterToastMessage(GameActivityRotate.this, (getString(R.string.offline_wifi1) + "\n" + getString(R.string.offline_wifi2)));
                    Database.isToastNetwork = false;
                }
            }


            handlerThread = new HandlerThread("WebViewBackgroundThread");
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());

            loadUrlInBackground(mUrlLoad);

            hidePreloader();

        });

    }

    private HandlerThread handlerThread;
    private Handler backgroundHandler;

    /**
     * The background thread only relays the call; webView.post runs loadUrl back on the view's UI
     * thread, where WebView methods must be called.
     */
    private void loadUrlInBackground(String url) {
        backgroundHandler.post(() -> {
            webView.post(() -> webView.loadUrl(url));
        });
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with LocaleHelper so resources resolve in the app's chosen
        // language.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus poll (focusTask) waits for this flag.
        if (hasFocus) Database.isFocus = true;
    }

    //called once the game has gained focus
    public void FocusChanged() {
        // Stops the focus poll and re-applies immersive mode, which can be lost while the window
        // lacks focus, unless setFull keeps the bars.
        if (focusHandler != null && focusTask != null) {
            focusHandler.removeCallbacks(focusTask);
        }
        if (!Database.setFull) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }


    //backButton
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the exit dialog; repeat events go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognise and consume the matching release, so the default
            // back action does not finish the activity behind the dialog.
            event.startTracking();
            ExitGame();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Final exit path. After a reward tick has read today's counter it counts one more play, capped
     * at 3, and it saves the session earnings. For example, coinNum 10 plus coinPut 3 stores 13
     * coins.
     */
    public void onSuperBackPressed() {
        isSuperBack = true;

        Log.d("APP_TAG", "onSuperBackPressed");

        prefsManager = SharedPreferencesManager.getInstance(GameActivityRotate.this);
        if (firstLaunchGame && currentDayReward1 < 3) {
            currentDayReward1++;
            prefsManager.putInt(Database.todayReward1, currentDayReward1);
        }


        // Earnings are written only when the session earned experience, so a session with no
        // credited touch leaves the saved totals unchanged.
        if (expNum != 1 && Database.expPut > 0) {
            prefsManager.putInt("coin", coinNum + Database.coinPut);
            prefsManager.putInt("exp", expNum + Database.expPut);
        }
        handlerTimer.removeCallbacks(task);
        finishGame();
    }

    /**
     * Shared teardown used by finishGame and onDestroy, so it may run twice and must tolerate
     * fields that are already null.
     */
    private void finishWebView() {
        isNeedPause = false;

        if (handlerThread != null) {
            // quitSafely lets queued posts finish, and join waits for the thread to end before the
            // handler references are dropped.
            handlerThread.quitSafely();
            try {
                handlerThread.join();
            } catch (InterruptedException e) {
            }
            handlerThread = null;
            backgroundHandler = null;
        }


        if (webView != null) {

            // Puts the shared WebView back to default settings and a blank page, so the next
            // screen that takes it gets none of this game's state.
            webView.setHorizontalScrollBarEnabled(true);
            webView.setVerticalScrollBarEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setSupportMultipleWindows(false);

            webView.loadUrl("about:blank");
            webView.clearHistory();
            webView.clearFormData();
            // pauseTimers acts on every WebView in the process, so timers are resumed here;
            // otherwise the shared view would stay frozen for its next user.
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

    /**
     * The 500 ms delay lets the WebView teardown settle before finish. This handler is local and
     * is not among those cleared in finishWebView, so the finish still runs.
     */
    public void finishGame() {
        finishWebView();
        Database.isRotateAds = false;
        new Handler().postDelayed(this::finish, 500);
    }


    private void exitResumeGame() {
        onSuperBackPressed();
    }

    /**
     * Positive button of the exit dialog: it closes the dialog, then saves and leaves through
     * onSuperBackPressed.
     */
    private void ExitAdsIni() {

        Log.d("APP_TAG", "ExitAdsIni");
        isNeedPause = false;

        if (alert != null && alert.isShowing()) {
            //dismissing the alert
            alert.cancel();
            alert.dismiss();
        }

        exitResumeGame();
    }

    public void ExitGame() {

        // Opens the exit dialog only when it exists, isn't already up and the activity isn't
        // finishing. isCrashExitGame stays true until the user picks No.
        if (alert != null && !alert.isShowing() && !isFinishing()) {
            Database.isCrashExitGame = true;

            alert.show();

        }

    }


    /**
     * Runs 2 s after onPause. If the user returns sooner, onResume has cleared isNeedPause and the
     * global timers are left running.
     */
    private void pauseTimersGame() {
        if (webView != null && isNeedPause) {
            webView.pauseTimers();
            Log.d("APP_TAG", "pauseTimers");
        }

    }

    /**
     * Runs 500 ms after onResume to switch the container back to a hardware layer, unless onPause
     * cleared isNeedHardware first.
     */
    private void hardwareTimersGame() {
        if (webView != null && parent != null && isNeedHardware) {
            try {
                parent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } catch (NullPointerException ignored) {
            }
            Log.d("APP_TAG", "handleHardware");
        }

    }

    @Override
    protected void onPause() {
        Log.d("APP_TAG", "onPause");
        Database.isGamePaused = true;
        isNeedHardware = false;

        try {
            // Switches to a software layer while in the background; parent is null before init has
            // run, which the catch absorbs.
            parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (NullPointerException ignored) {
        }

        if (webView != null) {
            webView.onPause();
            if (!isSuperBack) {
                isNeedPause = true;
                handlePause.postDelayed(this::pauseTimersGame, 2000);
            }
        }


        //If the alert is showing and you press the home button
        if (alert != null && alert.isShowing()) {
            //dismissing the alert
            alert.cancel();
            alert.dismiss();
        }

        //stopping the game timer when paused
        if (handlerTimer != null && task != null) {
            // The pending tick is dropped, so time played before a pause does not count. For
            // example, pausing 55 s into a 60 s interval means the next tick comes a full 60 s
            // after resume.
            handlerTimer.removeCallbacks(task);
            handlerTimer.removeCallbacksAndMessages(null);
        }


        // The alert is dismissed first so it doesn't stay attached to a window that is leaving the
        // screen.
        super.onPause();
    }

    @Override
    protected void onStop() {

        //If the alert is showing and you press the home button
        if (alert != null && alert.isShowing()) {
            //dismissing the alert
            alert.cancel();
            alert.dismiss();
        }

        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Database.isGamePaused = false;
        Log.d("APP_TAG", "onResume");

        // Before init, webView is still null, so the very first tick comes only from the 60 s post
        // in onCreate.
        if (webView != null) {
            isNeedPause = false;
            webView.onResume();
            webView.resumeTimers();

            //restarts the game timer stopped on pause
            if (handlerTimer != null && task != null) {
                if ("VIP".equals(accString)) {
                    handlerTimer.postDelayed(task, 45000);
                } else if ("Pro".equals(accString)) {
                    handlerTimer.postDelayed(task, 50000);
                } else {
                    handlerTimer.postDelayed(task, 60000);
                }
            }
        }

        //exits the game if an exit was requested
        if (exitGame) {
            //If the alert is showing and you press the home button
            if (alert != null && alert.isShowing()) {
                //dismissing the alert
                alert.cancel();
                alert.dismiss();
            }
            Log.d("APP_TAG", "onResumeExit");

            exitResumeGame();
        }

        // A hardware layer is restored a moment after resume through hardwareTimersGame.
        isNeedHardware = true;
        handleHardware.postDelayed(this::hardwareTimersGame, 500);
    }


    @Override
    protected void onDestroy() {
        // Clearing both gates first stops any late pause or hardware post from touching the
        // WebView during teardown.
        isNeedPause = false;
        isNeedHardware = false;
        finishWebView();
        mProgress = null;
        alert = null;
        parent = null;
        mUrlLoad = null;
        accString = null;
        ad_in_game = null;

        super.onDestroy();
    }


}
