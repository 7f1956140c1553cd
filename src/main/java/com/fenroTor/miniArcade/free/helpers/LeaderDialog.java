/*
 * Bottom sheet dialog that inflates bottom_sheet_layout and closes itself when the reward row is
 * tapped.
 */
package com.fenroTor.miniArcade.free.helpers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenroTor.miniArcade.free.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LeaderDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        LinearLayout rewardLayout = view.findViewById(R.id.rewardLayout);
        // Tapping anywhere on the reward layout dismisses the sheet; no other action is attached
        // here.
        rewardLayout.setOnClickListener(view1 -> dismiss());
        return view;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
