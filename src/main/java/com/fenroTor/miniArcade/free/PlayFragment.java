/*
 * Builds the game-browsing screen: a set of horizontal category rows when the device is online, or
 * a grid of saved offline games when it is not. onCreateView only looks up views.
 * onActivityCreated picks the catalog URL and the column count, reads the network flag and toggles
 * which views show, then calls jsonRequest. When the games arrive, updateGames sorts them into
 * per-row lists, and either the offline grid is bound or a chain of delayed steps binds the rows
 * one after another. A single touch listener, shared by every list, keeps sideways swipes inside a
 * row, and onDestroyView cancels the delayed unlock step and empties the lists.
 */
package com.fenroTor.miniArcade.free;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.fenroTor.miniArcade.free.adapters.RecyclerViewAdapter;
import com.fenroTor.miniArcade.free.adapters.RecyclerViewAdapterLeft;
import com.fenroTor.miniArcade.free.helpers.GameRepository;
import com.fenroTor.miniArcade.free.helpers.GravitySnapHelper;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds one view, list and adapter field per row; the per-row fields are only filled in as the
 * load and the row chain reach them.
 */
public class PlayFragment extends Fragment implements MainActivity.IOnBackPressed {

    /**
     * Each row step overwrites this field with its own new manager, so after the full chain it
     * holds the sports row's manager, and onDestroyView acts only on that one.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Used as the context for toasts, adapters and layout managers, and for runOnUiThread; set in
     * onAttach and set again in onStart if still null.
     */
    private MainActivity mActivity;

    private TextView textArcade;
    private TextView textPuzzle;
    private TextView textShooting;
    private TextView textRacing;
    private TextView textAdventure;
    private TextView textBoard;
    private TextView textUpgrade;
    private TextView textSports;
    private TextView textUnlock;
    private TextView textTwo;

    private RecyclerView recyclerOffline;
    private RecyclerView recyclerArcade;
    private RecyclerView recyclerPuzzle;
    private RecyclerView recyclerShooting;
    private RecyclerView recyclerRacing;
    private RecyclerView recyclerAdventure;
    private RecyclerView recyclerBoard;
    private RecyclerView recyclerUnlock;
    private RecyclerView recyclerTwo;
    private RecyclerView recyclerUpgrade;
    private RecyclerView recyclerSports;

    private RecyclerViewAdapter offlineAdapter;
    private RecyclerViewAdapterLeft arcadeAdapter;
    private RecyclerViewAdapterLeft puzzleAdapter;
    private RecyclerViewAdapterLeft shootingAdapter;
    private RecyclerViewAdapterLeft racingAdapter;
    private RecyclerViewAdapterLeft adventureAdapter;
    private RecyclerViewAdapterLeft boardAdapter;
    private RecyclerViewAdapterLeft upgradeAdapter;
    private RecyclerViewAdapterLeft sportsAdapter;
    private RecyclerViewAdapterLeft unlockAdapter;
    private RecyclerViewAdapterLeft twoAdapter;

    /**
     * Created once in onActivityCreated and then reused: updateGames clears and refills these same
     * objects, they are handed to the adapters, and onDestroyView clears them before notifying.
     */
    private List<Game> offlinelist;
    private List<Game> puzzlelist;
    private List<Game> shootinglist;
    private List<Game> racinglist;
    private List<Game> unlocklist;
    private List<Game> twolist;
    private List<Game> adventurelist;
    private List<Game> boardlist;
    private List<Game> upgradelist;
    private List<Game> sportslist;

    private TextView offlineText;
    private List<Game> arcadelist;

    private NestedScrollView mFragment_play;

    /**
     * Replaced in onActivityCreated on every path before jsonRequest reads it, so this starting
     * value is not what gets fetched.
     */
    private String JSON_URL = "https://catalog.example/app_games.json";
    /**
     * Filled by the offline listener before jsonRequest runs offline; updateGames splits it on ",
     * " and matches game names against the pieces.
     */
    private String offlineString = "null";

