/*
 * Builds the request data for captcha verification. buildInfoMap gathers identity fields, and
 * buildSubmitParams combines nonces, digests and symmetric encryption into the submit parameters.
 * Key names, cipher settings and fixed values are kept as encoded literals and turned into strings
 * at run time by decodeBase64Xor and unscramble. buildSubmitParams overwrites the result's app key
 * with a fresh nonce before reading it, so the order of its steps matters. isNetworkAvailable
 * separately reports whether any network is connected.
 */
package cn.zenbedex.captchalib.crypto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cn.zenbedex.captchalib.data.CaptchaResult;
import cn.zenbedex.captchalib.data.StringTable;

public class CryptoUtils {
    /**
     * The cipher algorithm, charset, transformation, default key, IV and salt prefix are decoded
     * once at class load and used by encrypt and buildSubmitParams.
     */
    private static final String keyAlgorithm = decodeBase64Xor("");
    private static final String charset = unscramble("", 69);
    private static final String cipherTransformation = decodeBase64Xor("");
    private static final String defaultKey = decodeBase64Xor("");
    private static final String defaultIv = decodeBase64Xor("");
    private static final String saltPrefix = decodeBase64Xor("");

    /**
     * Returns uppercase hex with two characters per byte, or an empty string for null. Masking
     * with 255 avoids sign extension, so byte -1 becomes 255 and then "FF". Single digits are
     * padded, so 10 gives "a" and then "0A"; 7 bytes therefore give 14 characters.
     */
    private static String toHex(byte[] bytes) {
        if (bytes != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                String toHexString = Integer.toHexString(bytes[i] & 255);
                if (toHexString.length() == 1) {
                    toHexString = "0" + toHexString;
                }
                stringBuilder.append(toHexString.toUpperCase());
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Network information.
     *
     * @param context context
     * @return availability of the network connectivity
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager systemService = (ConnectivityManager) context.getApplicationContext().getSystemService("");
        if (systemService == null) {
            return false;
        }
        // Levels above 21 walk getAllNetworks, while level 21 and below use getAllNetworkInfo.
        // Both return true at the first connected entry and skip null infos.
        if (Build.VERSION.SDK_INT > 21) {
            Network[] allNetworks = systemService.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkInfo networkInfo = systemService.getNetworkInfo(network);
                if (!(networkInfo == null || !networkInfo.isConnected())) {
                    return true;
                }
            }
        } else {
            for (NetworkInfo once : systemService.getAllNetworkInfo()) {
                if (once != null && once.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Five entries: the app key, the device id, two fixed decoded values and the session id. It is
     * called before buildSubmitParams replaces the app key, so it still carries the key that was
     * passed in.
     */
    public static Map buildInfoMap(CaptchaResult captchaResult) {
        Map hashMap = new HashMap(5);
        hashMap.put(decodeBase64Xor(""), captchaResult.getAppKey());
        hashMap.put(decodeBase64Xor(""), captchaResult.getDeviceId());
        hashMap.put(decodeBase64Xor(""), decodeBase64Xor(""));
        hashMap.put(unscramble("", 74), decodeBase64Xor(""));
        hashMap.put(unscramble("", 103), captchaResult.getSessionId());
        return hashMap;
    }

    /**
     * 构建验证参数
     *
     * @param captchaResult captcha result
     * @return a map with all parameters.
     */
    public static Map buildSubmitParams(CaptchaResult captchaResult) {
        Map userInfo = new HashMap(8);
        String buildNonceString = buildNonceString(captchaResult.getSessionId());
        // From here on getAppKey returns this nonce, so every later read of the app key, including
        // the session key below, uses it rather than the key that was passed in.
        captchaResult.setAppKey(buildNonceString);

        String checksum = null;
        String encryptedSalt = null;
        // If any encryption or digest step throws, the exception is printed and its variable stays
        // null. The map is still filled and returned.
        try {
            encryptedSalt = CryptoUtils.encrypt((saltPrefix + StringTable.TEXT_5).getBytes(), defaultKey, defaultIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The 7 bytes feed randomHex and encryptedRandom; the separate 8 bytes become the
        // 16-character tail of checksum.
        Random random = new SecureRandom();
        byte[] randomBytes = new byte[7];
        byte[] randomSuffix = new byte[8];
        random.nextBytes(randomBytes);
        random.nextBytes(randomSuffix);

        // Joins the encrypted salt, the nonce app key, the session id and the device id with
        // decoded separators. tokenPart likewise joins the token, fixed values and a nonce built
        // from the version.
        String identityPart = ((encryptedSalt + decodeBase64Xor("")) + captchaResult.getAppKey() + decodeBase64Xor("")) + captchaResult.getSessionId() + unscramble("", 90) + captchaResult.getDeviceId();
        String tokenPart = (((captchaResult.getToken() + decodeBase64Xor("")) + decodeBase64Xor("")) + decodeBase64Xor("")) + buildNonceString(String.valueOf(captchaResult.getVersion()));
        String digest = null;
        try {
            // The digest covers identityPart and tokenPart joined by a separator, so a change to
            // either one changes encryptedDigest.
            digest = digestHex(((identityPart + unscramble("", 11)) + tokenPart).getBytes(unscramble("", 50)));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Takes the nonce text after the first decoded separator, then its characters 10 to 17,
        // and appends them to a decoded prefix to form the session key. That remainder must be at
        // least 18 characters long; otherwise substring throws outside the try block.
        String substring = captchaResult.getAppKey().substring(captchaResult.getAppKey().indexOf(decodeBase64Xor("")) + 1);
        String sessionKey = unscramble("", 20) + substring.substring(10, 18);
        String sessionIv = decodeBase64Xor("");

        String encryptedDigest = null;
        String encryptedConstant = null;
        String randomHex = null;
        String encryptedRandom = null;
        try {
            encryptedDigest = CryptoUtils.encrypt(((((((digest
                    + decodeBase64Xor(""))
                    + unscramble("", 10))
                    + unscramble("", 62))
                    + decodeBase64Xor(""))
                    + decodeBase64Xor(""))
                    + unscramble("", 14)).getBytes(), sessionKey, sessionIv);
            encryptedConstant = CryptoUtils.encrypt(decodeBase64Xor("").getBytes(), sessionKey, sessionIv);
            randomHex = toHex(randomBytes);

            encryptedRandom = encrypt(("" + randomHex).getBytes(), sessionKey, sessionIv);
            // checksum is the padded digest of encryptedRandom followed by 16 hex characters, so a
            // 32-character digest gives 48 characters.
            checksum = digestHex((encryptedRandom).getBytes()) + toHex(randomSuffix);
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        // Key names are decoded at each call; the values come from the steps above.
        userInfo.put(unscramble("", 16), identityPart);
        userInfo.put(decodeBase64Xor(""), tokenPart);
        userInfo.put(decodeBase64Xor(""), encryptedDigest);
        userInfo.put(decodeBase64Xor(""), encryptedConstant);
        userInfo.put(decodeBase64Xor(""), unscramble("", 60));
        userInfo.put(decodeBase64Xor(""), encryptedRandom);
        userInfo.put(unscramble("", 56), checksum);
        userInfo.put(decodeBase64Xor(""), randomHex);
        return userInfo;
    }

    /**
     * Base64-decodes the input, XORs each byte with the key byte at i modulo the key length, and
     * builds a string in the decoded charset. Any exception, such as invalid Base64, yields null
     * instead of propagating.
     */
    public static String decodeBase64Xor(String s) {
        try {
            byte[] data = Base64.decode(s, Base64.DEFAULT);
            int len = data.length;
            byte[] key = "".getBytes();
            int keyLen = key.length;
            for (int i = 0; i < len; i++) {
                data[i] ^= key[i % keyLen];
            }
            return new String(data, "");
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * 构建随机串
     *
     * @param source source string
     * @return source followed by the current time and the hex of 7 random bytes
     */
    public static String buildNonceString(String source) {
        // Returns an empty string for null or empty input. Otherwise it returns the source with a
        // decoded substring replaced, a separator, the current milliseconds, another separator and
        // 14 uppercase hex characters from 7 SecureRandom bytes.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        String replacement = "";
        String prefix = "";
        Random random = new SecureRandom();
        byte[] randomBytes = new byte[7];
        random.nextBytes(randomBytes);
        return ((((prefix + source.replace(unscramble("", 61), replacement)) + unscramble("", 122)) + System.currentTimeMillis()) + unscramble("", 101)) + toHex(randomBytes);
    }

    private static String encrypt(byte[] data, String key, String iv) throws Exception {
        // Only data and key are checked for null. Mode 1 is Cipher.ENCRYPT_MODE, and the key and
        // IV bytes use the decoded charset.
        if (data == null || key == null) {
            return "";
        }
        String charsetName = charset;
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(charsetName), keyAlgorithm);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(charsetName));
        Cipher instance = Cipher.getInstance(cipherTransformation);
        instance.init(1, secretKeySpec, ivParameterSpec);
        // The ciphertext is encoded by app.codec.Base642, then every occurrence of a decoded
        // substring is removed from the text.
        return new String(app.codec.Base642.encode(instance.doFinal(data)), charsetName).replace(decodeBase64Xor(""), "");
    }

    /**
     * 对data计算摘要
     *
     * @param data bytes to hash
     * @return the digest as lowercase hex, padded to 32 characters
     */
    public static String digestHex(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            // Converts the digest through BigInteger with signum 1, so it is treated as positive
            // and leading zero bytes are dropped. The loop then prepends a decoded pad string
            // until the length reaches 32.
            MessageDigest instance = MessageDigest.getInstance(unscramble("", 104));
            instance.reset();
            instance.update(data);
            byte[] digest = instance.digest();
            String bigInteger = new BigInteger(1, digest).toString(16).toLowerCase();
            if (bigInteger == null) {
                return "";
            }
            while (bigInteger.length() < 32) {
                bigInteger = decodeBase64Xor("") + bigInteger;
            }
            return bigInteger;
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * decrypt a message
     *
     * @param message       hex encoded message to be decrypted
     * @param encryptMethod value mixed into every byte after the first
     * @return The decrypted message
     */
    public static String unscramble(String message, int encryptMethod) {
        // Each pair of characters becomes one byte: the first character's index in the alphabet
        // pos is the high nibble and the second's is the low nibble. A trailing odd character is
        // ignored. Any exception is printed and null is returned.
        try {
            int halfLen = message.length() / 2;
            char[] chars = message.toCharArray();
            byte[] decrypted = new byte[halfLen];
            for (int i = 0; i < halfLen; i++) {
                String pos = "";
                decrypted[i] = (byte) (pos.indexOf(chars[i * 2]) << 4 | pos.indexOf(chars[i * 2 + 1]));
            }
            int K = encryptMethod ^ 0x2F;
            // With input bytes b0, b1 and b2 and K being encryptMethod XOR 0x2F, the outputs are
            // o0 = b0^0x7B, o1 = b1^o0^K and o2 = b2^b1^K. Only the first step uses the already
            // decoded byte; after that, tmp keeps the original byte for the next step.
            decrypted[0] = (byte) (0x7B ^ decrypted[0]);
            byte before = decrypted[0];
            for (int i = 1; i < halfLen; i++) {
                byte tmp = decrypted[i];
                decrypted[i] ^= before ^ K;
                before = tmp;
            }
            return new String(decrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Maps 2 to 4, 3 to 2, 4 to 3 and 5 to 5; any other value, including 0, 1 and negatives, maps
     * to 1.
     */
    private static int mapErrorCode(int internalCode) {
        switch (internalCode) {
            case 2: {
                return 4;
            }
            case 3: {
                return 2;
            }
            case 4: {
                return 3;
            }
            case 5: {
                return 5;
            }
            default: {
                return 1;
            }
        }
    }
}
