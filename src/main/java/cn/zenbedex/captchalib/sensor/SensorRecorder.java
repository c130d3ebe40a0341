/*
 * Collects timestamped readings from the device's motion, light, magnetic, pressure and step
 * sensors, throttled per sensor and capped per list. It then packs them, together with a touch log
 * taken from the owning web view, into one Base64 string. configure must run first: it builds the
 * number formats, registers the listener, and sets startTime, so each sample carries its offset in
 * milliseconds from registration. onSensorChanged appends formatted samples to one list per
 * sensor. collectReport copies the touch log, and buildReport interleaves the lists row by row
 * from a start index chosen by describeLongestList and findIndexByTime and trims the text.
 * encodeResult passes that text through a reflectively loaded method and encodes the bytes.
 */
package cn.zenbedex.captchalib.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.captchalib.config.CaptchaConfig;
import cn.zenbedex.captchalib.view.SecureWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Records device sensor samples and encodes them into a report.
 */
public class SensorRecorder implements SensorEventListener {

	/**
	 * One list per sensor type. Each entry begins with its elapsed milliseconds since startTime,
	 * and onSensorChanged keeps at most 63 entries per list by dropping the oldest.
	 */
	private final List<String> accelerometerValues = new ArrayList<>();
	private final List<String> gravityValues = new ArrayList<>();
	private final List<String> gyroscopeValues = new ArrayList<>();
	private final List<String> lightValues = new ArrayList<>();
	private final List<String> linearAccelValues = new ArrayList<>();
	private final List<String> magneticValues = new ArrayList<>();
	private final List<String> orientationValues = new ArrayList<>();
	private final List<String> rotationValues = new ArrayList<>();
	private final List<String> stepValues = new ArrayList<>();
	private final List<String> pressureValues = new ArrayList<>();
	/**
	 * Filled only by collectReport from the web view's touch log. It becomes the last column of
	 * each row in buildReport.
	 */
	private final List<String> externalValues = new ArrayList<>();
	/**
	 * Wall-clock time set in registerSensors. It is subtracted from every sample time and used by
	 * describeLongestList as the origin of the five-second window.
	 */
	private long startTime = 0L;
	/**
	 * Minimum milliseconds between two kept samples of one sensor. configure accepts only 1 to 79,
	 * so the default 80 is also the largest value.
	 */
	private int minInterval = 80;
	/**
	 * Each *LastTime field holds the wall-clock time of the last kept sample of its sensor. It
	 * drives throttling and serves as that list's newest time in describeLongestList.
	 */
	private long accelLastTime = 0L;
	private long gravityLastTime = 0L;
	private long gyroLastTime = 0L;
	private long lightLastTime = 0L;
	private long linearLastTime = 0L;
	private long magneticLastTime = 0L;
	private long orientationLastTime = 0L;
	private long rotationLastTime = 0L;
	private long stepLastTime = 0L;
	private long pressureLastTime = 0L;
	/**
	 * Both formats are built in configure before any listener is registered, so every sensor
	 * callback sees them set.
	 */
	private String vectorFormat;
	private String valueFormat;
	/**
	 * Application context of the web view, used by configure to look up the SensorManager; release
	 * sets it to null.
	 */
	private Context appContext;
	private SensorManager sensorManager;
	private SecureWebView listener;

	public SensorRecorder(SecureWebView listener) {
		this.listener = listener;
		this.appContext = listener.getContext().getApplicationContext();
	}

