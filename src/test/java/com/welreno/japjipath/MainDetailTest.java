/*
 * Runs the MainDetail activity under Robolectric and checks what the user sees: the first page and
 * ad banner, the options menu, the language dialog, text zoom, sharing, store links and the back
 * button with its interstitial. Most tests build a fully set-up activity with start(), press menu
 * items through the activity's shadow, and then read the WebView's last URL or the next started
 * intent. The ad stubs finish loading only when the main looper runs, so tests that depend on ads
 * idle that looper before asserting.
 */
package com.welreno.japjipath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainDetailTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.welreno.japjipath";

    /**
     * setup() takes the activity through create, start and resume, so menu clicks and back presses
     * act on a running activity.
     */
    private MainDetail start() {
        return Robolectric.buildActivity(MainDetail.class).setup().get();
    }

    /**
     * The WebView shadow records the last URL given to loadUrl, so this check does not depend on
     * any page rendering.
     */
    private String shownUrl(MainDetail activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void launchShowsGurmukhiAndRevealsBannerOnceLoaded() {
        // Only create() runs here, and the stub's onAdLoaded is still queued on the main looper,
        // so the banner must still be GONE.
        MainDetail activity = Robolectric.buildActivity(MainDetail.class).create().get();
        View ad = activity.findViewById(R.id.ad);
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals("file:///android_asset/gurmukhi.html", shownUrl(activity));
        // Running the queued tasks delivers onAdLoaded, and only after that is the banner expected
        // to be VISIBLE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void menuHoldsTheSixItems() {
        MainDetail activity = start();
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // Order matters: menu item i must carry the i-th id, and every title must be non-empty.
        int[] ids = {R.id.lang, R.id.zoomin, R.id.zoomout, R.id.share, R.id.rate, R.id.moreapps};
        assertEquals(ids.length, menu.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
            assertFalse(menu.getItem(i).getTitle().toString().isEmpty());
        }
    }

    @Test
    public void languagePickLoadsItsPageAndClosesTheDialog() {
        MainDetail activity = start();
        String[] pages = {"hindi", "english", "gurmukhi"};
        for (int i = 0; i < pages.length; i++) {
            shadowOf(activity).clickMenuItem(R.id.lang);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Select Language", shadowOf(dialog).getTitle().toString());
            // Items are clicked in the order 1, 2, 0. For example, i=0 clicks item 1 and expects
            // hindi.html. The first page is already gurmukhi, so picking item 0 first would leave
            // the URL unchanged and could not show that a pick loads a page.
            shadowOf(dialog).clickOnItem((i + 1) % 3);
            assertEquals("file:///android_asset/" + pages[i] + ".html", shownUrl(activity));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void zoomMovesTextZoomBy15() {
        MainDetail activity = start();
        WebView webView = activity.findViewById(R.id.webview);
        // The test reads the starting zoom instead of assuming one. With 100, one zoom-in gives
        // 115 and two zoom-outs then give 85.
        int zoom = webView.getSettings().getTextZoom();
        shadowOf(activity).clickMenuItem(R.id.zoomin);
        assertEquals(zoom + 15, webView.getSettings().getTextZoom());
        shadowOf(activity).clickMenuItem(R.id.zoomout);
        shadowOf(activity).clickMenuItem(R.id.zoomout);
        assertEquals(zoom - 15, webView.getSettings().getTextZoom());
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        MainDetail activity = start();
        shadowOf(activity).clickMenuItem(R.id.share);
        // Each call takes the oldest recorded intent off the queue, so later calls see newer
        // intents.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose One", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the app name, a blank line, and then the store link.
        assertEquals("Japji Sahib Path\n\n" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndMoreAppsOpenTheMarketOrElseTheWeb() {
        MainDetail activity = start();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.welreno.japjipath", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.moreapps);
        assertEquals("market://search?q=pub:examplepublisher", shadow.getNextStartedActivity().getDataString());

        // Only a browser is there: market:// links are refused and the https links open.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        // The filter needs CATEGORY_DEFAULT because startActivity matches implicit intents only
        // against filters that carry that category.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, web);
        shadowOf(activity.getApplication()).checkActivities(true);
        shadow.clickMenuItem(R.id.rate);
        assertEquals(STORE, shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.moreapps);
        assertEquals("https://play.google.com/store/apps/developer?id=examplepublisher",
                shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void backAlwaysGoesBackAndSometimesShowsTheReadyInterstitial() throws Exception {
        // Each press draws anew whether to show the interstitial; twenty presses reach both ways.
        Field field = MainDetail.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        // A one-element array lets the anonymous listener raise a count from inside its method.
        final int[] shown = {0};
        for (int i = 0; i < 20; i++) {
            MainDetail activity = start();
            ((InterstitialAd) field.get(activity)).setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    shown[0]++;
                }
            });
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Whether or not an ad was shown, the activity must be finishing once the press and
            // the looper run are done.
            assertTrue(activity.isFinishing());
        }
        // At least one of the twenty presses must have shown the ready ad.
        assertTrue(shown[0] > 0);
    }
}
