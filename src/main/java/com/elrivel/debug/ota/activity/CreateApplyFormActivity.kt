/*
 * A screen for filling in and submitting a new burn request. The form is held in one
 * CreateFormBean and bound to the layout, and it carries a list of SoftBean rows. Row one is
 * created in initView, and the user can add or delete further rows. Submitting copies the saved
 * login into the bean and passes the bean to FormInfoModule. The activity passes itself as the
 * TPresenter, so the module reports back through showDialog, dismissDialog, onSuccess and
 * onFailure. On success an ApplyBean is posted on EventBus and the screen closes.
 */
package com.elrivel.debug.ota.activity

import android.graphics.Color
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.TimePickerView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaApplySoftViewBinding
import com.elrivel.debug.databinding.OtaCreateApplyViewBinding
import com.elrivel.debug.ota.bean.ApplyBean
import com.elrivel.debug.ota.bean.CreateFormBean
import com.elrivel.debug.ota.bean.CreateFormResult
import com.elrivel.debug.ota.bean.SoftBean
import com.elrivel.debug.ota.model.FormInfoModule
import com.elrivel.debug.ota.model.TPresenter
import com.elrivel.debug.ota.tools.CommonUtil
import com.elrivel.debug.ota.tools.SPTool
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CreateApplyFormActivity : OtaBaseActivity<OtaCreateApplyViewBinding>(), TPresenter<CreateFormResult>{

    /**
     * Holds the SoftBean rows that are currently shown. The same list object is handed to the form
     * bean when the bean is constructed.
     */
    private val list = ArrayList<SoftBean>()
    private val bean = CreateFormBean("","","","","",list)

    private val module: FormInfoModule by lazy {
        ViewModelProvider(this).get(FormInfoModule::class.java)
    }

    override fun resId(): Int {
        return R.layout.ota_create_apply_view
    }

    override fun initView() {
        binding!!.bean = bean
        binding!!.topBar.setTitle("新增烧录申请")
        binding!!.topBar.addLeftBackImageButton().setOnClickListener{onBackPressed()}
        // The fixed first row is tagged "basic". Because it is created here, list[0] always exists
        // before it is bound on the next line.
        list.add(SoftBean("",1,"basic"))
        binding!!.firstSoft.setSoft(list[0])
        binding!!.imgCreateSoft.setOnClickListener{addChild()}
        binding!!.selectTime.setOnClickListener{chooseTime()}
        binding!!.tvSubmit.setOnClickListener{
            QMUIKeyboardHelper.hideKeyboard(it)
            submit()
        }
    }

    override fun initTopBar(): QMUITopBarLayout {
        return binding!!.topBar
    }

    private fun addChild(){
        // Inside this method the local binding is the new row's own binding, while this.binding is
        // the activity's. The row is tagged with its bean's tag so that the delete handler can
        // find the matching bean.
        val bean = SoftBean("",1,"view${binding!!.container.childCount + 1}")
        list.add(bean)
        val binding = DataBindingUtil.inflate<OtaApplySoftViewBinding>(
            LayoutInflater.from(this),
            R.layout.ota_apply_soft_view,
            this.binding!!.container,
            false
        )
        binding.root.tag = bean.tag
        binding.setSoft(bean)
        this.binding!!.container.addView(binding.root)
        binding.imgDelete.setOnClickListener {
            val tag = binding.root.tag
            val iterator = list.iterator()
            while (iterator.hasNext()){
                val item = iterator.next()
                // The check uses reference equality, so it matches the very String object that was
                // set as this row's tag. Only the first match is removed, and the loop then stops.
                if(item.tag === tag){
                    iterator.remove()
                    break
                }
            }
            this.binding!!.container.removeView(binding.root)
        }
        binding.imgChoose.setOnClickListener{

        }
    }

    private fun submit(){
       // If the title, the period of validity or the note is empty, the method returns with
       // nothing sent and no message shown.
       if(bean.title == "") return
       if(bean.period_of_validity == "") return
       if(bean.note == "") return
        val loginName = SPTool.get(this, "iotUserName", "") as String
        val pwd = SPTool.get(this, "iotPwd", "") as String
        bean.username = loginName
        bean.password = pwd
        // The activity is passed as the callback. FormInfoModule drives the progress dialog and
        // reports the outcome through the TPresenter methods below.
        module.createNewForm(bean, this)
    }

    private fun chooseTime(){
        QMUIKeyboardHelper.hideKeyboard(binding!!.titleEdit)
        // The confirm callback only writes the chosen date into periodValue's text, in
        // year-month-day hour:minute:second format.
        val builder = TimePickerView.Builder(this) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            val dateStr = sdf.format(date)
            binding!!.periodValue.text = dateStr
        }
        // All six picker columns are enabled, which matches the six fields of the date format.
        val checkedType = booleanArrayOf(true,true, true, true, true, true)
        // setRangDate limits the choice to the span from now to three months ahead, using
        // getCalender.
        val dialog = builder.setType(checkedType)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentSize(16)
            .setTitleSize(16)
            .setSubCalSize(14)
            .setTitleText("选择有效期")
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(Color.BLACK)
            .setDividerColor(Color.GRAY)
            .setSubmitColor(Color.GRAY)
            .setCancelColor(Color.GRAY)
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setRangDate(getCalender(true),getCalender(false))
            .isCenterLabel(true)
            .isDialog(false).build()
        dialog.show()
    }

    // Returns now, or (when isCurrent is false) now plus three months
    fun getCalender(isCurrent:Boolean):Calendar{
        val ctime = System.currentTimeMillis()
        val date = Date(ctime)
        val calender = Calendar.getInstance()
        calender.time = date
        // Calendar.MONTH counts from zero. For example, November gives 10 + 3 = 13, which wraps to
        // 1 with the year increased by one, so the result is February of the next year.
        if(!isCurrent){
            var year = calender.get(Calendar.YEAR)
            var month = calender.get(Calendar.MONTH) + 3
            if(month > 12){
                month -= 12
                year ++
            }
            calender.set(Calendar.YEAR,year)
            calender.set(Calendar.MONTH,month)
        }
        return calender
    }

    override fun onSuccess(t: CreateFormResult) {
        val bean = t
        // Only a true result shows the request ID. Any other result shows the server's reason and
        // keeps the form open.
        if(bean.result){
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("申请成功，申请ID=${bean.requestid}")
                .addAction("确定") { dialog, index ->
                    val time = CommonUtil().time
                    // this.bean is the submitted form, while the local bean is the server result.
                    // The posted ApplyBean combines the current time and the returned request ID
                    // with the form's note, title and validity.
                    val eventsBean = ApplyBean(
                        time,
                        t.requestid,
                        this.bean.note,"",false,
                        this.bean.title, false,
                        this.bean.period_of_validity
                    )
                    EventBus.getDefault().post(eventsBean)
                    dialog.dismiss()
                    finish()
                }.create().show()
        }else{
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("创建失败:${bean.reason}")
                .addAction("确定") { dialog, index ->
                    dialog.dismiss()
                }.create().show()
        }
    }

    /**
     * This handles a failure reported by the module, as opposed to a rejection from the server. It
     * only shows the message, and the screen stays open so the user can try again.
     */
    override fun onFailure(message: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage("创建失败：${message}")
            .addAction("确定") { dialog, index ->
                dialog.dismiss()
            }.create().show()
    }

    override fun showDialog() {
        showTipDialog("正在提交")
    }

    override fun dismissDialog() {
        dismissTipDialog()
    }

    override fun getLifeOwner(): LifecycleOwner {
        return this
    }
}
