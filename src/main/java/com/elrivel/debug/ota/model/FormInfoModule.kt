/*
 * Handles creating, reading and approving forms. Each method asks the repository for LiveData and
 * observes it with the presenter's lifecycle owner. LOADING shows the dialog, SUCCESS dismisses it
 * and passes the data through, and ERROR dismisses it and passes the error message. This model
 * keeps no state between calls and does not inspect the payload.
 */
package com.elrivel.debug.ota.model

import androidx.lifecycle.ViewModel
import com.elrivel.debug.ota.bean.CreateFormBean
import com.elrivel.debug.ota.bean.CreateFormResult
import com.elrivel.debug.ota.bean.Parameters
import com.elrivel.debug.ota.bean.ResultRecord
import com.elrivel.debug.ota.bean.SoftInfoBean

class FormInfoModule : ViewModel() {
    /**
     * Built eagerly with the model and shared by all three calls.
     */
    private val request: DataRepository = DataRepository()


    fun createNewForm(bean: CreateFormBean, presenter: TPresenter<CreateFormResult>) {
        request.applyNewForm(bean).observe(presenter.getLifeOwner(), {
            // status: 0 loading, 1 success, 2 error
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    presenter.dismissDialog()
                    // The data reaches the presenter unchanged; no result flag is checked, unlike
                    // the application list queries.
                    presenter.onSuccess(it.data)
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

    fun getFormInfo(bean: Parameters, presenter: TPresenter<SoftInfoBean>) {
        request.getFormInfo(bean).observe(presenter.getLifeOwner(), {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    presenter.dismissDialog()
                    presenter.onSuccess(it.data)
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

    fun approveForm(bean: Parameters, presenter: TPresenter<ResultRecord>) {
        // Same handling as createNewForm; the presenter receives the ResultRecord from the
        // approval.
        request.approveForm(bean).observe(presenter.getLifeOwner(), {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    presenter.dismissDialog()
                    presenter.onSuccess(it.data)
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
}
