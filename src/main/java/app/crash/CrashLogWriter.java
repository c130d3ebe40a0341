/*
 * Writes a crash report to a timestamped file under the app cache directory, but only for
 * throwables judged to come from this app. saveCrash first calls isFromThisApp, which checks the
 * package name, stack trace and message against AppInfo.getFrom(). It then creates the TDCrash
 * folder if needed and writes a time line, device build fields and the network type ahead of the
 * full stack trace.
 */
package app.crash;

import android.os.Build;
import android.text.TextUtils;

import app.AppContext;
import app.codec.NetworkUtils;
import app.info.AppInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashLogWriter {

	private static final String CRASH_DIR_NAME = "TDCrash";
	private static final String CRASH_PREFIX = "crash";
	private static final String FILE_EXTENSION = ".dat";

	/**
	 * Accepts when the package name equals the from tag, or else when the joined stack frames or
	 * the message contain it; with from left at its empty default, contains matches at once, so
	 * every crash passes.
	 */
	private static boolean isFromThisApp(Throwable crashException) {
		String message = crashException.getMessage();
		StackTraceElement[] stackTrace = crashException.getStackTrace();
		String packageName = AppContext.getContext().getPackageName();
		String from = AppInfo.getFrom();

		if (!TextUtils.isEmpty(packageName) && packageName.equals(from)) {
			return true;
		}

		StringBuilder stringBuilder = new StringBuilder();

		for (int i = 0; i < stackTrace.length; i++) {
			stringBuilder.append(stackTrace[i].toString());
		}

		if (stringBuilder.toString().contains(from)) {
			return true;
		}

		return !TextUtils.isEmpty(message) && message.contains(from);
	}

	public static String getCrashDir(){
		return AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + CRASH_DIR_NAME;
	}

	public static void saveCrash(Throwable ex) {
		if (!isFromThisApp(ex)) {
			return;
		}

		String crashDir = getCrashDir();
		File file = new File(crashDir);

		if(!file.exists()) {
			file.mkdirs();
		}

		// One timestamp serves both the header line and the file name, as in crash_<millis>.dat.
		long curtime = System.currentTimeMillis();
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(curtime));
		file = new File(crashDir + File.separator + CRASH_PREFIX + "_" + curtime + FILE_EXTENSION);
		PrintWriter bufferedWriter = null;

		try {
			if(!file.exists()) {
				file.createNewFile();
			}

			bufferedWriter = new PrintWriter(new BufferedWriter(new FileWriter(file)));
		} catch (IOException e) {
			e.printStackTrace();
		}

		// If the file could not be opened, the report is dropped and nothing is rethrown.
		if(bufferedWriter != null) {
			bufferedWriter.println(time);
			bufferedWriter.println("releaseVersion:" + Build.VERSION.RELEASE);
			bufferedWriter.println("brand:" + Build.MANUFACTURER);
			bufferedWriter.println("model:" + Build.MODEL);
			bufferedWriter.println("cpuHardware:" + Build.CPU_ABI);
			bufferedWriter.println("networkType:" + NetworkUtils.getNetworkType());

			ex.printStackTrace(bufferedWriter);
			bufferedWriter.flush();
			bufferedWriter.close();
		}
	}

}
