/*
 * Callbacks for button, chat and item taps in a people list, each by position.
 */
package com.lorredor.listeners;

public interface PeopleListener {
    void onButton(int position);

    void onChat(int position);

    void onClick(int position);
}
