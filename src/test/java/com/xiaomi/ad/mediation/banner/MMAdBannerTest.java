/*
 * Checks that MMAdBanner keeps the adapter AdRepository hands it for a slot, so trackView and
 * destroy reach that adapter with the slot as tag id. An empty slot id instead reports error 1001,
 * and its destroy leaves no adapter log.
 */
package com.xiaomi.ad.mediation.banner;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import org.cocos2dx.javascript.GameTestBase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The load-and-show banner keeps the adapter AdRepository hands it. */
public class MMAdBannerTest extends GameTestBase {

    @Test
    public void loadedAdapterIsKeptAndEmptySlotReportsTheError() {
        final List<String> ev = new ArrayList<>();
        MMAdBanner.BannerAdInteractionListener listener = new MMAdBanner.BannerAdInteractionListener() {
            public void onAdLoad() { ev.add("load"); }
            public void onAdShow() { ev.add("show"); }
            public void onError(MMAdError e) { ev.add("error " + e.errorCode); }
        };
        Application app = RuntimeEnvironment.getApplication();
        MMAdBanner banner = new MMAdBanner(app, "slot");
        banner.loadAndShow(new MMAdConfig(), listener);
        banner.trackView();
        banner.destroy();
        MMAdBanner empty = new MMAdBanner(app, "");
        empty.loadAndShow(new MMAdConfig(), listener);
        empty.destroy();
        // loadAndShow reports show, not load, for the filled slot; the empty slot adds only its
        // error.
        assertEquals(Arrays.asList("show", "error 1001"), ev);
        // Only the filled slot's adapter logs, in call order: track first, then destroy.
        assertEquals(Arrays.asList("trackView tagId=slot", "destroy tagId=slot"), logs("MMAdLoadAndShowAdapter"));
    }
}
