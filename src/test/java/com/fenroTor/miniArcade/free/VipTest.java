/*
 * Checks the VIP screen when Google Play billing cannot connect. The price area stays invisible
 * and a level_up analytics event is logged. Buying shows a login error toast without making the
 * account VIP, and close finishes the screen.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenroTor.miniArcade.free.helpers.GetVip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class VipTest extends AppTestBase {

    @Test
    public void withoutGooglePlayTheVipScreenStaysUnpaid() {
        GetVip vip = Robolectric.buildActivity(GetVip.class).setup().get();

        assertEquals(View.INVISIBLE, vip.findViewById(R.id.priceLayout).getVisibility());
        // The event is found through Robolectric's captured log lines for the FirebaseAnalytics
        // tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("level_up")));

        vip.findViewById(R.id.buttonBuy).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("GooglePlay: login Error", toast.getText().toString());
        assertFalse("VIP".equals(Database.accString));

        vip.findViewById(R.id.buttonClose).performClick();
        assertTrue(vip.isFinishing());
    }
}