    @Override
    public void onAttach(@NonNull Context context) {
        // Both branches cast to MainActivity, so a host of any other type fails here with a
        // ClassCastException.
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mActivity = (MainActivity) context;
        } else {
            this.mActivity = (MainActivity) getActivity();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only looks up and caches views; visibility, layout managers and data are all set later
        // in onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_play, container, false);
        this.mFragment_play = view.findViewById(R.id.fragment_play);
        this.offlineText = view.findViewById(R.id.offlineText);

        this.textArcade = view.findViewById(R.id.TextArcade);
        this.textPuzzle = view.findViewById(R.id.TextPuzzle);
        this.textShooting = view.findViewById(R.id.TextShooting);
        this.textRacing = view.findViewById(R.id.TextRacing);
        this.textUnlock = view.findViewById(R.id.TextUnlock);
        this.textTwo = view.findViewById(R.id.TextTwo);
        this.textAdventure = view.findViewById(R.id.TextAdventure);
        this.textBoard = view.findViewById(R.id.TextBoard);
        this.textUpgrade = view.findViewById(R.id.TextUpgrade);
        this.textSports = view.findViewById(R.id.TextSports);

        this.recyclerOffline = view.findViewById(R.id.recyclerOffline);
        this.recyclerArcade = view.findViewById(R.id.recyclerArcade);
        this.recyclerPuzzle = view.findViewById(R.id.recyclerPuzzle);
        this.recyclerShooting = view.findViewById(R.id.recyclerShooting);
        this.recyclerRacing = view.findViewById(R.id.recyclerRacing);
        this.recyclerUnlock = view.findViewById(R.id.recyclerUnlock);
        this.recyclerTwo = view.findViewById(R.id.recyclerTwo);
        this.recyclerAdventure = view.findViewById(R.id.recyclerAdventure);
        this.recyclerBoard = view.findViewById(R.id.recyclerBoard);
        this.recyclerUpgrade = view.findViewById(R.id.recyclerUpgrade);
        this.recyclerSports = view.findViewById(R.id.recyclerSports);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When heightStatus is above 28 the top margin becomes paddingStatus plus 80 times
        // Database.factor, e.g. 24 + 80 × 2.0 = 184 px.
        if (mActivity.heightStatus > 28) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mFragment_play.getLayoutParams();
            params.topMargin = (int) (mActivity.paddingStatus + (80 * Database.factor));
        }

        // A stored update URL is used only if it is non-null, not the text "null" and contains
        // "https"; otherwise the default URL gets "?ver" plus json_ver, e.g. json_ver 5 gives
        // "...app_games.json?ver5".
        if (Database.update_json != null && !"null".equals(Database.update_json) && Database.update_json.contains("https")) {
            this.JSON_URL = Database.update_json;
        } else {
            this.JSON_URL = "https://catalog.example/app_games.json?ver" + Database.json_ver;
        }

        // Example: width 400 gives start_x 70 and 3 columns, and since 70 < 110 each row gets
        // right padding 70 × factor; width 450 gives start_x 120, 4 columns and no padding.
        float start_x = Database.current_width - 330;
        if (Database.current_width >= 450) {
            columnCount = 4;
        } else {
            columnCount = 3;
        }

        // The offline grid gets its manager here and a fresh one again in offlinerecyclerview when
        // the data arrives.
        this.recyclerOffline.setLayoutManager(new GridLayoutManager(mActivity, columnCount));
        this.offlinelist = new ArrayList<>();
        this.arcadelist = new ArrayList<>();
        this.puzzlelist = new ArrayList<>();
        this.shootinglist = new ArrayList<>();
        this.racinglist = new ArrayList<>();
        this.unlocklist = new ArrayList<>();
        this.twolist = new ArrayList<>();
        this.adventurelist = new ArrayList<>();
        this.boardlist = new ArrayList<>();
        this.upgradelist = new ArrayList<>();
        this.sportslist = new ArrayList<>();

        // The listener sets Database.isNetwork; the branch below reads whatever value the flag
        // holds when this call returns.
        checkNetworkStatus();

