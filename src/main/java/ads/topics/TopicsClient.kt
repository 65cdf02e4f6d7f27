/*
 * Adapts the platform TopicsManager to the androidx topics API. getTopics hands the androidx
 * request to buildRequest to get a platform request, suspends until the platform callback answers,
 * and then rebuilds each returned topic as an androidx Topic inside an androidx GetTopicsResponse.
 */
package ads.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic as TopicInfo
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsClient(topicsManager: TopicsManager) : androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon(topicsManager) {

    val topicsManager: TopicsManager

    /**
     * Only the SDK name is carried over, and the method is open so subclasses can set further
     * request fields.
     */
    open fun buildRequest(topicsRequest: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(topicsRequest.adsSdkName).build()
    }

    private suspend fun fetchTopics(topicsRequest: TopicsRequest): TopicsResponse {
        val getTopicsRequest = buildRequest(topicsRequest)

        // Runnable::run runs the callback on whatever thread the manager delivers it on, and an
        // onError resumes this coroutine by throwing that error.
        val response = suspendCancellableCoroutine<android.adservices.topics.GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                getTopicsRequest,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }

        val topics = ArrayList<TopicInfo>()
        for (topic in response.topics) {
            topics.add(TopicInfo(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }

        return TopicsResponse(topics)
    }

    override suspend fun getTopics(topicsRequest: TopicsRequest): TopicsResponse {
        return fetchTopics(topicsRequest)
    }

    init {
        this.topicsManager = topicsManager
    }
}
