/*
 * Binds ItemList entries into ItemText1Binding rows through BaseAdapter, hiding the color strip,
 * icon or value text when the matching field is null. Colors and drawables are looked up only
 * after setContext has been called; before that, those views are made visible but not filled. A
 * click on a row passes the item and its bound position to the callback given to
 * setOnItemClickListener.
 */
package sas.sipremcol.co.utils.ui.dialogs.selectList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import sas.sipremcol.co.feature.base.databinding.ItemText1Binding
import sas.sipremcol.co.utils.ui.BaseAdapter

class ItemListAdapter : BaseAdapter<ItemText1Binding, ItemList>() {

    private var onItemClickListener: ((ItemList, Int) -> Unit)? = null
    private var context: Context? = null

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ItemText1Binding {
        // Passes parent for its layout params but does not attach the row, leaving attachment to
        // the caller.
        return ItemText1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }

    override fun setupBinding(
        binding: ItemText1Binding,
        item: ItemList,
        position: Int
    ) {
        // set view
        if (item.viewColor != null) {
            binding.view.visibility = View.VISIBLE
            // viewColor is read as a color resource id and resolved with Context.getColor.
            context?.let { context ->
                binding.view.setBackgroundColor(context.getColor(item.viewColor!!))
            }
        } else {
            binding.view.visibility = View.GONE
        }
        // set image
        if (item.icon != null) {
            binding.imageView.visibility = View.VISIBLE
            context?.let { context ->
                binding.imageView.setImageDrawable(AppCompatResources.getDrawable(context, item.icon!!))
            }
        } else {
            binding.imageView.visibility = View.GONE
        }
        // set value
        item.value?.let {
            binding.textView3.text = it
            binding.textView3.visibility = View.VISIBLE
        } ?: run {
            // Both branches set visibility explicitly, so a reused row never keeps showing the
            // previous item's value.
            binding.textView3.visibility = View.GONE
        }
        // set title, subtitle
        binding.textView1.text = item.title
        binding.textView2.text = item.desc

        // set click listener
        binding.linearLayout.setOnClickListener {
            // position is the one captured when the row was bound, not read again at click time.
            onItemClickListener?.invoke(item, position)
        }
    }

    /**
     * Context para obtener los color del item
     */
    fun setContext(context: Context) {
        this.context = context
    }

    fun setOnItemClickListener(callback: (item: ItemList, position: Int) -> Unit) {
        onItemClickListener = callback
    }

}
