/*
 * Shows a user profile from intent extras: name and a handle derived from it, account badge,
 * coins, diamonds, experience bar, level, and an avatar loaded with Glide. It then fetches the
 * game catalog through GameRepository. In a grid sized by screen width, it lists the games whose
 * names occur in the "agent" extra. onCreate fixes the order: views are bound, the window is
 * adjusted, and extras are read into fields. The name, experience bar and grid are then set up
 * before the request, whose callback fills the grid.
 */
package com.fenroTor.miniArcade.free.helpers;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenroTor.miniArcade.free.Database;
import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.adapters.RecyclerViewAdapterOpen;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class userProfile extends AppCompatActivity {
    private String JSON_URL;

    /**
     * columnCount starts at 4 and keeps that value for widths under 300.
     */
    private int exp, lvl, expNext, columnCount = 4;

    private ImageView backUser, avaUser;
    private TextView nameUser, infoUser, accUser, expUser, lvlUser, textUnlockNone, exp_int, coin_int, diamond_int;
    private ProgressBar progressUser;

    private RecyclerView recyclerUnlock;

    /**
     * Text searched for each game's name to decide which games count as unlocked.
     */
    private String agent;

    private List<Game> unlockedGames;

    private RelativeLayout frameUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero is a fully transparent color, so content shows under the status bar once the layout
        // is made fullscreen below.
        this.getWindow().setStatusBarColor(0);
        setContentView(R.layout.activity_profile);

        // Views must be bound before anything below uses them. populateUserData sets exp and lvl,
        // which expLvl reads. setupRecyclerView creates unlockedGames, which the response callback
        // fills.
        initializeViews();
        setupDisplayCutout();
        adjustLayoutMargins();
        setSystemUiVisibility();

        // The update address is used only when it is non-null, is not the text "null" and contains
        // "https"; otherwise a fixed catalog address with Database.json_ver appended is used.
        JSON_URL = (Database.update_json == null || "null".equals(Database.update_json) || !Database.update_json.contains("https")) ?
                "https://games-catalog.example/app_mini_games1.json?ver" + Database.json_ver : Database.update_json;

        // Without extras populateUserData is skipped, but UserName below still requires extras and
        // throws.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            populateUserData(bundle);
        }

        backUser.setOnClickListener(view -> finish());

        UserName();
        expLvl();
        setupRecyclerView();
        jsonRequest();
    }

    private void initializeViews() {
        backUser = findViewById(R.id.backUser);
        avaUser = findViewById(R.id.avaUser);
        nameUser = findViewById(R.id.nameUser);
        infoUser = findViewById(R.id.infoUser);
        accUser = findViewById(R.id.accUser);
        progressUser = findViewById(R.id.progressUser);
        expUser = findViewById(R.id.expUser);
        lvlUser = findViewById(R.id.lvlUser);
        exp_int = findViewById(R.id.exp_int);
        coin_int = findViewById(R.id.coin_int);
        diamond_int = findViewById(R.id.diamond_int);
        recyclerUnlock = findViewById(R.id.recyclerUnlock);
        textUnlockNone = findViewById(R.id.textUnlockNone);
        frameUser = findViewById(R.id.frameUser);
    }

    private void setupDisplayCutout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            // On Android P and later, this lets the window draw into display cutout areas on the
            // short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            this.getWindow().setAttributes(lp);
        }
    }

    private void adjustLayoutMargins() {
        // statusBarHeight is the pixel height divided by Database.factor, and margin is half the
        // pixel height. With factor 3 and 96 px, 32 exceeds 28, so topMargin is 48 + 72 = 120.
        int statusBarHeight = (int) (getStatusBarHeight() / Database.factor);
        int margin = getStatusBarHeight() / 2;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frameUser.getLayoutParams();
        params.topMargin = statusBarHeight > 28 ? (int) (margin + 24 * Database.factor) : (int) (margin + 10 * Database.factor);
    }

    private void setSystemUiVisibility() {
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void populateUserData(Bundle bundle) {
        // A missing string key gives null and a missing int key gives 0, so absent coins show as
        // 0.
        String account = bundle.getString("account");
        agent = bundle.getString("agent");
        int coin = bundle.getInt("coin");
        int diamond = bundle.getInt("diamond");
        exp = bundle.getInt("exp");
        lvl = bundle.getInt("lvl");
        String photo = bundle.getString("photo_user");

        exp_int.setText(String.valueOf(exp));
        coin_int.setText(String.valueOf(coin));
        diamond_int.setText(String.valueOf(diamond));

        // Set the account type visibility and text
        if ("Pro".equals(account)) {
            accUser.setVisibility(View.VISIBLE);
            accUser.setText("Pro");
            accUser.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_pro_leader));
        } else if ("VIP".equals(account)) {
            accUser.setVisibility(View.VISIBLE);
            accUser.setText("VIP");
            accUser.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_vip_leader));
        } else {
            accUser.setVisibility(View.GONE);
        }

        // Load the user's photo
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user_symbol)
                .error(R.drawable.user_symbol);

        // With no photo extra, the default_photo string resource is loaded instead; Glide shows
        // user_symbol while loading or on failure.
        if(photo == null) {
            photo = getString(R.string.default_photo);
        }

        // The image is resized to 300 by 300 and then cropped to a circle.
        Glide.with(this)
                .load(photo)
                .apply(options)
                .override(300, 300)
                .apply(RequestOptions.circleCropTransform())
                .into(avaUser);
    }

    private void setupRecyclerView() {
        // For example, width 400 gives 5 columns, 440 or more gives 6, and under 300 keeps 4.
        if (Database.current_width >= 440) {
            columnCount = 6;
        } else if (Database.current_width >= 370) {
            columnCount = 5;
        } else if (Database.current_width >= 300) {
            columnCount = 4;
        }
        recyclerUnlock.setLayoutManager(new GridLayoutManager(this, columnCount));
        recyclerUnlock.setNestedScrollingEnabled(false);
        unlockedGames = new ArrayList<>();
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name and returns 0 when it is not
        // found (id 0).
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void jsonRequest() {
        GameRepository.getInstance().getGames(this, JSON_URL, new GameRepository.GamesResponseListener() {
            @Override
            public void onGamesLoaded(List<Game> games) {
                // List and view updates run on the UI thread, whatever thread calls the listener.
                runOnUiThread(() -> {
                    unlockedGames.clear();
                    for (Game game : games) {
                        // Matching is by substring: a game named "Snake" counts as unlocked if
                        // agent is "Snake2,Tetris". The empty-state text is hidden on the first
                        // match.
                        if (agent.contains(game.getName())) {
                            unlockedGames.add(game);
                            textUnlockNone.setVisibility(View.GONE);
                        }
                    }
                    // This runs even with no matches, so the grid gets an empty adapter and the
                    // empty-state text stays visible.
                    setuprecyclerview3();
                });
            }

            @Override
            public void onError(VolleyError error) {
                // Errors are only logged; the grid gets no adapter and textUnlockNone keeps its
                // layout visibility.
                Log.d("JsonArrayRequest", "error");
            }
        });
    }

    private void setuprecyclerview3() {
        Log.d("miniArcadeLog","setuprecyclerview3:");
        // A new adapter is created on each load and given the same list.
        RecyclerViewAdapterOpen adapter = new RecyclerViewAdapterOpen(this, unlockedGames);
        recyclerUnlock.setAdapter(adapter);
    }

    private void UserName() {
        // The extras must hold a non-null "name"; otherwise requireNonNull on the bundle or
        // toLowerCase on the name throws.
        final Bundle extras = Objects.requireNonNull(getIntent().getExtras());
        String name = extras.getString("name");

        nameUser.setText(name);
        StringBuilder str = new StringBuilder("@" + name.toLowerCase());
        // Double spaces become single in one pass, so three spaces leave two. Spaces then become
        // underscores, and lowercase Cyrillic letters are replaced with Latin spellings; for
        // example, "Ivan  Petrov" gives "@ivan_petrov".
        str = new StringBuilder(str.toString().replace("  "," ").replace(" ", "_").replace("ё", "yo").
                replace("й", "i").replace("ц", "ts").replace("у", "u").replace("к", "k").
                replace("е", "e").replace("н", "n").replace("г", "g").replace("ш", "sh").
                replace("щ", "sch").replace("з", "z").replace("х", "h").replace("ъ", "'").
                replace("я", "ya").replace("ч", "ch").replace("ф", "f").replace("ы", "i").
                replace("в", "v").replace("а", "a").replace("п", "p").replace("р", "r").
                replace("о", "o").replace("л", "l").replace("д", "d").replace("ж", "zh").
                replace("э", "e").replace("с", "s").replace("м", "m").replace("и", "i").
                replace("т", "t").replace("ь", "'").replace("б", "b").replace("ю", "yu"));

        infoUser.setText(str.toString());
    }

    private void expLvl() {
        // expNext is the first boundary above exp. Example: exp 150 gives a bar of 150/160.
        // Negative exp gets 20.
        if (exp < 20) expNext = 20;
        else if (exp < 40) expNext = 40;
        else if (exp < 80) expNext = 80;
        else if (exp < 160) expNext = 160;
        else if (exp < 320) expNext = 320;
        else if (exp < 480) expNext = 480;
        else if (exp < 720) expNext = 720;
        else if (exp < 980) expNext = 980;
        else if (exp < 1360) expNext = 1360;
        else if (exp < 1820) expNext = 1820;
        else if (exp < 2420) expNext = 2420;
        else if (exp < 3160) expNext = 3160;
        else if (exp < 4510) expNext = 4510;
        else if (exp < 5880) expNext = 5880;
        else if (exp < 7290) expNext = 7290;
        else if (exp < 9880) expNext = 9880;
        else if (exp < 14400) expNext = 14400;
        else if (exp < 22400) expNext = 22400;
        else if (exp < 44800) expNext = 44800;
        else if (exp < 99900) {
            expNext = 99900;
        } else if (exp >= 99900) {
            // At 99900 or more, exp is clamped so the bar is full and the text shows max; for
            // example, 120000 shows "(99999/max exp)".
            exp = 99999;
            expNext = 99999;
        }
        progressUser.setMax(expNext);
        progressUser.setProgress(exp);
        if (exp < 99900) {
            expUser.setText("(" + exp + "/" + expNext + " exp)");
        } else {
            expUser.setText("(" + exp + "/max exp)");
        }
        // The level comes straight from the lvl extra and is not derived from exp.
        lvlUser.setText("Level " + lvl);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass.
        super.onDestroy();
    }
}
