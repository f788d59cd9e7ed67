/*
 * Gets one latitude/longitude fix and reports it through OnMyLocationListener, falling back to the
 * most accurate cached fix. requestLocation checks permissions and whether location is enabled,
 * then listens to the best matching provider and to the network provider and arms a 3-second
 * timer. The first live fix, or on timeout the best last known fix, is delivered, after which the
 * timer is cancelled and updates are removed. Any path that finds nothing ends in stopLocating,
 * which reports failure. After a fix is delivered locationManager is null, so a later
 * requestLocation on the same instance ends in onLocationFailed.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.widget.pal.livepic.photo.note.widgether.IoExecutor;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

public class MyLocationManager {

    /**
     * Nulled once updates are removed; a null value sends useLastKnownLocation straight to
     * stopLocating.
     */
    public LocationManager     locationManager;         //定位管理器
    /**
     * Nulled after cancel, because a cancelled java.util.Timer cannot be scheduled again.
     */
    public Timer               timeoutTimer;            //超时定时器
    public LocationListener    locationListener;        //内部管理对象
    /**
     * Written by the location callback and read by the timeout task; it is reset to false only at
     * the start of requestLocation.
     */
    public boolean             locationFound = false;   //是否已经完成了定位
    public OnMyLocationListener listener;               //定位结果事件回调
    public final Context        context;

    public MyLocationManager(Context context) {
        this.context = context;
        this.timeoutTimer = new Timer();  //超时定时器
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    //回调监听调用类
    public interface OnMyLocationListener {
        void onLocationFound(double latitude, double longitude); //定位成功
        void onLocationFailed();
    }

    //结束定位，主动结束
    public final void stopLocating() {
        // Reports onLocationFailed whenever a listener is set, so this is also the shared failure
        // exit. Each cleanup step checks for null, so a repeated call only repeats the callback.
        if (listener != null) {
            listener.onLocationFailed();  //定位失败事件回调
        }
        if (timeoutTimer != null) {  //关闭超时定时器
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (locationListener != null && locationManager != null) {
            locationManager.removeUpdates(locationListener);  //移除系统回调
            locationManager = null;
            locationListener = null;  //释放内部管理对象
        }
    }

    /**
     * Needs both fine and coarse permission granted and CommonUtils.isLocationEnabled to return
     * true; if any check fails, it ends at once in stopLocating.
     */
    public final void requestLocation(OnMyLocationListener myLocationListener) {
        this.listener = myLocationListener;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);  ///高精度定位
        criteria.setAltitudeRequired(false);  //无需海拔数据
        criteria.setBearingRequired(false);   //无需方位数据
        criteria.setCostAllowed(true);        //允许花费
        // These criteria only guide getBestProvider below; network updates are requested
        // separately either way.
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                !CommonUtils.isLocationEnabled(this.context)) {
            stopLocating();
            return;
        }
        // Cleared so that a fix from an earlier request does not stop this request's timeout from
        // falling back.
        locationFound = false;
        if (locationManager != null) {  //监听定位
            locationListener = new LocationListener() {
                @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
                @Override public void onProviderEnabled(String provider) { }
                // When a watched provider is switched off, falls back to cached fixes at once
                // instead of waiting for the timer.
                @Override public void onProviderDisabled(String provider) {
                    useLastKnownLocation();  //提供商禁用运行最后一次位置
                }
                @Override
                public void onLocationChanged(Location location) {
                    double latitude = location.getLatitude();  //纬度
                    double longitude = location.getLongitude();  //经度

                    // Set before cleanup so that a timeout firing after this point skips the
                    // fallback.
                    locationFound = true;
                    if (listener != null) {
                        listener.onLocationFound(latitude, longitude);
                    }

                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }

                    if (locationListener != null && locationManager != null) {
                        locationManager.removeUpdates(locationListener);  //移除系统回调
                        locationManager = null;
                        locationListener = null;  //释放内部管理对象
                    }

                    if (locationListener != null && locationManager != null) {
                        locationManager.removeUpdates(locationListener);
                    }
                }
            };
            try {
                String bestProvider = locationManager.getBestProvider(criteria, true); //根据条件选择最佳提供商
                // A minTime and minDistance of 0 ask for every update. Both providers share one
                // listener, so the first fix from either wins and the listener then removes
                // itself.
                locationManager.requestLocationUpdates(bestProvider, 0, 0, locationListener); //监听最佳提供商定位
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener); //监听网络定位
                // After 3000 ms with no fix, updates are removed but the fields are left set, so
                // useLastKnownLocation can still use locationManager. The cached lookup runs on
                // IoExecutor's default executor, off the timer thread.
                timeoutTimer.schedule(new TimerTask() { //启动定位超时计时器
                    @Override public void run() {
                        if (!locationFound) { //使用最后一次已知位置
                            // Copies the fields into locals so the check and the removeUpdates
                            // call use the same objects even if another thread nulls the fields.
                            LocationManager currentManager = locationManager;
                            LocationListener currentListener = locationListener;
                            if (currentListener != null && currentManager != null) {
                                currentManager.removeUpdates(currentListener);
                            }
                            IoExecutor.submit(new Callable<Object>() {
                                @Override
                                public Object call() throws Exception {
                                    useLastKnownLocation();
                                    return null;
                                }
                            }, IoExecutor.defaultExecutor);
                        }
                    }
                }, 3 * 1000 );
            } catch (Exception e) {
                // Any failure while registering or scheduling drops to cached fixes instead of
                // reporting failure directly.
                e.printStackTrace();
                useLastKnownLocation();  //定位失败时降级到最后一次已知位置
            }
        } else {
            useLastKnownLocation();  //定位失败时降级到最后一次已知位置
        }
    }

    // 使用最后一次已知的位置
    public final void useLastKnownLocation() {
        // A null manager here means an earlier request already completed or was stopped, so this
        // ends in failure.
        if (locationManager == null) {
            stopLocating();
        } else {
            // getProviders(true) lists only enabled providers.
            List<String> providers = locationManager.getProviders(true);
            Location currentProvider = null;
            for (String provider : providers) {
                // Either permission is enough here, whereas requestLocation needs both; if neither
                // is granted, the method reports failure and returns.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Location lastLocation = locationManager.getLastKnownLocation(provider);
                    if (lastLocation == null) {
                        continue;
                    }
                    // A lower getAccuracy means a smaller error radius in metres. Example: cached
                    // fixes of 50 m and 20 m keep the 20 m one, and the first non-null fix is
                    // taken when nothing is held yet.
                    if (currentProvider == null || lastLocation.getAccuracy() < currentProvider.getAccuracy()) {
                        currentProvider = lastLocation;
                    }
                } else { stopLocating(); return; }
            }
            // No enabled provider had a cached fix, which includes the case of an empty provider
            // list.
            if (currentProvider == null) {
                stopLocating();
                return;
            }

            double latitude = currentProvider.getLatitude();  //纬度
            double longitude = currentProvider.getLongitude();  //经度
            // The cached fix is delivered like a live one, then the same cleanup as in
            // onLocationChanged runs.
            if (listener != null) {
                listener.onLocationFound(latitude, longitude);
            }
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            if (locationListener != null && locationManager != null) {
                locationManager.removeUpdates(locationListener);  //移除系统回调
                locationManager = null;
                locationListener = null;  //释放内部管理对象
            }
        }
    }

}
