package app.profile.batch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.davos.bjpel.R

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

    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        // This rebinds every row because the whole list is replaced.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = items[position]
        // The listener is read at bind time, so setting it later only reaches rows bound
        // afterwards.
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        // attachToRoot stays false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, showProgress)
    }

    fun setListener(callback: OnBatchActionListener) {
        this.listener = callback
    }
}
