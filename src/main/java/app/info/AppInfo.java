/*
 * Holds process-wide mutable strings: a version defaulting to 1.0.0 and a from tag defaulting to
 * empty, which the crash code reads.
 */
package app.info;

public class AppInfo {

	private static String version = "1.0.0";

	private static String from = "";

	public static String getVersion() {
		return version;
	}

	public static void setVersion(String version) {
		AppInfo.version = version;
	}

	public static String getFrom() {
		return from;
	}

	public static void setFrom(String from) {
		AppInfo.from = from;
	}

}
