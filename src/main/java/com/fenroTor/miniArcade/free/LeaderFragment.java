/*
 * Shows a game leaderboard with two tabs, weekly and all time, picked through a radio group. After
 * the view is built, a delayed startLeader loads the weekly JSON array with Volley and attaches a
 * scroll listener that slides the list frame up and down. Each answer is parsed on a single
 * background executor, then copied on the UI thread into two shared lists, sorted, and bound to a
 * vertical and a horizontal RecyclerView. The isLeaderRequestRunning flag lets only one request
 * run at a time, and a tab switch clears both lists before asking for the other tab's data.
 */
package com.fenroTor.miniArcade.free;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.fenroTor.miniArcade.free.adapters.UserAdapter;
import com.fenroTor.miniArcade.free.adapters.UserAdapter3;
import com.fenroTor.miniArcade.free.adapters.UserAdapterWeek;
import com.fenroTor.miniArcade.free.adapters.UserAdapterWeek3;
import com.fenroTor.miniArcade.free.helpers.HidingScrollListenerLeader;
import com.fenroTor.miniArcade.free.model.Leader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

//Класс, который выводит лидеров игры
public class LeaderFragment extends Fragment implements MainActivity.IOnBackPressed {

    /**
     * Set in onAttach and refreshed in onStart if still null; used as adapter context, for
     * runOnUiThread and for the status bar sizes.
     */
    private MainActivity mActivity;
    private FrameLayout mFrame_list;
    private RelativeLayout mFragment_leader;
    private RadioButton mWeekly, mAll_time;
    private RadioGroup radioGroup;

    private RequestQueue requestQueue;
    /**
     * Replaced each time an adapter is built, and kept so onDestroyView can remove the views of
     * the last one.
     */
    private LinearLayoutManager layoutManager, layoutManager3;
    private UserAdapter recyclerAdapter;
    private UserAdapter3 recyclerAdapter3;
    private UserAdapterWeek recyclerAdapterWeek;
    private UserAdapterWeek3 recyclerAdapterWeek3;
    private RecyclerView recyclerLeader, recyclerLeader3;
    private ProgressBar progressBar2;
    /**
     * leaderList feeds the vertical list and leaderList3 the horizontal one; both hold the same
     * parsed Leader objects, but leaderList3 has its first two entries swapped.
     */
    private List<Leader> leaderList, leaderList3;
    /**
     * Kept so onDestroyView can cancel a startLeader that is still waiting to run.
     */
    private Handler handler1, handler2;

    private HidingScrollListenerLeader scrollListener;


    private String EXP_LEADER = "https://leaderboard.example/app_data/miniExp.json?";
    private String EXP_WEEK_LEADER = "https://leaderboard.example/app_data/miniExpWeek.json?";

    /**
     * Read and written only on the main thread, by leaderJson, the radio listener and the Volley
     * and runOnUiThread callbacks.
     */
    private boolean isLeaderRequestRunning = false; //Флаг выполнения запроса

