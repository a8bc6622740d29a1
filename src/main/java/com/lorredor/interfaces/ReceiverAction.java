/*
 * Declares paired hooks to register and later unregister receivers.
 */
package com.lorredor.interfaces;

public interface ReceiverAction {
    void registerReceivers();

    void unregisterReceivers();
}
