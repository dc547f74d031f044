/*
 * Receives lifecycle events from any owner it is registered with, checks for ON_DESTROY, and takes
 * no action on any event.
 */
package com.ixrerio.modulemain;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class HomeLifecycleEventObserver implements LifecycleEventObserver {

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY){

        }
    }
}
