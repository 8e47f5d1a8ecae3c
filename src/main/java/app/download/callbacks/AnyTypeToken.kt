/*
 * Gson TypeToken subclass that captures Any as its type argument.
 */
package app.download.callbacks

import com.google.gson.reflect.TypeToken

class AnyTypeToken : TypeToken<Any>()
