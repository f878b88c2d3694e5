/*
 * Forwards every click it receives to the fragment's handleButtonClick, passing the clicked view.
 */
package com.dorvovex.pro.ui;

import android.view.View;

class HomeMenuClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeMenuClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleButtonClick(v);
    }
}
