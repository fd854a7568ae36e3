/*
 * Shows batches as rows, each a switch labeled with the batch name plus an optional progress bar,
 * and forwards switch and row taps to a listener. The adapter owns the list and listener, and each
 * bind hands the holder the listener current at that moment, so a listener set later reaches only
 * rows bound afterwards.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.davos.bjpel.R

/**
 * showProgress is fixed for the adapter's lifetime and passed to every holder, so all rows show or
 * hide the bar together.
 */
class BatchProgressAdapter(@JvmField val showProgress:Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    @JvmField
    var listener: OnBatchActionListener? = null
    @JvmField
    var items = ArrayList<BatchProgressModel>(0)

    interface OnBatchActionListener {
        fun onStatusChanged(isActive: Boolean, batchName: String)
        fun onItemClicked(position: Int, batchId: String, batchCount: Int, batchName: String)
    }

    override fun getItemCount(): Int {
       return items.size
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't reach the
     * display until setItems runs again.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, showProgress)
    }

    fun setListener(callback: OnBatchActionListener) {
        this.listener = callback
    }
}

class BatchProgressViewHolder(view: View, private val showProgress: Boolean) : RecyclerView.ViewHolder(view) {
    private val switch = view.findViewById<Switch>(R.id.switchStatus)!!
    private val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!

    /**
     * Click handlers are reattached on every bind because recycled holders would otherwise report
     * a previous item's data.
     */
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.OnBatchActionListener?) {
        switch.text = item.batchName
        switch.isChecked = item.isActive
        progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
        progressBar.progress = item.progress
        // The switch has already toggled when this runs, so isChecked is the new state.
        switch.setOnClickListener { listener?.onStatusChanged(switch.isChecked, item.batchName) }
        // adapterPosition is read at click time, not bind time, so it reflects moves since
        // binding.
        itemView.setOnClickListener { listener?.onItemClicked(adapterPosition, item.batchId, item.batchCount, item.batchName) }
    }
}
