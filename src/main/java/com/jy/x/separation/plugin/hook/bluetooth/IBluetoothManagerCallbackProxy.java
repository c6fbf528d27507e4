/*
 * Wraps a Bluetooth manager callback so each event is forwarded to the wrapped callback, and
 * anything it throws is swallowed. Only the service-up event changes its argument, by first
 * passing the binder through the supplied function.
 */
package com.jy.x.separation.plugin.hook.bluetooth;

import android.bluetooth.IBluetoothManagerCallback;
import android.os.IBinder;

import java.util.function.Function;

public class IBluetoothManagerCallbackProxy extends IBluetoothManagerCallback.Stub {
    private IBluetoothManagerCallback base;
    private Function<Object, IBinder> fun;

    /**
     * The function is taken as a raw type, so what it accepts and returns is not checked at
     * compile time.
     */
    public IBluetoothManagerCallbackProxy(IBluetoothManagerCallback base, Function fun) {
        this.base = base;
        this.fun = fun;
    }

    @Override
    public void onBluetoothOff() {
        try {
            base.onBluetoothOff();
        } catch (Throwable e) {
        }
    }

    @Override
    public void onBluetoothOn() {
        try {
            base.onBluetoothOn();
        } catch (Throwable e) {
        }
    }

    @Override
    public void onBluetoothServiceDown() {
        try {
            base.onBluetoothServiceDown();
        } catch (Throwable e) {
        }
    }

    @Override
    public void onBluetoothServiceUp(IBinder bluetoothService) {
        // If the mapping function throws, the wrapped callback is never notified of this event.
        try {
            // The service binder is replaced by the mapped one before it reaches the wrapped callback
            base.onBluetoothServiceUp(fun.apply(bluetoothService));
        } catch (Throwable e) {
        }
    }

    public void onBrEdrDown() {
        try {
            base.onBrEdrDown();
        } catch (Throwable e) {
        }
    }

    /**
     * The state value is passed on unchanged.
     */
    public void onStateChanged(int state) {
        try {
            base.onStateChanged(state);
        } catch (Throwable e) {
        }
    }
}
