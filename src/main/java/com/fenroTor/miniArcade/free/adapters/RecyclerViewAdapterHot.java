/*
 * Binds a list of Game objects to image-only tiles and turns a tap into a game launch. Each bind
 * loads the tile's image through Glide. Each tap reads the tapped Game and either starts a game
 * activity with its fields as extras, for a VIP account, or passes those fields to
 * MainActivity.mainAdStart. Static flags in Database gate taps: menuEnable blocks repeat taps
 * until a VIP launch sets it back, and isAdLoaded decides whether a temporary spinner appears.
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
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenroTor.miniArcade.free.Database;
import com.fenroTor.miniArcade.free.GameActivity;
import com.fenroTor.miniArcade.free.GameActivityRotate;
import com.fenroTor.miniArcade.free.MainActivity;
import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.List;

public class RecyclerViewAdapterHot extends RecyclerView.Adapter<RecyclerViewAdapterHot.MyViewHolder> {
    private final MainActivity mContext;
    private final List<Game> mData;
    private final RequestOptions option;

    public RecyclerViewAdapterHot(MainActivity mContext, List<Game> mData) {
        this.mContext = mContext;
        this.mData = mData;
        // Built once and shared by every bind: center-crop, with the loading drawable as both the
        // placeholder and the error image.
        option = new RequestOptions().centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
    }

    /**
     * Returning true lets RecyclerView recycle a holder whose view still has transient state,
     * instead of discarding it.
     */
    public boolean onFailedToRecycleView(@NonNull MyViewHolder holder) {
        return true;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View v = mInflater.inflate(R.layout.hot_game, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        Game e = mData.get(position);

        // The image source is the string getDescription returns. RGB_565 uses two bytes per pixel,
        // and only the decoded, transformed image is cached on disk.
        Glide.with(mContext).
                load(e.getDescription()).
                format(DecodeFormat.PREFER_RGB_565).
                diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                apply(option).into(holder.imgThumbnail);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no bind or tap ever reaches it.
        if (mData != null)
            return mData.size();
        else
            return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        final ImageView imgThumbnail;
        final FrameLayout viewContainer;

        MyViewHolder(View itemView) {
            super(itemView);
            viewContainer = itemView.findViewById(R.id.container);
            imgThumbnail = itemView.findViewById(R.id.thumbnail);

            itemView.setOnClickListener(v -> {
                // The position is read at tap time, so moved or removed items resolve correctly;
                // NO_POSITION means the holder is no longer bound.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    Database.isStartGame = true;
                    Game e = mData.get(position);

                    if ("VIP".equals(Database.accString)) {
                        // A rating of exactly "none" opens GameActivity; any other value, null
                        // included, opens GameActivityRotate.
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
                    } else {
                        if (Database.menuEnable) {
                            // Cleared first, so further taps do nothing here; in this file only
                            // the VIP branch sets it back to true.
                            Database.menuEnable = false;
                            if (!Database.isAdLoaded) {
                                final ProgressBar progressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(80, 80);
                                params.gravity = Gravity.CENTER;
                                progressBar.setLayoutParams(params);
                                viewContainer.addView(progressBar);
                                // The spinner is sized in raw pixels, 80 by 80, not dp. The
                                // Handler uses the click thread's looper and removes the spinner
                                // after 5000 ms, whether or not the ad has loaded by then.
                                new Handler().postDelayed(() -> viewContainer.removeView(progressBar), 5000);
                            }
                            mContext.mainAdStart(mContext, e.getName(), e.getDescription(), e.getStudio(), e.getCategorie(), e.getNb_episode(), e.getOffline(), e.getRating(), e.getImage_url(), e.getBlocked(), e.getAd());
                        }
                    }
                }
            });
        }
    }
}
