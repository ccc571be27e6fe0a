/*
 * Encrypts and decrypts bytes with DES in CBC mode with PKCS5 padding, deriving both key and IV
 * from a password string. The String overloads chain the steps so text can round-trip: encrypt
 * applies the charset, encrypts, then hex-encodes, while decrypt hex-decodes, decrypts, then
 * applies the same charset.
 */
package com.common.utile;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtils {
	    private static String key = "your_des_key";
	    
	    /**
	     * Returns null instead of throwing on any failure. The password must encode to exactly 8
	     * bytes, since DESKeySpec rejects fewer and the CBC IV must be 8 bytes long. Padding grows
	     * the output to the next multiple of 8, e.g. 5 bytes give 8 and 8 bytes give 16.
	     */
	    public static byte[] encrypt(byte[] content, String password) {
	            try {
	                    // 密码字节同时用作密钥和向量
	                    byte[] ByteKey=password.getBytes();
	                    IvParameterSpec iv = new IvParameterSpec(ByteKey);
	                    DESKeySpec desKey = new DESKeySpec(ByteKey);
	                    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
	                    SecretKey securekey = keyFactory.generateSecret(desKey);
	                    
	                    Cipher ciper = Cipher.getInstance("DES/CBC/PKCS5Padding");
	                    ciper.init(Cipher.ENCRYPT_MODE, securekey, iv);
	                    return ciper.doFinal(content);
	            } catch (Throwable e) {
	                    e.printStackTrace();
	            }
	            return null;
	    }
	    /**
	     * Mirrors encrypt with the same key and IV derivation but lets failures propagate, such as
	     * a wrong password or ciphertext whose length is not a multiple of 8.
	     */
	    public static byte[] decrypt(byte[] content, String password) throws Exception {
	    	    byte[] ByteKey=password.getBytes();
                IvParameterSpec iv = new IvParameterSpec(ByteKey);
                DESKeySpec desKey = new DESKeySpec(ByteKey);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey securekey = keyFactory.generateSecret(desKey);
                
                Cipher ciper = Cipher.getInstance("DES/CBC/PKCS5Padding");
                ciper.init(Cipher.DECRYPT_MODE, securekey, iv);
                return ciper.doFinal(content);
	    }
	    public static String parseByte2HexStr(byte buf[]) { 
	            StringBuffer sb = new StringBuffer(); 
	            for (int i = 0; i < buf.length; i++) { 
	                    // Masking with 0xFF maps the signed byte into 0..255, so -1 becomes "FF";
	                    // a single digit gets a leading zero, so 10 becomes "0A".
	                    String hex = Integer.toHexString(buf[i] & 0xFF); 
	                    if (hex.length() == 1) { 
	                            hex = '0' + hex; 
	                    } 
	                    sb.append(hex.toUpperCase()); 
	            } 
	            return sb.toString(); 
	    }
	    public static byte[] parseHexStr2Byte(String dec) { 
            if (dec.length() < 1) 
                return null; 
        // Each two characters form one byte, an odd trailing character is ignored, and a non-hex
        // character throws NumberFormatException. For example, "FF" gives 15*16+15 = 255, which is
        // stored as byte -1.
        byte[] result = new byte[dec.length() / 2]; 
            for (int i = 0; i < dec.length() / 2; i++) { 
                    int high = Integer.parseInt(dec.substring(i * 2, i * 2 + 1), 16); 
                    int low = Integer.parseInt(dec.substring(i * 2 + 1, i * 2 + 2), 16); 
                    result[i] = (byte) (high * 16 + low); 
            } 
            return result; 
	    }
	    public static String encrypt(String content,Charset dataCharset,String password){  
	            byte[] data = encrypt(content.getBytes(dataCharset),password);
	            return data == null ? null : parseByte2HexStr(data);
	    }
	    public static String decrypt(String content,Charset dataCharset,String password) throws Exception{
	            return new String(decrypt(parseHexStr2Byte(content),password),dataCharset);
	    }
	}
