// Stand-in for kotterknife (Kotlin view binding), written for this project from its callers; it is
// not the library. `val x: T by bindView(R.id.y)` in an Activity or a support Fragment looks the view
// up on first use and keeps it; a Fragment looks it up again once its view has been recreated.
package kotterknife

import android.app.Activity
import android.support.v4.app.Fragment
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = ViewBinding(id) { it.window.decorView }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = ViewBinding(id) { it.view }

private class ViewBinding<in R, out V : View>(private val id: Int, private val root: (R) -> View?) :
    ReadOnlyProperty<R, V> {
    private var boundRoot: View? = null
    private var view: V? = null

    override fun getValue(thisRef: R, property: KProperty<*>): V {
        val rootView = root(thisRef) ?: throw IllegalStateException("No view yet for '${property.name}'.")
        if (view == null || boundRoot !== rootView) {
            @Suppress("UNCHECKED_CAST")
            view = rootView.findViewById<View>(id) as V?
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
            boundRoot = rootView
        }
        return view!!
    }
}
