/*
 * Holds the id, title, distance and clickable flag stored in a map Marker's object slot, and its
 * companion factory either updates the InfoObj already attached to a marker or builds a new one.
 * Only id and title are primary-constructor properties, so the generated equals, hashCode, copy
 * and toString ignore distance and clickEnable.
 */
package com.talritix.shanglvwuyou.car.model

import com.amap.api.maps.model.Marker
import com.talritix.basiclib.aop.NotProguard

@NotProguard
data class InfoObj(
    var id: Int,
    var title: String = "",
) {

    /**
     * Delegates to the three-argument constructor, so clickEnable is set first and distance
     * second.
     */
    constructor(id: Int, title: String, distance: String, clickEnable: Boolean) : this(id, title, clickEnable) {
        this.distance = distance
    }

    var distance = ""
    var clickEnable = false

    constructor(id: Int, title: String, clickEnable: Boolean) : this(id, title) {
        this.clickEnable = clickEnable
    }


    companion object {
        @JvmOverloads
        @JvmStatic
        fun getInfoObj(marker: Marker?, title: String, id: Int, clickEnable: Boolean = false): InfoObj {
            // Passes an empty distance, so a reused marker object has its distance reset to "".
            return getInfoObj(marker, title, id, "", clickEnable)
        }

        /**
         * Reuses the InfoObj attached to the marker if present, otherwise creates a new one.
         */
        @JvmStatic
        fun getInfoObj(
            marker: Marker?,
            title: String,
            id: Int,
            distance: String,
            clickEnable: Boolean,
        ): InfoObj {
            // The cast throws ClassCastException if the marker carries a non-null object of
            // another type; a null marker or null object yields null.
            var infoObj = marker?.`object`?.run {
                this as InfoObj
            }
            // When an InfoObj is reused, all four fields are overwritten, so nothing from the
            // previous call survives.
            if (infoObj == null) {
                infoObj = InfoObj(id, title, distance, clickEnable)
            } else {
                infoObj.id = id
                infoObj.title = title
                infoObj.distance = distance
                infoObj.clickEnable = clickEnable
            }
            return infoObj
        }

    }
}
