/*
 * Callback that receives a follow result as a single string.
 */
package com.lorredor.interfaces;

public interface FollowAction {
    void setFollow(String follow);
}
