package com.fenroTor.miniArcade.free.toolbar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Plain RelativeLayout that layouts place by its class name.
 */
public class ContentLayout extends RelativeLayout {

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
