/*
 * Lets the inspector score an order's check items category by category and shows a live total.
 * Categories come from the order when it already carries safeCheckOrderList, otherwise from the
 * model. Each category becomes one pager page with a named tab. receiveScore sums items across all
 * page fragments and runs again whenever a VolksScoreBean is posted on the EventBus, registered in
 * initView and unregistered in onDestroy. Submitting flattens all items into the order and passes
 * it to the result screen as "orderInfo".
 */
package com.elrivel.sampling.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.elrivel.baselib.view.BaseActivity
import com.elrivel.debug.ota.model.Resource
import com.elrivel.sampling.R
import com.elrivel.sampling.adapter.VolksVipFragmentAdapter
import com.elrivel.sampling.bean.VolksSamplingOrder
import com.elrivel.sampling.bean.VolksScoreBean
import com.elrivel.sampling.bean.VolksScoreCategory
import com.elrivel.sampling.bean.VolksScoreItem
import com.elrivel.sampling.databinding.VolksScoreViewBinding
import com.elrivel.sampling.fragment.VolksSamplingScoreFragment
import com.elrivel.sampling.model.TModel
import com.elrivel.tools.RetrofitManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 评分页面 Layout
 */
class VolksScoreActivity : BaseActivity<VolksScoreViewBinding>() {
    val model: TModel by lazy {
        TModel()
    }

    /**
     * Reads the "baseInfo" extra; without it an empty order is used and logged as JSON.
     */
    val bean: VolksSamplingOrder by lazy {
        intent.getParcelableExtra("baseInfo")
            ?: VolksSamplingOrder().apply {
                RetrofitManager.getInstance().showLog(Gson().toJson(this))
            }
    }

    val adapter: VolksVipFragmentAdapter<VolksSamplingScoreFragment> by lazy {
        VolksVipFragmentAdapter(this)
    }

    override fun resId() = R.layout.volks_score_view

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.topBar.setTitle(R.string.volks_sampling_score)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        if (bean.safeCheckOrderList != null) {
            binding.emptyView.hide()
            initPager(bean.safeCheckOrderList)
        } else {
            getScoreSample()
        }
        binding.btnSubmit.setOnClickListener {
            // Items are gathered in page order, and any nonzero isPass is set to 1, so the result
            // screen only sees 0 for failed and 1 for passed.
            val list = mutableListOf<VolksScoreItem>()
            adapter.fragments.forEach { fragment ->
                fragment.items.forEach { scoreItem ->
                    val isPass = scoreItem.getIsPass()
                    if (isPass != 0)
                        scoreItem.setIsPass(1)
                    list.add(scoreItem)
                }
            }
            bean.safeCheckItemList = list
            val intent = Intent(this, VolksSamplingResultActivity::class.java)
            intent.putExtra("orderInfo", bean)
            startActivity(intent)
        }
    }

    private fun getScoreSample() {
        model.getVolksScore().observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.emptyView.show(getString(R.string.volks_sampling_loading), "")
                }

                Resource.Status.SUCCESS -> {
                    binding.emptyView.hide()
                    initPager(it.data as List<VolksScoreCategory>)
                }

                Resource.Status.ERROR -> {
                    binding.emptyView.show(
                        false,
                        getString(R.string.volks_sampling_load_error),
                        it.error,
                        getString(R.string.volks_sampling_reload)
                    ) {
                        // Retry runs the whole fetch again, including its loading and error
                        // states.
                        getScoreSample()
                    }
                }
            }
        }
    }

    private fun initPager(data: List<VolksScoreCategory>) {
        val fNames = mutableListOf<String>()
        for (index in data.indices) {
            val category = data[index]
            adapter.addItem(VolksSamplingScoreFragment.newInstance(category))
            fNames.add(getItemName(category.type))
        }

        binding.vPager.adapter = adapter
        // ViewPager2 rejects limits below 1, hence the coercion when there are no categories;
        // otherwise the limit equals the page count, so every page can stay loaded.
        binding.vPager.offscreenPageLimit = fNames.size.coerceAtLeast(1)

        TabLayoutMediator(binding.tabLayout, binding.vPager) { tab: TabLayout.Tab, i: Int ->
            tab.text = fNames[i]
        }.attach()
        // Computes the first total 20 ms after the pager is attached; the bean's fields are never
        // read by receiveScore.
        Handler(Looper.myLooper()!!).postDelayed({
            receiveScore(VolksScoreBean(1, "", 1))
        }, 20)
    }

    private fun getItemName(type: Int): String {
        val map = mapOf<Int, String>(
            1 to getString(R.string.volks_sampling_score_safe),
            2 to getString(R.string.volks_sampling_score_basice),
            3 to getString(R.string.volks_sampling_score_miantain)
        )
        // Types other than 1, 2 and 3 fall back to the type 1 name.
        return map[type] ?: getString(R.string.volks_sampling_score_safe)
    }

    /**
     * The posted bean only acts as a trigger. Passed items add their integer score, and
     * non-integer scores count as 0. A failed item scored "/" sets the total to 0. The count flag
     * then makes every later iteration a no-op, since each labelled return only skips one element.
     * E.g. passed "40" and "45" give 85.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveScore(scoreBean: VolksScoreBean) {
        var count = 0
        var score = 0
        adapter.fragments.forEach next@{ fragment ->
            if (count != 0) return@next
            fragment.items.forEach item@{ scoreItem ->
                if (count != 0) return@item
                val isPass = scoreItem.getIsPass()
                val sc = scoreItem.score
                if ("/" == sc) {
                    // A failed item marked "/" voids the whole score
                    if (isPass == 0) {
                        count = 1
                        score = 0
                    }
                } else {
                    if (isPass != 0) {
                        var sr = 0
                        try {
                            sr = sc.toInt()
                        } catch (e: Exception) {
                        }
                        score += sr
                    }
                }
            }
        }
        setScore(score)
    }

    private fun setScore(score: Int) {
        // Below 80 shows red, otherwise green, the same pass mark the result screen uses.
        binding.scoreTV.text = "$score 分"
        binding.scoreTV.setTextColor(
            resources.getColor(
                if (score < 80) R.color.volks_color_red else R.color.volks_color_green
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the destroyed activity stops receiving score
        // events.
        EventBus.getDefault().unregister(this)
    }
}
