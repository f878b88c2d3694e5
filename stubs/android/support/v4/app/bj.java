// Stand-in for the support library's NotificationCompat.Builder (ProGuard name android.support.v4.app.bj); hands on to Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class bj {
    private final Notification.Builder builder;

    @SuppressWarnings("deprecation")
    public bj(Context context) {
        builder = new Notification.Builder(context);
    }

    public bj a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public bj a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public bj a(bi style) {
        builder.setStyle(style.style);
        return this;
    }

    public bj b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public bj a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public bj a(PendingIntent contentIntent) {
        builder.setContentIntent(contentIntent);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
