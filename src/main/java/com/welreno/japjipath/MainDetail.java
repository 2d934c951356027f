/*
 * An activity that shows a text page in a WebView, loaded from bundled HTML assets, and opens the
 * Gurmukhi page first. onCreate starts an interstitial ad loading, adds a banner ad and loads the
 * default page. The options menu then drives the rest: a language dialog swaps which asset the
 * WebView loads, zoom items adjust the WebView text zoom, and other items launch share, rate or
 * store intents. A back press sometimes tries to show the interstitial before the normal back
 * handling runs.
 */
package com.welreno.japjipath;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainDetail extends AppCompatActivity {

    /**
     * Kept as a field so the item listener can dismiss it; it is assigned before show(), so it is
     * set by the time any click arrives.
     */
    AlertDialog languageDialog;

    WebView webView;
    /**
     * Order matters: index 0, 1 and 2 map to the switch cases in showLanguageDialog. The padding
     * spaces only affect how the items are displayed.
     */
    final CharSequence[] languages = {" Gurmukhi "," Hindi "," English "};

    int backPressCount = 0;

    private InterstitialAd interstitialAd;

    /**
     * nextInt(8) gives 0 to 7, so the result is uniform over 1 to 8; oldValue does not affect it.
     */
    private int randomNumber(int oldValue){
        return new Random().nextInt(8) + 1;
    }

    private void createInterstitial() {
        // Construct the InterstitialAd only once; it requests a new ad whenever its listener fires.
        if (interstitialAd != null) {
            return;
        }

        interstitialAd = new InterstitialAd(MainDetail.this);
        interstitialAd.setAdUnitId(getString(R.string.AdInterstitial));
        // Closing a shown ad starts loading the next one, so a later back press can find a ready
        // ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestInterstitial();
            }
        });
    }

    private boolean isInterstitialReady() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * createInterstitial returns early once the object exists, so interstitialAd is non-null here
     * and each call sends a fresh AdRequest.
     */
    private void requestInterstitial() {
        createInterstitial();
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void setupBanner() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.AdBanner));
        final LinearLayout adContainer = findViewById(R.id.ad);
        // The container stays hidden until onAdLoaded, so no empty banner slot shows while the ad
        // loads or if it never loads.
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Reveal the banner container.
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    public void showLanguageDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Language");
        // Passing -1 leaves no item preselected. A click calls the listener at once, without a
        // confirm button.
        builder.setSingleChoiceItems(languages, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // which is the index of the tapped entry in languages. Every branch looks the
                // WebView up again before loading its asset, and the dialog is dismissed after any
                // choice.
                switch (which)
                {
                    case 0:
                        // gurmukhi
                        webView = findViewById(R.id.webview);
                        webView.loadUrl("file:///android_asset/gurmukhi.html");
                        break;
                    case 1:
                        // hindi
                        webView = findViewById(R.id.webview);
                        webView.loadUrl("file:///android_asset/hindi.html");
                        break;
                    case 2:
                        // english
                        webView = findViewById(R.id.webview);
                        webView.loadUrl("file:///android_asset/english.html");
                        break;
                }

                languageDialog.dismiss();
            }
        });
        languageDialog = builder.create();
        languageDialog.show();
    }

    public void showInterstitialAd() {

        // A new ad is requested only when none is ready, since a request replaces the ready ad.
        if (!isInterstitialReady()) requestInterstitial();

        // loadAd completes asynchronously, so an ad requested on the line above is normally not
        // ready yet. An ad is shown only if one was already loaded before this call.
        if (isInterstitialReady() && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    
    @Override
    public void onBackPressed()
    {
        // Values 1, 4 and 5 skip the ad. That is 3 of the 8 possible values, so an ad is attempted
        // on 5 in 8 presses.
        switch(randomNumber(backPressCount))
        {
            case 1:
            case 4:
            case 5:
                break;
            default:
                showInterstitialAd();
                break;
        }

        // Runs whether or not an ad was shown, so the default back behaviour always follows.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detail);

        // Loading starts early so an ad may be ready by the first back press.
        requestInterstitial();

        setupBanner();

        webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/gurmukhi.html");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final String appPackageName = getPackageName();

        switch (item.getItemId()) {
            case R.id.lang:
                showLanguageDialog();
                return true;
            case R.id.zoomin:
                final WebSettings settings1 = webView.getSettings();
                // textZoom is a percentage, so each press adds 15 points, for example 100 becomes
                // 115.
                settings1.setTextZoom(settings1.getTextZoom() + 15);
                return true;
            case R.id.zoomout:
                final WebSettings settings2 = webView.getSettings();
                // The guard keeps the zoom positive. From 30 it drops to 15, and at 15 further
                // presses do nothing.
                if (settings2.getTextZoom() > 15) settings2.setTextZoom(settings2.getTextZoom() - 15);
                return true;
            case R.id.share:
                // Any exception while building or starting the chooser is swallowed, and the item
                // is still reported as handled.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    String shareText = "";
                    shareText = shareText + "Japji Sahib Path\n\n";
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + appPackageName;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Choose One"));
                } catch (Exception e) {
                }
                return true;
            case  R.id.rate:
            {
                try {
                    // The market: URI needs a store app to handle it. If none exists,
                    // ActivityNotFoundException falls through to the https page, which opens in a
                    // browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                return true;
            }
            case  R.id.moreapps:
            {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:examplepublisher")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=examplepublisher")));
                }

                return true;
            }
            default:
                // Unrecognised items are also reported as handled, so they never reach the
                // superclass.
                return true;
        }
    }
}
