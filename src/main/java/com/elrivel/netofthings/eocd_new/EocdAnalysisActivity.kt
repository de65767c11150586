/*
 * Loads one EOCD analysis result, either by posting a local vibration file through TMode when PKID
 * is 0 or by fetching a server calculation for a nonzero PKID. The result is kept in `bean`,
 * published to EocdDistanceRecord, and shown first in a report fragment. Leaving the report
 * reveals a radio menu that swaps four more fragments in one container by hiding and showing them.
 * Local results are cached as JSON and rewritten when SpeedLimitEvent limits arrive over EventBus.
 * The upload button packs peak values and threshold error codes taken from the same result.
 */
package com.elrivel.netofthings.eocd_new

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdAnalysisViewBinding
import com.elrivel.netofthings.eocd_new.bean.SpeedLimitEvent
import com.elrivel.netofthings.eocd_new.pages.EocdAnalysisReportFragment
import com.elrivel.netofthings.eocd_new.pages.EocdFuncFragment
import com.elrivel.netofthings.eocd_new.pages.EocdISOFIlterFragment
import com.elrivel.netofthings.eocd_new.pages.EocdInitFragment
import com.elrivel.netofthings.eocd_new.pages.EocdLPFFilterFragment
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.tool.SPTool
import com.elrivel.netofthings.tool.ToastUtils
import com.elrivel.netofthings.vibrator.activity.PostToServerActivity
import com.elrivel.netofthings.vibrator.bean.ConfigBean
import com.elrivel.netofthings.vibrator.bean.EocdUpdateEvent
import com.elrivel.netofthings.vibrator.bean.PKBean
import com.elrivel.netofthings.vibrator.bean.PkPKMax
import com.elrivel.netofthings.vibrator.bean.ResultBean
import com.elrivel.netofthings.vibrator.tools.FileUtil
import com.elrivel.netofthings.vibrator.tools.ProtoUtil
import com.elrivel.netofthings.vibrator.tools.ViewUtil
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord
import com.elrivel.netofthings.view.activity.BaseTActivity
import com.elrivel.netofthings.view.activity.MyApplication
import java.io.File
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EocdAnalysisActivity : BaseTActivity<EocdAnalysisViewBinding>() {

    private val fileName: String by lazy { intent.getStringExtra("fileName") ?: "" }
    /**
     * A missing extra also gives 0, so the local-file path is the default; any other id loads from
     * the server and hides the upload button.
     */
    private val pkId: Int by lazy { intent.getIntExtra("PKID", 0) }

    private val model: TMode by lazy { TMode() }
    /**
     * Null until a load succeeds; the upload handler and the limit saver do nothing while it is
     * null.
     */
    private var bean: ResultBean? = null

    private var funFrag: EocdFuncFragment? = null
    private var lpFilter: EocdLPFFilterFragment? = null
    private var isoFilter: EocdISOFIlterFragment? = null
    private var reportFrag: EocdAnalysisReportFragment? = null
    private var initFrag: EocdInitFragment? = null
    /**
     * Fragment now visible in pageFram; replace hides it before showing the next one.
     */
    private var curFragment: Fragment? = null

    override fun initView() {
        // Paired with unregister in onDestroy so updateLimit receives limit events only while the
        // activity lives.
        EventBus.getDefault().register(this)

        binding.topBar.addLeftBackImageButton().setOnClickListener { backPressed() }
        binding.topBar.setTitle(R.string.eocd_by_quantity)

        ViewUtil.initRadio(R.string.func_img, R.string.func_name, binding.rbFunc, this)
        ViewUtil.initRadio(R.string.filter_img, R.string.filter_name, binding.rbLp, this)
        ViewUtil.initRadio(R.string.ios_filter_img, R.string.ios_filter_name, binding.rbIso, this)
        ViewUtil.initRadio(R.string.origin_img, R.string.origin_name, binding.rbOrigin, this)

        if (pkId == 0) {
            getLocalDate()
            binding.postServer.visibility = View.VISIBLE
        } else {
            binding.postServer.visibility = View.GONE
            getServerDate()
        }

        // Title and fragment come from the same checked id, and rb_func falls to the else branch.
        // Fragments are created only in initVPager, so this listener relies on a result having
        // loaded.
        binding.rgMenu.setOnCheckedChangeListener { _, checkedId ->
            val title = when (checkedId) {
                R.id.rb_iso -> getString(R.string.ios_filter_name, "")
                R.id.rb_lp -> getString(R.string.filter_name, "")
                R.id.rb_origin -> getString(R.string.origin_name)
                else -> getString(R.string.func_name)
            }

            binding.topBar.setTitle(title)

            val frag = when (checkedId) {
                R.id.rb_iso -> isoFilter
                R.id.rb_lp -> lpFilter
                R.id.rb_origin -> initFrag
                else -> funFrag
            }
            replace(frag!!)
        }

        binding.postServer.setOnClickListener {
            // upDown is true only when lh is positive; the other extras are strings built from the
            // loaded result.
            bean?.let {
                val intent = Intent(this, PostToServerActivity::class.java)
                intent.putExtra("filePath", fileName)
                intent.putExtra("upDown", it.lh > 0)
                intent.putExtra("pk_params", constructPkParams(it))
                intent.putExtra("errCode", getErrCodes())
                val pkMax = getPkMaxInfo()
                intent.putExtra("pkMax", pkMax.first)
                intent.putExtra("a95Max", pkMax.second)
                startActivity(intent)
            }
        }

        // Switches from report mode to menu mode. If rbFunc was not already checked, checking it
        // fires the menu listener, which applies the same title and funFrag again.
        binding.btnReport.setOnClickListener {
            binding.rgMenu.visibility = View.VISIBLE
            binding.btnReport.visibility = View.GONE

            binding.topBar.setTitle(R.string.func_name)

            replace(funFrag!!)
            binding.rbFunc.isChecked = true
        }
    }

    /**
     * First string joins the max values of x, y, z and j; second joins the a95 values of x, y and
     * z only. Example: maxima 1.2, 0.8, 2.0, 3.1 give "1.2,0.8,2.0,3.1". Both strings are empty
     * when no result is loaded.
     */
    private fun getPkMaxInfo(): Pair<String, String> {
        var list = mutableListOf<Double>()
        var list1 = mutableListOf<Double>()
        bean?.let {
            var x= getValue(it.pkpk_x)
            var y= getValue(it.pkpk_y)
            var z= getValue(it.pkpk_z)
            var j= getValue(it.pkpk_j)
            list.add(x[0])
            list.add(y[0])
            list.add(z[0])
            list.add(j[0])
            list1.add(x[1])
            list1.add(y[1])
            list1.add(z[1])
        }

        val pkInfo = list.joinToString(",")
        val a95Info = list1.joinToString(",")

        return Pair(pkInfo, a95Info)
    }

    /**
     * Thresholds come from the "Config" preference parsed by Gson; a null parse or any exception
     * falls back to a default ConfigBean. x and y use the horizontal limits, z and j the vertical
     * ones. Example: x max 0.5 over pkPk_ISO_H 0.4 and z a95 0.3 over a95_ISO_V 0.2 give
     * "E001,E007".
     */
    private fun getErrCodes(): String {
        var list = mutableListOf<String>()
        var config = try {
            (SPTool.get(this, "Config", "") as String).let {
                Gson().fromJson(it, ConfigBean::class.java)
            } ?: ConfigBean()
        } catch (e: Exception) {
            e.printStackTrace()
            ConfigBean()
        }
        bean?.let {
            var x= getValue(it.pkpk_x)
            var y= getValue(it.pkpk_y)
            var z= getValue(it.pkpk_z)
            var j= getValue(it.pkpk_j)
            if (x[0] > config.pkPk_ISO_H) list.add("E001")
            if (y[0] > config.pkPk_ISO_H) list.add("E002")
            if (z[0] > config.pkPk_ISO_V) list.add("E003")
            if (j[0] > config.pkPk_ISO_V) list.add("E004")
            if (x[1] > config.a95_ISO_H) list.add("E005")
            if (y[1] > config.a95_ISO_H) list.add("E006")
            if (z[1] > config.a95_ISO_V) list.add("E007")
        }
        return list.joinToString(",")
    }

    /**
     * Returns [max, a95, signed peak of larger magnitude, 0]; index 3 is never set. If parsing
     * throws, entries set before the failure stay and the rest remain 0. Example: pk1 -3.0 and pk2
     * 2.5 give -3.0 at index 2; equal magnitudes pick pk2.
     */
    fun getValue(pkBean: PKBean): DoubleArray {
        var doubleArray = DoubleArray(4)
        try {
            doubleArray[0] = ProtoUtil.parseDecimal(pkBean.maxvalue)
            doubleArray[1] = ProtoUtil.parseDecimal(pkBean.a95value)
            var pk1 = pkBean.pk1
            var pk2 = pkBean.pk2
            if (abs(pk1.value) > abs(pk2.value)) {
                doubleArray[2] = pk1.value
            } else {
                doubleArray[2] = pk2.value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return doubleArray
    }

    private fun getLocalDate() {
        val loadFile = File("$filesDir/vibrate_file/$fileName")
        // Subfolder files become "sub/name"; files directly in vibrate_file become "/name".
        // Example: "a/b.txt" maps the cache to vibrate_cache/a/b.txt, and "b.txt" maps it to
        // vibrate_cache/b.txt without a doubled slash.
        val bigFile = "${loadFile.parentFile?.name?.takeIf { it != "vibrate_file" } ?: ""}/${loadFile.name}"
        // A cached analysis result is used when one exists
        val cacheFile = File(MyApplication.getInstance().filesDir, "vibrate_cache${if (bigFile.startsWith("/")) "" else "/"}${bigFile}")
        if (cacheFile.exists()) {
            val result = Gson().fromJson(cacheFile.readText(), ResultBean::class.java)
            showDate(result)
            return
        }
        val json = loadFile.readText()
        // An empty file ends the activity with a toast instead of posting nothing.
        if (json.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.read_file_fail))
            finish()
            return
        }
        model.post(json, object : TPresenter<ResultBean> {
            override fun showDialog(message: String) {
                showTipDialog(getString(R.string.loading))
            }

            override fun dismissDialog() {
                dismissTipDialog()
            }

            override fun getFailed(message: String) {
                ToastUtils.showToast(this@EocdAnalysisActivity, getString(R.string.errorload) + message)
                finish()
            }

            override fun getSuccess(t: ResultBean?) {
                if (t != null) {
                    bean = t
                    // Writes default limits into the new cache: speed 2.0, acceleration 0.5, jerk
                    // 0.6, matching the parameter order.
                    saveResultCache(2.0, 0.5, .6)
                    initVPager(t)
                } else getFailed("")
            }
        })
    }

    /**
     * A result loaded from the cache is shown without being saved again.
     */
    private fun showDate(bean: ResultBean) {
        this.bean = bean
        initVPager(bean)
    }

    private fun getServerDate() {
        // Server results are held only in memory and are never written to the local cache.
        model.getCalculate(pkId, object : TPresenter<ResultBean> {
            override fun showDialog(message: String) {
                showTipDialog(getString(R.string.loading))
            }

            override fun dismissDialog() {
                dismissTipDialog()
            }

            override fun getFailed(message: String) {
                ToastUtils.showToast(this@EocdAnalysisActivity, getString(R.string.errorload) + message)
                finish()
            }

            override fun getSuccess(t: ResultBean?) {
                if (t != null) {
                    bean = t
                    initVPager(t)
                } else getFailed("")
            }

        })
    }

    /**
     * A null limit keeps the value already in the bean. The folder and name are passed separately
     * to FileUtil; the event path is "folder/name", or "/name" for a top-level file.
     */
    fun saveResultCache(speedLimit: Double?, accmLimit: Double?, jerkLimit: Double?) {
        if (bean == null) return
        val loadFile = File("$filesDir/vibrate_file/$fileName")
        val bigFile = loadFile.parentFile?.name?.takeIf { it != "vibrate_file" } ?: ""
        val fileName = loadFile.name
        accmLimit?.let { bean!!.limit_Acc = it }
        speedLimit?.let { bean!!.limit_Speed = it }
        jerkLimit?.let { bean!!.limit_Jerk = it }
        FileUtil.saveEocdCache(bigFile, fileName, Gson().toJson(bean))
        EventBus.getDefault().post(EocdUpdateEvent(false).apply {
            this.fileName = "$bigFile/$fileName"
        })
    }

    /**
     * Each call builds new fragment instances, and the report is shown first. The record is
     * published before any fragment is added and cleared in onDestroy.
     */
    private fun initVPager(bean: ResultBean) {
        EocdDistanceRecord.setEocdDate(bean)

        funFrag = EocdFuncFragment.newInstance()

        lpFilter = EocdLPFFilterFragment.newInstance()
        isoFilter = EocdISOFIlterFragment.newInstance()
        reportFrag = EocdAnalysisReportFragment.newInstance()
        initFrag = EocdInitFragment.newInstance()

        replace(reportFrag!!)
    }

    /**
     * Hiding instead of removing keeps added fragments and their state across tab switches.
     * commitNow applies the change at once, so isAdded is current on the next call.
     */
    fun replace(baseFrag: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        curFragment?.let { beginTransaction.hide(it) }
        if (baseFrag.isAdded) {
            beginTransaction.show(baseFrag)
        } else {
            beginTransaction.add(R.id.pageFram, baseFrag)
        }
        beginTransaction.commitNow()
        curFragment = baseFrag
    }

    /**
     * Horizontal and vertical peaks come from y and z; the low-pass maxima come from lpy and lpz;
     * x is not used.
     */
    private fun constructPkParams(bean: ResultBean): String {
        var pkMax = PkPKMax()
        var y = bean.pkpk_y
        var z = bean.pkpk_z
        var j = bean.pkpk_j
        pkMax.ISO_H_Max = y.maxvalue
        pkMax.ISO_V_Max = z.maxvalue
        pkMax.ISO_Jerk_Max = j.maxvalue
        pkMax.ISO_A95H_Max = y.a95value
        pkMax.ISO_A95V_Max = z.a95value

        var lpy = bean.pkpk_lpy
        var lpz = bean.pkpk_lpz
        pkMax.ISO_LPH_Max = lpy.maxvalue
        pkMax.ISO_LPV_Max = lpz.maxvalue
        pkMax.Max_Jerk = bean.jmax
        pkMax.Max_Velocity = bean.vmax
        pkMax.Max_Acce = bean.amax
        return Gson().toJson(pkMax)
    }

    /**
     * From any menu fragment, system back returns to the report and restores report-mode controls;
     * only on the report, or before any result loads, does the activity close.
     */
    override fun onBackPressed() {
        if (reportFrag == null || curFragment == reportFrag) {
            super.onBackPressed()
        } else {
            replace(reportFrag!!)
            binding.btnReport.visibility = View.VISIBLE
            binding.rgMenu.visibility = View.GONE

            binding.topBar.setTitle(R.string.eocd_by_quantity)
        }
    }

    /**
     * The toolbar back button applies the same rule, handing exit to the back dispatcher.
     */
    private fun backPressed() {
        if (reportFrag == null || curFragment == reportFrag) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            replace(reportFrag!!)
            binding.btnReport.visibility = View.VISIBLE
            binding.rgMenu.visibility = View.GONE

            binding.topBar.setTitle(R.string.eocd_by_quantity)
        }
    }

    /**
     * Runs on the main thread. For a local result, it persists the new limits to the cache and
     * notifies listeners through saveResultCache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLimit(event: SpeedLimitEvent) {
        // Safe calls ignore the event when no result is loaded. Server results get the new limits
        // only in memory.
        bean?.limit_Speed = event.speed
        bean?.limit_Acc = event.accm
        bean?.limit_Jerk = event.jerk

        if (pkId == 0) saveResultCache(event.speed, event.accm, event.jerk)
    }

    /**
     * Releases the model's work and clears the shared record so no other screen sees this result.
     */
    override fun onDestroy() {
        super.onDestroy()
        model.onDestory()
        EventBus.getDefault().unregister(this)
        EocdDistanceRecord.clearEocdDate()
    }

    override fun resId(): Int {
        return R.layout.eocd_analysis_view
    }

}
