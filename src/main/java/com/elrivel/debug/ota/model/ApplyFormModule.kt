/*
 * Wraps repository LiveData calls for application forms and passes each Resource state to a
 * TPresenter: LOADING shows the dialog, while SUCCESS or ERROR dismisses it and then reports
 * success or failure. The two list queries share the public data list, and each successful result
 * replaces it wholesale, so it holds only the latest list from either query. Every call subscribes
 * a new observer tied to a lifecycle owner.
 */
package com.elrivel.debug.ota.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.elrivel.debug.ota.bean.ApplyBean
import com.elrivel.debug.ota.bean.ApplyResult
import com.elrivel.debug.ota.bean.Parameters

class ApplyFormModule : ViewModel() {
    private val request: DataRepository = DataRepository()

    /**
     * Last successfully loaded applications, cleared and refilled on each success. It is empty
     * until the first success.
     */
    val data = arrayListOf<ApplyBean>()

    fun getApplyList(parameter: Parameters, presenter: TPresenter<List<ApplyBean>>) {
        // A null emission matches no branch of the when and is ignored.
        request.getList(parameter).observe(presenter.getLifeOwner(), {
            // status: 0 loading, 1 success, 2 error
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    presenter.dismissDialog()
                    // The cast assumes a successful payload is an ApplyResult. A result flag of
                    // false is still reported as a failure, with the payload's reason.
                    val data = it.data as ApplyResult
                    if (data.result) {
                        // The presenter is notified before the list is replaced, so during
                        // onSuccess the data field still holds the previous applications.
                        presenter.onSuccess(data.applications)
                        this.data.clear()
                        this.data.addAll(data.applications)
                    } else {
                        presenter.onFailure(data.reason)
                    }
                }
                Resource.Status.LOADING -> {
                    presenter.showDialog()
                }
                Resource.Status.ERROR -> {
                    presenter.dismissDialog()
                    presenter.onFailure(it.error)
                }
            }
        })
    }

    fun getApproveForms(
        parameter: Parameters,
        owner: LifecycleOwner,
        presenter: TPresenter<List<ApplyBean>>
    ) {
        // Same flow as getApplyList, but it is observed with the caller's owner instead of the
        // presenter's.
        request.getApproveForm(parameter).observe(owner, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    presenter.dismissDialog()
                    val data = it.data as ApplyResult
                    if (data.result) {
                        presenter.onSuccess(data.applications)
                        this.data.clear()
                        this.data.addAll(data.applications)
                    } else {
                        presenter.onFailure(data.reason)
                    }
                }
                Resource.Status.LOADING -> {
                    presenter.showDialog()
                }
                Resource.Status.ERROR -> {
                    presenter.dismissDialog()
                    presenter.onFailure(it.error)
                }
            }
        })
    }

    fun deleteForm(parameter: Parameters, presenter: TPresenter<Boolean>) {
        request.deleteForm(parameter).observe(presenter.getLifeOwner(), {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    presenter.dismissDialog()
                    presenter.onSuccess(true)
                }
                Resource.Status.LOADING -> {
                    presenter.showDialog()
                }
                Resource.Status.ERROR -> {
                    presenter.dismissDialog()
                    // Every error is reported with this fixed message; the resource's own error
                    // text is not passed on.
                    presenter.onFailure("删除失败")
                }
            }
        })
    }
}
