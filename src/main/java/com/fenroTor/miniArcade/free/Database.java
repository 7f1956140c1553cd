/*
 * Holds the app's process-wide state in public static fields and keeps a signed-in player's
 * progress in step between local preferences and the Firebase Realtime Database node
 * "users/<uid>". createData loads stored preference values into the static fields, then resolves
 * the signed-in user on a background thread and calls getCurrentUserData. That method attaches a
 * listener which copies the remote record into preferences and sets get_User to 1 when the record
 * is used or 2 when it is not. The put methods write back to the same node, and most of them do
 * nothing until reference is set, get_User is 1 and a uid has been read from the record. The class
 * also sets Crashlytics keys, shows a centred custom toast and registers Appodeal interstitial
 * callbacks that update the ad-state flags.
 */
package com.fenroTor.miniArcade.free;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The instance returned by getInstance holds only the preferences manager, the database reference,
 * the listener and the current user; every other value is static, so all code in the process
 * shares it whichever way it reaches it.
 */
public class Database {

    /**
     * Each of these is the string actually stored as a preference key, not the constant's name;
     * APP_DARK, for example, reads and writes the key "day".
     */
    public static final String APP_VISITED = "hasVisited";
    public static final String APP_ACCOUNT = "account";
    public static final String APP_RATE_GAME = "rateGame";
    public static final String APP_FULL = "full";
    public static final String APP_FULL_CUTE = "full_cute";
    public static final String APP_BACK = "back";
    public static final String APP_DARK = "day";
    public static final String APP_LAST_PLAY = "last_play";
    public static final String APP_SHARE = "share";
    public static final String APP_LANG = "lang";
    public static final String APP_UNLOCK = "unlock";
    public static final String APP_CACHE = "cache";
    public static final String APP_COIN = "coin";
    public static final String APP_EXP = "exp";
    public static final String APP_DIAMOND = "diamond";
    public static final String APP_PHOTO = "photo";
    public static final String APP_ENABLED = "enabled";
    public static final String TEXT_KEY = "text";
    public static final String APP_OFFLINE = "offline";
    public static String todayString = "currentDay";
    public static String todayReward1 = "today_reward1";
    public static String todayReward2 = "today_reward2";
    public static int dataEnableAdBlock = 1;
    public static String[] dataImagesWhitelist = {
            "btnkiz10", "branding_logo_", "res/atlas/common.png",
            "yad.com/thumb"};
    public static String[] dataHostsWhitelist = {
            "smart-ads", "lagged_int",
            "gamedock-sdk", "fbevents", "bariol_regular-webfont", "context.js",
            "lol.ollgames.ru/htmlgame.js", "startgamer.ru/includes/stat.js"};
    public static String GDPR_enable = "0";
    public static String new_app_link = "null";
    public static String need_exp_to_rate;
    public static String hostsWhite = "null";
    public static String imagesWhite = "null";
    public static String agentId = "none";
    public static String newStyle = "body .gd__adblocker__overlay {display: none; visibility: hidden;}";
    public static String anr_model = "0";
    public static String anr_valid = "1";
    public static String anr_enable_new = "1";
    public static String anr_time = "1000";
    public static String anr_crash = "0";
    public static String json_ver;
    public static String update_json = "null";
    public static String enable_ya_ads = "1";
    public static String exit_ads_enabled = "0";
    public static String in_app_rate_enabled = "0";
    public static String toastMessage = "null";
    public static boolean hasVisited = false;
    public static boolean setFull = false;
    public static boolean setFullCute = false;
    public static boolean setLanguage = false;
    public static boolean setBack = false;
    public static boolean setDark = false;
    public static boolean dataLoadFirst = true;
    public static boolean currentDay = false;
    public static boolean setCache = false;
    public static boolean isMobileAds = false;
    public static boolean isCallbacksAppodeal = false;
    public static boolean isAdLoaded = false;
    public static boolean isLoadInProgress = false;
    public static boolean isAdClosedNow = false;
    public static boolean isRotateAds = false;
    public static boolean isMainAdStart = false;
    public static boolean isShare = false;
    public static boolean isMainLoaded = false;
    public static boolean menuEnable = true;
    public static boolean isReadyAdapter = false;
    public static boolean isIntro = false;
    public static boolean isFocus = false;
    public static boolean isGameActivity = false;
    public static boolean isGameActivityAd = false;
    public static boolean isCreateShared = false;
    public static boolean isCreateData = false;
    public static boolean isStartSplash = false;
    public static boolean isStartFragment = false;
    public static boolean isStartGame = false;
    public static boolean isFirstSingle = false;
    public static boolean firstLeader = false;
    public static boolean isGamePaused = false;
    public static boolean isMainPaused = false;
    public static boolean isCrashExitGame = false;
    public static boolean isIntroInit = false;
    public static boolean isFirebaseInit = false;
    public static boolean isNetwork = true;
    public static boolean isToastNetwork = true;
    /**
     * Per-day reward counters, kept separate from the coin and experience totals below.
     */
    public static int currentDayReward1 = 0;
    public static int currentDayReward2 = 0;
    /**
     * coinPut and expPut are pending increments that putGameData adds to the cached remote totals
     * before resetting them to 0. expPut1 is a second experience increment that only putExpWeek
     * uses.
     */
    public static int coinPut = 0;
    public static int expPut = 0;
    public static int expPut1 = 0;
    /**
     * Local totals, loaded from preferences in createData and replaced by the remote values when a
     * record is accepted.
     */
    public static int coinNum = 0;
    public static int expNum = 0;
    public static int diamondNum = 0;
    public static int rateNum = 0;
    public static int lvlNum = 0;
    public static int enabled = 0;
    /**
     * Remote-record state: 0 until the listener first reports, 1 when a record was accepted and
     * copied locally, 2 when the record was missing or had exp equal to 1.
     */
    public static int get_User = 0;
    public static int get_Weekly = 0;
    /**
     * Set in createData to a value from 100 to 20000 inclusive.
     */
    public static int numRandom = 1;
    public static float current_width = 0;
    public static float factor = 0;
    public static float widthPixels = 0;
    public static String uidLogin;
    public static String photoUrl;
    public static String className;
    public static String provider;
    public static String name;
    public static String accString;
    public static String email;
    public static String photoLink;
    /**
     * Created on the first call to getInstance and reused afterwards.
     */
    private static Database instance = null;

