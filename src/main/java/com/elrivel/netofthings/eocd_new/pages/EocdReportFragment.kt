/*
 * Builds an elevator ride-quality report from one measured ResultBean and shows it as a flat list
 * of section headers and rows in a RecyclerView. When the view is set up, getEocdException loads
 * code-to-text mappings for exceptions; whether that load succeeds or fails, it copies the bean's
 * speed, acceleration and jerk limits into the fragment and calls constructInfo. constructInfo
 * compares each measured value with a standard from the stored ConfigBean or with those limits. It
 * marks each row and collects exception codes plus readable indicators for a summary entry at the
 * top. The limit panel lets the user change the three limits; confirming stores them and rebuilds
 * the whole report, and getErrCode exposes the codes from the latest build.
 */
package com.elrivel.netofthings.eocd_new.pages

import android.view.View
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.FrgEocdReportViewBinding
import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity
import com.elrivel.netofthings.eocd_new.EocdReportAdapter
import com.elrivel.netofthings.eocd_new.bean.EocdExcepionBean
import com.elrivel.netofthings.eocd_new.bean.EocdIndicator
import com.elrivel.netofthings.eocd_new.bean.EocdReportInfo
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.tool.SPTool
import com.elrivel.netofthings.tool.ToastUtils
import com.elrivel.netofthings.vibrator.bean.ConfigBean
import com.elrivel.netofthings.vibrator.bean.ResultBean
import com.elrivel.netofthings.vibrator.tools.ProtoUtil
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Fragment whose binding type is FrgEocdReportViewBinding; the layout comes from resId and the
 * list is rebuilt in place each time constructInfo runs.
 */
class EocdReportFragment : BaseTFragment<FrgEocdReportViewBinding>() {

    /**
     * Measurement being reported. newInstance sets it on the instance, not in the arguments
     * bundle. While it is null, constructInfo adds only the empty summary entry.
     */
    var bean: ResultBean? = null

    /**
     * Lazy, so the adapter is first created when initView assigns it or constructInfo clears it.
     * Its callback reopens the limit panel and prefills the fields from the bean's own limits, not
     * from values the user entered earlier, and uses 0.6, 0.5 and 2.0 where those limits are null.
     */
    private val adapter by lazy {
        EocdReportAdapter {
            binding.framLimit.visibility = View.VISIBLE
            binding.editJerk.setText("${bean?.limit_Jerk ?: 0.6}")
            binding.editAccem.setText("${bean?.limit_Acc ?: 0.5}")
            binding.editSpeed.setText("${bean?.limit_Speed ?: 2.00}")
        }
    }

    /**
     * Current limits used as the 100% mark for the speed, acceleration and jerk rows. They are set
     * from the bean once the exception lookup ends, or from the panel fields on confirm.
     */
    var speedLimit: Double? = null
    var accmLimit: Double? = null
    var jerkLimit: Double? = null

    /**
     * Exception codes raised by the latest constructInfo run, in row order. The list is cleared at
     * the start of each run, so codes never pile up across rebuilds.
     */
    private val errCodes = mutableListOf<String>()
    /**
     * Maps a code such as E001 to its reason text and detail text. Insertion order is kept, and a
     * later entry with the same code replaces the earlier text. When a code is absent, every
     * lookup falls back to a local string resource.
     */
    private val eocdExcepMap = LinkedHashMap<String, Pair<String, String>>()
    /**
     * Data source for the exception-text request made in getEocdException.
     */
    private val tMode = TMode()

    companion object {
        // Creates the fragment and assigns the result directly to bean before any view exists.
        @JvmStatic
        fun newInstance(result: ResultBean) =
            EocdReportFragment().apply {
                bean = result
            }
    }

