// Compile-only declaration of Android's hidden callback; android-all's class is used at run time.
package android.bluetooth;

import android.os.IBinder;

public interface IBluetoothManagerCallback {
    void onBluetoothServiceUp(IBinder b);
    void onBluetoothServiceDown();
    void onBluetoothOn();
    void onBluetoothOff();
    void onBrEdrDown();
    void onStateChanged(int s);
    /**
     * Empty here; the AIDL-generated Stub adds asInterface and onTransact.
     */
    abstract class Stub extends android.os.Binder implements IBluetoothManagerCallback {}
}
