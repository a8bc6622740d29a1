/*
 * Callbacks for tapping a transaction by position and for starting a payment.
 */
package com.lorredor.listeners;

public interface TransactionsListener {
    void onClick(int position);

    void onPayment();
}
