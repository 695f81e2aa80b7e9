/*
 * Drives the app's launch on Robolectric through the Phone helper against the in-process Backend.
 * Each test starts from the backend's seed data and launches StartActivity or opens GuideActivity.
 * It then advances the clock, taps visible text and asserts which activity is current, what is on
 * screen and what was stored. Outcomes are set by two inputs: the "first" preference, which
 * decides whether the privacy dialog appears, and the backend's "information" object, whose
 * versionNumber and toUpdate drive the update prompt.
 */
package com.dorvoto.ticktown.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.login.LoginActivity;
import com.dorvoto.ticktown.ui.activity.setting.InstructionsActivity;
import com.dorvoto.ticktown.utils.SharePreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.bingoogolapple.bgabanner.BGABanner;
import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch path: StartActivity's version check and privacy dialog, then GuideActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void backend() {
        Backend.start();
        // Resetting after start means that edits made by one test, such as a changed versionNumber
        // or a removed information object, do not reach the next.
        Backend.reset();
    }

    @Test
    public void firstRunAgreesToPrivacyThenGuideOnlyOnce() {
        // The privacy dialog only appears once the clock has advanced by 1000 ms.
        Phone phone = Phone.launch().advance(1000);
        assertTrue(phone.text().contains("个人信息保护指引"));
        phone.tap("同意并继续");
        // Agreeing stores "first" as true, and that flag is what lets the next launch skip the
        // dialog.
        assertTrue(SharePreferencesUtils.getBoolean("first", false));
        assertEquals(GuideActivity.class, phone.current().getClass());

        // With "first" already true, the same wait leads straight to GuideActivity and no dialog
        // is shown.
        phone = Phone.launch().advance(1000);
        assertEquals(GuideActivity.class, phone.current().getClass());
    }

    @Test
    public void closingPrivacyDialogOtherwiseEndsTheApp() {
        // Pressing back on the dialog closes the app, and "first" stays false, so the next launch
        // would ask again.
        Phone phone = Phone.launch().advance(1000).back();
        assertNull(phone.current());
        assertFalse(SharePreferencesUtils.getBoolean("first", false));
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        Phone phone = Phone.launch().advance(1000).tapLink("《隐私权政策》");
        assertEquals(InstructionsActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("隐私政策"));
        WebView page = (WebView) ((android.view.ViewGroup) phone.view(R.id.ll_instructions)).getChildAt(0);
        // The page's WebView is the first child of ll_instructions, and the URL it loads comes
        // from the backend's privacyUrl.
        assertEquals(Backend.state().object("information").get("privacyUrl").getAsString(),
                shadowOf(page).getLastLoadedUrl());
        phone.back().advance(1000);
        // After coming back, exactly one showing dialog is expected: the privacy dialog again, not
        // a second copy of it.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void leavingDuringTheSplashStartsNothingLater() {
        SharePreferencesUtils.putBoolean("first", true);
        // Leaving before the splash wait ends, then advancing the clock, must not start any
        // activity later on.
        Phone phone = Phone.launch().back().advance(1000);
        assertNull(phone.current());
    }

    @Test
    public void anotherVersionAsksToUpdate() {
        // A versionNumber different from the app's brings up the update prompt at once, before any
        // advance. Cancelling it then continues to the privacy dialog.
        Backend.state().object("information").addProperty("versionNumber", "2.0.0");
        Phone phone = Phone.launch();
        assertTrue(phone.text().contains("更新提示"));
        phone.tap("取消").advance(1000);
        assertTrue(phone.text().contains("个人信息保护指引"));

        // With toUpdate set to "1", cancelling is not allowed. It shows a toast and ends the app.
        Backend.state().object("information").addProperty("toUpdate", "1");
        phone = Phone.launch().tap("取消");
        assertEquals("请前往应用商城更新软件", phone.lastToast());
        assertNull(phone.current());
    }

    @Test
    public void failedRequestStillMovesOn() {
        SharePreferencesUtils.putBoolean("first", true);
        // With no information object the version request fails. The launch still reaches
        // GuideActivity, without any advance.
        Backend.state().data.remove("information");
        Phone phone = Phone.launch();
        assertEquals(GuideActivity.class, phone.current().getClass());
    }

    @Test
    public void guideShowsStartPicturesThenLoginWithoutUser() {
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        assertEquals(2, ((BGABanner) phone.view(R.id.banner_guide_background)).getItemCount());
        assertTrue(phone.text().contains("跳过 （"));
        // With no stored UserId, the guide's countdown runs out within 6000 ms and leads to
        // LoginActivity.
        phone.advance(6000);
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void guideSkipGoesToMainWithStoredUser() {
        // A stored UserId makes the skip button lead to MainActivity instead of login.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class))
                .click(R.id.tv_guide_skip);
        assertEquals(MainActivity.class, phone.current().getClass());
    }
}