    private Database() {
    }

    public static Database getInstance() {
        if (instance == null) instance = new Database();
        return instance;
    }

    /**
     * Assigned only in createData. onDataChange writes through it, so createData has to run before
     * any snapshot arrives.
     */
    private SharedPreferencesManager prefsManager;
    /**
     * Guards setPersistenceEnabled so it runs once per instance. Firebase accepts that call only
     * before the database instance is used in any other way.
     */
    private boolean isPersistenceEnabled = false;
    private DatabaseReference reference;
    private ValueEventListener valueEventListener;
    private FirebaseUser currentUser;
    /**
     * Values cached from the most recent snapshot. Several put methods build new values from
     * these, for example get_coin + coinPut, so their results rest on what the server held at the
     * last onDataChange.
     */
    private static String get_account;
    private static String get_agent;
    private static Integer get_coin, get_diamond, get_exp, get_expWeek, get_weekly;
    private static String get_photo_user, get_uid;

    /**
     * Builds a short-duration toast from the custom_toast layout. It sets the toast background
     * drawable and text colour, clears the text shadow and centres the text before showing it.
     */
    public void showCenterToastMessage(Context context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(R.layout.custom_toast, null);
        LinearLayout linearLayout = toastView.findViewById(R.id.custom_toast_layout_id);
        linearLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.toast_back));
        TextView textView = toastView.findViewById(R.id.text);
        textView.setText(message);
        textView.setTextColor(ContextCompat.getColor(context, R.color.toast_black));
        textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        textView.setGravity(Gravity.CENTER);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Turns on Crashlytics collection and attaches the user id, the current class name and the
     * crash-exit flag as custom keys. It does nothing when no default Firebase app exists.
     */
    public void crashReport() {
        if (isFirebaseInit()) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCrashlyticsCollectionEnabled(true);
            if (uidLogin != null) {
                crashlytics.setCustomKey("uidLogin", uidLogin);
            }
            // A class name longer than 70 characters is replaced by everything after its first 60
            // characters; a 100-character name keeps its last 40. This overwrites the static field
            // itself, not only the key that is sent.
            if (className != null && className.length() > 70)
                className = className.substring(60);
            if (className != null) crashlytics.setCustomKey("className", className);
            crashlytics.setCustomKey("isCrashExitGame", isCrashExitGame);
        }
    }

    /**
     * Sets the same keys as crashReport, with a suffix added to mark a game-load failure. It
     * records the given text as a non-fatal exception and asks Crashlytics to send pending reports
     * at once, not on the next launch.
     */
    public void crashReportGame(String error) {
        if (isFirebaseInit()) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // The suffix goes to the crash keys only: uidLogin is also the user's database node.
            if (uidLogin != null) {
                crashlytics.setCustomKey("uidLogin", uidLogin + " error_load_game");
            }
            // The trim again changes the static field. An 80-character name becomes 20 characters
            // on the first call and is left alone on later calls, because it is no longer over 70.
            if (className != null && className.length() > 70)
                className = className.substring(60);
            if (className != null) {
                crashlytics.setCustomKey("className", className + " error_load_game");
            }
            crashlytics.setCustomKey("isCrashExitGame", isCrashExitGame);
            crashlytics.recordException(new Exception(error));
            crashlytics.sendUnsentReports();
        }
    }

    /**
     * FirebaseApp.getInstance throws IllegalStateException when the default app has not been
     * initialised, so the result reports whether Firebase is usable. The result is also cached in
     * the static isFirebaseInit field. The first log line runs before the check, so it prints
     * "true" even when the check fails.
     */
    public boolean isFirebaseInit() {
        try {
            Log.d("isFirebaseInit", "true");
            FirebaseApp.getInstance();
            isFirebaseInit = true;
            return true;
        } catch (IllegalStateException e) {
            Log.d("isFirebaseInit", "error: " + e);
            isFirebaseInit = false;
            return false;
        }
    }

    /**
     * Each prefsManager read takes a key, a default and a callback, and the value reaches its
     * static field only through that callback. The defaults shown here (exp 15, coin 10, diamond
     * 5, agent "unlock") are the same ones putIntroData writes for a new remote profile.
     */
    public void createData(Context appContext) {

        Log.d("Database: createData", "data");

        prefsManager = SharedPreferencesManager.getInstance(appContext);
        prefsManager.getBoolean(APP_VISITED, false, value -> hasVisited = value);
        prefsManager.getInt(APP_ENABLED, 1, value -> enabled = value);
        prefsManager.getString(APP_UNLOCK, "unlock", value -> agentId = value);
        prefsManager.getString(APP_ACCOUNT, "User", value -> accString = value);
        prefsManager.getInt(APP_COIN, 10, value -> coinNum = value);
        prefsManager.getInt(APP_EXP, 15, value -> expNum = value);
        prefsManager.getInt(APP_DIAMOND, 5, value -> diamondNum = value);
        prefsManager.getBoolean(APP_LANG, false, value -> setLanguage = value);
        prefsManager.getBoolean(APP_FULL, false, value -> setFull = value);
        prefsManager.getBoolean(APP_FULL_CUTE, false, value -> setFullCute = value);
        prefsManager.getBoolean(APP_BACK, false, value -> setBack = value);
        prefsManager.getBoolean(APP_CACHE, false, value -> setCache = value);
        prefsManager.getBoolean(APP_SHARE, false, value -> isShare = value);
        prefsManager.getString(APP_PHOTO, appContext.getString(R.string.default_photo), value -> {
            photoLink = value;
            photoUrl = value;
        });
        // isCreateShared is raised inside the callback of the last read requested here, the
        // dark-mode flag.
        prefsManager.getBoolean(APP_DARK, false, value -> {
            setDark = value;
            isCreateShared = true;
        });


        Random r = new Random();

        // nextInt(19901) returns 0 to 19900, so adding 100 gives 100 to 20000.
        numRandom = r.nextInt(19901) + 100;

        // The user lookup runs on a new single-thread executor. Calling shutdown straight after
        // execute lets the queued task finish and then releases the thread. isCreateData becomes
        // true at the end of the task whether or not Firebase or a signed-in user was found.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute (() -> {

            if (isFirebaseInit()) {
                currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    // The loop keeps the uid of the last entry in the provider list. That uid
                    // becomes the key of the user's database node.
                    for (UserInfo info : currentUser.getProviderData()) {
                        uidLogin = info.getUid();
                    }
                    if (uidLogin != null) getCurrentUserData();
                }
            }
            isCreateData = true;
        });
        executor.shutdown();

    }

    /**
     * Repeats the lookup in createData on the caller's thread, without rereading preferences or
     * setting isCreateData.
     */
    public void firebaseGetUser() {
        if (isFirebaseInit()) {
            currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser != null) {
                for (UserInfo info : currentUser.getProviderData()) {
                    uidLogin = info.getUid();
                }
                if (uidLogin != null) getCurrentUserData();
            }
        }
    }

    /**
     * Registers the interstitial callbacks once per process, guarded by isCallbacksAppodeal.
     * isAdLoaded becomes true on load and false after the ad is shown, fails to show or is closed.
     * isAdClosedNow is only ever set to true here, and isLoadInProgress is only ever set to false
     * here, on a load failure.
     */
    public void callbacksAppodeal() {

        if (!isCallbacksAppodeal) {

            Log.d("APP_TAG", "Appodeal_LOG: callbacksAppodeal");

            isCallbacksAppodeal = true;

            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                @Override
                public void onInterstitialLoaded(boolean isPrecache) {
                    isAdLoaded = true;
                    Log.d("APP_TAG", "Appodeal_LOG: onInterstitialLoaded");
                }

                @Override
                public void onInterstitialFailedToLoad() {
                    Log.d("APP_TAG", "Appodeal_LOG: onInterstitialFailedToLoad");

                    isLoadInProgress = false;
                }

                @Override
                public void onInterstitialShown() {
                    isAdLoaded = false;
                    isAdClosedNow = true;
                    Log.d("APP_TAG", "Appodeal_LOG: onInterstitialShown");
                }

                @Override
                public void onInterstitialShowFailed() {
                    isAdLoaded = false;
                    isAdClosedNow = true;
                    Log.d("APP_TAG", "Appodeal_LOG: onInterstitialShowFailed");
                }

                @Override
                public void onInterstitialClicked() {
                    Log.d("APP_TAG", "Appodeal_LOG: onInterstitialClicked");
                }

                @Override
                public void onInterstitialClosed() {
                    isAdLoaded = false;
                    Log.d("APP_TAG", "Appodeal_LOG: onInterstitialClosed");
                    // After every close the interstitial type is destroyed, so a later ad needs a
                    // fresh load.
                    Appodeal.destroy(Appodeal.INTERSTITIAL);
                }

                @Override
                public void onInterstitialExpired() {
                    Log.d("APP_TAG", "Appodeal_LOG: onInterstitialExpired");
                }
            });
        }
    }

    /**
     * uidLogin must be non-null, because it names the child node. keepSynced keeps the local cache
     * of the node current. The listener fires once with the current value and again on every later
     * change, until removeListener runs.
     */
    public void getCurrentUserData() {

        Log.d("Database: getCurrent", "User: " + uidLogin);

        if (!isPersistenceEnabled) {
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
            isPersistenceEnabled = true;
        }

        FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
        mDatabase.goOnline();

        reference = mDatabase.getReference("users").child(uidLogin);
        reference.keepSynced(true);

        valueEventListener = new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                get_exp = dataSnapshot.child("exp").getValue(Integer.class);
                get_expWeek = dataSnapshot.child("expWeek").getValue(Integer.class);
                get_coin = dataSnapshot.child("coin").getValue(Integer.class);
                get_diamond = dataSnapshot.child("diamond").getValue(Integer.class);
                get_weekly = dataSnapshot.child("weekly").getValue(Integer.class);
                get_uid = dataSnapshot.child("uid").getValue(String.class);
                get_photo_user = dataSnapshot.child("photo_user").getValue(String.class);
                get_agent = dataSnapshot.child("agent").getValue(String.class);
                get_account = dataSnapshot.child("account").getValue(String.class);

                // existing user record: sync it into local preferences
                if (get_exp != null && get_exp != 1) {

                    if (get_weekly != null) get_Weekly = get_weekly;

                    // With remote exp 0, only preferences change: exp is stored as 1, coin,
                    // diamond and account are copied, and enabled is set to 0. The static totals
                    // keep their current values in this branch.
                    if (get_exp == 0) {

                        prefsManager.putInt(APP_EXP, 1);
                        if (get_coin != null) prefsManager.putInt(APP_COIN, get_coin);
                        if (get_diamond != null) prefsManager.putInt(APP_DIAMOND, get_diamond);
                        if (get_account != null) prefsManager.putString(APP_ACCOUNT, get_account);
                        prefsManager.putInt(APP_ENABLED, 0);

                    } else {

                        prefsManager.putInt(APP_EXP, get_exp);
                        expNum = get_exp;

                        if (get_coin != null) {
                            prefsManager.putInt(APP_COIN, get_coin);
                            coinNum = get_coin;
                        }
                        if (get_diamond != null) {
                            prefsManager.putInt(APP_DIAMOND, get_diamond);
                            diamondNum = get_diamond;
                        }
                        if (get_account != null) {
                            prefsManager.putString(APP_ACCOUNT, get_account);
                            accString = get_account;
                        }
                        if (get_photo_user != null) {
                            prefsManager.putString(APP_PHOTO, get_photo_user);
                            photoUrl = get_photo_user;
                        }
                        // The remote agent string is stored under the APP_UNLOCK key, but agentId
                        // is not updated from it here.
                        if (get_agent != null) {
                            prefsManager.putString(APP_UNLOCK, get_agent);
                        }
                        // Stores the current static enabled value, not a value read from the
                        // record.
                        prefsManager.putInt(APP_ENABLED, enabled);
                    }
                    get_User = 1;
                } else {
                    // no usable record: stop listening
                    get_User = 2;
                    removeListener();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Failed to read value
                Log.w("DatabaseError", "Failed to read value.", error.toException());
            }
        };

        reference.addValueEventListener(valueEventListener);
    }

    /**
     * Detaches the listener only when both the reference and the listener exist, so it does
     * nothing before getCurrentUserData has run.
     */
    public void removeListener() {
        if (reference != null && valueEventListener != null) {
            reference.removeEventListener(valueEventListener);
            Log.w("DatabaseError", ": null");
        }
    }

    /**
     * Adds the pending increments to the cached remote values and then clears them. With get_coin
     * 40 and coinPut 15, coin is written as 55 and coinPut returns to 0. When no expWeek was
     * cached, the increment alone is written.
     */
    public void putGameData() {
        if (reference != null && get_User == 1 && get_uid != null) {

            if (get_expWeek != null) {
                reference.child("expWeek").setValue(get_expWeek + expPut);
            } else {
                reference.child("expWeek").setValue(expPut);
            }
            if (get_exp != null) {
                reference.child("exp").setValue(get_exp + expPut);
            }
            if (get_coin != null) {
                reference.child("coin").setValue(get_coin + coinPut);
            }
            expPut = 0;
            coinPut = 0;
        }
    }

    /**
     * Writes a complete default profile: identity fields when present, then the fixed starting
     * values. It checks only that a reference exists, so it also works when get_User is 2. It
     * writes exp 15, which is not 1, so a later snapshot of this record is accepted.
     */
    public void putIntroData() {

        if (reference != null) {

            if (name != null) {
                reference.child("name").setValue(name);
            }
            if (uidLogin != null) {
                reference.child("uid").setValue(uidLogin);
            }
            if (provider != null) {
                reference.child("provider").setValue(provider);
            }
            if (email != null) {
                reference.child("email").setValue(email);
            }
            if (photoUrl != null) {
                reference.child("photo_user").setValue(photoUrl);
            }
            reference.child("account").setValue(accString);
            reference.child("exp").setValue(15);
            reference.child("expWeek").setValue(10);
            reference.child("coin").setValue(10);
            reference.child("diamond").setValue(5);
            reference.child("lvl").setValue(1);
            reference.child("enabled").setValue(1);
            reference.child("agent").setValue("unlock");
            reference.child("weekly").setValue(0);
        }
    }

    /**
     * Makes exactly the same writes as putIntroData.
     */
    public void putProfileData() {

        if (reference != null) {

            if (name != null) {
                reference.child("name").setValue(name);
            }
            if (uidLogin != null) {
                reference.child("uid").setValue(uidLogin);
            }
            if (provider != null) {
                reference.child("provider").setValue(provider);
            }
            if (email != null) {
                reference.child("email").setValue(email);
            }
            if (photoUrl != null) {
                reference.child("photo_user").setValue(photoUrl);
            }
            reference.child("account").setValue(accString);
            reference.child("exp").setValue(15);
            reference.child("expWeek").setValue(10);
            reference.child("coin").setValue(10);
            reference.child("diamond").setValue(5);
            reference.child("lvl").setValue(1);
            reference.child("enabled").setValue(1);
            reference.child("agent").setValue("unlock");
            reference.child("weekly").setValue(0);
        }
    }

    /**
     * Sends the link loaded from preferences, not photoUrl, which getCurrentUserData may have
     * replaced with the remote photo.
     */
    public void putPhoto() {
        if (photoLink != null) {
            if (reference != null && get_User == 1 && get_uid != null) {
                reference.child("photo_user").setValue(photoLink);
            }
        }
    }

    /**
     * Sets weekly back to 0 and pushes the local totals and agent id in the same pass.
     */
    public void putWeekly0() {
        if (reference != null && get_User == 1 && get_uid != null) {
            reference.child("weekly").setValue(0);
            reference.child("exp").setValue(expNum);
            reference.child("coin").setValue(coinNum);
            reference.child("diamond").setValue(diamondNum);
            reference.child("agent").setValue(agentId);
        }
    }

    /**
     * Works like the expWeek part of putGameData, but uses its own counter expPut1, which it
     * clears after writing.
     */
    public void putExpWeek() {
        if (reference != null && get_User == 1 && get_uid != null) {
            if (get_expWeek != null) reference.child("expWeek").setValue(get_expWeek + expPut1);
            else reference.child("expWeek").setValue(expPut1);

            expPut1 = 0;
        }
    }

    /**
     * Writes the account name, and the photo URL when there is one, only for an accepted record.
     */
    public void putAccount() {
        if (reference != null && get_User == 1 && get_uid != null) {
            if (photoUrl != null) {
                reference.child("photo_user").setValue(photoUrl);
            }
            reference.child("account").setValue(accString);
        }
    }

    /**
     * Overwrites the remote totals and agent with the local static values. It does not add to the
     * cached remote values as putGameData does.
     */
    public void putNumData() {
        if (reference != null && get_User == 1 && get_uid != null) {
            reference.child("exp").setValue(expNum);
            reference.child("coin").setValue(coinNum);
            reference.child("diamond").setValue(diamondNum);
            reference.child("agent").setValue(agentId);
        }
    }

    /**
     * Appends the id to the cached agent string and subtracts a fixed 80 from the cached coin
     * total. With agent "unlock", id "7" and coin 100, it writes "unlock7" and 20.
     */
    public void putBuyGameData(String id) {

        if (reference != null && get_User == 1 && get_uid != null) {
            if (get_agent != null) {
                String agent = get_agent + id;
                reference.child("agent").setValue(agent);
            }
            if (get_coin != null) reference.child("coin").setValue(get_coin - 80);
        }
    }

    /**
     * Overwrites the node with the local state and only needs a reference. It does not require an
     * accepted record.
     */
    public void putAllData() {

        if (reference != null) {

            if (name != null) {
                reference.child("name").setValue(name);
            }
            if (uidLogin != null) {
                reference.child("uid").setValue(uidLogin);
            }
            if (provider != null) {
                reference.child("provider").setValue(provider);
            }
            if (email != null) {
                reference.child("email").setValue(email);
            }
            if (photoUrl != null) {
                reference.child("photo_user").setValue(photoUrl);
            }
            reference.child("agent").setValue(agentId);
            reference.child("account").setValue(accString);
            reference.child("exp").setValue(expNum);
            // expWeek is given its starting value of 10 only when no weekly experience was cached,
            // so an existing count is kept.
            if (get_expWeek == null) reference.child("expWeek").setValue(10);
            reference.child("coin").setValue(coinNum);
            reference.child("diamond").setValue(diamondNum);
            // The level written is at least 1: lvlNum 0 is written as 1, and lvlNum 4 stays 4.
            reference.child("lvl").setValue(Math.max(lvlNum, 1));
            reference.child("enabled").setValue(enabled);
        }
    }

}