        final Database instance = Database.getInstance();

        // Online shows the ten titled rows and hides the offline text and grid; offline does the
        // reverse, so only one of the two layouts is visible at a time.
        if (Database.isNetwork) {
            this.textArcade.setVisibility(View.VISIBLE);
            this.textPuzzle.setVisibility(View.VISIBLE);
            this.textShooting.setVisibility(View.VISIBLE);
            this.textRacing.setVisibility(View.VISIBLE);
            this.textAdventure.setVisibility(View.VISIBLE);
            this.textBoard.setVisibility(View.VISIBLE);
            this.textUpgrade.setVisibility(View.VISIBLE);
            this.textSports.setVisibility(View.VISIBLE);
            this.textUnlock.setVisibility(View.VISIBLE);
            this.textTwo.setVisibility(View.VISIBLE);

            this.recyclerArcade.setVisibility(View.VISIBLE);
            this.recyclerPuzzle.setVisibility(View.VISIBLE);
            this.recyclerShooting.setVisibility(View.VISIBLE);
            this.recyclerRacing.setVisibility(View.VISIBLE);
            this.recyclerAdventure.setVisibility(View.VISIBLE);
            this.recyclerBoard.setVisibility(View.VISIBLE);
            this.recyclerUpgrade.setVisibility(View.VISIBLE);
            this.recyclerSports.setVisibility(View.VISIBLE);
            this.recyclerUnlock.setVisibility(View.VISIBLE);
            this.recyclerTwo.setVisibility(View.VISIBLE);

            this.offlineText.setVisibility(View.GONE);
            this.recyclerOffline.setVisibility(View.GONE);

            // isToastNetwork records which state was last announced, so a toast appears only when
            // the seen state differs from it; e.g. online with the flag already true shows
            // nothing.
            if (!Database.isToastNetwork) {
                instance.showCenterToastMessage(mActivity, getString(R.string.ok_wifi));
                Database.isToastNetwork = true;
            }
        } else {
            this.textArcade.setVisibility(View.GONE);
            this.textPuzzle.setVisibility(View.GONE);
            this.textShooting.setVisibility(View.GONE);
            this.textRacing.setVisibility(View.GONE);
            this.textAdventure.setVisibility(View.GONE);
            this.textBoard.setVisibility(View.GONE);
            this.textUpgrade.setVisibility(View.GONE);
            this.textSports.setVisibility(View.GONE);
            this.textUnlock.setVisibility(View.GONE);
            this.textTwo.setVisibility(View.GONE);

            this.recyclerArcade.setVisibility(View.GONE);
            this.recyclerPuzzle.setVisibility(View.GONE);
            this.recyclerShooting.setVisibility(View.GONE);
            this.recyclerRacing.setVisibility(View.GONE);
            this.recyclerAdventure.setVisibility(View.GONE);
            this.recyclerBoard.setVisibility(View.GONE);
            this.recyclerUpgrade.setVisibility(View.GONE);
            this.recyclerSports.setVisibility(View.GONE);
            this.recyclerUnlock.setVisibility(View.GONE);
            this.recyclerTwo.setVisibility(View.GONE);

            this.offlineText.setVisibility(View.VISIBLE);
            this.recyclerOffline.setVisibility(View.VISIBLE);

            if (Database.isToastNetwork) {
                instance.showCenterToastMessage(mActivity, getString(R.string.offline_wifi1) + "\n" + getString(R.string.offline_wifi2));
                Database.isToastNetwork = false;
            }
        }

        // Offline, the saved name list has to be in offlineString before updateGames filters on
        // it, so the fetch is started from inside the listener; online it starts at once.
        if (!Database.isNetwork) {
            SharedPreferencesManager.getInstance(mActivity).getString("offline", "offline", new SharedPreferencesManager.OfflineDataListener() {
                @Override
                public void onOfflineDataLoaded(String offlineDataString) {
                    offlineString = offlineDataString;
                    jsonRequest();
                }
            });
        } else {
            jsonRequest();
        }

