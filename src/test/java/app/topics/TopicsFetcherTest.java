/*
 * Checks TopicsFetcher's conversions between the androidx topics types and the platform adservices
 * types. A request must keep the SDK name and the record-observation flag, and a response's topics
 * must become androidx topics in the same order.
 */
package app.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsFetcherTest {
    /**
     * An anonymous subclass over a platform TopicsManager built from Robolectric's application, so
     * the conversion methods can be called directly.
     */
    final TopicsFetcher fetcher = new TopicsFetcher(new TopicsManager(RuntimeEnvironment.getApplication())) {
    };

    @Test
    public void requestKeepsTheCallersSdkNameAndObservationChoice() {
        GetTopicsRequest request = fetcher.buildRequest(new androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest("sdk.name", false));
        assertEquals("sdk.name", request.getAdsSdkName());
        assertFalse(request.shouldRecordObservation());
    }

    @Test
    public void responseIsMappedToTopicsInOrder() {
        // Each platform Topic holds a taxonomy version, a model version and a topic id. Two topics
        // with different values in every field catch both swapped fields and reordering.
        GetTopicsResponse response = new GetTopicsResponse.Builder(Arrays.asList(new Topic(2L, 5L, 10), new Topic(3L, 6L, 7))).build();
        assertEquals(Arrays.asList(new androidx.privacysandbox.ads.adservices.topics.Topic(2L, 5L, 10),
                new androidx.privacysandbox.ads.adservices.topics.Topic(3L, 6L, 7)), fetcher.toTopicsResult(response).getTopics());
    }
}
