package cn.zenbedex.android.core.device;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import cn.zenbedex.android.core.util.AddressUtils;
import cn.zenbedex.android.core.util.PropertyReader;
import cn.zenbedex.android.core.util.ApiLevelChecker;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.utils.BoxUtil;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceInfoCollector {
	static String getDnsServers2(Context context,
			ConnectivityManager connectivityManager, WifiManager wifiManager) {
		// 获取当前网络的dns服务器
		String ipStr = "";
		if (ApiLevelChecker.isApiAtLeast(Build.VERSION_CODES.LOLLIPOP)
				&& ApiLevelChecker.hasPermission(context,
		"")) {
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null) {
				// 只支持5.0以上获取所有活动网络
				Network[] network = connectivityManager.getAllNetworks();
				for (Network net : network) {
					NetworkInfo netInfo = connectivityManager.getNetworkInfo(net);
					if (netInfo != null && netInfo.getType() == networkInfo.getType()) {
						LinkProperties lp = connectivityManager.getLinkProperties(net);
						List<InetAddress> lpList = lp.getDnsServers();
						for (InetAddress ia : lpList) {
							if (ipStr.length() > 0) {
								ipStr += decodeString("", 68);
							}
							ipStr += ia.getHostAddress();
						}
					}
				}
			}
		} else if (ApiLevelChecker.hasPermission(context,
				"") && wifiManager.isWifiEnabled()) {
			DhcpInfo info = wifiManager.getDhcpInfo();
			ipStr = AddressUtils.intToIp(info.dns1);
			ipStr += decodeString("", 20);
			ipStr += AddressUtils.intToIp(info.dns2);
		} else {
			ipStr = PropertyReader.get(decodeString("", 43));
			ipStr += decodeString("", 119);
			ipStr += PropertyReader.get(decodeString("", 94));
		}
		return ipStr;
	}

	static int getBoxFlag() {
		return BoxUtil.box3(2333);
	}

	@TargetApi(9)
	static String getMacByAddress(String addr) {
		// 通过地址取硬件地址
		String mac = "";
		try {
			InetAddress ia = InetAddress.getByName(addr);
			NetworkInterface network = NetworkInterface.getByInetAddress(ia);
			if (network != null) {
				byte[] bytes = network.getHardwareAddress();
				mac = AddressUtils.bytesToMac(bytes);
			}
		} catch (Exception e) {
		}
		return mac;
	}

	static Map collectNetworkInfo(Context context, String... type) {
		Map networkInfo = new HashMap();
		if (ApiLevelChecker.hasPermission(context,
				"") == false)
			return networkInfo;
		try {
			List<String> nameList = new ArrayList<String>();
			Enumeration<NetworkInterface> enNetwork = NetworkInterface
					.getNetworkInterfaces();
			String name = "", address = "", ipList = "";
			NetworkInterface intface;
			while (enNetwork.hasMoreElements()) {
				intface = enNetwork.nextElement();
				name = intface.getName();
				address = "";
				nameList.add(name);
				Enumeration<InetAddress> enAddress = intface.getInetAddresses();
				InetAddress inetAddress;
				while (enAddress.hasMoreElements()) {
					inetAddress = enAddress.nextElement();
					if (inetAddress.isLoopbackAddress() == false) {
						address = inetAddress.getHostAddress();
						if (AddressUtils.isValidAddress(address)) {
							ipList += address + decodeString("", 43);
						}
					}
				}
				if (DeviceInfoCollector2.KEY_PRIMARY.equals(name)) {
					String prefixes = getNetworkPrefixes(intface);
					networkInfo.put(DeviceInfoCollector2.KEY_PRIMARY, address);
					networkInfo.put(DeviceInfoCollector2.KEY_SIM_SLOT_A, prefixes);
				} else if (DeviceInfoCollector2.KEY_SECONDARY.equals(name)) {
					String prefixes = getNetworkPrefixes(intface);
					networkInfo.put(DeviceInfoCollector2.KEY_SIM_SLOT_B, prefixes);
					networkInfo.put(DeviceInfoCollector2.KEY_SECONDARY, address);
				}
			}
			if (DeviceInfoCollector2.KEY_NETWORK_TYPE.equals(type[0])) {
				// 地址转为ip列表
				if (AddressUtils.isEmpty(ipList) == false) {
					ipList = ipList.substring(0, ipList.length() - 1);
				} else
					ipList = "";
				networkInfo.put(DeviceInfoCollector2.KEY_NETWORK_TYPE, ipList);
			} else if (DeviceInfoCollector2.KEY_LOOKUP.equals(type[0])) {
				// 读取网络名称列表
				name = nameList.toString();
				name = name.substring(1, name.length() - 1);
				networkInfo.put(DeviceInfoCollector2.KEY_LOOKUP, name);
			}
		} catch (SocketException e) {
		}
		return networkInfo;
	}

	@TargetApi(9)
	private static String getNetworkPrefixes(NetworkInterface intface) {
		List<InterfaceAddress> interfaceAddresses = intface.getInterfaceAddresses();
		String prefixes = "";
		for (InterfaceAddress interfaceAddress : interfaceAddresses) {
			InetAddress inetAddress = interfaceAddress.getAddress();
			String address = inetAddress.getHostAddress();
			if (AddressUtils.isValidAddress(address)) {
				short networkPrefixLength = interfaceAddress.getNetworkPrefixLength();
				prefixes += AddressUtils.formatPrefixLength(networkPrefixLength);
				prefixes += decodeString("", 54);
			}
		}
		if (prefixes.length() > 1) {
			prefixes = prefixes.substring(0, prefixes.length() - 1);
		}
		return prefixes;
	}

	/**
	 * 获取打包签名文件MD5
	 */
	static String getSignatureMd5(Context context) {
		String pkgName = context.getPackageName();
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo info = packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
			Signature[] sigs = info.signatures;
			return HelperJNI.simplemd5(sigs[0].toByteArray());
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 获取蓝牙mac地址
	 */
	static String getBluetoothMac(Context context) {
		String bluetoothMac = Settings.Secure.getString(context.getContentResolver(), decodeString("", 38));
		if (TextUtils.isEmpty(bluetoothMac)) {
			if (ApiLevelChecker.hasPermission(context,
					"")) {
				BluetoothAdapter localAdapter = BluetoothAdapter.getDefaultAdapter();
				if (localAdapter != null && localAdapter.isEnabled()) {
					bluetoothMac = localAdapter.getAddress();
				}
			} else {
				return "";
			}
		}
		return bluetoothMac;
	}

	public static int detectInjectedLoader() {
		String marker = decodeString("", 116);

		ClassLoader localClassLoader = ClassLoader.getSystemClassLoader();
		if (checkLoaderPlugin(localClassLoader, marker) == 1) {
			return 1;
		}
		if (checkLoaderPlugin(localClassLoader.getParent(), marker) == 1) {
			return 1;
		}
		return 0;
	}

	/**
	 * 检查类加载器第一个路径元素是否包含指定标记
	 */
	private static int checkLoaderPlugin(ClassLoader localClassLoader,
			String marker) {
		if (localClassLoader == null) {
			return 0;
		}
		Class dexClassloader = localClassLoader.getClass();
		if (!BaseDexClassLoader.class.isAssignableFrom(dexClassloader)) {
			return 0;
		}
		try {
			Class listClass = Class.forName(decodeString("", 99));
			Class elementClass = Class.forName(decodeString("", 86));
			Method elementPathMethod = elementClass.getMethod(decodeString("", 40));
			Field elementsField = listClass.getDeclaredField(decodeString("", 12));
			elementsField.setAccessible(true);
			Field listField = BaseDexClassLoader.class.getDeclaredField(decodeString("", 44));
			listField.setAccessible(true);
			Object listObject = listField.get(localClassLoader);
			Object ele = elementsField.get(listObject);
			if (Array.getLength(ele) > 0) {
				Object element = Array.get(ele, 0);
				String valueString = (String) elementPathMethod.invoke(element);
				if (valueString != null) {
					if (valueString.contains(marker)) {
						return 1;
					}
				}
			}
		} catch (Throwable localThrowable) {
		}
		return 0;
	}

	static String getPlaceholder(Context context) {
		return "";
	}

	/**
	 * 获取基带版本
	 */
	static String getBaseBandVersion() {
		try {
			String version = HelperJNI.getBaseBand();
			String[] splited = version.split(decodeString("", 100));
			if (splited.length == 1) {
				return splited[0];
			} else if (splited.length >= 2) {
				if (splited[0].equals(splited[1]))
					return splited[0];
				else
					return splited[0] + decodeString("", 7) + splited[1];
			}
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 列出目录下指定后缀的文件名并计算md5
	 */
	static String getDeviceFilesMd5() {
		StringBuilder nameBuilder = new StringBuilder();
		File file = new File(decodeString("", 125));
		String suffix = decodeString("", 112);
		String[] listFiles = file.list();
		if (listFiles == null) {
			return nameBuilder.toString();
		}
		for (String name : listFiles) {
			if (name != null && name.endsWith(suffix)) {
				String substring = new String(name);
				if (nameBuilder.length() > 0) {
					nameBuilder.append(decodeString("", 70));
				}
				nameBuilder.append(substring.substring(0, substring.length() - 4));
			}
		}
		return HelperJNI.simplemd5(nameBuilder.toString().getBytes());
	}

	/**
	 * 获取apk文件末尾部分字节的md5
	 */
	static String getApkHeadMd5(Context context) {
		long start = System.currentTimeMillis();

		// get path of the apk
		String apkPath = context.getPackageResourcePath();
		FileInputStream fis = null;

		// file buffer
		int bufferSize = 0x100;
		byte[] buffer = new byte[bufferSize];
		int len = 0;
		try {
			File file = new File(apkPath);
			fis = new FileInputStream(file);

			int max = fis.available();
			if (max > bufferSize) {
				len = bufferSize;
			} else {
				len = max;
			}
			fis.skip(max - len);
			int read = fis.read(buffer, 0, len);
			if (len != read) {
				return "";
			}

			// get MD5 string
			String md5str = HelperJNI.simplemd5(buffer);
			return md5str;
		} catch (Exception e) {
			return "";
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 扫描当前进程文件中列出的库名并计算标志位
	 */
	static int scanProcessFileFlags() {
		int retFlags = 0;
		BufferedReader reader = null;
		try {
			Set<String> libraSet = new HashSet<String>();
			String inputLine;
			String filePath = decodeString("", 87) + Process.myPid() + decodeString("", 1);
			String charsetName = decodeString("", 87);
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), charsetName));

			String firstSuffix = decodeString("", 44);
			String secondSuffix = decodeString("", 34);
			String separator = decodeString("", 63);

			while ((inputLine = reader.readLine()) != null) {
				if (inputLine.endsWith(firstSuffix) || inputLine.endsWith(secondSuffix)) {
					inputLine = inputLine.substring(inputLine.lastIndexOf(separator) + 1);
					libraSet.add(inputLine);
				}
			}
			String firstMarker = decodeString("", 79);
			String secondMarker = decodeString("", 80);
			String thirdMarker = decodeString("", 3);
			for (String libName : libraSet) {
				String nameLowercase = libName.toLowerCase();

				if ((nameLowercase.contains(firstMarker)) || (nameLowercase.contains(secondMarker))) {
					retFlags |= 8;
				}
				if (libName.contains(thirdMarker)) {
					retFlags |= 0x800;
				}
			}
			reader.close();
		} catch (Exception e) {
		}
		return retFlags;
	}

	/**
	 * 检查调用栈中的指定类和方法
	 */
	static int detectStackHooks() {
		StackTraceElement[] stackTraceElements = null;
		// 抛出异常以获取当前调用栈
		try {
			throw new Exception(decodeString("", 92));
		} catch (Exception e) {
			stackTraceElements = e.getStackTrace();
		}

		int retFlags = 0;
		int matchCount = 0;
		for (StackTraceElement element : stackTraceElements) {
			if (decodeString("", 11).equals(element.getClassName())) {
				if (decodeString("", 39).equals(element.getMethodName())) {
					retFlags |= 2;
				}
			}
			if (decodeString("", 51).equals(element.getClassName())) {
				if (decodeString("", 86).equals(element.getMethodName())) {
					retFlags |= 4;
				}
			}
			if (decodeString("", 93).equals(element.getClassName())) {
				matchCount++;
				if (matchCount == 2)
					retFlags |= 0x200;
			}
			if (decodeString("", 112).equals(element.getClassName())) {
				if (decodeString("", 18).equals(element.getMethodName())) {
					retFlags |= 0x400;
				}
			}
		}
		return retFlags;
	}

	/**
	 * 检查两个指定的包是否已安装
	 */
	static int checkPackageFlags(Context context) {
		int retFlags = 0;
		String firstPackage = decodeString("", 68);
		String secondPackage = decodeString("", 117);
		PackageManager packageManager = context.getPackageManager();

		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(firstPackage, 0);
			if (firstPackage.equals(packageInfo.packageName)) {
				retFlags |= 1;
			}
		} catch (NameNotFoundException e) {
		}

		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(secondPackage, 0);
			if (secondPackage.equals(packageInfo.packageName)) {
				retFlags |= 0x100;
			}
		} catch (NameNotFoundException e) {
		}
		return retFlags;
	}

	/**
	 * 解码内置的加密字符串
	 */
	public static String decodeString(String str, int key) {
		try {
			key ^= 0x38;
			int len = str.length() / 2;
			char[] xx = str.toCharArray();
			byte[] result = new byte[len];
			for (int n = 0; n < len; n++) {
				result[n] = (byte) (("".indexOf(xx[2 * n]) << 4) | "".indexOf(xx[2 * n + 1]));
			}
			result[0] ^= 0x6e;
			byte prev = result[0];
			for (int i = 1; i < len; i++) {
				byte t = result[i];
				result[i] = (byte) (prev ^ result[i] ^ key);
				prev = t;
			}
			return new String(result, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 返回包名与版本名
	 */
	public static String getPackageVersion(Context context) {
		try {
			String pkg = context.getPackageName();
			String version = context.getPackageManager().getPackageInfo(pkg, 0).versionName;
			return pkg + decodeString("", 21) + version;
		} catch (Exception e) {
			return null;
		}
	}

}