        // Each of the ten horizontal rows snaps its first visible item to the start edge; the
        // offline grid gets no snap helper.
        GravitySnapHelper snapHelperArcade = new GravitySnapHelper(Gravity.START);
        snapHelperArcade.attachToRecyclerView(recyclerArcade);
        GravitySnapHelper snapHelperPuzzle = new GravitySnapHelper(Gravity.START);
        snapHelperPuzzle.attachToRecyclerView(recyclerPuzzle);
        GravitySnapHelper snapHelperShooting = new GravitySnapHelper(Gravity.START);
        snapHelperShooting.attachToRecyclerView(recyclerShooting);
        GravitySnapHelper snapHelperRacing = new GravitySnapHelper(Gravity.START);
        snapHelperRacing.attachToRecyclerView(recyclerRacing);
        GravitySnapHelper snapHelperTwo = new GravitySnapHelper(Gravity.START);
        snapHelperTwo.attachToRecyclerView(recyclerTwo);
        GravitySnapHelper snapHelperUnlock = new GravitySnapHelper(Gravity.START);
        snapHelperUnlock.attachToRecyclerView(recyclerUnlock);
        GravitySnapHelper snapHelperAdventure = new GravitySnapHelper(Gravity.START);
        snapHelperAdventure.attachToRecyclerView(recyclerAdventure);
        GravitySnapHelper snapHelperBoard = new GravitySnapHelper(Gravity.START);
        snapHelperBoard.attachToRecyclerView(recyclerBoard);
        GravitySnapHelper snapHelperUpgrade = new GravitySnapHelper(Gravity.START);
        snapHelperUpgrade.attachToRecyclerView(recyclerUpgrade);
        GravitySnapHelper snapHelperSports = new GravitySnapHelper(Gravity.START);
        snapHelperSports.attachToRecyclerView(recyclerSports);

        // On narrow screens pad the right edge of each row
        if (start_x < 110) {
            float val = start_x * Database.factor;
            this.recyclerArcade.setPadding(0, 0, (int) val, 0);
            this.recyclerPuzzle.setPadding(0, 0, (int) val, 0);
            this.recyclerShooting.setPadding(0, 0, (int) val, 0);
            this.recyclerRacing.setPadding(0, 0, (int) val, 0);
            this.recyclerAdventure.setPadding(0, 0, (int) val, 0);
            this.recyclerBoard.setPadding(0, 0, (int) val, 0);
            this.recyclerUpgrade.setPadding(0, 0, (int) val, 0);
            this.recyclerSports.setPadding(0, 0, (int) val, 0);
            this.recyclerUnlock.setPadding(0, 0, (int) val, 0);
            this.recyclerTwo.setPadding(0, 0, (int) val, 0);
        }

