/*
 * Shows the game list as tiles and decides for each game whether it is locked. A game is open when
 * its nb_episode is 0 or its name occurs in Database.agentId, the string of unlocked names. Saved
 * unlocked names, coins and recently played games are read once, on the first holder creation,
 * into fields and Database statics, and Database.current_width sets tile width and the recent-list
 * size. Tapping an open tile records it as recently played and starts the game or the ad flow.
 * Tapping a locked tile spends 80 coins to unlock it, or else opens GetVip or a toast.
 */
package com.fenroTor.miniArcade.free.adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.ContextCompat;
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
import com.fenroTor.miniArcade.free.helpers.BlurTransformation;
import com.fenroTor.miniArcade.free.helpers.GetVip;
import com.fenroTor.miniArcade.free.helpers.SharedPreferencesManager;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

    private final MainActivity mContext;
    private List<Game> mData;
    private Drawable circleShape;
    private SharedPreferencesManager prefsManager;
    private int showDisplayMetrics;
    private final RequestOptions option;
    private int widthInt;
    /**
     * Holds the coins as last read or spent here. It is 0 until the preference callback delivers
     * the stored value, which defaults to 10.
     */
    private int coinNum;
    /**
     * Comma-separated names of recently played games, newest first.
     */
    private String lastString = "none,none2";
    /**
     * Most entries kept in the recently played list; stays 0 for widths below 300.
     */
    private int length;

    public RecyclerViewAdapter(MainActivity mContext, List<Game> mData) {
        this.mContext = mContext;
        this.mData = mData;

        // Shared Glide options: center-cropped, with the loading shape shown both while loading
        // and on error.
        option = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading_shape)
                .error(R.drawable.loading_shape);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.LayoutParams layoutparams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        // Reassigned on every holder creation, and onBindViewHolder puts this same drawable on
        // each tile's round image.
        circleShape = ContextCompat.getDrawable(mContext, R.drawable.shadow);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(itemLayout(), parent, false);
        view.setLayoutParams(layoutparams);

        // Called for every holder, but its work runs only once per adapter, guarded by
        // showDisplayMetrics.
        getDisplayMetrics();

        return new MyViewHolder(view);

    }

    // The tile layout. RecyclerViewAdapterLeft shows the same tiles with anime_row_item_left.
    protected int itemLayout() {
        return R.layout.anime_row_item;
    }

    private void getDisplayMetrics() {
        if (showDisplayMetrics != 1) {
            prefsManager = SharedPreferencesManager.getInstance(mContext);

            // These reads report through callbacks, so agentId, coinNum and lastString keep their
            // earlier values until each callback runs.
            prefsManager.getString("unlock", "unlock", agentId -> Database.agentId = agentId);
            prefsManager.getInt("coin", 10, coin -> coinNum = coin);
            prefsManager.getString("last_play", "none,none2", last -> lastString = last);
            Calendar calendar = Calendar.getInstance();
            // Builds the key for the second daily reward from the year, the zero-based month and
            // the day joined without separators, then reward2. handleLockedGame stores 1 under it
            // after a purchase.
            Database.todayReward2 = calendar.get(Calendar.YEAR) + "" + calendar.get(Calendar.MONTH) + "" + calendar.get(Calendar.DAY_OF_MONTH) + "reward2";

            // At width 450 or more widthInt stays 0, and onBindViewHolder does not apply it there.
            // For widths 300 to 449 a tile gets 90% of a third of widthPixels: with 1080 pixels
            // that is 360 minus 36, so 324.
            if (Database.current_width >= 450) {
                length = 6;
            } else if (Database.current_width >= 440) {
                length = 6;
                widthInt = (int) (Database.widthPixels / 3.0F - Database.widthPixels / 3.0F * 0.1);
            } else if (Database.current_width >= 370) {
                length = 5;
                widthInt = (int) (Database.widthPixels / 3.0F - Database.widthPixels / 3.0F * 0.1);
            } else if (Database.current_width >= 300) {
                length = 4;
                widthInt = (int) (Database.widthPixels / 3.0F - Database.widthPixels / 3.0F * 0.1);
            }

            showDisplayMetrics = 1;
        }
    }

    @Override
    // bind the data
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        boolean display = true;

        Game game = mData.get(position);
        holder.tvName.setText(game.getName());
        holder.mImgRound.setImageDrawable(circleShape);

        // Loads a 200 by 200 RGB_565 thumbnail with a 200 ms cross-fade. For locked games the
        // blurred request below replaces this one on the same view.
        Glide.with(mContext)
                .load(game.getImage_url())
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(option)
                .override(200, 200)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(holder.imgThumbnail);

        // Applies the fixed tile width only in the range where getDisplayMetrics computed
        // widthInt.
        if (Database.current_width < 450 && Database.current_width > 300) {
            ViewGroup.LayoutParams params = holder.viewContainer.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = widthInt;
            holder.viewContainer.setLayoutParams(params);
        }

        // A game is locked when its name is not found in agentId and nb_episode is non-zero. The
        // click handler uses the same test.
        if (!Database.agentId.contains(game.getName()) && game.getNb_episode() != 0) {
            display = false;
        }

        // display another color for the locked item
        holder.tvName.setTextColor(mContext.getResources().getColor(display ? R.color.colorBlack2 : R.color.colorGray2));
        holder.imgLock.setVisibility(display ? View.GONE : View.VISIBLE);
        // mTwoPlayer is null when the tile layout has no twoPlayerGame view. The badge shows only
        // on open games whose category contains Two.
        if (holder.mTwoPlayer != null) holder.mTwoPlayer.setVisibility((display && game.getCategorie() != null && game.getCategorie().contains("Two")) ? View.VISIBLE : View.GONE);

        if (!display) {
            // Locked tiles show a 40 by 40 blurred thumbnail and the padlock image from the
            // assets.
            Glide.with(mContext)
                    .load(game.getImage_url())
                    .format(DecodeFormat.PREFER_RGB_565)
                    .override(40, 40)
                    .transform(new BlurTransformation(mContext))
                    .into(holder.imgThumbnail);

            Glide.with(mContext)
                    .load("file:///android_asset/padlock6.png")
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(holder.imgLock);
        }

        // Set after every bind, so it is true once any tile has been shown.
        Database.isReadyAdapter = true;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    // Replaces the displayed list
    public void filterList(List<Game> filteredList) {
        mData = filteredList;
        // A full rebind, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    // Recycle the view even when it has transient state
    @Override
    public boolean onFailedToRecycleView(MyViewHolder holder) {
        return true;
    }

    // ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;
        final ImageView imgThumbnail;
        final ImageView imgLock;
        final LinearLayout viewContainer;
        final FrameLayout containerFrame;
        final ImageView mImgRound;
        final TextView mTwoPlayer;

        MyViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.anime_name);
            imgThumbnail = itemView.findViewById(R.id.thumbnail);
            imgLock = itemView.findViewById(R.id.lock);
            viewContainer = itemView.findViewById(R.id.container);
            containerFrame = itemView.findViewById(R.id.containerFrame);
            mImgRound = itemView.findViewById(R.id.imgRound);
            mTwoPlayer = itemView.findViewById(R.id.twoPlayerGame);

            itemView.setOnClickListener(v -> {
                // NO_POSITION means the holder is not bound to a current item, and the tap is then
                // ignored.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    Game clickedGame = RecyclerViewAdapter.this.mData.get(position);
                    if (Database.agentId.contains(clickedGame.getName()) || clickedGame.getNb_episode() == 0) {
                        handleUnlockedGame(clickedGame);
                    } else {
                        handleLockedGame(clickedGame, position);
                    }
                }
            });
        }

        private void handleLockedGame(Game game, int position) {
            Database database = Database.getInstance();
            prefsManager = SharedPreferencesManager.getInstance(mContext);

            // Unlocking costs 80 coins: with 100 coins the game opens and 20 remain. The name is
            // appended to agentId with no separator. The unlocked names, the coins and today's
            // reward key are saved, then the tile is rebound as open.
            if (coinNum >= 80) {
                Database.agentId += game.getName();
                coinNum -= 80;
                prefsManager.putInt(Database.todayReward2, 1);
                prefsManager.putString("unlock", Database.agentId);
                prefsManager.putInt("coin", coinNum);
                RecyclerViewAdapter.this.notifyItemChanged(position);
                mContext.SetNotificationBadge1(mContext);
                database.putBuyGameData(game.getName());
            } else {
                // With too few coins, non-VIP accounts open GetVip and VIP accounts get a toast
                // asking for more coins. The read also refreshes Database.accString, which
                // handleUnlockedGame checks.
                prefsManager.getString("account", "User", account -> {
                    Database.accString = account;
                    if (!"VIP".equals(Database.accString)) {
                        mContext.startActivity(new Intent(mContext, GetVip.class));
                    } else {
                        database.showCenterToastMessage(mContext, mContext.getString(R.string.need_coin1) + "\n" + mContext.getString(R.string.need_coin2));
                    }
                });
            }
        }

        private void handleUnlockedGame(Game game) {
            Database.isStartGame = true;

            // The name is put in front only when it is not already in the list, so a replayed game
            // keeps its place.
            if (!lastString.contains(game.getName())) {
                lastString = game.getName() + "," + lastString;
                updateLastPlayedGames();
            }

            // VIP accounts start the game directly: rating none picks GameActivity and any other
            // rating GameActivityRotate, with every game field passed as an extra.
            if ("VIP".equals(Database.accString)) {
                Intent intent = new Intent(mContext, "none".equals(game.getRating()) ? GameActivity.class : GameActivityRotate.class);
                intent.putExtra("game_name", game.getName());
                intent.putExtra("game_description", game.getDescription());
                intent.putExtra("game_studio", game.getStudio());
                intent.putExtra("game_category", game.getCategorie());
                intent.putExtra("game_nb_episode", game.getNb_episode());
                intent.putExtra("game_rating", game.getRating());
                intent.putExtra("game_img", game.getImage_url());
                intent.putExtra("blocked", game.getBlocked());
                intent.putExtra("game_ad", game.getAd());
                intent.putExtra("offline", game.getOffline());
                mContext.startActivity(intent);
                Database.menuEnable = true;
            } else if (Database.menuEnable) {
                Database.menuEnable = false;
                // While no ad is loaded, an 80 by 80 pixel spinner sits in the middle of the tile
                // for 5 seconds.
                if (!Database.isAdLoaded) {
                    ProgressBar progressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(80, 80);
                    layoutParams.gravity = Gravity.CENTER;
                    progressBar.setLayoutParams(layoutParams);
                    containerFrame.addView(progressBar);
                    new Handler().postDelayed(() -> containerFrame.removeView(progressBar), 5000);
                }

                mContext.mainAdStart(mContext, game.getName(), game.getDescription(), game.getStudio(), game.getCategorie(), game.getNb_episode(), game.getOffline(),
                        game.getRating(), game.getImage_url(), game.getBlocked(), game.getAd());
            }
        }

        private void updateLastPlayedGames() {
            // Spaces and colons end an unquoted JSON string, so they stand as a no-break space and a
            // ratio sign, which names do not use, until the replacements below turn them back.
            String arrayString = "[" + lastString
                    .replace(" ", "\u00A0")
                    .replace(":", "\u2236") + "]";

            JSONArray array;
            // Parsing splits the list at commas. If it fails nothing is saved, though lastString
            // already holds the new entry in memory.
            try {
                array = new JSONArray(arrayString);
            } catch (JSONException e) {
                return;
            }

            // Keeps only the first length entries, which are the newest. With length 4 and six
            // names, the two oldest are dropped.
            int arrayLength = array.length();
            if (arrayLength > length) {
                arrayLength = length;
            }
            String[] stockArr = new String[arrayLength];

            for (int i = 0; i < arrayLength; i++) {
                try {
                    // An entry that fails to read stays null. Arrays.toString prints it as null,
                    // and the ", null" replacement removes it when it is not the first entry.
                    stockArr[i] = array.getString(i);
                } catch (JSONException e) {
                    // ignore
                }
            }

            // Arrays.toString joins with a comma and space inside brackets, which are then
            // stripped. For example, Go,Chess, none, none2 parses with no-break spaces before none
            // and none2. These turn back into spaces and give double spaces after the commas,
            // which the last replacement collapses to Go, Chess, none, none2, the saved form.
            String lastPlayed = Arrays.toString(stockArr)
                    .replace(", null", "")
                    .replace("\u00A0", " ")
                    .replace("\u2236", ":")
                    .replace("[", "")
                    .replace("]", "")
                    .replace("\"", "")
                    .replace("  ", " ");

            prefsManager = SharedPreferencesManager.getInstance(mContext);
            prefsManager.putString("last_play", lastPlayed);
        }
    }
}
