package sas.sipremcol.co.utils.ui.adapter.complexSpinner

import android.content.Context
import android.widget.ArrayAdapter
import sas.sipremcol.co.utils.ui.adapter.itemComplex.ItemComplex

/**
 * Spinner adapter showing each item's textPrimary; getItem gives the ItemComplex back.
 */
class GenericSpinnerAdapter(context: Context, items: ArrayList<ItemComplex>) :
    ArrayAdapter<ItemComplex>(context, android.R.layout.simple_spinner_dropdown_item, items)
