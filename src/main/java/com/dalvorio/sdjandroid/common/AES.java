/*
 * Encrypts text with AES in ECB mode with PKCS5 padding and returns the ciphertext as Base64, and
 * Decrypt reverses that from Base64 back to a UTF-8 string. Both methods accept only a key of
 * exactly 16 characters, whose UTF-8 bytes are used directly as the AES key. A null or
 * wrong-length key is reported on standard output and yields null instead of an exception. A
 * string passes through Encrypt and then Decrypt with the same key, as main demonstrates.
 */
package com.dalvorio.sdjandroid.common;

import com.dalvorio.sdjandroid.common.utils.CommonUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AES {

    //加密
    public static String Encrypt(String text, String key) throws Exception {
        // A null key is checked before its length is read, so it returns null instead of throwing
        // NullPointerException.
        if(null==key){
            System.out.print("Key为空null");
            return null;
        }
//判断Key是否为16位
        if(key.length() != 16){
            System.out.print("Key长度不是16位");
            return null;
        }
        // A null text is not checked and throws NullPointerException here, unlike a null key.
        byte[] bTextIn = text.getBytes("utf-8");
        byte[] bKeyIn = key.getBytes("utf-8");

        //创建一个密钥
        SecretKeySpec skeySpec = new SecretKeySpec(bKeyIn, "AES");
        //创建密码器
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        //初始化
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
  /*
  按单部分操作加密或解密数据，或者结束一个多部分操作。
  （在doFinal返回之后，此Cipher的操作将被重置并为
     另一次加密或解密操作做好准备。操作状态
     与执行doFinal之前代码行的状态相同。）
  */
        byte[] bTextOut = cipher.doFinal(bTextIn);
        String strTextOut = CommonUtil.bytesToHexString(bTextOut);
        String bs = new Base64().encodeToString(bTextOut);


        // Only the Base64 form is returned, so Decrypt expects Base64 input.
        return bs;
    }

    //解密
    public static String Decrypt(String text,String key) throws Exception {
        try {
            if (null == key) {
                System.out.print("Key为空null");
                return null;
            }
//判断Key是否为16位
            if (key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }
            // bTextIn holds the key bytes here, not the text; the text is decoded into bTextIn1
            // below.
            byte[] bTextIn = key.getBytes("utf-8");

            //创建一个密钥
            SecretKeySpec skeySpec = new SecretKeySpec(bTextIn, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            //初始化
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            Base64 base64 = new Base64();
            byte[] bTextIn1 = base64.decode(text);

            try {
                // A wrong key or damaged ciphertext usually fails the padding check in doFinal;
                // that is printed and returns null.
                byte[] bTextOut = cipher.doFinal(bTextIn1);
                String strTextOut = new String(bTextOut, "utf-8");
                return strTextOut;
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception e){
            System.out.println(e.toString());
        }
        return null;
    }

    /**
     * Encrypts a JSON string with a fixed 16-character key, then decrypts it and prints both
     * results to show that the round trip restores the input.
     */
    public static void main(String[] args) throws Exception{
//密钥必须是16位的

        String strKey = "1234567890123456";

//待加密内容

        String strIn = "{\"password\":\"123456\",\"phone\":\"10000000000\"}";

        System.out.println(strIn);
        String bs =  Encrypt(strIn,strKey);
        System.out.println("加密后的字串是："+bs);
        String bs1 = Decrypt(bs,strKey);

        System.out.println("解密后的字串是："+bs1);
    }



}
