package cn.zenbedex.android.core.crypto;

import android.os.Build;
import android.util.Base64;

import cn.zenbedex.android.core.util.ApiLevelChecker;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SymmetricCipher
{
  private static final String algorithm = decodeString("", 80);
  private static final String charset = decodeString("", 14);

  public static byte[] decrypt(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
    throws Exception
  {
    if ((paramArrayOfByte1 == null) || (paramArrayOfByte2 == null)) {
      return null;
    }
    SecretKeySpec localSecretKeySpec = new SecretKeySpec(paramArrayOfByte2, algorithm);
    Cipher localCipher = Cipher.getInstance(decodeString("", 119));
    localCipher.init(2, localSecretKeySpec);
    String str = new String(paramArrayOfByte1, charset);
    byte[] arrayOfByte1 = TextCodec.decode(str);
    byte[] arrayOfByte2 = localCipher.doFinal(arrayOfByte1);
    return arrayOfByte2;
  }

  public static byte[] encrypt(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    if ((paramArrayOfByte1 == null) || (paramArrayOfByte2 == null)) {
      return null;
    }
    try {
      SecretKeySpec localSecretKeySpec = new SecretKeySpec(paramArrayOfByte2, algorithm);
      Cipher localCipher = Cipher.getInstance(decodeString("", 71));
      localCipher.init(1, localSecretKeySpec);
      byte[] arrayOfByte1 = localCipher.doFinal(paramArrayOfByte1);
      String str = TextCodec.encode(arrayOfByte1);
      byte[] arrayOfByte2 = str.getBytes(charset);
      return arrayOfByte2;
    }
    catch (Exception localException)
    {
    }
    return null;
  }

  // The key is generated from a SecureRandom seeded with the Base64-decoded second argument.
  public static String decryptWithSeed(String paramString1, String paramString2)
  {
    if ((paramString1 == null) || (paramString2 == null)) {
      return "";
    }
    if (Build.VERSION.SDK_INT >= 24) {
      return decodeString("", 126);
    }
    byte[] arrayOfByte = null;
    try {
      arrayOfByte = Base64.decode(paramString2, 0);
      if (arrayOfByte == null) {
        return null;
      }
      KeyGenerator localKeyGenerator = KeyGenerator.getInstance(algorithm);
      SecureRandom localSecureRandom = null;
      if (ApiLevelChecker.isAtLeast(17)) {
        String str1 = decodeString("", 96);
        String str2 = decodeString("", 40);
        localSecureRandom = SecureRandom.getInstance(str1, str2);
      } else {
        String str3 = decodeString("", 79);
        localSecureRandom = SecureRandom.getInstance(str3);
      }
      localSecureRandom.setSeed(arrayOfByte);
      localKeyGenerator.init(128, localSecureRandom);

      SecretKey localSecretKey = localKeyGenerator.generateKey();
      SecretKeySpec localSecretKeySpec = (SecretKeySpec) localSecretKey;
      String str4 = decodeString("", 124);
      Cipher localCipher = Cipher.getInstance(str4);
      localCipher.init(2, localSecretKeySpec);

      byte[] arrayOfByte1 = TextCodec.decode(paramString1);
      byte[] arrayOfByte2 = localCipher.doFinal(arrayOfByte1);
      return new String(arrayOfByte2, charset);
    }
    catch (Exception localException) {
    }
    return "";
  }

  // Decodes an obfuscated string constant.
  public static String decodeString(String encoded, int n)
  {
    try {
      int len = encoded.length() / 2;

      char[] chars = encoded.toCharArray();
      byte[] data = new byte[len];

      for (int i1 = 0; i1 < len; i1++) {
        int t = i1 * 2;
        int t1 = "".indexOf(chars[t]);
        int t2 = (t1 << 4);
        int t3 = "".indexOf(chars[(t + 1)]);
        byte t4 = (byte) (t2 | t3);
        data[i1] = t4;
      }

      byte k1 = (byte) (n ^ 0x38);
      byte k2 = (byte) (data[0] ^ 0x40);
      data[0] = k2;
      byte t;
      for (int i2 = 1; i2 < len; i2++) {
        t = data[i2];
        data[i2] = (byte) (k2 ^ data[i2] ^ k1);
        k2 = t;
      }
      return new String(data, "");
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }
}
