/*
 * Subclassing TypeToken captures ModelInstagramResponse as a type Gson can deserialize into.
 */
package app.downloader.listeners

import com.google.gson.reflect.TypeToken
import com.prinevia.videodownloader2022.models.storymodels.ModelInstagramResponse

class InstagramResponseTypeTokenFour:TypeToken<ModelInstagramResponse>(){

}
