/*
 * Holds one poll bar's percentage text view, its image view, the percentage it is to show and the
 * AudiencePollView it belongs to; every field is set once in the constructor and never reassigned.
 */
package com.dorvovex.pro.ui;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One bar of the audience poll: its views and the percentage it reveals.
 */
class PollBar {
    final AudiencePollView view;
    private final TextView percentageView;
    private final ImageView imageView;
    private final Integer percentage;

    PollBar(AudiencePollView view, TextView percentageView, ImageView imageView, Integer percentage) {
        this.view = view;
        this.percentageView = percentageView;
        this.imageView = imageView;
        this.percentage = percentage;
    }

    TextView getPercentageView() {
        return percentageView;
    }

    ImageView getImageView() {
        return imageView;
    }

    /**
     * Unboxes the stored Integer, so a bar built with a null percentage throws
     * NullPointerException here.
     */
    int getPercentage() {
        return percentage;
    }
}
