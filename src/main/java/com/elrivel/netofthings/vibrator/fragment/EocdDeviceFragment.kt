/*
 * Drives one vibration-sensing device through ConnectEocdUtil and turns its uploads into a saved
 * JSON file. The connect button hands the listener to eocdTool. Its callbacks update the screen,
 * ask for version info, and pass uploaded VibrateBean records through the staged uploadData
 * switch. Records collect in files. checkDateInfo finds gaps in their IDs and asks for the missing
 * ranges again; re-sent records land in lostInfo and are merged back. When nothing is missing, or
 * no version info was received, saveEocdFile asks for a folder and name, writes the file and opens
 * EocdInitialActivity. The state shared across these steps is files, lostInfo, eocdSoftware,
 * lostMaxProgress and uploadProgress.
 */
package com.elrivel.netofthings.vibrator.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdDeviceFrgViewBinding
import com.elrivel.netofthings.eocd_new.EocdInitialActivity
import com.elrivel.netofthings.eocd_new.EocdParamActivity
import com.elrivel.netofthings.eocd_new.bean.EocdCalibrationBean
import com.elrivel.netofthings.eocd_new.bean.EocdReissue
import com.elrivel.netofthings.eocd_new.bean.EocdVersion
import com.elrivel.netofthings.eocd_new.pages.EocdFileConfirmDialog
import com.elrivel.netofthings.tool.SPTool
import com.elrivel.netofthings.tool.ToastUtils
import com.elrivel.netofthings.vibrator.activity.HelpActivity
import com.elrivel.netofthings.vibrator.bean.ConfigBean
import com.elrivel.netofthings.vibrator.bean.EocdUpdateEvent
import com.elrivel.netofthings.vibrator.bean.MyExclusionStrategy
import com.elrivel.netofthings.vibrator.bean.VibrateBean
import com.elrivel.netofthings.vibrator.bean.Vibrates
import com.elrivel.netofthings.vibrator.tools.ConnectEocdListener
import com.elrivel.netofthings.vibrator.tools.ConnectEocdUtil
import com.elrivel.netofthings.vibrator.tools.ConnectEocdUtil.EocdOrderType
import com.elrivel.netofthings.vibrator.tools.FileUtil
import com.elrivel.netofthings.vibrator.view.DateProgress
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.comparisons.compareValues
import org.greenrobot.eventbus.EventBus

class EocdDeviceFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): EocdDeviceFragment {
            // Takes no arguments and puts nothing in the fragment's arguments bundle.
            val fragment = EocdDeviceFragment()
            return fragment
        }
    }

    /**
     * Assigned in onCreateView before initView runs; the listener callbacks also read it, so they
     * must not fire before the view exists.
     */
    lateinit var binding: EocdDeviceFrgViewBinding
    /**
     * Holds maxId minus the number of received records, as computed in checkDateInfo, and is the
     * divisor for re-send progress in stage 3. In Kotlin a float division by zero gives Infinity,
     * and toInt turns that into Int.MAX_VALUE.
     */
    internal var lostMaxProgress = 0

    /**
     * Spinner shown during the self-check; it is built lazily in showTipDialog and nulled in
     * dismissTipDialog. It is separate from the listener's own connection spinner.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Created at upload stage 0, then dismissed and nulled on failure or after saving;
     * startProgress does nothing while it is null.
     */
    internal var uploadProgress: DateProgress? = null

    /**
     * Empty until the version reply arrives, then holds the version label, software, a newline and
     * "MCUID:" plus the id. An empty value makes checkDateInfo skip gap checks, makes stage 2 read
     * progress from the first record, and is what the parameter screen receives.
     */
    internal var eocdSoftware = ""

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts. The input triple (software, fs, time) becomes intent extras for EocdParamActivity.
     */
    private val launch = registerForActivityResult(object : ActivityResultContract<Triple<String, Int, Int>, String>() {
        override fun createIntent(context: Context, input: Triple<String, Int, Int>): Intent {
            val intent = Intent(this@EocdDeviceFragment.requireActivity(), EocdParamActivity::class.java)
            intent.putExtra("software", input.first)
            intent.putExtra("fs", input.second)
            intent.putExtra("time", input.third)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            // Only result code 10 returns the "config" extra, or "" if it is missing; any other
            // code, cancel included, puts the display back to "250Hz/120s". An empty string later
            // fails the "/" split in getFsInfo, which then falls back to 250/120.
            return if (resultCode == 10) {
                intent?.getStringExtra("config") ?: ""
            } else {
                "250Hz/120s"
            }
        }
    }) {
        setParamInfo(it)
    }

    /**
     * Created on first use; onDestroyView touches it as well, so it is built there if nothing used
     * it earlier.
     */
    internal val eocdTool by lazy {
        ConnectEocdUtil()
    }

    /**
     * Callbacks may arrive off the UI thread, so most UI work is posted with
     * activity?.runOnUiThread and is silently dropped once the fragment is detached.
     * onReadCalibration and onWriteCalibration use requireActivity() instead, which throws when
     * detached.
     */
    val listener = object : ConnectEocdListener {
        // Connection spinner owned by the listener, created in onConnect and dismissed on success
        // or failure.
        var tipDialog: QMUITipDialog? = null

        override fun onConnect() {
            activity?.runOnUiThread {
                tipDialog = QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(getString(R.string.connecting)).create()
                tipDialog!!.show()
            }
        }

        // Resets the version text and axis labels, then a background thread sends the version
        // query up to five times, one second apart. It stops once getEocdVersionInfo has filled
        // eocdSoftware. The check comes after the sleep, so at least one query and a one-second
        // wait always happen.
        override fun onSuccess() {
            activity?.runOnUiThread {
                tipDialog?.dismiss()
                // Cleared so that a version from an earlier connection cannot decide how this
                // connection's upload is handled.
                eocdSoftware = ""
                binding.layoutSet.visibility = View.GONE
                binding.xAxisDate.text = ""
                binding.yAxisDate.text = ""
                binding.zAxisDate.text = ""
            }
            Thread {
                for (i in 0..4) {
                    eocdTool.writeEocd("{\"version\":\"info\"}")
                    Thread.sleep(1000)
                    if (eocdSoftware != "") break
                }
            }.start()
        }

        // Drops the progress dialog and the received records; lostInfo is left as is until the
        // next stage 0 or checkDateInfo clears it.
        override fun onFailure() {
            activity?.runOnUiThread {
                tipDialog?.dismiss()
                binding.layoutSet.visibility = View.VISIBLE
                uploadProgress?.dismissProgress()
                uploadProgress = null
                files.clear()
            }
        }

        // Raw x and y are divided by 16384 for the tilt check and the point offset. Axis text is
        // written only while imgShowDate is hidden, so self-check results shown with it are not
        // overwritten.
        override fun onCalibration(viDate: VibrateBean) {
            activity?.runOnUiThread {
                try {
                    val xFloat = viDate.x / 16384f
                    val yFloat = viDate.y / 16384f
                    if (binding.imgShowDate.visibility == View.GONE){
                        binding.xAxisDate.text = "X:${parseDoubleValue(viDate.x)}mg"
                        binding.yAxisDate.text = "Y:${parseDoubleValue(viDate.y)}mg"
                        binding.zAxisDate.text = "Z:${parseDoubleValue(viDate.z)}mg"
                    }

                    binding.tvPoint.setBackgroundResource(R.drawable.point_select) // 设置背景未选中
                    // The start button is enabled only when both normalised values are within
                    // 0.03. For example, x = 600 gives 600/16384 ≈ 0.037, which disables it with
                    // the keep-level text.
                    if (Math.abs(xFloat) > 0.03 || Math.abs(yFloat) > 0.03) {
                        binding.tvPoint.isEnabled = false // 禁止复点
                        binding.tvPoint.text = getString(R.string.keep_standard)
                    } else {
                        binding.tvPoint.isEnabled = true
                        binding.tvPoint.text = getString(R.string.start_collect)
                    }

                    // The x value scales by screen width and is halved into translationY; the y
                    // value scales by half the height into translationX. For example, x = 300 on a
                    // 1080-pixel-wide screen gives 0.0183 × 1080 ≈ 19.8, so translationY ≈ 9.9 px.
                    val resources = resources.displayMetrics
                    val tx = xFloat * resources.widthPixels
                    val ty = yFloat * resources.heightPixels / 2
                    binding.tvPoint.translationY = tx / 2
                    binding.tvPoint.translationX = ty

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // Readings beyond ±16000 are first moved 16384 toward zero. The result is then multiplied
        // by 0.061 and rounded half-up to one decimal. For example, 16200 becomes −184, then
        // −11.224, shown as −11.2; 500 gives 30.5.
        private fun parseDoubleValue(value: Float): Double {
            val baseValue = 0.061f
            var dateValue = value
            if (Math.abs(dateValue) > 16000) {
                dateValue = if (dateValue > 0) {
                    dateValue - 16384f
                }else{
                    dateValue + 16384f
                }
            }
            return BigDecimal((baseValue * dateValue).toDouble()).setScale(1, RoundingMode.HALF_UP).toDouble()
        }

        override fun onStatueInfo(statueStr: String) {
            activity?.runOnUiThread {
                ToastUtils.showToast(requireContext(), statueStr)
            }
        }

        // The stage is chosen by index. 0 opens a fresh progress dialog and empties both buffers.
        // 1 runs the gap check. 2 adds a batch of records. 3 adds a batch of re-sent records. 4
        // merges the re-sent records and checks again. Other values are ignored.
        override fun uploadData(files: List<VibrateBean>, index: Int, per: Int) {
            activity?.runOnUiThread {
                when (index) {
                    0 -> {
                        createProgress()
                        this@EocdDeviceFragment.files.clear()
                        lostInfo.clear()
                    }
                    1 -> {
                        checkDateInfo()
                    }
                    2 -> { //跟新进度条================
                        if (files.isNotEmpty()) {
                            for (file in files) {
                                // A record with ID 0 is kept only as the very first entry; later
                                // ID-0 records are dropped. Records with other IDs are always
                                // appended, duplicates included.
                                if (file.ID == 0 && this@EocdDeviceFragment.files.isEmpty()) {
                                    this@EocdDeviceFragment.files.add(file)
                                } else if (file.ID != 0) this@EocdDeviceFragment.files.add(file)
                            }

                            // Without version info, progress comes from the first record's per
                            // field; otherwise it comes from the per argument.
                            if (eocdSoftware == "") {
                                try {
                                    startProgress(files[0].per)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                startProgress(per)

                            }
                        }
                    }
                    3 -> {
                        if (files.isNotEmpty()) {
                            // Re-send progress is re-sent count ÷ lostMaxProgress; for example, 30
                            // re-sent records against 120 expected gives 25.
                            lostInfo.addAll(files)
                            uploadProgress?.setLostIdText(getString(R.string.step_eocd_lost_additional))
                            startProgress((lostInfo.size * 100f / lostMaxProgress).toInt())
                        }
                    }
                    // Walks only the records present before merging, with i holding the previous
                    // ID (starting at −1). Each jump of more than one pulls the lostInfo records
                    // whose IDs fall in the gap. For example, IDs 0,1,5 with lostInfo 2,3,4: at ID
                    // 5, i becomes 2 and getLostBeans(2,4) appends 2,3,4. Appended records sit
                    // past originalSize and are not revisited.
                    4 -> {
                        var i = -1

                        var j = 0
                        val originalSize = this@EocdDeviceFragment.files.size
                        while (j < originalSize) {
                            val file = this@EocdDeviceFragment.files[j]
                            val id = file.ID
                            if (id - i > 1) {
                                i += 1
                                val lostBeans = getLostBeans(i, id - 1)
                                this@EocdDeviceFragment.files.addAll(lostBeans)
                            }
                            j++
                            i = file.ID
                        }

                        // The merge appends at the end, so sorting by ID restores order before the
                        // next gap check, which either saves or requests another round.
                        if (this@EocdDeviceFragment.files.size > 1) { //排序
                            this@EocdDeviceFragment.files.sortWith { o1, o2 -> compareValues(o1.ID, o2.ID) }
                        }
                        checkDateInfo()
                    }
                }
            }
        }

        // Returns the lostInfo records whose ID lies in the inclusive range s..id, in lostInfo
        // order.
        private fun getLostBeans(s: Int, id: Int): List<VibrateBean> {
            val l = ArrayList<VibrateBean>()
            for (file in lostInfo) {
                if (file.ID > id) continue
                if (s <= file.ID && file.ID <= id) l.add(file)
            }
            return l
        }

        // Uses only the first version entry; a null or empty list leaves eocdSoftware empty, so
        // the retry loop in onSuccess keeps asking. getString runs on the calling thread and needs
        // the fragment to be attached.
        override fun getEocdVersionInfo(info: EocdVersion) {
            val sb = StringBuilder(getString(R.string.step_eocd_version_info))
            val data = info.version
            if (data != null && data.isNotEmpty()) {
                val version = data[0]
                sb.append(version.software).append("\n").append("MCUID:" + version.MCUID)
                activity?.runOnUiThread {
                    eocdSoftware = sb.toString()
                }
            }
        }

        // Only a stop report asks for confirmation; confirming sends the same upload order as the
        // upload button. A start report does nothing here.
        override fun onCollectCallBack(isStart: Boolean) {
            activity?.runOnUiThread {
                if (!isStart) {//停止上报
                    val dialog = QMUIDialog.MessageDialogBuilder(activity).setMessage(R.string.stop_upload).addAction(R.string.cancel_btn) { dialog5, _ -> dialog5.dismiss() }.addAction(R.string.queding) { dialog5, _ ->
                        eocdTool.sendOrder("{\"data\":\"upload\"}", EocdOrderType.upload)
                        dialog5.dismiss()
                    }.create()
                    dialog.show()
                }
            }
        }

        // Fills the six edit fields from the first calibration map by key; keys outside these six
        // are ignored, and fields without a key keep their text.
        override fun onReadCalibration(calibration: EocdCalibrationBean) {
            requireActivity().runOnUiThread {
                val data = calibration.calibration
                if (data != null && data.isNotEmpty()) {
                    for (item in data[0]) {
                        when (item.key) {
                            "X_offset" -> {
                                binding.editXOffset.setText(item.value.toString())
                            }
                            "X_gain" -> {
                                binding.editXGain.setText(item.value.toString())
                            }
                            "Y_offset" -> {
                                binding.editYOffset.setText(item.value.toString())
                            }
                            "Y_gain" -> {
                                binding.editYGain.setText(item.value.toString())
                            }
                            "Z_offset" -> {
                                binding.editZOffset.setText(item.value.toString())
                            }
                            "Z_gain" -> {
                                binding.editZGain.setText(item.value.toString())
                            }
                        }
                    }
                }
            }
        }

        override fun onWriteCalibration(isSave: Boolean) {
            requireActivity().runOnUiThread {
                val strId = if (isSave) {
                    R.string.action_success
                } else {
                    R.string.action_failure
                }
                ToastUtil.showToast(getString(strId))
            }
        }
    }

    /**
     * Records received for the current upload, kept in arrival order until stage 4 sorts them;
     * emptied on failure, cancel, dialog dismissal and after saving.
     */
    internal val files = mutableListOf<VibrateBean>()
    /**
     * Re-sent records for the current request round; cleared before each round so stage 3 progress
     * counts only that round.
     */
    internal val lostInfo = mutableListOf<VibrateBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through a generic ViewDataBinding and casts it, so the layout's generated
        // binding must be EocdDeviceFrgViewBinding or the cast throws.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.eocd_device_frg_view,
            container,
            false
        )
        this.binding = binding as EocdDeviceFrgViewBinding
        initView()
        return this.binding.root
    }

    /**
     * Wires every control. The default "250Hz/120s" text is set before any handler can read it
     * through getFsInfo.
     */
    private fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { requireActivity().finish() }
        binding.topBar.setTitle(R.string.device)
        binding.tvHelp.setOnClickListener {
            startActivity(Intent(requireActivity(), HelpActivity::class.java))
        }
        binding.connectDevice.setOnClickListener {
            connectDevice()
        }
        binding.goSetting.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        setParamInfo("250Hz/120s")

        binding.setParams.setOnClickListener {
            val fsInfo = getFsInfo()
            // Sends the current version text and the frequency and time parsed from the button so
            // the parameter screen can show them.
            launch.launch(Triple(eocdSoftware, fsInfo.first, fsInfo.second))
        }

        binding.postData.setOnClickListener {
            eocdTool.sendOrder("{\"data\":\"upload\"}", EocdOrderType.upload)
        }

        // The action is chosen by the visible text. Start sends the frequency and time; for
        // 250Hz/120s the order is {"run":[{"time":120,"frequency":250}]}. Any other text sends
        // stop.
        binding.tvPoint.setOnClickListener {
            if (binding.tvPoint.text.toString().trim() == getString(R.string.start_collect)) {
                val fsInfo = getFsInfo()
                val time = fsInfo.second
                val fs = fsInfo.first
                binding.tvPoint.text = getString(R.string.stop_collect)
                binding.tvPoint.setBackgroundResource(R.drawable.btn_point_stop)
                eocdTool.sendOrder("{\"run\":[{\"time\":${time},\"frequency\":${fs}}]}", EocdOrderType.StartCollect)

            } else {
                binding.tvPoint.text = getString(R.string.start_collect)
                binding.tvPoint.setBackgroundResource(R.drawable.point_select)
                eocdTool.sendOrder("{\"run\":\"stop\"}", EocdOrderType.StopCollect)
            }
        }

        // Blanks the axis values, starts the self-check with onAdjustmentInfo as the result
        // callback, and shows imgShowDate. That keeps onCalibration from overwriting the axis
        // labels until the image is tapped.
        binding.adjustmentDevice.setOnClickListener {//自检开始
            showTipDialog()
            binding.xAxisDate.text = "X:"
            binding.yAxisDate.text = "Y:"
            binding.zAxisDate.text = "Z:"
            eocdTool.startAdjustment(this::onAdjustmentInfo)
            if (binding.imgShowDate.visibility !=View.VISIBLE){
                binding.imgShowDate.visibility = View.VISIBLE
            }
        }

        binding.imgShowDate.setOnClickListener {
            binding.imgShowDate.visibility = View.GONE
        }
        // A long press opens a numeric code prompt. Text that matches after trim and lowercase
        // sends a calibration read and opens the calibration panel; otherwise the field is cleared
        // and an error toast shows. Returning true consumes the long press.
        binding.axisLine.setOnLongClickListener {
            val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
            val dialog = builder.setTitle(R.string.eocd_adjustment_title)
                .setPlaceholder(R.string.inputPsw)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .addAction(R.string.cancel_btn) { dialog, _ ->
                    dialog.dismiss()
                }.addAction(R.string.queding) { dialog, _ ->
                    val editText = builder.editText
                    val text = editText.text.toString().trim().lowercase()
                    if (text == "123456") {
                        eocdTool.sendOrder("{\"calibration\":\"info\"}", EocdOrderType.CalibrationRead)
                        binding.layoutAdjustment.visibility = View.VISIBLE
                        dialog.dismiss()
                    } else {
                        editText.setText("")
                        ToastUtils.showToast(requireContext(), getString(R.string.errorpsw))
                    }
                }
            val showDialog = dialog.create()
            showDialog.show()
            true
        }
        binding.imgAdjustmentClose.setOnClickListener {
            binding.layoutAdjustment.visibility = View.GONE
        }

        binding.btnRead.setOnClickListener {
            eocdTool.sendOrder("{\"calibration\":\"info\"}", EocdOrderType.CalibrationRead)
        }
        // A LinkedHashMap keeps the keys in the order X_gain, Y_gain, Z_gain, X_offset, Y_offset,
        // Z_offset. Any empty or unparsable field is sent as 0. The map is wrapped as
        // {"calibration_set":[{...}]} before sending.
        binding.btnWrite.setOnClickListener {
            val map = LinkedHashMap<String, Float>()
            try {
                val xg = binding.editXGain.text.toString().trim().toFloat()
                map["X_gain"] = xg
            } catch (e: Exception) {
                map["X_gain"] = 0f
            }
            try {
                val yg = binding.editYGain.text.toString().trim().toFloat()
                map["Y_gain"] = yg
            } catch (e: Exception) {
                map["Y_gain"] = 0f
            }
            try {
                val zg = binding.editZGain.text.toString().trim().toFloat()
                map["Z_gain"] = zg
            } catch (e: Exception) {
                map["Z_gain"] = 0f
            }
            try {
                val xo = binding.editXOffset.text.toString().trim().toFloat()
                map["X_offset"] = xo
            } catch (e: Exception) {
                map["X_offset"] = 0f
            }
            try {
                val yo = binding.editYOffset.text.toString().trim().toFloat()
                map["Y_offset"] = yo
            } catch (e: Exception) {
                map["Y_offset"] = 0f
            }
            try {
                val zo = binding.editZOffset.text.toString().trim().toFloat()
                map["Z_offset"] = zo
            } catch (e: Exception) {
                map["Z_offset"] = 0f
            }
            val map2 = LinkedHashMap<String, Any>()
            map2["calibration_set"] = listOf(map).toTypedArray()
            val calibrationSet = Gson().toJson(map2)
            eocdTool.sendOrder(calibrationSet, EocdOrderType.CalibrationWrite)
        }
    }

    /**
     * Closes the self-check spinner and shows the three results with an "mg" suffix.
     */
    private fun onAdjustmentInfo(date: Triple<Double, Double, Double>) {
        dismissTipDialog()
        binding.xAxisDate.text = "X:${date.first}mg"
        binding.yAxisDate.text = "Y:${date.second}mg"
        binding.zAxisDate.text = "Z:${date.third}mg"
    }

    private fun connectDevice() {
        eocdTool.connectEocdDevice(listener)
    }

    /**
     * Without version info, saves at once. Otherwise it tracks the highest ID seen (starting at
     * 0), records each jump of more than one as a missing range, and adds a tail range up to
     * eocdTool.maxId. For example, IDs 1,2,5 with maxId 8 give [3,4] and [6,8]. ID 0 is never
     * requested, and lower or repeated IDs add no range.
     */
    internal fun checkDateInfo() {
        if (eocdSoftware == "") {
            saveEocdFile()
            return
        }
        val lost = mutableListOf<EocdReissue>()
        var index = 0
        for (file in files) {
            val id = file.ID
            if (id - index > 1) {
                lost.add(EocdReissue(index + 1, id - 1))
            }
            if (id > index) index = id
        }
        if (index < eocdTool.maxId) {
            lost.add(EocdReissue(index + 1, eocdTool.maxId))
        }

        // For example, maxId 8 with three received records gives 5.
        lostMaxProgress = eocdTool.maxId - files.size

        if (lost.isEmpty()) {
            saveEocdFile()
            return
        }

        lostInfo.clear()
        getLostIds(lost)
    }

    /**
     * Sends the whole list, wrapped as {"data":[...]}, when its bare JSON is under 700 bytes.
     * Otherwise only the first 700/size share of ranges is sent; for example, 1400 bytes for 40
     * ranges sends 20. The rest show up again as gaps in the check that follows stage 4.
     */
    private fun getLostIds(lostId: MutableList<EocdReissue>) {
        val source = Gson().toJson(lostId)

        val bytes = source.toByteArray().size
        if (bytes < 700) {
            val data = Gson().toJson(
                mutableMapOf<String, Any>().apply {
                    put("data", lostId)
                })
            sendAdditional(data)
        } else {
            val bytes = source.toByteArray()
            val i = (700.0 / bytes.size * lostId.size).toInt()
            val data = Gson().toJson(mutableMapOf<String, Any>().apply {
                val list = mutableListOf<EocdReissue>()
                for (index in 0 until i) {
                    list.add(lostId[index])
                }
                put("data", list)
            })
            sendAdditional(data)
        }
    }

    /**
     * 发送重传指令
     * @param data Additional
     */
    private fun sendAdditional(data: String) {
        // Tries up to three times on a background thread and stops at the first non-null reply; if
        // all three are null, nothing further happens.
        Thread {
            for (i in 0 until 3) {

                val additional = eocdTool.writeAdditional(data, EocdOrderType.additionanl)
                if (additional != null) {
                    break
                }
            }
        }.start()
    }

    /**
     * *********************************Save_EOCD_FILE***************************
     *
     */
    private fun saveEocdFile() {
        // A dialog that cannot be cancelled. Its first callback only empties files; its second
        // receives the folder and file name and writes the file.
        EocdFileConfirmDialog(requireActivity(), {
            files.clear()
        }) { folder: String, fileName: String ->
            saveEocdFile(folder, fileName)
        }.setCancelable(false).setCanceledOnTouchOutside(false).create().show()
    }

    /**
     * When eocdSoftware is empty, split gives one element: software becomes "" and the split[1]
     * access throws, so mcuid is left unset.
     */
    private fun saveEocdFile(folder: String, fileName: String) {
        val beanV2 = Vibrates()
        try {
            val split = eocdSoftware.split("\n")
            beanV2.software = split[0].replace(getString(R.string.step_eocd_version_info), "")
            beanV2.mcuid = split[1].replace("MCUID:", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            beanV2.setVerify(eocdTool.verify)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Frequency and time are read from the button text as currently displayed, not from the
        // settings in force when collection started.
        val fsInfo = getFsInfo()
        beanV2.frequency =fsInfo.first
        beanV2.time = fsInfo.second

        // Reads hz from the stored "Config" JSON. A missing or unparsable value throws inside the
        // try, and 11 is used instead.
        beanV2.setHZ(try {
            val config = SPTool.get(
                requireContext(), "Config", ""
            ) as String
            Gson().fromJson(config, ConfigBean::class.java).hz
        } catch (e: Exception) {
            e.printStackTrace()
            11 // 默认11
        })

        // Drops a record only when its ID equals the previous record's, so duplicates are removed
        // only when they are adjacent, as they are after the stage-4 sort.
        val vibrates = mutableListOf<VibrateBean>()
        var lastId = -1

        for (file in files) {
            if (file.ID != lastId) {
                vibrates.add(file)
                lastId = file.ID
            }
        }
        beanV2.datas = vibrates

        // Serialised with MyExclusionStrategy applied, then written to fileName inside folder.
        val gson = GsonBuilder()
            .setExclusionStrategies(MyExclusionStrategy())
            .create()
        val json = gson.toJson(beanV2)
        FileUtil.saveEocdFile(folder, fileName, json)

        // Resets upload state, posts EocdUpdateEvent(true) on the default EventBus, and opens
        // EocdInitialActivity with the "folder/fileName" path.
        uploadProgress?.dismissProgress()
        uploadProgress = null
        this@EocdDeviceFragment.files.clear()
        lostInfo.clear()
        EventBus.getDefault().post(EocdUpdateEvent(true))
        val intent = Intent(context, EocdInitialActivity::class.java)
        intent.putExtra("fileName", "${folder}/${fileName}")
        startActivity(intent)
    }

    /**
     * The dialog's callback sends a cancel order with no order type and empties both buffers. The
     * dialog cannot be dismissed by back or outside touch, and starts at 0%.
     */
    internal fun createProgress() {
        uploadProgress = DateProgress(requireContext()) {
            eocdTool.sendOrder("{\"data\":\"cancel\"}", null)
            files.clear()
            lostInfo.clear()
        }.apply {
            setLostIdText(getString(R.string.uploading))
            create().apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
        }
        startProgress(0)
    }

    /**
     * Shows the dialog again if it is hidden; does nothing when no dialog exists.
     */
    fun startProgress(per: Int) {
        uploadProgress?.let {
            if (!it.isShow) it.show()
            it.setProgress(per)
        }
    }

    /**
     * Reuses the existing spinner and shows it only if it is not already showing.
     */
    private fun showTipDialog() {
        if (tipDialog == null){
            tipDialog = QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在分析数据").create()
        }
        tipDialog?.let { if (!it.isShowing)it.show() }
    }

    /**
     * Parses the text after the first newline on the params button, so "<label>\n250Hz/120s" gives
     * (250, 120). A missing newline makes indexOf return −1, and subSequence throws. That, or any
     * other parse failure, returns (250, 120).
     */
    private fun getFsInfo(): Pair<Int, Int> {
        return try {
            val params = binding.setParams.text
            val index = params.indexOf("\n")
            val replace = params.subSequence(index, params.length).toString().replace("\n", "")
            val list = replace.split("/")
            Log.e("TAGGG", "array0 === ${list[0]}")
            Log.e("TAGGG", "array1 === ${list[1]}")
            Pair(list[0].replace("Hz", "").toInt(), list[1].replace("s", "").toInt())
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(250, 120)
        }
    }

    /**
     * Enlarges and colours everything from the first newline to the end. The formatted resource
     * must contain a newline, because an index of −1 makes setSpan throw.
     */
    private fun setParamInfo(param: String) {
        val str = getString(R.string.eocd_set_params, param)
        val index = str.indexOf("\n")
        val spannableString = SpannableString(str)
        spannableString.setSpan(
            AbsoluteSizeSpan(resources.getDimension(R.dimen.size12).toInt()), index, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#0747FD")), index, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.setParams.text = spannableString
    }

    /**
     * Nulled after dismissing so the next showTipDialog builds a new spinner.
     */
    private fun dismissTipDialog(){
        tipDialog?.let {
            it.dismiss()
            tipDialog = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the device connection whenever the view goes away; because eocdTool is lazy, it
        // is created here if nothing used it before.
        eocdTool.onDestroy()
    }
}
