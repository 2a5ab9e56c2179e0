/*
 * Runs a started, unbound service that puts itself in the foreground as soon as it is created,
 * choosing how to build the notification by Android version. Tim.init starts it after initializing
 * the SDK.
 */
package com.jl.timsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class TimReceiverService extends Service {



    private static final int SERVICE_ID = 1;

    private AbsSDKInstance instance;

    public TimReceiverService() {
    }

    public TimReceiverService(AbsSDKInstance instance) {
        this.instance = instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR2){
            startForeground(SERVICE_ID,new Notification());
        }else if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            startForeground(SERVICE_ID,new Notification());
            // On these versions the inner service is started too; it takes the foreground with the
            // same SERVICE_ID and then stops itself.
            startService(new Intent(this, InnerService.class));
        }else {
            final String CHANNEL_ID="channel";
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android O a notification needs a channel, which is created here at
            // IMPORTANCE_NONE before going foreground.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "keep", NotificationManager.IMPORTANCE_NONE);
            // If no NotificationManager is returned, the service does not enter the foreground.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                startForeground(SERVICE_ID,new Notification.Builder(this,CHANNEL_ID).build());
            }
        }


    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    public static class InnerService extends Service{

        @Override
        public void onCreate() {
            super.onCreate();
            startForeground(SERVICE_ID,new Notification());
            stopSelf();
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
