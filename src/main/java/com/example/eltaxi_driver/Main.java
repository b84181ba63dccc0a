/*
 * Shows the main layout, whose profile button opens Driver_edit as a new activity.
 */
package com.example.eltaxi_driver;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Main extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.nav_profile).setOnClickListener(v -> startActivity(new Intent(Main.this, Driver_edit.class)));
    }
}
