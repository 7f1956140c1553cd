package com.fenroTor.miniArcade.free.adapters;

import com.fenroTor.miniArcade.free.MainActivity;
import com.fenroTor.miniArcade.free.R;
import com.fenroTor.miniArcade.free.model.Game;

import java.util.List;

/**
 * The tiles of a Play row. Locking, unlocking and opening work as in RecyclerViewAdapter; the
 * row layout has no two-player label.
 */
public class RecyclerViewAdapterLeft extends RecyclerViewAdapter {

    public RecyclerViewAdapterLeft(MainActivity mContext, List<Game> mData) {
        super(mContext, mData);
    }

    @Override
    protected int itemLayout() {
        return R.layout.anime_row_item_left;
    }
}
