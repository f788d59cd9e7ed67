/*
 * Inflates the in-app ad layout into a plain activity and fills it through bindNoPixAd with the
 * placement name ideafun_widgether_homepage. The title and button texts must come from the app's
 * strings. Tapping the button must start a VIEW intent whose referrer query parameter is
 * utm_source followed by that placement name.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.databinding.IncludeInAppAdBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page's native ad layout, filled by NativeAdHelper, opens the promoted page when tapped. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {

    @Test
    public void nativeAdIsBoundIntoTheHomePageAdLayout() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        IncludeInAppAdBinding ad = IncludeInAppAdBinding.inflate(main.getLayoutInflater());
        NativeAdHelper.bindNoPixAd(main, ad.getRoot(), ad.ivIconAd, ad.tvTitleAd, ad.tvDescribeAd, ad.btnAd,
                "ideafun_widgether_homepage");
        assertEquals(main.getString(R.string.no_pix_title), ad.tvTitleAd.getText().toString());
        assertEquals(main.getString(R.string.download), ad.btnAd.getText().toString());
        ad.btnAd.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The placement name passed to bindNoPixAd returns as the utm_source value inside the
        // referrer parameter.
        assertEquals("utm_source=ideafun_widgether_homepage", page.getData().getQueryParameter("referrer"));
    }
}
