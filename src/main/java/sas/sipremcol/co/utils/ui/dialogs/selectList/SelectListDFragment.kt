/*
 * Full-screen dialog that shows a list of items, filters it from a search box and reports the item
 * the user picks. The title, list and callbacks come from the constructor or the setters, and
 * onCreateView reads them once, so they must be set before the dialog is shown. Each change to the
 * search text cancels the previous filter coroutine and starts a new one, which gives the adapter
 * either the full list or the items whose titles match. Picking a row calls whichever callbacks
 * are set and then closes the dialog.
 */
package sas.sipremcol.co.utils.ui.dialogs.selectList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sas.sipremcol.co.feature.base.R
import sas.sipremcol.co.feature.base.databinding.FragmentSelectListDBinding
import sas.sipremcol.co.utils.ui.views.recyclerWithStates.RecyclerViewWithStates

class SelectListDFragment(
    private var title: String = "Seleccione un elemento",
    private var list: List<ItemList> = emptyList(),
    private var callback: ((item: ItemList, position: Int) -> Unit)? = null
) : DialogFragment() {

    private var _binding: FragmentSelectListDBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var callbackInterface: SelectListCallback? = null
    /**
     * Holds the latest filter coroutine so the next keystroke, or destroying the view, can cancel
     * it.
     */
    private var queryJob: Job? = null
    private val adapter by lazy {
        ItemListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // Recreated by the system with the default constructor, it has lost title, list and
        // callbacks, so it closes instead of showing an empty list that selects nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentSelectListDBinding.inflate(inflater, container, false)

        val context = requireContext()

        adapter.setContext(context)
        adapter.setData(list)
        // The lambda callback runs first, then the interface callback, and only then does the
        // dialog close.
        adapter.setOnItemClickListener { item, position ->
            callback?.invoke(item, position)
            callbackInterface?.invoke(item, position)
            dismiss()
        }

        binding.apply {

            toolbar.apply {
                // The qualified label is needed because inside toolbar.apply a bare title would be
                // the toolbar's own property.
                title = this@SelectListDFragment.title
                setNavigationIcon(R.drawable.ic_close_w)
                setNavigationOnClickListener {
                    dismiss()
                }
            }

            searchView.apply {
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Returning false leaves submission to SearchView's default handling,
                        // since filtering already runs on every text change.
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        newText?.let {
                            queryJob?.cancel()
                            // An empty query restores a copy of the full list. Otherwise both
                            // sides are uppercased, so typing "ana" keeps an item titled "Banana".
                            queryJob = CoroutineScope(Dispatchers.IO).launch {
                                if (it.isEmpty()) {
                                    withContext(Dispatchers.IO) {
                                        adapter.setData(list.toMutableList())
                                    }
                                } else {
                                    withContext(Dispatchers.IO) {
                                        adapter.setData(
                                            list.filter { item ->
                                                item.title.uppercase().contains(newText.uppercase())
                                            })
                                    }
                                }
                            }
                        }
                        // Reports the change as handled, even when newText is null and nothing is
                        // filtered.
                        return true
                    }
                })
            }

            recyclerViewWithStates.apply {
                instanceRecyclerView(
                    true,
                    adapter,
                    LinearLayoutManager(requireContext()),
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL),
                    true
                )
            }

            // The empty-state texts appear when the list given at creation has no items; this
            // count does not follow later filtering.
            recyclerViewWithStates.showRecyclerView(
                list.size,
                "No hay elementos",
                "Sin elementos para ser listados"
            )

        }

        dialog?.window?.setWindowAnimations(R.style.DialogFragmentAnimation)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The running filter is cancelled before the binding is released.
        queryJob?.cancel()
        _binding = null
    }

    /**
     * The setters change only fields, so a view that already exists does not pick up the new
     * values.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    fun setData(list: List<ItemList>) {
        this.list = list
    }

    fun setCallbackInterface(selectListCallback: SelectListCallback) {
        this.callbackInterface = selectListCallback
    }

}
