/*
 * Thin static wrappers for two platform calls, one writing a window's display-cutout mode and one
 * building a notification channel. GameActivity checks for API 28 before using the first.
 */
package com.fenroTor.miniArcade.free;

import android.app.NotificationChannel;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class ApiHelper {
  private ApiHelper() {/* cannot be instantiated */}
  /**
   * Only sets the field, so the caller must pass the params back through setAttributes for it to
   * take effect.
   */
  static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
    layoutParams.layoutInDisplayCutoutMode = mode;
  }
  @RequiresApi(api = Build.VERSION_CODES.O)
  static NotificationChannel createNotificationChannel(@NonNull String id,
                                                       @NonNull CharSequence name, int importance) {
    return new NotificationChannel(id, name, importance);
  }
}
