/*
 * Puts a mutable list into a RecyclerView whose rows are ViewBinding objects of one class.
 * bindAdapter finds VB's static inflate(LayoutInflater, ViewGroup, boolean) by reflection and
 * builds the adapter. It then runs the setUp block, where the caller sets the layout manager and
 * the bind and click handlers, and only after that attaches them to the list. onBindViewHolder
 * passes each row's binding, item and position to those handlers.
 */
package com.example.module_ui_compose.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter over [data] whose rows are view bindings of one class; [setUp] sets the
 * layout manager and the bind and click handlers.
 */
class BindAdapter<T, VB : ViewBinding>(
    val data: MutableList<T>,
    private val inflate: (LayoutInflater, ViewGroup) -> VB
) : RecyclerView.Adapter<BindAdapter.Holder<VB>>() {
    class Holder<VB : ViewBinding>(val bind: VB) : RecyclerView.ViewHolder(bind.root)

    var layoutManger: RecyclerView.LayoutManager? = null
    /**
     * Both handlers do nothing by default, so rows still bind and click without errors when setUp
     * leaves them unset.
     */
    private var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    private var itemClick: (VB, T, Int) -> Unit = { _, _, _ -> }

    fun onBindView(block: (bind: VB, data: T, position: Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (bind: VB, data: T, position: Int) -> Unit) {
        itemClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = data[position]
        bindView(holder.bind, item, position)
        // The click reports the holder's current position, which can differ from the bound
        // position after items move. The item passed is the one captured when the row was bound.
        holder.bind.root.setOnClickListener { itemClick(holder.bind, item, holder.bindingAdapterPosition) }
    }
}

/** Shows [data] in this list, rows inflated through VB's static inflate(inflater, parent, false). */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    data: MutableList<T>,
    setUp: BindAdapter<T, VB>.() -> Unit
): BindAdapter<T, VB> {
    // If VB has no such static method, getMethod throws NoSuchMethodException. The last parameter
    // must be the primitive boolean type to match the inflate signature.
    val inflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    val adapter = BindAdapter<T, VB>(data) { inflater, parent -> inflate.invoke(null, inflater, parent, false) as VB }
    adapter.setUp()
    // If setUp sets no layout manager, any layout manager already on the list stays in place.
    adapter.layoutManger?.let { layoutManager = it }
    this.adapter = adapter
    return adapter
}
