package ads.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import com.google.android.gms.internal.measurement.o0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

abstract class TopicsClient(topicsManager: TopicsManager) : o0_2() {

    val topicsManager: TopicsManager

    /**
     * Open so subclasses can set more request fields. The base sets only the SDK name.
     */
    open fun buildRequest(topicsRequest: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(topicsRequest.adsSdkName).build()
    }

    private suspend fun fetchTopics(topicsRequest: TopicsRequest): TopicsResponse {
        val getTopicsRequest = buildRequest(topicsRequest)

        // Runnable::run runs the result callback on whatever thread delivers it, with no
        // dispatcher hop.
        val response = suspendCancellableCoroutine<android.adservices.topics.GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                getTopicsRequest,
                Runnable::run,
                ContinuationOutcomeReceiver(continuation)
            )
        }

        // Keeps the platform's topic order. No topics gives an empty response.
        val topics = ArrayList<TopicInfo>()
        for (topic in response.topics) {
            topics.add(TopicInfo(topic.topicId, topic.taxonomyVersion, topic.modelVersion))
        }

        return TopicsResponse(topics)
    }

    override suspend fun e(topicsRequest: TopicsRequest): TopicsResponse {
        return fetchTopics(topicsRequest)
    }

    init {
        this.topicsManager = topicsManager
    }
}
