/*
 * Binds leaderboard rows the same way as UserAdapter, except that the score column shows each
 * leader's weekly experience instead of the total. At most 50 rows are bound, and ranks 1 to 3
 * collapse to zero size. The logged-in user's row is tinted orange. A tap opens userProfile with
 * the same extras as the other lists, total and weekly experience included.
 */
package com.fenroTor.miniArcade.free.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenroTor.miniArcade.free.Database;
import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.helpers.userProfile;
import com.fenroTor.miniArcade.free.model.Leader;

import java.util.List;

public class UserAdapterWeek extends RecyclerView.Adapter<UserAdapterWeek.UserViewHolder> {


    private final List<Leader> leaderList;
    private final Context mContext;
    private final RequestOptions option;

    public UserAdapterWeek(Context mContext, List<Leader> leaderList) {
        this.leaderList = leaderList;
        this.mContext = mContext;
        // DiskCacheStrategy.NONE keeps these photos out of the disk cache, so a photo missing from
        // Glide's memory cache is fetched from its source again. The other options match the 100
        // by 100 circular row photo.
        option = new RequestOptions().centerCrop().placeholder(R.drawable.user_symbol).error(R.drawable.user_symbol)
                .diskCacheStrategy(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).override(100, 100).circleCrop();
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leader_user, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        Leader leaderTemps = leaderList.get(position);
        int mPos = position + 1;
        holder.textNameUser.setText(leaderTemps.getName());
        // The one bound value that differs from UserAdapter: weekly experience instead of the
        // total.
        holder.textExpUser.setText(String.valueOf(leaderTemps.getExpWeek()));
        holder.mTextLvlUser.setText(String.valueOf(leaderTemps.getLvl()));
        holder.textNumUser.setText(String.valueOf(mPos));

        // Any account other than exactly "Pro" or "VIP", null included, hides the badge. This
        // stops a recycled row from showing the previous leader's badge.
        if ("Pro".equals(leaderTemps.getAccount())) {
            holder.mTextAccUser.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setText("Pro");
            holder.mTextAccUser.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_pro_leader));
        } else if ("VIP".equals(leaderTemps.getAccount())) {
            holder.mTextAccUser.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setText("VIP");
            holder.mTextAccUser.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_vip_leader));
        } else {
            holder.mTextAccUser.setVisibility(View.GONE);
        }


        // The highlight needs a non-null uid equal to Database.uidLogin. Every other row gets
        // colorBack explicitly so that recycled holders lose the orange.
        if (leaderTemps.getUid() != null && leaderTemps.getUid().equals(Database.uidLogin)) {
            holder.userLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorOrange));
        } else {
            holder.userLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBack));
        }

        // Ranks 1 to 3 are hidden at 0 by 0. Later ranks must get visibility and full-width params
        // back, since the holder may have been hidden for a top-three rank before.
        if (mPos <= 3) {
            holder.userLayout.setVisibility(View.GONE);
            holder.userLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.userLayout.setVisibility(View.VISIBLE);
            holder.userLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        Glide.with(mContext).load(leaderTemps.getPhoto_user()).apply(option).into(holder.imageUser);

        // On screens 320 wide or narrower, the rank label's left margin is set to 0 directly on
        // its existing params.
        if (Database.current_width <= 320) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.textNumUser.getLayoutParams();
            marginLayoutParams.leftMargin = 0;
        }
    }

    @Override
    public int getItemCount() {
        // At most 50 rows, and none for an empty list. The list itself isn't trimmed.
        return Math.min(leaderList.size(), 50);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull UserViewHolder holder) {
        // Tells RecyclerView to recycle the holder even when its views report transient state.
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    public class UserViewHolder extends RecyclerView.ViewHolder {

        final TextView textNameUser, textExpUser, textNumUser, mTextLvlUser, mTextAccUser;
        final ImageView imageUser;
        final RelativeLayout userLayout;

        UserViewHolder(@NonNull View itemView) {
            super(itemView);

            textNameUser = itemView.findViewById(R.id.textNameUser);
            textExpUser = itemView.findViewById(R.id.textExpUser);
            textNumUser = itemView.findViewById(R.id.textNumUser);
            imageUser = itemView.findViewById(R.id.imageUser);
            userLayout = itemView.findViewById(R.id.userLayout);
            mTextLvlUser = itemView.findViewById(R.id.textLvlUser);
            mTextAccUser = itemView.findViewById(R.id.textAccUser);
            itemView.setOnClickListener(v -> {
                // Taps are ignored at NO_POSITION, which occurs while the item is being removed or
                // the adapter is being updated.
                int mPos = getBindingAdapterPosition();
                if (mPos != RecyclerView.NO_POSITION) {
                    Leader leaderTemps = leaderList.get(mPos);
                    Intent intent = new Intent(mContext, userProfile.class);

                    intent.putExtra("account", leaderTemps.getAccount());
                    intent.putExtra("agent", leaderTemps.getAgent());
                    intent.putExtra("coin", leaderTemps.getCoin());
                    intent.putExtra("diamond", leaderTemps.getDiamond());
                    // Both the total and weekly experience go into the Intent, so userProfile gets
                    // the same keys no matter which list opened it.
                    intent.putExtra("exp", leaderTemps.getExp());
                    intent.putExtra("expWeek", leaderTemps.getExpWeek());
                    intent.putExtra("lvl", leaderTemps.getLvl());
                    intent.putExtra("name", leaderTemps.getName());
                    intent.putExtra("photo_user", leaderTemps.getPhoto_user());
                    intent.putExtra("uid", leaderTemps.getUid());

                    mContext.startActivity(intent);
                }
            });

        }
    }

}
