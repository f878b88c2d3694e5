// Stand-in for Apache HttpClient's DateUtils (RFC 1123 dates), which Volley needs and android-all 15 lacks.
package org.apache.http.impl.cookie;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    public static Date parseDate(String value) throws DateParseException {
        try {
            return format().parse(value);
        } catch (ParseException e) {
            throw new DateParseException(value);
        }
    }

    public static String formatDate(Date date) {
        return format().format(date);
    }
}