    /**
     * With one worker thread, answers that arrive one after another are parsed in the order they
     * arrive.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other context falls back to getActivity(), and the cast throws ClassCastException if
        // the host is not a MainActivity.
        if (context instanceof MainActivity) {
            mActivity = (MainActivity) context;
        } else {
            mActivity = (MainActivity) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_leader, container, false);

        mFragment_leader = view.findViewById(R.id.fragment_leader);
        progressBar2 = view.findViewById(R.id.progressBar2);

        mFrame_list = view.findViewById(R.id.frame_list);

        radioGroup = view.findViewById(R.id.toggle);
        recyclerLeader = view.findViewById(R.id.user_list);
        recyclerLeader3 = view.findViewById(R.id.user_list3);
        mWeekly = view.findViewById(R.id.weekly);
        mAll_time = view.findViewById(R.id.all_time);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only when heightStatus is above 28 is the top margin set to paddingStatus plus 80 scaled
        // units, e.g. paddingStatus 50 and factor 2 give 50 + 160 = 210 px.
        if (mActivity.heightStatus > 28) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mFragment_leader.getLayoutParams();
            params.topMargin = (int) (mActivity.paddingStatus + 80 * Database.factor);
        }
        // The horizontal strip does not pass its scrolls on to a nested-scrolling parent.
        recyclerLeader3.setNestedScrollingEnabled(false);
        // The spinner stays until a successful answer reaches the UI callback in leaderJson, which
        // hides it.
        progressBar2.setVisibility(View.VISIBLE);
        // New lists each time the view is created; the adapters built later keep these same
        // instances, so clearing a list and then notifying its adapter empties the shown rows.
        leaderList = new ArrayList<>();
        leaderList3 = new ArrayList<>();

        // Database.numRandom replaces whatever follows the '?', so it forms the whole query string
        // of each URL, also when the view is created again.
        EXP_LEADER = EXP_LEADER.substring(0, EXP_LEADER.indexOf('?') + 1) + Database.numRandom;
        EXP_WEEK_LEADER = EXP_WEEK_LEADER.substring(0, EXP_WEEK_LEADER.indexOf('?') + 1) + Database.numRandom;

        // Sets the weekly tab as checked before any data loads; the weekly request itself comes
        // from startLeader.
        radioLeader();

        // Database.firstLeader is shared state: the first time in the process startLeader waits
        // 100 ms, and on later views it waits 300 ms.
        if (!Database.firstLeader) {
            handler1 = new Handler();
            handler1.postDelayed(this::startLeader, 100);
            Database.firstLeader = true;
        } else {
            handler2 = new Handler();
            handler2.postDelayed(this::startLeader, 300);
        }
    }

    /**
     * Runs on the main thread after the delay. It always asks for weekly data first, to match the
     * tab checked in radioLeader, and attaches the hide-on-scroll listener.
     */
    private void startLeader() {
        leaderJson(EXP_WEEK_LEADER, true);
        // A new listener is made on each startLeader; the radio listener removes it and adds it
        // back around each tab switch.
        scrollListener = new HidingScrollListenerLeader() {
            @Override
            public void onShow() {
                mFrame_list.animate()
                        .translationY(0)
                        .setInterpolator(new DecelerateInterpolator(1))
                        .start();
            }

            @Override
            public void onHide() {
                // translationY is in pixels, so with factor 1.5 the frame moves up by 450 px;
                // onShow brings it back to 0.
                mFrame_list.animate()
                        .translationY(-300 * Database.factor)
                        .setInterpolator(new AccelerateInterpolator(1))
                        .start();
            }
        };

        // Only scrolling of the vertical list hides or shows the frame.
        recyclerLeader.addOnScrollListener(scrollListener);
    }

