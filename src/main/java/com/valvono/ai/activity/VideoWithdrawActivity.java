package com.valvono.ai.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "watch videos for cash" screen of another version of the app. In this one only code that
 * nothing reaches opens it (HomeFragment, MainActivity's seeAd path), so it is just the screen
 * they start.
 */
public class VideoWithdrawActivity extends AppCompatActivity {
}
