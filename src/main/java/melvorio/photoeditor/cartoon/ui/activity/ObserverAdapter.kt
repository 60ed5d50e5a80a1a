/*
 * Adapts a LiveDataCallback to a LiveData change observer: each change is forwarded to the
 * callback. Two adapters compare equal and hash alike when they wrap the same callback, so
 * observers can be matched by callback.
 */
package melvorio.photoeditor.cartoon.ui.activity

import unnamed.CallbackFunction
import unnamed.LiveDataCallback
import unnamed.LiveDataChangeObserver
import unnamed.ResultProvider
import unnamed.StringDecoder

class ObserverAdapter(private val callback: LiveDataCallback) : LiveDataChangeObserver<Any?>, ResultProvider {
    init {
        StringDecoder.decode("", "")
    }

    override fun getSource(): CallbackFunction = callback

    override fun b(o: Any?) {
        callback.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        if (other is LiveDataChangeObserver<*>) {
            if (other is ResultProvider) {
                // Equality goes only by the wrapped source, which is why hashCode uses the
                // callback alone.
                return callback == other.getSource()
            }
        }
        return false
    }

    override fun hashCode(): Int = callback.hashCode()
}