    /**
     * Only one request runs at a time; a call made while one is in flight is dropped. The flag is
     * cleared on the UI thread after the lists are filled, or in the error callback. If the other
     * tab was checked meanwhile, its dropped request is sent then instead of showing this answer.
     */
    private void leaderJson(String url, boolean weekly) {
        if (isLeaderRequestRunning) {
            return; // Если запрос уже выполняется, не делать новый запрос
        }

        isLeaderRequestRunning = true; // Установить флаг выполнения запроса

        // Volley delivers both callbacks on the main thread, so parsing is handed to the executor
        // and the results come back through runOnUiThread.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                array -> {
                    // Once onDestroy has shut the executor down, an answer that arrives is
                    // ignored, because execute would reject the task.
                    if (!executorService.isShutdown()) {
                        executorService.execute(() -> {
                            // Обработка полученного массива
                            List<Leader> newList = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                // If an entry lacks one of the keys or has the wrong type, it is
                                // logged and skipped before being added, and the rest of the array
                                // is still kept.
                                try {
                                    JSONObject object = array.getJSONObject(i);
                                    // Создайте объект Leader и заполните его данными
                                    Leader leader = new Leader();

                                    leader.setAccount(object.getString("account"));
                                    leader.setAgent(object.getString("agent"));
                                    leader.setCoin(object.getInt("coin"));
                                    leader.setDiamond(object.getInt("diamond"));
                                    leader.setExp(object.getInt("exp"));
                                    leader.setExpWeek(object.getInt("expWeek"));
                                    leader.setLvl(object.getInt("lvl"));
                                    leader.setName(object.getString("name"));
                                    leader.setPhoto_user(object.getString("photo_user"));
                                    leader.setUid(object.getString("uid"));

                                    // Добавьте объект Leader в список
                                    newList.add(leader);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Обновите список в основном потоке
                            mActivity.runOnUiThread(() -> {
                                // If the checked tab changed while this request ran, the answer is
                                // thrown away and the other tab is requested. For example, a
                                // weekly request is in flight and the user taps all time, so that
                                // call is dropped by the flag; when the weekly answer lands,
                                // isChecked is false, which is not equal to true, so EXP_LEADER is
                                // loaded with weekly false.
                                if (mWeekly.isChecked() != weekly) {
                                    isLeaderRequestRunning = false;
                                    leaderJson(weekly ? EXP_LEADER : EXP_WEEK_LEADER, !weekly);
                                    return;
                                }
                                // Both lists get the same Leader references, so changing a Leader
                                // shows in both strips.
                                leaderList.clear();
                                leaderList3.clear(); // Убедитесь, что leaderList3 очищен тоже
                                leaderList.addAll(newList);
                                leaderList3.addAll(newList);

                                progressBar2.setVisibility(View.GONE);

                                // The list is sorted by the score of the tab that was asked for,
                                // then swapped for the horizontal strip. New adapters are built
                                // rather than notifying the old ones, because the weekly and
                                // all-time adapters are different classes.
                                if (weekly) {
                                    sortExpWeek();
                                    sortSwap();
                                    adapterLeaderWeek();
                                    adapterLeaderWeek3();
                                } else {
                                    sortExp();
                                    sortSwap();
                                    adapterLeader();
                                    adapterLeader3();
                                }

                                // Cleared last, after the adapters are bound, so a new request
                                // cannot start while the lists are being filled.
                                isLeaderRequestRunning = false; // Сбросить флаг выполнения запроса
                            });
                        });
                    }
                }, error -> {
            Log.d("JsonArrayRequest", "error");
            isLeaderRequestRunning = false; // Сбросить флаг выполнения запроса в случае ошибки
            // On an error with no tab change, nothing is retried and the spinner stays visible.
            // After a tab change, the other tab is loaded instead.
            if (mWeekly.isChecked() != weekly) leaderJson(weekly ? EXP_LEADER : EXP_WEEK_LEADER, !weekly);
        }
        );

