package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.executors.ReceiverAdapter
import app.receivers.TopicsCallback
import com.google.android.gms.internal.ads.ts1
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    val topicsManager: TopicsManager
) {

    /**
     * Suspends until TopicsCallback resumes the continuation. Cancelling the caller cancels the
     * wait.
     */
    open suspend fun fetchTopics(request: TopicsRequest): TopicsResult {
        val getTopicsRequest = buildRequest(request)
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                getTopicsRequest,
                ReceiverAdapter(0),
                TopicsCallback(continuation)
            )
        }
        return toTopicsResult(response)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return ts1.h(ts1.g()).build()
    }

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        // Keeps the response order and gives an empty list when no topics come back.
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
