/*
 * Shows a fixed table of 72 monitored elevator signals and fills in their values whenever an IBE
 * event is delivered. initView builds the rows once, in a set order, and getIbeDate later writes
 * into those same rows purely by position, so the order of addItem calls and the indexes in
 * getIbeDate must stay in step. Rows created with kind 1 receive booleans, kind 2 rows receive
 * integers and the single kind 3 row receives a string. The row adapter is the only state the two
 * methods share.
 */
package com.elrivel.netofthings.ui_new.fragment

import com.elrivel.netofthings.model.bean.IBE
import com.elrivel.netofthings.model.bean.IBEKeyValue
import com.elrivel.netofthings.ui_new.adapter.StepUIIebAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reuses the base info screen's recycler view and empty view, but puts its own row adapter on the
 * recycler view in place of the inherited one.
 */
class StepUIIBEIotFragment : StepUIBaseInfoFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): StepUIIBEIotFragment = StepUIIBEIotFragment()
    }
    /**
     * Built on first use, which is normally the assignment in initView; if getIbeDate ran first it
     * would create an adapter that has no rows yet.
     */
    private val iebAdapter: StepUIIebAdapter by lazy {
        StepUIIebAdapter()
    }

    /**
     * Adds the rows in the exact order that getIbeDate indexes them: D1–D7 at 0–6, BDC1–4 at 7–10,
     * BDA1–19 at 11–29, MA1–6 at 30–35, MD1–24 at 36–59, MD25 at 60, MD26 at 61, BDA20–24 at
     * 62–66, BDA25 at 67, BDA26 at 68 and BDA27–29 at 69–71.
     */
    override fun initView() {
        binding.recyclerView.adapter = iebAdapter
        iebAdapter.apply {
            // Kind 1 marks a row that getIbeDate later fills through setValueBoo. Inserting or
            // removing a row anywhere here shifts every later index in getIbeDate.
            addItem(IBEKeyValue(1, "D1 3 Phase"))
            addItem(IBEKeyValue(1, "D2 Single Phase"))
            addItem(IBEKeyValue(1, "D3 RCD"))
            addItem(IBEKeyValue(1, "D4 AC"))
            addItem(IBEKeyValue(1, "D5 DC"))
            addItem(IBEKeyValue(1, "D6 Door Voltage"))
            addItem(IBEKeyValue(1, "D7 Trap Door"))
            addItem(IBEKeyValue(1, "BDC1 EBOPS AC"))
            addItem(IBEKeyValue(1, "BDC2 EBOPS DC"))
            addItem(IBEKeyValue(1, "BDC3 EBOPS Charging"))
            addItem(IBEKeyValue(1, "BDC4 EBOPS Charger Card"))
            addItem(IBEKeyValue(1, "BDA1 Motor Temperature"))
            addItem(IBEKeyValue(1, "BDA2 Motor Noise"))
            addItem(IBEKeyValue(1, "BDA3 Motor Vibration"))
            addItem(IBEKeyValue(1, "BDA4 Resistor Temperature"))
            addItem(IBEKeyValue(1, "BDA5 Sound Level"))
            addItem(IBEKeyValue(1, "BDA6 Temperature"))
            addItem(IBEKeyValue(1, "BDA7 L Door Panel"))
            addItem(IBEKeyValue(1, "BDA8 L Cam Roller"))
            addItem(IBEKeyValue(1, "BDA9 Car Cam Roller"))
            addItem(IBEKeyValue(1, "BDA10 Trap Passenger"))
            addItem(IBEKeyValue(1, "BDA11 Car Noise"))
            addItem(IBEKeyValue(1, "BDA12 Car Vibration"))
            addItem(IBEKeyValue(1, "BDA13 Gyroscope/ Tilt"))
            addItem(IBEKeyValue(1, "BDA14 Lighting"))
            addItem(IBEKeyValue(1, "BDA15 Smoking Detection"))
            addItem(IBEKeyValue(1, "BDA16 Guide Rail Rollers"))
            addItem(IBEKeyValue(1, "BDA17 Guide Lubrication Level"))
            addItem(IBEKeyValue(1, "BDA18 Buffer Lubrication Level"))
            addItem(IBEKeyValue(1, "BDA19 Buffer Pressure"))
            // The six MA rows are kind 2 and take integer readings at indexes 30–35.
            addItem(IBEKeyValue(2, "MA1 Motor Phase Voltage"))
            addItem(IBEKeyValue(2, "MA2 Motor Phase Current"))
            addItem(IBEKeyValue(2, "MA3 Motor Frequency"))
            addItem(IBEKeyValue(2, "MA4 Motor Speed"))
            addItem(IBEKeyValue(2, "MA5 Motor Torque"))
            addItem(IBEKeyValue(2, "MA6 Drive DC Voltage"))
            addItem(IBEKeyValue(1, "MD1 Control Circuit"))
            addItem(IBEKeyValue(1, "MD2 Circuit Continuity"))
            addItem(IBEKeyValue(1, "MD3 Abnormal Start/ Stops"))
            addItem(IBEKeyValue(1, "MD4 Cyclic Acceleration"))
            addItem(IBEKeyValue(1, "MD5 Cyclic Deceleration"))
            addItem(IBEKeyValue(1, "MD6 Drive Time"))
            addItem(IBEKeyValue(1, "MD7 Motor Start/ Stop"))
            addItem(IBEKeyValue(1, "MD8 LD Open"))
            addItem(IBEKeyValue(1, "MD9 LD Close"))
            addItem(IBEKeyValue(1, "MD10 LD Cycle"))
            addItem(IBEKeyValue(1, "MD11 LD Hold"))
            addItem(IBEKeyValue(1, "MD12 LD Interlock Switch"))
            addItem(IBEKeyValue(1, "MD13 Open"))
            addItem(IBEKeyValue(1, "MD14 Close"))
            addItem(IBEKeyValue(1, "MD15 Hold"))
            // MD16 breaks the run of boolean MD rows: it is kind 2 and gets an integer at index
            // 51.
            addItem(IBEKeyValue(2, "MD16 Waiting Time"))
            addItem(IBEKeyValue(1, "MD17 Fault"))
            addItem(IBEKeyValue(1, "MD18 Car Communication"))
            addItem(IBEKeyValue(1, "MD19 Loading"))
            addItem(IBEKeyValue(1, "MD20 Level/ Position"))
            addItem(IBEKeyValue(1, "MD21 Movement Up"))
            addItem(IBEKeyValue(1, "MD22 Movement Down"))
            addItem(IBEKeyValue(1, "MD23 Hall Button"))
            addItem(IBEKeyValue(1, "MD24 Hall Indicator"))

            // This is the only kind 3 row, and index 60 receives the string from getMD25. MD26
            // follows it as an integer at index 61.
            addItem(IBEKeyValue(3, "MD25 Brake On/ Off"))
            addItem(IBEKeyValue(2, "MD26 Brake Interval Time"))
            addItem(IBEKeyValue(1, "BDA20 Lift Breakdown 24/7"))
            addItem(IBEKeyValue(1, "BDA21 Jerkiness"))
            addItem(IBEKeyValue(1, "BDA22 Irregular Acceleration"))
            addItem(IBEKeyValue(1, "BDA23 Irregular Velocity"))
            addItem(IBEKeyValue(1, "BDA24 Numbers of Vibration"))
            // BDA25 and BDA27–29 are filled as integers, while BDA26 between them stays boolean.
            addItem(IBEKeyValue(2, "BDA25 Number of Trips"))
            addItem(IBEKeyValue(1, "BDA26 Trip patterns by Floor, Time and Day"))
            addItem(IBEKeyValue(2, "BDA27 Distance Travelled"))
            addItem(IBEKeyValue(2, "BDA28 Travel Time"))
            addItem(IBEKeyValue(2, "BDA29 Idle Time"))
        }
        // After the rows above are added the list is never empty, so the placeholder is hidden
        // without a check.
        binding.emptyView.hide()
    }

    /**
     * EventBus delivers each posted IBE here on the main thread, so the rows are changed on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getIbeDate(ibe: IBE) {
        // Each line copies one field of the event into the row at a fixed position, using the
        // setter that matches the row's kind: Boo for kind 1, Int for kind 2 and Str for kind 3.
        try {
            // For example, isD1() lands in row 0, the "D1 3 Phase" row created first in initView.
            iebAdapter.getItem(0).setValueBoo(ibe.isD1())
            iebAdapter.getItem(1).setValueBoo(ibe.isD2())
            iebAdapter.getItem(2).setValueBoo(ibe.isD3())
            iebAdapter.getItem(3).setValueBoo(ibe.isD4())
            iebAdapter.getItem(4).setValueBoo(ibe.isD5())
            iebAdapter.getItem(5).setValueBoo(ibe.isD6())
            iebAdapter.getItem(6).setValueBoo(ibe.isD7())
            iebAdapter.getItem(7).setValueBoo(ibe.isBDC1())
            iebAdapter.getItem(8).setValueBoo(ibe.isBDC2())
            iebAdapter.getItem(9).setValueBoo(ibe.isBDC3())
            iebAdapter.getItem(10).setValueBoo(ibe.isBDC4())
            iebAdapter.getItem(11).setValueBoo(ibe.isBDA1())
            iebAdapter.getItem(12).setValueBoo(ibe.isBDA2())
            iebAdapter.getItem(13).setValueBoo(ibe.isBDA3())
            iebAdapter.getItem(14).setValueBoo(ibe.isBDA4())
            iebAdapter.getItem(15).setValueBoo(ibe.isBDA5())
            iebAdapter.getItem(16).setValueBoo(ibe.isBDA6())
            iebAdapter.getItem(17).setValueBoo(ibe.isBDA7())
            iebAdapter.getItem(18).setValueBoo(ibe.isBDA8())
            iebAdapter.getItem(19).setValueBoo(ibe.isBDA9())
            iebAdapter.getItem(20).setValueBoo(ibe.isBDA10())
            iebAdapter.getItem(21).setValueBoo(ibe.isBDA11())
            iebAdapter.getItem(22).setValueBoo(ibe.isBDA12())
            iebAdapter.getItem(23).setValueBoo(ibe.isBDA13())
            iebAdapter.getItem(24).setValueBoo(ibe.isBDA14())
            iebAdapter.getItem(25).setValueBoo(ibe.isBDA15())
            iebAdapter.getItem(26).setValueBoo(ibe.isBDA16())
            iebAdapter.getItem(27).setValueBoo(ibe.isBDA17())
            iebAdapter.getItem(28).setValueBoo(ibe.isBDA18())
            iebAdapter.getItem(29).setValueBoo(ibe.isBDA19())
            // Index 30 is the first integer row, MA1 Motor Phase Voltage.
            iebAdapter.getItem(30).setValueInt(ibe.getMA1())
            iebAdapter.getItem(31).setValueInt(ibe.getMA2())
            iebAdapter.getItem(32).setValueInt(ibe.getMA3())
            iebAdapter.getItem(33).setValueInt(ibe.getMA4())
            iebAdapter.getItem(34).setValueInt(ibe.getMA5())
            iebAdapter.getItem(35).setValueInt(ibe.getMA6())
            iebAdapter.getItem(36).setValueBoo(ibe.isMD1())
            iebAdapter.getItem(37).setValueBoo(ibe.isMD2())
            iebAdapter.getItem(38).setValueBoo(ibe.isMD3())
            iebAdapter.getItem(39).setValueBoo(ibe.isMD4())
            iebAdapter.getItem(40).setValueBoo(ibe.isMD5())
            iebAdapter.getItem(41).setValueBoo(ibe.isMD6())
            iebAdapter.getItem(42).setValueBoo(ibe.isMD7())
            iebAdapter.getItem(43).setValueBoo(ibe.isMD8())
            iebAdapter.getItem(44).setValueBoo(ibe.isMD9())
            iebAdapter.getItem(45).setValueBoo(ibe.isMD10())
            iebAdapter.getItem(46).setValueBoo(ibe.isMD11())
            iebAdapter.getItem(47).setValueBoo(ibe.isMD12())
            iebAdapter.getItem(48).setValueBoo(ibe.isMD13())
            iebAdapter.getItem(49).setValueBoo(ibe.isMD14())
            iebAdapter.getItem(50).setValueBoo(ibe.isMD15())
            iebAdapter.getItem(51).setValueInt(ibe.getMD16())
            iebAdapter.getItem(52).setValueBoo(ibe.isMD17())
            iebAdapter.getItem(53).setValueBoo(ibe.isMD18())
            iebAdapter.getItem(54).setValueBoo(ibe.isMD19())
            iebAdapter.getItem(55).setValueBoo(ibe.isMD20())
            iebAdapter.getItem(56).setValueBoo(ibe.isMD21())
            iebAdapter.getItem(57).setValueBoo(ibe.isMD22())
            iebAdapter.getItem(58).setValueBoo(ibe.isMD23())
            iebAdapter.getItem(59).setValueBoo(ibe.isMD24())
            // Row 60 is MD25, the one row that takes a string value.
            iebAdapter.getItem(60).setValueStr(ibe.getMD25())
            iebAdapter.getItem(61).setValueInt(ibe.getMD26())
            iebAdapter.getItem(62).setValueBoo(ibe.isBDA20())
            iebAdapter.getItem(63).setValueBoo(ibe.isBDA21())
            iebAdapter.getItem(64).setValueBoo(ibe.isBDA22())
            iebAdapter.getItem(65).setValueBoo(ibe.isBDA23())
            iebAdapter.getItem(66).setValueBoo(ibe.isBDA24())
            iebAdapter.getItem(67).setValueInt(ibe.getBDA25())
            iebAdapter.getItem(68).setValueBoo(ibe.isBDA26())
            iebAdapter.getItem(69).setValueInt(ibe.getBDA27())
            iebAdapter.getItem(70).setValueInt(ibe.getBDA28())
            iebAdapter.getItem(71).setValueInt(ibe.getBDA29())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
