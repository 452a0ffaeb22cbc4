/*
 * Hosts AIWriteHistoryFragment in fl_history and hides the action bar when the theme provides one.
 */
package com.valvono.ai.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valvono.ai.R;
import com.valvono.ai.fragment.AIWriteHistoryFragment;

/** The writing history on a screen of its own. */
public class CreativeHistoryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creative_history);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_history, new AIWriteHistoryFragment())
                    .commit();
        }
    }
}
