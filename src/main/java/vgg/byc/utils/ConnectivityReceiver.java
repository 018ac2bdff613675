/*
 * Each broadcast becomes one nativeJava2C call with the key network, so TrucoInter.init must
 * already have run.
 */
package vgg.byc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import vgg.byc.tyl.TrucoInter;

/** Tells the game whether the device is connected, on every connectivity change. */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which counts as disconnected; a
        // network that is still connecting also counts as disconnected.
        boolean connected = network != null && network.isConnected();
        TrucoInter.nativeJava2C("network", String.valueOf(connected));
    }
}
