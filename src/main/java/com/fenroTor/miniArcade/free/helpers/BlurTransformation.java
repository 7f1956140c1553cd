/*
 * A Glide bitmap transformation that blurs every image with RenderScript's intrinsic blur at
 * radius 5. It ignores the pool and the requested output size. Each call creates its own
 * RenderScript context and tears it down again. equals, hashCode and the disk cache key are
 * identical for all instances, so Glide treats any two of them as the same transformation.
 */
package com.fenroTor.miniArcade.free.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.transformations.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);
    /**
     * Application context, so the transformation does not hold on to the activity that created it.
     */
    private final Context mContext;



    public BlurTransformation(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return blurRenderScript(toTransform, mContext);
    }

    private Bitmap blurRenderScript(Bitmap smallBitmap, Context context) {

        RenderScript renderScript = RenderScript.create(context);

        // A mutable ARGB_8888 copy matches the four 8-bit channels of U8_4 and receives the
        // result, leaving the input bitmap unchanged.
        Bitmap bitmap = smallBitmap.copy(Bitmap.Config.ARGB_8888, true);

        final Allocation input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        // The output allocation has the same type and size as the input.
        final Allocation output = Allocation.createTyped(renderScript, input.getType());

        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(input);
        script.setRadius(5);
        script.forEach(output);
        // The result must be copied into the bitmap before the allocations and the context are
        // destroyed below.
        output.copyTo(bitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        renderScript.destroy();

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal, which is consistent with the constant hash code and the
        // shared cache key.
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        // Constant, so all equal instances hash alike as equals requires.
        return 975733746;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The same ID bytes for every instance, so blurred results share one disk cache key per
        // source image.
        messageDigest.update(ID_BYTES);
    }
}
