/*
 * Immutable value holding a batch's id, name, count, progress and active flag, with field-wise
 * equality and copy from the data class.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val batchId: String, val batchName: String, val batchCount: Int, val progress: Int, val isActive: Boolean)
