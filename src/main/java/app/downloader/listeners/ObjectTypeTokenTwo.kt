/*
 * A TypeToken of Any that makes Gson parse JSON into untyped maps, lists and primitives.
 */
package app.downloader.listeners

import com.google.gson.reflect.TypeToken

class ObjectTypeTokenTwo : TypeToken<Any>() {

}
