/*
 * Callback that reports which Attachment in a media view was tapped.
 */
package com.lorredor.listeners;

import com.lorredor.models.Attachment;

public interface MediaListener {
    void onClick(Attachment media);
}
