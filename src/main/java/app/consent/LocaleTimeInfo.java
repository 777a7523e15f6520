/*
 * Captures the default time zone's current UTC offset and the default locale as a lowercase
 * language-country tag, exposed through getters that call ensureInitialized first.
 */
package app.consent;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleTimeInfo extends RefreshableBase {

    public long offsetMinutes;
    public String localeTag;

    public LocaleTimeInfo(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean refresh() {
        final Calendar cal = Calendar.getInstance();
        // Raw plus daylight offset in milliseconds, truncated to minutes: 19800000 ms gives 330.
        offsetMinutes = TimeUnit.MINUTES.convert(
            cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET), 
            TimeUnit.MILLISECONDS
        );
        final Locale locale = Locale.getDefault();
        // Example: en_US gives en-us; an empty country leaves a trailing hyphen.
        localeTag = locale.getLanguage().toLowerCase(Locale.ENGLISH)
            + '-' + locale.getCountry().toLowerCase(Locale.ENGLISH);
        return false;
    }

    public final long getOffsetMinutes() {
        ensureInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureInitialized();
        return localeTag;
    }
}
