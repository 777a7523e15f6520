/*
 * Checks that LocaleTimeInfo reports the default zone's offset in minutes and a lower-case
 * language-country tag. The process-wide defaults are swapped in and always restored in finally,
 * so other tests see the originals.
 */
package app.consent;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class LocaleTimeInfoTest {
    @Test
    public void givesZoneOffsetInMinutesAndLanguageCountryTag() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            Locale.setDefault(new Locale("EN", "US"));
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            LocaleTimeInfo info = new LocaleTimeInfo(new AppContext(null));
            // Asia/Kolkata is UTC+5:30 with no daylight saving, so the offset is 5 * 60 + 30 =
            // 330.
            assertEquals(330, info.getOffsetMinutes());
            // The locale is given in capitals (EN, US), so the expected en-us shows that the tag
            // is lower-cased.
            assertEquals("en-us", info.getLocaleTag());
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }
}
