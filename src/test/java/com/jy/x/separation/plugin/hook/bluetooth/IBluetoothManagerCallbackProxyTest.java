/*
 * Robolectric test checking that the callback proxy forwards each event to its delegate, passes
 * the binder from onBluetoothServiceUp through the supplied mapper, and swallows exceptions from
 * either.
 */
package com.jy.x.separation.plugin.hook.bluetooth;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IBluetoothManagerCallbackProxyTest {
    @Test
    public void forwardsEachEventAndSwallowsThrows() {
        var log = new StringBuilder();
        var mapped = new Binder();
        // Only these four callbacks append to the log, so onBrEdrDown and onStateChanged leave no
        // trace.
        var recorder = new IBluetoothManagerCallbackProxy(null, null) {
            public void onBluetoothOn() { log.append("on "); }
            // Logs before throwing, so "down" appearing afterwards proves the proxy kept going.
            public void onBluetoothOff() { log.append("off "); throw new RuntimeException(); }
            public void onBluetoothServiceDown() { log.append("down "); }
            public void onBluetoothServiceUp(IBinder b) { log.append(b == mapped ? "mapped" : "other"); }
        };
        var proxy = new IBluetoothManagerCallbackProxy(recorder, b -> mapped);
        proxy.onBluetoothOn();
        proxy.onBluetoothOff();
        proxy.onBluetoothServiceDown();
        proxy.onBrEdrDown();
        proxy.onStateChanged(12);
        proxy.onBluetoothServiceUp(new Binder());
        // The mapper throws here, and the expected log ends at "mapped", so the delegate is never
        // reached.
        new IBluetoothManagerCallbackProxy(recorder, b -> { throw new RuntimeException(); }).onBluetoothServiceUp(mapped);
        assertEquals("on off down mapped", log.toString());
    }
}
