/*
 * Registers this device and its push token with the "register_device" endpoint. The constructor
 * builds the POST form right away, and the response handler only logs and notifies the listener.
 */
package com.melrorel.ws;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.melrorel.config.Config;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.LLog;

import okhttp3.FormBody;

public class WSRegisterDevice extends WSBaseNew {



    private String token;
    private WSRegisterDeviceInterface listener;

    public WSRegisterDevice(Context context,WSRegisterDeviceInterface listener, String token) {
        super(context, "register_device");

        this.listener = listener;
        this.token = token;

        // If setData throws, for example when the package info lookup fails, the error is only
        // logged and formBody is left unset.
        try {
            setData();
        } catch (Exception e) {
            LLog.INSTANCE.e("registerDev",e.toString());

        }
    }

    private void setData() throws Exception{



        PackageManager manager = mContext.getPackageManager();
        PackageInfo info = manager.getPackageInfo(
                mContext.getPackageName(), 0);
        String version = info.versionName;
        String model = Build.MODEL;
        // For example, versionName "3.1" on model "Pixel" yields "New Zealand/3.1 Pixel".
        String versionString = "New Zealand/"+ version +" " + model;
        LLog.INSTANCE.e("tokenn",token);
        formBody = new FormBody.Builder()
                .add("uuid", DeviceUuidFactory.getDeviceUuid(mContext))
                .add("token", this.token)
                .add("type", "2")
                .add("user_agent",versionString)
                .add("companion", Config.wsCompanion)
                .build();
    }

    @Override
    protected void deserializeResponse() {

        LLog.INSTANCE.e("register_device",jsonResponse.toString());

        // The response body is not parsed; reaching this point alone triggers the callback.
        if (listener != null) listener.wsRegisterDeviceInterface();

    }

    /**
     * Failures are only logged; the listener is not told.
     */
    @Override
    protected void deserializeError() {
        LLog.INSTANCE.e("errLogOpening","err");

    }
    /**
     * Callback with no arguments, invoked once a registration response has been received.
     */
    public interface WSRegisterDeviceInterface {
        void wsRegisterDeviceInterface();
    }
}
