package sas.sipremcol.co.utils.ui.dialogs.selectList

/**
 * Told which item of the list was chosen, and its position.
 */
fun interface SelectListCallback {
    fun invoke(item: ItemList, position: Int)
}
