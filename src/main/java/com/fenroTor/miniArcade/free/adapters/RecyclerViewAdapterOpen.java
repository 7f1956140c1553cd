package com.fenroTor.miniArcade.free.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.List;

/**
 * The games a player has opened, as tiles with name and picture.
 */
public class RecyclerViewAdapterOpen extends RecyclerView.Adapter<RecyclerViewAdapterOpen.MyViewHolder> {
    private final Context mContext;
    private final List<Game> mData;
    private final RequestOptions option;

    public RecyclerViewAdapterOpen(Context mContext, List<Game> mData) {
        this.mContext = mContext;
        this.mData = mData;
        option = new RequestOptions().centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.games_last_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Game e = mData.get(position);
        holder.tvName.setText(e.getName());
        Glide.with(mContext).load(e.getImage_url()).format(DecodeFormat.PREFER_RGB_565).apply(option).override(100, 100).into(holder.imgThumbnail);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final ImageView imgThumbnail;

        MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.anime_name);
            imgThumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
