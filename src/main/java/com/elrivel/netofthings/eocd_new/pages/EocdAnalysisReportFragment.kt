/*
 * Builds a vibration report screen from the record returned by EocdDistanceRecord.getBean(), and
 * lets the user open a detailed analysis page for a chosen group. initView attaches the adapter
 * and calls constructInfo. That method turns three groups (ISO quantities, LP quantities and limit
 * parameters) into one flat list, each header followed by its rows. It also flags ISO values that
 * exceed thresholds read from the saved "Config" JSON. When a group is clicked, the adapter's
 * callback reads the record again and packs that group's values into an Intent for
 * EocdReportAnalysisActivity.
 */
package com.elrivel.netofthings.eocd_new.pages

import android.content.Intent
import com.google.gson.Gson
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.FrgEocdReportViewBinding
import com.elrivel.netofthings.eocd_new.EocdReportAnalysisActivity
import com.elrivel.netofthings.eocd_new.adapter.EocdAnalysisReportAdapter
import com.elrivel.netofthings.eocd_new.bean.EocdReportInfo
import com.elrivel.netofthings.tool.SPTool
import com.elrivel.netofthings.vibrator.bean.ConfigBean
import com.elrivel.netofthings.vibrator.tools.ProtoUtil.parseDecimal
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

/**
 * The lazily created adapter is the only field this fragment declares; the list content is rebuilt
 * by constructInfo and the layout comes from resId.
 */
class EocdAnalysisReportFragment : BaseTFragment<FrgEocdReportViewBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): EocdAnalysisReportFragment {
            val fragment = EocdAnalysisReportFragment()