        // The same listener instance goes on all eleven lists, so they share the x1/y1 start
        // coordinates of the most recent touch down.
        recyclerOffline.addOnItemTouchListener(scrollListener);
        recyclerArcade.addOnItemTouchListener(scrollListener);
        recyclerPuzzle.addOnItemTouchListener(scrollListener);
        recyclerShooting.addOnItemTouchListener(scrollListener);
        recyclerRacing.addOnItemTouchListener(scrollListener);
        recyclerUnlock.addOnItemTouchListener(scrollListener);
        recyclerTwo.addOnItemTouchListener(scrollListener);
        recyclerAdventure.addOnItemTouchListener(scrollListener);
        recyclerBoard.addOnItemTouchListener(scrollListener);
        recyclerUpgrade.addOnItemTouchListener(scrollListener);
        recyclerSports.addOnItemTouchListener(scrollListener);

    }

    /**
     * Reports through a listener rather than a return value; each branch toasts only when
     * isToastNetwork disagrees with the state it sees, then sets the flag to match.
     */
    private void checkNetworkStatus() {
        final Database instance = Database.getInstance();
        SharedPreferencesManager.getInstance(mActivity).isNetworkAvailable(mActivity, new SharedPreferencesManager.NetworkListener() {
            @Override
            public void onNetworkCheckResult(boolean isNetworkAvailable) {
                if (isNetworkAvailable) {
                    Database.isNetwork = true;
                    if (!Database.isToastNetwork) {
                        instance.showCenterToastMessage(mActivity, getString(R.string.ok_wifi));
                        Database.isToastNetwork = true;
                    }
                } else {
                    Database.isNetwork = false;
                    if (Database.isToastNetwork) {
                        instance.showCenterToastMessage(mActivity, getString(R.string.offline_wifi1) + "\n" + getString(R.string.offline_wifi2));
                        Database.isToastNetwork = false;
                    }
                }
            }
        });
    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that
     * constructs the fragment; it is the one handler that onDestroyView clears.
     */
    private final Handler unlockRowHandler = new Handler();

    private void jsonRequest() {
        // The catalog comes from GameRepository using the URL chosen in onActivityCreated, and
        // results are delivered through the listener below.
        GameRepository.getInstance().getGames(getContext(),JSON_URL, new GameRepository.GamesResponseListener() {
            @Override
            public void onGamesLoaded(List<Game> games) {
                // Sorting and binding run on the UI thread; the row chain or the offline grid is
                // chosen by Database.isNetwork as it stands when the result arrives.
                mActivity.runOnUiThread(() -> {
                    updateGames(games);
                    if (Database.isNetwork) {
                        arcaderecyclerview();
                    } else {
                        offlinerecyclerview();
                    }
                });
            }

            @Override
            public void onError(VolleyError error) {
                // On failure the lists keep whatever they held before and no adapter is bound; the
                // user only sees the error toast.
                Log.d("APP_TAG", "JsonArrayRequest error");
                Database.getInstance().showCenterToastMessage(mActivity, mActivity.getString(R.string.error_load_games));
            }
        });

    }

    /**
     * All eleven lists are emptied first, so a second load replaces rows instead of appending
     * duplicates.
     */
    private void updateGames(List<Game> games) {

        this.arcadelist.clear();
        this.puzzlelist.clear();
        this.shootinglist.clear();
        this.racinglist.clear();
        this.unlocklist.clear();
        this.twolist.clear();
        this.adventurelist.clear();
        this.boardlist.clear();
        this.upgradelist.clear();
        this.sportslist.clear();
        this.offlinelist.clear();

        for (Game game : games) {
            // Each check is a separate substring test, so one game can land in several rows, e.g.
            // a category string "Arcade, Puzzle" adds it to both arcadelist and puzzlelist.
            if (Database.isNetwork) {
                if (game.getCategorie().contains("Arcade")) this.arcadelist.add(game);
                if (game.getCategorie().contains("Puzzle")) this.puzzlelist.add(game);
                if (game.getCategorie().contains("Shooting")) this.shootinglist.add(game);
                if (game.getCategorie().contains("Racing")) this.racinglist.add(game);
                // The unlock row is picked by the offline field equal to 1, not by category text.
                if (game.getOffline() == 1) this.unlocklist.add(game);
                if (game.getCategorie().contains("Two")) this.twolist.add(game);
                if (game.getCategorie().contains("Adventure")) this.adventurelist.add(game);
                if (game.getCategorie().contains("Board")) this.boardlist.add(game);
                if (game.getCategorie().contains("Upgrade")) this.upgradelist.add(game);
                if (game.getCategorie().contains("Sports")) this.sportslist.add(game);
            } else {
                // Offline, a game is kept only if its name is an entry of the saved ", " list and
                // it is marked offline (1).
                if (Arrays.asList(offlineString.split(", ")).contains(game.getName())) {
                    if (game.getOffline() == 1) {
                        this.offlinelist.add(game);

                    }
                }
            }
        }
    }

    /**
     * Set to 3 or 4 in onActivityCreated before either grid manager is built.
     */
    private int columnCount = 3;

    /**
     * A new adapter and a new grid manager are made on every offline load, using the column count
     * chosen from the screen width.
     */
    private void offlinerecyclerview() {
        this.offlineAdapter = new RecyclerViewAdapter(mActivity, this.offlinelist);
        this.recyclerOffline.setLayoutManager(new GridLayoutManager(mActivity, columnCount));
        this.recyclerOffline.setAdapter(this.offlineAdapter);
    }

    // The rows are filled one after another with short delays
    private void arcaderecyclerview() {
        // Each row step makes a new adapter over its list and a new horizontal, non-reversed
        // LinearLayoutManager, then posts the next step.
        this.arcadeAdapter = new RecyclerViewAdapterLeft(mActivity, this.arcadelist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerArcade.setLayoutManager(this.layoutManager);
        this.recyclerArcade.setAdapter(this.arcadeAdapter);
        // Steps start at least 16 ms apart, with 400 ms before unlock: arcade 0, two 16, puzzle
        // 32, shooting 48, racing 64, unlock 464, adventure 480, board 496, upgrade 512, sports
        // 528 ms.
        new Handler().postDelayed(this::tworecyclerview, 16);
    }

    private void tworecyclerview() {
        this.twoAdapter = new RecyclerViewAdapterLeft(mActivity, this.twolist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerTwo.setLayoutManager(this.layoutManager);
        this.recyclerTwo.setAdapter(this.twoAdapter);
        new Handler().postDelayed(this::puzzlerecyclerview, 16);
    }

    private void puzzlerecyclerview() {
        this.puzzleAdapter = new RecyclerViewAdapterLeft(mActivity, this.puzzlelist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerPuzzle.setLayoutManager(this.layoutManager);
        this.recyclerPuzzle.setAdapter(this.puzzleAdapter);
        new Handler().postDelayed(this::shootingrecyclerview, 16);
    }

    private void shootingrecyclerview() {
        this.shootingAdapter = new RecyclerViewAdapterLeft(mActivity, this.shootinglist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerShooting.setLayoutManager(this.layoutManager);
        this.recyclerShooting.setAdapter(this.shootingAdapter);
        new Handler().postDelayed(this::racingrecyclerview, 16);
    }

    private void racingrecyclerview() {
        this.racingAdapter = new RecyclerViewAdapterLeft(mActivity, this.racinglist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerRacing.setLayoutManager(this.layoutManager);
        this.recyclerRacing.setAdapter(this.racingAdapter);
        // Only this step can be cancelled, through unlockRowHandler in onDestroyView.
        unlockRowHandler.postDelayed(this::unlockrecyclerview, 400);
    }

    private void unlockrecyclerview() {
        // Shows the games whose offline field is 1, as collected in updateGames.
        this.unlockAdapter = new RecyclerViewAdapterLeft(mActivity, this.unlocklist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerUnlock.setLayoutManager(this.layoutManager);
        this.recyclerUnlock.setAdapter(this.unlockAdapter);
        // From here on the chain again uses fresh Handlers, so once unlock has run the remaining
        // steps are not touched by onDestroyView.
        new Handler().postDelayed(this::adventurerecyclerview, 16);
    }

    private void adventurerecyclerview() {
        this.adventureAdapter = new RecyclerViewAdapterLeft(mActivity, this.adventurelist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerAdventure.setLayoutManager(this.layoutManager);
        this.recyclerAdventure.setAdapter(this.adventureAdapter);
        new Handler().postDelayed(this::boardrecyclerview, 16);
    }

    private void boardrecyclerview() {
        this.boardAdapter = new RecyclerViewAdapterLeft(mActivity, this.boardlist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerBoard.setLayoutManager(this.layoutManager);
        this.recyclerBoard.setAdapter(this.boardAdapter);
        new Handler().postDelayed(this::upgraderecyclerview, 16);
    }

    private void upgraderecyclerview() {
        this.upgradeAdapter = new RecyclerViewAdapterLeft(mActivity, this.upgradelist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerUpgrade.setLayoutManager(this.layoutManager);
        this.recyclerUpgrade.setAdapter(this.upgradeAdapter);
        new Handler().postDelayed(this::sportsrecyclerview, 16);
    }

    /**
     * Last link of the chain: it posts nothing further, and its manager is the one layoutManager
     * keeps.
     */
    private void sportsrecyclerview() {
        this.sportsAdapter = new RecyclerViewAdapterLeft(mActivity, this.sportslist);
        this.layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerSports.setLayoutManager(this.layoutManager);
        this.recyclerSports.setAdapter(this.sportsAdapter);
    }

    /**
     * Coordinates of the latest touch down in whichever list received it; the move test below
     * measures from them.
     */
    private int x1 = 0;
    private int y1 = 0;

    // Keeps horizontal swipes inside the row instead of scrolling the parent
    private final RecyclerView.OnItemTouchListener scrollListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, MotionEvent event) {
            // On DOWN the parent is told not to intercept and the start point is stored; on MOVE
            // the larger axis decides, e.g. dx 30, dy 10 keeps the row in control, dx 5, dy 20
            // hands the gesture back to the scroll view.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int x2 = (int) event.getX();
                    int y2 = (int) event.getY();
                    // A tie, where |dx| equals |dy|, takes the else branch and lets the parent
                    // intercept.
                    if (Math.abs(x2 - PlayFragment.this.x1) > Math.abs(y2 - PlayFragment.this.y1))
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    else
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_DOWN:
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    PlayFragment.this.x1 = (int) event.getX();
                    PlayFragment.this.y1 = (int) event.getY();
                    break;
            }
            // Never claims the gesture, so the RecyclerView still handles the touch itself; this
            // listener only steers the parent.
            return false;
        }

        // RecyclerView passes events here only after onInterceptTouchEvent returns true, which
        // never happens above.
        @Override
        public void onTouchEvent(@NonNull RecyclerView recyclerView, MotionEvent event) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallow) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Restores mActivity if the earlier assignment left it null while an activity is now
        // available.
        if (mActivity == null && getActivity() != null) {
            this.mActivity = (MainActivity) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the 400 ms step before the unlock row is posted on unlockRowHandler. The 16 ms steps
        // use fresh Handlers, which this call does not cancel.
        if (this.unlockRowHandler != null) {
            // Clears only the pending 400 ms unlock step; a passing null removes every callback
            // and message on this handler.
            this.unlockRowHandler.removeCallbacksAndMessages(null);
        }

        // The adapter fields are set in the order arcade, two, puzzle, shooting, racing, unlock,
        // adventure, board, upgrade, sports as the row chain runs. So a non-null shootingAdapter
        // means arcade, two and puzzle are set, and a non-null sportsAdapter means every row
        // adapter is set.
        if (shootingAdapter != null) {
            this.arcadelist.clear();
            arcadeAdapter.notifyDataSetChanged();
            this.puzzlelist.clear();
            puzzleAdapter.notifyDataSetChanged();
            this.shootinglist.clear();
            shootingAdapter.notifyDataSetChanged();
        }

        // The sports adapter is set last, so this block runs only if the whole chain finished and
        // every row adapter below exists.
        if (sportsAdapter != null) {
            this.racinglist.clear();
            racingAdapter.notifyDataSetChanged();
            this.adventurelist.clear();
            adventureAdapter.notifyDataSetChanged();
            this.boardlist.clear();
            boardAdapter.notifyDataSetChanged();
            this.twolist.clear();
            twoAdapter.notifyDataSetChanged();
            this.upgradelist.clear();
            upgradeAdapter.notifyDataSetChanged();
            this.sportslist.clear();
            sportsAdapter.notifyDataSetChanged();
            this.unlocklist.clear();
            unlockAdapter.notifyDataSetChanged();
        }
        // Set only after an offline load, so it is null whenever the rows were shown instead.
        if (offlineAdapter != null) {
            this.offlinelist.clear();
            offlineAdapter.notifyDataSetChanged();
        }
        // Holds just the most recently created row manager, so only that row's views are removed
        // here.
        if (this.layoutManager != null) {
            this.layoutManager.removeAllViews();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every back press; what MainActivity does with that result is decided
        // there.
        return false;
    }

}
