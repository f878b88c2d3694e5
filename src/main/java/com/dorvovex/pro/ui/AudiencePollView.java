/*
 * Shows an audience poll as a row of bars, one for each percentage given to showResults. The bars
 * first pulse at random speeds while a RevealResultsRunnable, built with this view, the bars and
 * the completion listener, is posted to run after the given delay. updateResults, given the same
 * bars, stops the pulsing, prints each percentage and grows each bar to its share of full height.
 */
package com.dorvovex.pro.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import in.co.quiz.telugu.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudiencePollView extends FrameLayout {

	private ViewGroup container;

	public AudiencePollView(Context context) {
		super(context);
		initContainer(context);
	}

	private void initContainer(Context context) {

		container = (ViewGroup) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_audience_poll_results, null);
		// The inflated layout's own children are removed so that the bar inflated at index i is
		// child i.
		container.removeAllViews();
		addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void showResults(List percentages, long delay, PollCompletionListener listener) {

		final List bars = buildBars(percentages);
		animateBars(bars);
		postDelayed(new RevealResultsRunnable(this, bars, listener), delay);
	}

	private List buildBars(List percentages) {
		List bars = new ArrayList();
		int i = 0;

		for (Integer percentage : (List<Integer>) percentages) {

			int p = percentage.intValue();
			// inflate attaches the new bar to container, so getChildAt(i) returns the bar just
			// added.
			inflate(getContext(), R.layout.audience_poll_bar, container);
			View barView = container.getChildAt(i);

			final TextView percentageView = barView.findViewById(R.id.barPercentage);

			percentageView.setText("");
			final ImageView imageView = barView.findViewById(R.id.barImage);

			final PollBar bar = new PollBar(this, percentageView, imageView, Integer.valueOf(p));
			bars.add(bar);
			i++;

		}
		return bars;
	}

	public void animateBars(List bars) {
		for (Iterator iterator = bars.iterator(); iterator.hasNext();) {
			PollBar bar = (PollBar) iterator.next();
			// Each bar pulses at its own pace, between 400 and 899 ms per half cycle.
			int duration = (int) (400 + Math.floor(500 * Math.random()));
			// Grows the bar from nothing to half height around its bottom edge, then shrinks it
			// back, with no end.
			Animation animation = new ScaleAnimation(1f, 1f, 0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setRepeatMode(Animation.REVERSE);
			animation.setDuration(duration);
			animation.setFillAfter(true);
			bar.getImageView().startAnimation(animation);
		}

	}

	final void updateResults(List bars) {

		for (Iterator iterator = bars.iterator(); iterator.hasNext();) {
			PollBar bar = (PollBar) iterator.next();
			bar.getImageView().clearAnimation();
			bar.getPercentageView().setText(bar.getPercentage() + "%");

			// A percentage of 35 scales the bar to 0.35 of its height, and fill-after keeps it
			// there.
			float height1 = bar.getPercentage() / 100f;

			Animation animation = new ScaleAnimation(1.0f, 1.0f,// start x, end x
					0.0f, height1, // start y end y

					Animation.RELATIVE_TO_SELF, 0.5f, // keep relative pivotX
					Animation.RELATIVE_TO_SELF, 1.0f); // keep relative pivotY

			animation.setFillAfter(true);
			animation.setDuration(250);

			bar.getImageView().startAnimation(animation);

		}
	}

}
