/*
 * Builds one framed byte message for a device and fills parts of its body with results fetched
 * from a remote HTTP service. The constructor reserves the first byte and appends the encoded
 * header values and ID string. makePk or decryVerify then call readRSFromServer for several server
 * steps and append the returned bytes through addBody. build finally adds a checksum, the END byte
 * and the START byte. All of these share one 1024-byte buffer whose position marks the end of the
 * body, so build must be called last.
 */
package com.elrivel.netofthings.tool.bind;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrivel.netofthings.model.bean.PartsBean;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.netofthings.view.log.LogActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求服务器用到的一些头文件---编码 头文件 + 加密 + 数据
 * 创建一个对象就初始化一次
 */

public class IoTServerGenerate {
    private ByteBuffer byteBuffer;
    private final String publicKey = "0154A7F987219B04";
    public final String privateKey = "YOUR_PRIVATE_KEY";
    public IoTServerGenerate(String mcideStr, int... hexs) {
        this.byteBuffer=ByteBuffer.allocateDirect(1024);
        this.byteBuffer.position(1);    //position 从第二个开始, 第一个字节在 build 时写入起始符
        // Each int is cut to its low byte before encoding, so 300 (0x12C) is sent as 0x2C; each
        // value is encoded on its own.
        for(int hex:hexs){
                this.addBody(NumberUtil.intToByte(hex));
        }
        //mcideStr: ascii --> hex --> byte
        this.addBody(ByteUtil.hexStringToBytes(ByteUtil.asciiToHex(mcideStr)));
    }

    /**
     * Every body chunk passes through ByteProtoUtil.encode234 before it is appended. The buffer
     * never grows past 1024 bytes, so a body that encodes to more than that throws
     * BufferOverflowException.
     */
    public void addBody(byte... b) {
        byte[] transfered= ByteProtoUtil.encode234(b);
        byteBuffer.put(transfered);
    }

