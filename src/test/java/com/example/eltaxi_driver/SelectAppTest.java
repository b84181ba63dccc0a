/*
 * Checks Select_App, the launcher activity, under Robolectric with Hawk "user" set to a fixed
 * melicod. Before each test the app is launched through the package's launch intent, exactly as at
 * start-up, and the portal WebView and its exit button are looked up. The tests cover the initial
 * visibility, opening and closing the portal, and navigation from the app button to Main and on to
 * Driver_edit.
 */
package com.example.eltaxi_driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectAppTest {
    private Select_App screen;
    private WebView portal;
    private View exit;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        Hawk.put("user", "0012345678");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This also confirms that the manifest's launcher entry is Select_App.
        assertEquals(Select_App.class.getName(), launch.getComponent().getClassName());
        screen = Robolectric.buildActivity(Select_App.class, launch).setup().get();
        portal = screen.findViewById(R.id.webapp);
        exit = screen.findViewById(R.id.exitwebapp);
    }

    @Test
    public void launcherOpensWithItsButtons() {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.app).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.service).getVisibility());
        assertEquals(View.GONE, portal.getVisibility());
        assertEquals(View.GONE, exit.getVisibility());
    }

    @Test
    public void serviceShowsPortalOfStoredDriverFresh() {
        screen.findViewById(R.id.service).performClick();
        // The portal URL ends with the driver parameter taken from Hawk "user", which setUp set to
        // 0012345678.
        assertEquals("https://driver-portal.example/rahedanesh/drivers/index.php?driver=0012345678",
                shadowOf(portal).getLastLoadedUrl());
        // LOAD_NO_CACHE makes the portal reload from the network each time instead of showing a
        // cached page.
        assertEquals(WebSettings.LOAD_NO_CACHE, portal.getSettings().getCacheMode());
        assertEquals(View.VISIBLE, portal.getVisibility());
        assertEquals(View.VISIBLE, exit.getVisibility());
    }

    @Test
    public void exitHidesPortal() {
        screen.findViewById(R.id.service).performClick();
        exit.performClick();
        // After the portal is opened and then exited, both views must be GONE again, as at launch.
        assertEquals(View.GONE, portal.getVisibility());
        assertEquals(View.GONE, exit.getVisibility());
    }

    @Test
    public void appOpensMain() {
        screen.findViewById(R.id.app).performClick();
        assertEquals(Main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainProfileButtonOpensDriverEdit() {
        screen.findViewById(R.id.app).performClick();
        // Main is built from the intent that the app button started, so the test follows the real
        // navigation path.
        Main main = Robolectric.buildActivity(Main.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.nav_profile).performClick();
        assertEquals(Driver_edit.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
