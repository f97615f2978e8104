package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

/**
 * Stand-in for the ESC/POS printing library (com.dantsu.escposprinter): the printers are the
 * Bluetooth devices paired with this phone.
 */
public class BluetoothPrintersConnections {

    /** The paired devices, or null when the phone has no Bluetooth adapter. */
    public BluetoothConnection[] getList() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        Set<BluetoothDevice> paired = adapter.getBondedDevices();
        if (paired == null) {
            return new BluetoothConnection[0];
        }
        BluetoothConnection[] list = new BluetoothConnection[paired.size()];
        int i = 0;
        for (BluetoothDevice device : paired) {
            list[i++] = new BluetoothConnection(device);
        }
        return list;
    }

    /** The first paired device, not yet connected; null when there is none. */
    public static BluetoothConnection selectFirstPaired() {
        BluetoothConnection[] list = new BluetoothPrintersConnections().getList();
        return list == null || list.length == 0 ? null : list[0];
    }
}
