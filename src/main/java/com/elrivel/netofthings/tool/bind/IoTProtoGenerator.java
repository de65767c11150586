/*
 * Assembles a binary message in a growable byte list, then frames it as start byte 0x02, the list
 * passed through ByteProtoUtil.encode234, a check code from ByteProtoUtil.calculateValidCode, and
 * end byte 0x03. The constructors put a header into the list, the addBody calls append or insert
 * payload bytes, and bodyLength sets a minimum payload size that the build methods reach by adding
 * zeros. Some builders also insert an ECDSA R and S signature, either from an HTTP signing
 * endpoint through readRSFromServer or computed locally with EcdsaUtils. build(String) instead
 * cuts the list into 486-byte chunks and frames each chunk on its own. Padding and signing change
 * the shared list in place, so each signing call inserts another signature.
 */
package com.elrivel.netofthings.tool.bind;

import android.util.Log;

import com.google.gson.Gson;
import com.elrivel.netofthings.model.bean.RSBody;
import com.elrivel.netofthings.tool.EcdsaUtils;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.baselib.tools.ByteUtil;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class IoTProtoGenerator {
    /**
     * Holds the unframed message: the header first, then the payload. Every build method reads
     * this list, and padding and signing write into it.
     */
    private List<Byte> buffer = new ArrayList<>();

    /**
     * Set to 2 only by the address constructor and left at 0 otherwise. Padding treats
     * addressLength + 2 bytes as header, so the header counts as 4 bytes with that constructor and
     * 2 bytes otherwise.
     */
    private int addressLength = 0;
    /**
     * Minimum payload length in bytes. The default of 0 means no padding is added.
     */
    private int bodyLength;

    public IoTProtoGenerator() {
    }

    /**
     * The header is the card number as converted by NumberUtil.intToByte2, followed by one ASCII
     * byte for each character of DID, for example "A1" gives 0x41 0x31. addressLength stays 0
     * here.
     */
    public IoTProtoGenerator(int CID, String DID) {
        // 卡号
        byte[] _bufCID = NumberUtil.intToByte2(CID);
        for (int i = 0; i < _bufCID.length; i++) {
            buffer.add(_bufCID[i]);
        }

        // 设备号 ASCII
        byte[] DIDbytes = ByteUtil.hexStringToBytes(ByteUtil.asciiToHex(DID));
        for (int i = 0; i < DIDbytes.length; i++) {
            buffer.add(DIDbytes[i]);
        }
    }

    public IoTProtoGenerator(byte[] address, byte frameNumber, byte cmd) {
        // Only 2-byte addresses are accepted, so this header is always 4 bytes long. The signing
        // builders depend on that because they sign from index 4 onward and insert the signature
        // at index 4.
        if (address.length != 2) {
            throw new RuntimeException("目标地址字节数不对，必须是2个字节.");
        }
        addressLength = address.length;
        //1. 目标地址
        for (int i = 0; i < addressLength; i++) {
            buffer.add(address[i]);
        }
        //2. 帧号
        buffer.add(frameNumber);
        //3. 命令字
        buffer.add(cmd);
    }

    /**
     * 数据区固定length长度,不足的补0
     *
     * @param length 字节数组的长度
     */
    public IoTProtoGenerator bodyLength(int length) {
        bodyLength = length;
        return this;
    }

    /**
     * 在body的第index位置插入数据
     *
     * @param index     插入到第几个字节
     * @param newBuffer 插入字节数组
     */
    public IoTProtoGenerator addBody(int index, byte... newBuffer) {
        // index is an absolute position in the whole list, header included. Byte i goes to index +
        // i, so the inserted bytes keep their order. For example, with a 4-byte header, addBody(4,
        // a, b) puts a at 4 and b at 5 and shifts the old payload right. An index past the list
        // size throws IndexOutOfBoundsException.
        for (int i = 0; i < newBuffer.length; i++) {
            byte data = newBuffer[i];
            buffer.add(index + i, data);
        }
        return this;
    }

    public IoTProtoGenerator addBody(byte... newBuffer) {
        // A null varargs array leaves the list unchanged.
        if (newBuffer != null) {
            for (int i = 0; i < newBuffer.length; i++) {
                byte data = newBuffer[i];
                buffer.add(data);
            }
        }
        return this;
    }

    /**
     * Signs the entire list, header included, through the server, then puts R followed by S in
     * front of the header. Returns the new list size, or -1 when every attempt fails or an
     * exception occurs. When needRS is false it returns the current size and changes nothing.
     */
    public int addRSBody(boolean needRS) {
        if (needRS) {
            try {
                byte[] bytes = new byte[buffer.size()];
                for (int i = 0; i < buffer.size(); i++) {
                    Byte byte1 = buffer.get(i);
                    bytes[i] = byte1;
                }


                byte[] rsBytes = null;
                // Makes up to five requests and stops at the first one that returns a non-null
                // result.
                for (int i = 0; i < 5; i++) {
                    rsBytes = readRSFromServer(bytes, "elevator_parts_auth/sign", "POST");
                    if (rsBytes != null) {
                        break;
                    }
                }

                if (rsBytes == null) {
                    return -1;
                }

                // Inserting at position i pushes the existing bytes right, so the signature ends
                // up as a prefix in its original order.
                for (int i = 0; i < rsBytes.length; i++) {
                    byte re = rsBytes[i];
                    buffer.add(i, re);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }

        return buffer.size();
    }

    /**
     * @param deviceNo 设备号
     * @return 这个data是分包处理的，如果需要分包发送只需遍历就行了，不需要分包的话，返回的只有一个数组
     */
    public byte[][] build(String deviceNo) {
        // Splits the list into 486-byte pieces. For example, 1000 bytes gives part 2 and remainder
        // 28, so part rises to 3 and the chunks are 486, 486 and 28 bytes.
        int remainder = buffer.size() % 486;//最后一个包的长度，长度不足486
        int part = buffer.size() / 486;//会有多少整包
        if (remainder > 0) {
            part += 1;
        }
        // part is 0 only when the list is empty. The array still gets one slot so that a single
        // frame is returned.
        byte[][] data = new byte[part == 0 ? 1 : part][];

        byte[] deviceNumberBytes = ByteUtil.hexStringToBytes(ByteUtil.asciiToHex(deviceNo));
        // When the list is empty, the single frame carries the marker 16, a zero byte and the
        // device number, with no data.
        if (part == 0) {//一包即可
            List<Byte> addBody = new ArrayList<>();
            //1. 追加分包标识
            addBody.addAll(addBodyByte(NumberUtil.intToByte(16)));
            //1. 追加 0
            addBody.addAll(addBodyByte(NumberUtil.intToByte(0)));
            //2. 追加设备号
            addBody.addAll(addBodyByte(deviceNumberBytes));
            data[0] = buildIntegral(addBody);
        } else {
            byte[] bytes = new byte[buffer.size()];
            for (int i = 0; i < buffer.size(); i++) {
                Byte byte1 = buffer.get(i);
                bytes[i] = byte1;
            }

            for (int i = 0; i < part; i++) {
                // Every chunk is 486 bytes long except the last one, which holds only the
                // remainder. When the remainder is 0, the last chunk is also full.
                int length = (i != part - 1 || remainder == 0) ? 486 : remainder;//如果不是最后一包，或最后一包是整包，则长度为486
                byte[] by = new byte[length];
                System.arraycopy(bytes, i * 486, by, 0, by.length);
                // The marker byte is part * 16 + i, so the high nibble holds the chunk count and
                // the low nibble the zero-based chunk index. With three chunks the markers are
                // 0x30, 0x31 and 0x32.
                List<Byte> addBody = new ArrayList<>();
                //1. 追加分包标识：高4位总包数，低4位包序号
                addBody.addAll(addBodyByte(NumberUtil.intToByte(part * 16 + i)));
                //1. 追加 0
                addBody.addAll(addBodyByte(NumberUtil.intToByte(0)));
                //2. 追加设备号
                addBody.addAll(addBodyByte(deviceNumberBytes));
                //3. 追加数据
                addBody.addAll(addBodyByte(by));

                // Each chunk gets its own start byte, check code and end byte, so the receiver can
                // check every frame on its own.
                data[i] = buildIntegral(addBody);
            }
        }

        return data;
    }

    /**
     * Copies the array into a new boxed list so it can be appended with addAll.
     */
    public List<Byte> addBodyByte(byte... bodys) {
        List<Byte> addBody = new ArrayList<>();
        for (int i = 0; i < bodys.length; i++) {
            byte data = bodys[i];
            addBody.add(data);
        }

        return addBody;
    }

    public byte[] buildIntegral(List<Byte> b) {
        // The check code is computed over the encoded body from index 0 to body.length - 1. It is
        // not computed over the raw bytes.
        byte[] body = ByteProtoUtil.encode234(b.toArray(new Byte[b.size()]));
        byte[] code = ByteProtoUtil.calculateValidCode(body, 0, body.length - 1);
        // The frame size is the start byte, the encoded body, the check code and the end byte.
        byte[] bytes = new byte[1 + body.length + code.length + 1];
        int count = 0;
        //3. 起始符
        bytes[count++] = 0x02;
        //4. 数据
        System.arraycopy(body, 0, bytes, count, body.length);
        count += body.length;
        //5. 校验码（累加和）
        System.arraycopy(code, 0, bytes, count, code.length);
        count += code.length;
        //6. 结束符
        bytes[count++] = 0x03;

        return bytes;
    }


    public byte[] buildFromServer(boolean needRS) {
        // Payload length is the list size minus the header. For example, with addressLength 2, a
        // size of 10 and bodyLength 12, the payload is 6, so six zeros are added and the size
        // becomes 16.
        int bodyLength = buffer.size() - (addressLength + 2);
        //数据区不足固定长度，自动补0
        if (bodyLength < this.bodyLength) {
            int complement = this.bodyLength - bodyLength;
            for (int i = 0; i < complement; i++) {
                buffer.add((byte) 0x00);
            }
        }

        if (needRS) {
            try {
                // Only the bytes after the 4-byte header are sent for signing. R followed by S is
                // then inserted at index 4, between the header and the payload. There is a single
                // request here, and null is returned on failure.
                byte[] bytes = new byte[buffer.size() - 4];
                for (int i = 4; i < buffer.size(); i++) {
                    Byte byte1 = buffer.get(i);
                    bytes[i - 4] = byte1;
                }


                byte[] rsBytes = readRSFromServer(bytes, "elevator_parts_auth/sign", "POST");
                if (rsBytes == null) {
                    return null;
                }

                for (int i = 0; i < rsBytes.length; i++) {
                    byte re = rsBytes[i];
                    buffer.add(i + 4, re);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        //2. 数据
        byte[] body = ByteProtoUtil.encode234(buffer.toArray(new Byte[buffer.size()]));
        byte[] code = ByteProtoUtil.calculateValidCode(body, 0, body.length - 1);
        byte[] bytes = new byte[1 + body.length + code.length + 1];
        int count = 0;
        //1. 起始符
        bytes[count++] = 0x02;
        //2. 数据
        System.arraycopy(body, 0, bytes, count, body.length);
        count += body.length;
        //3. 校验码（累加和）
        System.arraycopy(code, 0, bytes, count, code.length);
        count += code.length;
        //4. 结束符
        bytes[count++] = 0x03;

        return bytes;
    }

    /**
     * 获取最终的bytes
     */
    public byte[] build(boolean needRS) {
        // Pads like buildFromServer, but signs locally with EcdsaUtils. R goes in at index 4 and S
        // right after it, at 4 + r.length. Any exception makes the method return null.
        int bodyLength = buffer.size() - (addressLength + 2);
        //数据区不足固定长度，自动补0
        if (bodyLength < this.bodyLength) {
            int complement = this.bodyLength - bodyLength;
            for (int i = 0; i < complement; i++) {
                buffer.add((byte) 0x00);
            }
        }

        if (needRS) {
            try {
                byte[] bytes = new byte[buffer.size() - 4];
                for (int i = 4; i < buffer.size(); i++) {
                    Byte byte1 = buffer.get(i);
                    bytes[i - 4] = byte1;
                }

                byte[] rsBytes = EcdsaUtils.signECDSA(bytes);
                byte[] r = EcdsaUtils.getR(rsBytes);
                byte[] s = EcdsaUtils.getS(rsBytes);
                for (int i = 0; i < r.length; i++) {
                    byte re = r[i];
                    buffer.add(i + 4, re);
                }

                for (int i = 0; i < s.length; i++) {
                    byte re = s[i];
                    buffer.add(i + 4 + r.length, re);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }


        //2. 数据
        byte[] body = ByteProtoUtil.encode234(buffer.toArray(new Byte[buffer.size()]));
        byte[] code = ByteProtoUtil.calculateValidCode(body, 0, body.length - 1);
        byte[] bytes = new byte[1 + body.length + code.length + 1];
        int count = 0;
        //1. 起始符
        bytes[count++] = 0x02;
        //2. 数据
        System.arraycopy(body, 0, bytes, count, body.length);
        count += body.length;
        //3. 校验码（累加和）
        System.arraycopy(code, 0, bytes, count, code.length);
        count += code.length;
        //4. 结束符
        bytes[count++] = 0x03;

        return bytes;
    }

    /**
     * 获取最终的bytes
     */
    public byte[] build() {
        // Pads and frames with no signature.
        int bodyLength = buffer.size() - (addressLength + 2);
        //数据区不足固定长度，自动补0
        if (bodyLength < this.bodyLength) {
            int complement = this.bodyLength - bodyLength;
            for (int i = 0; i < complement; i++) {
                buffer.add((byte) 0x00);
            }
        }

        //2. 数据
        byte[] body = ByteProtoUtil.encode234(buffer.toArray(new Byte[buffer.size()]));
        byte[] code = ByteProtoUtil.calculateValidCode(body, 0, body.length - 1);
        byte[] bytes = new byte[1 + body.length + code.length + 1];
        int count = 0;
        //1. 起始符
        bytes[count++] = 0x02;
        //2. 数据
        System.arraycopy(body, 0, bytes, count, body.length);
        count += body.length;
        //3. 校验码（累加和）
        System.arraycopy(code, 0, bytes, count, code.length);
        count += code.length;
        //4. 结束符
        bytes[count++] = 0x03;

        return bytes;
    }

    /**
     * Copies the list from start to its end. start equal to the size gives an empty array, and
     * start past the size throws NegativeArraySizeException.
     */
    public byte[] getBytes(int start) {
        byte[] bytes = new byte[buffer.size() - start];

        for (int i = start; i < buffer.size(); i++) {
            Byte byte1 = buffer.get(i);
            bytes[i - start] = byte1;
        }

        return bytes;
    }

    /**
     * Static helper that does not touch the list. Subscription work runs on the RxJava IO
     * scheduler and results are delivered on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> toMain() {
        return flowable ->
                flowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 请求服务器对数据签名，返回 R 与 S 拼接后的字节，失败返回 null
     *
     * @param function 接口路径
     */
    public byte[] readRSFromServer(byte[] bytes, String function, String requestType) {
        // Posts JSON built from an RSBody that wraps the hex form of bytes, to the host from
        // SPTool plus function, with SPTool's token and ID as headers. Connect and read time out
        // after 10 seconds each. On HTTP 200 the response is parsed as RSBody and the hex-decoded
        // signR and signS are joined in that order. Any other status, or any exception, gives
        // null.
        HttpURLConnection connection = null;
        BufferedInputStream bis = null;
        OutputStream os = null;
        String requestJson = "";
        try {
            URL url = new URL(SPTool.getHostUrl() + function);

            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("authorization", SPTool.getToken());
            connection.setRequestProperty("current-org", String.valueOf(SPTool.getID()));
            connection.setRequestMethod(requestType);
            os = connection.getOutputStream();

            // The hex string is logged in 600-character pieces by showLog.
            showLog(ByteUtil.bytesToHexString(bytes));
            RSBody rsBody = new RSBody(ByteUtil.bytesToHexString(bytes));
            requestJson = new Gson().toJson(rsBody);
            os.write(requestJson.getBytes("UTF-8"));
            os.flush();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // 获取输入流
                bis = new BufferedInputStream(connection.getInputStream());
                byte[] body = StreamToBytes(bis);
                String result = new String(body, "UTF-8");
                Log.e("TAGGG", "response=" + result);


                RSBody responseBean = new Gson().fromJson(result, RSBody.class);
                String signS = responseBean.getSignS();
                byte[] signR = ByteUtil.hexStringToBytes(responseBean.getSignR());
                byte[] sBytes = ByteUtil.hexStringToBytes(signS);
                byte[] rsDatas = new byte[signR.length + sBytes.length];
                System.arraycopy(signR, 0, rsDatas, 0, signR.length);
                System.arraycopy(sBytes, 0, rsDatas, signR.length, sBytes.length);

                return rsDatas;
            } else {
                connection.getErrorStream();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAGGG", "exception=" + e.getCause());
            Log.e("TAGGG", "exception=" + e.getMessage());
            return null;
        } finally {
            // Cleanup always disconnects and closes both streams. Exceptions raised during cleanup
            // are only printed, so they never replace the returned value.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (os != null) {
                    os.flush();
                    os.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits long strings because a single log call is limited in length. For example, 1300
     * characters log as 600 and 600, then the last 100 under the messagelast prefix.
     */
    public void showLog(String str) {
        if (str.length() > 600) {
            Log.e("EEEEE", "message=" + str.substring(0, 600));
            showLog(str.substring(600, str.length()));
        } else {
            Log.e("EEEEE", "messagelast=" + str);
        }
    }

    /**
     * Reads in 2048-byte blocks until read returns -1. A read error is printed and the bytes
     * gathered so far are returned. Closing a ByteArrayOutputStream has no effect, so toByteArray
     * still works after the finally block.
     */
    private byte[] StreamToBytes(InputStream inputStream) {
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int len;
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.flush();
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return os.toByteArray();
    }

}
