/*
 * Runs a firmware flashing session with a board over the Bluetooth service held by CommonUtil. The
 * board's commands travel in ASCII-framed packets built by packFrame, and its replies are
 * validated by checkReply. startFlash does all its blocking I/O on the shared executor. It reads
 * the file, raises the link speed, checks the board's hardware and customer codes, switches the
 * board to mode "B", and performs a random-string and AES handshake. It then sends erase and
 * confirm data, streams 512-byte pages, runs a final check and returns the board to mode "A". The
 * address and group fields are set by each public entry point and read by packFrame for every
 * frame sent afterwards. Progress and results reach the caller only through callbacks posted to
 * the activity's UI thread.
 */
package com.elrivel.flash;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.elrivel.baselib.bluetooth.BtClassicService;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.Logger;
import com.elrivel.baselib.tools.ProtocolUtil;
import com.elrivel.baselib.tools.ToastUtil;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class FlashManager {

    private final byte STX = 0x02; // 起始符
    private final byte ETX = 0x03; // 结束符
    /**
     * Written at frame index 3 of every request; checkReply expects lowercase 'g' at the same
     * index in replies.
     */
    private final byte CMD = 'G';  // 客户端

    /**
     * Each mode char is written as the byte at frame index 4, and the reply must echo it there.
     * FLASH_SET also makes packFrame use address and group 1.
     */
    private final char FLASH_VERSION = '0';
    private final char FLASH_JUMP = '1';
    private final char FLASH_QUERY = '2';
    private final char FLASH_SHAKE = '3';
    private final char FLASH_CLEAR = '4';
    private final char FLASH_SEND_DATA = '5';
    private final char FLASH_COMPLETE = '6';
    private final char FLASH_SET = '9';

    // 页大小
    private final int FLASH_PAGE = 512;


    /**
     * Set by startFlash and getVersion before work is queued, and read by packFrame for the
     * two-char target and group fields.
     */
    private int address;
    private int group;

    private final Activity activity;

    public FlashManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Passed as the wait argument to every writeRetry and writePackage call. It is also the
     * millisecond pause before the final check.
     */
    private final long delay = 1000;

    public void startFlash(String path, int addr, int grp, FlashCallBack callBack) {
        FlashManager.this.address = addr;
        FlashManager.this.group = grp;
        // Everything below runs off the UI thread, so the blocking Bluetooth calls and
        // Thread.sleep do not stall the activity.
        CommonUtil.getInstance().getExecutor().execute(() -> {
            activity.runOnUiThread(callBack::onStart);
            try {
                FileUtil fileUtil = new FileUtil();
                FileInfo file = fileUtil.readFile(path);
                // Each failure below is raised as an exception carrying a user-facing message; the
                // single catch at the end forwards that message to onError.
                if (file.isEmpty()) {
                    throw new NullPointerException("无法解析烧录文件");
                }
                // Any non-zero argument moves the board to 115200 and the Bluetooth side to
                // setting 0x04 before the first command; cleanup below restores 9600.
                setBaud((byte) 0x04);
                Reply versionReply = getVersion();
                // The reply is split by getVersion: param1 is the mode char, param2 the four-char
                // hardware code and param3 the four-char customer code. Both codes must equal the
                // file's values.
                if (versionReply.isSuccessful()) {
                    // 比较配置
                    if (versionReply.getParam2() == null
                            || file.getHardware() == null
                            || !versionReply.getParam2().equals(file.getHardware())
                    ) {
                        throw new NullPointerException("烧录失败，硬件不匹配：" + versionReply.getParam2() + "," + file.getHardware());
                    }
                    if (versionReply.getParam3() == null
                            || file.getCustomer() == null
                            || !versionReply.getParam3().equals(file.getCustomer())
                    ) {
                        throw new NullPointerException("烧录失败，客户代码不一致：" + versionReply.getParam3() + "," + file.getCustomer());
                    }
                    // 转换模式
                    if (!"B".equals(versionReply.getParam1())) {
                        Reply jumpIapReply = jump(("B" + file.getHardware()).getBytes());
                        if (jumpIapReply.isSuccessful()) {
                            Thread.sleep(100);
                            Reply iapVersionReply = getVersion();
                            if (!iapVersionReply.isSuccessful() || !"B".equals(iapVersionReply.getParam1())) {
                                throw new NullPointerException("烧录失败，没有跳转到IAP模式");
                            }
                        } else {
                            throw new NullPointerException("烧录失败，跳转IAP模式错误");
                        }
                    }
                    //开始烧录
                    activity.runOnUiThread(() -> callBack.onPrepared("正在握手"));
                    // 获取随机码
                    String rand = getRandomStr();
                    // The board answers with its chip ID masked by the random string; getXorEid
                    // removes the mask.
                    Reply shakeEidReply = shakeEid(file.getHardware(), rand);
                    if (shakeEidReply.isSuccessful()) {
                        Logger.e("主板返回 == " + shakeEidReply.getParam1());
                        String eidStr = getXorEid(shakeEidReply.getParam1(), rand);
                        Logger.e("eidStr == " + eidStr);
                        if (eidStr == null) {
                            throw new NullPointerException("烧录失败，校验芯片EID失败");
                        }
                        file.setEid(eidStr);
                        // Builds the 32-byte block that shakeAes encrypts, which needs the EID
                        // stored just above.
                        byte[] shakeData = getShakeAes(file);
                        //主板握手验证
                        Reply shakeAesReply = shakeAes(shakeData);
                        if (shakeAesReply.isSuccessful()) {
                            // The board must return the same random string it was sent, proving it
                            // decrypted the block with a matching key.
                            if (shakeAesReply.getParam1().equals(rand)) {
                                activity.runOnUiThread(() -> callBack.onPrepared("正在擦除程序"));
                                final byte[] shakeConfirm = getConfirmData(file);
                                Reply confirmReply = confirmInfo(shakeConfirm);
                                //发送擦除及校验文件检验信息
                                if (confirmReply.isSuccessful()) {
                                    //分页发送指令及文件
                                    int binSize = file.getBinSize();
                                    // Ceiling division. For example, binSize 1300 gives 1300 / 512
                                    // = 2 with remainder 276, so packs is 3; binSize 1024 gives
                                    // exactly 2.
                                    int packs;
                                    if (binSize % FLASH_PAGE == 0) {
                                        packs = binSize / FLASH_PAGE;
                                    } else {
                                        packs = binSize / FLASH_PAGE + 1;
                                    }
                                    // Held at 100 only while pages stream; it is set back to 20
                                    // after the loop and again in the cleanup, so failures also
                                    // restore it.
                                    CommonUtil.getInstance().setBleSplit(100);
                                    int pageIndex = 0;
                                    int repeat = 0;
                                    while (pageIndex < packs) {
                                        // A destroyed activity raises IllegalAccessException,
                                        // which the catch shows as a toast instead of calling
                                        // onError.
                                        if (activity.isDestroyed()) {
                                            throw new IllegalAccessException("页面销毁，无法继续烧录");
                                        }
                                        // Each page is a fixed 512-byte slice at pageIndex * 512;
                                        // copyArray pads a short last page with zeros.
                                        final Reply reply = sendPageInfo(pageIndex, copyArray(file.getBin(), pageIndex * FLASH_PAGE, FLASH_PAGE));
                                        if (reply.isSuccessful()) {
                                            int confirmPageIndex = pageIndex;
                                            try {
                                                // The board replies with the page it wants next. If
                                                // parsing fails, confirmPageIndex keeps the current
                                                // index, which counts as a repeat and resends the
                                                // same page.
                                                confirmPageIndex = Integer.parseInt(reply.getParam1());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Sending page 4 and hearing 5 advances and clears
                                            // repeat. Hearing 4 again (or any other value) bumps
                                            // repeat, and the loop continues from whatever page
                                            // the board named.
                                            if (confirmPageIndex != ++pageIndex) {
                                                repeat++;
                                            } else {
                                                repeat = 0;
                                            }
                                            // Copied into locals because the lambda needs
                                            // effectively final values.
                                            int curInt = confirmPageIndex;
                                            int size = packs;
                                            activity.runOnUiThread(() -> callBack.onProgress(curInt, size));
                                            pageIndex = confirmPageIndex;
                                        } else {
                                            repeat++;
                                        }
                                        // Repeat counts consecutive unexpected or failed replies,
                                        // so the fourth one in a row aborts.
                                        if (repeat > 3) {
                                            throw new NullPointerException("发送数据失败");
                                        }
                                    }
                                    //最终校验文件
                                    CommonUtil.getInstance().setBleSplit(20);
                                    Thread.sleep(delay);
                                    Reply checkReply = checkFlash();
                                    if (checkReply.isSuccessful()) {
                                        // 烧录成功
                                        jump(("A" + file.getHardware()).getBytes());
                                        activity.runOnUiThread(callBack::onSuccess);
                                    } else {
                                        throw new NullPointerException("烧录失败，文件校验出错");
                                    }
                                } else {
                                    throw new NullPointerException("烧录失败，擦除及文件信息确认失败");
                                }
                            } else {
                                throw new NullPointerException("烧录失败，握手失败, 参数不一致");
                            }
                        } else {
                            throw new NullPointerException("烧录失败，握手失败！");
                        }
                    } else {
                        throw new NullPointerException("烧录失败，查询芯片ID失败");
                    }
                } else {
                    throw new NullPointerException("烧录失败，无法读取版本号，请确认电梯进入检修急停");
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> {
                    if (e instanceof IllegalAccessException) {
                        ToastUtil.showToast(e.getMessage());
                    } else {
                        callBack.onError(e.getMessage());
                    }
                });
            }
            // Cleanup runs after success or any caught failure: split back to 20, board back to
            // 9600 with its own catch, then onComplete.
            CommonUtil.getInstance().setBleSplit(20);
            try {
                setBaud((byte) 0x00);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(callBack::onComplete);
        });
    }

    public void flashEocd(String path, int addr, int grp, FlashCallBack callBack) {

    }

    /**
     * Sets the shared address and group, then reads the version on the executor. Success delivers
     * the hardware code (param2) and the trailing version text (param4).
     */
    public void getVersion(int addr, int grp, CallBack callBack) {
        FlashManager.this.address = addr;
        FlashManager.this.group = grp;
        CommonUtil.getInstance().getExecutor().execute(() -> {
            activity.runOnUiThread(callBack::onStart);
            try {
                Reply versionReply = getVersion();
                activity.runOnUiThread(() -> {
                    if (versionReply.isSuccessful()) {
                        callBack.getSuccess(versionReply.getParam2(), versionReply.getParam4());
                    } else {
                        callBack.getFailure("获取版本号失败，请确定是否进入检修");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("error === " + e.getMessage());
                activity.runOnUiThread(() -> callBack.getFailure("读取版本号失败:" + e.getMessage()));
            }
        });
    }

    /**
     * 设置波特率
     */
    private void setBaud(byte boardBaud) {
        // Both paths drop the Bluetooth side to setting 0x00. For 0x00 the board is told 9600
        // first, while the link is still fast. Otherwise the board is told 115200 at the slow
        // setting, then the Bluetooth side is raised to 0x04. Errors are only printed.
        try {
            if (boardBaud == (byte) 0x00) {
                //修改主板波特率
                setBoardBaud(9600);
            }
            //修改蓝牙的波特率
            setBtBaud((byte) 0x00);
            if (boardBaud == (byte) 0x00) {
                return;
            }
            //修改主板波特率
            setBoardBaud(115200);
            //修改蓝牙的波特率
            setBtBaud((byte) 0x04);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //读取主板版本号
    private Reply getVersion() throws Exception {
        Reply reply = new Reply();
        // Sends a bare version frame with no payload.
        byte[] pack = packFrame(FLASH_VERSION), response = CommonUtil.getInstance().getBtService().writeRetry(pack, delay);
        reply.setSuccessful(checkReply(FLASH_VERSION, response));
        if (reply.isSuccessful()) {
            try {
                // ISO-8859-1 maps each byte to one char, so string indexes equal frame indexes.
                // Index 7 is the mode char, 8 to 11 the hardware code, 12 to 15 the customer code,
                // and 16 up to the two checksum chars and ETX is the rest.
                String version = new String(response, StandardCharsets.ISO_8859_1);
                reply.setParam1(version.substring(7, 8));
                reply.setParam2(version.substring(8, 12));
                reply.setParam3(version.substring(12, 16));
                reply.setParam4(version.substring(16, version.length() - 3));
            } catch (Exception e) {
                // A reply too short to split keeps successful true with null params, which
                // startFlash's null checks reject.
                e.printStackTrace();
            }
        }
        return reply;
    }

    /**
     * Returns null unless both inputs decode to exactly 16 bytes. Otherwise it XORs them byte by
     * byte and returns the result as a hex string.
     */
    private String getXorEid(String param1, String rand) throws Exception {
        if (TextUtils.isEmpty(param1) || TextUtils.isEmpty(rand)) {
            return null;
        }
        ProtocolUtil protocolUtil = new ProtocolUtil();
        byte[] param1Bytes = protocolUtil.hexStringToByte(param1);
        // getRandomStr uses only single-byte ASCII chars, so a 16-char random string gives 16
        // bytes here.
        byte[] randBytes = rand.getBytes();
        if (param1Bytes.length != 16 || randBytes.length != 16) {
            return null;
        }
        byte[] newBytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            newBytes[i] = ((byte) (param1Bytes[i] ^ randBytes[i]));
        }
        return protocolUtil.bytesToHexString(newBytes);
    }

    //跳转iap模式
    private Reply jump(byte[] boards) throws Exception {
        Reply reply = new Reply();
        // The board string, such as "B" or "A" plus the hardware code, is escaped before framing.
        final byte[] pack = packFrame(FLASH_JUMP, encode234(boards));
        byte[] response = CommonUtil.getInstance().getBtService().writeRetry(pack, delay);
        reply.setSuccessful(checkReply(FLASH_JUMP, response));
        return reply;
    }

    //获取芯片ID
    private Reply shakeEid(String boardId, String rand) throws Exception {
        ProtocolUtil protocolUtil = new ProtocolUtil();
        Reply reply = new Reply();
        // Payload is the hardware code followed by the 16-char random string.
        byte[] pack = packFrame(FLASH_QUERY, encode234((boardId + rand).getBytes()));
        byte[] response = CommonUtil.getInstance().getBtService().writeRetry(pack, delay);
        reply.setSuccessful(checkReply(FLASH_QUERY, response));
        if (reply.isSuccessful()) {
            // Reply bytes 7 to 22 are the masked 16-byte chip ID; bytes 23 to 30 are two 4-byte
            // fields passed through swapStr.
            reply.setParam1(protocolUtil.bytesToHexString(copyArray(response, 7, 16)));
            reply.setParam2(protocolUtil.swapStr(protocolUtil.bytesToHexString(copyArray(response, 23, 4))));
            reply.setParam3(protocolUtil.swapStr(protocolUtil.bytesToHexString(copyArray(response, 27, 4))));
        }
        return reply;
    }

    /**
     * 设置主板波特率.
     *
     * @param baud 设置的波特率
     */
    public void setBoardBaud(int baud) {
        // A config write of "000000" precedes the board command.
        CommonUtil.getInstance().getBtService().writeConfig("000000".getBytes());
        ProtocolUtil protocolUtil = new ProtocolUtil();
        // The baud goes to lower-case hex (115200 becomes "1c200") before addSymbol and swapStr
        // shape it for the payload.
        final String baudStr = protocolUtil.swapStr(protocolUtil.addSymbol(Integer.toHexString(baud), "0", 8));
        byte[] pack = packFrame(FLASH_SET, encode234(ByteUtil.hexStringToByte(baudStr)));
        Log.e("TAGGG", "write === " + ByteUtil.bytesToHexString(pack));
        // Sent with writeSync, not writeRetry, so no reply is checked.
        CommonUtil.getInstance().getBtService().writeSync(pack, 200);
    }

    //获取数据
    private byte[] getShakeAes(FileInfo file) {
        final ProtocolUtil protocolUtil = new ProtocolUtil();
        // Layout: bytes 0 to 3 hold the XOR checksum, 4 to 7 the hardware code, 8 to 23 the EID,
        // 24 to 27 the bin CRC and 28 to 31 the size. The checksum is computed last, while bytes 0
        // to 3 are still zero, so they do not affect it.
        final byte[] reply = new byte[32];
        //写入硬件信息
        System.arraycopy(file.getHardware().getBytes(), 0, reply, 4, 4);
        //写入EID
        System.arraycopy(protocolUtil.hexStringToByte(file.getEid()), 0, reply, 8, 16);
        //写入CRC校验
        System.arraycopy(file.getBinCRC(), 0, reply, 24, 4);
        //大小写入
        System.arraycopy(asciiToHex(file.getBinSize(), 4), 0, reply, 28, 4);
        //写入CRC校验，到前面的前4位
        System.arraycopy(getXorCrc(reply), 0, reply, 0, 4);
        return reply;
    }

    /**
     * XORs the source as big-endian 4-byte words. For example, words 0x00000001 and 0x00000003
     * give 0x00000002, returned as bytes 00 00 00 02. Bytes past the last full word are ignored.
     */
    private byte[] getXorCrc(byte[] source) {
        final int cycle = (source.length / 4);
        int crc = 0;
        byte[] temp;
        for (int i = 0; i < cycle; i++) {
            temp = new byte[4];
            System.arraycopy(source, i * 4, temp, 0, 4);
            // The masks strip the sign extension of bytes 1 and 2 so they occupy only their own 8
            // bits; byte 0 is shifted to the top, where its extension falls off.
            crc = crc ^ ((temp[0] << 24) | ((temp[1] << 16) & 0xFFFFFF) | ((temp[2] << 8) & 0xFFFF) | temp[3] & 0xFF);
        }
        String crcStr = Integer.toHexString(crc);
        final StringBuilder sb = new StringBuilder();
        // Pads with leading zeros to 8 hex chars so the result is always 4 bytes; negative values
        // already give 8 chars.
        if (crcStr.length() < 8) {
            int zeroCount = crcStr.length();
            for (int i = zeroCount; i < 8; i++) {
                sb.append("0");
            }
        }
        crcStr = sb.append(crcStr).toString();
        return new ProtocolUtil().hexStringToByte(crcStr);
    }

    //获取加密后的数据
    private Reply shakeAes(byte[] sources) throws Exception {
        byte[] tmp;
        Reply reply = new Reply();
        try {
            // Encrypts the 32-byte block from getShakeAes.
            byte[] encData = AesUtils.encrypt(sources);
            //发送指令
            byte[] pack = packFrame(FLASH_SHAKE, encode234(encData));
            Logger.e("G3 ==== " + ByteUtil.bytesToHexString(pack));
            byte[] response = CommonUtil.getInstance().getBtService().writeRetry(pack, delay);
            reply.setSuccessful(checkReply(FLASH_SHAKE, response));
            if (reply.isSuccessful()) {
                tmp = new byte[16];
                // Reply bytes 7 to 22 hold the board's 16-byte answer, decrypted and turned into
                // the string compared with the random string.
                System.arraycopy(response, 7, tmp, 0, 16);
                byte[] srcData = AesUtils.decrypt(tmp, 1);
                reply.setParam1(new String(srcData));
            }
        } catch (Exception e) {
            // Any error, such as a short reply or a crypto failure, yields an unsuccessful reply
            // instead of propagating.
            e.printStackTrace();
            reply.setSuccessful(false);
        }
        return reply;
    }

    /**
     * 数据编码
     *
     * @param sourceData 原始数据
     * @return 数据包
     */
    private byte[] encode234(byte[] sourceData) {
        // Escapes STX as 04 06, ETX as 04 07, and the escape byte 04 as 04 04. The payload never
        // contains a frame delimiter, and the escape byte stays unambiguous.
        if (sourceData == null) {
            return null;
        }
        ByteBuffer allocate = ByteBuffer.allocate(1024);
        for (byte s : sourceData) {
            if (s == STX) {
                allocate.put((byte) 0x04);
                allocate.put((byte) 0x06);
            } else if (s == 0x04) {
                allocate.put((byte) 0x04);
                allocate.put((byte) 0x04);
            } else if (s == ETX) {
                allocate.put((byte) 0x04);
                allocate.put((byte) 0x07);
            } else {
                allocate.put(s);
            }
        }
        allocate.flip();
        byte[] result = new byte[allocate.limit()];
        // Each get advances position, so the loop copies the flipped bytes in order.
        while (allocate.position() < allocate.limit()) {
            result[allocate.position()] = allocate.get();
        }
        return result;
    }

    // 确认烧录
    private Reply confirmInfo(byte[] datas) throws Exception {
        Reply reply = new Reply();
        byte[] pack = packFrame(FLASH_CLEAR, encode234(datas));
        Logger.e("G4 ==== " + ByteUtil.bytesToHexString(pack));
        byte[] response = CommonUtil.getInstance().getBtService().writeRetry(pack, delay);
        // A null first response triggers one more writeRetry of the same frame before the check.
        reply.setSuccessful(checkReply(FLASH_CLEAR, response == null ? CommonUtil.getInstance().getBtService().writeRetry(pack, delay) : response));
        return reply;
    }


    //发送数据
    private Reply sendPageInfo(int page, byte[] source) throws Exception {
        Reply reply = new Reply();
        final byte[] datas = new byte[source.length + 2];
        // Prefixes the page data with a 2-byte page number from asciiToHex, so a 512-byte page
        // becomes a 514-byte payload before escaping.
        System.arraycopy(asciiToHex(page, 2), 0, datas, 0, 2);
        System.arraycopy(source, 0, datas, 2, source.length);
        final byte[] pack = packFrame(FLASH_SEND_DATA, encode234(datas)), response = CommonUtil.getInstance().getBtService().writePackage(pack, delay);
        Logger.e("接受文件数据 = " + new ProtocolUtil().bytesToHexString(response));
        reply.setSuccessful(checkReply(FLASH_SEND_DATA, response));
        if (reply.isSuccessful()) {
            final byte[] endBytes = new byte[2];
            System.arraycopy(response, 7, endBytes, 0, 2);
            // Reads reply bytes 7 and 8 with byte 8 as the high byte. For example, 0x05 then 0x00
            // gives 5, and 0x00 then 0x01 gives 256.
            int endPage = endBytes[1] << 8 & 0xFFFF | endBytes[0] & 0xFF;
            reply.setParam1(endPage + "");
        }
        return reply;
    }

    //最终校验
    private Reply checkFlash() throws Exception {
        Reply reply = new Reply();
        // Empty payload; checkReply also requires byte 7 of the reply to be 0x46 for this mode.
        byte[] pack = packFrame(FLASH_COMPLETE);
        byte[] response = CommonUtil.getInstance().getBtService().writeRetry(pack, delay);
        reply.setSuccessful(checkReply(FLASH_COMPLETE, response));
        return reply;
    }

    /**
     * 拼接程序信息.
     *
     * @param file 烧录文件实体类
     * @return 最终数据
     */
    private byte[] getConfirmData(FileInfo file) {
        // Same hardware, CRC and size fields as bytes 4 to 7 and 24 to 31 of the handshake block,
        // without the EID or checksum.
        final byte[] newData = new byte[12];
        //写入硬件信息4个字节
        System.arraycopy(file.getHardware().getBytes(), 0, newData, 0, 4);
        //写入CRC校验，从第5位开始，4个字节
        System.arraycopy(file.getBinCRC(), 0, newData, 4, 4);
        //写入程序大小，从第9位开始，4个字节
        System.arraycopy(asciiToHex(file.getBinSize(), 4), 0, newData, 8, 4);
        Logger.e("加密钱的数据 === " + ByteUtil.bytesToHexString(newData));
        return newData;
    }

    /**
     * copy byte数组方法.
     *
     * @param source   原始数据
     * @param position 其实位置
     * @param length   长度
     * @return 目标数据
     */
    private byte[] copyArray(byte[] source, int position, int length) {
        byte[] newData = new byte[length];
        // Copies what remains and leaves the rest zero, so the last page is padded to full length.
        System.arraycopy(source, position, newData, 0, Math.min(length, source.length - position));
        return newData;
    }

    /**
     * 校验回复是否正常.
     *
     * @param cmd    接受指令
     * @param source 数据源
     * @return 校验结果
     */
    private boolean checkReply(char cmd, byte[] source) {
        try {
            if (source == null) {
                return false;
            }
            // A null source returns false directly; an empty or too-short array throws inside the
            // try, and the catch returns false.
            if (source[0] != STX || source[source.length - 1] != ETX) {
                //判断起始符不是 STX 或结束符不是ETX
                return false;
            }
            final byte sourceAddress = source[3], origin = source[4];
            if (sourceAddress != 'g' || origin != cmd) {
                //判断源地址是否正确
                return false;
            }
            // These three modes must also carry 0x46 at byte 7; other modes pass on delimiters,
            // source byte and echoed mode alone.
            if (cmd == FLASH_JUMP || cmd == FLASH_CLEAR || cmd == FLASH_COMPLETE) {
                return source[7] == 0x46;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Frame: STX, two-char address, 'G', mode, two-char group, payload, two-char checksum, ETX.
     * For example, address 1, group 1 and mode '0' with no payload give STX "01" 'G' '0' "01" plus
     * two checksum chars and ETX, 10 bytes in all.
     */
    private byte[] packFrame(char mode, byte... values) {
        final ByteBuffer allocate = ByteBuffer.allocate(1024);
        allocate.put(STX); //起始
        allocate.put(intToHexString((mode == FLASH_SET ? 1 : address), 2).getBytes()); // 目标地址
        allocate.put(CMD); // CMD
        allocate.put((byte) mode);
        allocate.put(intToHexString((mode == FLASH_SET ? 1 : group), 2).getBytes()); // 组地址
        if (values != null && values.length > 0) {
            allocate.put(values);
        }
        // Checksum covers everything written so far except STX, payload included, so it must come
        // after the payload and before ETX.
        allocate.put(cal_crc(allocate));
        allocate.put(ETX); //结束
        allocate.flip();
        final byte[] result = new byte[allocate.limit()];
        while (allocate.position() < allocate.limit()) {
            result[allocate.position()] = allocate.get();
        }
        return result;
    }

    /**
     * 计算校验和.
     *
     * @param buffer 缓冲区
     * @return 校验和
     */
    private byte[] cal_crc(ByteBuffer buffer) {
        int result = 0;
        // Uses absolute get(i), leaving the buffer position where the checksum will be written.
        for (int i = 1, len = buffer.position(); i < len; i++) {
            result += buffer.get(i);
        }
        // Sums signed bytes and keeps the low 8 bits; a total of 0x1A3 yields "A3".
        result = result & 0xFF;
        return intToHexString(result, 2).getBytes();
    }

    /**
     * 生成随机码.
     *
     * @return 随机码
     */
    private String getRandomStr() {
        // Every char is one ASCII byte, which keeps the 16-char result at 16 bytes when
        // getVersion-side XOR code encodes it.
        final String sources = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz +-`~=/.?><,;:[]{}()!@#$%^&*'";
        final SecureRandom random = new SecureRandom();
        int number = 0;
        final StringBuilder result = new StringBuilder();
        // Sixteen draws, each a uniform index into the char set from SecureRandom.
        for (int i = 0; i < 16; i++) {
            number = random.nextInt(sources.length());
            result.append(sources.charAt(number));
        }
        return result.toString();
    }

    /**
     * 把int 转16进制字符,补齐0.
     *
     * @param value   int值
     * @param charLen 需要补齐的长度
     * @return 补齐后的长度16进度字符
     */
    private String intToHexString(int value, int charLen) {
        // Pads with leading zeros by reversing, appending zeros and reversing back. For example,
        // 10 with length 2 gives "a", then "a0", then "0A". Longer values are not truncated.
        final StringBuilder hexString = new StringBuilder(Integer.toHexString(value));
        hexString.reverse();
        while (hexString.length() < charLen) {
            hexString.append("0");
        }
        return hexString.reverse().toString().toUpperCase();
    }

    private byte[] asciiToHex(int value, int charLen) {
        // charLen counts bytes, so the hex string is padded to two chars per byte before swapStr
        // and conversion.
        String hexStr = intToHexString(value, charLen * 2);
        final ProtocolUtil protocolUtil = new ProtocolUtil();
        return protocolUtil.hexStringToByte(protocolUtil.swapStr(hexStr));
    }

    private void setBtBaud(byte baud) {
        byte[] baudStr;
        // The classic service gets ASCII "96" for 0x00 and "1152" for anything else; other
        // services get the two raw bytes 0x01 and baud.
        if (CommonUtil.getInstance().getBtService() instanceof BtClassicService) {
            baudStr = baud == (byte) 0x00 ? "96".getBytes() : "1152".getBytes();
        } else {
            baudStr = new byte[]{0x01, baud};
        }
        CommonUtil.getInstance().getBtService().writeConfig(baudStr);
    }
}
