/*
 * Gson TypeToken subclass that captures ModelInstagramResponse as its type argument.
 */
package app.download.callbacks

import com.google.gson.reflect.TypeToken
import com.prinevia.videodownloader2022.models.storymodels.ModelInstagramResponse

class InstagramReelTypeToken : TypeToken<ModelInstagramResponse>()
