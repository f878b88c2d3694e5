/*
 * A single callback that carries the clicked Button and the HomeFragment it belongs to.
 */
package com.dorvovex.pro.ui;

import android.widget.Button;

public interface HomeActionListener {
    void onHomeAction(Button b, HomeFragment fragment);
}
