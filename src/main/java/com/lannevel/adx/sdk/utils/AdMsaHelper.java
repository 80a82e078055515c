/*
 * Asks the identifier SDK, through MdidSdkHelper.InitSdk, for the device OAID and records in
 * GlobalConfig whether the device supports it. getDeviceIds makes the call, times it and maps the
 * return code to the support flag. The OAID itself arrives later in OnSupport, which passes it to
 * the OaidCallback given to the constructor.
 */
package com.lannevel.adx.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.lannevel.adx.sdk.base.GlobalConfig;

public class AdMsaHelper implements IIdentifierListener {

    private static final String TAG = "AdMsaHelper";
    private OaidCallback _listener;

    public interface OaidCallback {
        void OnIdsAvalid(String oaid);
    }

    public AdMsaHelper(OaidCallback listener) {
        _listener = listener;
    }


    /**
     * Any exception from InitSdk is logged and turned into 0. That code matches no branch in
     * getDeviceIds, so the support flag stays unchanged.
     */
    private int CallFromReflect(Context cxt) {
        try {
            return MdidSdkHelper.InitSdk(cxt, true, this);
        } catch (Exception e) {
            Log.e(TAG, "CallFromReflect e: " + e);
            return 0;
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier ends the callback without telling the listener.
        if (_supplier == null) {
            Log.e(TAG, " _supplier is null ");
            return;
        }
        try {
            // Exceptions from reading the OAID or from the listener are caught and only logged, so
            // the listener may never hear a result.
            String oaid = _supplier.getOAID();//OAID
            Log.e(TAG, " isSupport " + isSupport);
            Log.e(TAG, " oaid " + oaid);
            if (_listener != null) {
                _listener.OnIdsAvalid(oaid);
            }
        } catch (Exception e) {
            Log.d(TAG, "OnSupport e: " + e);
        }
    }

    public int getDeviceIds(Context cxt) {
        long beginTime = System.currentTimeMillis();
        int npres = CallFromReflect(cxt);
        long elapsedTime = System.currentTimeMillis() - beginTime;
        Log.e(TAG, " return value: " + npres + "   offset=" + elapsedTime);
        // This is the only code that sets support to true; its log says the result comes later
        // through OnSupport, possibly on a worker thread. The four codes below set it to false,
        // and any other value leaves it as it is.
        if (npres == 1008614) {
            GlobalConfig.setIsSupportOaid(true);
            Log.e(TAG, "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程 npres=" + npres);
        } else if (npres == 1008612) {
            GlobalConfig.setIsSupportOaid(false);
            Log.e(TAG, "不支持的设备 npres=" + npres);
        } else if (npres == 1008613) {
            GlobalConfig.setIsSupportOaid(false);
            Log.e(TAG, "加载配置文件出错 npres=" + npres);
        } else if (npres == 1008611) {
            GlobalConfig.setIsSupportOaid(false);
            Log.e(TAG, "不支持的设备厂商 npres=" + npres);
        } else if (npres == 1008615) {
            GlobalConfig.setIsSupportOaid(false);
            Log.e(TAG, "反射调用出错 npres=" + npres);
        }
        return npres;
    }
}
