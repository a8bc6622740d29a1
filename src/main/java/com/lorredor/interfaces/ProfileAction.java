/*
 * Callback that receives a loaded User profile from its producer.
 */
package com.lorredor.interfaces;

import com.lorredor.models.User;

public interface ProfileAction {
    void setProfile(User user);
}
