/*
 * Feeds a RecyclerView with at most three entries from a list of Leader records, each drawn from
 * the leader_user3 layout with name, weekly exp, level, a rank number, a Pro or VIP badge and a
 * round photo loaded by Glide. onBindViewHolder first restores the photo size, number visibility,
 * badge padding and crown, then restyles the entry by its one-based slot: slot 2 gets a larger
 * photo, a hidden number and a crown, slot 1 is labelled "2", and slot 3 gets a smaller photo.
 * Tapping an entry copies that Leader's fields into extras and opens userProfile.
 */
package com.fenroTor.miniArcade.free.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class UserAdapterWeek3 extends RecyclerView.Adapter<UserAdapterWeek3.UserViewHolder> {
    /**
     * Stored by reference as given, so binding and the click handler both read whatever the list
     * holds at that moment.
     */
    private final List<Leader> leaderList3;
    private final Context mContext;
    /**
     * Looks up each view once per inflated row and sets the click listener here, so it is attached
     * once per holder rather than on every bind.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        final TextView textNameUser;
        final TextView textExpUser;
        final TextView textNumUser;
        final ImageView imageUser;
        final ImageView crownNumUser;
        final int imageWidth, imageHeight;
        final RelativeLayout userLayout;
        final TextView mTextLvlUser;
        final RelativeLayout mLayoutAcc;
        final LinearLayout mLinearAcc;
        final TextView mTextAccUser;


        UserViewHolder(View v) {
            super(v);
            textNameUser = v.findViewById(R.id.textNameUser);
            textExpUser = v.findViewById(R.id.textExpUser);
            textNumUser = v.findViewById(R.id.textNumUser);
            imageUser = v.findViewById(R.id.imageUser);
            // The size from the inflated layout is read before any bind changes it, and it is the
            // baseline that onBindViewHolder restores each time.
            imageWidth = imageUser.getLayoutParams().width;
            imageHeight = imageUser.getLayoutParams().height;
            crownNumUser = v.findViewById(R.id.crownNumUser);
            userLayout = v.findViewById(R.id.userLayout);

            mTextLvlUser = v.findViewById(R.id.textLvlUser);
            mLayoutAcc = v.findViewById(R.id.layoutAcc);
            mLinearAcc = v.findViewById(R.id.linearAcc);
            mTextAccUser = v.findViewById(R.id.textAccUser);

            v.setOnClickListener(v1 -> {
                // The position is read at tap time rather than captured, because the holder may
                // since have been rebound to another entry; NO_POSITION means it is detached or
                // its entry is pending removal, and the tap is ignored.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    Leader user = leaderList3.get(position);
                    // These extra keys are the ones userProfile must read; renaming one on either
                    // side loses that value.
                    Intent intent = new Intent(mContext, userProfile.class);
                    intent.putExtra("account", user.getAccount());
                    intent.putExtra("agent", user.getAgent());
                    intent.putExtra("coin", user.getCoin());
                    intent.putExtra("diamond", user.getDiamond());
                    intent.putExtra("exp", user.getExp());
                    intent.putExtra("expWeek", user.getExpWeek());
                    intent.putExtra("lvl", user.getLvl());
                    intent.putExtra("name", user.getName());
                    intent.putExtra("photo_user", user.getPhoto_user());
                    intent.putExtra("uid", user.getUid());
                    mContext.startActivity(intent);
                }
            });


        }

    }
    /**
     * Built once and shared by every photo load: placeholder and error both show user_symbol,
     * decoding is limited to 150 by 150 in RGB_565, and nothing is kept in the disk cache.
     */
    private final RequestOptions option;


    public UserAdapterWeek3(Context context, List<Leader> leaderList3) {
        this.leaderList3 = leaderList3;
        this.mContext=context;
        option = new RequestOptions().centerCrop().placeholder(R.drawable.user_symbol).error(R.drawable.user_symbol).diskCacheStrategy(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).override(150,150).circleCrop();


    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies RecyclerView layout params, but the view is not attached, since
        // RecyclerView adds it itself.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leader_user3, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        Leader leader = leaderList3.get(position);
        int positionNum = position + 1;
        holder.textNameUser.setText(leader.getName());
        holder.textExpUser.setText(String.valueOf(leader.getExpWeek()));
        holder.mTextLvlUser.setText(String.valueOf(leader.getLvl()));
        holder.textNumUser.setText(String.valueOf(positionNum));

        // This is the photo's own params object, so the changes below alter it in place and would
        // carry over to the next bind.
        RelativeLayout.LayoutParams lpImg=(RelativeLayout.LayoutParams) holder.imageUser.getLayoutParams();

        // The constant is on the left, so a null account falls through to the last branch and the
        // badge is hidden.
        if("Pro".equals(leader.getAccount())){
            holder.mLinearAcc.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setText("Pro");
            holder.mLinearAcc.setBackground(ContextCompat.getDrawable(mContext,R.drawable.circle_pro_leader));

        }else if("VIP".equals(leader.getAccount())){
            holder.mLinearAcc.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setVisibility(View.VISIBLE);
            holder.mTextAccUser.setText("VIP");
            holder.mLinearAcc.setBackground(ContextCompat.getDrawable(mContext,R.drawable.circle_vip_leader));

        }else {
            holder.mLinearAcc.setVisibility(View.GONE);
            holder.mTextAccUser.setVisibility(View.GONE);

        }

        // A holder can be bound again or reused for another slot, so slot 2's and 3's changes
        // start each time from the inflated size, a shown number, no padding and no crown.
        lpImg.width = holder.imageWidth;
        lpImg.height = holder.imageHeight;
        holder.imageUser.setLayoutParams(lpImg);
        holder.textNumUser.setVisibility(View.VISIBLE);
        holder.mLayoutAcc.setPadding(0, 0, 0, 0);
        // Cancels any crown load still in flight and clears the crown, so a holder that last
        // showed slot 2 shows no crown in another slot.
        Glide.with(mContext).clear(holder.crownNumUser);
        switch (positionNum) {
            // With Database.factor 2.5, 22.5 is added and the sum is truncated to int, so a 100
            // pixel photo becomes 122; scaleUp2 is 2, which gives badge padding of 16 left and 28
            // top.
            case 2: int scaleUp2=((int) Database.factor);
                holder.textNumUser.setTextColor(mContext.getResources().getColor(R.color.colorStart));
                holder.textNumUser.setVisibility(View.INVISIBLE);

                lpImg.width += 9.0f * Database.factor;
                lpImg.height += 9.0f * Database.factor;
                holder.imageUser.setLayoutParams(lpImg);
                holder.mLayoutAcc.setPadding(8 * scaleUp2,14 * scaleUp2,0,0);
                Glide.with(mContext).load("file:///android_asset/crown.png").format(DecodeFormat.PREFER_RGB_565).into(holder.crownNumUser);


                break;
            // Slot 1 is the entry at list index 0; its number is replaced by "2" and shown in
            // gray.
            case 1: holder.textNumUser.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                holder.textNumUser.setText("2");
                break;
            // With Database.factor 2.5, 7.5 is subtracted and the result is truncated, so a 100
            // pixel photo becomes 92.
            case 3: lpImg.width -= 3.0f * Database.factor;
                lpImg.height -= 3.0f * Database.factor;
                holder.imageUser.setLayoutParams(lpImg);
                holder.textNumUser.setTextColor(mContext.getResources().getColor(R.color.colorBronze));
                break;
            // Any later slot hides the whole row and collapses it to zero size.
            default: holder.userLayout.setVisibility(View.GONE);
                holder.userLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                break;
        }



        // A new load into the same ImageView replaces any load an earlier bind started there, so a
        // reused holder does not receive the previous entry's photo.
        Glide.with(mContext).load(leader.getPhoto_user())
                .apply(option).into(holder.imageUser);

        // When Database.current_width is 320 or less, the row is narrowed to 90 times
        // Database.factor, for example 180 with a factor of 2; the width is written on the
        // existing params object.
        if(Database.current_width <= 320f){
            ViewGroup.MarginLayoutParams paramsAll = (ViewGroup.MarginLayoutParams) holder.userLayout.getLayoutParams();
            paramsAll.width = (int) (90f* Database.factor);
        }

    }


    /**
     * An empty list binds no rows, and a list of ten still binds only indices 0 to 2.
     */
    @Override
    public int getItemCount() {
        // Ensure it only shows up to 3 items
        return Math.min(leaderList3.size(), 3);
    }
    @Override
    public boolean onFailedToRecycleView(UserViewHolder holder) {
        // Return true to recycle the view even if it has transient state
        return true;
    }

}
