/*
 * Answers topic requests through the platform TopicsManager. It converts the request into a
 * platform request and bridges the callback-based getTopics into a suspending call. The platform
 * response is then mapped back to a result with one Topic per entry.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResult
import androidx.privacysandbox.ads.adservices.topics.Topic
import com.google.android.gms.internal.ads.ts1
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    val topicsManager: TopicsManager
) {

    /**
     * Suspends until the OutcomeReceiver resumes the continuation. Cancelling the caller cancels the
     * wait.
     */
    open suspend fun fetchTopics(request: TopicsRequest): TopicsResult {
        val getTopicsRequest = buildRequest(request)
        // Runnable::run delivers the outcome on the thread that reports it. An error reported
        // through the receiver resumes the caller with that exception.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                getTopicsRequest,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
        return toTopicsResult(response)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // Only the SDK name and the observation flag are copied from the request.
        return ts1.h(ts1.g()).setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation).build()
    }

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        // Order is preserved, and an empty topic list yields an empty result.
        val uploadedTopics = response.topics.map { topic ->
            Topic(
                topicId = topic.topicId,
                taxonomyVersion = topic.taxonomyVersion,
                modelVersion = topic.modelVersion
            )
        }
        return TopicsResult(uploadedTopics)
    }
}
