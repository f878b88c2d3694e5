/*
 * Single callback naming the lifeline just used; PlayFragment implements it.
 */
package com.dorvovex.pro.ui;

public interface LifelineListener {
    void onLifelineUsed(String name);
}