            return fragment
        }

    }

    /**
     * The callback gets the group type from the adapter and always adds it as the "type" extra;
     * the per-type extras below are added only when a record exists.
     */
    private val adapter by lazy {
        // A local delegated property inside the lambda is created anew on each click, so getBean()
        // runs at click time on first use of bean, not once when the adapter is built.
        val bean by lazy { EocdDistanceRecord.getBean() }
        EocdAnalysisReportAdapter {
            var intent = Intent(requireActivity(), EocdReportAnalysisActivity::class.java)
            intent.putExtra("type", it)
            bean?.run {
                // Type 1 carries the pkpk_x/y/z/j values and three displacement peaks, type 2 the
                // LP values, and type 3 the maxima and limits; any other type sends only the type
                // extra.
                when (it) {
                    1 -> {
                        intent.putExtra("pkpk_x", getValue(pkpk_x))
                        intent.putExtra("pkpk_y", getValue(pkpk_y))
                        intent.putExtra("pkpk_z", getValue(pkpk_z))
                        intent.putExtra("pkpk_j", getValue(pkpk_j))

                        intent.putExtra("disHPkPk", parseDecimal(disHPkPk))
                        intent.putExtra("disVPkPk", parseDecimal(disVPkPk))
                        intent.putExtra("disJerkVPkPk", parseDecimal(disJerkVPkPk))

                    }
                    2 -> {
                        intent.putExtra("pkpk_lpx", getValue(pkpk_lpx))
                        intent.putExtra("pkpk_lpy", getValue(pkpk_lpy))
                        intent.putExtra("pkpk_lpz", getValue(pkpk_lpz))

                        intent.putExtra("disHLPPkPk", parseDecimal(disHLPPkPk))
                        intent.putExtra("disVLPPkPk", parseDecimal(disVLPPkPk))
                    }
                    3 -> {
                        intent.putExtra("vmax", parseDecimal(vmax))
                        // Sends the larger of the acceleration and deceleration maxima; for
                        // example, amax 0.8 and amax_1 1.1 send the parsed 1.1.
                        intent.putExtra(
                            "amax",
                            parseDecimal(max(amax, amax_1))
                        )
                        intent.putExtra("jmax", parseDecimal(jmax))
                        // When the record has no limit, the defaults 2.0 for speed, 0.5 for
                        // acceleration and 0.6 for jerk are sent, so the activity always receives
                        // all three.
                        intent.putExtra("speedLimit", limit_Speed ?: 2.0)//初始值设置
                        intent.putExtra("accmLimit", limit_Acc ?: 0.5)
                        intent.putExtra("jerkLimit", limit_Jerk ?: 0.6)
                    }

                }
            }
            // The activity is started even when the record is null, carrying only the type extra.
            startActivity(intent)
        }
    }

    override fun resId(): Int {
        return R.layout.frg_eocd_report_view
    }

    override fun initView() {
        // Accessing adapter here creates it, and constructInfo then fills that same instance.
        binding.recyclerView.adapter = adapter
        constructInfo()
    }

    private fun constructInfo() {
        // Clearing first keeps repeated calls from appending a second copy of the rows.
        adapter.clear()
        val beans = mutableListOf<EocdReportInfo>()

        val result by lazy { EocdDistanceRecord.getBean() }
        // With no record nothing is added, and the adapter ends up empty after the clear above.
        result?.run {
            val isoQuantity = getString(R.string.eocd_report_iso_quantity)
            val iso = mutableListOf<EocdReportInfo>()
            var bean = ConfigBean()
            // Thresholds come from the JSON stored under "Config". An empty string makes Gson
            // return null, and the elvis operator falls back to a default ConfigBean. Malformed
            // JSON or a non-string value throws; the exception is caught, leaving the default set
            // on the line above.
            try {
                bean = Gson().fromJson(
                    SPTool.get(requireContext(), "Config", "") as String,
                    ConfigBean::class.java
                ) ?: ConfigBean()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Index 0 of each result feeds the peak-to-peak max row, and index 1 feeds the A95 row
            // below.
            val pkpkX = getValue(pkpk_x)
            val pkpkY = getValue(pkpk_y)
            val pkpkZ = getValue(pkpk_z)
            val pkpkJ = getValue(pkpk_j)
            iso.add(
                EocdReportInfo(
                    getString(R.string.eocd_report_pk_max),
                    arrayOf(
                        Pair(
                            getString(R.string.eocd_report_x_axis),
                            pkpkX[0].toString()
                        ),
                        Pair(
                            getString(R.string.eocd_report_y_axis),
                            pkpkY[0].toString()
                        ),
                        Pair(
                            getString(R.string.eocd_report_z_axis),
                            pkpkZ[0].toString()
                        )
                    )
                ).apply {
                    // Each flag is 1 only when the value is strictly above its threshold, with X
                    // and Y checked against the H limit and Z against the V limit. For example, X
                    // of 12 with pkPk_ISO_H of 10 gives 1, while exactly 10 gives 0. The flags
                    // follow the X, Y, Z order of the pairs.
                    limits.add(if (pkpkX[0] > bean.pkPk_ISO_H) 1 else 0)
                    limits.add(if (pkpkY[0] > bean.pkPk_ISO_H) 1 else 0)
                    limits.add(if (pkpkZ[0] > bean.pkPk_ISO_V) 1 else 0)
                }
            )
            iso.add(
                EocdReportInfo(
                    "A95(mg)",
                    arrayOf(
                        Pair(
                            getString(R.string.eocd_report_x_axis),
                            pkpkX[1].toString()
                        ),
                        Pair(
                            getString(R.string.eocd_report_y_axis),
                            pkpkY[1].toString()
                        ),
                        Pair(
                            getString(R.string.eocd_report_z_axis),
                            pkpkZ[1].toString()
                        )
                    )
                ).apply {
                    // Applies the same strict rule to the A95 row, using the a95 H and V limits.
                    limits.add(if (pkpkX[1] > bean.a95_ISO_H) 1 else 0)
                    limits.add(if (pkpkY[1] > bean.a95_ISO_H) 1 else 0)
                    limits.add(if (pkpkZ[1] > bean.a95_ISO_V) 1 else 0)
                }
            )
            // The group header goes in first and its rows right after it, so the adapter receives
            // one flat list of header, rows, header, rows.
            EocdReportInfo(isoQuantity, iso, true).apply {
                beans.add(this)
                beans.addAll(items!!)
            }


            val lpQuantity = getString(R.string.eocd_report_lp_quantity)
            val lp = mutableListOf<EocdReportInfo>()
            val pkpkLpX = getValue(pkpk_lpx)
            val pkpkLpY = getValue(pkpk_lpy)
            val pkpkLpZ = getValue(pkpk_lpz)
            // LP rows carry no limit flags, only their max values.
            lp.add(
                EocdReportInfo(
                    getString(R.string.eocd_report_pk_max),
                    arrayOf(
                        Pair(
                            getString(R.string.eocd_report_x_axis),
                            pkpkLpX[0].toString()
                        ),
                        Pair(
                            getString(R.string.eocd_report_y_axis),
                            pkpkLpY[0].toString()
                        ),
                        Pair(
                            getString(R.string.eocd_report_z_axis),
                            pkpkLpZ[0].toString()
                        )
                    )
                )
            )
            EocdReportInfo(lpQuantity, lp, true).apply {
                beans.add(this)
                beans.addAll(items!!)
            }


            val elp = getString(R.string.step_eocd_limit_params)
            val limitParams = mutableListOf<EocdReportInfo>()
            // Maxima and the 95 values are shown through parseDecimal, while the acceleration and
            // deceleration averages are shown with their raw toString.
            val vmaxDecimal = parseDecimal(vmax)
            val v95Decimal = parseDecimal(v95)
            limitParams.add(
                EocdReportInfo(
                    getString(R.string.eocd_report_speed_value),
                    arrayOf(
                        Pair(
                            getString(R.string.eocd_report_max_value),
                            vmaxDecimal.toString()
                        ),
                        Pair(
                            "V95",
                            v95Decimal.toString()
                        )
                    )
                )
            )
            val amaxDecimal = parseDecimal(amax)
            val a95Decimal = parseDecimal(a95)
            limitParams.add(
                EocdReportInfo(
                    getString(R.string.eocd_report_accm_value),
                    arrayOf(
                        Pair(
                            getString(R.string.eocd_report_max_value),
                            amaxDecimal.toString()
                        ),
                        Pair(
                            "A95",
                            a95Decimal.toString()
                        ),
                        Pair(
                            getString(R.string.eocd_report_accelera_average),
                            acceleration.toString()
                        )
                    )
                )
            )
            // The _1 fields feed the deceleration row, which mirrors the acceleration row above
            // but uses deceleration as its average.
            val amax1Decimal = parseDecimal(amax_1)
            val a951Decimal = parseDecimal(a95_1)
            limitParams.add(
                EocdReportInfo(
                    getString(R.string.eocd_report_dccm_value),
                    arrayOf(
                        Pair(
                            getString(R.string.eocd_report_max_value),
                            amax1Decimal.toString()
                        ),
                        Pair(
                            "A95",
                            a951Decimal.toString()
                        ),
                        Pair(
                            getString(R.string.eocd_report_accelera_average),
                            deceleration.toString()
                        )
                    )
                )
            )
            val jmaxDecimal = parseDecimal(jmax)
            limitParams.add(
                EocdReportInfo(
                    getString(R.string.eocd_report_jerk_value),
                    arrayOf(
                        Pair(
                            getString(R.string.eocd_report_max_value),
                            jmaxDecimal.toString()
                        )
                    )
                )
            )
            // The run distance row shows a single max value taken from LH.
            val lHDecimal = parseDecimal(this.LH)
            limitParams.add(
                EocdReportInfo(
                    getString(R.string.eocd_report_run_distance),
                    arrayOf(
                        Pair(
                            getString(R.string.eocd_report_max_value),
                            lHDecimal.toString()
                        )
                    )
                )
            )
            EocdReportInfo(elp, limitParams, true).apply {
                beans.add(this)
                beans.addAll(items!!)
            }
        }
        // Added once at the end, so the adapter receives the whole list in one call, or an empty
        // list when there is no record.
        adapter.addAll(beans)
    }

    private fun halfUpValue(value: Double): Double {
        return BigDecimal(value).setScale(3, RoundingMode.HALF_UP).toDouble()//解析值 四舍五入
    }


}
