// Stand-in for the support library's NotificationCompat.BigTextStyle (ProGuard name android.support.v4.app.bi); hands on to Notification.BigTextStyle.
package android.support.v4.app;

import android.app.Notification;

public class bi {
    final Notification.BigTextStyle style = new Notification.BigTextStyle();

    public bi a(CharSequence bigText) {
        style.bigText(bigText);
        return this;
    }
}
