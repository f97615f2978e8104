/*
 * Builds in code a FrameLayout that holds a RecyclerView with a state panel laid over it. The
 * panel is centered and vertical, with a progress bar, icon, title and message. showRecyclerView
 * hides the panel, while the loading and empty states both go through showState, which hides the
 * list and picks which parts of the panel show. Callers set up the list with instanceRecyclerView
 * and then switch states as their data arrives.
 */
package sas.sipremcol.co.utils.ui.views.recyclerWithStates

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with two more states, loading (progress bar and text) and empty (icon, title and
 * text). One of them shows at a time.
 */
class RecyclerViewWithStates(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val recyclerView = RecyclerView(context)
    private val progressBar = ProgressBar(context)
    private val imageView = ImageView(context)
    /**
     * Passing the view's current typeface keeps its font family and only makes it bold.
     */
    private val textTitle = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val textMessage = TextView(context)
    private val stateView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // The order of adding stacks the panel top to bottom as progress, icon, title, message.
        listOf(progressBar, imageView, textTitle, textMessage).forEach { addView(it) }
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added second, the state panel draws above the list; both fill the whole frame.
        addView(stateView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showRecyclerView()
    }

    /**
     * With showLoading the loading state shows until one of the show methods is called.
     */
    fun instanceRecyclerView(
        hasFixedSize: Boolean,
        adapter: RecyclerView.Adapter<*>?,
        layoutManager: RecyclerView.LayoutManager,
        itemDecoration: RecyclerView.ItemDecoration?,
        showLoading: Boolean,
        loadingText: String = "Cargando..."
    ) {
        recyclerView.setHasFixedSize(hasFixedSize)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // addItemDecoration adds rather than replaces, so each call with a decoration stacks one
        // more on the list.
        itemDecoration?.let { recyclerView.addItemDecoration(it) }
        if (showLoading) showLoadingView(loadingText)
    }

    /**
     * Loading passes icon 0 and an empty title, so only the progress bar and the message show.
     */
    fun showLoadingView(text: String) = showState(true, 0, "", text)

    fun showEmptyView(title: String, text: String, icon: Int) = showState(false, icon, title, text)

    fun showRecyclerView() {
        recyclerView.visibility = VISIBLE
        stateView.visibility = GONE
    }

    /** The list when count > 0, otherwise the empty state with no icon. */
    fun showRecyclerView(count: Int, emptyTitle: String, emptyText: String) {
        // For example, count 3 shows the list, while count 0 shows the empty state with the given
        // title and text and no icon.
        if (count > 0) showRecyclerView() else showEmptyView(emptyTitle, emptyText, 0)
    }

    private fun showState(loading: Boolean, icon: Int, title: String, text: String) {
        recyclerView.visibility = GONE
        stateView.visibility = VISIBLE
        progressBar.visibility = if (loading) VISIBLE else GONE
        // Resource 0 clears any earlier image, and the next line hides the view in that case.
        imageView.setImageResource(icon)
        imageView.visibility = if (icon != 0) VISIBLE else GONE
        textTitle.text = title
        // An empty title hides its view; the message view stays visible even when its text is
        // empty.
        textTitle.visibility = if (title.isEmpty()) GONE else VISIBLE
        textMessage.text = text
    }
}
