/*
 * Gson TypeToken subclass that records ModelInstagramResponse as the deserialization type.
 */
package app.media2

import com.google.gson.reflect.TypeToken
import com.prinevia.videodownloader2022.models.storymodels.ModelInstagramResponse

class InstagramResponseTypeToken : TypeToken<ModelInstagramResponse>()
