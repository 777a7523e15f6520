package app.topics;

import static org.junit.Assert.assertEquals;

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
    @Test
    public void responseIsMappedToTopicsInOrder() {
        TopicsFetcher fetcher = new TopicsFetcher(new TopicsManager(RuntimeEnvironment.getApplication())) {
        };
        GetTopicsResponse response = new GetTopicsResponse.Builder(Arrays.asList(new Topic(2L, 5L, 10), new Topic(3L, 6L, 7))).build();
        assertEquals(Arrays.asList(new androidx.privacysandbox.ads.adservices.topics.Topic(2L, 5L, 10),
                new androidx.privacysandbox.ads.adservices.topics.Topic(3L, 6L, 7)), fetcher.toTopicsResult(response).getTopics());
    }
}
