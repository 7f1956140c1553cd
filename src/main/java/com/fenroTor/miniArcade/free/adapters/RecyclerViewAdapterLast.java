/*
 * Shows a short row of games with names, thumbnails and padlocks, and handles coin unlocks,
 * launches and a last-played list. The tile count comes from Database.current_width: 6 tiles at
 * 440 or more, 5 from 370, 4 from 300. The first holder creation reads the unlocked names, the
 * coin balance and the last-played list from SharedPreferencesManager into Database.agentId,
 * coinNum and lastString, and later taps read and update them. A tap on an open game records it
 * and launches it, directly for VIP accounts or through MainActivity.mainAdStart otherwise. A tap
 * on a locked game spends 80 coins, or else leads to GetVip or a toast.
 */
package com.fenroTor.miniArcade.free.adapters;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenroTor.miniArcade.free.Database;
import com.fenroTor.miniArcade.free.GameActivity;
import com.fenroTor.miniArcade.free.GameActivityRotate;
import com.fenroTor.miniArcade.free.MainActivity;
import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.helpers.GetVip;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RecyclerViewAdapterLast extends RecyclerView.Adapter<RecyclerViewAdapterLast.MyViewHolder> {
    private final MainActivity mContext;
    private final List<Game> mData;
    private final RequestOptions option;
    /**
     * Becomes 1 after the first getDisplayMetrics run, so preferences are read only once per
     * adapter.
     */
    private int showDisplayMetrics;
    private SharedPreferencesManager prefsManager;
    /**
     * Coin balance taken from the "coin" preference; unlockGame spends from it and writes it back.
     */
    private int coinNum;
    /**
     * Comma-separated names, newest first; the default holds two filler entries.
     */
    private String lastString = "none,none2";
    /**
     * Maximum number of names kept by saveLastPlayed, set from the same width thresholds as limit;
     * it stays 0 below width 300.
     */
    private int length;
    /**
     * Recomputed on every getItemCount call. Below width 300 it keeps its earlier value, 0 at
     * first, which gives an empty row.
     */
    private int limit;

    public RecyclerViewAdapterLast(MainActivity mContext, List<Game> mData) {
        this.mContext = mContext;
        this.mData = mData;
        option = new RequestOptions().centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
    }

    public boolean onFailedToRecycleView(@NonNull MyViewHolder holder) {
        return true;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View v = mInflater.inflate(R.layout.games_last_item, parent, false);
        // The layout is inflated against the parent, then its params are replaced with
        // wrap-content ones so each tile sizes to its content.
        v.setLayoutParams(layoutParams);
        getDisplayMetrics();
        // Narrow screens get a minimum tile width of a third of the width minus 8 units, all
        // scaled by Database.factor. For width 360 and factor 2 that is (120 - 16) * 2 = 208 px.
        if (Database.current_width < 450)
            v.setMinimumWidth((int) ((Database.current_width / 3f - 8 * Database.factor) * Database.factor));
        return new MyViewHolder(v);
    }

    private void getDisplayMetrics(){
        if (showDisplayMetrics != 1){
            prefsManager = SharedPreferencesManager.getInstance(mContext);
            // Each value is stored through a callback rather than returned. Database.agentId holds
            // every unlocked name joined with no separator.
            prefsManager.getString("unlock", "unlock", agentId -> Database.agentId = agentId);
            prefsManager.getInt("coin", 10, coin -> coinNum = coin);
            prefsManager.getString("last_play", "none,none2", last -> lastString = last);

            if(Database.current_width >= 440){
                length =  6;
            }
            else if (Database.current_width >= 370){
                length =  5;
            }
            else if (Database.current_width >= 300){
                length = 4;
            }
            showDisplayMetrics = 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        Game e = mData.get(position);
        holder.tvName.setText(e.getName());

        Glide.with(mContext).load(e.getImage_url()).format(DecodeFormat.PREFER_RGB_565).apply(option).override(100, 100).transition(DrawableTransitionOptions.withCrossFade(300)).into(holder.imgThumbnail);
        // A game counts as unlocked when its name appears anywhere in agentId; games whose
        // getNb_episode is 0 are treated as open.
        if (!Database.agentId.contains(e.getName()) && e.getNb_episode() != 0){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.colorGray2));
            // This second load targets the same view, so Glide cancels the full-size request, and
            // a locked thumbnail shows as a 10 by 10 image stretched to fill the tile.
            Glide.with(mContext).load(e.getImage_url()).format(DecodeFormat.PREFER_RGB_565).override(10, 10).into(holder.imgThumbnail);
            Glide.with(mContext).load("file:///android_asset/padlock.png").format(DecodeFormat.PREFER_RGB_565).into(holder.imgLock);
        } else {
            // An unlocked game, or a holder reused from a locked one, gets the normal text and no padlock.
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.colorBlack2));
            Glide.with(mContext).clear(holder.imgLock);
        }
    }

    @Override
    public int getItemCount() {
        if(Database.current_width >= 440){
            limit = 6;
        }
        else if (Database.current_width >= 370){
            limit =5 ;
        }
        else if (Database.current_width >= 300){
            limit = 4;
        }
        // For width 400, limit is 5, so a list of 12 games shows 5 tiles and a list of 3 shows 3.
        return Math.min(mData.size(), limit);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final ImageView imgThumbnail;
        final ImageView imgLock;
        final LinearLayout viewContainer;
        final FrameLayout containerFrame;

        MyViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.anime_name);
            imgThumbnail = itemView.findViewById(R.id.thumbnail);
            imgLock = itemView.findViewById(R.id.lock);
            viewContainer = itemView.findViewById(R.id.container);
            containerFrame = itemView.findViewById(R.id.containerFrame);

            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    Game e = mData.get(position);
                    // Uses the same open-or-locked test as onBindViewHolder, so the padlock shown
                    // and the action taken agree.
                    if (Database.agentId.contains(e.getName()) || e.getNb_episode() == 0)
                        openGameScreen(e);
                    else
                        unlockGame(position, e);
                }
            });
        }

        private void openGameScreen(Game e){

            // This is a substring test: a name contained in any stored name, or in the filler
            // entries, counts as already listed and is not moved to the front.
            if (!lastString.contains(e.getName())) {
                // The newest name is prepended; tapping "C" when lastString is "B,A,none,none2"
                // gives "C,B,A,none,none2".
                lastString = e.getName() + "," + lastString;
                saveLastPlayed();
            }

            Database.isStartGame = true;
            if ("VIP".equals(Database.accString)) {
                Intent intent = new Intent(mContext, "none".equals(e.getRating()) ? GameActivity.class : GameActivityRotate.class);

                intent.putExtra("game_name", e.getName());
                intent.putExtra("game_description", e.getDescription());
                intent.putExtra("game_studio", e.getStudio());
                intent.putExtra("game_category", e.getCategorie());
                intent.putExtra("game_nb_episode", e.getNb_episode());
                intent.putExtra("game_rating", e.getRating());
                intent.putExtra("game_img", e.getImage_url());
                intent.putExtra("blocked", e.getBlocked());
                intent.putExtra("game_ad", e.getAd());
                intent.putExtra("offline", e.getOffline());
                mContext.startActivity(intent);
                Database.menuEnable = true;
            }
            else {
                if (Database.menuEnable) {
                    // Taps stay blocked until menuEnable is true again; in this file only the VIP
                    // branch sets it back.
                    Database.menuEnable = false;
                    if (!Database.isAdLoaded) {
                        final ProgressBar progressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall);
                        // Raw pixels, 64 by 64, centered in containerFrame; the spinner is removed
                        // after 5000 ms.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(64, 64);
                        params.gravity = Gravity.CENTER;
                        progressBar.setLayoutParams(params);
                        containerFrame.addView(progressBar);
                        new Handler().postDelayed(() -> containerFrame.removeView(progressBar), 5000);
                    }
                    mContext.mainAdStart(mContext, e.getName(), e.getDescription(), e.getStudio(), e.getCategorie(), e.getNb_episode(), e.getOffline(), e.getRating(), e.getImage_url(), e.getBlocked(), e.getAd());
                }
            }
        }

        // Stores the most recent names, newest first, trimmed to the row length.
        private void saveLastPlayed(){
            // Spaces become no-break spaces and colons ratio signs, which names do not use, so each
            // comma-separated name parses as one unquoted JSON string. The replacements below turn
            // them back.
            String json = "[" + lastString.replace(" ", "\u00A0").replace(":", "\u2236") + "]";
            JSONArray jsonArray;
            String[] dataArray;
            try {
                jsonArray = new JSONArray(json);
            } catch (JSONException ex) {
                return;
            }
            // Only the newest length entries are kept. With length 4, "C,B,A,none,none2" is cut to
            // C, B, A and none.
            int arraySize = Math.min(jsonArray.length(), length);
            dataArray = new String[arraySize];
            for (int i = 0; i < arraySize; i++) {
                try {
                    dataArray[i] = jsonArray.getString(i);
                } catch (JSONException ignore) {}
            }
            String save = Arrays.toString(dataArray);
            // Drops entries that failed to read, turns the placeholder characters back, strips
            // brackets and quotes, and collapses double spaces. The separator stays a comma and a
            // space, so the example above is saved as "C, B, A, none".
            save = save.replace(", null", "").replace("\u00A0", " ").replace("\u2236", ":").replace("[", "").replace("]", "").replace("\"", "").replace("  ", " ");
            prefsManager = SharedPreferencesManager.getInstance(mContext);
            prefsManager.putString("last_play", save);
        }

        private void unlockGame(int position, Game e){
            Database database = Database.getInstance();
            prefsManager = SharedPreferencesManager.getInstance(mContext);
            // An unlock costs 80 coins. With 100 coins the balance drops to 20, the name is
            // appended to agentId, both are written back, and the tile is rebound without its
            // padlock.
            if(coinNum >= 80) {
                Database.agentId = Database.agentId + e.getName();
                coinNum = coinNum - 80;
                prefsManager.putString("unlock", Database.agentId);
                prefsManager.putInt("coin", coinNum);
                notifyItemChanged(position);
                database.putBuyGameData(e.getName());
            }
            else{
                // Below 80 coins the account type is read again: a non-VIP account opens GetVip,
                // while a VIP account gets a centered toast saying more coins are needed.
                prefsManager.getString("account", "User", account -> {
                    Database.accString = account;
                    if (!"VIP".equals(Database.accString)) {
                        Intent intent = new Intent(mContext, GetVip.class);
                        mContext.startActivity(intent);
                    } else
                        database.showCenterToastMessage(mContext, mContext.getString(R.string.need_coin1) + "\n" + mContext.getString(R.string.need_coin2));
                });
            }
        }
    }
}
