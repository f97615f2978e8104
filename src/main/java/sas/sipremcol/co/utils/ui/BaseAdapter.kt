package sas.sipremcol.co.utils.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter over a list of T, each row a view binding of type VB.
 */
abstract class BaseAdapter<VB : ViewBinding, T> : RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>>() {
    private var data: List<T> = emptyList()

    abstract fun onCreateViewBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun setupBinding(binding: VB, item: T, position: Int)

    /**
     * Replaces the rows. It may be called from any thread; the change is applied on the main one.
     */
    fun setData(list: List<T>) {
        val apply = Runnable {
            data = list
            notifyDataSetChanged()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) apply.run() else Handler(Looper.getMainLooper()).post(apply)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(onCreateViewBinding(parent, viewType))

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) = setupBinding(holder.binding, data[position], position)

    override fun getItemCount() = data.size

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