    /**
     * 通过结锁器的部件SN从服务器获取主板SN+主板S公钥, 再从服务器生成PK加入数据
     */
    public String makePk(byte[] partsSnByte, int partsType,int k) {
        // Three server steps run in order: decode the part SN to get the mainboard SN and key,
        // check the mainboard (unless partsType is 3), then request the PK and append it. Callers
        // can tell the results apart: null for any failure, "主板不合法" for a rejected mainboard,
        // otherwise the key as ASCII. The body is only changed on the last path.
        String hexSN = ByteUtil.bytesToHexString(partsSnByte);
        Map<String, Object> params = new HashMap<>();
        params.put("inBin", hexSN);
        String httpResult = this.readRSFromServer("ec/defaultDecrypt", "GET", params);
        byte[] mbPkBytes = ByteUtil.hexStringToByte(httpResult);    //主板SN+主板S公钥的数据
        // The reply must hold at least 33 bytes, 17 for the SN and 16 for the key; extra bytes are
        // ignored.
        if (mbPkBytes == null || mbPkBytes.length < 17 + 16) return null;
        byte[] mbSn = new byte[17];   //主板的SN
        byte[] mbPk = new byte[16];   //主板的S公钥
        System.arraycopy(mbPkBytes, 0, mbSn, 0, 17);
        System.arraycopy(mbPkBytes, 17, mbPk, 0, 16);
        String mbAsciPk = ByteUtil.hexToAscii(mbPk);
        LogActivity.addLog(ByteUtil.bytesToHexString(mbSn), "主板SN");
        LogActivity.addLog(mbAsciPk,"主板S公钥");
        if(partsType!=3) {
            params.clear();
            String mainBoardSn = ByteUtil.bytesToHexString(mbSn);
            String result=this.readRSFromServer("parts/checkExist","POST",params,new Gson().toJson(Arrays.asList(mainBoardSn)));
            try {
                // A null server reply makes Gson return null, so the get below throws and the
                // catch returns null.
                Map<String,String> boardNative=new Gson().fromJson(result,new TypeToken<Map<String,String>>(){}.getType());
                 if("不存在".equals(boardNative.get(mainBoardSn))){   //不存在即主板不合法
                     return "主板不合法";
                 }
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
        String mcideStr=ByteUtil.bytesToHexString(mbSn);
        params.clear();
        params.put("publicKey", publicKey);
        params.put("privateKey", privateKey);
        params.put("mcuidStr", mcideStr);
        params.put("k", k);
        // The key fields, the mainboard SN as hex and k go as query parameters; the reply is hex
        // that becomes the appended PK bytes.
        httpResult = this.readRSFromServer("ec/makePK", "GET", params);
         byte[] result=ByteUtil.hexStringToBytes(httpResult);
        if (result == null) return null;
        addBody(result);
        return mbAsciPk;
    }
    /**
     * 通过结锁器的部件SN, 从远程服务器检查结锁器的合法性
     */
    public String decryVerify(byte[] partsBytes, String modeSPublicKey,int partsCount) {
        // The first three bytes go straight into the body; only the bytes after them are sent for
        // decryption.
        if (partsBytes == null || partsBytes.length < 3) return null;
        this.addBody(partsBytes[0], partsBytes[1], partsBytes[2]);
        byte[] sns = new byte[partsBytes.length - 3];
        System.arraycopy(partsBytes, 3, sns, 0, sns.length);
        String hexSN = ByteUtil.bytesToHexString(sns);
        LogActivity.addLog(hexSN, "decryptVerify接口解密的数据");
        Map<String, Object> params = new HashMap<>();
        params.put("inBin", hexSN);
        params.put("publicKey", modeSPublicKey);
        params.put("privateKey", privateKey);
        String httpResult = this.readRSFromServer("ec/decryptVerify", "GET", params);
        byte[] decryptResult = ByteUtil.hexStringToByte(httpResult); //每18字节: 部件类型 + 17字节部件SN
        if (decryptResult == null) return null;
        LogActivity.addLog(ByteUtil.bytesToHexString(decryptResult), "decryptVerify接口解密的结果");
        // The reply is read as 18-byte records; a trailing partial record is dropped. For example,
        // 37 bytes give 2 parts and byte 36 is ignored.
        int parts = decryptResult.length / (17 + 1);
        List<String> remoteList = new ArrayList<>();
        List<PartsBean> localList = new ArrayList<>();
        for (int i = 0; i < parts; i++) {
            byte[] everyParts = new byte[17];
            // Record i starts at 18*i with its type byte, and its SN follows. For i=1 the type is
            // byte 18 and the SN is bytes 19 to 35.
            System.arraycopy(decryptResult, (1 + 17) * i + 1, everyParts, 0, everyParts.length);
            localList.add(new PartsBean(decryptResult[(1 + 17) * i] & 0xff, ByteUtil.bytesToHexString(everyParts)));
        }
        // The buffer is sized to hold every decoded record, so appending all of them cannot
        // overflow.
        ByteBuffer checkBuffer=ByteBuffer.allocateDirect(Math.max(1024, parts * (17 + 1)));
        for (PartsBean partsBean : localList) {
            // Type-8 parts go straight into the signing input in decode order, ahead of any part
            // that passes the remote check.
            if(partsBean.getPartsTypeSn()==8){    //8不用联网验证
                checkBuffer.put((NumberUtil.intToByte(partsBean.getPartsTypeSn())));
                checkBuffer.put(ByteUtil.hexStringToByte(partsBean.getSn()));
                continue;
            }
            remoteList.add(partsBean.getSn());
        }
        // The remote check runs only when partsCount is 1. Otherwise only type-8 parts reach the
        // signing request.
        if(partsCount==1) {
            params.clear();
            String remoteResult = this.readRSFromServer("parts/checkExist", "POST", params, new Gson().toJson(remoteList));
            try {
                Map<String, String> partsResult = new Gson().fromJson(remoteResult, new TypeToken<Map<String, String>>() {
                }.getType());
                for (PartsBean partsBean : localList) {
                    if (partsBean.getPartsTypeSn() == 8) continue;
                    String result = partsResult.get(partsBean.getSn());
                    Log.e("TAGGG","验证结果result="+result);
                    // A part is kept only when the server returned a non-empty answer that is not
                    // "不存在". Parts missing from the reply are dropped.
                    if (!TextUtils.isEmpty(result)){
                        if("不存在".equals(result) == false){   //合法部件
                            checkBuffer.put((NumberUtil.intToByte(partsBean.getPartsTypeSn())));
                            checkBuffer.put(ByteUtil.hexStringToByte(partsBean.getSn()));
                        }
                    }
                }
                LogActivity.addLog(new Gson().toJson(partsResult), "checkExist接口的结果");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        checkBuffer.flip();     //把 sn的非零数据拿出来
        byte[] checkBuffers=new byte[checkBuffer.limit()];  //limit 读到的数据长度
        // flip set the position to 0 and the limit to the bytes written, so the index matches the
        // copy position.
        for(int i=checkBuffer.position();i<checkBuffer.limit();i++){    //从0-limit
            checkBuffers [i]=checkBuffer.get();
        }
        String cSNhexs=ByteUtil.bytesToHexString(checkBuffers);
        LogActivity.addLog(cSNhexs, "encryptSignature发送的sn");
        // put replaces any keys left from the decryptVerify request, so the same map can be reused
        // whether or not it was cleared.
        params.put("publicKey", modeSPublicKey);
        params.put("privateKey", privateKey);
        params.put("inBin", cSNhexs);
        httpResult = this.readRSFromServer("ec/encryptSignature", "GET", params);
        byte[] signature = ByteUtil.hexStringToByte(httpResult);       //签名
        if (signature == null) return null;
        LogActivity.addLog(ByteUtil.bytesToHexString(signature), "encryptSignature返回的结果");
        // Appending the signature is the only body change after the first three bytes, and it
        // happens only on the success path.
        this.addBody(signature);     //签名数据加进去
        return "success";
    }

    /**
     * 从服务器获取加密结果
     */
    public String readRSFromServer(String subUrl, String method, Map<String, Object> params, String... body) {
        BufferedInputStream bufferedInputStream = null;
        StringBuilder str = null;
        HttpURLConnection httpURLConnection = null;
        String result=null;
        try {
            // The URL is host + subUrl + "?" + key=value pairs joined by "&". For example,
            // {inBin=AB12} gives ".../ec/defaultDecrypt?inBin=AB12". HashMap order sets the order
            // of the pairs.
            str = new StringBuilder(SPTool.getHostUrl() + subUrl);
            str.append("?");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                str.append(entry.getKey());
                str.append("=");
                str.append(entry.getValue());
                str.append("&");
            }
            String url;
            // This removes the final "&", or the lone "?" when params is empty.
            if (str.lastIndexOf("&") == str.length() - 1) {
                url = str.substring(0, str.length() - 1);
            } else if (str.lastIndexOf("?") == str.length() - 1) {
                url = str.substring(0, str.length() - 1);
            } else {
                url = str.toString();
            }
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setReadTimeout(20000);
            //请求头修改
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("authorization", SPTool.getToken());
            httpURLConnection.setRequestProperty("current-org", String.valueOf(SPTool.getID()));
            httpURLConnection.setRequestMethod(method);
            // A request body is written only when exactly one string is passed; callers pass the
            // JSON list for the parts/checkExist POST calls.
            if (body != null && body.length == 1) {
                OutputStreamWriter out =
                        new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8");
                out.write(body[0]);
                out.flush();
            }
            // Only HTTP 200 yields text; any other status, or any exception, leaves result null.
            if (HttpURLConnection.HTTP_OK == httpURLConnection.getResponseCode()) {
                bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                byte[] bs = StreamToBytes(bufferedInputStream);

                result= bs == null ? null : new String(bs, "UTF-8");
            } else {
                httpURLConnection.getErrorStream();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Read errors are printed, and a failed read returns null.
     */
    private byte[] StreamToBytes(InputStream is) {
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            byte[] b = new byte[2048];
            int len;
            // The stream is read in 2048-byte chunks until read returns -1.
            while ((len = is.read(b, 0, 2048)) != -1) {
                os.write(b, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray still
        // returns everything read.
        return os.toByteArray();
    }

    public byte[] build() {
        // The checksum adds every byte from index 0 to the body end as unsigned values. Index 0 is
        // still zero because a new buffer starts zero-filled and START is written only later, so
        // it adds nothing.
        int count=0;
        for(int i=0;i<byteBuffer.position();i++){
                count+=byteBuffer.get(i)&0xFF;
        }
        // Only the low byte is kept, as two hex digits. A sum of 0x1A5 gives "a5", and 0x07 gives
        // "7", padded to "07".
        String vertify=Integer.toHexString(count&0xFF);
        if(vertify.length()<2) vertify="0"+vertify;
        String asciiVertify=ByteUtil.asciiToHex(vertify);
        byte[] hexXor= ByteUtil.hexStringToByte(asciiVertify);
        // The checksum and END are put directly, without encode234, unlike body data.
        this.byteBuffer.put(hexXor);
        this.byteBuffer.put(ProtoTypeConstant.END);
        this.byteBuffer.put(0, ProtoTypeConstant.START);
        // After the copy the position equals the limit, so any later addBody would throw. build
        // can only finish a frame once.
        this.byteBuffer.flip();
        byte[] result = new byte[this.byteBuffer.limit()];
        for (int index = this.byteBuffer.position() ; index < this.byteBuffer.limit(); index++) {
            result[index] = this.byteBuffer.get();
        }
        return result;
    }
}
