package com.fenroTor.miniArcade.free;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.fenroTor.miniArcade.free.helpers.ANRWatchDog;
import com.fenroTor.miniArcade.free.helpers.AdBlocker;
import com.fenroTor.miniArcade.free.helpers.GameRepository;
import com.fenroTor.miniArcade.free.helpers.SplashGame;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/**
 * The app keeps its state in static fields, which outlive a Robolectric test: each test starts
 * from the values they had when first loaded. Starting the app goes through the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String SIGNED_IN = "player1";
    private static final Map<Field, Object> INITIAL = new HashMap<>();
    private static final Class<?>[] STATEFUL = {Database.class, GameRepository.class, AdBlocker.class,
            WebViewSingleton.class, FirebaseApp.class, FirebaseDatabase.class, Appodeal.class};
    private StandInServer server;
    protected ActivityController<MainActivity> mainController;

    @Before
    public void resetAppState() throws Exception {
        for (Class<?> type : STATEFUL) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) continue;
                field.setAccessible(true);
                if (INITIAL.containsKey(field)) field.set(null, INITIAL.get(field));
                else INITIAL.put(field, field.get(null));
            }
        }
        System.clearProperty("stubs.firebase.user");
    }

    @After
    public void stopAppThreads() {
        if (server != null) server.stop();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ANRWatchDog) thread.interrupt();
        }
        Glide.tearDown();
    }

    protected void startServer() throws Exception {
        server = StandInServer.start();
    }

    protected void signIn() {
        System.setProperty("stubs.firebase.user", SIGNED_IN);
    }

    /**
     * Runs the main looper, its clock keeping pace with real time, until the condition holds.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static RecyclerView.Adapter<?> adapter(MainActivity main, int id) {
        RecyclerView list = main.findViewById(id);
        return list == null ? null : list.getAdapter();
    }

    /**
     * Opens a tab as a tap on the bottom navigation does and waits until the list fills.
     */
    protected static void openTab(MainActivity main, int itemId, int listId) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        waitUntil("list " + listId, () -> adapter(main, listId) != null && adapter(main, listId).getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps the shown item at a position of a list.
     */
    protected static View tap(MainActivity main, int listId, int position) {
        RecyclerView list = main.findViewById(listId);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    protected static void goOffline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Starts the launcher and follows it into MainActivity, as the device does.
     */
    protected MainActivity launch() {
        SplashGame splash = Robolectric.buildActivity(SplashGame.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        waitUntil("createData", () -> Database.isCreateData);
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mainController.get();
    }
}
