/*
 * Callback that receives the list of users returned by a search.
 */
package com.lorredor.interfaces;

import com.lorredor.models.User;

import java.util.List;

public interface SearchUsersAction {
    void setSearchUsers(List<User> users);
}
