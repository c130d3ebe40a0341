/*
 * Computes the MD5 digest of a string and returns it as lowercase hex text.
 */
package com.CalleNix.NewCentury.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * 生成md5摘要
     *
     * @param inStr 输入字符串
     * @return md5摘要(十六进制)
     */
    public static String md5Hex(String inStr) {
        String hashString = inStr;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the default charset, so the digest of non-ASCII text follows that
            // charset.
            md.update(inStr.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed, so adding 256 turns -1 into 255. Values below 16 get a
                // leading "0", so each byte yields exactly two hex digits.
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            hashString = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the input string itself is returned.
            e.printStackTrace();
        }
        return hashString;
    }
}
