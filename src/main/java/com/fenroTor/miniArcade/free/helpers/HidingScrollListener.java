/*
 * Tracks vertical scrolling of a RecyclerView that uses a LinearLayoutManager and calls onHide or
 * onShow, so a subclass can hide controls while the user scrolls down and show them again once the
 * first item is back in view.
 */
package com.fenroTor.miniArcade.free.helpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 20;
    private int mScrolledDistance = 0;
    private boolean mControlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem == 0) {
            if (!mControlsVisible) {
                onShow();
                mControlsVisible = true;
                mScrolledDistance = 0;
            }
        } else {
            // The check runs before this call's dy is added, so with dy steps of 15 and 10 the
            // distance reaches 25 on the second call and the hide happens on the third.
            if (mScrolledDistance > HIDE_THRESHOLD && mControlsVisible) {
                onHide();
                mControlsVisible = false;
                mScrolledDistance = 0;
            }
        }

        // Only downward scrolling while shown, or upward scrolling while hidden, is added; upward
        // sums are negative and never pass the threshold.
        if ((mControlsVisible && dy > 0) || (!mControlsVisible && dy < 0)) {
            mScrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
