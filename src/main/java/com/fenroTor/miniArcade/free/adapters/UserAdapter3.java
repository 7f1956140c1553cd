/*
 * Drives a podium of at most three Leader records, each with name, experience, level, a Pro or VIP
 * badge on its own container and a 150 by 150 circular photo. Each bind first puts the photo size,
 * rank label, badge padding and crown back to the baseline the holder recorded at creation. The
 * switch on the one-based rank then applies that slot's colour, label, size change and crown. A
 * tap opens userProfile with that leader's fields, read from the list at the holder's current
 * position.
 */
package com.fenroTor.miniArcade.free.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class UserAdapter3 extends RecyclerView.Adapter<UserAdapter3.UserViewHolder> {

    private final List<Leader> leaderList3;
    private final Context mContext;
    private final RequestOptions option;

    public UserAdapter3(Context mContext, List<Leader> leaderList3) {
        this.leaderList3 = leaderList3;
        this.mContext = mContext;
        // Same placeholder, disk cache, colour format and circle crop as the row lists, but
        // decoded at 150 by 150 instead of 100.
        option = new RequestOptions().centerCrop().placeholder(R.drawable.user_symbol).error(R.drawable.user_symbol)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_RGB_565).override(150, 150).circleCrop();
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leader_user3, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        Leader tempLeader3 = leaderList3.get(position);
        int mPos = position + 1;
        holder.textNameUser.setText(tempLeader3.getName());
        holder.textExpUser.setText(String.valueOf(tempLeader3.getExp()));
        holder.mTextLvlUser.setText(String.valueOf(tempLeader3.getLvl()));
        holder.textNumUser.setText(String.valueOf(mPos));

        // This is the photo's own params object. Edits to it are applied when it is passed back
        // through setLayoutParams, which also requests a new layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageUser.getLayoutParams();

        // The badge colour goes on the linear container, and the container and text are shown or
        // hidden together. A null or unmatched account hides both.
        if ("Pro".equals(tempLeader3.getAccount())) {
            holder.mLinearAcc.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setText("Pro");
            holder.mLinearAcc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_pro_leader));
        } else if ("VIP".equals(tempLeader3.getAccount())) {
            holder.mLinearAcc.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setText("VIP");
            holder.mLinearAcc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_vip_leader));
        } else {
            holder.mLinearAcc.setVisibility(View.GONE);
            holder.mTextAccUser.setVisibility(View.GONE);
        }

        // Truncated to a whole number, while the size changes below multiply by the full factor.
        // With factor 2.5, widthMedal is 2, so slot 2 gets padding of 16 left and 28 top. A
        // 200-wide photo in that slot grows to (int) 222.5 = 222.
        int widthMedal = (int) Database.factor;

        // A holder can be bound again or reused for another slot, so slot 2's and 3's changes
        // start each time from the inflated size, a shown number, no padding and no crown.
        params.width = holder.imageWidth;
        params.height = holder.imageHeight;
        holder.imageUser.setLayoutParams(params);
        holder.textNumUser.setVisibility(View.VISIBLE);
        holder.mLayoutAcc.setPadding(0, 0, 0, 0);
        Glide.with(mContext).clear(holder.crownNumUser);

        // podium slots: the first slot is labelled "2", the second gets the crown
        switch (mPos) {
            case 1:
                holder.textNumUser.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                // Replaces the rank text set above, so the slot at position 0 reads 2, in gray.
                holder.textNumUser.setText(String.valueOf(2));
                break;
            case 2:
                holder.textNumUser.setTextColor(mContext.getResources().getColor(R.color.colorStart));
                // INVISIBLE hides the label but keeps its space in the layout. The reset before
                // the switch makes it visible again on the next bind.
                holder.textNumUser.setVisibility(View.INVISIBLE);
                params.width = (int) (params.width + (9 * Database.factor));
                params.height = (int) (params.height + (9 * Database.factor));
                holder.imageUser.setLayoutParams(params);
                holder.mLayoutAcc.setPadding((8 * widthMedal), (14 * widthMedal), 0, 0);
                // The crown is loaded from the app's assets. Because it is cleared at the start of
                // every bind, only the holder currently in this slot shows it.
                Glide.with(mContext).load("file:///android_asset/crown.png").format(DecodeFormat.PREFER_RGB_565).into(holder.crownNumUser);
                break;
            case 3:
                // Example: with factor 2 and a 200-wide baseline, slot 3's photo becomes 194 wide,
                // while slot 2's would become 218.
                params.width = (int) (params.width - (3 * Database.factor));
                params.height = (int) (params.height - (3 * Database.factor));
                holder.imageUser.setLayoutParams(params);
                holder.textNumUser.setTextColor(mContext.getResources().getColor(R.color.colorBronze));
                break;
            default:
                holder.userLayout.setVisibility(View.GONE);
                holder.userLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                break;
        }

        Glide.with(mContext).load(tempLeader3.getPhoto_user()).apply(option).into(holder.imageUser);

        // On screens 320 wide or narrower, every podium slot's width is set in place to 90 times
        // the factor, for example 180 with factor 2.
        if (Database.current_width <= 320) {
            ViewGroup.MarginLayoutParams paramsAll = (ViewGroup.MarginLayoutParams) holder.userLayout.getLayoutParams();
            paramsAll.width = (int) (90 * Database.factor);
        }
    }

    @Override
    public int getItemCount() {
        // Never more than three slots. A shorter list gives fewer slots, and an empty list gives
        // none.
        return Math.min(leaderList3.size(), 3);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull UserViewHolder holder) {
        // Recycles the holder even when a view still has transient state. The per-bind reset is
        // what keeps a reused holder correct.
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    public class UserViewHolder extends RecyclerView.ViewHolder {

        final TextView textNameUser, textExpUser, textNumUser, mTextLvlUser, mTextAccUser;
        final ImageView imageUser, crownNumUser;
        final int imageWidth, imageHeight;
        final RelativeLayout userLayout, mLayoutAcc;
        final LinearLayout mLinearAcc;

        UserViewHolder(@NonNull View itemView) {
            super(itemView);

            textNameUser = itemView.findViewById(R.id.textNameUser);
            textExpUser = itemView.findViewById(R.id.textExpUser);
            textNumUser = itemView.findViewById(R.id.textNumUser);
            imageUser = itemView.findViewById(R.id.imageUser);
            // Captured once from the inflated layout, before any bind edits the params. This gives
            // every bind a fixed size to return to, so slot 2's growth doesn't pile up when the
            // holder is bound again.
            imageWidth = imageUser.getLayoutParams().width;
            imageHeight = imageUser.getLayoutParams().height;
            crownNumUser = itemView.findViewById(R.id.crownNumUser);
            userLayout = itemView.findViewById(R.id.userLayout);
            mTextLvlUser = itemView.findViewById(R.id.textLvlUser);
            mLayoutAcc = itemView.findViewById(R.id.layoutAcc);
            mLinearAcc = itemView.findViewById(R.id.linearAcc);
            mTextAccUser = itemView.findViewById(R.id.textAccUser);
            itemView.setOnClickListener(v -> {
                // The bound position is read at tap time, so after a list update the tap uses the
                // leader this holder now shows. Taps at NO_POSITION are dropped.
                int mPos = getBindingAdapterPosition();
                if (mPos != RecyclerView.NO_POSITION) {
                    Leader tempLeader3 = leaderList3.get(mPos);
                    Intent intent = new Intent(mContext, userProfile.class);

                    intent.putExtra("account", tempLeader3.getAccount());
                    intent.putExtra("agent", tempLeader3.getAgent());
                    intent.putExtra("coin", tempLeader3.getCoin());
                    intent.putExtra("diamond", tempLeader3.getDiamond());
                    intent.putExtra("exp", tempLeader3.getExp());
                    intent.putExtra("expWeek", tempLeader3.getExpWeek());
                    intent.putExtra("lvl", tempLeader3.getLvl());
                    intent.putExtra("name", tempLeader3.getName());
                    intent.putExtra("photo_user", tempLeader3.getPhoto_user());
                    intent.putExtra("uid", tempLeader3.getUid());

                    mContext.startActivity(intent);

                }
            });

        }
    }

}
