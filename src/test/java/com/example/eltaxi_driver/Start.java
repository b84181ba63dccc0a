/*
 * Launches the app's launcher activity under Robolectric and prints every visible TextView's text,
 * walking the view tree depth-first. System properties can preset Hawk "user" and "server" before
 * the launch. The Picasso provider is registered first so that screens loading images can start.
 */
package com.example.eltaxi_driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does what Android does at launch, under Robolectric, and prints the text that the screen shows.
 * mvn -q test -Dtest=Start [-Ddriver=MELICOD] [-Dserver=http://127.0.0.1:PORT/]
 * driver and server are stored in Hawk as "user" and "server", as the login of the full app stores "user".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        // A property is only written when it is given, so values from earlier runs stay in Hawk
        // otherwise.
        if (System.getProperty("driver") != null) Hawk.put("user", System.getProperty("driver"));
        if (System.getProperty("server") != null) Hawk.put("server", System.getProperty("server"));
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is read from the manifest's launch intent, so this follows whichever
        // activity the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all of its children, so the output
        // shows only what is on screen.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println("  [" + ((TextView) view).getText() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
