/*
 * A plain View subclass whose only added call passes a drawable resource id straight to
 * setBackgroundResource.
 */
package com.dorvovex.phasebeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the RenderScript renderer behind the game screen: it shows the given resource as a
 * plain background instead of animating it; 0 clears it.
 */
public class PhaseBeamWrapperView extends View {

    /**
     * The two-argument constructor is the one the layout inflater calls when the view is declared
     * in XML.
     */
    public PhaseBeamWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatedBackground(int resId) {
        setBackgroundResource(resId);
    }
}
