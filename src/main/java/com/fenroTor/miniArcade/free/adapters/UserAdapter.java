/*
 * Feeds a RecyclerView leaderboard from a list of Leader records and binds at most the first 50.
 * Ranks 1 to 3 stay in the list as hidden rows of zero size. Each visible row shows name, total
 * experience, level, one-based rank, an optional Pro or VIP badge and a circular photo loaded
 * through Glide with one shared set of request options. The row whose uid equals Database.uidLogin
 * is tinted orange. A tap reads the same list at the holder's current position and opens
 * userProfile with that leader's fields as Intent extras.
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

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
    private final List<Leader> leaderList;
    private final Context mContext;
    private final RequestOptions option;

    public UserAdapter(Context mContext, List<Leader> leaderList) {
        this.leaderList = leaderList;
        this.mContext = mContext;
        // Built once and reused for every row. Glide decodes the photo at 100 by 100 in RGB_565,
        // crops it to a circle and writes the transformed result to the disk cache. It shows
        // user_symbol while loading and when the load fails.
        option = new RequestOptions().centerCrop().placeholder(R.drawable.user_symbol).error(R.drawable.user_symbol)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_RGB_565).override(100, 100).circleCrop();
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
        // The displayed rank is one-based, so position 0 is rank 1. The hiding rule below tests
        // this value, not position.
        int mPos = position + 1;

        holder.textNameUser.setText(leaderTemps.getName());
        holder.textExpUser.setText(String.valueOf(leaderTemps.getExp()));
        holder.mTextLvlUser.setText(String.valueOf(leaderTemps.getLvl()));
        holder.textNumUser.setText(String.valueOf(mPos));

        // Putting the constant first keeps a null account from throwing. Any other value hides the
        // badge, so a recycled row doesn't keep the previous leader's badge.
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

        // A null uid is never highlighted. Both branches set a colour because a recycled holder
        // would otherwise keep the orange of the row it showed before.
        if (leaderTemps.getUid() != null && leaderTemps.getUid().equals(Database.uidLogin)) {
            holder.userLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorOrange));
        } else {
            holder.userLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBack));
        }

        // Ranks 1 to 3 collapse to 0 by 0 so they take no space here. The else branch has to
        // restore visibility and full-width params, because a holder hidden at rank 2 can later be
        // bound to rank 10.
        if (mPos <= 3) {
            holder.userLayout.setVisibility(View.GONE);
            holder.userLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.userLayout.setVisibility(View.VISIBLE);
            holder.userLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        Glide.with(mContext).load(leaderTemps.getPhoto_user()).apply(option).into(holder.imageUser);

        // On screens 320 wide or narrower, the rank label's left margin is set to 0 by editing its
        // params object in place.
        if (Database.current_width <= 320) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.textNumUser.getLayoutParams();
            marginLayoutParams.leftMargin = 0;
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 50. Entries past that are never bound or clickable, and an empty
        // list gives no rows.
        return Math.min(leaderList.size(), 50);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull UserViewHolder holder) {
        // Returning true makes RecyclerView recycle the holder even when its views still hold
        // transient state, such as a running animation.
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
                // NO_POSITION is returned while the item is being removed or the adapter is being
                // updated. The tap is ignored then rather than reading a stale index.
                int mPos = getBindingAdapterPosition();
                if (mPos != RecyclerView.NO_POSITION) {
                    Leader leaderTemps = leaderList.get(mPos);
                    Intent intent = new Intent(mContext, userProfile.class);

                    intent.putExtra("account", leaderTemps.getAccount());
                    intent.putExtra("agent", leaderTemps.getAgent());
                    intent.putExtra("coin", leaderTemps.getCoin());
                    intent.putExtra("diamond", leaderTemps.getDiamond());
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
