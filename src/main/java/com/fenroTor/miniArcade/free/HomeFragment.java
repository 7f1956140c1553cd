/*
 * Home screen that shows the game catalog in two lists: a horizontal, snapping carousel and a
 * vertical grid. onActivityCreated runs the setup in a fixed order: top margin, catalog URL,
 * network check, lists and request, then auto-scroll. GameRepository delivers the catalog, which
 * jsonRequest splits between the carousel and the grid, filtering the grid by network state and a
 * stored list of offline names. A Handler advances the carousel every SCROLL_DELAY ms, and a user
 * swipe restarts the cycle. Much of the behaviour depends on static state in Database: network
 * flag, width, scale factor and pause flag.
 */
package com.fenroTor.miniArcade.free;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.fenroTor.miniArcade.free.adapters.RecyclerViewAdapter;
import com.fenroTor.miniArcade.free.adapters.RecyclerViewAdapterHot;
import com.fenroTor.miniArcade.free.helpers.GameRepository;
import com.fenroTor.miniArcade.free.helpers.HidingScrollListener;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends Fragment implements MainActivity.IOnBackPressed {
    private MainActivity mActivity;
    private List<Game> hotGames,newGames;
    private RelativeLayout mFragment_home, mFrameNew;
    private RecyclerView recyclerNew,recyclerHot;
    private ProgressBar progressBar3;
    private RecyclerViewAdapter newAdapter;
    private RecyclerViewAdapterHot hotAdapter;
    private GridLayoutManager gridManager;
    private SpeedyLinearLayoutManager speedyManager;
    /**
     * Used, with a version query appended, whenever no valid override URL is stored.
     */
    private  final String JSON_URL_DEFAULT =  "https://games-catalog.example/app_mini_games1.json";
    /**
     * X of the last ACTION_DOWN on the carousel, compared on ACTION_UP to detect a swipe.
     */
    private float x1;
    /**
     * Set to 1 after a touch that moved horizontally, otherwise 0. A 1 makes the next auto-scroll
     * tick restart the cycle instead of scrolling.
     */
    private int touchUser;
    private Runnable autoScrollRunnable;
    private  final int SCROLL_DELAY = 5000;
    /**
     * Divided by densityDpi in calculateSpeedPerPixel, this gives milliseconds per pixel: at 420
     * dpi, 50 / 420 is about 0.12 ms per pixel.
     */
    private final float MILLISECONDS_PER_INCH = 50f;
    /**
     * Offline game names separated by ", ", read from preferences only when offline. It holds the
     * literal "null" until then.
     */
    private String JSON_URL = JSON_URL_DEFAULT, offlineString = "null";
    /**
     * Created on the thread that constructs the fragment, so ticks run on that thread and may
     * touch views.
     */
    private final Handler scrollHandler = new Handler();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Otherwise falls back to the host activity, and the cast throws if the host is not a
        // MainActivity.
        if (context instanceof MainActivity) mActivity = (MainActivity) context;
        else mActivity = (MainActivity) getActivity();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mFragment_home = view.findViewById(R.id.fragment_home);
        progressBar3 = view.findViewById(R.id.progressBar3);
        recyclerNew = view.findViewById(R.id.recyclerNew);
        recyclerHot = view.findViewById(R.id.recyclerHot);
        mFrameNew = view.findViewById(R.id.FrameNew);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The URL must be set before setupRecyclerViews, which sends the catalog request. The
        // progress bar shown here is hidden only when a game reaches the grid or loading fails.
        adjustTopMargin();
        progressBar3.setVisibility(View.VISIBLE);
        setupJsonUrl();
        checkNetworkStatus();
        setupRecyclerViews();
        setupAutoScroll();
    }

    private void adjustTopMargin() {
        // Only when the status height exceeds 28 is the top margin replaced: paddingStatus plus 80
        // scaled by factor. For example, 60 and factor 2 give 60 + 160 = 220 px.
        if(mActivity.heightStatus > 28){
            final ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) mFragment_home.getLayoutParams();
            margin.topMargin = (int)(mActivity.paddingStatus + 80 * Database.factor); }
    }

    private void setupJsonUrl() {
        // An override is used only if it is non-null, not the text "null" and contains "https".
        // Otherwise the default URL gets "?ver" plus json_ver, so json_ver 7 appends "?ver7".
        if(Database.update_json != null && !"null".equals(Database.update_json) && Database.update_json.contains("https")){
            JSON_URL = Database.update_json;
        }else{
            JSON_URL = JSON_URL_DEFAULT + "?ver" + Database.json_ver;
        }
    }

    private void setupRecyclerViews() {
        // Four grid columns when current_width is at least 450, otherwise three.
        final int SPAN_COUNT = Database.current_width >= 450f ? 4 : 3;
        newGames = new ArrayList<>();
        gridManager = new GridLayoutManager(mActivity, SPAN_COUNT, GridLayoutManager.VERTICAL, false);
        recyclerNew.setLayoutManager(gridManager);
        newAdapter = new RecyclerViewAdapter(mActivity, newGames);
        recyclerNew.setAdapter(newAdapter);

        hotGames = new ArrayList<>();
        speedyManager = new SpeedyLinearLayoutManager(mActivity);
        recyclerHot.setLayoutManager(speedyManager);
        hotAdapter = new RecyclerViewAdapterHot(mActivity, hotGames);
        recyclerHot.setAdapter(hotAdapter);
        // Side padding is half of current_width minus 268, scaled by factor. For example, width
        // 360 and factor 3 give (92 / 2) * 3 = 138 px per side. Below a width of 268 the padding
        // goes negative.
        int marginHsp =  (int)(((Database.current_width - 268f)/2) * Database.factor);
        recyclerHot.setPadding(marginHsp, 5,  marginHsp, 5);
        recyclerHot.setOnTouchListener(this::handleTouch);
        new LinearSnapHelper().attachToRecyclerView(recyclerHot);  /* пролистывание элементов рециклер view  */
        // Scrolling the grid slides mFrameNew up by 230 scaled units on hide and back to 0 on
        // show.
        recyclerNew.addOnScrollListener(new HidingScrollListener() {
            @Override  public void onShow() {
                mFrameNew.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1)).start();}
            @Override public void onHide() {
                mFrameNew.animate().translationY(((-230) * Database.factor)).setInterpolator(new AccelerateInterpolator(1)).start(); }
        });

        // Offline, the stored name list is read first and the request is sent from its callback,
        // so the grid filter sees the real list. Online, the request goes out at once and
        // offlineString stays "null".
        if(!Database.isNetwork){
            SharedPreferencesManager.getInstance(mActivity).getString("offline", "offline", value -> { offlineString = value; jsonRequest(); });
        } else {
        jsonRequest();}
    }

    private boolean handleTouch(View view, MotionEvent event) {
        final int action = event.getAction();
        switch(action){
            case MotionEvent.ACTION_DOWN: {
                x1 = event.getX();
                break;
            }case MotionEvent.ACTION_UP: {
                // Any X movement between down and up counts as a swipe, and only an exact tap
                // gives 0. Returning false leaves the event to the RecyclerView, so scrolling and
                // snapping still work.
                touchUser = event.getX() - x1 == 0 ? 0 : 1;
                break; } }
        return false;
    }
    /**
     * Toasts only when the result differs from the last toasted state, so repeated checks with the
     * same result stay silent while isNetwork is always updated.
     */
    private void checkNetworkStatus() {
        final Database database = Database.getInstance();
        SharedPreferencesManager.getInstance(mActivity).isNetworkAvailable(mActivity, isAvailable -> {
            if (isAvailable) {
                Database.isNetwork = true;
                if (!Database.isToastNetwork) {
                    database.showCenterToastMessage(mActivity, getString(R.string.ok_wifi));
                    Database.isToastNetwork = true;
                }
            } else {
                Database.isNetwork = false;
                if (Database.isToastNetwork) {
                    database.showCenterToastMessage(mActivity, getString(R.string.offline_wifi1) + "\n" + getString(R.string.offline_wifi2));
                    Database.isToastNetwork = false;
                }
            }
        });
    }
    private void jsonRequest() {
        GameRepository.getInstance().getGames(getContext(), JSON_URL, new GameRepository.GamesResponseListener() {
            @Override
            public void onGamesLoaded(List<Game> games) {
                // Results are applied on the UI thread. Both lists are cleared first, so a
                // repeated response replaces the entries instead of appending to them.
                mActivity.runOnUiThread(() -> {
                    hotGames.clear();   newGames.clear();
                    for (Game game : games) {
                        // The carousel takes every game whose description is not exactly "none",
                        // whatever the network state.
                        if (!("none".equals(game.getDescription()))) { hotGames.add(game); }
                        // Offline, the grid keeps only games whose name is an entry of the stored
                        // ", " list and whose offline flag is 1. The progress bar stays visible
                        // if no game qualifies.
                        if (Database.isNetwork || (Arrays.asList(offlineString.split(", ")).contains(game.getName()) && game.getOffline() == 1)) {
                            newGames.add(game);
                            progressBar3.setVisibility(View.GONE);
                        }
                    }
                    if(hotAdapter != null) hotAdapter.notifyDataSetChanged();
                    if(newAdapter != null) newAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(VolleyError error) {
                // On failure the progress bar is hidden and a toast is shown; both lists keep
                // their current contents.
                Log.d("APP_TAG", "JsonArrayRequest: " + error);
                progressBar3.setVisibility(View.GONE);
                Database.getInstance().showCenterToastMessage(mActivity, mActivity.getString(R.string.error_load_games));
            }
        });
    }

    private void setupAutoScroll() { /* Автоматическая прокутка горизонтального recyclerView */
         autoScrollRunnable = new Runnable() {
            // The position last scrolled to. With 5 items, successive ticks scroll to 1, 2, 3, 4,
            // then 0, 1, and so on, because reaching 4 resets count to -1.
            int count = 0;
              @Override  public void run() {
                if (!Database.isMainPaused && touchUser == 0 && hotAdapter != null && hotGames != null) {
                    // At the last item, count resets to -1, so the pre-increment scrolls back to
                    // position 0.
                    if (count >= hotAdapter.getItemCount() - 1) {  count = -1;  }
                    if (count < hotAdapter.getItemCount()) {
                        recyclerHot.smoothScrollToPosition(++count);
                        scrollHandler.postDelayed(this, SCROLL_DELAY);
                    }
                } else {
                    // When paused or touched, the flag is cleared and a fresh runnable replaces
                    // autoScrollRunnable, starting again from count 0 after another delay.
                    touchUser = 0;
                    setupAutoScroll();
                }
            }
        };
        // Only the first tick is posted here; each successful run reposts itself.
        scrollHandler.postDelayed(autoScrollRunnable, SCROLL_DELAY);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(mActivity == null && getActivity() != null) {
            mActivity = (MainActivity) getActivity();
        }
        // onStop cancels the auto-scroll chain, so it starts again here.
        if(autoScrollRunnable != null) {
            // Removing first keeps an already pending tick from being queued a second time.
            scrollHandler.removeCallbacks(autoScrollRunnable);
            scrollHandler.postDelayed(autoScrollRunnable, SCROLL_DELAY); }
    }
    @Override
    public void onStop() {
        super.onStop();
        if(autoScrollRunnable != null){
        scrollHandler.removeCallbacks(autoScrollRunnable);
        // The null token also drops earlier runnables posted to scrollHandler, not only the current
        // one.
        scrollHandler.removeCallbacksAndMessages(null); }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(autoScrollRunnable != null) {
            scrollHandler.removeCallbacks(autoScrollRunnable);
            scrollHandler.removeCallbacksAndMessages(null);
        }
        if(hotAdapter != null) {
            // Both lists are emptied and their adapters notified, and both layout managers then
            // drop their child views.
            hotGames.clear();
            hotAdapter.notifyDataSetChanged();
        }
        if(newAdapter != null) {
            newGames.clear();
            newAdapter.notifyDataSetChanged();
        }
        if(gridManager != null) gridManager.removeAllViews();
        if(speedyManager != null) speedyManager.removeAllViews();
    }

    @Override public boolean onBackPressed() { return false;}

    /**
     * Horizontal layout manager whose smooth scrolls move at a fixed pace per inch rather than the
     * scroller's default speed. As an inner class it reads mActivity and MILLISECONDS_PER_INCH
     * from the fragment.
     */
    public class SpeedyLinearLayoutManager extends LinearLayoutManager {
        SpeedyLinearLayoutManager(Context context) { super(context, HORIZONTAL, false);}

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(mActivity) {
                @Nullable
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return super.computeScrollVectorForPosition(targetPosition); }
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {   return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;  }
            };
            // A new scroller is built for each call, and starting it replaces any smooth scroll
            // still running.
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }
}