        // Made on the first request and then reused, until onDestroy stops it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mActivity);
        }
        requestQueue.add(jsonArrayRequest);
    }

    /**
     * A new layout manager and adapter are built over the same leaderList each time, which resets
     * the scroll position.
     */
    private void adapterLeaderWeek() {
        layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerAdapterWeek = new UserAdapterWeek(mActivity, leaderList);
        recyclerLeader.setLayoutManager(layoutManager);
        recyclerLeader.setAdapter(recyclerAdapterWeek);
    }

    private void adapterLeader() {
        layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerAdapter = new UserAdapter(mActivity, leaderList);
        recyclerLeader.setLayoutManager(layoutManager);
        recyclerLeader.setAdapter(recyclerAdapter);
    }

    /**
     * The horizontal strip is bound to leaderList3, whose top two entries were swapped by
     * sortSwap.
     */
    private void adapterLeaderWeek3() {
        layoutManager3 = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        recyclerAdapterWeek3 = new UserAdapterWeek3(mActivity, leaderList3);
        layoutManager3.setSmoothScrollbarEnabled(false);
        recyclerLeader3.setLayoutManager(layoutManager3);
        recyclerLeader3.setAdapter(recyclerAdapterWeek3);
    }

    private void adapterLeader3() {
        layoutManager3 = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        recyclerAdapter3 = new UserAdapter3(mActivity, leaderList3);
        layoutManager3.setSmoothScrollbarEnabled(false);
        recyclerLeader3.setLayoutManager(layoutManager3);
        recyclerLeader3.setAdapter(recyclerAdapter3);
    }

    private void sortExp() {
        // Comparing obj2 to obj1 sorts from highest to lowest, and Integer.compare avoids the
        // overflow a subtraction could cause. Collections.sort is stable, so equal scores keep the
        // server's order.
        Collections.sort(leaderList, (obj1, obj2) -> Integer.compare(obj2.getExp(), obj1.getExp()));
        Collections.sort(leaderList3, (obj1, obj2) -> Integer.compare(obj2.getExp(), obj1.getExp()));
    }

    private void sortExpWeek() {
        Collections.sort(leaderList, (obj1, obj2) -> Integer.compare(obj2.getExpWeek(), obj1.getExpWeek()));
        Collections.sort(leaderList3, (obj1, obj2) -> Integer.compare(obj2.getExpWeek(), obj1.getExpWeek()));
    }

    private void sortSwap() {
        // Only with three or more entries do the top two change places, and only in leaderList3.
        // For example, sorted [A 900, B 700, C 500] shows as [B, A, C] in the strip while the
        // vertical list keeps A first; with two entries there is no swap.
        if (leaderList3.size() > 2) {
            Collections.swap(leaderList3, 1, 0);
        }
    }

    private void radioLeader() {
        mWeekly.setButtonDrawable(android.R.color.transparent);
        mAll_time.setButtonDrawable(android.R.color.transparent);

        // Both calls happen before the listener is set, so neither of them starts a request.
        radioGroup.clearCheck();
        radioGroup.check(R.id.weekly);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.all_time:
                    // scrollListener may still be null here if startLeader has not run yet; it is
                    // then added back only when not null.
                    recyclerLeader.removeOnScrollListener(scrollListener);

                    // Only the adapters built for the weekly tab are cleared, so the old tab's
                    // rows vanish while the all-time request loads.
                    if (recyclerAdapterWeek3 != null) {
                        leaderList3.clear();
                        recyclerAdapterWeek3.notifyDataSetChanged();
                    }
                    if (recyclerAdapterWeek != null) {
                        leaderList.clear();
                        recyclerAdapterWeek.notifyDataSetChanged();
                    }
                    // Dropped if a request is already in flight; that request's tab check then
                    // asks for this tab when its answer lands.
                    leaderJson(EXP_LEADER, false);
                    // Before the delayed startLeader there is no listener yet; it adds its own.
                    if (scrollListener != null) recyclerLeader.addOnScrollListener(scrollListener);
                    break;
                case R.id.weekly:
                    recyclerLeader.removeOnScrollListener(scrollListener);

                    if (recyclerAdapter3 != null) {
                        // Mirrors the all-time branch: the all-time rows are cleared before the
                        // weekly data is requested.
                        leaderList3.clear();
                        recyclerAdapter3.notifyDataSetChanged();
                    }
                    if (recyclerAdapter != null) {
                        leaderList.clear();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    leaderJson(EXP_WEEK_LEADER, true);
                    if (scrollListener != null) recyclerLeader.addOnScrollListener(scrollListener);
                    break;
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        if (mActivity == null && getActivity() != null) {
            mActivity = (MainActivity) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Удаляем обработчики событий
        if (handler1 != null) {
            // Removes a pending startLeader so it does not run against a destroyed view.
            handler1.removeCallbacksAndMessages(null);
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }

        // Очищаем и уведомляем адаптеры о том, что данные изменились
        if (recyclerAdapter3 != null) {
            // Only lists whose adapters were built are cleared and notified, and leaderList and
            // leaderList3 may each be cleared twice, which does no harm.
            leaderList3.clear();
            recyclerAdapter3.notifyDataSetChanged();
        }
        if (recyclerAdapter != null) {
            leaderList.clear();
            recyclerAdapter.notifyDataSetChanged();
        }
        if (recyclerAdapterWeek3 != null) {
            leaderList3.clear();
            recyclerAdapterWeek3.notifyDataSetChanged();
        }
        if (recyclerAdapterWeek != null) {
            leaderList.clear();
            recyclerAdapterWeek.notifyDataSetChanged();
        }

        // Освобождаем ресурсы layoutManager
        if (layoutManager != null) {
            // Detaches the rows the layout manager still holds from the RecyclerView of the
            // destroyed view.
            layoutManager.removeAllViews(); // Убирает все представления из RecyclerView
        }

        if (layoutManager3 != null) {
            layoutManager3.removeAllViews(); // Убирает все представления из RecyclerView
        }

        // Освобождаем ресурсы для RecyclerView
        if (recyclerLeader != null && scrollListener != null) {
            // The listener would otherwise stay attached to the old RecyclerView.
            recyclerLeader.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (executorService != null && !executorService.isShutdown()) {
            // Parse tasks already queued still run, but isShutdown now returns true, so later
            // answers are ignored in leaderJson.
            executorService.shutdown(); // Закрываем ExecutorService
        }
        // The queue's requests are cancelled and its dispatcher threads stopped.
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false and does nothing on back press.
        return false;
    }
}
