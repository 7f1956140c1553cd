package com.fenroTor.miniArcade.free.toolbar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain View that layouts place by its class name.
 */
public class JellyView extends View {

    public JellyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
