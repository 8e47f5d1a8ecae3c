package com.prinevia.videodownloader2022.activities.newUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.binding.MainNewDesignBinding;

/**
 * The main screen: cards for each of the app's tools.
 */
public class MainActivityNewUi extends AppCompatActivity {

    public MainNewDesignBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainNewDesignBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
    }
}
