package cn.zenbedex.android.core.util;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class InstalledAppScanner
{
  private static final String packageName1 = decodeString("", 113);
  private static final String packageName2 = decodeString("", 106);
  private static final String packageName3 = decodeString("", 51);
  private static final String packageName4 = decodeString("", 73);
  private static final String packageName5 = decodeString("", 23);
  private static final String packageName6 = decodeString("", 22);
  private static final String packageName7 = decodeString("", 112);
  private static final String packageName8 = decodeString("", 30);
  private static final String packageName9 = decodeString("", 32);
  private static final String packageName10 = decodeString("", 25);
  private static final String packageName11 = decodeString("", 84);
  private static final String packageName12 = decodeString("", 127);
  private static final InstalledAppScanner instance = new InstalledAppScanner();
  private List packageNames = null;

  private InstalledAppScanner()
  {
  }

  {
    this.packageNames = new ArrayList();
    this.packageNames.add(packageName1);
    this.packageNames.add(packageName2);
    this.packageNames.add(packageName3);
    this.packageNames.add(packageName4);
    this.packageNames.add(packageName5);
    this.packageNames.add(packageName6);
    this.packageNames.add(packageName7);
    this.packageNames.add(packageName8);
    this.packageNames.add(packageName9);
    this.packageNames.add(packageName10);
    this.packageNames.add(packageName11);
    this.packageNames.add(packageName12);
  }

  public static InstalledAppScanner getInstance() {
    return instance;
  }

  // Returns a JSON array with the indexes of the listed packages that are installed.
  public String getInstalledIndexes(PackageManager paramPackageManager)
  {
    JSONArray localJSONArray = new JSONArray();
    if (this.packageNames == null) {
      return localJSONArray.toString();
    }
    int i = this.packageNames.size();
    for (int j = 0; j < i; j++) {
      if (PackageChecker.findPackage(paramPackageManager, (String) this.packageNames.get(j)) != null)
        localJSONArray.put(j);
    }
    return localJSONArray.toString();
  }

  // Decodes an obfuscated string constant.
  public static String decodeString(String encoded, int n) {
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

      byte k1 = (byte) (n ^ 0x46);
      byte k2 = (byte) (data[0] ^ 0x2C);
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
      return null;
    }
  }
}