    /**
     * Starts the exception-text request first; the report itself is built only from that request's
     * callbacks or from the limit button.
     */
    override fun initView() {
        //获取常量
        getEocdException()

        // Each field is parsed in turn. The first unparsable or zero one shows its own toast and
        // stops, so the panel stays open. Limits parsed before the failure are already stored.
        binding.btnLimit.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(binding.editJerk)
            try {
                // takeIf turns a zero into null, and the elvis then throws. A zero limit is
                // therefore rejected with the same toast as text that will not parse, which also
                // keeps the later percentage divisions away from zero.
                speedLimit = binding.editSpeed.text.toString().trim().toDouble().takeIf { it != 0.0 } ?: throw NumberFormatException()

            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(requireContext(), getString(R.string.speed_limit))
                return@setOnClickListener
            }
            try {
                accmLimit = binding.editAccem.text.toString().trim().toDouble().takeIf { it != 0.0 } ?: throw NumberFormatException()

            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(requireContext(), getString(R.string.acce_limit))
                return@setOnClickListener
            }
            try {
                jerkLimit = binding.editJerk.text.toString().trim().toDouble().takeIf { it != 0.0 } ?: throw NumberFormatException()

            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(requireContext(), getString(R.string.var_acce_limit))
                return@setOnClickListener
            }
            // Reached only when all three limits parsed and are non-zero. The panel is hidden
            // before the rebuild so the new list is visible at once.
            binding.framLimit.visibility = View.GONE
            constructInfo()
        }
        // Assigning the adapter here forces the lazy creation. constructInfo also touches it, so
        // the order between the two does not matter for creation.
        binding.recyclerView.adapter = adapter
        binding.imgClose.setOnClickListener { binding.framLimit.visibility = View.GONE }

    }

    /**
     * Fetches exception texts through TPresenter callbacks. Success and failure both end by
     * building the report, so a failed load still shows a report, only with fallback texts.
     */
    private fun getEocdException() {
        tMode.getEocdException(object : TPresenter<ArrayList<EocdExcepionBean>> {
            // The message argument is ignored; a fixed loading string is shown instead.
            override fun showDialog(message: String) {
                showTipDialog(getString(R.string.loading))
            }

            override fun dismissDialog() {
                dismissTip()
            }

            // Fills eocdExcepMap before constructInfo reads it, so indicator titles and
            // explanations can use the fetched texts. A null list leaves the map empty and every
            // lookup falls back.
            override fun getSuccess(it: ArrayList<EocdExcepionBean>?) {
                it?.forEach {
                    eocdExcepMap[it.code] = it.getReasonStr() to it.getDetailStr()
                }
                //解析包
                bean?.run {
                    //各指标上限
                    speedLimit = limit_Speed ?: 2.00
                    // Defaults apply only where the bean has no limit. For example, limit_Acc null
                    // gives 0.5, so a 0.4 m/s² peak becomes 80%.
                    accmLimit = limit_Acc ?: 0.5
                    jerkLimit = limit_Jerk ?: 0.6
                    //开始组装数据
                    constructInfo()
                }

            }

            // Same limit setup and build as the success path, but eocdExcepMap stays as it was.
            override fun getFailed(message: String?) {
                //解析包
                bean?.run {
                    //各指标上限
                    speedLimit = limit_Speed ?: 2.00
                    accmLimit = limit_Acc ?: 0.5
                    jerkLimit = limit_Jerk ?: 0.6
                    //开始组装数据
                    constructInfo()
                }
            }
        }
        )

    }

    /**
     * Rebuilds the whole report from bean and the three limits. It saves the limits to the host
     * activity, fills the rows, collects codes and indicators, and hands the list to the adapter
     * with the summary first. It assumes the fragment is attached, because both requireActivity
     * and requireContext throw otherwise.
     */
    private fun constructInfo() {
        // Clearing both here makes repeated calls, such as each confirm of the limit panel,
        // replace the report instead of appending to it.
        errCodes.clear()
        adapter.clear()
        //保存限制值
        (requireActivity() as EocdAnalysisActivity).saveResultCache(
            speedLimit ?: 2.0,
            accmLimit ?: 0.5,
            jerkLimit ?: 0.6
        )
        // infoList is the flat list given to the adapter. indicators gathers the over-limit
        // findings for the summary entry added at the end.
        val infoList = mutableListOf<EocdReportInfo>()
        val indicators = mutableListOf<EocdIndicator>()

        // Every section below sits inside this block; inside each nested getString(...).run, this
        // is that section's title string.
        bean?.run {
            //指标分析数据
            getString(R.string.eocd_report_analysis).run {
                //机器报告有的
                val items1 =
                    mutableListOf<EocdReportInfo>()
                //ISO峰峰值
                val configBean = try {
                    // Standards are read from the JSON stored under "Config". Gson yields null for
                    // an empty string, and the elvis then gives a default ConfigBean. A parse or
                    // cast failure is caught below with the same default.
                    Gson().fromJson(
                        SPTool.get(requireContext(), "Config", "") as String,
                        ConfigBean::class.java
                    ) ?: ConfigBean()
                } catch (e: Exception) {
                    e.printStackTrace();ConfigBean()
                }
                // Each getValue result is indexed twice. Element 0 feeds the peak-to-peak rows and
                // element 1 feeds the A95 rows, as the A95 section and the ISO quantity section
                // read them.
                val horizental_pk = getValue(pkpk_x)
                val vertical_pk = getValue(pkpk_y)
                val z_pk = getValue(pkpk_z)
                val j_pk = getValue(pkpk_j)
                // The horizontal figure is the larger of the X and Y peaks. The axis label says X
                // only when Y is strictly smaller, so a tie is shown as Y.
                val max = maxOf(vertical_pk[0], horizental_pk[0])
                // Percentage of the horizontal ISO standard. For example, a max of 150 against a
                // standard of 120 gives 125.0, which is above 100, so the row is marked 1 and an
                // indicator is added.
                val pkValue = max * 100 / configBean.pkPk_ISO_H
                val horizentalDistance = ProtoUtil.parseDecimal(disHPkPk)
                val horizentalDistanceV = ProtoUtil.parseDecimal(disVPkPk)
                val jerkDistanceV = ProtoUtil.parseDecimal(disJerkVPkPk)
                // Each row is a title and label-value pairs: the measured value with its axis, the
                // standard, the rounded percentage and, for most peak-to-peak rows, a position
                // figure parsed from the bean.
                EocdReportInfo(
                    getString(R.string.eocd_report_iso_horiental_vib), arrayOf(
                        (getString(
                            R.string.eocd_report_measure_value,
                            "mg"
                        ) to "$max(${if (vertical_pk[0] < horizental_pk[0]) "X" else "Y"})"),
                        getString(R.string.eocd_report_standard_value, "mg") to configBean.pkPk_ISO_H.toString(),
                        getString(R.string.eocd_report_value_percent) to "${pkValue.halfUpValue()}%",
                        getString(R.string.eocd_report_value_distance) to horizentalDistance.toString(),
                    )

                ).apply {
                    // The inner apply runs on the EocdReportInfo being built. It sets valueResult
                    // on that object and adds the same object to items1; here 0 means within the
                    // standard and 1 means over it.
                    items1.add(apply {
                        valueResult = if (pkValue.halfUpValue() < 100) 0 else 1
                    })
                    if (pkValue.halfUpValue() > 100) {
                        // The code follows the axis label rule: E001 when X is strictly larger,
                        // otherwise E002. The same choice picks the fallback title and explanation
                        // resource.
                        val code =
                            if (vertical_pk[0] < horizental_pk[0]) "E001" else "E002"
                        errCodes.add(code)
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap[code]?.first ?: getString(
                                    R.string.eocd_ios_horizontal_axis,
                                    if (vertical_pk[0] < horizental_pk[0]) "X" else "Y"
                                ),
                                "$max > ${configBean.pkPk_ISO_H};${
                                    getString(
                                        R.string.eocd_report_upper_position,
                                        horizentalDistance.toString()
                                    )
                                }",
                                """
                        ${getString(R.string.eocd_report_over_reason)}
                        ${
                                    eocdExcepMap[code]?.second ?: getString(
                                        if (vertical_pk[0] < horizental_pk[0]) R.string.eocd_iso_horizental_x_explain else R.string.eocd_iso_horizental_y_explain
                                    )
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }

                // Vertical percentage uses the Z peak against the vertical ISO standard. Its
                // indicator below carries no comparison text, unlike the horizontal one.
                val pkValue_v = z_pk[0] * 100 / configBean.pkPk_ISO_V
                EocdReportInfo(
                    getString(R.string.eocd_report_iso_vertical_vib), arrayOf(
                        getString(
                            R.string.eocd_report_measure_value,
                            "mg"
                        ) to "${z_pk[0]}",
                        getString(R.string.eocd_report_standard_value, "mg") to configBean.pkPk_ISO_V.toString(),
                        getString(R.string.eocd_report_value_percent) to "${pkValue_v.halfUpValue()}%",
                        getString(R.string.eocd_report_value_distance) to horizentalDistanceV.toString(),
                    )
                ).apply {
                    items1.add(apply {
                        valueResult = if (pkValue_v.halfUpValue() < 100) 0 else 1
                    })
                    if (pkValue_v.halfUpValue() > 100) {
                        errCodes.add("E003")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap["E003"]?.first
                                    ?: getString(R.string.eocd_ios_vertical_axis), "",
                                """
                            ${getString(R.string.eocd_report_over_reason)}
                            ${
                                    eocdExcepMap["E003"]?.second
                                        ?: getString(R.string.eocd_iso_vertical_explain)
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }
                // Jerk-zone percentage is also measured against the vertical ISO standard, and
                // that same standard is shown in the row.
                val jerkValue_v = j_pk[0] * 100 / configBean.pkPk_ISO_V
                EocdReportInfo(
                    getString(R.string.eocd_report_iso_vertical_jerk), arrayOf(
                        getString(
                            R.string.eocd_report_measure_value,
                            "mg"
                        ) to "${j_pk[0]}",
                        getString(R.string.eocd_report_standard_value, "mg") to configBean.pkPk_ISO_V.toString(),
                        getString(R.string.eocd_report_value_percent) to "${jerkValue_v.halfUpValue()}%",
                        getString(R.string.eocd_report_value_distance) to jerkDistanceV.toString()
                    )
                ).apply {
                    items1.add(apply {
                        valueResult = if (jerkValue_v.halfUpValue() < 100) 0 else 1
                    })
                    if (jerkValue_v.halfUpValue() > 100) {
                        errCodes.add("E004")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap["E004"]?.first
                                    ?: getString(R.string.eocd_ios_vertical_jerk), "",
                                """
                            ${getString(R.string.eocd_report_over_reason)}
                            ${
                                    eocdExcepMap["E004"]?.second
                                        ?: getString(R.string.eocd_iso_jerk_explain)
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }
                // The A95 rows use element 1 of each getValue result. Here the label shows X only
                // when X is strictly larger, so a tie gives Y and code E006.
                val max_v = maxOf(horizental_pk[1], vertical_pk[1])
                // For example, an A95 of 30 against a standard of 25 gives 120.0, which adds E005
                // or E006 depending on the larger axis.
                val a95_Value = max_v * 100 / configBean.a95_ISO_H
                EocdReportInfo(
                    getString(R.string.eocd_report_a95_horiental), arrayOf(
                        (getString(
                            R.string.eocd_report_measure_value,
                            "mg"
                        ) to "$max_v(${if (horizental_pk[1] > vertical_pk[1]) "X" else "Y"})"),
                        getString(R.string.eocd_report_standard_value, "mg") to configBean.a95_ISO_H.toString(),
                        getString(R.string.eocd_report_value_percent) to "${a95_Value.halfUpValue()}%",
                    )
                ).apply {
                    items1.add(apply {
                        valueResult = if (a95_Value.halfUpValue() < 100) 0 else 1
                    })
                    if (a95_Value.halfUpValue() > 100) {
                        val code =
                            if (horizental_pk[1] > vertical_pk[1]) "E005" else "E006"
                        errCodes.add(code)
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap[code]?.first
                                    ?: getString(
                                        R.string.eocd_a95_horiental_over,
                                        if (horizental_pk[1] > vertical_pk[1]) "X" else "Y"
                                    ), "",
                                """
                            ${getString(R.string.eocd_report_over_reason)}
                            ${
                                    eocdExcepMap[code]?.second ?: getString(
                                        if (horizental_pk[1] > vertical_pk[1]) R.string.eocd_a95_horizental_x_explain else R.string.eocd_a95_horizental_y_explain
                                    )
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }
                val a95Value1 = z_pk[1] * 100 / configBean.a95_ISO_V
                EocdReportInfo(
                    getString(R.string.eocd_report_a95_vertical), arrayOf(
                        getString(
                            R.string.eocd_report_measure_value,
                            "mg"
                        ) to "${z_pk[1]}",
                        getString(R.string.eocd_report_standard_value, "mg") to configBean.a95_ISO_V.toString(),
                        getString(R.string.eocd_report_value_percent) to "${a95Value1.halfUpValue()}%",
                    )
                ).apply {
                    items1.add(apply {
                        valueResult = if (a95Value1.halfUpValue() < 100) 0 else 1
                    })
                    if (a95Value1.halfUpValue() > 100) {
                        errCodes.add("E007")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap["E007"]?.first
                                    ?: getString(R.string.eocd_a95_vertical_over), "",
                                """
                            ${getString(R.string.eocd_report_over_reason)}
                            ${
                                    eocdExcepMap["E007"]?.second
                                        ?: getString(R.string.eocd_a95_vertical_z_explain)
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }

                //LP峰峰值
                val horizental_lp_pkpk = getValue(pkpk_lpx)
                val vertical_lp_pkpk = getValue(pkpk_lpy)
                val z_lp_pkPk = getValue(pkpk_lpz)
                val horizentalDistance_lp = ProtoUtil.parseDecimal(disHLPPkPk)
                // The LP horizontal row uses the larger LP peak of X and Y against the LP
                // horizontal standard. A strictly larger X gives label X and code E008, anything
                // else gives Y and E009.
                val vertical_lpValue =
                    maxOf(horizental_lp_pkpk[0], vertical_lp_pkpk[0]) * 100 / configBean.pkPk_LP_H
                EocdReportInfo(
                    getString(R.string.eocd_report_lp_horiental), arrayOf(
                        (getString(
                            R.string.eocd_report_measure_value,
                            "mg"
                        ) to "${
                            maxOf(
                                horizental_lp_pkpk[0],
                                vertical_lp_pkpk[0]
                            )
                        }(${if (horizental_lp_pkpk[0] > vertical_lp_pkpk[0]) "X" else "Y"})"),
                        getString(R.string.eocd_report_standard_value, "mg") to configBean.pkPk_LP_H.toString(),
                        getString(R.string.eocd_report_value_percent) to "${vertical_lpValue.halfUpValue()}%",
                        getString(R.string.eocd_report_value_distance) to horizentalDistance_lp.toString()
                    )
                ).apply {

                    items1.add(apply {
                        valueResult = if (vertical_lpValue.halfUpValue() < 100) 0 else 1
                    })
                    if (vertical_lpValue.halfUpValue() > 100) {
                        // The code expression is evaluated again below for the map lookups, so the
                        // code stored and the texts shown always come from the same comparison.
                        errCodes.add(if (horizental_lp_pkpk[0] > vertical_lp_pkpk[0]) "E008" else "E009")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap[if (horizental_lp_pkpk[0] > vertical_lp_pkpk[0]) "E008" else "E009"]?.first
                                    ?: getString(
                                        R.string.eocd_lp_horiental_over,
                                        if (horizental_lp_pkpk[0] > vertical_lp_pkpk[0]) "X" else "Y"
                                    ), "",
                                """
                            ${getString(R.string.eocd_report_over_reason)}
                            ${
                                    eocdExcepMap[if (horizental_lp_pkpk[0] > vertical_lp_pkpk[0]) "E008" else "E009"]?.second
                                        ?: getString(
                                            if (horizental_lp_pkpk[0] > vertical_lp_pkpk[0]) {
                                                R.string.eocd_lp_horizental_x_explain
                                            } else R.string.eocd_lp_horizental_y_explain
                                        )
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }
                // The LP vertical row uses the Z LP peak against the LP vertical standard, with
                // code E010 when over.
                val vertical_lpValue_z = z_lp_pkPk[0] * 100 / configBean.pkPk_LP_V
                val vertical_lpdistance_lp = ProtoUtil.parseDecimal(disVLPPkPk)
                EocdReportInfo(
                    getString(R.string.eocd_report_lp_vertical), arrayOf(
                        getString(
                            R.string.eocd_report_measure_value,
                            "mg"
                        ) to "${z_lp_pkPk[0]}",
                        getString(R.string.eocd_report_standard_value, "mg") to configBean.pkPk_LP_V.toString(),
                        getString(R.string.eocd_report_value_percent) to "${vertical_lpValue_z.halfUpValue()}%",
                        getString(R.string.eocd_report_value_distance) to vertical_lpdistance_lp.toString()
                    )
                ).apply {
                    items1.add(apply {
                        valueResult = if (vertical_lpValue_z.halfUpValue() < 100) 0 else 1
                    })
                    if (vertical_lpValue_z.halfUpValue() > 100) {
                        errCodes.add("E010")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap["E010"]?.first
                                    ?: getString(R.string.eocd_lp_vertical_over), "",
                                """
                            ${getString(R.string.eocd_report_over_reason)}
                            ${
                                    eocdExcepMap["E010"]?.second
                                        ?: getString(R.string.eocd_lp_vertical_z_explain)
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }

                //速度
                val speedValue = ProtoUtil.parseDecimal(vmax) * 100 / (speedLimit ?: 1.00)
                // Speed is the parsed vmax as a percentage of speedLimit. For example, 1.9 against
                // 2.0 gives 95.0, which falls inside the 92-105 band and is marked 0.
                EocdReportInfo(
                    getString(R.string.eocd_report_max_value_speed), arrayOf(
                        getString(R.string.eocd_report_measure_value, "m/s") to ProtoUtil.parseDecimal(vmax)
                            .toString(),
                        getString(R.string.eocd_report_standard_value, "m/s") to "${speedLimit ?: 1.00}",
                        getString(R.string.eocd_report_value_percent) to "${speedValue.halfUpValue()}%",
                        getString(R.string.eocd_report_value_range) to "[92%-105%]"
                    )
                ).apply {
                    items1.add(apply {
                        // Unlike the ISO rows, speed can fail both ways: below 92 is marked 2 with
                        // code E011, and above 105 is marked 1 with code E012.
                        valueResult = if (speedValue.halfUpValue() < 92) 2 else if (speedValue.halfUpValue() > 105) 1 else 0
                    })
                    // With the same example limit of 2.0, a vmax of 1.8 gives 90.0, which is below
                    // 92 and adds E011.
                    if (speedValue.halfUpValue() < 92) {
                        errCodes.add("E011")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap["E011"]?.first
                                    ?: getString(R.string.eocd_speed_lower), "",
                                """
                            超标:
                            ${
                                    eocdExcepMap["E011"]?.second
                                        ?: getString(R.string.eocd_speed_low_explain)
                                }
                        """.trimIndent()
                            )
                        )
                    } else if (speedValue.halfUpValue() > 105) {
                        errCodes.add("E012")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap["E012"]?.first
                                    ?: getString(R.string.eocd_speed_large), "",
                                """
                            超标:
                            ${
                                    eocdExcepMap["E012"]?.second
                                        ?: getString(R.string.eocd_speed_over_explain)
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }

                //加速度 和减速度
                val accemValue =
                    ProtoUtil.parseDecimal(maxOf(amax, amax_1)) * 100 / (accmLimit ?: 1.00)
                // The acceleration row reports the larger of amax and amax_1, compared before
                // parsing, as a percentage of accmLimit.
                EocdReportInfo(
                    getString(R.string.eocd_report_max_value_accm), arrayOf(
                        getString(R.string.eocd_report_measure_value, "m/s²") to ProtoUtil.parseDecimal(
                            maxOf(amax, amax_1)
                        ).toString(),
                        getString(R.string.eocd_report_standard_value, "m/s²") to "${accmLimit ?: 1.00}",
                        getString(R.string.eocd_report_value_percent) to "${accemValue.halfUpValue()}%",
                        getString(R.string.eocd_report_value_range) to "[>100%]"
                    )
                ).apply {
                    items1.add(apply {
                        // The direction is reversed here: a percentage above 100 counts as good
                        // and is marked 0. For example, 0.6 against a limit of 0.5 gives 120.0,
                        // while 0.4 gives 80.0 and code E013.
                        valueResult = if (accemValue.halfUpValue() > 100) 0 else 2
                    })
                    if (accemValue.halfUpValue() < 100) {
                        errCodes.add("E013")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap["E013"]?.first
                                    ?: getString(R.string.eocd_accm_over), "",
                                """
                            超标:
                            ${
                                    eocdExcepMap["E013"]?.second
                                        ?: getString(R.string.eocd_aceleration_explain)
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }

                //变化的加速度
                val jerkValue = ProtoUtil.parseDecimal(jmax) * 100 / (jerkLimit ?: 1.00)
                // The jerk row is the parsed jmax against jerkLimit. A result of exactly 100 still
                // counts as within the limit.
                EocdReportInfo(
                    getString(R.string.eocd_report_max_value_jerk), arrayOf(
                        getString(R.string.eocd_report_measure_value, "m/s³") to ProtoUtil.parseDecimal(jmax)
                            .toString(),
                        getString(R.string.eocd_report_standard_value, "m/s³") to "${jerkLimit ?: 1.00}",
                        getString(R.string.eocd_report_value_percent) to "${jerkValue.halfUpValue()}%",
                    )
                ).apply {
                    items1.add(apply {
                        // For example, 0.66 against 0.6 gives 110.0, which is marked 1 and adds
                        // code E014.
                        valueResult =
                            if (jerkValue.halfUpValue() <= 100) 0 else 1
                    })
                    if (jerkValue.halfUpValue() > 100) {
                        errCodes.add("E014")
                        indicators.add(
                            EocdIndicator(
                                eocdExcepMap["E014"]?.first
                                    ?: getString(R.string.eocd_jerk_over), "",
                                """
                            超标:
                            ${
                                    eocdExcepMap["E014"]?.second
                                        ?: getString(R.string.eocd_jerk_over_explain)
                                }
                        """.trimIndent()
                            )
                        )
                    }
                }
                // The section header carries items1 and is marked with true, and the same row
                // objects then follow it in the flat list, so the adapter gets the header and its
                // rows in order.
                infoList.add(EocdReportInfo(this, items1, true))
                infoList.addAll(items1)
                //ISO
                getString(R.string.eocd_report_iso_quantity).run {
                    // This is the raw ISO figures section with no checks. It reads the same
                    // getValue results again and shows element 0 as the peak row and element 1 as
                    // the A95 row for each axis.
                    val infos =
                        mutableListOf<EocdReportInfo>()
                    val horizental_pk = getValue(pkpk_x)
                    val vertical_pk = getValue(pkpk_y)
                    val z_pk = getValue(pkpk_z)
                    val jerk_pk = getValue(pkpk_j)
                    EocdReportInfo(
                        getString(R.string.eocd_report_pk_max), arrayOf(
                            getString(R.string.eocd_report_x_axis) to horizental_pk[0].toString(),
                            getString(R.string.eocd_report_y_axis) to vertical_pk[0].toString(),
                            getString(R.string.eocd_report_z_axis) to z_pk[0].toString(),
                            getString(R.string.eocd_report_jerk_zone) to jerk_pk[0].toString()
                        )
                    ).apply {
                        infos.add(this)
                    }
                    // The A95 row lists only X, Y and Z; the jerk zone appears only in the peak
                    // row above.
                    EocdReportInfo(
                        "A95(mg)", arrayOf(
                            getString(R.string.eocd_report_x_axis) to horizental_pk[1].toString(),
                            getString(R.string.eocd_report_y_axis) to vertical_pk[1].toString(),
                            getString(R.string.eocd_report_z_axis) to z_pk[1].toString(),
                        )
                    ).apply {
                        infos.add(this)
                    }
                    // Same header-then-rows pattern as the analysis section, but these rows have
                    // no valueResult set.
                    infoList.add(EocdReportInfo(this, infos, true))
                    infoList.addAll(infos)
                }
                //LP
                getString(R.string.eocd_report_lp_quantity).run {
                    // Raw LP peak figures for X, Y and Z, shown as a single row under its own
                    // header.
                    val infos =
                        mutableListOf<EocdReportInfo>()
                    val horizental_pk = getValue(pkpk_lpx)
                    val vertical_pk = getValue(pkpk_lpy)
                    val z_pk = getValue(pkpk_lpz)
                    EocdReportInfo(
                        getString(R.string.eocd_report_pk_max), arrayOf(
                            getString(R.string.eocd_report_x_axis) to horizental_pk[0].toString(),
                            getString(R.string.eocd_report_y_axis) to vertical_pk[0].toString(),
                            getString(R.string.eocd_report_z_axis) to z_pk[0].toString()
                        )
                    ).apply {
                        infos.add(this)
                    }
                    infoList.add(EocdReportInfo(this, infos, true))
                    infoList.addAll(infos)
                }

                //限制参数
                getString(R.string.step_eocd_limit_params).run {
                    // The limits section shows raw speed, acceleration, deceleration, jerk and
                    // run-distance figures. Acceleration and deceleration also show the bean's
                    // average values as they stand.
                    val infos =
                        mutableListOf<EocdReportInfo>()
                    //速度
                    val vmax_value = ProtoUtil.parseDecimal(vmax)
                    // V95 sits beside vmax in the speed row, and A95 and a95_1 appear in the
                    // acceleration and deceleration rows the same way.
                    val v95_value = ProtoUtil.parseDecimal(v95)
                    EocdReportInfo(
                        getString(R.string.eocd_report_speed_value), arrayOf(
                            getString(R.string.eocd_report_max_value) to vmax_value.toString(),
                            "V95" to v95_value.toString(),
                        )
                    ).apply {
                        infos.add(this)
                    }
                    //加速度
                    val accelerationMax =
                        ProtoUtil.parseDecimal(amax)
                    val a95_value =
                        ProtoUtil.parseDecimal(a95)
                    EocdReportInfo(
                        getString(R.string.eocd_report_accm_value), arrayOf(
                            getString(R.string.eocd_report_max_value) to accelerationMax.toString(),
                            "A95" to a95_value.toString(),
                            getString(R.string.eocd_report_accelera_average) to acceleration.toString()
                        )
                    ).apply {
                        infos.add(this)
                    }
                    //减速度
                    val decelerationMax =
                        ProtoUtil.parseDecimal(amax_1)
                    val a95_1_value = ProtoUtil.parseDecimal(a95_1)
                    EocdReportInfo(
                        getString(R.string.eocd_report_dccm_value), arrayOf(
                            getString(R.string.eocd_report_max_value) to decelerationMax.toString(),
                            "A95" to a95_1_value.toString(),
                            getString(R.string.eocd_report_accelera_average) to deceleration.toString()
                        )
                    ).apply {
                        infos.add(this)
                    }
                    //jerk
                    val jerk =
                        ProtoUtil.parseDecimal(jmax)
                    EocdReportInfo(
                        getString(R.string.eocd_report_jerk_value), arrayOf(
                            getString(R.string.eocd_report_max_value) to jerk.toString()
                        )
                    ).apply {
                        infos.add(this)
                    }
                    // The run distance comes from getLH on the bean and is parsed like the other
                    // figures.
                    val distance =
                        ProtoUtil.parseDecimal(getLH())
                    EocdReportInfo(
                        getString(R.string.eocd_report_run_distance), arrayOf(
                            getString(R.string.eocd_report_max_value) to distance.toString()
                        )
                    ).apply {
                        infos.add(this)
                    }
                    // This is the last section added, so the list runs: analysis, ISO, LP, limits,
                    // and then the summary is inserted in front of them.
                    infoList.add(EocdReportInfo(this, infos, true))
                    infoList.addAll(infos)
                }


            }

        }
        // Added last but placed at index 0 so the summary comes first. It has no pairs and only
        // carries the indicators, so with nothing over the limit it stays empty.
        infoList.add(0,
            EocdReportInfo("结论", null, false, true).apply {
                // this here is the summary entry, so this.indicators is its own list, and the
                // local list of the same name is copied into it.
                this.indicators.addAll(indicators)

            }
        )
        // The adapter was cleared at the start of this run, so it now holds only this build.
        adapter.addAll(infoList)

    }

    /**
     * Returns the codes from the latest build joined by commas, for example "E001,E011". It
     * returns an empty string before any build or when no check failed.
     */
    fun getErrCode(): String {
        return errCodes.joinToString(",")
    }

    /**
     * Layout the base fragment inflates for this binding.
     */
    override fun resId(): Int {
        return R.layout.frg_eocd_report_view
    }

    /**
     * Rounds a percentage to three decimals with half-up before it is compared or shown. For
     * example, 104.56789 becomes 104.568, so every threshold check above uses this rounded value.
     */
    private fun Double.halfUpValue() =
        BigDecimal(this).setScale(3, RoundingMode.HALF_UP).toDouble()
}
