/*
 * Callback that receives an error message as a single string.
 */
package com.lorredor.interfaces;

public interface ErrorAction {
    void setError(String error);
}
