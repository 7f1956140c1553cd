/*
 * A background thread that checks whether the main thread is still handling messages. Every 300 ms
 * it posts a tick increment to the main looper and sees whether it ran. Six misses in a row, about
 * 1.8 s, count as a stall. When certain Database flags hold, it then reads the main thread's
 * stack, reports it through Database.crashReportGame and may end the process. tick is shared with
 * the main thread, while count is only touched by this thread.
 */
package com.fenroTor.miniArcade.free.helpers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenroTor.miniArcade.free.Database;

import java.util.Arrays;

public class ANRWatchDog extends Thread {

    private final Activity activityMain;
    private final TickSetter tickSetter = new TickSetter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written on the main thread by TickSetter and read on the watchdog thread, so volatile keeps
     * each read current.
     */
    private volatile int tick = 0;
    /**
     * Number of consecutive 300 ms windows in which tick did not change.
     */
    private int count = 0;

    public ANRWatchDog(Activity activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                // The snapshot is taken before posting, so any run of the posted TickSetter during
                // the sleep makes tick differ from it.
                final int previousTick = tick;
                handler.post(tickSetter);
                Thread.sleep(300);
                if (tick == previousTick) {
                    count++;
                    Log.d("APP_TAG", "ANRWatchDog: Skipped: " + count + "/6");
                    // Six misses is roughly 6 × 300 ms = 1.8 s without progress. count is reset
                    // whether or not a report is made, so the next check needs six fresh misses.
                    if (count == 6) {
                        // A stall is reported only when isMainPaused and isGamePaused are set and
                        // isMainAdStart is not.
                        if (Database.isMainPaused && Database.isGamePaused && !Database.isMainAdStart) {
                            Log.d("APP_TAG", "ANR DETECTED");
                            stackTrace();
                        }
                        count = 0;
                    }
                } else {
                    // Any single advance of tick clears the streak.
                    count = 0;
                }
            }
        } catch (InterruptedException e) {
            Log.i("APP_TAG", "Interrupted");
            // Re-sets the interrupt flag that was cleared when the sleep threw.
            Thread.currentThread().interrupt();
        }
    }


    private void restart() {
        // Does nothing unless anr_crash is exactly "1". Otherwise it closes the task, if there is
        // an activity, and exits the process.
        if ("1".equals(Database.anr_crash)) {
            if (activityMain != null) {
                activityMain.finishAndRemoveTask();
            }
            System.exit(0);
        }
    }

    private class TickSetter implements Runnable {
        @Override
        public void run() {
            // The modulo keeps tick in 0..999. A wrap from 999 to 0 still differs from the
            // snapshot, so detection is unaffected.
            tick = (tick + 1) % 1000;
        }
    }

    private void stackTrace() {
        Database instance = Database.getInstance();
        try {
            final String trace = Arrays.toString(Looper.getMainLooper().getThread().getStackTrace());
            // Only a trace containing nativePollOnce is reported and followed by restart(); any
            // other trace is just logged.
            if (trace.contains("MessageQueue.nativePollOnce")) {
                Log.d("APP_TAG", "MessageQueue valid stackTrace");
                instance.crashReportGame(trace);
                restart();
            } else {
                Log.d("APP_TAG", "no valid stackTrace");
            }
        } catch (Exception e) {
            // A failure while reading or reporting the trace still goes through restart().
            Log.d("APP_TAG", "Error stack trace", e);
            restart();
        }
    }

}
