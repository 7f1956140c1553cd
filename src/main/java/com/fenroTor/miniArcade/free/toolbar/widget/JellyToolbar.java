package com.fenroTor.miniArcade.free.toolbar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain FrameLayout that layouts place by its class name.
 */
public class JellyToolbar extends FrameLayout {

    public JellyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
