/*
 * Holds one row of a selectable list as a Parcelable value, so it can be passed in a Bundle. The
 * secondary constructors only choose which of icon, value and viewColor stay null.
 */
package sas.sipremcol.co.utils.ui.dialogs.selectList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemList(
    var title: String = "",
    var desc: String = "",
    var id: Long = 0,
    var icon: (Int)?,
    var value: (String)?,
    var viewColor: (Int)?,

    ) : Parcelable {

    /**
     * None of these overloads sets viewColor.
     */
    constructor(title: String, desc: String, id:Long) : this(title, desc, id, null, null, null)

    constructor(title: String, desc: String, id:Long, value: (String)) : this(title, desc, id, null, value, null)

    constructor(title: String, desc: String, id:Long, icon: (Int)) : this(title, desc, id, icon, null, null)

    constructor(title: String, desc: String, id:Long, icon: (Int), value: (String)) : this(title, desc, id, icon, value, null)
}
