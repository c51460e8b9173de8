/*
 * Tracks network connectivity. The constructor records the current state; each CONNECTIVITY_ACTION
 * broadcast re-reads the active network and mirrors it into AppConfig. Only when the state differs
 * from the last one this receiver saw does it notify the NetworkHandler singleton. NetworkHandler
 * holds one listener at a time and calls it directly with a Message whose what is NETWORK_ON or
 * NETWORK_OFF.
 */
package com.talritix.basiclib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talritix.basiclib.AppConfig;

public class SystemStateReceiver extends BroadcastReceiver {

    public static final int NETWORK_ON = 1;//网络联通
    public static final int NETWORK_OFF = 2;//网络断开连接

    /**
     * Stays false if no ConnectivityManager was available when the receiver was built.
     */
    private boolean mLastNetworkState;//true是连接

    public SystemStateReceiver(Context ctx) {

        ConnectivityManager conMgr = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            // No active network, or one that is not connected, both count as offline.
            mLastNetworkState = activeNetwork != null && activeNetwork.isConnected();
            AppConfig.getInstance().setNetworkConnected(mLastNetworkState);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 网络连接状态变化的广播
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager conMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr != null) {
                NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                boolean netState = activeNetwork != null && activeNetwork.isConnected();
                // AppConfig is written only when its stored state differs.
                if (netState != AppConfig.getInstance().isNetworkConnected()) {
                    AppConfig.getInstance().setNetworkConnected(netState);
                }

                // Repeated broadcasts with an unchanged state stop here, so listeners only see
                // transitions.
                if (mLastNetworkState != netState) {
                    //从不连网络到连网络，从连网络到不连网络
                    mLastNetworkState = netState;
                    //通知程序网络状况改变
                    NetworkHandler.getInstance().notifyNetworkStateChange(netState);
                }
            }
        }
    }

    public interface NetworkListener {
        void handleNetworkMessage(Message message);
    }

    public static class NetworkHandler extends Handler {
        private NetworkListener networkListener;
        /**
         * Shared singleton, set to null by each unregisteNetworkListener.
         */
        private static NetworkHandler instance;

        private NetworkHandler() {
            // The no-argument Handler constructor binds to the looper of the thread that first
            // calls getInstance.
            super();
        }

        public static synchronized NetworkHandler getInstance() {
            if (instance == null) {
                instance = new NetworkHandler();
            }
            return instance;
        }

        public synchronized void registerNetworkListener(NetworkListener
                                                                 networkListener) {
            // Holds a single listener, so registering replaces any earlier one.
            this.networkListener = networkListener;
        }

        /**
         * Also discards the singleton, so a later getInstance builds a new handler with no
         * listener.
         */
        public synchronized void unregisteNetworkListener() {
            networkListener = null;
            instance = null;
        }

        public synchronized void notifyNetworkStateChange(boolean state) {
            if (networkListener != null) {
                // Calls the listener synchronously on the caller's thread while holding this
                // handler's lock. With no listener registered, the change is dropped.
                Message message = new Message();
                if (state) {
                    Log.i("tag", "------NETWORK_ON--------");
                    message.what = SystemStateReceiver.NETWORK_ON;
                    networkListener.handleNetworkMessage(message);
                } else {
                    Log.i("tag", "------NETWORK_OFF--------");
                    message.what = SystemStateReceiver.NETWORK_OFF;
                    networkListener.handleNetworkMessage(message);
                }
            }
        }
    }
}//end SystemStateReceiver
