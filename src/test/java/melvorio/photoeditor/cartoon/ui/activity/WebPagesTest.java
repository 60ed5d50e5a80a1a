package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppConstants;

/** The policy and web pages load their addresses in a WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** Settings' policy row opens the policy page, which loads the policy address and styles it once loaded. */
    @Test
    public void settingsPolicyRowLoadsThePolicyPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FeedbackMailTest.clickRow(settings, R.id.shareda_setting_list, 6); // the policy row (id 7)
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), open.getComponent().getClassName());

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, open).setup().get();
        WebView web = policy.findViewById(R.id.bh);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(AppConstants.policyUrl, shadow.getLastLoadedUrl());
        assertEquals(policy.getString(2131886754), ((TextView) policy.findViewById(R.id.a4s)).getText().toString());

        shadow.getWebViewClient().onPageFinished(web, AppConstants.policyUrl);
        assertEquals(View.GONE, policy.findViewById(R.id.a53).getVisibility());
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:setStyle({"));
    }

    /** Page type 1 is the terms of use, which names the support address and the policy page. */
    @Test
    public void typeOneLoadsTheTerms() {
        // The page reads its type under the hidden key, which reads "" here
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("", 1);
        PolicyActivity terms = Robolectric.buildActivity(PolicyActivity.class, open).setup().get();
        assertEquals(AppConstants.termsUrl + "?email=support@mail.example&policy=" + AppConstants.policyUrl,
                shadowOf((WebView) terms.findViewById(R.id.bh)).getLastLoadedUrl());
        assertEquals(terms.getString(2131886804), ((TextView) terms.findViewById(R.id.a4s)).getText().toString());
    }

    /** The web page loads the address it is given and, once loaded, asks the page to go to its title. */
    @Test
    public void webPageLoadsItsAddress() {
        String address = "https://help.app-api.example/faq.html";
        // Address and title are read under hidden keys that both read "" here: the title is the address
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class).putExtra("", address);
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.akz);
        assertEquals(address, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        shadowOf(web).getWebViewClient().onPageFinished(web, address);
        assertEquals("javascript:goTo(\"" + address + "\")", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.eq).performClick();
        assertTrue(page.isFinishing());
    }
}
