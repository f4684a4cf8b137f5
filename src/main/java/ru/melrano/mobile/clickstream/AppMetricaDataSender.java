/*
 * Turns the result of an analytics send into a single AppMetrica event. It picks a success or
 * failure event name and attaches the counts as attributes.
 */
package ru.melrano.mobile.clickstream;

import com.yandex.metrica.IReporter;

import java.util.HashMap;
import java.util.Map;

import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Reports the outcome of sending analytics events to an AppMetrica reporter.
 */
public class AppMetricaDataSender {

    private final IReporter mReporter;

    private static final String EVENT_COMMON_TAG = "FromSberAnalyticsToAppMetrica: ";

    private static final String EVENT_SUCCESS = EVENT_COMMON_TAG + "Событие отправлено успешно";

    private static final String EVENT_ERROR = EVENT_COMMON_TAG + "Событие не отправлено";

    private static final String EVENTS_SENT = "Отправлено событий";

    private static final String LEFT_IN_DB = "Осталось в БД";

    public AppMetricaDataSender(IReporter reporter) {
        mReporter = Preconditions.checkNotNull(reporter);
    }

    /**
     * A new attribute map is built on each call. LEFT_IN_DB is always present, while EVENTS_SENT
     * is added only on success, so sentEventsCount is ignored on failure. Example: (true, 5, 2)
     * reports EVENT_SUCCESS with 2 left and 5 sent; (false, 5, 2) reports EVENT_ERROR with only
     * the 2.
     */
    public void reportSimpleEvent(boolean eventSentSuccesfully, int sentEventsCount, int eventsLeftInDb) {
        Map<String, Object> reportExtra = new HashMap<>();
        reportExtra.put(LEFT_IN_DB, eventsLeftInDb);

        if(eventSentSuccesfully) {
            reportExtra.put(EVENTS_SENT, sentEventsCount);
            mReporter.reportEvent(EVENT_SUCCESS, reportExtra);
        } else {
            mReporter.reportEvent(EVENT_ERROR, reportExtra);
        }
    }
}