	/**
	 * Builds the report and loads a class and a static String-taking method by reflection, with
	 * names from the decode helpers. It then invokes that method with the report and expects a
	 * byte array back. Any reflective failure or a null result gives an empty string; otherwise
	 * the bytes are Base64-encoded with NO_WRAP, so the output has no line breaks.
	 */
	private String encodeResult() {
		String oridata = buildReport();
		byte[] resultData;
		try {
			Class clazz = Class.forName(decodeHexXor("", 0x13));
			Method method = clazz.getDeclaredMethod(decodeBase64Xor(""), String.class);
			resultData = (byte[]) method.invoke(null, oridata);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		if (resultData == null)
			return "";

		String result = Base64.encodeToString(resultData, Base64.NO_WRAP);
		return result;
	}


	/**
	 * Drops leading segments until the remaining text is no longer than maxLen.
	 */
	private String trimToSegment(String data, int maxLen) {
		// Cuts after the last separator first, so the length check and the result only ever end on
		// a whole segment.
		data = data.substring(0, data.lastIndexOf(decodeBase64Xor("")) + 1);
		int originLen = data.length();
		int len = originLen;
		int from = -1;
		// Walks separators from the front until the text after one fits. Example: originLen 100
		// and maxLen 60 with separators at 30 and 45 give len 70, then 55. The loop stops there
		// and 54 characters after index 45 are kept. If the text already fits, from stays -1 and
		// substring(0) keeps all of it.
		while (len > maxLen) {
			from = data.indexOf(decodeBase64Xor(""), from + 1);
			if (from != -1) {
				len = originLen - from;
			}
		}
		data = data.substring(from + 1);
		return data;
	}

	private void registerSensors() {
		// Sample offsets count from this moment, so re-registering restarts the timeline.
		startTime = System.currentTimeMillis();
		Sensor sensor1 = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorManager.registerListener(this, sensor1, SensorManager.SENSOR_DELAY_UI);

		Sensor sensor2 = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
		sensorManager.registerListener(this, sensor2, SensorManager.SENSOR_DELAY_UI);

		Sensor sensor3 = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
		sensorManager.registerListener(this, sensor3, SensorManager.SENSOR_DELAY_UI);

		Sensor sensor4 = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		sensorManager.registerListener(this, sensor4, SensorManager.SENSOR_DELAY_UI);

		Sensor sensor5 = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
		sensorManager.registerListener(this, sensor5, SensorManager.SENSOR_DELAY_UI);

		Sensor sensor6 = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		sensorManager.registerListener(this, sensor6, SensorManager.SENSOR_DELAY_UI);

		Sensor sensor7 = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		sensorManager.registerListener(this, sensor7, SensorManager.SENSOR_DELAY_UI);

		Sensor sensor8 = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
		sensorManager.registerListener(this, sensor8, SensorManager.SENSOR_DELAY_UI);

		// The step counter is registered only above SDK 18 and at the fastest rate; every other
		// sensor uses the UI delay.
		if (Build.VERSION.SDK_INT > 18) {
			Sensor sensor9 = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
			sensorManager.registerListener(this, sensor9, SensorManager.SENSOR_DELAY_FASTEST);
		}

		Sensor sensor10 = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
		sensorManager.registerListener(this, sensor10, SensorManager.SENSOR_DELAY_UI);
	}

	private String buildReport() {
		// Expects "from" and "count" joined by a separator. If parsing fails, both stay 0, no rows
		// are built and an empty string is returned.
		String info = describeLongestList();
		String[] datainfo = info.split(decodeBase64Xor(""));
		int from = 0;
		int to = 0;
		try {
			from = Integer.parseInt(datainfo[0]);
			to = Integer.parseInt(datainfo[1]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		StringBuilder sb = new StringBuilder();
		// Rows run from "from" up to count-2. Example: from 3 and count 10 build rows 3 to 8. A
		// list shorter than i contributes its fixed placeholder, so every row keeps the same
		// number of columns.
		for (int i = from; i < to - 1; i++) {
			if (i < accelerometerValues.size()) {
				sb.append(accelerometerValues.get(i));
			} else {
				sb.append(decodeHexXor("", 0x3d));
			}

			if (i < gravityValues.size()) {
				sb.append(gravityValues.get(i));
			} else {
				sb.append(decodeHexXor("", 0x64));
			}

			if (i < gyroscopeValues.size()) {
				sb.append(gyroscopeValues.get(i));
			} else {
				sb.append(decodeBase64Xor(""));
			}

			if (i < lightValues.size()) {
				sb.append(lightValues.get(i));
			} else {
				sb.append(decodeBase64Xor(""));
			}

			if (i < linearAccelValues.size()) {
				sb.append(linearAccelValues.get(i));
			} else {
				sb.append(decodeHexXor("", 0x4c));
			}

			if (i < magneticValues.size()) {
				sb.append(magneticValues.get(i));
			} else {
				sb.append(decodeBase64Xor(""));
			}

			if (i < orientationValues.size()) {
				sb.append(orientationValues.get(i));
			} else {
				sb.append(decodeHexXor("", 0x5a));
			}

			if (i < rotationValues.size()) {
				sb.append(rotationValues.get(i));
			} else {
				sb.append(decodeHexXor("", 0x78));
			}

			if (i < stepValues.size()) {
				sb.append(stepValues.get(i));
			} else {
				sb.append(decodeBase64Xor(""));
			}

			if (i < pressureValues.size()) {
				sb.append(pressureValues.get(i));
			} else {
				sb.append(decodeHexXor("", 0x1e));
			}

			if (i < externalValues.size()) {
				// Touch-log entries get a separator appended here, while sensor entries already
				// carry theirs from onSensorChanged.
				sb.append(externalValues.get(i) + decodeBase64Xor(""));
			} else {
				sb.append(decodeHexXor("", 0x57));
			}
		}
		String result = sb.toString();
		if (TextUtils.isEmpty(result))
			return "";

		// Drops the final character, the trailing separator of the last row.
		result = result.substring(0, result.length() - 1);

		int maxLen = CaptchaConfig.getMaxWait();
		// The report is shortened to the length from CaptchaConfig.getMaxWait, keeping the newest
		// rows.
		result = trimToSegment(result, maxLen);

		return result;
	}

	private String describeLongestList() {
		// Picks the longest list in the order written here; a later list wins only when strictly
		// longer. Its last kept time becomes the reference. The local startTime shadows the field,
		// which is reached as this.startTime.
		int maxLen = accelerometerValues.size();
		long startTime = accelLastTime;
		List list = accelerometerValues;
		if (maxLen < gravityValues.size()) {
			maxLen = gravityValues.size();
			startTime = gravityLastTime;
			list = gravityValues;
		}
		if (maxLen < gyroscopeValues.size()) {
			maxLen = gyroscopeValues.size();
			startTime = gyroLastTime;
			list = gyroscopeValues;

		}
		if (maxLen < magneticValues.size()) {
			maxLen = magneticValues.size();
			startTime = magneticLastTime;
			list = magneticValues;

		}
		if (maxLen < lightValues.size()) {
			maxLen = lightValues.size();
			startTime = lightLastTime;
			list = lightValues;

		}
		if (maxLen < linearAccelValues.size()) {
			maxLen = linearAccelValues.size();
			startTime = linearLastTime;
			list = linearAccelValues;

		}
		if (maxLen < rotationValues.size()) {
			maxLen = rotationValues.size();
			startTime = rotationLastTime;
			list = rotationValues;

		}
		if (maxLen < stepValues.size()) {
			maxLen = stepValues.size();
			startTime = stepLastTime;
			list = stepValues;

		}
		if (maxLen < pressureValues.size()) {
			maxLen = pressureValues.size();
			startTime = pressureLastTime;
			list = pressureValues;

		}

		// Targets the sample about five seconds before the reference list's newest one. Example:
		// registration at 1000 and the last sample at 9000 give diff 3000, the elapsed offset
		// searched for. A negative diff, meaning all samples lie within the first five seconds,
		// starts at row 0.
		long diff = startTime - this.startTime - 5000;
		if (diff < 0) {
			return "0" + decodeBase64Xor("") + maxLen;
		}
		int from = findIndexByTime(list, diff);
		return from + decodeBase64Xor("") + maxLen;
	}

	/*
		 * (non-Javadoc)
		 *
		 * @see android.hardware.SensorEventListener#onAccuracyChanged(android.hardware.Sensor,
		 * int)
		 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	public void configure(int minInterval, int precision) {
		// Out-of-range values keep the current interval. Precision outside 1 to 9 falls back to
		// the default value format.
		if (minInterval > 0 && minInterval < 80) {
			this.minInterval = minInterval;
		}

		if (precision > 0 && precision < 10) {
			valueFormat = decodeHexXor("", 0x7c) + precision + decodeHexXor("", 0x7c);
		} else {
			valueFormat = decodeHexXor("", 0x20);
		}
		// The vector format chains three value formats, one each for x, y and z.
		vectorFormat = valueFormat + decodeHexXor("", 0x15) + valueFormat + decodeHexXor("", 0x47) + valueFormat + decodeHexXor("", 103);

		// Sensors are registered only when the service lookup returns a manager.
		sensorManager = (SensorManager) appContext.getSystemService("");
		if (null != sensorManager) {
			registerSensors();
		}
	}

	public void unregister() {
		// Setting the manager to null makes later unregister calls no-ops; clear unregisters but
		// keeps the manager.
		if (null != sensorManager) {
			sensorManager.unregisterListener(this);
			sensorManager = null;
		}
	}

	/**
	 * Stops listening and drops all recorded samples.
	 */
	public void clear() {
		if (null != sensorManager) {
			sensorManager.unregisterListener(this);
		}

		accelerometerValues.clear();
		gravityValues.clear();
		gyroscopeValues.clear();
		lightValues.clear();
		linearAccelValues.clear();
		magneticValues.clear();
		orientationValues.clear();
		rotationValues.clear();
		stepValues.clear();
		pressureValues.clear();

		if (null != externalValues) {
			externalValues.clear();
		}
	}

	/*
		 * (non-Javadoc)
		 *
		 * @see android.hardware.SensorEventListener#onSensorChanged(android.hardware.SensorEvent)
		 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Throttling uses wall-clock time rather than event.timestamp. Example: with minInterval
		// 50 and the last kept sample at 1000, an event at 1040 is dropped and one at 1050 is
		// kept. Any exception is caught below, so a bad event loses only that sample.
		long currentTime = System.currentTimeMillis();
		try {
			int sensorType = event.sensor.getType();

			String time = decodeBase64Xor("");

			switch (sensorType) {
			case Sensor.TYPE_ACCELEROMETER:
				if (currentTime - accelLastTime >= minInterval) {
					float x = event.values[0];
					float y = event.values[1];
					float z = event.values[2];
					String result = currentTime - startTime + time + String.format(vectorFormat, x, y, z);
					// Removing before adding caps each list at 63 entries, so the oldest sample is
					// shifted out.
					if (accelerometerValues.size() > 62)
						accelerometerValues.remove(0);
					accelerometerValues.add(result);
					accelLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_GRAVITY:
				if (currentTime - gravityLastTime >= minInterval) {
					float x = event.values[0];
					float y = event.values[1];
					float z = event.values[2];
					String result = currentTime - startTime + time + String.format(vectorFormat, x, y, z);
					if (gravityValues.size() > 62)
						gravityValues.remove(0);
					gravityValues.add(result);
					gravityLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_GYROSCOPE:
				if (currentTime - gyroLastTime >= minInterval) {
					float x = event.values[0];
					float y = event.values[1];
					float z = event.values[2];
					String result = currentTime - startTime + time + String.format(vectorFormat, x, y, z);
					if (gyroscopeValues.size() > 62)
						gyroscopeValues.remove(0);
					gyroscopeValues.add(result);
					gyroLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_LIGHT:
				if (currentTime - lightLastTime >= minInterval) {
					// Light is stored as an integer, truncating the fractional part.
					int x = (int) event.values[0];
					String result = currentTime - startTime + decodeHexXor("", 0x1b) + x + decodeBase64Xor("");
					if (lightValues.size() > 62)
						lightValues.remove(0);
					lightValues.add(result);
					lightLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_LINEAR_ACCELERATION:
				if (currentTime - linearLastTime >= minInterval) {
					float x = event.values[0];
					float y = event.values[1];
					float z = event.values[2];
					// Stores the squared magnitude rather than the three axes; x, y, z of 3, 4, 0
					// give 25.
					String result = currentTime - startTime + time
							+ String.format(valueFormat, x * x + y * y + z * z) + decodeHexXor("", 0x6a);
					if (linearAccelValues.size() > 62)
						linearAccelValues.remove(0);
					linearAccelValues.add(result);
					linearLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_MAGNETIC_FIELD:
				if (currentTime - magneticLastTime >= minInterval) {
					float x = event.values[0];
					float y = event.values[1];
					float z = event.values[2];
					String result = currentTime - startTime + decodeHexXor("", 0x2f) + String.format(vectorFormat, x, y, z);
					if (magneticValues.size() > 62)
						magneticValues.remove(0);
					magneticValues.add(result);
					magneticLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_ORIENTATION:
				if (currentTime - orientationLastTime >= minInterval) {
					float x = event.values[0];
					float y = event.values[1];
					float z = event.values[2];
					String result = currentTime - startTime + time + String.format(vectorFormat, x, y, z);
					if (orientationValues.size() > 62)
						orientationValues.remove(0);
					orientationValues.add(result);
					orientationLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_ROTATION_VECTOR:
				if (currentTime - rotationLastTime >= minInterval) {
					float x = event.values[0];
					float y = event.values[1];
					float z = event.values[2];
					// w defaults to 0 when the event carries only three values. y, z and w are
					// stored as one sum of squares next to x.
					float w = 0;
					if (event.values.length > 3)
						w = event.values[3];
					String result = currentTime - startTime + time + String.format(valueFormat, x)
							+ decodeHexXor("", 0x2e) + String.format(valueFormat, y * y + z * z + w * w)
							+ decodeBase64Xor("");
					if (rotationValues.size() > 62)
						rotationValues.remove(0);
					rotationValues.add(result);
					rotationLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_STEP_COUNTER:
				if (currentTime - stepLastTime >= minInterval) {
					// Stores the counter value truncated to an integer.
					int value = (int) event.values[0];
					String result = currentTime - startTime + time + value + decodeBase64Xor("");
					if (stepValues.size() > 62)
						stepValues.remove(0);
					stepValues.add(result);
					stepLastTime = currentTime;
				}
				break;
			case Sensor.TYPE_PRESSURE:
				if (currentTime - pressureLastTime >= minInterval) {
					float x = event.values[0];
					String result = currentTime - startTime + time + String.format(valueFormat, x) + decodeHexXor("", 0x51);
					if (pressureValues.size() > 62)
						pressureValues.remove(0);
					pressureValues.add(result);
					pressureLastTime = currentTime;
				}
				break;
			default:
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops sensors, drops samples and detaches from the web view. collectReport needs the
	 * listener, so it must not run after this.
	 */
	public void release() {
		clear();
		unregister();
		listener = null;
		appContext = null;
	}

	public String collectReport() {
		// The touch log is replaced, not appended, on each call.
		externalValues.clear();

		externalValues.addAll(listener.getTouchLog());

		return encodeResult();
	}

	/**
	 * Binary search over entries in time order, comparing each entry's leading elapsed-time
	 * number. An exact match returns at once. Otherwise, after the loop, it steps back one from
	 * the last midpoint and returns that index if its time is still after the target, else the
	 * midpoint.
	 */
	private int findIndexByTime(List list, long time) {
		int from = 0;
		int to = list.size();
		int index = from;
		while (from < to) {
			index = (from + to) / 2;
			String timeStr = list.get(index).toString();
			String[] array = timeStr.split(decodeHexXor("", 0x5e));
			long startTime = Long.parseLong(array[0]);
			if (startTime == time) {
				return index;
			}
			if (startTime < time) {
				from = index + 1;
			} else {
				to = index - 1;
			}

		}
		// Clamped so that a search ending at index 0 does not read index -1.
		int resultIndex = index - 1;
		if (resultIndex < 0) {
			resultIndex = 0;
		}

		String timeStr = list.get(resultIndex).toString();
		String[] array = timeStr.split(decodeBase64Xor(""));
		long startTime = Long.parseLong(array[0]);
		if (startTime > time) {
			return resultIndex;
		}
		return index;
	}

	/**
	 * Decodes a hex string whose bytes are chained with XOR against the previous byte and the given code.
	 */
	public static String decodeHexXor(String value, int code) {
		try {
			int len = value.length() / 2;
			char[] chars = value.toCharArray();
			byte[] bytes = new byte[len];
			// Derived key: code 0x13 gives 0x13 ^ 0x33 = 0x20.
			byte xor = (byte) (code ^ 0x33);
			for (int i = 0; i < len; i++) {
				// Each pair of characters becomes one byte, with the position of each character in
				// the lookup string giving its high and low nibble.
				int high = "".indexOf(chars[i * 2]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
			}
			// The first byte is unmasked with 8 alone. Each later byte is XORed with the previous
			// still-encoded byte (saved in temp before overwriting) and the derived key.
			bytes[0] ^= (byte) 8;
			byte flag = bytes[0];
			for (int i = 1; i < len; i++) {
				byte temp = bytes[i];
				bytes[i] = (byte) (flag ^ bytes[i] ^ xor);
				flag = temp;
			}
			// Any failure, including a character not found in the lookup string, is printed and
			// yields null.
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes a Base64 string and XORs it with a repeating key.
	 */
	public static String decodeBase64Xor(String value) {
		try {
			// Every decoded byte i is XORed with key byte i % keyLen, so the key repeats over the
			// input. Any exception returns null.
			byte[] bytes = Base64.decode(value, Base64.DEFAULT);
			int len = bytes.length;
			byte[] keys = "".getBytes();
			int keyLen = keys.length;
			for (int i = 0; i < len; i++) {
				bytes[i] ^= keys[i % keyLen];
			}
			return new String(bytes, "");
		} catch (Exception e) {
			return null;
		}
	}
}
