package com.prinevia.videodownloader2022.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The rate-us page opened from a "rate" push message (its link in the extra "link"); its page comes with its own job.
 */
public class RateUsWebView extends AppCompatActivity {
}
