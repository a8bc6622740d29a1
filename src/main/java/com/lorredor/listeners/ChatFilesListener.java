/*
 * Callbacks for opening or deleting a chat file, identified by list position.
 */
package com.lorredor.listeners;

public interface ChatFilesListener {
    void onOpen(int position);

    void onDelete(int position);
}
