/*
 * Base for fragments that reload when the socket connects. Between onStart and onStop it listens
 * for the socket-connect broadcast and calls the subclass's init while isLoading is true.
 * Subclasses supply init and initUI. isLoading starts as true, and isDestroy is set once onDestroy
 * runs.
 */
package com.lorredor.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorredor.interfaces.ReceiverAction;
import com.lorredor.utils.LogUtils;

public abstract class WrapperFragment extends Fragment implements ReceiverAction {

    protected boolean isLoading = true;
    protected boolean isDestroy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.debug("WrapperFragment", "onCreate");
    }

    @Override
    public void onStart() {
        LogUtils.debug("WrapperFragment", "onStart");
        // Registration happens on each start and is paired with unregistration on each stop; both
        // steps are skipped when there is no activity.
        registerReceivers();
        super.onStart();
    }

    @Override
    public void onStop() {
        LogUtils.debug("WrapperFragment", "onStop");
        unregisterReceivers();
        super.onStop();
    }

    @Override
    public void registerReceivers() {
        if (getActivity() != null) getActivity().registerReceiver(connectReceiver, new IntentFilter("com.youproud.socket_connect"));
    }

    @Override
    public void unregisterReceivers() {
        if (getActivity() != null) getActivity().unregisterReceiver(connectReceiver);
    }

    protected abstract void init();

    public abstract void initUI();

    // Retries loading once the socket reports a connection
    private BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // init runs on every connect broadcast while isLoading stays true. Nothing in this
            // class resets isLoading, so subclasses decide when loading is finished.
            if (isLoading) init();
        }
    };

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so subclass code can tell that the fragment is being torn
        // down.
        isDestroy = true;
        super.onDestroy();
    }
}
