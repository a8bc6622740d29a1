/*
 * Single callback that reports a click by its list position.
 */
package com.lorredor.listeners;

public interface ClickListener {
    void onClick(int position);
}
