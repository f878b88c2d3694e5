package com.dorvovex.pro.ui;

import android.view.View;

class HighScoresClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HighScoresClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleButtonClick(v);
    }
}
