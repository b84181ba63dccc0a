/*
 * Shows a two-choice screen. One button opens the Main activity; the other loads a driver web
 * portal into an embedded WebView and reveals an exit button that hides it again. The portal
 * request carries the value stored in Hawk under "user", read once in onCreate after Hawk is
 * initialized.
 */
package com.example.eltaxi_driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.orhanobut.hawk.Hawk;

public class Select_App extends AppCompatActivity {
    Button exit,service,app;
    WebView webapp;
    String user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.select_app);
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must run before the Hawk.get below, which reads the stored driver value.
        Hawk.init(this).build();
        webapp = findViewById(R.id.webapp);
        exit = findViewById(R.id.exitwebapp);
        app = findViewById(R.id.app);
        service = findViewById(R.id.service);
        // If nothing is stored, user is null and string concatenation puts the text "null" into
        // the portal query.
        user = Hawk.get("user");

        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webapp.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webapp.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Skips the cache, so each load fetches the portal from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    app.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Select_App.this, Main.class);
            startActivity(intent);
        }
    });
        service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads on every press, so repeated taps refetch the page.
                webapp.loadUrl("https://driver-portal.example/rahedanesh/drivers/index.php?driver="+user);
                webapp.setVisibility(View.VISIBLE);
                exit.setVisibility(View.VISIBLE);
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE removes both views from layout, but the loaded page stays in the WebView.
                webapp.setVisibility(View.GONE);
                exit.setVisibility(View.GONE);
            }
        });

    }
}
