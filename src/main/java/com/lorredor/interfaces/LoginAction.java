/*
 * Callback invoked with the User object once a login succeeds.
 */
package com.lorredor.interfaces;

import com.lorredor.models.User;

public interface LoginAction {
    void setLoginOk(User user);
}
