/*
 * Shows an analysis report as a list in a bottom-anchored window, and the "type" extra picks one
 * of three report kinds. Type 1 rates the pkpk readings against the ISO limits in the stored
 * config, type 2 rates the lp readings against the LP limits, and type 3 rates vmax, amax and jmax
 * against limits the user can edit. initView starts a fetch of exception texts through TMode.
 * Whether the fetch succeeds or fails, constructInfo then runs: it turns each reading into a
 * percent of its limit with roundTake3, flags it, and for rows out of range adds an indicator
 * whose title and explanation come from the fetched map or from string resources. Applying edited
 * limits posts a SpeedLimitEvent and calls constructInfo again, which clears the adapter first.
 */
package com.elrivel.netofthings.eocd_new

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdAnalysisReportViewBinding
import com.elrivel.netofthings.eocd_new.bean.EocdExcepionBean
import com.elrivel.netofthings.eocd_new.bean.EocdIndicator
import com.elrivel.netofthings.eocd_new.bean.EocdReportInfo
import com.elrivel.netofthings.eocd_new.bean.SpeedLimitEvent
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.tool.SPTool
import com.elrivel.netofthings.tool.ToastUtils
import com.elrivel.netofthings.vibrator.bean.ConfigBean
import com.elrivel.netofthings.view.activity.BaseTActivity
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import org.greenrobot.eventbus.EventBus

class EocdReportAnalysisActivity : BaseTActivity<EocdAnalysisReportViewBinding>() {

    /**
     * Picks the title, the window height and which rows constructInfo builds; it is 1 when the
     * extra is absent. Values other than 1, 2 and 3 get the limit-params title and an 80% window
     * but no measurement rows, only the analysis header.
     */
    private val type by lazy { intent?.getIntExtra("type", 1) ?: 1 }
    /**
     * Each pkpk array defaults to two zeros, so the reads at indices 0 and 1 below stay in range
     * when the extra is missing. For X, Y and Z, index 0 feeds the type 1 pkpk rows and index 1
     * feeds the A95 rows; for J only index 0 is read.
     */
    private val pkX_arr by lazy { intent?.getDoubleArrayExtra("pkpk_x") ?: DoubleArray(2) }
    private val pkY_arr by lazy { intent?.getDoubleArrayExtra("pkpk_y") ?: DoubleArray(2) }
    private val pkZ_arr by lazy { intent?.getDoubleArrayExtra("pkpk_z") ?: DoubleArray(2) }
    private val pkJ_arr by lazy { intent?.getDoubleArrayExtra("pkpk_j") ?: DoubleArray(2) }
    /**
     * Shown as text in the distance field of the type 1 horizontal, vertical and jerk rows, and in
     * the horizontal indicator content; they never enter a percent.
     */
    private val disHPk by lazy { intent?.getDoubleExtra("disHPkPk", 0.0) ?: 0.0 }
    private val disVPk by lazy { intent?.getDoubleExtra("disVPkPk", 0.0) ?: 0.0 }
    private val disJerkPk by lazy { intent?.getDoubleExtra("disJerkVPkPk", 0.0) ?: 0.0 }

    /**
     * Type 2 inputs: only index 0 of each array is read, and lpHH and lpHV are shown as the
     * distances of the lp horizontal and vertical rows.
     */
    private val arr_lpx by lazy { intent?.getDoubleArrayExtra("pkpk_lpx") ?: DoubleArray(2) }
    private val arr_lpy by lazy { intent?.getDoubleArrayExtra("pkpk_lpy") ?: DoubleArray(2) }
    private val arr_lpz by lazy { intent?.getDoubleArrayExtra("pkpk_lpz") ?: DoubleArray(2) }
    private val lpHH by lazy { intent?.getDoubleExtra("disHLPPkPk", 0.0) ?: 0.0 }
    private val lpHV by lazy { intent?.getDoubleExtra("disVLPPkPk", 0.0) ?: 0.0 }

    /**
     * Type 3 readings; each is divided by the matching limit below.
     */
    private val vMax by lazy { intent?.getDoubleExtra("vmax", 0.0) ?: 0.0 }
    private val aMax by lazy { intent?.getDoubleExtra("amax", 0.0) ?: 0.0 }
    private val jMax by lazy { intent?.getDoubleExtra("jmax", 0.0) ?: 0.0 }

