package com.fenroTor.miniArcade.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroTor.miniArcade.free.helpers.SplashGame;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/**
 * The README's start command: runs the app under Robolectric from its launcher against the
 * stand-in servers, prints what each tab shows, saves a picture of each under target/, then
 * opens a game from Home, leaves it, and opens a second one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        SplashGame splash = Robolectric.buildActivity(SplashGame.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Launcher " + splash.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);

        RecyclerView grid = main.findViewById(R.id.recyclerNew);
        waitFor(() -> count(grid) > 0);
        System.out.println("\n== Home: " + count(main.findViewById(R.id.recyclerHot)) + " pictures in the carousel, "
                + count(grid) + " games in the grid; on screen:");
        System.out.println("   " + names(grid));
        save(main, "home");

        navigation.setSelectedItemId(R.id.navigation_play);
        waitFor(() -> main.findViewById(R.id.recyclerSports) != null && count(main.findViewById(R.id.recyclerSports)) > 0);
        System.out.println("\n== Play");
        int[][] rows = {{R.id.TextArcade, R.id.recyclerArcade}, {R.id.TextTwo, R.id.recyclerTwo},
                {R.id.TextPuzzle, R.id.recyclerPuzzle}, {R.id.TextShooting, R.id.recyclerShooting},
                {R.id.TextRacing, R.id.recyclerRacing}, {R.id.TextUnlock, R.id.recyclerUnlock},
                {R.id.TextAdventure, R.id.recyclerAdventure}, {R.id.TextBoard, R.id.recyclerBoard},
                {R.id.TextUpgrade, R.id.recyclerUpgrade}, {R.id.TextSports, R.id.recyclerSports}};
        for (int[] row : rows) {
            System.out.println("   " + ((TextView) main.findViewById(row[0])).getText() + ": " + names(main.findViewById(row[1])));
        }
        save(main, "play");

        navigation.setSelectedItemId(R.id.navigation_leader);
        waitFor(() -> main.findViewById(R.id.user_list) != null && count(main.findViewById(R.id.user_list)) > 0);
        RecyclerView list = main.findViewById(R.id.user_list);
        System.out.println("\n== Leaders (weekly)");
        RecyclerView podium = main.findViewById(R.id.user_list3);
        for (int i = 0; i < podium.getChildCount(); i++) {
            View slot = podium.getChildAt(i);
            TextView label = slot.findViewById(R.id.textNumUser);
            System.out.println("   podium " + (label.getVisibility() == View.VISIBLE ? label.getText() : "crown") + ": "
                    + text(slot, R.id.textNameUser) + ", exp " + text(slot, R.id.textExpUser));
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) {
                System.out.println("   " + text(row, R.id.textNumUser) + ". " + text(row, R.id.textNameUser) + ", exp " + text(row, R.id.textExpUser));
            }
        }
        save(main, "leaders");

        navigation.setSelectedItemId(R.id.navigation_home);
        waitFor(() -> main.findViewById(R.id.recyclerNew) != null && count(main.findViewById(R.id.recyclerNew)) > 0);
        RecyclerView home = main.findViewById(R.id.recyclerNew);
        for (int round = 1; round <= 2; round++) {
            View tile = firstUnlocked(home, round);
            System.out.println("\n== Tap " + text(tile, R.id.anime_name));
            tile.performClick();
            Intent game = shadowOf(main).getNextStartedActivity();
            playAndLeave(controller, game);
        }
    }

    private void playAndLeave(ActivityController<MainActivity> controller, Intent intent) throws Exception {
        controller.pause().stop();
        Class<? extends Activity> screen = GameActivity.class.getName().equals(intent.getComponent().getClassName())
                ? GameActivity.class : GameActivityRotate.class;
        ActivityController<? extends Activity> game = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        WebView view = WebViewSingleton.getInstance(game.get()).getWebView();
        waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        System.out.println("   " + screen.getSimpleName() + " loads " + shadowOf(view).getLastLoadedUrl());
        save(game.get(), "game");
        game.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("   back: \"" + ((TextView) dialog.findViewById(android.R.id.message)).getText() + "\" -> Yes");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("   game finished: " + game.get().isFinishing());
        game.pause().stop().destroy();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("   back in " + controller.get().getClass().getSimpleName());
    }

    private static View firstUnlocked(RecyclerView grid, int nth) {
        for (int i = 0, seen = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            if (tile.findViewById(R.id.lock).getVisibility() != View.VISIBLE && ++seen == nth) return tile;
        }
        throw new IllegalStateException("no unlocked game shown");
    }

    private static int count(RecyclerView view) {
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    private static String names(RecyclerView view) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < view.getChildCount(); i++) {
            TextView name = view.getChildAt(i).findViewById(R.id.anime_name);
            out.append(i == 0 ? "" : ", ").append(name != null ? name.getText() : "picture");
        }
        return out.toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new IllegalStateException("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }
}
