package sas.sipremcol.co.utils.ui.adapter.itemComplex

/**
 * A spinner entry: the text shown and the code behind it.
 */
class ItemComplex {
    var textPrimary: String? = null
    var codigo: String? = null

    override fun toString() = textPrimary.orEmpty()
}