    /**
     * These defaults are replaced in initView by the intent extras (with the same defaults) and
     * later by the limits panel; they are the divisors of the three type 3 percents.
     */
    private var speedLimit = 2.0
    private var accmLimit = 0.5
    private var jerkLimit = 0.6

    /**
     * The callback handed to EocdReportAdapter opens the limits panel and fills it with the limit
     * fields as they are when it is called, so it shows the most recently applied values.
     */
    private val adapter by lazy {
        EocdReportAdapter {
            binding.framLimit.visibility = View.VISIBLE
            binding.editJerk.setText(jerkLimit.toString())
            binding.editAccem.setText(accmLimit.toString())
            binding.editSpeed.setText(speedLimit.toString())
        }
    }

    /**
     * Maps an exception code (E001 to E014 below) to a (title, explanation) pair from the fetched
     * list. A code that is missing here falls back to a string resource; put overwrites, so a
     * repeated code keeps its last entry, and the LinkedHashMap keeps insertion order.
     */
    private val eocdExcepMap = LinkedHashMap<String, Pair<String, String>>()

    private val tMode = TMode()

    override fun resId(): Int {
        return R.layout.eocd_analysis_report_view
    }

    override fun initView() {
        // The limits are read before the fetch starts, because the fetch callbacks call
        // constructInfo, which divides by them for type 3.
        speedLimit = intent?.getDoubleExtra("speedLimit", 2.0) ?: 2.0
        accmLimit = intent?.getDoubleExtra("accmLimit", 0.5) ?: 0.5
        jerkLimit = intent?.getDoubleExtra("jerkLimit", 0.6) ?: 0.6
        // Title: type 1 gets the ISO quantity text, type 2 the LP quantity text, and any other
        // value the limit-params text.
        binding.tvTitle.setText(getString(if (type == 1) R.string.eocd_report_iso_quantity else if (type == 2) R.string.eocd_report_lp_quantity else R.string.step_eocd_limit_params))
        setWindowColor()
        binding.imgBack.setOnClickListener {
            finish()
        }
        // The adapter gets the type before it receives any items.
        adapter.type = type
        binding.recyclerView.adapter = adapter
        // The list stays empty until this fetch reports back; both its success and its failure
        // callbacks build the report.
        getEocdException()
        binding.imgClose.setOnClickListener { binding.framLimit.visibility = View.GONE }
        // Applies the edited limits. Each field must parse to a finite, non-zero number, because
        // the type 3 percents divide by it and roundTake3 cannot take the infinite or NaN result
        // of dividing by zero. The first field that fails shows its own toast and leaves the panel
        // open.
        binding.btnLimit.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(binding.editJerk)
            try {
                speedLimit = binding.editSpeed.text.toString().trim().toDouble().takeIf { it.isFinite() && it != 0.0 } ?: throw NumberFormatException()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(this, getString(R.string.speed_limit))
                return@setOnClickListener
            }
            try {
                accmLimit = binding.editAccem.text.toString().trim().toDouble().takeIf { it.isFinite() && it != 0.0 } ?: throw NumberFormatException()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(this, getString(R.string.acce_limit))
                return@setOnClickListener
            }
            try {
                jerkLimit = binding.editJerk.text.toString().trim().toDouble().takeIf { it.isFinite() && it != 0.0 } ?: throw NumberFormatException()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(this, getString(R.string.var_acce_limit))
                return@setOnClickListener
            }
            // Closes the panel and posts the new limits on the default EventBus, then rebuilds so
            // the type 3 rows use them; type 1 and 2 rows do not read these limits.
            binding.framLimit.visibility = View.GONE
            EventBus.getDefault().post(SpeedLimitEvent(speedLimit, accmLimit, jerkLimit))
            constructInfo()
        }
    }

    private fun getEocdException() {
        // The loading dialog is shown and dismissed through the presenter callbacks around the
        // request.
        tMode.getEocdException(object : TPresenter<ArrayList<EocdExcepionBean>> {
            override fun showDialog(msg: String?) {
                showTipDialog(getString(R.string.loading))
            }

            override fun dismissDialog() {
                dismissTipDialog()
            }

            override fun getFailed(err: String?) {
                // On failure the report is still built, but with an empty map, so every title and
                // explanation comes from string resources.
                constructInfo()
            }

            override fun getSuccess(exps: ArrayList<EocdExcepionBean>?) {
                // A null list adds nothing; each bean's reason and detail strings become the pair
                // for its code.
                exps?.forEach {
                    eocdExcepMap.put(it.code, it.getReasonStr() to it.getDetailStr())
                }
                constructInfo()
            }
        })
    }

    private fun constructInfo() {
        // Clearing first lets a rebuild after applying limits replace the old rows instead of
        // appending to them.
        adapter.clear()
        val errInfos = arrayListOf<EocdIndicator>()
        val infos = arrayListOf<EocdReportInfo>()
        val analysisStr = getString(R.string.eocd_report_analysis)
        val reaTerms = arrayListOf<EocdReportInfo>()
        // Reads the "Config" entry and parses it with Gson. If the stored value is not a String,
        // fails to parse, or parses to null, a default ConfigBean() supplies the limits instead.
        val configBean = try {
            val conf = SPTool.get(this, "Config", "") as String
            Gson().fromJson(conf, ConfigBean::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        } ?: ConfigBean()
        if (type == 1) {
            run {
                val title = getString(R.string.eocd_report_iso_horiental_vib)
                // The horizontal reading is the larger of X and Y; on a tie, both the label and
                // the exception code fall to Y. Example: X 18, Y 12 and pkPk_ISO_H 15 give 120.0%,
                // valueResult 1 and the E001 indicator.
                val maxValue = max(pkY_arr[0], pkX_arr[0])
                val result = maxValue * 100 / configBean.pkPk_ISO_H
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "mg") to "$maxValue(${if (pkY_arr[0] < pkX_arr[0]) "X" else "Y"})",
                    getString(R.string.eocd_report_standard_value, "mg") to configBean.pkPk_ISO_H.toString() + "",
                    getString(R.string.eocd_report_value_percent) to "$percent%",
                    getString(R.string.eocd_report_value_distance) to "$disHPk"
                )
                val info = EocdReportInfo(title, data)
                // 0 below 100% and 1 from 100% up.
                info.valueResult = if (percent < 100) 0 else 1
                reaTerms.add(info)
                if (percent > 100) {
                    val info = if (pkY_arr[0] < pkX_arr[0]) {
                        (eocdExcepMap["E001"])
                    } else {
                        (eocdExcepMap["E002"])
                    }
                    val title = info?.first ?: getString(R.string.eocd_ios_horizontal_axis, if (pkY_arr[0] < pkX_arr[0]) "X" else "Y")
                    // Only this indicator gets content: the reading against the standard plus the
                    // disHPk position. Every other indicator in this method leaves content empty.
                    val content = "$maxValue > ${configBean.pkPk_ISO_H};" + getString(R.string.eocd_report_upper_position, disHPk.toString())
                    // A two-line detail: the over-reason heading, then the fetched explanation or
                    // the axis-specific resource. trimIndent strips the shared leading spaces.
                    val detail = """
                    ${getString(R.string.eocd_report_over_reason)}
                    ${info?.second
                            ?: getString(if (pkY_arr[0] < pkX_arr[0]) R.string.eocd_iso_horizental_x_explain else R.string.eocd_iso_horizental_y_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }
            run {
                val title = getString(R.string.eocd_report_iso_vertical_vib)
                // The vertical row uses pkZ_arr[0] against pkPk_ISO_V. Example: 9 against 12 gives
                // 75.0% and valueResult 0, so no E003 indicator.
                val result = pkZ_arr[0] * 100 / configBean.pkPk_ISO_V
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "mg") to "${pkZ_arr[0]}",
                    getString(R.string.eocd_report_standard_value, "mg") to configBean.pkPk_ISO_V.toString() + "",
                    getString(R.string.eocd_report_value_percent) to "$percent%",
                    getString(R.string.eocd_report_value_distance) to "$disVPk"
                )
                val info = EocdReportInfo(title, data)
                info.valueResult = if (percent < 100) 0 else 1
                reaTerms.add(info)
                if (percent > 100) {
                    val info = (eocdExcepMap["E003"])
                    val title = info?.first ?: getString(R.string.eocd_ios_vertical_axis)
                    val content = ""
                    val detail = """
                        ${getString(R.string.eocd_report_over_reason)}
                        ${info?.second ?: getString(R.string.eocd_iso_vertical_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }
            run {
                val title = getString(R.string.eocd_report_iso_vertical_jerk)
                // Jerk is rated against pkPk_ISO_V as well, so changing that config value moves
                // both the vertical and the jerk percent.
                val result = pkJ_arr[0] * 100 / configBean.pkPk_ISO_V
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "mg") to "${pkJ_arr[0]}",
                    getString(R.string.eocd_report_standard_value, "mg") to configBean.pkPk_ISO_V.toString() + "",
                    getString(R.string.eocd_report_value_percent) to "$percent%",
                    getString(R.string.eocd_report_value_distance) to "$disJerkPk"
                )
                val info = EocdReportInfo(title, data)
                info.valueResult = if (percent < 100) 0 else 1
                reaTerms.add(info)
                if (percent > 100) {
                    val info = (eocdExcepMap["E004"])
                    val title = info?.first ?: getString(R.string.eocd_ios_vertical_jerk)
                    val content = ""
                    val detail = """
                        ${getString(R.string.eocd_report_over_reason)}
                        ${info?.second ?: getString(R.string.eocd_iso_jerk_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }

            run {
                val title = getString(R.string.eocd_report_a95_horiental)
                // The A95 rows read index 1 against the A95 limits. X wins only when strictly
                // larger, giving E005; otherwise the label is Y and the code is E006.
                val maxValue = max(pkX_arr[1], pkY_arr[1])
                val result = maxValue * 100 / configBean.A95_ISO_H
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "mg") to "$maxValue(${if (pkX_arr[1] > pkY_arr[1]) "X" else "Y"})",
                    getString(R.string.eocd_report_standard_value, "mg") to configBean.A95_ISO_H.toString() + "",
                    getString(R.string.eocd_report_value_percent) to "$percent%"
                )
                val info = EocdReportInfo(title, data)
                info.valueResult = if (percent < 100) 0 else 1
                reaTerms.add(info)
                if (percent > 100) {
                    val info = if (pkX_arr[1] > pkY_arr[1]) {
                        (eocdExcepMap["E005"])
                    } else {
                        (eocdExcepMap["E006"])
                    }
                    val title = info?.first ?: getString(R.string.eocd_a95_horiental_over, if (pkX_arr[1] > pkY_arr[1]) "X" else "Y")
                    val content = ""
                    val detail = """
                        ${getString(R.string.eocd_report_over_reason)}
                        ${info?.second
                            ?: getString(if (pkX_arr[1] > pkY_arr[1]) R.string.eocd_a95_horizental_x_explain else R.string.eocd_a95_horizental_y_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }
            run {
                val title = getString(R.string.eocd_report_a95_vertical)
                // A95 vertical uses pkZ_arr[1] against A95_ISO_V, with E007 above 100%.
                val result = pkZ_arr[1] * 100 / configBean.A95_ISO_V
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "mg") to "${pkZ_arr[1]}",
                    getString(R.string.eocd_report_standard_value, "mg") to configBean.A95_ISO_V.toString() + "",
                    getString(R.string.eocd_report_value_percent) to "$percent%"
                )
                val info = EocdReportInfo(title, data)
                info.valueResult = if (percent < 100) 0 else 1
                reaTerms.add(info)
                if (percent > 100) {
                    val info = (eocdExcepMap["E007"])
                    val title = info?.first ?: getString(R.string.eocd_a95_vertical_over)
                    val content = ""
                    val detail = """
                        ${getString(R.string.eocd_report_over_reason)}
                        ${info?.second ?: getString(R.string.eocd_a95_vertical_z_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }
        }
        // Type 2 repeats the horizontal and vertical pattern of type 1 with the lp arrays, the
        // PkPk_LP limits and the codes E008 to E010.
        if (type == 2) {
            run {
                val title = getString(R.string.eocd_report_lp_horiental)
                // As in type 1, X is named only when strictly larger; on a tie the label is Y and
                // the code is E009.
                val maxValue = max(arr_lpx[0], arr_lpy[0])
                val result = maxValue * 100 / configBean.PkPk_LP_H
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "mg") to "$maxValue(${if (arr_lpx[0] > arr_lpy[0]) "X" else "Y"})",
                    getString(R.string.eocd_report_standard_value, "mg") to configBean.PkPk_LP_H.toString() + "",
                    getString(R.string.eocd_report_value_percent) to "$percent%",
                    getString(R.string.eocd_report_value_distance) to "$lpHH"
                )
                val info = EocdReportInfo(title, data)
                info.valueResult = if (percent < 100) 0 else 1
                reaTerms.add(info)
                if (percent > 100) {
                    val info = if (arr_lpx[0] > arr_lpy[0]) {
                        (eocdExcepMap["E008"])
                    } else {
                        (eocdExcepMap["E009"])
                    }
                    val title = info?.first ?: getString(R.string.eocd_lp_horiental_over, if (arr_lpx[0] > arr_lpy[0]) "X" else "Y")
                    val content = ""
                    val detail = """
                        ${getString(R.string.eocd_report_over_reason)}
                        ${info?.second
                            ?: getString(if (arr_lpx[0] > arr_lpy[0]) R.string.eocd_lp_horizental_x_explain else R.string.eocd_lp_horizental_y_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }

            run {
                val title = getString(R.string.eocd_report_lp_vertical)
                val result = arr_lpz[0] * 100 / configBean.PkPk_LP_V
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "mg") to "${arr_lpz[0]}",
                    getString(R.string.eocd_report_standard_value, "mg") to configBean.PkPk_LP_V.toString() + "",
                    getString(R.string.eocd_report_value_percent) to "$percent%",
                    getString(R.string.eocd_report_value_distance) to "$lpHV"
                )
                val info = EocdReportInfo(title, data)
                info.valueResult = if (percent < 100) 0 else 1
                reaTerms.add(info)
                if (percent > 100) {
                    val info = (eocdExcepMap["E010"])
                    val title = info?.first ?: getString(R.string.eocd_lp_vertical_over)
                    val content = ""
                    val detail = """
                        ${getString(R.string.eocd_report_over_reason)}
                        ${info?.second ?: getString(R.string.eocd_lp_vertical_z_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }
        }
        // Type 3 divides by the limits from the intent or the panel, not by the config, and its
        // details use a literal heading rather than the over-reason resource.
        if (type == 3) {
            run {
                val title = getString(R.string.eocd_report_max_value_speed)
                // Example: vMax 1.9 over speedLimit 2.0 gives 95.0%, inside [92, 105], so
                // valueResult is 0 with no indicator. 1.8 gives 90.0%, valueResult 2 and E011; 2.2
                // gives 110.0%, valueResult 1 and E012.
                val result = vMax * 100 / speedLimit
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "m/s") to vMax.toString(),
                    getString(R.string.eocd_report_standard_value, "m/s") to speedLimit.toString(),
                    getString(R.string.eocd_report_value_percent) to "$percent%",
                    getString(R.string.eocd_report_value_range) to "[92%-105%]",
                )
                val info = EocdReportInfo(title, data)
                // In this method, 2 marks a reading on the low side and 1 a reading on the high
                // side.
                info.valueResult = if (percent < 92) 2 else if (percent > 105) 1 else 0
                reaTerms.add(info)
                if (percent < 92) {
                    val info = (eocdExcepMap["E011"])
                    val title = info?.first ?: getString(R.string.eocd_speed_lower)
                    val content = ""
                    val detail = """
                        超标:
                        ${info?.second ?: getString(R.string.eocd_speed_low_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                } else if (percent > 105) {
                    val info = (eocdExcepMap["E012"])
                    val title = info?.first ?: getString(R.string.eocd_speed_large)
                    val content = ""
                    val detail = """
                        超标:
                        ${info?.second ?: getString(R.string.eocd_speed_over_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }

            run {
                val title = getString(R.string.eocd_report_max_value_accm)
                // For acceleration the pass case is going above the limit. Example: aMax 0.6 with
                // accmLimit 0.5 gives 120.0% and valueResult 0; 0.4 gives 80.0%, valueResult 2 and
                // the E013 indicator.
                val result = aMax * 100 / accmLimit
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "m/s²") to aMax.toString(),
                    getString(R.string.eocd_report_standard_value, "m/s²") to accmLimit.toString(),
                    getString(R.string.eocd_report_value_percent) to "$percent%",
                    getString(R.string.eocd_report_value_range) to "[>100%]"
                )
                val info = EocdReportInfo(title, data)
                info.valueResult = if (percent > 100) 0 else 2
                reaTerms.add(info)
                if (percent < 100) {
                    val info = (eocdExcepMap["E013"])
                    val title = info?.first ?: getString(R.string.eocd_accm_over)
                    val content = ""
                    val detail = """
                        超标:
                        ${info?.second ?: getString(R.string.eocd_aceleration_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }
            run {
                val title = getString(R.string.eocd_report_max_value_jerk)
                // Jerk passes up to and including 100%. Example: jMax 0.9 with jerkLimit 0.6 gives
                // 150.0%, valueResult 1 and E014.
                val result = jMax * 100 / jerkLimit
                val percent = roundTake3(result)
                val data = arrayOf(
                    getString(R.string.eocd_report_measure_value, "m/s³") to jMax.toString(),
                    getString(R.string.eocd_report_standard_value, "m/s³") to jerkLimit.toString(),
                    getString(R.string.eocd_report_value_percent) to "$percent%"
                )
                val info = EocdReportInfo(title, data)
                info.valueResult = if (percent <= 100) 0 else 1
                reaTerms.add(info)
                if (percent > 100) {
                    val info = (eocdExcepMap["E014"])
                    val title = info?.first ?: getString(R.string.eocd_jerk_over)
                    val content = ""
                    val detail = """
                        超标:
                        ${info?.second ?: getString(R.string.eocd_jerk_over_explain)}
                    """.trimIndent()
                    errInfos.add(EocdIndicator(title, content, detail))
                }
            }
        }
        // The header entry carries every built row as its items; the same rows are then appended
        // after it, so the flat list is the header followed by each row in build order.
        val reaItem = EocdReportInfo(analysisStr, reaTerms, true)
        infos.add(reaItem)
        infos.addAll(reaItem.items!!)
        // Only type 1 gets a conclusion entry. It carries the collected indicators and is inserted
        // at index 0, ahead of the header.
        if (type == 1) {
            val conclusion = EocdReportInfo("结论", null, false, true)
            conclusion.indicators.addAll(errInfos)
            infos.add(0, conclusion)
        }
        // The adapter receives the whole rebuilt list in one call.
        adapter.addAll(infos)
    }

    /**
     * Anchors the window to the bottom at full width, sizes its height by type, and finishes the
     * activity when the user touches outside it.
     */
    private fun setWindowColor() {
        window.statusBarColor = resources.getColor(R.color.ota_colorPrimary)
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        when (type) {
            // On a display 2000 px tall, type 1 and unknown types get 1600 px, type 2 gets 1100 px
            // and type 3 gets 1400 px.
            1 -> layoutParams.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
            2 -> layoutParams.height = (resources.displayMetrics.heightPixels * 0.55).toInt()
            3 -> layoutParams.height = (resources.displayMetrics.heightPixels * 0.7).toInt()
            else -> layoutParams.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        }
        window.attributes = layoutParams
        setFinishOnTouchOutside(true)
    }

    /**
     * Callers must pass a finite value. BigDecimal(Double) throws NumberFormatException for NaN or
     * infinity, so a zero limit in the config makes every ratio here throw.
     * The exact binary value is rounded, so 0.9 * 100 / 0.6 = 150.00000000000003 comes back as
     * 150.0.
     */
    private fun roundTake3(value: Double): Double {
        val bd = BigDecimal(value)
        // Callers compare the rounded value with 92, 100 and 105, so a ratio of 100.0004 becomes
        // 100.0 and counts as not above 100.
        val rounded = bd.setScale(3, RoundingMode.HALF_UP)
        return rounded.toDouble()
    }
}
