/*
 * An interface that combines HomeActionListener's button callback with a background setter taking
 * a resource id.
 */
package com.dorvovex.pro.ui;

/**
 * The host of HomeFragment: hears its buttons and sets the animated background.
 */
public interface BackgroundListener extends HomeActionListener {
    void setBackground(int resId);
}
