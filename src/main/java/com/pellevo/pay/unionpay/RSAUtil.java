/*
 * Checks a SHA1withRSA signature over the UTF-8 bytes of a string, using one of two embedded
 * Base64 public keys chosen by mode. Any failure, from parsing the key to decoding a malformed
 * signature, returns false instead of throwing.
 */
package com.pellevo.pay.unionpay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * 校验银联支付控件返回的结果签名：mode "00" 用生产环境公钥，其他用测试环境公钥
 */
public class RSAUtil {

    /** 银联生产环境公钥（Base64 的 X.509 编码） */
    private static final String PUBLIC_KEY_PRODUCT = "YOUR_UNIONPAY_PUBLIC_KEY";
    /** 银联测试环境公钥（Base64 的 X.509 编码） */
    private static final String PUBLIC_KEY_TEST = "YOUR_UNIONPAY_TEST_PUBLIC_KEY";

    /**
     * data 的 SHA1withRSA 签名 sign（Base64）是否有效；公钥或签名无法解析时为无效
     */
    public static boolean verify(String data, String sign, String mode) {
        try {
            // "00".equals(mode) is null-safe, so a null mode selects the test key.
            byte[] key = Base64.decode("00".equals(mode) ? PUBLIC_KEY_PRODUCT : PUBLIC_KEY_TEST, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey);
            // A null data throws NullPointerException here, which the catch turns into false.
            signature.update(data.getBytes("UTF-8"));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
