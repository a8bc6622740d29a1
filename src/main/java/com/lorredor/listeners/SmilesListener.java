/*
 * Callback that reports a tapped smile by its list position.
 */
package com.lorredor.listeners;

public interface SmilesListener {
    void onClick(int position);
}
