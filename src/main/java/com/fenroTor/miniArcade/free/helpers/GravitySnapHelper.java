package com.fenroTor.miniArcade.free.helpers;

/**
 * Snaps a row's first visible item to the given edge; the work is done by the
 * com.github.rubensousa:gravitysnaphelper library.
 */
public class GravitySnapHelper extends com.github.rubensousa.gravitysnaphelper.GravitySnapHelper {

    public GravitySnapHelper(int gravity) {
        super(gravity);
    }
}
