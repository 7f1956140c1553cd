/*
 * Calls onHide after more than 20 pixels of downward scroll while controls are shown, and onShow
 * when a position-based value is zero; visibility and accumulated distance are kept as instance
 * state between calls.
 */
package com.fenroTor.miniArcade.free.helpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public abstract class HidingScrollListenerLeader extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 20;
    private int mScrolledDistance = 0;
    private boolean mControlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
        // The value is zero only when the first completely visible position is three below the
        // first visible one; for example, positions 4 and 4 give 3, so the hide branch is taken.
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 3;
        if (firstVisibleItem  == 0) {
            if (!mControlsVisible) {
                onShow();
                mControlsVisible = true;
                mScrolledDistance = 0;
            }
        } else {
            if (mScrolledDistance > HIDE_THRESHOLD && mControlsVisible) {
                onHide();
                mControlsVisible = false;
                mScrolledDistance = 0;
            }
        }

        // Distance grows only while scrolling down with controls shown or up with them hidden, and
        // each toggle resets it.
        if ((mControlsVisible && dy > 0) || (!mControlsVisible && dy < 0)) {
            mScrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
