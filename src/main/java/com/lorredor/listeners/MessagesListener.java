/*
 * Callbacks from a message list to its host for taps, selection, attachment save, open and
 * purchase, and name or link taps. Only getViewHolder returns a value: the holder at a given
 * position.
 */
package com.lorredor.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.lorredor.models.Attachment;

public interface MessagesListener {
    void onProfile(int position);

    void onSelect();

    void onClick(int position);

    RecyclerView.ViewHolder getViewHolder(int position);

    void onSaveAttachment(Attachment attachment);

    void onAttachment(Attachment attachment);

    void buyAttachment(Integer attachmentId, Long price);

    void onYouTube(String link);

    void onName(String username);

    void onStarterPack();
}
