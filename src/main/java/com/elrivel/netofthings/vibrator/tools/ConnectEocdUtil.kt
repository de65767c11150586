/*
 * Talks to a vibration-sensing device over a plain TCP socket, sending JSON text commands and
 * turning its line-based JSON replies into listener callbacks. connectEocdDevice opens the socket
 * on a background thread and then runs a single read loop there for the life of the connection.
 * That loop routes each line by the current actionType, which sendOrder, writeAdditional and
 * startAdjustment set before they write. Each outgoing message goes out on its own short-lived
 * thread through writeEocd. The socket, writer, reader, actionType and the shared flags are
 * touched from these threads and from the main looper without locking.
 */
package com.elrivel.netofthings.vibrator.tools

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.elrivel.netofthings.R
import com.elrivel.netofthings.eocd_new.bean.EocdCalibrationBean
import com.elrivel.netofthings.eocd_new.bean.EocdConfig
import com.elrivel.netofthings.eocd_new.bean.EocdVersion
import com.elrivel.netofthings.vibrator.bean.Receiverbean
import com.elrivel.netofthings.vibrator.bean.VibrateBean
import com.elrivel.netofthings.view.activity.MyApplication
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ConnectEocdUtil {
    /**
     * Host and port are read from the "internet" preferences once, when the instance is built, so
     * later changes to them take effect only on a new instance.
     */
    private val ip = MyApplication.getInstance().getSharedPreferences("internet", 0).getString("EocdCardHost", "10.10.10.1")!!
    private val port = MyApplication.getInstance().getSharedPreferences("internet", 0).getInt("EocdCardPort", 8080)
    private var socket: Socket? = null
    /**
     * Set while a connect attempt is running, so a second connectEocdDevice call in that window
     * returns at once.
     */
    private var isConnecting = false

    //发送信息
    private var writer: OutputStreamWriter? = null

    //接收信息
    private var reader: BufferedReader? = null

    //最大长度
    var maxId = 0
    /**
     * Copied from the first config entry of an upload reply; stays at its last value until another
     * upload config arrives.
     */
    var verify: String = ""
    /**
     * Time stamp in milliseconds of the last StopCollect order or collect config line, used for
     * the 30 second limit in the collect branch.
     */
    private var millions: Long = 0

    //上传数据是否带校验
    private var containsCheck = false

    private var isUpload = false

    /**
     * Handshake with writeAdditional: writeEocd clears response, the reader thread stores the
     * additionanl config line here and counts the latch down, and the waiting caller then reads
     * it.
     */
    private var response: String? = null
    private var countDown: CountDownLatch? = null

    //当前动作
    private var actionType: EocdOrderType? = null

    /**
     * Samples gathered during Adjustment_upload; startAdjustment clears it and calculatePk reads
     * it once the device reports stop.
     */
    private val adjustCache = mutableListOf<VibrateBean>()
    /**
     * Set by startAdjustment and invoked from calculatePk on the reader thread, not on the main
     * thread.
     */
    private var callBack: ((Triple<Double, Double, Double>) -> Unit)? = null


    /**
     * Returns without calling the listener if a connect is already in progress or the socket is
     * connected. Otherwise the thread it starts connects and then stays in the read loop until the
     * stream ends. It calls onDestroy and onFailure when the loop exits, so onFailure can fire
     * once for a failed connect or once for a dropped link.
     */
    fun connectEocdDevice(listener: ConnectEocdListener) {
        if (isConnecting) return
        if (socket != null && socket!!.isConnected) return
        isConnecting = true
        Thread {
            try {
                listener.onConnect()
                socket = Socket()
                // The connect waits at most 2000 ms; a timeout lands in the catch below like any
                // other failure.
                socket?.connect(InetSocketAddress(ip, port), 2000)
                listener.onSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("TAGGG", "onFailure === " + e.message)
                Log.e("TAGGG", "onFailure === " + e.cause)
                listener.onFailure()
                // With socket back to null, the apply block below is skipped and the thread ends
                // after clearing isConnecting.
                socket = null
            }
            isConnecting = false
            socket?.apply {
                try {
                    if (writer == null) writer = OutputStreamWriter(outputStream)
                    // A stop command is the first thing written on every new connection, before
                    // the reader exists; any reply to it is read by the loop below.
                    writer?.write("{\"run\":\"stop\"}")
                    writer?.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                reader = BufferedReader(InputStreamReader(inputStream))
                var content: String
                // readLine returning null (peer closed) or a SocketException ends the loop. Any
                // other read error yields an empty line, which matches no branch and parses to
                // nothing.
                while (isConnected && !isClosed) {
                    try {
                        content = reader?.readLine() ?: break
                    } catch (e: java.lang.Exception) {
                        if (e is SocketException) break
                        content = ""
                    }
                    Log.e("TAGGG", "content === $content")
                    try {
                        // Version and status lines are checked before the actionType routing, so
                        // they are handled in every mode.
                        if (content.contains("version") && content.contains("software")) {
                            val eocdVersion = Gson().fromJson(content, EocdVersion::class.java)
                            listener.getEocdVersionInfo(eocdVersion)
                            continue
                        }
                        // A status line reports the device state and also clears actionType,
                        // ending whatever exchange was in progress.
                        if (content.contains("status") && (content.contains("tmpty") || content.contains("busy"))) {
                            val application = MyApplication.getInstance().applicationContext
                            val state = if (content.contains("tmpty"))
                                application.getString(R.string.empty)
                            else application.getString(R.string.busy)
                            listener.onStatueInfo(state)
                            actionType = null
                            continue
                        }
                        // Every line that arrives while an action is set is consumed by that
                        // action's branch; the final continue keeps it out of the idle handling
                        // further down.
                        if (actionType != null) {
                            if (actionType == EocdOrderType.CalibrationRead) {
                                val eocdCalibrationBean =
                                    Gson().fromJson(content, EocdCalibrationBean::class.java)
                                // A line that parses to null leaves CalibrationRead set, so the
                                // next line is tried again.
                                if (eocdCalibrationBean != null) {
                                    listener.onReadCalibration(eocdCalibrationBean)
                                    actionType = null
                                }
                                continue
                            }
                            if (actionType == EocdOrderType.CalibrationWrite) {
                                // Lines without "calibration_set" are skipped while waiting; the
                                // reply counts as a success only if it also contains "success".
                                if (content.contains("calibration_set")) {
                                    listener.onWriteCalibration(content.contains("success"))
                                    actionType = null
                                }
                                continue
                            }

                            if (actionType == EocdOrderType.upload) {
                                // Upload start: the config reply gives verify from entry 0 and
                                // maxId from entry 1's end. The ack is sent only when there are at
                                // least two entries. Listeners get status 0 here, 2 with each data
                                // batch and 1 with progress 100 on stop.
                                if (content.contains("config") && content.contains("frequency")) {
                                    isUpload = true
                                    val eocdConfig = Gson().fromJson(content, EocdConfig::class.java)
                                    eocdConfig.config?.apply {
                                        if (size > 0) {
                                            verify = this[0].verify
                                        }
                                        Log.e("TAGGG", "verify === $verify")
                                        if (size > 1) {
                                            maxId = this[1].end
                                            writeEocd("{\"ack\":\"config\"}")
                                        }
                                    }
                                    listener.uploadData(arrayListOf(), 0, 0)
                                    continue
                                }
                                if (content.contains("stop")) {
                                    writeEocd("{\"ack\":\"stop\"}")
                                    listener.uploadData(arrayListOf(), 1, 100)
                                    actionType = null
                                    continue
                                }
                                var receiverbean: Receiverbean? = null
                                try {
                                    receiverbean = Gson().fromJson(content, Receiverbean::class.java)
                                } catch (e: Exception) {
                                }
                                receiverbean?.apply {
                                    data?.apply {
                                        if (this.isNotEmpty()) {
                                            // When containsCheck is on, each sample's CRC is
                                            // recomputed and samples with a missing or different
                                            // check are dropped. The loop runs from the last index
                                            // down, so removing an item never shifts one that is
                                            // still to be visited.
                                            if (containsCheck) {
                                                //校验数据
                                                for (index in this.size - 1 downTo 0) {
                                                    val vibrateBean = this[index]
                                                    val crc = calculateCrc(
                                                        vibrateBean.x.toInt(),
                                                        vibrateBean.y.toInt(),
                                                        vibrateBean.z.toInt(),
                                                        vibrateBean.ID
                                                    )
                                                    if (vibrateBean.check == null || crc != vibrateBean.check) {
                                                        remove(vibrateBean)
                                                    }
                                                }
                                            }
                                            if (isNotEmpty()) {
                                                // Progress is the first surviving sample's ID as a
                                                // percentage of maxId; for example, ID 500 with
                                                // maxId 2000 gives 25.
                                                val progress = (this[0].ID * 100f / maxId).toInt()
                                                listener.uploadData(this, 2, progress)
                                            }
                                        }
                                    }
                                }

                                continue
                            }

                            if (actionType == EocdOrderType.additionanl) {
                                // Same config and ack handling as upload, but the line is handed
                                // to a caller blocked in writeAdditional instead of the listener.
                                // Data batches are passed on unchecked with status 3, and stop
                                // gives status 4.
                                if (content.contains("config") && content.contains("frequency")) {
                                    isUpload = true
                                    val eocdConfig = Gson().fromJson(content, EocdConfig::class.java)
                                    eocdConfig.config?.apply {
                                        if (size > 1) {
                                            maxId = this[1].end
                                            writeEocd("{\"ack\":\"config\"}")
                                        }
                                    }
                                    response = content
                                    countDown?.countDown()
                                    continue
                                }
                                if (content.contains("stop")) {
                                    writeEocd("{\"ack\":\"stop\"}")
                                    listener.uploadData(arrayListOf(), 4, 100)
                                    actionType = null
                                    continue
                                }
                                var receiverbean: Receiverbean? = null
                                try {
                                    receiverbean = Gson().fromJson(content, Receiverbean::class.java)
                                } catch (e: Exception) {
                                }
                                receiverbean?.apply {
                                    data?.apply {
                                        // An empty or null data list here still reaches the
                                        // listener only if data itself is non-null.
                                        listener.uploadData(this, 3, 0)
                                    }
                                }
                                continue
                            }

                            if (actionType == EocdOrderType.StopCollect || actionType == EocdOrderType.StartCollect) {
                                // During collect, a config line with time restarts the 30 second
                                // clock and a run/stop line ends collection.
                                if (content.contains("config") && content.contains("frequency") && content.contains("time")) {
                                    millions = System.currentTimeMillis()
                                    continue
                                }
                                if (content.contains("run") && content.contains("stop")) {
                                    listener.onCollectCallBack(false)
                                    actionType = null
                                    continue
                                }
                                if (content.contains("data") && content.contains("X") && content.contains("Y") && content.contains(
                                        "Z"
                                    )
                                ) {
                                    // For example, a stamp at 0 ms and an X/Y/Z data line at 31000
                                    // ms give 31000 > 30000, so the listener is told collection
                                    // stopped and the action is cleared; earlier data lines are
                                    // ignored.
                                    if (System.currentTimeMillis() - millions > 30 * 1000) {
                                        listener.onCollectCallBack(false)
                                        actionType = null
                                        continue
                                    }
                                    continue
                                }
                                continue
                            }

                            if (actionType == EocdOrderType.Adjustment_start) {
                                // The first line containing "stop" after the timed stop from
                                // startAdjustment triggers the upload request and moves the state
                                // to Adjustment_upload.
                                if (content.contains("stop")) {
                                    writeEocd("{\"data\":\"upload\"}")
                                    actionType = EocdOrderType.Adjustment_upload
                                }
                                continue
                            }

                            if (actionType == EocdOrderType.Adjustment_upload) {
                                // Config lines are acked so the device goes on to send its data
                                // lines.
                                if (content.contains("config") && content.contains("frequency")) {
                                    writeEocd("{\"ack\":\"config\"}")
                                    continue
                                }
                                // actionType is cleared before calculatePk, so lines arriving
                                // after the stop are not added to the cache.
                                if (content.contains("stop")) {
                                    writeEocd("{\"ack\":\"stop\"}")
                                    actionType = null
                                    calculatePk()
                                    continue
                                }
                                var receiverbean: Receiverbean? = null
                                try {
                                    receiverbean =
                                        Gson().fromJson(content, Receiverbean::class.java)
                                } catch (e: Exception) {
                                }
                                receiverbean?.apply {
                                    data?.apply {
                                        if (isNotEmpty()) {
                                            if (containsCheck) {
                                                //校验数据
                                                for (index in this.size - 1 downTo 0) {
                                                    val vibrateBean = this[index]
                                                    val crc = calculateCrc(
                                                        vibrateBean.x.toInt(),
                                                        vibrateBean.y.toInt(),
                                                        vibrateBean.z.toInt(),
                                                        vibrateBean.ID
                                                    )
                                                    if (vibrateBean.check == null || crc != vibrateBean.check) {
                                                        remove(vibrateBean)
                                                    }
                                                }
                                            }
                                            if (isNotEmpty()) {
                                                // Only samples that passed the check, when enabled,
                                                // are kept for calculatePk.
                                                adjustCache.addAll(this)
                                            }
                                        }
                                    }
                                }
                            }
                            continue
                        }

                        // With no action set, a data line is treated as a live sample. Only its
                        // first element is passed to onCalibration, and the presence of a check
                        // value decides containsCheck.
                        var receiverbean: Receiverbean? = null
                        try {
                            receiverbean = Gson().fromJson(content, Receiverbean::class.java)
                        } catch (e: Exception) {

                        }
                        receiverbean?.apply {
                            data?.apply {
                                if (size > 0) {
                                    val vibrateBean = this[0]
                                    if (vibrateBean.check != null) {
                                        // containsCheck is never set back to false, so once one
                                        // checked sample is seen, CRC filtering stays on for this
                                        // instance.
                                        containsCheck = true
                                    }
                                    listener.onCalibration(vibrateBean)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs whichever way the loop ended, including when onDestroy was called from
                // outside and closed the socket under the read.
                onDestroy()
                listener.onFailure()
            }

        }.start()
    }


    /**
     * Starts a calibration run: it writes a 120 s run at 250 and, 2 s later on the main looper, a
     * stop. The reader thread then drives run, stop, upload, acked config, data, acked stop and
     * finally calculatePk, which reports the three per-axis results to onCall.
     */
    fun startAdjustment(onCall: (Triple<Double, Double, Double>) -> Unit) {
        callBack = onCall
        adjustCache.clear()
        actionType = EocdOrderType.Adjustment_start
        var orderStr = "{\"run\":[{\"time\":120,\"frequency\":250}]}"
        writeEocd(orderStr)
        // The delayed stop is posted to the main looper, so the calling thread does not block for
        // the 2 s.
        Handler(Looper.getMainLooper()).postDelayed({
            orderStr = "{\"run\":\"stop\"}"
            writeEocd(orderStr)
        }, 2 * 1000L)
    }

    /**
     * Splits each axis into swings about its integer mean and keeps the extreme value of each
     * swing. It then averages the scaled magnitudes of those extremes and rounds each axis to one
     * decimal. The axis picked by index has 16384 taken off its magnitude first.
     */
    private fun calculatePk() {
        val listX = mutableListOf<Float>()
        val listY = mutableListOf<Float>()
        val listZ = mutableListOf<Float>()
        var axisX = 0L
        var axisY = 0L
        var axisZ = 0L
        for (i in 0 until adjustCache.size) {
            val vibrateBean = adjustCache[i]
            axisX += vibrateBean.x.toLong()
            axisY += vibrateBean.y.toLong()
            axisZ += vibrateBean.z.toLong()
        }
        // Long division truncates toward zero, so the means used for the swing test are whole
        // numbers.
        val avgX = axisX / adjustCache.size
        val avgY = axisY / adjustCache.size
        val avgZ = axisZ / adjustCache.size

        //0代表z轴 1代表y轴 2代表x轴
        val index = if (abs(avgZ) > 15000) 0 else if (abs(avgY) > 15000) 1 else if (abs(avgX) > 15000) 2 else 0
        var accX = 1.0f
        var accY = 1.0f
        var accZ = 1.0f

        // The first sample seeds each axis's running extreme; later samples either extend it or,
        // on crossing the mean, close the swing.
        for (i in 0 until adjustCache.size) {
            val vibrateBean = adjustCache[i]
            if (i == 0) {
                accX = vibrateBean.x.toFloat()
                accY = vibrateBean.y.toFloat()
                accZ = vibrateBean.z.toFloat()
            } else {
                // A product of zero or less means the sample is on the other side of the mean, or
                // on it, from the running extreme. That extreme is stored and the sample starts a
                // new swing. For example, with mean 0, samples 5, 8, 3, -2, -7, -4, 6 store 8 and
                // then -7. The final running extreme, 6, is never stored.
                if ((accX - avgX) * (vibrateBean.x - avgX) <= 0) {
                    listX.add(accX)
                    accX = vibrateBean.x.toFloat()
                }
                else if ((vibrateBean.x - avgX) > 0 && vibrateBean.x > accX) accX = vibrateBean.x.toFloat()
                else if ((vibrateBean.x - avgX) < 0 && vibrateBean.x < accX) accX = vibrateBean.x.toFloat()

                if ((accY - avgY) * (vibrateBean.y - avgY) <= 0) {
                    listY.add(accY)
                    accY = vibrateBean.y.toFloat()
                }
                else if ((vibrateBean.y - avgY) > 0 && vibrateBean.y > accY) accY = vibrateBean.y.toFloat()
                else if ((vibrateBean.y - avgY) < 0 && vibrateBean.y < accY) accY = vibrateBean.y.toFloat()

                if ((accZ - avgZ) * (vibrateBean.z - avgZ) <= 0) {
                    listZ.add(accZ)
                    accZ = vibrateBean.z.toFloat()
                }
                else if ((vibrateBean.z - avgZ) > 0 && vibrateBean.z > accZ) accZ = vibrateBean.z.toFloat()
                else if ((vibrateBean.z - avgZ) < 0 && vibrateBean.z < accZ) accZ = vibrateBean.z.toFloat()
            }
        }

        var resultX = 0f
        var resultY = 0f
        var resultZ = 0f
        // Continuing the example on a non-selected axis: (|8| + |-7|) * 0.061 = 0.915, which
        // divided by 2 gives 0.4575 and rounds to 0.5.
        listX.forEachIndexed { index1, f ->
            resultX += abs(if (index == 2) abs(f) - 16384f else f) * 0.061f
        }
        listY.forEachIndexed { index1, f ->
            resultY += abs(if (index == 1) abs(f) - 16384f else f) * 0.061f
        }
        listZ.forEachIndexed { index1, f ->
            resultZ += abs(if (index == 0) abs(f) - 16384f else f) * 0.061f
        }
        // An axis with no stored extremes reports 0 rather than dividing by zero.
        val finallyX = parseDoubleValue(if (listX.isEmpty()) 0f else resultX / listX.size)
        val finallyY = parseDoubleValue(if (listY.isEmpty()) 0f else resultY / listY.size)
        val finallyZ = parseDoubleValue(if (listZ.isEmpty()) 0f else resultZ / listZ.size)
        val triple = Triple(finallyX, finallyY, finallyZ)
        callBack?.invoke(triple)
    }

    /**
     * Rounds half up at one decimal after widening to double; for example, 3.26f widens to
     * 3.2599999… and returns 3.3.
     */
    private fun parseDoubleValue(value: Float): Double {
        val bigDecimal = BigDecimal(value.toDouble())
        return bigDecimal.setScale(1, java.math.RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Packs x, y and z as two low bytes each and the ID as four bytes, all least significant
     * first; for example, x = 0x1234 gives 0x34 then 0x12, and x = -1 gives 0xFF, 0xFF. It then
     * runs a bitwise 16-bit CRC over the ten bytes.
     */
    private fun calculateCrc(x: Int, y: Int, z: Int, i: Int): Int {
        val dataBytes = IntArray(10)
        dataBytes[0] = x and 0xFF
        dataBytes[1] = (x shr 8) and 0xFF
        dataBytes[2] = y and 0xFF
        dataBytes[3] = (y shr 8) and 0xFF
        dataBytes[4] = z and 0xFF
        dataBytes[5] = (z shr 8) and 0xFF
        dataBytes[6] = i and 0xFF
        dataBytes[7] = (i shr 8) and 0xFF
        dataBytes[8] = (i shr 8 shr 8) and 0xFF
        dataBytes[9] = (i shr 8 shr 8 shr 8) and 0xFF

        // The register starts at 0xFFFF; each byte is XORed into the low bits and then shifted out
        // right eight times. The constant is XORed in whenever the dropped bit is 1, so the result
        // always fits in 16 bits.
        var crc = 0xFFFF

        for (byte in dataBytes) {
            crc = crc xor (byte and 0xFF)
            for (j in 0 until 8) {
                crc = if ((crc and 1) != 0) {
                    (crc shr 1) xor 0xA001
                } else {
                    crc shr 1
                }
            }
        }

        return crc
    }

    /**
     * A second upload order while an upload is in progress is dropped without writing. A
     * StopCollect order restarts the 30 second clock before it is sent.
     */
    fun sendOrder(message: String, actionType: EocdOrderType?) {
        if (actionType == EocdOrderType.upload && this.actionType == EocdOrderType.upload) return
        if (actionType == EocdOrderType.StopCollect) millions = System.currentTimeMillis()
        this.actionType = actionType
        writeEocd(message)
    }

    /**
     * Blocks the calling thread for up to 300 ms, waiting for the reader to pass back an
     * additionanl config line. It returns that line, or null if none came in time, because
     * writeEocd clears response first.
     */
    fun writeAdditional(message: String, actionType: EocdOrderType?): String? {
        this.actionType = actionType
        countDown = CountDownLatch(1)
        writeEocd(message)
        countDown?.await(300, TimeUnit.MILLISECONDS)
        return response
    }

    /**
     * Writes happen on a new thread per call, so two quick calls are not guaranteed to reach the
     * socket in call order. Nothing is sent if the socket is null or not connected, and write
     * errors are only printed.
     */
    fun writeEocd(message: String) {
        Log.e("TAGGG", "app发送   " + message)
        response = null
        Thread {
            try {
                socket?.apply {
                    if (isConnected) {
                        if (writer == null) writer = OutputStreamWriter(outputStream)
                        writer?.write(message)
                        writer?.flush()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Becomes false once onDestroy has nulled the socket, as well as before any connection.
     */
    fun isConnect(): Boolean {
        return socket?.isConnected ?: false
    }


    /**
     * Closes the streams and socket and resets connection and action state. containsCheck, maxId,
     * verify and adjustCache are left as they are.
     */
    fun onDestroy() {
        reader?.close()
        writer?.close()
        socket?.close()
        isConnecting = false
        isUpload = false
        actionType = null
        socket = null
        writer = null
        reader = null
    }


    /**
     * The constructor argument is not declared val, so the label is not stored; name still returns
     * each constant's identifier.
     */
    enum class EocdOrderType(name: String) {
        StartCollect("开始采集"),
        StopCollect("结束采集"),
        queryState("查询状态"),
        upload("上传"),
        additionanl("补发协议"),
        Adjustment_start("用于校准-开始采集"),
        Adjustment_upload("用于校准-开始上传"),
        CalibrationRead("校准数据读取"),
        CalibrationWrite("校准数据写入"), ;
    }
}
