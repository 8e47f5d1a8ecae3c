/*
 * Gson TypeToken subclass that records Any as its type argument.
 */
package app.media2

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
